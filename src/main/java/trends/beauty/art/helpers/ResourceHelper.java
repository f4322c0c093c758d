/*
 * Finds downloaded resource packs under the app's private files directory and lists a pack
 * folder's entries in path order, skipping hidden dot-entries.
 */
package trends.beauty.art.helpers;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ResourceHelper {
    // downloaded packs of one type, e.g. <files>/Resources/Filters/<pack>
    public static File getResourcePath(Context context, String typeName) {
        File folder = new File(new File(context.getFilesDir(), "Resources"), typeName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public static ArrayList<File> getResFiles(String path) {
        ArrayList<File> list = new ArrayList<>();
        // A missing or unreadable path makes listFiles return null, which gives an empty list.
        File[] files = new File(path).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (!file.getName().startsWith(".")) {
                    list.add(file);
                }
            }
        }
        return list;
    }
}
