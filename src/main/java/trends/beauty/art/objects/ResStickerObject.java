/*
 * A resource pack whose type name is "Stickers"; the static method gives that name without an
 * instance, and the override returns the same string.
 */
package trends.beauty.art.objects;

import org.json.JSONObject;

public class ResStickerObject extends ResObject {
    public ResStickerObject(JSONObject pResDataObject) {
        super(pResDataObject);
    }

    @Override
    public String getTypeName() {
        return getTypeNameStatic();
    }

    public static String getTypeNameStatic() {
        return "Stickers";
    }
}
