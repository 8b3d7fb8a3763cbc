package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

public class YarnActivity_ViewBinding implements Unbinder {
    private View addYarnView;
    private View startView;

    /**
     * Binds the top bar and list. Both buttons route to the single onClick, which tells them apart
     * by view id, so a new button needs both a listener here and a case there.
     */
    public YarnActivity_ViewBinding(final YarnActivity target, View view) {
        target.topbar = c_2.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = c_2.c(view, R.id.rv, "field 'rv'", RecyclerView.class);
        this.addYarnView = c_2.b(view, R.id.btn_add_zmx, "method 'onClick'");
        this.addYarnView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        this.startView = c_2.b(view, R.id.btn_start, "method 'onClick'");
        this.startView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }
}
