/*
 * Returns the current time as yyyyMMdd_HHmmss text, using the US locale so the digits are ASCII.
 */
package trends.beauty.art.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper {
    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
