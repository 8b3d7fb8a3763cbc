/*
 * Before each test, YarnActivity is started from a bare caller with one asset image. A slot is
 * filled by clicking it and then the colour's text in the dialog. A goal is supplied by answering
 * the AddGoalActivity request with a RecordModel. The tests check that start passes KnitActivity a
 * record with the goal title, the image and the colours joined by commas. They also check that a
 * full slot, an empty slot, an empty basket and a missing goal each show their toast and start
 * nothing.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.TestSupport.click;
import static tai.mengzhu.circle.TestSupport.dialog;
import static tai.mengzhu.circle.TestSupport.item;
import static tai.mengzhu.circle.TestSupport.openStarted;
import static tai.mengzhu.circle.TestSupport.started;
import static tai.mengzhu.circle.TestSupport.withText;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tfsr.nvbs.rnvry.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddGoalActivity;
import tai.mengzhu.circle.activty.YarnActivity;
import tai.mengzhu.circle.adapter.BasketAdapter;
import tai.mengzhu.circle.entity.RecordModel;

@RunWith(RobolectricTestRunner.class)
public class YarnTest {
    private static final String IMAGE = "file:///android_asset/images/image_7.jpg";
    /**
     * JUnit runs open before every test, so each test gets a fresh activity with an empty basket.
     */
    private YarnActivity activity;

    @Before
    public void open() {
        YarnActivity.start(TestSupport.caller(), IMAGE);
        activity = openStarted(YarnActivity.class);
    }

    private BasketAdapter basket() {
        return (BasketAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
    }

    private void fill(int slot, String color) {
        click(item(activity, R.id.rv, slot));
        // withText takes the first view in the latest dialog that shows the colour name; if none
        // does, it returns null and click throws NullPointerException.
        click(withText(dialog(), color));
    }

    private void addGoal() {
        click(activity.findViewById(R.id.btn_add_zmx));
        // This consumes the AddGoalActivity intent, so later started() calls only see what the
        // start button sends.
        Intent goal = started();
        assertEquals(AddGoalActivity.class.getName(), goal.getComponent().getClassName());
        RecordModel record = new RecordModel();
        record.title = "围巾";
        record.jsType = "倒计时";
        shadowOf(activity).receiveResult(goal, Activity.RESULT_OK, new Intent().putExtra("record", record));
    }

    @Test
    public void coloursAndGoalStartKnitting() {
        fill(0, "红色");
        fill(4, "蓝色");
        assertEquals("红色", basket().getItem(0));
        assertEquals("蓝色", basket().getItem(4));
        addGoal();
        click(activity.findViewById(R.id.btn_start));
        Intent knit = started();
        assertEquals("tai.mengzhu.circle.activty.KnitActivity", knit.getComponent().getClassName());
        RecordModel record = (RecordModel) knit.getSerializableExtra("model");
        assertEquals("围巾", record.title);
        assertEquals(IMAGE, record.imgPath);
        // Only the filled slots 0 and 4 appear, in slot order, joined by a comma with no space;
        // the empty slots between them are skipped.
        assertEquals("红色,蓝色", record.colors);
    }

    @Test
    public void slotsRefuseWhatTheyCannotTake() {
        fill(1, "紫色");
        // The slot already holds purple, so the second click must only give this toast.
        click(item(activity, R.id.rv, 1));
        assertEquals("篮子里有线，请先清空再添加", ShadowToast.getTextOfLatestToast());

        // Slot 2 was never filled, so clearing it only toasts.
        click(item(activity, R.id.rv, 2).findViewById(R.id.btn_clear));
        assertEquals("篮子已经是空的了，可以添加毛线了", ShadowToast.getTextOfLatestToast());

        click(item(activity, R.id.rv, 1).findViewById(R.id.btn_clear));
        assertEquals("", basket().getItem(1));
        addGoal();
        click(activity.findViewById(R.id.btn_start));
        // The only colour was cleared, so even with a goal set, start toasts; the goal intent was
        // already consumed, so assertNull proves KnitActivity was not started.
        assertEquals("请至少添加一个毛线", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void startNeedsAGoal() {
        fill(0, "红色");
        click(activity.findViewById(R.id.btn_start));
        // A colour alone is not enough: without a goal, start toasts and launches nothing.
        assertEquals("请先添加本次织毛线的目标", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }
}
