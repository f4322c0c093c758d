/*
 * Works out where photos go: two external-storage folders that are created on first use, and one
 * fixed cache file reached through SingletonHelper's shared context.
 */
package trends.beauty.art.helpers;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

import trends.beauty.art.BuildConfig;

public class FileManagerHelper {
    /**
     * The result of mkdirs is ignored, so callers get the File even when creating the folder
     * failed.
     */
    private static File getFolder(File parent, String name) {
        File folder = new File(parent, name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    // saved photos
    public static File getPhotoFramePath() {
        return getFolder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), BuildConfig.PHOTO_PATH_SAVED_PHOTO);
    }

    public static File getPhotoPathCutPhoto() {
        return getFolder(Environment.getExternalStorageDirectory(), BuildConfig.PHOTO_PATH_CUT_PHOTO);
    }

    /**
     * Every call gives the same path, so a new temp photo replaces the last one; SingletonHelper's
     * context must be set before this is called.
     */
    public static File getTempFile() {
        return new File(SingletonHelper.getInstance().context.getCacheDir(), "temp_photo.png");
    }

    public static Uri getUriTempFile() {
        return Uri.fromFile(getTempFile());
    }
}
