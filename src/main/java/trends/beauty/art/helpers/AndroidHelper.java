/*
 * Display helpers: one gives the display width in pixels from the activity's window manager, the
 * other converts dp to pixels by the screen density, so 3 dp at density 2.75 is 8.25 pixels.
 */
package trends.beauty.art.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class AndroidHelper {
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
