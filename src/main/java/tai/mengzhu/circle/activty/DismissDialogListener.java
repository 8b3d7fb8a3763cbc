package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c_2;

/**
 * Shared stateless listener that dismisses the dialog for any button index.
 */
final class DismissDialogListener implements c_2.b {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void a(b dialog, int index) {
        dialog.dismiss();
    }
}
