/*
 * Formats the device's current local time. A new SimpleDateFormat is made on each call because
 * that class is not thread-safe.
 */
package tai.mengzhu.circle.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * The current time as "yyyy-MM-dd HH:mm", e.g. "2026-12-16 10:30".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }
}
