/*
 * Parses the online configuration JSON into ad settings, promotion and collection lists, and
 * sticker, frame, pattern and filter resource lists. loadDataFromJson first resets every field
 * through init. It then reads most keys in their own try blocks, so a missing or malformed key
 * keeps its default without stopping the rest. getIdAdObject later merges the idAds entry for this
 * package with the top-level settings and build-time ad IDs, and caches the result until the next
 * load. The ad-type getters read from that merged object, not from the parsed top-level fields.
 */
package trends.beauty.art.objects;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import trends.beauty.art.BuildConfig;
import trends.beauty.art.MainBaseApplication;
import trends.beauty.art.utils.Constants.TBAOnlineConstants;

public class OnlineConfigObject {

    /**
     * Copied from the caller's flag on each load; the JSON content does not affect it.
     */
    private boolean isLoadOnlineConfigSuccessful;
    /**
     * Package names that receive banned ad types; isBannedApp compares each one for exact equality
     * with the running app's package name.
     */
    private ArrayList<String> adByBanned;
    /**
     * Top-level defaults that getIdAdObject uses only when a package entry's own type is Default
     * or null.
     */
    private TBAOnlineConstants.AdType homePageAdType, mainAdType;
    private AppAdObject homePageAppAdObject;
    private ArrayList<PromotionObject> listPromotion;
    private boolean adsCollectionEnable;
    private ArrayList<CollectionObject> adsCollection;
    private boolean showAdLabel;
    /**
     * Top-level value of 0, 1 or 2, copied into the package entry when that entry left its own
     * value unset (-1).
     */
    private int showEditorBanner;
    private ArrayList<IdAdObject> idAds;
    private ArrayList<ResStickerObject> resStickerObjects;
    private ArrayList<ResFrameObject> resFrameObjects;
    private ArrayList<ResPatternObject> resPatternObjects;
    private ArrayList<ResFilterObject> resFilterObjects;
    /**
     * Cache for getIdAdObject; null means not yet merged, and init sets it back to null on every
     * load.
     */
    private IdAdObject idAdObject;


    public OnlineConfigObject() {
        init();
    }

    private void init() {
        adByBanned = new ArrayList<>();
        mainAdType = TBAOnlineConstants.AdType.Default;
        homePageAdType = TBAOnlineConstants.AdType.Default;
        homePageAppAdObject = new AppAdObject();
        listPromotion = new ArrayList<>();
        adsCollectionEnable = false;
        adsCollection = new ArrayList<>();
        showAdLabel = true;
        showEditorBanner = 1;
        idAds = new ArrayList<>();
        resStickerObjects = new ArrayList<>();
        resFrameObjects = new ArrayList<>();
        resPatternObjects = new ArrayList<>();
        resFilterObjects = new ArrayList<>();

        idAdObject = null;
    }

