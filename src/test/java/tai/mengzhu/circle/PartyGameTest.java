/*
 * Covers the two party games and the word editor under Robolectric. CcyActivity steps through the
 * stored words of its title against a round clock starting at 03:00. EditZhutiActivity adds words
 * and hands back to the game. GwActivity deals one card per stored count. Since the Ccy clock is
 * fed from outside the main looper, some tests poll real time with waitForTick.
 * roundStopsAtZeroWithBothButtonsOff instead feeds the activity's handler directly, so it reaches
 * the end without waiting three minutes.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.TestSupport.click;
import static tai.mengzhu.circle.TestSupport.dialog;
import static tai.mengzhu.circle.TestSupport.idle;
import static tai.mengzhu.circle.TestSupport.item;
import static tai.mengzhu.circle.TestSupport.openStarted;
import static tai.mengzhu.circle.TestSupport.started;
import static tai.mengzhu.circle.TestSupport.text;
import static tai.mengzhu.circle.TestSupport.withText;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tfsr.nvbs.rnvry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import tai.mengzhu.circle.activty.CcyActivity;
import tai.mengzhu.circle.activty.EditZhutiActivity;
import tai.mengzhu.circle.activty.GwActivity;
import tai.mengzhu.circle.adapter.TimuAdapter;
import tai.mengzhu.circle.entity.GwEntity;
import tai.mengzhu.circle.entity.ZhutiContent;

@RunWith(RobolectricTestRunner.class)
public class PartyGameTest {
    /**
     * Every Ccy game opens with the title 你说我猜, which selects the words it plays.
     */
    private static ActivityController<CcyActivity> ccy() {
        return Robolectric.buildActivity(CcyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CcyActivity.class).putExtra("title", "你说我猜")).setup();
    }

    private static CcyActivity openCcy() {
        return ccy().get();
    }

    @Test
    public void guessingStepsThroughTheWords() throws Exception {
        // Two words for the game's title and one under another title, which must never come up.
        new ZhutiContent(0, "苹果", "你说我猜", 0).save();
        new ZhutiContent(0, "香蕉", "你说我猜", 0).save();
        new ZhutiContent(0, "别的", "别的主题", 0).save();
        CcyActivity activity = openCcy();
        // Before a round only qib1 is live; it starts the round, shows the first word and turns
        // itself off.
        assertFalse(activity.findViewById(R.id.qib2).isClickable());
        click(activity.findViewById(R.id.qib1));
        assertEquals("苹果", text(activity, R.id.tvContent));
        assertFalse(activity.findViewById(R.id.qib1).isClickable());
        // the timer's first tick comes at once from its own thread
        waitForTick(activity, "03:00");
        assertEquals("02:59", text(activity, R.id.tvTime));
        click(activity.findViewById(R.id.qib2));
        assertEquals("香蕉", text(activity, R.id.tvContent));
        // At the last word qib2 toasts 已经最后一个了 and keeps the word shown.
        click(activity.findViewById(R.id.qib2));
        assertEquals("已经最后一个了", ShadowToast.getTextOfLatestToast());
        assertEquals("香蕉", text(activity, R.id.tvContent));
    }

    /**
     * Polls for up to 5 s of real time until tvTime leaves the given text. The sleep lets the
     * other thread post, and idle runs what it posted. It returns after 5 s either way, so the
     * caller's next assertion is the real check.
     */
    private static void waitForTick(CcyActivity activity, String from) throws InterruptedException {
        for (long end = SystemClock.uptimeMillis() + 5000; text(activity, R.id.tvTime).equals(from) && SystemClock.uptimeMillis() < end; ) {
            Thread.sleep(10);
            idle(Duration.ZERO);
        }
    }

    @Test
    public void roundWithoutWordsRunsAndItsClockStopsWhenTheScreenCloses() throws Exception {
        ActivityController<CcyActivity> controller = ccy();
        CcyActivity activity = controller.get();
        click(activity.findViewById(R.id.qib1));
        // With no words stored the round still starts, and tvContent stays empty.
        assertEquals("", text(activity, R.id.tvContent));
        waitForTick(activity, "03:00");
        activity.onBackPressed();
        // Destroying the screen must stop the clock: after 1.5 s of real time and idling, the text
        // is unchanged.
        controller.pause().stop().destroy();
        idle(Duration.ZERO);
        String closedAt = text(activity, R.id.tvTime);
        Thread.sleep(1500);
        idle(Duration.ZERO);
        assertEquals(closedAt, text(activity, R.id.tvTime));
    }

    @Test
    public void roundStopsAtZeroWithBothButtonsOff() throws Exception {
        CcyActivity activity = openCcy();
        // Reads the private handler field by reflection, so renaming it breaks this test; each
        // message with what 1 is handed straight to handleMessage as one tick.
        Field field = CcyActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(activity);
        // Counting from 03:00, tick 60 shows 02:00, tick 61 shows 01:59 and tick 180 reaches
        // 00:00. Tick 181 checks that the clock stays there with both buttons off.
        for (int tick = 1; tick <= 181; tick++) {
            handler.handleMessage(Message.obtain(handler, 1));
            if (tick == 60) {
                assertEquals("02:00", text(activity, R.id.tvTime));
            } else if (tick == 61) {
                assertEquals("01:59", text(activity, R.id.tvTime));
            }
        }
        assertEquals("00:00", text(activity, R.id.tvTime));
        assertFalse(activity.findViewById(R.id.qib1).isClickable());
        assertFalse(activity.findViewById(R.id.qib2).isClickable());
    }

    @Test
    public void editorAddsAWordThatTheGamePlays() {
        CcyActivity game = openCcy();
        // The top bar's right button finishes the game and opens the editor set to return to it.
        click(game.findViewById(R.id.topbar_right_btn));
        assertTrue(game.isFinishing());
        EditZhutiActivity editor = openStarted(EditZhutiActivity.class);
        EditText input = editor.findViewById(R.id.et_content);

        // An empty add only toasts; adding 毛线 then stores exactly one row for 你说我猜 and shows it
        // first in the list.
        click(editor.findViewById(R.id.btn_add));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        input.setText("毛线");
        click(editor.findViewById(R.id.btn_add));
        assertEquals("毛线", LitePal.where("title = ?", "你说我猜").findFirst(ZhutiContent.class).getContent());
        assertEquals(1, LitePal.where("title = ?", "你说我猜").find(ZhutiContent.class).size());
        assertEquals("毛线", ((TextView) item(editor, R.id.rv, 0)).getText().toString());

        // Back from the editor opens a new game, whose first word is the one just added.
        editor.onBackPressed();
        CcyActivity again = openStarted(CcyActivity.class);
        click(again.findViewById(R.id.qib1));
        assertEquals("毛线", text(again, R.id.tvContent));
    }

    private static GwActivity openGw() {
        return Robolectric.buildActivity(GwActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GwActivity.class)).setup().get();
    }

    /**
     * Counts the adapter's items, one per dealt card.
     */
    private static int cards(GwActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    /**
     * Opens the setting dialog from qibSetting, types into its first EditText and confirms with
     * 确定.
     */
    private static void setPlayers(GwActivity activity, String count) {
        click(activity.findViewById(R.id.qibSetting));
        ((EditText) TestSupport.all(dialog(), EditText.class, new java.util.ArrayList<>()).get(0)).setText(count);
        click(withText(dialog(), "确定"));
    }

    @Test
    public void kingGameDealsFlipsAndStoresThePlayerCount() {
        GwActivity activity = openGw();
        // The row App stores at start-up gives 5 cards.
        assertEquals(5, cards(activity));
        // Tapping R.id.bg in the first card and waiting 1.1 s sets that item's getIslocat to 1.
        click(item(activity, R.id.rv, 0).findViewById(R.id.bg));
        idle(Duration.ofMillis(1100));
        TimuAdapter adapter = (TimuAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        assertEquals(1, adapter.getItem(0).getIslocat());

        // A count of 3 redeals 3 cards at once and is stored, so a freshly opened game also deals
        // 3.
        setPlayers(activity, "3");
        assertEquals(3, cards(activity));
        assertEquals(3, LitePal.where("title = ?", "国王游戏").findFirst(GwEntity.class).getNum());
        activity.finish();
        assertEquals(3, cards(openGw()));
    }

    @Test
    public void kingGameRefusesEmptyOrZeroCounts() {
        GwActivity activity = openGw();
        // An empty count and 0 get the same toast; the cards and the stored count stay at 5.
        setPlayers(activity, "");
        assertEquals("请填入游戏人数", ShadowToast.getTextOfLatestToast());
        // Cleared so the second check cannot pass on the first toast.
        ShadowToast.reset();
        setPlayers(activity, "0");
        assertEquals("请填入游戏人数", ShadowToast.getTextOfLatestToast());
        assertEquals(5, cards(activity));
        assertEquals(5, LitePal.where("title = ?", "国王游戏").findFirst(GwEntity.class).getNum());
    }
}
