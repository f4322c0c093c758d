/*
 * Home screen that reads the shared online config from SingletonHelper and turns it into a
 * promotion pager, a pager of half-width cards, an optional custom app ad and drawer actions. Shop
 * fragments are shown in one container without a back stack. onBackPressed therefore unwinds by
 * hand: it closes an open drawer first, then removes a shown shop, and only then falls back to the
 * default back action. onResume registers this activity as the application's current one each time
 * it comes to the front.
 */
package trends.beauty.art.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import trends.beauty.art.BuildConfig;
import trends.beauty.art.MainBaseApplication;
import trends.beauty.art.R;
import trends.beauty.art.adapter.PromotionAdapter;
import trends.beauty.art.databinding.ActivityMainBinding;
import trends.beauty.art.databinding.ViewNavigationMainBinding;
import trends.beauty.art.fragments.EditorChoiceFragment;
import trends.beauty.art.fragments.FilterShopFragment;
import trends.beauty.art.fragments.FrameShopFragment;
import trends.beauty.art.fragments.PatternShopFragment;
import trends.beauty.art.fragments.StickerShopFragment;
import trends.beauty.art.helpers.PlayStoresHelper;
import trends.beauty.art.helpers.PreferenceHelper;
import trends.beauty.art.helpers.SettingHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.AppAdObject;
import trends.beauty.art.objects.OnlineConfigObject;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The config is used below without a null check, so it and its lists must already be
        // loaded when this screen is created.
        OnlineConfigObject onlineConfig = SingletonHelper.getInstance().getOnlineConfig();

        // promotions
        PromotionAdapter promotionAdapter = new PromotionAdapter(getSupportFragmentManager());
        binding.vpTopPromotion.setAdapter(promotionAdapter);
        binding.ipiTopPromotion.setViewPager(binding.vpTopPromotion);
        // The promotion block is hidden when the adapter reports no pages, so an empty promotion
        // set leaves no blank area.
        binding.viewContainerTopPromotion.setVisibility(promotionAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);

        // collection: the config's apps when enabled, else its filter packs
        ArrayList<EditorChoiceFragment> cards = new ArrayList<>();
        // The same flag picks both the count and, inside the loop, the list read, so they always
        // agree. For example, with the flag on and 3 collection entries there are 3 cards, each
        // holding one collection object. With the flag off there is one card per filter pack. Each
        // card gets only one of the two fields set.
        int count = onlineConfig.isAdsCollectionEnable() ? onlineConfig.getAdsCollection().size() : onlineConfig.getResFilterObjects().size();
        for (int i = 0; i < count; i++) {
            EditorChoiceFragment card = new EditorChoiceFragment();
            card.pos = i;
            if (onlineConfig.isAdsCollectionEnable()) {
                card.collectionObject = onlineConfig.getAdsCollection().get(i);
            } else {
                card.resFilterObject = onlineConfig.getResFilterObjects().get(i);
            }
            cards.add(card);
        }
        // The cards are built in advance and handed to the adapter, which returns these same
        // instances by position.
        binding.vpStickers.setAdapter(new CardPagerAdapter(getSupportFragmentManager(), cards));
        binding.ipi.setViewPager(binding.vpStickers);
        // The features title is hidden when there are no cards to show.
        binding.viewFeaturesTitle.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);

        showHomePageAppAd(onlineConfig.getHomePageAppAdObject());
        binding.bannerRec.setAutoHideParent(binding.viewSponsored);

        // drawer
        ViewNavigationMainBinding navigation = DataBindingUtil.getBinding(binding.navView.findViewById(R.id.viewNavigation));
        binding.slMore.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.tvRateApp.setOnClickListener(v -> onRate());
        navigation.llRate.setOnClickListener(v -> onRate());
        navigation.llShare.setOnClickListener(v -> onShare());
        navigation.llFeedback.setOnClickListener(v -> onFeedback());
        navigation.llAbout.setOnClickListener(v -> onAbout());
        navigation.llSetting.setOnClickListener(v -> onSetting());
        navigation.tvPrivacy.setOnClickListener(v -> PlayStoresHelper.openUrl(this, getString(R.string.privacy_url)));
    }

    /**
     * An empty app name hides the whole ad block. All the strings read here are dereferenced
     * without a null check. The icon and feature images are only requested when their URL is
     * non-empty, so otherwise those views keep their layout content.
     */
    private void showHomePageAppAd(AppAdObject appAdObject) {
        if (appAdObject.getAppName().isEmpty()) {
            binding.containerCustomAd.setVisibility(View.GONE);
            return;
        }
        binding.containerCustomAd.setVisibility(View.VISIBLE);
        binding.tvHeadline.setText(appAdObject.getAppName());
        binding.tvAdvertiser.setText(appAdObject.getPubName());
        if (!appAdObject.getIconUrl().isEmpty()) {
            Picasso.with(this).load(appAdObject.getIconUrl()).into(binding.ivLogo);
        }
        if (!appAdObject.getFeatureUrl().isEmpty()) {
            Picasso.with(this).load(appAdObject.getFeatureUrl()).into(binding.ivPromotion);
        }
        binding.tvActionCall.setOnClickListener(v -> {
            // A link containing "/" is opened as a URL. Any other link, including an empty one,
            // opens the store page for getAppId() rather than for the link itself.
            if (appAdObject.getLink().contains("/")) {
                PlayStoresHelper.openUrl(this, appAdObject.getLink());
            } else {
                PlayStoresHelper.openPlayApp(this, appAdObject.getAppId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainBaseApplication.getInstance().setCurrentActivity(this);
    }

    private void onRate() {
        // Rating opens the store page of this app's own package.
        PlayStoresHelper.openPlayApp(this, getPackageName());
    }

    private void onShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the store address built from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    private void onFeedback() {
        // A mailto URI with the address from resources limits the chooser to apps that handle that
        // scheme.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    private void onAbout() {
        // The version name is formatted into the about_version string.
        new AlertDialog.Builder(this).setTitle(R.string.app_name)
                .setMessage(getString(R.string.about_version, BuildConfig.VERSION_NAME))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    // each check box saves its setting at once
    private void onSetting() {
        // keys and values are parallel to the entries of R.array.settings. The dialog's "which"
        // index selects the key, so that array must list the crop setting first and the gallery
        // setting second. The values are read once, when the dialog opens.
        String[] keys = {SettingHelper.KEY_CROP_PHOTO_CUT, SettingHelper.KEY_LOAD_FROM_GALLERY};
        boolean[] values = {SettingHelper.isCropPhotoCut(), SettingHelper.isLoadFromGallery()};
        new AlertDialog.Builder(this).setTitle(R.string.setting)
                .setMultiChoiceItems(R.array.settings, values, (dialog, which, checked) -> PreferenceHelper.saveBoolean(this, keys[which], checked))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * The public void method taking a View is the signature a layout onClick attribute requires;
     * the same holds for the handlers below.
     */
    public void onCut(View view) {
        Intent intent = new Intent(this, PhotoCutActivity.class);
        // This extra tells PhotoCutActivity it was started directly from the home screen.
        intent.putExtra(PhotoCutActivity.EXTRA_FROM_STAND_ALONE, true);
        startActivity(intent);
    }

    public void onEditor(View view) {
        startActivity(new Intent(this, EditorActivity.class));
    }

    public void onFilterShop(View view) {
        showShop(FilterShopFragment.newInstance());
    }

    public void onFrameShop(View view) {
        showShop(FrameShopFragment.newInstance());
    }

    public void onPatternShop(View view) {
        showShop(PatternShopFragment.newInstance());
    }

    public void onStickerShop(View view) {
        showShop(StickerShopFragment.newInstance());
    }

    /**
     * replace keeps at most one shop in the container. Nothing is added to the back stack, which
     * is why onBackPressed removes the fragment itself.
     */
    private void showShop(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.gallery_fragment_container, fragment).commit();
        binding.galleryFragmentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The order of the checks is the back-key priority: an open drawer first, then a shown
        // shop, then the default back action.
        Fragment shop = getSupportFragmentManager().findFragmentById(R.id.gallery_fragment_container);
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (shop != null) {
            getSupportFragmentManager().beginTransaction().remove(shop).commit();
            binding.galleryFragmentContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pager over a fixed, prebuilt list of card fragments. getItem hands back the stored instance
     * for a position rather than creating a new one.
     */
    private static class CardPagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<EditorChoiceFragment> list;

        CardPagerAdapter(FragmentManager fragmentManager, ArrayList<EditorChoiceFragment> list) {
            super(fragmentManager);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        // two cards a page: each card is half the screen wide
        @Override
        public float getPageWidth(int position) {
            // 0.5 of the pager width per page puts two cards side by side.
            return 0.5f;
        }
    }
}
