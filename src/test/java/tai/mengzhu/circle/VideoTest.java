/*
 * MoreVideoActivity is opened and its list is checked to hold ten rows. The third row is clicked
 * and the SimplePlayer it requested is opened. The player must have received that ArticleModel's
 * title as an extra, given its url to the VideoView, and shown the title in the top bar.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.TestSupport.click;
import static tai.mengzhu.circle.TestSupport.item;
import static tai.mengzhu.circle.TestSupport.openStarted;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.tfsr.nvbs.rnvry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import tai.mengzhu.circle.activty.MoreVideoActivity;
import tai.mengzhu.circle.activty.SimplePlayer;
import tai.mengzhu.circle.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Test
    public void aRowPlaysItsVideo() {
        MoreVideoActivity activity = Robolectric.buildActivity(MoreVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreVideoActivity.class)).setup().get();
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
        click(item(activity, R.id.rv, 2));
        SimplePlayer player = openStarted(SimplePlayer.class);
        // The check pairs list position 2 with index 2 of getData, so it relies on the rows
        // following that list's order.
        ArticleModel expected = ArticleModel.getData().get(2);
        assertEquals(expected.title, player.getIntent().getStringExtra("title"));
        VideoView video = player.findViewById(R.id.video);
        assertEquals(expected.url, shadowOf(video).getVideoURIString());
        // This takes the first QMUIQQFaceView found depth-first under the top bar; another such
        // view ahead of the title would break the check.
        assertEquals(expected.title, TestSupport.all(player.findViewById(R.id.topbar), QMUIQQFaceView.class, new ArrayList<>()).get(0).getText().toString());
    }
}
