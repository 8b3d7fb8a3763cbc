/*
 * Runs one timed knitting session for the RecordModel passed in the intent. It shows the record's
 * image with pinch zoom, then either counts down from record.zzTime seconds with a CountDownTimer
 * or counts up on a Chronometer until zzTime is reached. The mode is picked once in initView and
 * kept in countdownMode, and every pause, resume and save branches on it. Rest stops the running
 * timer, and resumeTimer rebuilds it from elapsedTime. Reaching the target, or confirming in a
 * dialog, hands the updated record to KnitFinishDialog, whose callback returns to MainActivity;
 * the cancel action returns there directly.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.RecordModel;
import tai.mengzhu.circle.setup.TimeUtils;
import tai.mengzhu.circle.view.KnitFinishDialog;
import tai.mengzhu.circle.view.RestDialog;

public class KnitActivity extends BaseActivity {
    @BindView(R.id.chronometer)
    Chronometer mChronometer;
    @BindView(R.id.tv_djs)
    TextView tv_djs;
    @BindView(R.id.imgView)
    PhotoView imgView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    private long baseTime;
    private long startTime;
    private RecordModel record;
    private boolean countdownMode;
    /**
     * Its unit depends on which path wrote it last: onTick stores remaining milliseconds (125000
     * with 02:05 left), onChronometerTick stores whole seconds (90 at 01:30), and a chronometer
     * pause stores elapsed milliseconds.
     */
    private long elapsedTime = 0;
    private CountDownTimer countDownTimer;

    /**
     * The record travels as a Serializable extra under "model", the same key initView reads back.
     */
    public static void start(Context context, RecordModel record) {
        Intent intent = new Intent(context, KnitActivity.class);
        intent.putExtra("model", record);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_knit;
    }

    @Override
    protected void initView() {
        topbar.setTitle("编织进行");
        topbar.addLeftImageButton(R.mipmap.ic_white_back, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        record = (RecordModel) getIntent().getSerializableExtra("model");
        // With no record, the screen shows no image and starts no timer.
        if (record == null) return;
        PhotoViewAttacher mAttacher = new PhotoViewAttacher(imgView);
        mAttacher.setMaximumScale(3);
        mAttacher.setMinimumScale(1);
        mAttacher.setZoomable(true);
        Glide.with(mContext).load(record.imgPath)
                .into(imgView);
        // zzTime is in seconds and the division truncates, so 150 is shown as 2 minutes.
        tv_duration.setText("编织时间" + record.zzTime / 60 + "分钟");
        // jsType must be non-null here; any value other than this label selects the count-up
        // chronometer.
        if (record.jsType.equals("倒计时")) {
            mChronometer.setVisibility(View.GONE);
            tv_djs.setVisibility(View.VISIBLE);
            startCountdownTimer(record.zzTime * 1000L);
        } else {
            mChronometer.setVisibility(View.VISIBLE);
            tv_djs.setVisibility(View.GONE);
            // Setting the base to now makes the display start at 00:00, and each tick then
            // measures from this moment.
            mChronometer.setBase(SystemClock.elapsedRealtime());

            mChronometer.setOnChronometerTickListener(this::onChronometerTick);
            mChronometer.start();
        }
    }

    private void startCountdownTimer(long duration) {
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms left gives 125 s, shown as 02:05.
                long millis = millisUntilFinished / 1000;
                long temp1 = millis / 60;
                long temp2 = millis % 60;
                // Kept so that a rest can restart the countdown from what was left at the last
                // tick.
                elapsedTime = millisUntilFinished;
                tv_djs.setText(String.format("%02d:%02d", temp1, temp2));
            }

            @Override
            public void onFinish() {
                record.dateTime = TimeUtils.getCurrentTime();
                KnitFinishDialog.show(mContext, record, this::navigateToMain);
            }

            private void navigateToMain() {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        };
        countDownTimer.start();
        countdownMode = true;
    }

    private void onBackClick(View view) {
        showConfirmDialog("是否保存编织记录");
    }

    private void onChronometerTick(Chronometer chronometer) {
        baseTime = chronometer.getBase();
        startTime = SystemClock.elapsedRealtime();
        elapsedTime = (startTime - baseTime) / 1000;
        // With zzTime 600, the first tick at 600 s or later shows the finish dialog; stopping the
        // chronometer ends the ticks, so the dialog appears once.
        if (elapsedTime >= record.zzTime) {
            record.dateTime = TimeUtils.getCurrentTime();
            KnitFinishDialog.show(mContext, record, this::returnToMain);
            chronometer.stop();
        }
    }

    private void returnToMain() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_end_knit:
                showConfirmDialog("确定结束编织吗");
                break;
            case R.id.btn_rest:
                // The dialog is shown before the timer is paused; its callback, resumeTimer,
                // restarts from the elapsedTime captured below.
                RestDialog.show(mContext, record, () -> {
                    resumeTimer();
                });
                if (countdownMode) {
                    countDownTimer.cancel();
                } else {
                    // Example: base 10000 and now 70000 give 60000 ms, which resumeTimer subtracts
                    // from the new now so the display carries on from 01:00.
                    elapsedTime = SystemClock.elapsedRealtime() - mChronometer.getBase();
                    mChronometer.stop();
                }
                break;
        }
    }

    private void cancelDialogAndExit(QMUIDialog dialog, int m) {
        dialog.dismiss();
        // Cancelling the countdown keeps its onFinish from opening the finish dialog after the
        // screen has been left.
        if (countdownMode) countDownTimer.cancel();
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    private void confirmEndKnit(QMUIDialog dialog, int m) {
        saveRecord();
        dialog.dismiss();
    }

    private void saveRecord() {
        if (countdownMode) {
            countDownTimer.cancel();
            // Here elapsedTime is the remaining milliseconds from the last tick, so a 600 s target
            // with 200000 ms left becomes 600 - 200 = 400 s knitted.
            record.zzTime -= elapsedTime / 1000;
        } else {
            mChronometer.stop();
            // Stopping first and then measuring from the base gives whole seconds spent; for
            // example, 90500 ms becomes 90.
            elapsedTime = SystemClock.elapsedRealtime() - mChronometer.getBase();
            record.zzTime = elapsedTime / 1000;
        }
        record.dateTime = TimeUtils.getCurrentTime();
        KnitFinishDialog.show(mContext, record, this::returnToMainAfterSave);
    }

    private void returnToMainAfterSave() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * Used by both the back button and the end button; only the title differs.
     */
    private void showConfirmDialog(String titles) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle(titles)
                .addAction("取消", this::cancelDialogAndExit)
                .addAction("确定", this::confirmEndKnit)
                .show();
    }

    /**
     * Like cancelDialogAndExit, but it runs BaseActivity's showSaveDialog before leaving; calling
     * super avoids re-entering the override below.
     */
    private void cancelSaveAndExit(QMUIDialog dialog, int m) {
        dialog.dismiss();
        if (countdownMode) countDownTimer.cancel();
        super.showSaveDialog();
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    private void confirmSaveRecord(QMUIDialog dialog, int m) {
        saveRecord();
        dialog.dismiss();
    }

    /**
     * Overrides the base dialog so that both actions stay in this class: confirm goes through
     * saveRecord, and cancel goes through cancelSaveAndExit.
     */
    @Override
    protected void showSaveDialog() {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("是否保存编织记录")
                .addAction("取消", this::cancelSaveAndExit)
                .addAction("确定", this::confirmSaveRecord)
                .show();
    }

    private void resumeTimer() {
        if (countdownMode) {
            // Resumes from the remaining milliseconds saved at the last tick; start() returns the
            // same timer, so countDownTimer holds the running instance for later cancel calls.
            countDownTimer = new CountDownTimer(elapsedTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long millis = millisUntilFinished / 1000;
                    long temp1 = millis / 60;
                    long temp2 = millis % 60;
                    elapsedTime = millisUntilFinished;
                    tv_djs.setText(String.format("%02d:%02d", temp1, temp2));
                }

                @Override
                public void onFinish() {
                    record.dateTime = TimeUtils.getCurrentTime();
                    KnitFinishDialog.show(mContext, record, this::navigateToMain);
                }

                private void navigateToMain() {
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                }
            }.start();
        } else {
            // Shifting the base back by the paused elapsed milliseconds makes the display continue
            // where it stopped rather than from 00:00.
            mChronometer.setBase(SystemClock.elapsedRealtime() - elapsedTime);
            mChronometer.start();
        }
    }
}
