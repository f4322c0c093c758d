/*
 * Wraps one resFilter JSON entry as a ResObject whose type name, from both the instance and static
 * getters, is "Filters".
 */
package trends.beauty.art.objects;

import org.json.JSONObject;

public class ResFilterObject extends ResObject {
    public ResFilterObject(JSONObject pResDataObject) {
        super(pResDataObject);
    }

    @Override
    public String getTypeName() {
        return getTypeNameStatic();
    }

    public static String getTypeNameStatic(){
        return "Filters";
    }
}
