/*
 * Saves two RecordModel rows, the older one first, then opens RecordActivity on a fresh intent. It
 * reads the bound rows through TestSupport.item and text to check that the later dateTime is
 * listed first and that zzTime is shown as hours, minutes and seconds.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.TestSupport.item;
import static tai.mengzhu.circle.TestSupport.text;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tfsr.nvbs.rnvry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.RecordActivity;
import tai.mengzhu.circle.entity.RecordModel;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * Only these four fields are set before save, so every other column keeps its default.
     */
    private static void store(String colors, long zzTime, String dateTime) {
        RecordModel record = new RecordModel();
        record.colors = colors;
        record.zzTime = zzTime;
        record.dateTime = dateTime;
        record.imgPath = "file:///android_asset/images/image_1.jpg";
        record.save();
    }

    @Test
    public void recordsAreListedNewestFirst() {
        store("红色", 355, "2024-05-01 08:00:00");
        store("蓝色,紫色", 3725, "2024-05-02 09:00:00");
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)).setup().get();
        // The rows were saved oldest first, so finding the later one at position 0 shows that the
        // screen reorders them rather than keeping the order they were saved in.
        View first = item(activity, R.id.rv, 0);
        assertEquals("记录时间:2024-05-02 09:00:00", text(first, R.id.tv_date));
        assertEquals("蓝色,紫色", text(first, R.id.tv_color));
        // The expected strings read zzTime as seconds: 3725 = 3600 + 2·60 + 5 gives 01:02:05, and
        // 355 = 5·60 + 55 gives 00:05:55.
        assertEquals("01:02:05", text(first, R.id.tv_time));
        assertEquals("00:05:55", text(item(activity, R.id.rv, 1), R.id.tv_time));
    }
}
