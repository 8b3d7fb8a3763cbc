/*
 * Binds an activity's top bar and two RecyclerViews by looking each one up by id in the given root
 * view, checking its type, and storing it on the target's fields. unbind clears those fields and
 * then drops the target reference, so a later call would fail on the null target.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

public class StyleActivity_ViewBinding implements Unbinder {
    public StyleActivity_ViewBinding(StyleActivity target, View view) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(view, R.id.rv2, "field 'rv2'", RecyclerView.class);
    }

    private StyleActivity target;

    @Override
    public void unbind() {
        target.topbar = null;
        target.rv1 = null;
        target.rv2 = null;
        target = null;
    }
}
