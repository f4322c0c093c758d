/*
 * Compresses a bitmap into a file on a background thread, reports true or false, and recycles the
 * bitmap once the write finishes.
 */
package trends.beauty.art.async;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapWriter extends AsyncTask<Void, Void, Boolean> {
    private final int BUFFER_SIZE = 1024 * 10;

    private Bitmap bitmap;
    private File file;


    public BitmapWriter(File file, Bitmap bitmap) {
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            file.createNewFile();
            // The format is picked from the path. Any path containing ".png", even "x.png.jpg", is
            // written as PNG, and every other path as JPEG at quality 100.
            try (FileOutputStream fOut = new FileOutputStream(file);
                 BufferedOutputStream bos = new BufferedOutputStream(fOut, BUFFER_SIZE)) {

                //bitmap to File
                if (file.toString().contains(".png"))
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                else
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

                bos.flush();
            }

            return true;
        } catch (Exception e) {

            // Any failure, including a parent directory that does not exist, yields false rather
            // than an exception.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean b) {
        // Recycling frees the pixel memory, so the bitmap passed to the constructor can't be used
        // after this. Errors here are ignored.
        try {
            bitmap.recycle();
            bitmap = null;
        }catch (Exception e){}
    }
}
