package trends.beauty.art.libs.CWorkspace.decoder;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Where a {@code SubsamplingScaleImageView} gets its image from: a bitmap already in memory
 * or a uri to decode (content, file or asset).
 */
public final class ImageSource {

    public static final String ASSET_SCHEME = "file:///android_asset/";

    private final Bitmap bitmap;
    private final Uri uri;

    private ImageSource(Bitmap bitmap, Uri uri) {
        this.bitmap = bitmap;
        this.uri = uri;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap, null);
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(null, uri);
    }

    public static ImageSource asset(String assetName) {
        if (assetName == null) {
            throw new NullPointerException("Asset name must not be null");
        }
        return uri(Uri.parse(ASSET_SCHEME + assetName));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Uri getUri() {
        return uri;
    }
}
