/*
 * Wraps one resFrame JSON entry as a ResObject whose type name, from both the instance and static
 * getters, is "Frames".
 */
package trends.beauty.art.objects;

import org.json.JSONObject;

public class ResFrameObject extends ResObject{
    public ResFrameObject(JSONObject pResDataObject) {
        super(pResDataObject);
    }

    @Override
    public String getTypeName() {
        return getTypeNameStatic();
    }

    public static String getTypeNameStatic(){
        return "Frames";
    }
}
