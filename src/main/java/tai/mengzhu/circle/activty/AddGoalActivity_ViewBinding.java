/*
 * Wires AddGoalActivity's fields and click handling to a given view tree in the constructor, and
 * undoes that wiring in unbind. Each field is filled by a required lookup of its id, checked
 * against the expected class. Each of the four clickable views gets a debouncing listener that
 * forwards to target.onClick, which tells them apart by id. The clickable views are kept so that
 * unbind can detach their listeners.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

public class AddGoalActivity_ViewBinding implements Unbinder {
    /**
     * source is the root searched for every id; a missing id or a view of the wrong class makes
     * the required lookups throw, naming the quoted field or method in the message.
     */
    public AddGoalActivity_ViewBinding(final AddGoalActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_zzTime = Utils.findRequiredViewAsType(source, R.id.tv_zzTime, "field 'tv_zzTime'", TextView.class);
        target.tv_restTime = Utils.findRequiredViewAsType(source, R.id.tv_restTime, "field 'tv_restTime'", TextView.class);
        this.jsTypeView = Utils.findRequiredView(source, R.id.jsType, "method 'onClick'");
        // The debouncing listener ignores a quick repeat click, so a double tap opens a picker or
        // saves only once.
        this.jsTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        this.zzTimeView = Utils.findRequiredView(source, R.id.zzTime, "method 'onClick'");

        this.zzTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        this.restTimeView = Utils.findRequiredView(source, R.id.restTime, "method 'onClick'");

        this.restTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        this.saveView = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");

        this.saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Held only so unbind can clear their listeners.
     */
    private View jsTypeView;
    private View zzTimeView;
    private View restTimeView;
    private View saveView;

    private AddGoalActivity target;

    /**
     * Clears the activity's view fields and the click listeners that capture target, so neither
     * the binding nor the views keep referring to the activity.
     */
    @Override
    public void unbind() {
        target.topbar = null;
        target.etTitle = null;
        target.tv_type = null;
        target.tv_zzTime = null;
        target.tv_restTime = null;
        jsTypeView.setOnClickListener(null);
        jsTypeView = null;
        zzTimeView.setOnClickListener(null);
        zzTimeView = null;
        restTimeView.setOnClickListener(null);
        restTimeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        target = null;
    }
}
