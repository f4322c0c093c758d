/*
 * Loads a full-screen interstitial as soon as it is constructed, picking AdMob or Facebook
 * Audience Network from the online config's main ad type and falling back to the other network
 * when a load fails. Callers check isLoaded and later call show, which displays whichever
 * network's ad is ready and passes the close event to the caller's AdListener. Both networks share
 * one fallback counter capped at four retries. If the type is Banned, or neither ID is configured,
 * nothing loads and show does nothing.
 */
package trends.beauty.art.widget.ad;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.utils.Constants;

public class AdInterstitial {
    /**
     * AdMob interstitial; after a fallback to FAN it stays set but is never loaded, so isLoaded
     * and show move on to the FAN object.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    InterstitialAd interstitialAd;
    Activity mActivity;
    /**
     * Shared by both networks' error callbacks; values 0 through 3 pass the check, so at most four
     * fallback loads happen.
     */
    int reloadCountInterstitial = 0;

    public AdInterstitial(Activity activity) {
        mActivity = activity;
        switch (SingletonHelper.getInstance().getOnlineConfig().getMainAdType()) {
            case Default:
            case AdMob:
                // An ID of three characters or fewer counts as absent, so the other network's ID
                // is tried instead.
                if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialAdMob().length() > 3) {
                    loadAdMobInterstitialAds();
                } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN().length() > 3) {
                    loadFANInterstitialAds();
                }
                break;
            case FAN:
                if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN().length() > 3) {
                    loadFANInterstitialAds();
                } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialAdMob().length() > 3) {
                    loadAdMobInterstitialAds();
                }
                break;
            // Loads nothing, so isLoaded stays false and show has no effect.
            case Banned:
                break;
            default:
                if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialAdMob().length() > 3) {
                    loadAdMobInterstitialAds();
                } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN().length() > 3) {
                    loadFANInterstitialAds();
                }
                break;
        }
    }

    void loadAdMobInterstitialAds() {
        // Any exception while building or requesting the AdMob ad is caught, so construction and
        // FAN fallbacks do not throw from this path.
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mActivity);
            mInterstitialAd.setAdUnitId(SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialAdMob());
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Constants.AD_TEST_DEVICE).build();
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Example: the first AdMob failure compares 0 < 4 and loads FAN; if FAN then
                    // fails, it compares 1 < 4 and loads AdMob again.
                    if (reloadCountInterstitial++ < 4 && SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN().length() > 3) {
                        loadFANInterstitialAds();
                    }
                }
            });
            mInterstitialAd.loadAd(adRequest);
        } catch (Exception e) {

        }
    }

    void loadFANInterstitialAds() {
        // Unlike the AdMob path this is not wrapped in a try, so an exception here reaches the
        // caller.
        interstitialAd = new InterstitialAd(mActivity, SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN());
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (reloadCountInterstitial++ < 4 && SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialAdMob().length() > 3) {
                    loadAdMobInterstitialAds();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();

    }

    /**
     * True if either network holds a ready ad; AdMob is checked first, but either one is enough.
     */
    public boolean isLoaded() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            return true;
        }
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            return true;
        }
        return false;
    }

    public void show() {
        // When both networks are ready, AdMob wins and the FAN ad is not shown.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            if (adListener != null) {
                // Replaces the loading listener, so only the close event reaches the caller; a
                // listener is attached only if one was set before this call.
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        adListener.onAdClosed();
                    }
                });
            }
            mInterstitialAd.show();
        } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (adListener != null) {
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // FAN reports the close as onInterstitialDismissed, which is passed on as
                        // the same onAdClosed call AdMob uses.
                        adListener.onAdClosed();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }
            // If neither ad is loaded, nothing is shown and onAdClosed is never called, so callers
            // waiting on it should check isLoaded first.
            interstitialAd.show();
        }
    }

    public void show(AdListener adListener) {
        // Stored on the instance, so a later plain show() reuses this listener.
        this.adListener = adListener;
        show();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    AdListener adListener;

    /**
     * Single callback fired when a shown interstitial is closed, whichever network served it.
     */
    public interface AdListener {
        void onAdClosed();
    }
}
