/*
 * Lets the user load a photo, optionally square-crop it with uCrop, cut part of it out by hand on
 * a HandCropView, and save the result. The photo comes from the shared SingletonHelper URI, else
 * its shared bitmap, else a gallery pick. Every path ends in handleBitmap, which builds the cut
 * view, while the cut result is shown in ivImageModifier and written out by onApply. Banner and
 * interstitial ads load alongside from the online config, switching between the AdMob and FAN
 * providers when a load fails.
 */
package trends.beauty.art.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import trends.beauty.art.R;
import trends.beauty.art.async.DownloadBitmapAsyncTask;
import trends.beauty.art.async.SaveBitmapAsyncTask;
import trends.beauty.art.databinding.ActivityPhotoCutBinding;
import trends.beauty.art.helpers.FileManagerHelper;
import trends.beauty.art.helpers.SettingHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.interfaces.HandleResult;
import trends.beauty.art.utils.Constants;
import trends.beauty.art.widget.crop.HandCropView;

public class PhotoCutActivity extends Activity {
    /**
     * Request codes that onActivityResult uses to tell a gallery pick apart from a uCrop result.
     */
    private static final int ACTION_REQUEST_GALLERY = 5000;
    private static final int REQUEST_CROP = 5002;
    public static final String EXTRA_FROM_STAND_ALONE = "EXTRA_FROM_STAND_ALONE";
    public static final String EXTRA_FROM_BACKGROUND_CUT_MODE = "EXTRA_FROM_BACKGROUND_CUT_MODE";
    ActivityPhotoCutBinding binding;
    private Context mContext;
    private Bitmap bmPhoto;
    private HandCropView handCropView;
    private File mGalleryFolder;
    private boolean isStandAlone;
    // INTERSTITIAL
    InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    // BANNER
    AdView adView;
    com.google.android.gms.ads.AdView mAdView;

    /**
     * Both banner loaders share one failure counter, and both interstitial loaders share the
     * other. A switch to the other provider happens only while the value before the post-increment
     * is below 4 (0 to 3), so each kind switches at most four times, since nothing here resets the
     * counters.
     */
    int reloadCountBanner = 0;
    int reloadCountInterstitial = 0;
    /**
     * Receives the decoded bitmap from DownloadBitmapAsyncTask and hands it to handleBitmap. On
     * failure nothing happens, so no cut view appears.
     */
    private HandleResult onReceivedPhoto = new HandleResult() {
        @Override
        public void onSuccessful(Object bitmap) {
            bmPhoto = (Bitmap) bitmap;
            handleBitmap(bmPhoto);
        }

        @Override
        public void onFail(Object error) {

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_cut);
        mContext = this;
        // Decides in onApply whether the result goes to the save task's own destination, or to the
        // cut-photo folder with the new URI handed back.
        isStandAlone = getIntent().getBooleanExtra(EXTRA_FROM_STAND_ALONE, false);
        mGalleryFolder = FileManagerHelper.getPhotoPathCutPhoto();
        // Source priority: a shared URI wins over a shared bitmap, and with neither the gallery is
        // opened.
        if (SingletonHelper.getInstance().selectedUri != null) {
            if (SettingHelper.isCropPhotoCut()) {
                try {
                    // Crops to a 1:1 square into a temp file. If uCrop cannot be started, the
                    // uncropped URI is decoded instead.
                    UCrop.of(SingletonHelper.getInstance().selectedUri, FileManagerHelper.getUriTempFile()).withAspectRatio(1, 1).start(this, REQUEST_CROP);
                } catch (Exception e) {
                    new DownloadBitmapAsyncTask(this, SingletonHelper.getInstance().selectedUri, onReceivedPhoto).execute();
                }
            } else {
                new DownloadBitmapAsyncTask(this, SingletonHelper.getInstance().selectedUri, onReceivedPhoto).execute();
            }
        } else if (SingletonHelper.getInstance().selectedBitmap != null) {
            // A shared bitmap is cropped only when the caller set EXTRA_FROM_BACKGROUND_CUT_MODE
            // and cropping is enabled. It is first written as PNG to a temp file, because uCrop
            // takes a URI.
            if (getIntent().getBooleanExtra(EXTRA_FROM_BACKGROUND_CUT_MODE, false) && SettingHelper.isCropPhotoCut()) {
                File f = FileManagerHelper.getTempFile();
                Bitmap bitmap = SingletonHelper.getInstance().selectedBitmap;
                try (FileOutputStream out = new FileOutputStream(f)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    Uri imageUri = Uri.fromFile(f);
                    // Source and destination are the same URI, so the crop overwrites the temp
                    // file in place.
                    UCrop.of(imageUri, imageUri).withAspectRatio(1, 1).start(this, REQUEST_CROP);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If writing the file or starting uCrop fails, cutting continues on the
                    // uncropped bitmap.
                    handleBitmap(bitmap);
                }
            } else {
                handleBitmap(SingletonHelper.getInstance().selectedBitmap);
            }
        } else {
            pickFromGallery(ACTION_REQUEST_GALLERY);
        }
        // The start value is set before the listener is attached, so this initial 20 does not
        // trigger a re-render.
        binding.discreteSeekBarAlpha.setProgress(20);
        binding.discreteSeekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (handCropView != null) {
                    binding.llSubToolCrop.setVisibility(View.GONE);
                    binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_orange_color));
                    binding.buttonApply.setClickable(true);
                    // The first argument is the inverse of the "none crop" checkbox, and the
                    // second is the current seek bar value. This is the same rendering as onCrop,
                    // so dragging the bar commits the cut and enables Apply.
                    binding.ivImageModifier.setImageBitmap(handCropView.getResultBitmap(!binding.checkBoxNoneCrop.isChecked(), binding.discreteSeekBarAlpha.getProgress()));
                    binding.ivImageModifier.setVisibility(View.VISIBLE);
                    handCropView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.ivImageModifier.setRotateTouchCount(3);

