/*
 * Two formatting helpers: a timestamp of the current moment and a seconds count shown as hours,
 * minutes and seconds.
 */
package tai.mengzhu.circle.setup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * The local date and time, such as "2024-05-01 08:30:00".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * A duration in seconds as HH:mm:ss: 355 gives "00:05:55".
     */
    public static String formatTime(long seconds) {
        // Hours are not capped at 24: 90000 gives "25:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
