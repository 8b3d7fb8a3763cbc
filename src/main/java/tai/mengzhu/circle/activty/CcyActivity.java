/*
 * Runs a timed guessing round for the topic title passed in the intent. initViews loads that
 * topic's stored ZhutiContent rows once. The start button schedules a one-second timer whose task
 * posts a message to the handler. The handler counts down from 3:00, redraws the clock and
 * disables both buttons at 0:00. The next button steps through the loaded rows one at a time, and
 * the timer is cancelled in onDestroy.
 */
package tai.mengzhu.circle.activty;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.tfsr.nvbs.rnvry.R;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ZhutiContent;

public final class CcyActivity extends AdActivity {
    /**
     * Maps each view id to the view found for it; filled lazily by findCachedView.
     */
    private HashMap viewCache;
    /**
     * The clock starts at 3:00; countdown borrows a minute from this on the very first tick.
     */
    private long minutes = 3;
    private long seconds;
    private String title = "你说我猜";
    /**
     * Position of the row currently shown; it only ever moves forward.
     */
    private int index;
    private Timer timer;
    /**
     * The handler is created together with the activity, so handleMessage runs on that thread and
     * may touch views, while the timer thread only sends messages.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Counting down before drawing means the first tick, sent with no delay, already
                // shows 02:59.
                CcyActivity.this.countdown();
                ((TextView) CcyActivity.this.findCachedView(ViewIds.tvTime)).setText(CcyActivity.this.padTime(minutes) + ":" + padTime(seconds));
                // Reaching 0:00 stops the timer and makes start and next unclickable, ending the
                // round.
                if (seconds == 0L && minutes == 0L) {
                    Timer runningTimer = timer;
                    if (runningTimer != null) {
                        runningTimer.cancel();
                    }

                    QMUIAlphaImageButton button = (QMUIAlphaImageButton) findCachedView(ViewIds.qib1);
                    button.setClickable(false);
                    button = (QMUIAlphaImageButton) findCachedView(ViewIds.qib2);
                    button.setClickable(false);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccy;
    }

    @Override
    protected void initViews() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so the query and the top bar always get a string.
        title = String.valueOf(getIntent().getStringExtra("title"));
        QMUITopBarLayout topBar = (QMUITopBarLayout) findCachedView(ViewIds.topbar);
        topBar.setTitle(title);
        topBar = (QMUITopBarLayout) findCachedView(ViewIds.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CcyActivity.this.finish();
            }
        });
        topBar = (QMUITopBarLayout) findCachedView(ViewIds.topbar);
        // Settings opens the topic editor for this title and closes this screen.
        topBar.addRightTextButton("设置", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditZhutiActivity.Companion.start(activity, title, true);
                finish();
            }
        });
        timer = new Timer();
        ImageButton nextButton = (QMUIAlphaImageButton) findCachedView(ViewIds.qib2);
        // Loaded once. With no rows, start runs the clock and shows no word.
        List<ZhutiContent> contents = LitePal.where("title = ?", title).find(ZhutiContent.class);
        ((QMUIAlphaImageButton) findCachedView(ViewIds.qib1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Start works once: it disables itself and enables next, which stays disabled
                // until then.
                scheduleTimer();
                ImageButton qib1 = (QMUIAlphaImageButton) findCachedView(ViewIds.qib1);
                qib1.setClickable(false);
                ImageButton qib2 = (QMUIAlphaImageButton) findCachedView(ViewIds.qib2);
                qib2.setClickable(true);
                if (contents.isEmpty()) return;
                ((QMUIVerticalTextView) CcyActivity.this.findCachedView(ViewIds.tvContent)).setText(contents.get(index).getContent());
            }
        });
        ((QMUIAlphaImageButton) findCachedView(ViewIds.qib2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Keeps index inside the list: with 5 rows it stops at 4 and later taps show the
                // toast. An empty list gives size - 1 = -1, so it goes straight to the toast.
                if (index < contents.size() - 1) {
                    index++;
                    ((QMUIVerticalTextView) findCachedView(ViewIds.tvContent)).setText(contents.get(index).getContent());
                } else {
                    // The literal 0 is the value of Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(CcyActivity.this, "已经最后一个了", 0);
                    toast.show();
                }

            }
        });
        // Next starts disabled until the round begins.
        nextButton.setClickable(false);
    }

    /**
     * Steps the clock back one second and borrows from minutes when seconds drop below zero: 2:00
     * becomes 1:59. From 0:00 it would reach -1:59, so it clamps to 0:00 instead.
     */
    private final void countdown() {
        seconds += -1L;
        if (seconds < 0) {
            --minutes;
            seconds = 59L;
            if (minutes < 0) {
                minutes = 0L;
                seconds = 0L;
            }
        }
    }

    /**
     * Pads single digits to two: 7 gives '0' + "7" = "07", while 12 stays "12"; a char plus a
     * String concatenates.
     */
    private final String padTime(long atoi) {
        return atoi >= 10 ? atoi + "" : '0' + (atoi + "");
    }

    /**
     * Schedules the tick with no initial delay and a 1000 ms period on the timer built in
     * initViews.
     */
    private final void scheduleTimer() {
        TimerTask tick = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        };
        Timer runningTimer = timer;
        if (runningTimer != null) {
            runningTimer.schedule(tick, 0L, 1000L);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer ticks on its own thread, so it is stopped together with the screen.
        timer.cancel();
    }

    /**
     * Calls findViewById only on the first lookup of an id. A null result is also stored, but get
     * returns null for it, so that id is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Exposes the title read in initViews.
     */
    public final String currentTitle() {
        return title;
    }
}
