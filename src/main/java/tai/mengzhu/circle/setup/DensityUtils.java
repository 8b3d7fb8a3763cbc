/*
 * Converts dp to pixels: at density 2.75, 10 dp gives 27.5 + 0.5, truncated to 28.
 */
package tai.mengzhu.circle.setup;

import android.content.Context;

public class DensityUtils {
    /**
     * dp to whole pixels at the display's density, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
