/*
 * Runs KnitActivity under Robolectric's clock for both timing types, 倒计时 and 正计时. Each test builds
 * a record, starts the activity through TestSupport and advances time with idle. It then drives
 * the rest dialog, the end-knit confirmation and the finish dialog. Stored records are read newest
 * first, so get(0) is the one the test just caused. The checks show that resting pauses the knit
 * clock and that zzTime stores the time actually knitted, not the planned time.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.TestSupport.click;
import static tai.mengzhu.circle.TestSupport.dialog;
import static tai.mengzhu.circle.TestSupport.idle;
import static tai.mengzhu.circle.TestSupport.openStarted;
import static tai.mengzhu.circle.TestSupport.started;
import static tai.mengzhu.circle.TestSupport.text;
import static tai.mengzhu.circle.TestSupport.withText;

import android.view.View;
import android.widget.TextView;

import com.tfsr.nvbs.rnvry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.KnitActivity;
import tai.mengzhu.circle.entity.RecordModel;

@RunWith(RobolectricTestRunner.class)
public class KnitTest {
    /**
     * restTime 60 makes each rest last one minute; colours are one comma-joined string that the
     * saved record keeps as given.
     */
    private KnitActivity open(String jsType, long zzTime) {
        RecordModel record = new RecordModel();
        record.title = "毛衣";
        record.jsType = jsType;
        record.zzTime = zzTime;
        record.restTime = 60;
        record.imgPath = "file:///android_asset/images/image_9.jpg";
        record.colors = "红色,蓝色";
        KnitActivity.start(TestSupport.caller(), record);
        return openStarted(KnitActivity.class);
    }

    /**
     * Parses mm:ss, e.g. "09:55" gives 595.
     */
    private static int seconds(String mmss) {
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    private static List<RecordModel> stored() {
        return LitePal.order("id desc").find(RecordModel.class);
    }

    /** 休息, let the rest run for a while, then end it early. */
    private static void rest(KnitActivity activity) {
        click(activity.findViewById(R.id.btn_rest));
        idle(Duration.ofSeconds(20));
        click(dialog().findViewById(R.id.btn_end_rest));
    }

    @Test
    public void countdownRestsEndsAndStores() {
        KnitActivity activity = open("倒计时", 600);
        assertEquals("编织时间10分钟", text(activity, R.id.tv_duration));
        idle(Duration.ofMillis(4500));
        assertEquals("09:55", text(activity, R.id.tv_djs));

        // During the 20 s rest the display holds at 09:55; after the rest ends, five more seconds
        // bring it to 09:50.
        click(activity.findViewById(R.id.btn_rest));
        idle(Duration.ofSeconds(20));
        assertEquals("09:55", text(activity, R.id.tv_djs));
        click(dialog().findViewById(R.id.btn_end_rest));
        idle(Duration.ofSeconds(5));
        assertEquals("09:50", text(activity, R.id.tv_djs));

        click(activity.findViewById(R.id.btn_end_knit));
        click(withText(dialog(), "确定"));
        RecordModel saved = stored().get(0);
        // Stored zzTime is the knitted time: about 5 s before the rest and 5 s after, so 10 rather
        // than the planned 600.
        assertEquals(10, saved.zzTime);
        assertEquals("红色,蓝色", saved.colors);
        assertEquals("00:00:10", ((TextView) dialog().findViewById(R.id.tv_time)).getText().toString());

        click(dialog().findViewById(R.id.btn_ok));
        // OK on the finish dialog returns to MainActivity and finishes the knit screen.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restDialogCountsDownAndResumesByItself() {
        KnitActivity activity = open("倒计时", 600);
        String paused = text(activity, R.id.tv_djs);
        click(activity.findViewById(R.id.btn_rest));
        // 14.5 s into a 60 s rest the dialog shows 00:45, and the knit display has not moved.
        idle(Duration.ofMillis(14500));
        assertEquals("00:45", ((TextView) dialog().findViewById(R.id.tv_rest)).getText().toString());
        assertEquals(paused, text(activity, R.id.tv_djs));
        // 48 s more brings the total to 62.5 s, 2.5 s past the rest's end, so the knit clock has
        // run 2 whole seconds.
        idle(Duration.ofMillis(48000));
        assertEquals(seconds(paused) - 2, seconds(text(activity, R.id.tv_djs)));
    }

    @Test
    public void countUpKeepsItsTimeOverARest() {
        KnitActivity activity = open("正计时", 600);
        idle(Duration.ofSeconds(2));
        rest(activity);
        idle(Duration.ofSeconds(1));
        click(activity.findViewById(R.id.btn_end_knit));
        click(withText(dialog(), "确定"));
        // 2 s before the rest and 1 s after give 3, so the 20 s of rest is not counted.
        assertEquals(3, stored().get(0).zzTime);
    }

    @Test
    public void countUpReachingItsTimeFinishes() {
        KnitActivity activity = open("正计时", 3);
        // Robolectric does not tell the views that the window shows, which the chronometer waits for
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // A count-up with zzTime 3 finishes by itself within 4 s and stores exactly one record.
        idle(Duration.ofSeconds(4));
        assertEquals(1, stored().size());
        click(dialog().findViewById(R.id.btn_ok));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void backAsksAndCancelLeavesUnsaved() {
        KnitActivity activity = open("倒计时", 600);
        activity.onBackPressed();
        // Runs posted work so the save question is on screen.
        idle(Duration.ZERO);
        // The question is the first TextView in the dialog.
        String title = TestSupport.all(dialog(), TextView.class, new ArrayList<>()).get(0).getText().toString();
        assertTrue(title.startsWith("是否保存编织记录"));
        click(withText(dialog(), "取消"));
        // 取消 stores nothing but still leaves to MainActivity.
        assertEquals(0, stored().size());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the countdown that was left does not run on to its finish and store the record
        idle(Duration.ofSeconds(601));
        assertEquals(0, stored().size());
    }
}
