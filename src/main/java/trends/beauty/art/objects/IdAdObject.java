/*
 * Holds one package's ad configuration: AdMob and FAN unit IDs, ad types for the main and home
 * screens, an editor banner setting and an unofficial flag. loadDataFromJson resets to defaults
 * and then reads each key separately, so missing or malformed keys keep their defaults.
 * OnlineConfigObject builds one of these for each entry of its idAds array and fills in unset
 * values from its own top-level settings.
 */
package trends.beauty.art.objects;

import org.json.JSONObject;

import trends.beauty.art.utils.Constants.TBAOnlineConstants;

public class IdAdObject {

    private String packageName;
    private String bannerAdMob;
    private String interstitialAdMob;
    private String rewardedVideoAdMob;
    private String nativeAdMob;
    private String bannerFAN;
    private String interstitialFAN;
    private String rectangleFAN;
    private String nativeFAN;
    /**
     * -1 marks this as unset; JSON can set only 0, 1 or 2.
     */
    private int showEditorBanner;
    /**
     * Still Default after loading means the JSON gave no recognised type, and OnlineConfigObject
     * then substitutes its top-level type.
     */
    private TBAOnlineConstants.AdType mainAdType;
    private TBAOnlineConstants.AdType homePageAdType;
    private int unofficial;

    public IdAdObject(){
        init();
    }

    /**
     * The empty IDs set here are shorter than two characters, which
     * OnlineConfigObject.getIdAdObject treats as missing and replaces with build-time IDs.
     */
    private void init(){
        this.packageName = "";
        this.bannerAdMob = "";
        this.interstitialAdMob = "";
        this.rewardedVideoAdMob = "";
        this.nativeAdMob = "";
        this.bannerFAN = "";
        this.interstitialFAN = "";
        this.rectangleFAN = "";
        this.nativeFAN = "";
        this.showEditorBanner = -1;
        this.mainAdType = TBAOnlineConstants.AdType.Default;
        this.homePageAdType = TBAOnlineConstants.AdType.Default;
        this.unofficial = 0;
    }

    /**
     * If pDataJson is not valid JSON, the outer catch leaves every field at its init default.
     */
    public void loadDataFromJson(String pDataJson){
        init();
        try {
            JSONObject tJsonObject=new JSONObject(pDataJson);
            try {packageName = tJsonObject.getString("packageName");}catch (Exception e){}
            try {bannerAdMob = tJsonObject.getString("bannerAdMob");}catch (Exception e){}
            try {interstitialAdMob = tJsonObject.getString("interstitialAdMob");}catch (Exception e){}
            try {rewardedVideoAdMob = tJsonObject.getString("rewardedVideoAdMob");}catch (Exception e){}
            try {nativeAdMob = tJsonObject.getString("nativeAdMob");}catch (Exception e){}
            try {bannerFAN = tJsonObject.getString("bannerFAN");}catch (Exception e){}
            try {interstitialFAN = tJsonObject.getString("interstitialFAN");}catch (Exception e){}
            try {rectangleFAN = tJsonObject.getString("rectangleFAN");}catch (Exception e){}
            try {nativeFAN = tJsonObject.getString("nativeFAN");}catch (Exception e){}
            try {
                // The value is read as a string and then parsed, so "1" gives 1; an absent key or
                // non-numeric text leaves 0.
                unofficial = Integer.parseInt(tJsonObject.getString("unofficial"));
            }catch (Exception e){}
            try {//Editor
                // Only exact matches count: text such as " 1" or "3" leaves the value at -1.
                String tValue = tJsonObject.getString("showEditorBanner");
                if(tValue.equals("0")){
                    showEditorBanner = 0;
                }else if(tValue.equals("1")){
                    showEditorBanner = 1;
                }else if(tValue.equals("2")){
                    showEditorBanner = 2;
                }
            }catch (Exception e){}

            try {//HomePage
                String tValue = tJsonObject.getString("homePageAdType");
                // Case-insensitive substring tests run in the order default, admob, fan. For
                // example, "AdMob-FAN" gives AdMob, and text matching none of them keeps Default.
                if(tValue.toLowerCase().contains("default")){
                    homePageAdType = TBAOnlineConstants.AdType.Default;
                } else if(tValue.toLowerCase().contains("admob")){
                    homePageAdType = TBAOnlineConstants.AdType.AdMob;
                } else if(tValue.toLowerCase().contains("fan")){
                    homePageAdType = TBAOnlineConstants.AdType.FAN;
                }
            }catch (Exception e){}
            // Not wrapped in its own try, but because it is the last read, a missing key here
            // skips nothing else.
            String tValue = tJsonObject.getString("mainAdType");
            if(tValue.toLowerCase().contains("default")){
                mainAdType = TBAOnlineConstants.AdType.Default;
            } else if(tValue.toLowerCase().contains("admob")){
                mainAdType = TBAOnlineConstants.AdType.AdMob;
            }else if(tValue.toLowerCase().contains("fan")){
                mainAdType = TBAOnlineConstants.AdType.FAN;
            }
        }catch (Exception e){}
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBannerAdMob() {
        return bannerAdMob;
    }

    public void setBannerAdMob(String bannerAdMob) {
        this.bannerAdMob = bannerAdMob;
    }

    public String getInterstitialAdMob() {
        return interstitialAdMob;
    }

    public void setInterstitialAdMob(String interstitialAdMob) {
        this.interstitialAdMob = interstitialAdMob;
    }

    public String getRewardedVideoAdMob() {
        return rewardedVideoAdMob;
    }

    public void setRewardedVideoAdMob(String rewardedVideoAdMob) {
        this.rewardedVideoAdMob = rewardedVideoAdMob;
    }

    public String getNativeAdMob() {
        return nativeAdMob;
    }

    public void setNativeAdMob(String nativeAdMob) {
        this.nativeAdMob = nativeAdMob;
    }

    public String getBannerFAN() {
        return bannerFAN;
    }

    public void setBannerFAN(String bannerFAN) {
        this.bannerFAN = bannerFAN;
    }

    public String getInterstitialFAN() {
        return interstitialFAN;
    }

    public void setInterstitialFAN(String interstitialFAN) {
        this.interstitialFAN = interstitialFAN;
    }

    public String getRectangleFAN() {
        return rectangleFAN;
    }

    public void setRectangleFAN(String rectangleFAN) {
        this.rectangleFAN = rectangleFAN;
    }

    public String getNativeFAN() {
        return nativeFAN;
    }

    public void setNativeFAN(String nativeFAN) {
        this.nativeFAN = nativeFAN;
    }

    public int getShowEditorBanner() {
        return showEditorBanner;
    }

    public void setShowEditorBanner(int showEditorBanner) {
        this.showEditorBanner = showEditorBanner;
    }

    public TBAOnlineConstants.AdType getMainAdType() {
        return mainAdType;
    }

    public void setMainAdType(TBAOnlineConstants.AdType mainAdType) {
        this.mainAdType = mainAdType;
    }

    public TBAOnlineConstants.AdType getHomePageAdType() {
        return homePageAdType;
    }

    public void setHomePageAdType(TBAOnlineConstants.AdType homePageAdType) {
        this.homePageAdType = homePageAdType;
    }

    /**
     * Has no setter, so the value can change only by reloading from JSON.
     */
    public int getUnofficial() {
        return unofficial;
    }
}
