/*
 * Collects a new goal's title, timing type, work duration and rest duration, then hands them back
 * to the calling screen as a RecordModel result. Taps on the type row and the two time rows open
 * wheel pickers. Each picker is built on its first tap and reused after that. Picker callbacks
 * update the shown text and, for the two times, the stored second counts. Saving reads those
 * values, attaches the record to a result intent under "record" and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

import java.util.Arrays;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.RecordModel;

public class AddGoalActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_zzTime)
    TextView tv_zzTime;

    @BindView(R.id.tv_restTime)
    TextView tv_restTime;

    // Durations are kept in seconds.
    private long workTime = 40 * 60;
    /**
     * Both defaults are 40 minutes (2400 s), and they are what gets saved until a nonzero time is
     * picked.
     */
    private long restTime = 40 * 60;
    /**
     * The pickers stay null until their row is first tapped; onClick then builds and wires each
     * one once.
     */
    private OptionPicker jsTypePicker;
    private TimePicker zzTimePicker;
    private TimePicker restTimePicker;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goal;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("添加目标");
        topbar.addLeftImageButton(R.mipmap.ic_white_back, R.id.topbar_right_btn)
                .setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * All four clickable rows share this handler and are told apart by view id; the binding class
     * routes every click here.
     */
    @OnClick({R.id.jsType, R.id.zzTime, R.id.restTime, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jsType:
                if (jsTypePicker == null) {
                    jsTypePicker = new OptionPicker(activity);
                    // The chosen item is copied into the record as displayed text, so these
                    // strings are what jsType ends up storing.
                    jsTypePicker.setData(Arrays.asList("倒计时", "正计时"));
                    jsTypePicker.setOnOptionPickedListener((index, item) -> onTypeSelected(index, item));
                }
                jsTypePicker.show();
                break;
            case R.id.restTime:
                if (restTimePicker == null) {
                    restTimePicker = new TimePicker(activity);
                    restTimePicker.setOnTimePickedListener((hour, minute, second) -> onRestTimeSelected(hour, minute, second));
                }
                restTimePicker.show();
                break;
            case R.id.zzTime:
                if (zzTimePicker == null) {
                    zzTimePicker = new TimePicker(activity);
                    zzTimePicker.setTitle("前面是小时，后面是分钟");
                    zzTimePicker.setOnTimePickedListener((hour, minute, second) -> onWorkTimeSelected(hour, minute, second));
                }
                zzTimePicker.show();
                break;
            case R.id.btn_save:
                saveGoal();
                break;
        }
    }

    private void onTypeSelected(int index, Object item) {
        tv_type.setText(item.toString());
    }

    /**
     * Seconds from the picker are dropped: 1 h 30 min gives 3600 + 1800 = 5400 s, shown as 5400 /
     * 60 = 90分钟. A 0 h 0 min pick only shows a toast and keeps the earlier value.
     */
    private void onWorkTimeSelected(int hour, int minute, int second) {
        if (hour == 0 && minute == 0) {
            Toast.makeText(activity, "时间不能为0", Toast.LENGTH_SHORT).show();
            return;
        }
        workTime = 60 * 60 * hour + 60 * minute;
        tv_zzTime.setText(workTime / 60 + "分钟");
    }

    /**
     * Same conversion and zero check as the work time, stored in restTime instead.
     */
    private void onRestTimeSelected(int hour, int minute, int second) {
        if (hour == 0 && minute == 0) {
            Toast.makeText(activity, "时间不能为0", Toast.LENGTH_SHORT).show();
            return;
        }
        restTime = 60 * 60 * hour + 60 * minute;
        tv_restTime.setText(restTime / 60 + "分钟");
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void saveGoal() {
        String title = etTitle.getText().toString();
        // An empty title blocks saving and leaves the screen open with nothing returned.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, "请输入目标名称", Toast.LENGTH_SHORT).show();
            return;
        }
        RecordModel newRecord = new RecordModel();
        newRecord.title = title;
        // The type is read back from the label, so if no type was picked it carries whatever text
        // the layout gives tv_type.
        newRecord.jsType = tv_type.getText().toString();
        newRecord.zzTime = workTime;
        newRecord.restTime = restTime;
        Intent data = new Intent();
        data.putExtra("record", newRecord);
        // RESULT_OK plus the record lets the caller read it under "record"; leaving through the
        // back button finishes without setting a result.
        setResult(RESULT_OK, data);
        finish();
    }
}
