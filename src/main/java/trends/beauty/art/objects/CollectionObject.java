/*
 * Holds a collection entry's link URL, photo URL and text, parsed from JSON text; keys that are
 * missing stay as empty strings.
 */
package trends.beauty.art.objects;

import org.json.JSONObject;

public class CollectionObject {

    private String linkUrl;
    private String photoUrl;
    private String text;

    public CollectionObject() {
        init();
    }

    private void init() {
        this.linkUrl = "";
        this.photoUrl = "";
        this.text = "";
    }

    public void loadDataFromJson(String pDataJson) {
        init();
        try {
            JSONObject tJsonObject = new JSONObject(pDataJson);
            try {
                linkUrl = tJsonObject.getString("linkUrl");
            } catch (Exception e) {
            }
            try {
                photoUrl = tJsonObject.getString("photoUrl");
            } catch (Exception e) {
            }
            // Read last and without its own try, so a missing text key leaves it empty while the
            // earlier fields keep their parsed values.
            text = tJsonObject.getString("text");
        } catch (Exception e) {

        }

    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getText() {
        return text;
    }

}
