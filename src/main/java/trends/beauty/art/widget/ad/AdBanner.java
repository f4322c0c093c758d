/*
 * Shows one banner ad from either AdMob or Facebook Audience Network, chosen from the online
 * config's main ad type, and switches to the other network when a load fails. The layout stays
 * GONE until a network reports a loaded ad and then turns VISIBLE. An optional companion view
 * registered through setAutoHideParent copies that visibility through autoVisibility. Both
 * networks share one failure counter, so the back-and-forth fallbacks stop after a fixed number of
 * tries.
 */
package trends.beauty.art.widget.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.utils.Constants;

public class AdBanner extends RelativeLayout {
    com.google.android.gms.ads.AdView mAdView;
    AdView adView;
    /**
     * Cap on fallback loads; with the post-increment test in the failure callbacks, counter values
     * 0, 1 and 2 pass, so at most three fallbacks happen in total across both networks.
     */
    static final int reloadCount = 3;
    /**
     * Shared by the AdMob and FAN failure callbacks, so a failure on either network uses up the
     * same budget.
     */
    int reloadCountBanner = 0;
    /**
     * Only the two-argument constructor sets this; every other constructor leaves it false, so
     * their AdMob banner always uses SMART_BANNER.
     */
    boolean mUseConfig;

    public AdBanner(Context context, boolean useConfig) {
        super(context);
        mUseConfig = useConfig;
        init();
    }

    public AdBanner(Context context) {
        super(context);
        init();
    }

    public AdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The banner stays hidden until a network's onAdLoaded callback makes it visible, so a
        // failed or skipped load leaves no empty space.
        setVisibility(GONE);
        autoVisibility();
        switch (SingletonHelper.getInstance().getOnlineConfig().getMainAdType()) {
            case AdMob:
            case Default:
                // An ID of three characters or fewer counts as not configured, so that network is
                // skipped and the other one is tried.
                if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob().length() > 3) {
                    addAdMobBannerAds();
                } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN().length() > 3) {
                    addFANBannerAds();
                }
                break;
            // FAN reverses the preference: the FAN ID is tried first and AdMob is the fallback.
            case FAN:
                if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN().length() > 3) {
                    addFANBannerAds();
                } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob().length() > 3) {
                    addAdMobBannerAds();
                }
                break;
            // No network is loaded, so the view stays GONE for its whole life.
            case Banned:
                setVisibility(GONE);
                autoVisibility();
                break;
            // Any other type gets the same AdMob-first order as AdMob and Default.
            default:
                if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob().length() > 3) {
                    addAdMobBannerAds();
                } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN().length() > 3) {
                    addFANBannerAds();
                }
                break;
        }
    }

    private void addAdMobBannerAds() {
        // Clears the view from an earlier attempt, and the next line destroys a FAN view left by a
        // fallback, so only one ad view is ever attached.
        removeAllViews();
        if (adView != null) adView.destroy();
        mAdView = new com.google.android.gms.ads.AdView(getContext());
        // The fixed BANNER size is used only when the config-aware constructor was used and
        // showEditorBanner equals 1; every other case gets SMART_BANNER.
        if (mUseConfig) {
            if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getShowEditorBanner() == 1) {
                mAdView.setAdSize(AdSize.BANNER);
            } else {
                mAdView.setAdSize(AdSize.SMART_BANNER);
            }
        } else {
            mAdView.setAdSize(AdSize.SMART_BANNER);
        }

        mAdView.setAdUnitId(SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob());
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Constants.AD_TEST_DEVICE).build();
        addView(mAdView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Example: the first failure compares 0 < 3 and retries with FAN; the fourth
                // failure compares 3 < 3 and stops, leaving the banner hidden.
                if (reloadCountBanner++ < reloadCount && SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN().length() > 3) {
                    addFANBannerAds();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                setVisibility(VISIBLE);
                autoVisibility();
            }
        });
        mAdView.loadAd(adRequest);
    }
    private void addFANBannerAds() {
        removeAllViews();
        // Destroys an AdMob view left by an earlier fallback before the FAN view replaces it.
        if (mAdView != null) mAdView.destroy();
        adView = new AdView(getContext(), SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Set a listener to get notified on changes or when the user interact with the ad.
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (reloadCountBanner++ < reloadCount && SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob().length() > 3) {
                    addAdMobBannerAds();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                setVisibility(VISIBLE);
                autoVisibility();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        addView(adView);
        adView.loadAd();
    }

    /**
     * Companion view, such as a "sponsored" label, whose visibility follows this banner.
     */
    private View viewSponsored;

    public void setAutoHideParent(View view) {
        // Syncs the companion at once with the banner's current state, so it is hidden if no ad
        // has loaded yet.
        viewSponsored = view;
        autoVisibility();

    }

    /**
     * Only GONE hides the companion; VISIBLE or INVISIBLE on the banner makes it VISIBLE. Each
     * place that changes this view's visibility calls this afterwards.
     */
    private void autoVisibility() {
        if (viewSponsored != null) {
            if (AdBanner.this.getVisibility() == GONE) {
                viewSponsored.setVisibility(GONE);
            } else {
                viewSponsored.setVisibility(VISIBLE);
            }
        }
    }
}
