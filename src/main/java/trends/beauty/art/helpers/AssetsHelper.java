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
                list.add(folder + "/" + name);
            }
        } catch (Exception e) {
        }
        return list;
    }
}
