/*
 * Holds one promoted app's details as strings: ids, name, URLs, publisher, description and link.
 * loadDataFromJson resets every field to an empty string and then copies each key it finds, so an
 * absent key reads back as an empty string rather than null.
 */
package trends.beauty.art.objects;

import org.json.JSONObject;

public class AppAdObject {

    private String appId;
    private String appName;
    private String appUrl;
    private String featureUrl;
    private String iconUrl;
    private String pubName;
    private String description;
    private String link;

    public AppAdObject() {
        init();
    }

    /**
     * Called by both the constructor and loadDataFromJson, so a reload never keeps values from an
     * earlier JSON.
     */
    private void init() {
        this.appId = "";
        this.appName = "";
        this.appUrl = "";
        this.featureUrl = "";
        this.iconUrl = "";
        this.pubName = "";
        this.description = "";
        this.link = "";
    }

    /**
     * Takes the JSON as text; OnlineConfigObject passes in a nested object serialised with
     * toString.
     */
    public void loadDataFromJson(String pAppData){
        init();
        try {
            // Text that is not a JSON object throws here, and the outer catch leaves all fields
            // empty.
            JSONObject tJsonObject = new JSONObject(pAppData);
            try {
                // Each key has its own try, so a missing key leaves only that field empty and the
                // later keys are still read.
                appId = tJsonObject.getString("appId");
            } catch (Exception e) {
            }
            try {
                appName = tJsonObject.getString("appName");
            } catch (Exception e) {
            }
            try {
                appUrl = tJsonObject.getString("appUrl");
            } catch (Exception e) {
            }
            try {
                featureUrl = tJsonObject.getString("featureUrl");
            } catch (Exception e) {
            }
            try {
                iconUrl = tJsonObject.getString("iconUrl");
            } catch (Exception e) {
            }
            try {
                pubName = tJsonObject.getString("pubName");
            } catch (Exception e) {
            }
            try {
                link = tJsonObject.getString("link");
            } catch (Exception e) {
            }
            // This is the only key without its own try, but because it is read last, a missing
            // description just leaves it empty.
            description = tJsonObject.getString("description");
        } catch (Exception e) {

        }
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getFeatureUrl() {
        return featureUrl;
    }

    public void setFeatureUrl(String featureUrl) {
        this.featureUrl = featureUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPubName() {
        return pubName;
    }

    public void setPubName(String pubName) {
        this.pubName = pubName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
