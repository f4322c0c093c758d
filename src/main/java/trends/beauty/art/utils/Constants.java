/*
 * Shared constant values: an ad test device id, a saved-state key string and the enum of ad
 * network choices.
 */
package trends.beauty.art.utils;

public class Constants {
    public static final String AD_TEST_DEVICE = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static final String TBA_ONLINE_SAVED = "TBA_ONLINE_SAVED";

    public static class TBAOnlineConstants {
        public enum AdType {
            Default, AdMob, FAN, Banned
        }
    }
}
