package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

/**
 * Binds the AddGoalActivity views and sends taps from the four clickable views to its onClick.
 */
public class AddGoalActivity_ViewBinding implements Unbinder {
    public AddGoalActivity_ViewBinding(final AddGoalActivity target, View source) {
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.etTitle = c_2.c(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tv_type = c_2.c(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_zzTime = c_2.c(source, R.id.tv_zzTime, "field 'tv_zzTime'", TextView.class);
        target.tv_restTime = c_2.c(source, R.id.tv_restTime, "field 'tv_restTime'", TextView.class);
        // These ids must match the case labels in AddGoalActivity.onClick, because its switch has
        // no default and ignores any other id.
        this.jsTypeView = c_2.b(source, R.id.jsType, "method 'onClick'");
        this.jsTypeView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        this.zzTimeView = c_2.b(source, R.id.zzTime, "method 'onClick'");

        this.zzTimeView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });

        this.restTimeView = c_2.b(source, R.id.restTime, "method 'onClick'");

        this.restTimeView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });

        this.saveView = c_2.b(source, R.id.btn_save, "method 'onClick'");

        this.saveView.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * References to the four views that had click listeners attached.
     */
    private View jsTypeView;
    private View zzTimeView;
    private View restTimeView;
    private View saveView;
}
