/*
 * Reads two boolean settings through PreferenceHelper and SingletonHelper's context; when unset,
 * photo-cut crop is off and loading from the gallery is on.
 */
package trends.beauty.art.helpers;

public class SettingHelper {
    public static final String KEY_CROP_PHOTO_CUT = "KEY_CROP_PHOTO_CUT";
    public static final String KEY_LOAD_FROM_GALLERY = "KEY_LOAD_FROM_GALLERY";

    public static boolean isCropPhotoCut() {
        return PreferenceHelper.getBoolean(SingletonHelper.getInstance().context, KEY_CROP_PHOTO_CUT, false);
    }

    public static boolean isLoadFromGallery() {
        return PreferenceHelper.getBoolean(SingletonHelper.getInstance().context, KEY_LOAD_FROM_GALLERY, true);
    }
}