        // ADS
        binding.llAds.setVisibility(View.GONE);
        // A showEditorBanner value of 0 or less turns off the interstitial as well as the banner.
        // An ad ID of three characters or fewer is treated as absent.
        if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getShowEditorBanner() > 0) {
            // Default, AdMob and any unlisted type try AdMob first, then FAN. FAN tries the
            // reverse order, and Banned loads nothing.
            switch (SingletonHelper.getInstance().getOnlineConfig().getMainAdType()) {
                case Default:
                case AdMob:
                default:
                    if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob().length() > 3) {
                        addAdMobBannerAds();
                    } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN().length() > 3) {
                        addFANBannerAds();
                    }
                    if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialAdMob().length() > 3) {
                        loadAdMobInterstitialAds();
                    } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN().length() > 3) {
                        loadFANInterstitialAds();
                    }
                    break;
                case FAN:
                    if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN().length() > 3) {
                        addFANBannerAds();
                    } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob().length() > 3) {
                        addAdMobBannerAds();
                    }

                    if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN().length() > 3) {
                        loadFANInterstitialAds();
                    } else if (SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialAdMob().length() > 3) {
                        loadAdMobInterstitialAds();
                    }
                    break;
                case Banned:
                    break;
            }
        }
    }

    /**
     * Destroys any FAN banner before swapping in a SMART_BANNER AdMob view. After a load failure
     * it falls back to FAN while the shared banner counter allows.
     */
    void addAdMobBannerAds() {
        binding.llAds.removeAllViews();
        if (adView != null) adView.destroy();
        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        mAdView.setAdUnitId(SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob());
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Constants.AD_TEST_DEVICE).build();
        binding.llAds.addView(mAdView);
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (reloadCountBanner++ < 4 && SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN().length() > 3) {
                    addFANBannerAds();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.llAds.setVisibility(View.VISIBLE);
            }
        });
        mAdView.loadAd(adRequest);
    }

    /**
     * Mirror of addAdMobBannerAds: it destroys the AdMob banner, shows a 50dp FAN banner, and
     * falls back to AdMob on error within the same retry cap.
     */
    void addFANBannerAds() {
        binding.llAds.removeAllViews();
        if (mAdView != null) mAdView.destroy();
        adView = new AdView(this, SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerFAN(), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (reloadCountBanner++ < 4 && SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getBannerAdMob().length() > 3) {
                    addAdMobBannerAds();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.llAds.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        binding.llAds.addView(adView);
        adView.loadAd();
    }

    /**
     * Only loads the ad; onApply decides when to show it. Any exception during setup is swallowed,
     * which leaves no loaded AdMob interstitial.
     */
    void loadAdMobInterstitialAds() {
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAd.setAdUnitId(SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialAdMob());
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Constants.AD_TEST_DEVICE).build();
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    if (reloadCountInterstitial++ < 4 && SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN().length() > 3) {
                        loadFANInterstitialAds();
                    }
                }
            });
            mInterstitialAd.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * The listener here only reacts to errors, switching to AdMob within the interstitial retry
     * cap. onApply replaces this listener before showing the ad.
     */
    void loadFANInterstitialAds() {
        interstitialAd = new InterstitialAd(this, SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getInterstitialFAN());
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled pick or crop, closes the screen through
     * onBackPressed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTION_REQUEST_GALLERY:
                    if (SettingHelper.isCropPhotoCut()) {
                        try {
                            // Gallery picks follow the same rule as a shared URI: square crop when
                            // enabled, with direct decoding if uCrop cannot start.
                            UCrop.of(data.getData(), FileManagerHelper.getUriTempFile())
                                    .withAspectRatio(1, 1)
                                    .start(this, REQUEST_CROP);
                        } catch (Exception e) {
                            new DownloadBitmapAsyncTask(this, data.getData(), onReceivedPhoto).execute();
                        }
                    } else {
                        new DownloadBitmapAsyncTask(this, data.getData(), onReceivedPhoto).execute();
                    }
                    break;
                case REQUEST_CROP:
                    // The cropped image is read back from the URI that uCrop reports, not from the
                    // file passed in.
                    new DownloadBitmapAsyncTask(this, UCrop.getOutput(data), onReceivedPhoto).execute();
                    break;
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Saves a copy of the current result bitmap, showing viewLoading while it runs. In stand-alone
     * mode no callback is given and the screen stays open.
     */
    public void onApply(View view) {
        View viewLoading = findViewById(R.id.viewLoading);
        if (isStandAlone) {
            SaveBitmapAsyncTask saveBitmapAsyncTask = new SaveBitmapAsyncTask(this, binding.ivImageModifier.getCloneBitmap(), true, null);
            saveBitmapAsyncTask.setMyLoadingDialog(viewLoading);
            saveBitmapAsyncTask.execute();
        } else {
            File file = getNextFileName();
            // The target is a timestamped PNG in the cut-photo folder. On success the saved URI is
            // stored as the shared selectedUri for the next screen.
            SaveBitmapAsyncTask saveBitmapAsyncTask = new SaveBitmapAsyncTask(this, binding.ivImageModifier.getCloneBitmap(), file.getAbsolutePath(), true, new HandleResult() {
                @Override
                public void onSuccessful(Object uri) {
                    SingletonHelper.getInstance().selectedUri = (Uri) uri;
                    // A loaded AdMob interstitial is preferred over a FAN one. Its listener is
                    // replaced so the screen closes only after the ad is dismissed, and with no
                    // loaded ad it closes at once.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                onBackPressed();
                            }
                        });
                        mInterstitialAd.show();
                    } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                onBackPressed();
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
                        interstitialAd.show();
                    } else {
                        onBackPressed();
                    }
                }

                @Override
                public void onFail(Object error) {

                }
            });
            saveBitmapAsyncTask.setMyLoadingDialog(viewLoading);
            saveBitmapAsyncTask.execute();
        }
    }

    /**
     * The name is the package name followed directly by the current time in milliseconds plus
     * ".png". It returns null when the folder is unset or does not exist.
     */
    private File getNextFileName() {
        if (mGalleryFolder != null && mGalleryFolder.exists()) {
            return new File(mGalleryFolder, this.getPackageName() + System.currentTimeMillis() + ".png");
        }
        return null;
    }

    /**
     * Commits the hand cut into ivImageModifier, hides the cut view and sub-toolbar, and turns
     * Apply orange and clickable.
     */
    public void onCrop(View view) {
        if (handCropView != null) {
            binding.llSubToolCrop.setVisibility(View.GONE);
            binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_orange_color));
            binding.buttonApply.setClickable(true);
            binding.ivImageModifier.setImageBitmap(handCropView.getResultBitmap(!binding.checkBoxNoneCrop.isChecked(), binding.discreteSeekBarAlpha.getProgress()));
            binding.ivImageModifier.setVisibility(View.VISIBLE);
            handCropView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the drawn cut and shows the cut view again, leaving the toolbar and Apply state as
     * they are.
     */
    public void onResetCrop(View view) {
        if (handCropView != null) {
            handCropView.resetView();
            binding.ivImageModifier.setVisibility(View.GONE);
            handCropView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like onResetCrop, but it also brings back the sub-toolbar and greys out and disables Apply
     * until a new cut is made.
     */
    public void onResetCrop2(View view) {
        if (handCropView != null) {
            binding.llSubToolCrop.setVisibility(View.VISIBLE);
            binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_gray_color));
            binding.buttonApply.setClickable(false);
            handCropView.resetView();
            binding.ivImageModifier.setVisibility(View.GONE);
            handCropView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the current cut result as the new source photo, so a further cut can be made on top of
     * it. Apply stays disabled until that cut is committed.
     */
    public void onMoreCut(View view) {
        if (handCropView != null) {
            handleBitmap(binding.ivImageModifier.getCloneBitmap());
            binding.llSubToolCrop.setVisibility(View.VISIBLE);
            binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_gray_color));
            binding.buttonApply.setClickable(false);
            binding.ivImageModifier.setVisibility(View.GONE);
            handCropView.setVisibility(View.VISIBLE);
        }
    }

    private void pickFromGallery(int requestCode) {
        Intent intent = new Intent();
        // Show only images, no videos or anything else
        intent.setType("image/*");
        // The setting chooses between ACTION_PICK and ACTION_GET_CONTENT. Either result comes back
        // under the given request code.
        intent.setAction(SettingHelper.isLoadFromGallery() ? Intent.ACTION_PICK : Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Callback handed to every HandCropView. It does nothing here.
     */
    HandCropView.HandleCrop handleCrop = new HandCropView.HandleCrop() {
        @Override
        public void allowCrop() {

        }
    };

    /**
     * Replaces any previous cut view with a new one built on the given bitmap. The result view is
     * hidden but keeps its layout space.
     */
    private void handleBitmap(Bitmap bitmap) {
        if (handCropView != null) {
            try {
                binding.llSubToolCrop.setVisibility(View.GONE);
                binding.buttonApply.setTextColor(getResources().getColor(R.color.editor_orange_color));
                binding.buttonApply.setClickable(true);
                // Exceptions while removing the old view are ignored, so the new view is still
                // added.
                binding.llRootCrop.removeView(handCropView);
            } catch (Exception e) {

            }
        }
        handCropView = new HandCropView(mContext, bitmap, handleCrop);
        binding.llRootCrop.addView(handCropView);
        binding.ivImageModifier.setVisibility(View.INVISIBLE);
        // Half a second after the new view is added, the reset button is clicked, running its
        // layout-bound handler once the view has been laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.btReset.performClick();
            }
        }, 500);
    }

    @Override
    public void onBackPressed() {
        // Only the shared bitmap is cleared, so a later launch does not reuse it; selectedUri is
        // left as set, for example by onApply.
        SingletonHelper.getInstance().selectedBitmap = null;
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Click handler for the on-screen back control. It goes through onBackPressed, so the shared
     * bitmap is cleared there as well.
     */
    public void onBack(View view) {
        onBackPressed();
    }
}
