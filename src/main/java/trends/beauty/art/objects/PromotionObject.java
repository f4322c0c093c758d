/*
 * Holds one promotion read from a JSON object; optString turns a missing key into an empty string
 * rather than null, so every getter returns a non-null value.
 */
package trends.beauty.art.objects;

import org.json.JSONObject;

public class PromotionObject {
    private String key;
    private String title;
    private String subTitle;
    private String photo;

    public PromotionObject(JSONObject pJsonObject) {
        key = pJsonObject.optString("key");
        title = pJsonObject.optString("title");
        subTitle = pJsonObject.optString("subTitle");
        photo = pJsonObject.optString("photo");
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPhoto() {
        return photo;
    }
}
