/*
 * Snapshots a view into a new ARGB_8888 bitmap of its current size; an unlaid view with zero size
 * makes createBitmap throw.
 */
package trends.beauty.art.helpers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ImageHelper {
    public static Bitmap loadBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
