/*
 * Keeps app-wide state in one lazily created instance: the context the other helpers read, the
 * current selection, and lists that are built once. context must be set before any getter that
 * reads preferences or assets. getOnlineConfig restores the config saved under
 * Constants.TBA_ONLINE_SAVED on its first call, and later calls return that same object.
 */
package trends.beauty.art.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

import trends.beauty.art.objects.OnlineConfigObject;
import trends.beauty.art.objects.ResObject;
import trends.beauty.art.utils.Constants;

public class SingletonHelper {
    private static SingletonHelper instance;

    public Context context;
    public Activity activityWarning;
    public Uri selectedUri;
    public Bitmap selectedBitmap;
    public ResObject selectedResObject;
    public ArrayList<String> listStickerDemo = new ArrayList<>();
    private OnlineConfigObject onlineConfig;
    private ArrayList<String> listBordersAsset, listTexturesAsset, listOverlaysAsset;

    public static SingletonHelper getInstance() {
        if (instance == null) {
            instance = new SingletonHelper();
        }
        return instance;
    }

    public OnlineConfigObject getOnlineConfig() {
        if (onlineConfig == null) {
            onlineConfig = new OnlineConfigObject();
            // An empty saved string leaves the new object as constructed, without parsing.
            String saved = PreferenceHelper.getString(context, Constants.TBA_ONLINE_SAVED, "");
            if (saved.length() > 0) {
                onlineConfig.loadDataFromJson(saved, false);
            }
        }
        return onlineConfig;
    }

    public ArrayList<String> getListBordersAsset() {
        // Built once and then cached, so assets added later are not seen; if the listing fails, an
        // empty list holding only the none entry is cached.
        if (listBordersAsset == null) {
            listBordersAsset = getListWithNone("borders");
        }
        return listBordersAsset;
    }

    public ArrayList<String> getListTexturesAsset() {
        if (listTexturesAsset == null) {
            listTexturesAsset = getListWithNone("textures");
        }
        return listTexturesAsset;
    }

    public ArrayList<String> getListOverlaysAsset() {
        if (listOverlaysAsset == null) {
            listOverlaysAsset = getListWithNone("overlays");
        }
        return listOverlaysAsset;
    }

    // position 0 of each effect list is "none"
    private ArrayList<String> getListWithNone(String folder) {
        ArrayList<String> list = AssetsHelper.getListFilesAndFolders(context, folder);
        // Putting null at index 0 shifts each asset path up by one, so a UI position maps straight
        // to the list: borders [a, b] becomes [null, a, b].
        list.add(0, null);
        return list;
    }
}