    /**
     * Resets state first, so a second call never mixes old and new data. If pDataJson is not a
     * JSON object, everything keeps its init default apart from the success flag.
     */
    public void loadDataFromJson(String pDataJson, boolean pIsLoadOnlineConfigSuccessful) {
        init();
        isLoadOnlineConfigSuccessful = pIsLoadOnlineConfigSuccessful;
        try {
            JSONObject tJsonObject = new JSONObject(pDataJson);
            try {
                JSONArray tJsonArray = tJsonObject.getJSONArray("adByBanned");
                if (tJsonArray != null) {
                    for (int i = 0; i < tJsonArray.length(); i++) {
                        adByBanned.add(tJsonArray.getString(i));
                    }
                }
            } catch (Exception e) {
            }
            try {
                String tValue = tJsonObject.getString("mainAdType");
                // Matching is a substring test on the lowercased value, checked in the order
                // default, admob, fan. For example, "AdMob_FAN" becomes AdMob, and a value that
                // matches none of them keeps Default.
                if(tValue.toLowerCase().contains("default")){
                    mainAdType = TBAOnlineConstants.AdType.Default;
                } else if(tValue.toLowerCase().contains("admob")){
                    mainAdType = TBAOnlineConstants.AdType.AdMob;
                }else if(tValue.toLowerCase().contains("fan")){
                    mainAdType = TBAOnlineConstants.AdType.FAN;
                }
            }catch (Exception e){}

            try {//HomePage
                String tValue = tJsonObject.getString("homePageAdType");
                if(tValue.toLowerCase().contains("default")){
                    homePageAdType = TBAOnlineConstants.AdType.Default;
                } else if(tValue.toLowerCase().contains("admob")){
                    homePageAdType = TBAOnlineConstants.AdType.AdMob;
                } else if(tValue.toLowerCase().contains("fan")){
                    homePageAdType = TBAOnlineConstants.AdType.FAN;
                }
            }catch (Exception e){}

            try {
                // The nested object is turned back into a string because AppAdObject parses from
                // text; a missing key leaves the empty AppAdObject created by init.
                homePageAppAdObject.loadDataFromJson(tJsonObject.getJSONObject("homePageAppAdObject").toString());
            } catch (Exception e) {
            }
            try {
                JSONArray tJsonArray = tJsonObject.getJSONArray("promotion");
                if (tJsonArray != null) {
                    // The list is replaced only once the array is found. A failing entry ends the
                    // loop, and the promotions added before it are kept.
                    listPromotion = new ArrayList<>();
                    for (int i = 0; i < tJsonArray.length(); i++) {
                        PromotionObject tPromotionObject = new PromotionObject(tJsonArray.getJSONObject(i));
                        // Entries whose photo string contains this build's flavor name are left
                        // out.
                        if(!tPromotionObject.getPhoto().contains(BuildConfig.FLAVOR)) {
                            listPromotion.add(tPromotionObject);
                        }
                    }
                }
            } catch (Exception e) {
            }

            try {
                // optJSONArray returns null for a missing key instead of throwing, so the two
                // flags below are still read when there is no collection.
                JSONArray tJsonArray = tJsonObject.optJSONArray("adsCollection");

                if (tJsonArray != null) {
                    for (int i = 0; i < tJsonArray.length(); i++) {
                        // Each entry has its own try, so one bad entry is skipped and the rest
                        // still load.
                        try {
                            CollectionObject tCollectionObject = new CollectionObject();
                            tCollectionObject.loadDataFromJson(tJsonArray.getJSONObject(i).toString());
                            adsCollection.add(tCollectionObject);
                        } catch (Exception e) {

                        }
                    }
                }
                // parseBoolean gives true only for "true" in any letter case; any other text gives
                // false. If adsCollectionEnable is absent, getString throws and showAdLabel is
                // never read, so it keeps true.
                adsCollectionEnable = Boolean.parseBoolean(tJsonObject.getString("adsCollectionEnable"));
                showAdLabel = Boolean.parseBoolean(tJsonObject.getString("showAdLabel"));
            } catch (Exception e) {
            }

            try {
                // Only the exact strings "0", "1" and "2" change the value; anything else keeps 1.
                String tValue = tJsonObject.getString("showEditorBanner");
                if(tValue.equals("0")){
                    showEditorBanner = 0;
                }else if(tValue.equals("1")){
                    showEditorBanner = 1;
                }else if(tValue.equals("2")){
                    showEditorBanner = 2;
                }
            }catch (Exception e){}

            try {
                JSONArray tJsonArray = tJsonObject.getJSONArray("idAds");
                if (tJsonArray != null) {
                    for (int i = 0; i < tJsonArray.length(); i++) {
                        // Each entry is parsed in its own try, so a bad entry is dropped and the
                        // later ones are still read.
                        try {
                            IdAdObject tIdAdObject = new IdAdObject();
                            tIdAdObject.loadDataFromJson(tJsonArray.getJSONObject(i).toString());
                            idAds.add(tIdAdObject);
                        } catch (Exception e) {

                        }
                    }
                }
            } catch (Exception e) {
            }

            try {
                // The list is replaced only when the key exists. An entry that throws stops the
                // loop and keeps the earlier entries; frames and patterns below work the same way.
                JSONArray tJsonArray = tJsonObject.getJSONArray("resSticker");
                resStickerObjects = new ArrayList<>();
                for (int i = 0; i < tJsonArray.length(); i++) {
                    ResStickerObject resStickerObject = new ResStickerObject(tJsonArray.getJSONObject(i));
                    resStickerObjects.add(resStickerObject);
                }
            } catch (Exception e) {
            }
            try {
                JSONArray tJsonArray = tJsonObject.getJSONArray("resFrame");
                resFrameObjects = new ArrayList<>();
                for (int i = 0; i < tJsonArray.length(); i++) {
                    ResFrameObject resFrameObject = new ResFrameObject(tJsonArray.getJSONObject(i));
                    resFrameObjects.add(resFrameObject);
                }
            } catch (Exception e) {
            }
            try {
                JSONArray tJsonArray = tJsonObject.getJSONArray("resPattern");
                resPatternObjects = new ArrayList<>();
                for (int i = 0; i < tJsonArray.length(); i++) {
                    ResPatternObject resPatternObject = new ResPatternObject(tJsonArray.getJSONObject(i));
                    resPatternObjects.add(resPatternObject);
                }
            } catch (Exception e) {
            }
            // Not in its own try, but as the last step, a missing resFilter key only leaves the
            // empty list from init.
            JSONArray tJsonArray = tJsonObject.getJSONArray("resFilter");
            resFilterObjects = new ArrayList<>();
            for (int i = 0; i < tJsonArray.length(); i++) {
                ResFilterObject resFilterObject = new ResFilterObject(tJsonArray.getJSONObject(i));
                resFilterObjects.add(resFilterObject);
            }

        } catch (Exception e) {
        }
    }

    public boolean isLoadOnlineConfigSuccessful() {
        return isLoadOnlineConfigSuccessful;
    }


    /**
     * Reads the merged package entry, so banned and per-package overrides apply; the
     * homePageAdType field only feeds that merge.
     */
    public TBAOnlineConstants.AdType getHomePageAdType() {
        return getIdAdObject().getHomePageAdType();
    }

    public AppAdObject getHomePageAppAdObject() {
        return homePageAppAdObject;
    }

