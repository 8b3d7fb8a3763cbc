/*
 * StyleActivity is opened through its static start from a bare caller activity, and the tests
 * drive two lists: rv2, the image grid, and rv1, the tabs. The tests check several things. The
 * grid's content for a type is checked first. Cell 0 must send a multi-select GET_CONTENT request
 * whose answered URIs are appended. Picks must stay with the tab they were made on. Confirming a
 * preview must start YarnActivity with the chosen path, while a cancelled pick or preview must
 * change nothing.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.TestSupport.click;
import static tai.mengzhu.circle.TestSupport.dialog;
import static tai.mengzhu.circle.TestSupport.item;
import static tai.mengzhu.circle.TestSupport.openStarted;
import static tai.mengzhu.circle.TestSupport.started;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.tfsr.nvbs.rnvry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.StyleActivity;
import tai.mengzhu.circle.adapter.StyleImgAdapter;

@RunWith(RobolectricTestRunner.class)
public class StyleTest {
    /**
     * start records its intent, and openStarted builds the activity from that recorded intent; it
     * fails if a different class was asked for.
     */
    private StyleActivity open(String type) {
        StyleActivity.start(TestSupport.caller(), type);
        return openStarted(StyleActivity.class);
    }

    /**
     * The adapter's backing list is read rather than the views, so every entry counts, not only
     * those laid out on screen.
     */
    private static List<String> grid(StyleActivity activity) {
        return ((StyleImgAdapter) ((RecyclerView) activity.findViewById(R.id.rv2)).getAdapter()).getData();
    }

    @Test
    public void gridPicksAndPreviewOpenTheBasket() {
        StyleActivity activity = open("帽子");
        List<String> images = grid(activity);
        // The 26 entries are the empty first cell plus assets 32 to 56, which is 25 images; the
        // empty cell is the one clicked below to open the picker.
        assertEquals(26, images.size());
        assertEquals("", images.get(0));
        List<String> expected = new ArrayList<>();
        for (int i = 32; i <= 56; i++) {
            expected.add("file:///android_asset/images/image_" + i + ".jpg");
        }
        assertTrue(images.containsAll(expected));

        click(item(activity, R.id.rv2, 0));
        Intent pick = started();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
        // Both clip items are appended, so 26 + 2 = 28, with the second URI last at index 27.
        assertEquals(28, grid(activity).size());
        assertEquals("content://media/2", grid(activity).get(27));

        // Index 3 is an asset image, not the picker cell, and its path is read before the click so
        // that it can be compared with the extra passed to YarnActivity.
        String chosen = grid(activity).get(3);
        click(item(activity, R.id.rv2, 3));
        click(dialog().findViewById(R.id.btn_confirm));
        Intent yarn = started();
        assertEquals("tai.mengzhu.circle.activty.YarnActivity", yarn.getComponent().getClassName());
        assertEquals(chosen, yarn.getStringExtra("imgPath"));
    }

    @Test
    public void picksStayWithTheirTab() {
        StyleActivity activity = open("其他");
        click(item(activity, R.id.rv2, 0));
        Intent pick = started();
        // A single pick comes back in the intent's data with no ClipData, and the grid grows by
        // one to 8.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/9")));
        assertEquals(8, grid(activity).size());

        // After switching to the second tab and back, the first tab again has 8 entries with the
        // picked URI last, so the pick belongs to that tab alone.
        click(item(activity, R.id.rv1, 1));
        assertEquals(7, grid(activity).size());
        click(item(activity, R.id.rv1, 0));
        assertEquals(8, grid(activity).size());
        assertEquals("content://media/9", grid(activity).get(7));
    }

    @Test
    public void cancelledPickAndPreviewChangeNothing() {
        StyleActivity activity = open("围巾");
        click(item(activity, R.id.rv2, 0));
        Intent pick = started();
        // A cancelled result with a null intent must leave this type's 31 entries as they were.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(31, grid(activity).size());

        click(item(activity, R.id.rv2, 1));
        click(dialog().findViewById(R.id.btn_cancel));
        // The pick intent was already taken off the queue, so null here means the cancel button
        // started no activity.
        assertEquals(null, started());
    }
}
