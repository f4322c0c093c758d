/*
 * Decodes bitmaps from a content URI, an asset path or a file, and trims a bitmap to the smallest
 * rectangle that holds its non-transparent pixels. The URI and asset loaders share one failure
 * rule: an exception while opening or decoding returns null instead of being thrown.
 * getBitmapFromFileOrAsset chooses the file decoder or the asset loader by the runtime type of its
 * argument. cropBitmapTransparency reads every pixel once and returns either a sub-bitmap or the
 * source itself.
 */
package trends.beauty.art.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class BitmapHelper {
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // try-with-resources closes the stream even when decoding fails, and a failed
        // openInputStream lands in the catch and returns null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap getBitmapFromAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    // a downloaded pack's file or an asset path
    public static Bitmap getBitmapFromFileOrAsset(Context context, Object source) {
        // Any source that is not a File is cast to String, so a source of another type throws
        // ClassCastException here instead of returning null.
        return source instanceof File ? BitmapFactory.decodeFile(((File) source).getPath()) : getBitmapFromAsset(context, (String) source);
    }

    // trims the fully transparent margins
    public static Bitmap cropBitmapTransparency(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The minimums start at the size and the maximums at -1, so the first pixel with alpha
        // sets all four bounds.
        int minX = width, minY = height, maxX = -1, maxY = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The top byte of an ARGB int is alpha, and the unsigned shift gives 0..255 with
                // no sign.
                if ((pixels[y * width + x] >>> 24) != 0) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        // maxX stays -1 only when no pixel has any alpha, and then the source itself is returned;
        // pixels with alpha from x 3 to 7 give a crop width of 7 - 3 + 1 = 5.
        if (maxX < 0) {
            return source;
        }
        return Bitmap.createBitmap(source, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }
}