    public TBAOnlineConstants.AdType getMainAdType() {
        return getIdAdObject().getMainAdType();
    }

    /**
     * Runs the merge once and caches the result, so later calls return the same object until
     * loadDataFromJson resets the cache. A matching entry from idAds is modified in place, not
     * copied.
     */
    public IdAdObject getIdAdObject(){
        if(idAdObject==null) {
            // The first entry whose packageName equals the running app's package name wins; later
            // duplicates are ignored.
            for (IdAdObject ido : idAds) {
                if (ido.getPackageName().equals(MainBaseApplication.getInstance().getPackageName())) {
                    idAdObject = ido;
                    break;
                }
            }
            if(idAdObject==null){
                idAdObject = new IdAdObject();
            }
            // An ID shorter than two characters counts as unset. For example, the "" left by
            // IdAdObject.init is replaced with the build-time ID, and the same rule applies to
            // every ID below.
            if (idAdObject.getBannerAdMob() == null || idAdObject.getBannerAdMob().length() < 2) {
                idAdObject.setBannerAdMob(BuildConfig.ADS_ADMOB_BANNER_ID);
            }
            if (idAdObject.getInterstitialAdMob() == null || idAdObject.getInterstitialAdMob().length() < 2) {
                idAdObject.setInterstitialAdMob(BuildConfig.ADS_ADMOB_INTERSTITIAL_ID);
            }

            if (idAdObject.getRewardedVideoAdMob() == null || idAdObject.getRewardedVideoAdMob().length() < 2) {
                idAdObject.setRewardedVideoAdMob(BuildConfig.ADS_ADMOB_REWARDED_VIDEO_ID);
            }
            if (idAdObject.getNativeAdMob() == null || idAdObject.getNativeAdMob().length() < 2) {
                idAdObject.setNativeAdMob(BuildConfig.ADS_ADMOB_NATIVE_ID);
            }

            if (idAdObject.getBannerFAN() == null || idAdObject.getBannerFAN().length() < 2) {
                idAdObject.setBannerFAN(BuildConfig.ADS_FAN_BANNER_ID);
            }
            if (idAdObject.getInterstitialFAN() == null || idAdObject.getInterstitialFAN().length() < 2) {
                idAdObject.setInterstitialFAN(BuildConfig.ADS_FAN_INTERSTITIAL_ID);
            }

            if (idAdObject.getRectangleFAN() == null || idAdObject.getRectangleFAN().length() < 2) {
                idAdObject.setRectangleFAN(BuildConfig.ADS_FAN_RECTANGLE_ID);
            }

            if (idAdObject.getNativeFAN() == null || idAdObject.getNativeFAN().length() < 2) {
                idAdObject.setNativeFAN(BuildConfig.ADS_FAN_NATIVE_ID);
            }

            // IdAdObject starts this at -1 and accepts only 0 to 2 from JSON, so a negative value
            // means the entry never set it.
            if(idAdObject.getShowEditorBanner() < 0){
                idAdObject.setShowEditorBanner(showEditorBanner);
            }

            // Default in the entry means it defers to the top-level type, which may itself be
            // Default.
            if(idAdObject.getHomePageAdType() == null || idAdObject.getHomePageAdType() == TBAOnlineConstants.AdType.Default){
                idAdObject.setHomePageAdType(homePageAdType);
            }

            if(idAdObject.getMainAdType() == null || idAdObject.getMainAdType() == TBAOnlineConstants.AdType.Default){
                idAdObject.setMainAdType(mainAdType);
            }

            if (idAdObject.getShowEditorBanner() == -1) {
                idAdObject.setShowEditorBanner(showEditorBanner);
            }
            // Applied last, so a banned package overrides both ad types and the editor banner
            // whatever the merge above chose.
            if (isBannedApp()) {
                idAdObject.setHomePageAdType(TBAOnlineConstants.AdType.Banned);
                idAdObject.setMainAdType(TBAOnlineConstants.AdType.Banned);

                idAdObject.setShowEditorBanner(0);
            }
        }
        return idAdObject;
    }

    /**
     * A linear scan with exact, case-sensitive matching; an empty list means the app is never
     * banned.
     */
    public boolean isBannedApp() {
        for(String packageName : adByBanned) {
            if(packageName.equals(MainBaseApplication.getInstance().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, so changes made by the caller show in this object until the next
     * load.
     */
    public ArrayList<PromotionObject> getListPromotion() {
        return listPromotion;
    }

    public ArrayList<CollectionObject> getAdsCollection() {
        return adsCollection;
    }

    public ArrayList<ResStickerObject> getResStickerObjects() {
        return resStickerObjects;
    }

    public ArrayList<ResFrameObject> getResFrameObjects() {
        return resFrameObjects;
    }

    public ArrayList<ResPatternObject> getResPatternObjects() {
        return resPatternObjects;
    }

    public ArrayList<ResFilterObject> getResFilterObjects() {
        return resFilterObjects;
    }

    public boolean isAdsCollectionEnable() {
        return adsCollectionEnable;
    }

    public boolean isShowAdLabel() {
        return showAdLabel;
    }
}
