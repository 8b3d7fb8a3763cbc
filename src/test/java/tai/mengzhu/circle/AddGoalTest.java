/*
 * Drives AddGoalActivity under Robolectric through its form: a title field and three picker rows,
 * each opening a dialog whose wheels are set and confirmed with 确定. The tests check the text each
 * row then shows and the record returned through the result intent on btn_save. They also check
 * that zero durations and a missing title are refused with a toast.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.TestSupport.all;
import static tai.mengzhu.circle.TestSupport.click;
import static tai.mengzhu.circle.TestSupport.dialog;
import static tai.mengzhu.circle.TestSupport.text;
import static tai.mengzhu.circle.TestSupport.withText;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tfsr.nvbs.rnvry.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.AddGoalActivity;
import tai.mengzhu.circle.entity.RecordModel;

@RunWith(RobolectricTestRunner.class)
public class AddGoalTest {
    private AddGoalActivity activity;

    @Before
    public void open() {
        // as YarnActivity's 添加 builds it
        activity = Robolectric.buildActivity(AddGoalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddGoalActivity.class)).setup().get();
    }

    /** Opens the picker behind the row, turns its wheels to these values and confirms. */
    private void pick(int row, int... values) {
        click(activity.findViewById(row));
        // The values are applied to the pickers in the order all returns them, so values[0] sets
        // the first wheel.
        List<NumberPicker> wheels = all(dialog(), NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(withText(dialog(), "确定"));
    }

    @Test
    public void savedGoalIsReturned() {
        ((EditText) activity.findViewById(R.id.et_title)).setText("帽子");
        // Value 1 on the type wheel gives 正计时; untouched, the activity keeps 倒计时, as the next test
        // shows.
        pick(R.id.jsType, 1);
        // Here 1, 30, 0 yields 90分钟 and 5400 seconds, that is 1 × 3600 + 30 × 60. Likewise 0, 10,
        // 0 below yields 600 seconds.
        pick(R.id.zzTime, 1, 30, 0);
        pick(R.id.restTime, 0, 10, 0);
        assertEquals("正计时", text(activity, R.id.tv_type));
        assertEquals("90分钟", text(activity, R.id.tv_zzTime));
        assertEquals("10分钟", text(activity, R.id.tv_restTime));
        click(activity.findViewById(R.id.btn_save));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The record comes back as a Serializable extra named record.
        RecordModel record = (RecordModel) shadowOf(activity).getResultIntent().getSerializableExtra("record");
        assertEquals("帽子", record.title);
        assertEquals("正计时", record.jsType);
        assertEquals(5400, record.zzTime);
        assertEquals(600, record.restTime);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void untouchedPickersGiveTheShownDefaults() {
        ((EditText) activity.findViewById(R.id.et_title)).setText("毛衣");
        click(activity.findViewById(R.id.btn_save));
        RecordModel record = (RecordModel) shadowOf(activity).getResultIntent().getSerializableExtra("record");
        assertEquals("倒计时", record.jsType);
        // Untouched rows give 2400 seconds each, matching the 40分钟 they show before any pick.
        assertEquals(2400, record.zzTime);
        assertEquals(2400, record.restTime);
    }

    @Test
    public void emptyTitleAndZeroDurationsAreRefused() {
        // A third wheel of 30 with the other wheels at 0 is still refused as zero.
        pick(R.id.zzTime, 0, 0, 30);
        assertEquals("时间不能为0", ShadowToast.getTextOfLatestToast());
        // A refused pick leaves the previous value on screen.
        assertEquals("40分钟", text(activity, R.id.tv_zzTime));
        // Cleared so the next check cannot pass on the toast already shown.
        ShadowToast.reset();
        pick(R.id.restTime, 0, 0, 0);
        assertEquals("时间不能为0", ShadowToast.getTextOfLatestToast());
        assertEquals("40分钟", text(activity, R.id.tv_restTime));

        // With no title, saving toasts and the screen stays open.
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请输入目标名称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
