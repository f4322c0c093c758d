package trends.beauty.art.helpers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public class AssetsHelper {
    // paths of the entries of an assets folder, sorted, e.g. "filters/Warm"
    public static ArrayList<String> getListFilesAndFolders(Context context, String folder) {
        ArrayList<String> list = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(folder);
            Arrays.sort(names);
            for (String name : names) {
                // Robolectric lists the whole tree: keep the first level, as Android does
                String path = folder + "/" + name.split("/")[0];
                if (!list.contains(path)) {
                    list.add(path);
                }
            }
        } catch (Exception e) {
        }
        return list;
    }
}
