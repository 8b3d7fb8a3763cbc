/*
 * Screens are started the way the app starts them: the intent is recorded on the application and
 * the recorded activity is then built. Views are driven by clicking them and then draining the
 * main looper. started() pops Robolectric's queue of started activities, so each call consumes one
 * intent and callers must read them in the order they were sent. View lookups either cast a view
 * found by id or walk the tree depth-first.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Starts screens as the app does and works their views as a user would. */
final class TestSupport {
    /** The activity that the app asked to start last, opened from its intent. */
    static <T extends Activity> T openStarted(Class<T> type) {
        // If nothing was started, started() returns null and this line throws NullPointerException
        // rather than AssertionError.
        Intent intent = started();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // views are ready to click.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An activity to start screens from, as the app's own screens do. */
    static Activity caller() {
        // A plain Activity with no layout is enough, because its startActivity calls land in the
        // same queue that started() reads.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(View view) {
        view.performClick();
        // Idling for zero time runs the tasks already due, such as work a click posted, without
        // moving the clock past delayed tasks.
        idle(Duration.ZERO);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View item(Activity activity, int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        // Measuring and laying out at a fixed 1080×4000 px binds as many rows as fit. For a
        // position beyond those rows, findViewHolderForAdapterPosition returns null and the next
        // line throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root that shows this text. */
    static View withText(View root, String text) {
        // contentEquals compares characters only, so styled text still matches, and the first
        // match in depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means nothing at or below root shows the text.
        return null;
    }

    /** The views under root of this type, in layout order. */
    static <T extends View> java.util.List<T> all(View root, Class<T> type, java.util.List<T> into) {
        // root itself is added before its descendants; the same list is filled and returned, so a
        // caller can pass a new list inline.
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }
}
