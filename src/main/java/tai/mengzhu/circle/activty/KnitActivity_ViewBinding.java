/*
 * Connects KnitActivity to its inflated layout. The constructor fills five view fields by id using
 * type-checked lookups. It also gives the end and rest buttons click listeners that forward to
 * target.onClick, which tells the two apart by view id. unbind undoes each step, clearing the
 * fields, the listeners and the target, so the activity must not touch these views afterwards.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

public class KnitActivity_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the id is absent or has another type, and the quoted text names the
     * member in the error message.
     */
    public KnitActivity_ViewBinding(KnitActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
        target.tv_djs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tv_djs'", TextView.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", PhotoView.class);
        endKnitButton = Utils.findRequiredView(source, R.id.btn_end_knit, "method 'onClick'");
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
        // onClick twice.
        endKnitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        restButton = Utils.findRequiredView(source, R.id.btn_rest, "method 'onClick'");
        restButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Button views are kept only so that unbind can detach their listeners.
     */
    private View endKnitButton;

    private View restButton;

    private KnitActivity target;

    @Override
    public void unbind() {
        target.topbar = null;
        target.mChronometer = null;
        target.tv_djs = null;
        target.tv_duration = null;
        target.imgView = null;
        endKnitButton.setOnClickListener(null);
        endKnitButton = null;
        restButton.setOnClickListener(null);
        restButton = null;
        target = null;
    }
}
