// Stand-in for uCrop (com.yalantis.ucrop): a crop screen without controls that centre-crops to the ratio.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Unlike uCrop's activity, which shows an interactive crop screen to the user, this stub decodes,
 * crops and saves at once in onCreate, then finishes without any UI.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        try {
            Bitmap cropped = crop(decode(source), ratioX, ratioY);
            write(cropped, destination);
            Intent result = new Intent();
            result.setData(destination);
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
            setResult(RESULT_OK, result);
        } catch (Exception | OutOfMemoryError e) {
            // Any failure gives RESULT_CANCELED here, whereas uCrop reports errors with its own
            // UCrop.RESULT_ERROR code and an error extra.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            return bitmap;
        }
    }

    /** The largest centred part of the bitmap with the ratio x:y (the whole bitmap if the ratio is unset). */
    private static Bitmap crop(Bitmap bitmap, float ratioX, float ratioY) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (ratioX <= 0 || ratioY <= 0) {
            return bitmap;
        }
        float ratio = ratioX / ratioY;
        int cropWidth = width;
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        cropWidth = Math.max(1, Math.min(cropWidth, width));
        cropHeight = Math.max(1, Math.min(cropHeight, height));
        if (cropWidth == width && cropHeight == height) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private void write(Bitmap bitmap, Uri destination) throws IOException {
        String path = destination.getPath();
        boolean png = path != null && path.toLowerCase(Locale.ROOT).endsWith(".png");
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        boolean isFile = "file".equals(destination.getScheme());
        if (isFile) {
            File parent = new File(path).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        try (OutputStream out = isFile
                ? new FileOutputStream(path)
                : getContentResolver().openOutputStream(destination)) {
            if (out == null || !bitmap.compress(format, 100, out)) {
                throw new IOException("Cannot write " + destination);
            }
        }
    }
}
