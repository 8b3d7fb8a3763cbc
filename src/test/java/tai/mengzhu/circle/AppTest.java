/*
 * Checks App's start-up row and MainActivity's buttons under Robolectric, which runs the
 * application's onCreate before each test. The first test clicks every button in order and
 * compares the launched class and extra with a table. The second runs onCreate a second time and
 * expects still one 国王游戏 row.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static tai.mengzhu.circle.TestSupport.click;
import static tai.mengzhu.circle.TestSupport.started;

import android.content.Intent;
import android.widget.LinearLayout;

import com.tfsr.nvbs.rnvry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.entity.GwEntity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startStoresTheKingRowAndEveryButtonOpensItsScreen() {
        assertEquals(5, LitePal.where("title = ?", "国王游戏").findFirst(GwEntity.class).getNum());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        LinearLayout buttons = main.findViewById(R.id.buttons);
        // One row per button in screen order: the class's simple name, then the extra's key and
        // value, or nulls when that screen gets no extra.
        String[][] expected = {
                {"StyleActivity", "type", "毛衣"}, {"StyleActivity", "type", "帽子"},
                {"StyleActivity", "type", "围巾"}, {"StyleActivity", "type", "其他"},
                {"MoreVideoActivity", null, null}, {"RecordActivity", null, null},
                {"CcyActivity", "title", "你说我猜"}, {"GwActivity", null, null}};
        assertEquals(expected.length, buttons.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            click(buttons.getChildAt(i));
            Intent intent = started();
            // Compared by full name, so these activities must stay in the activty package.
            assertEquals("tai.mengzhu.circle.activty." + expected[i][0], intent.getComponent().getClassName());
            if (expected[i][1] != null) {
                assertEquals(expected[i][2], intent.getStringExtra(expected[i][1]));
            }
        }
    }

    @Test
    public void startKeepsAnExistingKingRow() {
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, LitePal.where("title = ?", "国王游戏").find(GwEntity.class).size());
    }
}
