/*
 * Decodes rectangular regions of one image: init opens the Uri and returns its dimensions, then
 * decodeRegion samples areas until recycle.
 */
package trends.beauty.art.libs.CWorkspace.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {

    public Point init(Context context, Uri uri) throws Exception;

    public Bitmap decodeRegion(Rect sRect, int sampleSize);

    public boolean isReady();

    public void recycle();
}
