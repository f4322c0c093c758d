/*
 * Decodes the whole image at a Uri into a single bitmap.
 */
package trends.beauty.art.libs.CWorkspace.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {

    public Bitmap decode(Context context, Uri uri) throws Exception;

}
