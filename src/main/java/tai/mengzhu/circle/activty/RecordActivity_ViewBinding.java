/*
 * Fills RecordActivity's topbar and rv fields from the inflated layout by id, throwing if either
 * is absent or has another type. unbind clears both fields and the target reference.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tfsr.nvbs.rnvry.R;

public class RecordActivity_ViewBinding implements Unbinder {
    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    private RecordActivity target;

    /**
     * After this runs, the activity's view fields are null and must not be used.
     */
    @Override
    public void unbind() {
        target.topbar = null;
        target.rv = null;
        target = null;
    }
}
