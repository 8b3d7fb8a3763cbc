/*
 * Wires YarnActivity's views. It looks up the top bar and RecyclerView by id and stores them on
 * the activity, and it sends clicks on both the add button and the start button to the activity's
 * single onClick through debouncing listeners. The two button views are kept here so that unbind
 * can detach their listeners and release every reference.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

public class YarnActivity_ViewBinding implements Unbinder {
    private View addYarnView;
    private View startView;

    public YarnActivity_ViewBinding(final YarnActivity target, View view) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        this.addYarnView = Utils.findRequiredView(view, R.id.btn_add_zmx, "method 'onClick'");
        // The debouncing wrapper collapses rapid repeated taps into one call, so a double tap does
        // not launch the goal screen twice.
        this.addYarnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.startView = Utils.findRequiredView(view, R.id.btn_start, "method 'onClick'");
        this.startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    private YarnActivity target;

    @Override
    public void unbind() {
        target.topbar = null;
        target.rv = null;
        // Listeners are cleared before the references are dropped, so the buttons no longer point
        // back at the activity.
        addYarnView.setOnClickListener(null);
        addYarnView = null;
        startView.setOnClickListener(null);
        startView = null;
        target = null;
    }
}
