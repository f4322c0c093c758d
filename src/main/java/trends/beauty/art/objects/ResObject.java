/*
 * Base of the downloadable resource packs, built from one JSON object: optString and optInt give
 * an empty string or 0 for a missing key, and previews collects every entry of the previews array
 * in order. Subclasses only supply the type name.
 */
package trends.beauty.art.objects;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public abstract class ResObject {
    private String id;
    private String displayName;
    private String cover;
    private String zip;
    private int count;
    private ArrayList<String> previews;

    public ResObject(JSONObject pResDataObject) {
        id = pResDataObject.optString("id");
        displayName = pResDataObject.optString("name");
        cover = pResDataObject.optString("cover");
        zip = pResDataObject.optString("zip");
        count = pResDataObject.optInt("count");
        previews = new ArrayList<>();
        JSONArray tJsonArray = pResDataObject.optJSONArray("previews");
        // A missing or non-array previews value gives null; the null test in the loop condition
        // leaves the list empty instead of throwing.
        for (int i = 0; tJsonArray != null && i < tJsonArray.length(); i++) {
            previews.add(tJsonArray.optString(i));
        }
    }

    public abstract String getTypeName();

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    // the folder the pack is unpacked into, under ResourceHelper.getResourcePath
    public String getFolderName() {
        // Spaces become underscores, e.g. the name "Cute Cats" gives the folder "Cute_Cats"; all
        // other characters are kept as they are.
        return displayName.replace(' ', '_');
    }

    public String getCover() {
        return cover;
    }

    public String getZip() {
        return zip;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<String> getPreviews() {
        return previews;
    }
}
