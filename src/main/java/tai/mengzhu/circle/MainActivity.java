/*
 * Builds the launcher's buttons at run time, in a fixed order: four StyleActivity buttons, one per
 * type, then MoreVideoActivity, RecordActivity, CcyActivity titled 你说我猜, and GwActivity. AppTest
 * clicks them by child index, so reordering them changes what that test expects.
 */
package tai.mengzhu.circle;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

import tai.mengzhu.circle.activty.CcyActivity;
import tai.mengzhu.circle.activty.GwActivity;
import tai.mengzhu.circle.activty.MoreVideoActivity;
import tai.mengzhu.circle.activty.RecordActivity;
import tai.mengzhu.circle.activty.StyleActivity;
import tai.mengzhu.circle.ad.BaseActivity;

/**
 * The launcher: one button per screen.
 */
public class MainActivity extends BaseActivity {
    private LinearLayout buttons;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(getString(R.string.app_name));
        buttons = findViewById(R.id.buttons);
        // Each lambda captures its own loop value, so every button passes its own type.
        for (String type : new String[]{"毛衣", "帽子", "围巾", "其他"}) {
            addButton(type, v -> StyleActivity.start(mContext, type));
        }
        addButton("针织技法", v -> startActivity(new Intent(mContext, MoreVideoActivity.class)));
        addButton("针织记录", v -> startActivity(new Intent(mContext, RecordActivity.class)));
        addButton("你说我猜", v -> startActivity(new Intent(mContext, CcyActivity.class).putExtra("title", "你说我猜")));
        addButton("国王游戏", v -> startActivity(new Intent(mContext, GwActivity.class)));
    }

    /**
     * Buttons are appended, so call order is screen order; buttons must be set before the first
     * call.
     */
    private void addButton(String text, View.OnClickListener listener) {
        Button button = new Button(mContext);
        button.setText(text);
        button.setOnClickListener(listener);
        buttons.addView(button);
    }
}
