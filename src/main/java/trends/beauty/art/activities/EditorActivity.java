/*
 * Hosts the photo editor. It takes its base photo from a shared URI, a shared bitmap or a gallery
 * pick, and shows it as the workspace background. Tool panels add stickers, frames, overlays, text
 * and cut-out layers on top of it. The shared singleton carries selectedUri and selectedBitmap to
 * and from PhotoCutActivity, and back clears them. EffectEditorFragment always starts from
 * bmSource with the last Parameter, and its result replaces the background. Saving flattens the
 * workspace with generateBitmap and writes it in a background task, after an interstitial when one
 * is loaded.
 */
package trends.beauty.art.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import trends.beauty.art.MainBaseApplication;
import trends.beauty.art.R;
import trends.beauty.art.adapter.FrameAdapter;
import trends.beauty.art.adapter.OverlayTypeAdapter;
import trends.beauty.art.adapter.SpinnerFontAdapter;
import trends.beauty.art.adapter.StickerPagerAdapter;
import trends.beauty.art.async.DownloadBitmapAsyncTask;
import trends.beauty.art.async.SaveBitmapAsyncTask;
import trends.beauty.art.databinding.ActivityTextBinding;
import trends.beauty.art.databinding.EditorActivityBinding;
import trends.beauty.art.fragments.EffectEditorFragment;
import trends.beauty.art.helpers.AssetsHelper;
import trends.beauty.art.helpers.BitmapHelper;
import trends.beauty.art.helpers.ResourceHelper;
import trends.beauty.art.helpers.SettingHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.interfaces.HandleResult;
import trends.beauty.art.libs.CWorkspace.PhotoView;
import trends.beauty.art.libs.CWorkspace.WorkspacePhotoView;
import trends.beauty.art.objects.ResFrameObject;
import trends.beauty.art.utils.Parameter;
import trends.beauty.art.widget.ad.AdInterstitial;

public class EditorActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult uses to tell the gallery pick apart from the cut-out
     * result.
     */
    private static final int ACTION_REQUEST_GALLERY = 5000;
    private static final int ACTION_REQUEST_CUT = 5001;
    EditorActivityBinding binding;
    private ActivityTextBinding textBinding;
    private AdInterstitial adInterstitial;
    /**
     * Index-aligned with the font_names array given to the spinner: addText looks up a typeface by
     * the spinner's selected position, so every position that can be selected needs an entry here.
     */
    private ArrayList<Typeface> typefaces = new ArrayList<>(Arrays.asList(Typeface.DEFAULT, Typeface.SERIF, Typeface.MONOSPACE));
    /**
     * Overlay chosen in rvOverlay, or null for none; it is kept so that moving the alpha bar can
     * apply it again.
     */
    private Bitmap bmOverlay;
    /**
     * Current background, which is bmSource or the latest confirmed effect result; getPhoto
     * returns it and the cut tool hands it on.
     */
    private Bitmap bmPhoto;
    // the photo as loaded: effects are set on it again with their parameter, not on their own result
    private Bitmap bmSource;
    /**
     * Created by the first openEffect and reused after that.
     */
    private EffectEditorFragment effectEditorFragment;
    /**
     * Settings of the last confirmed effect, null until one is confirmed; they are passed back so
     * the fragment reopens with them.
     */
    private Parameter parameter;
    /**
     * Receives the result of DownloadBitmapAsyncTask; on failure the editor closes, since it has
     * no photo to edit.
     */
    private HandleResult onReceivedPhoto = new HandleResult() {
        @Override
        public void onSuccessful(Object bitmap) {
            bmSource = (Bitmap) bitmap;
            setPhoto(bmSource);
        }

        @Override
        public void onFail(Object error) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.editor_activity);
        // Sources are tried in order: a shared URI first, then a shared bitmap, and only when both
        // are missing a picker, whose result arrives in onActivityResult.
        if (SingletonHelper.getInstance().selectedUri != null) {
            new DownloadBitmapAsyncTask(this, SingletonHelper.getInstance().selectedUri, onReceivedPhoto).execute();
        } else if (SingletonHelper.getInstance().selectedBitmap != null) {
            bmSource = SingletonHelper.getInstance().selectedBitmap;
            setPhoto(bmSource);
        } else {
            // SettingHelper chooses between ACTION_PICK and ACTION_GET_CONTENT; both are limited
            // to images by the type set below.
            Intent intent = new Intent(SettingHelper.isLoadFromGallery() ? Intent.ACTION_PICK : Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, ACTION_REQUEST_GALLERY);
        }
        binding.buttonBack.setOnClickListener(v -> onBackPressed());
        binding.btEffect.setOnClickListener(v -> openEffect());
        adInterstitial = new AdInterstitial(this);
        binding.workspace.setLayerChangeListener(new WorkspacePhotoView.LayerChangeListener() {
            @Override
            public void requestTransparentHide(View view) {
            }

            @Override
            public void onSelectedChanged(View view) {
            }
        });
        // With a loaded interstitial, save runs as its callback; otherwise it runs at once.
        binding.buttonSave.setOnClickListener(v -> {
            if (adInterstitial.isLoaded()) {
                adInterstitial.show(this::save);
            } else {
                save();
            }
        });
        binding.btSticker.setOnClickListener(v -> {
            // The pager adapter is built only once, on the first sticker tap.
            if (binding.vpSticker.getAdapter() == null) {
                binding.vpSticker.setAdapter(new StickerPagerAdapter(getSupportFragmentManager(), this));
            }
            openTool(binding.viewStickerTool);
        });
        binding.btFrame.setOnClickListener(v -> openFrames());
        binding.btOverlay.setOnClickListener(v -> openTool(binding.viewOverlayTool));
        binding.btText.setOnClickListener(v -> openTool(binding.textToolContainer));
        binding.btCut.setOnClickListener(v -> {
            // Hands the current photo, effects included, to PhotoCutActivity through the
            // singleton; selectedUri is cleared so that onActivityResult reads it only if it was
            // set during the cut.
            if (bmPhoto != null) {
                SingletonHelper.getInstance().selectedBitmap = bmPhoto;
                SingletonHelper.getInstance().selectedUri = null;
                startActivityForResult(new Intent(this, PhotoCutActivity.class).putExtra(PhotoCutActivity.EXTRA_FROM_BACKGROUND_CUT_MODE, true), ACTION_REQUEST_CUT);
            }
        });

        binding.rvOverlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvOverlay.setAdapter(new OverlayTypeAdapter(this, SingletonHelper.getInstance().getListOverlaysAsset(), (index, path) -> {
            // A null path means no overlay; otherwise the overlay.png inside the chosen asset
            // folder is loaded.
            bmOverlay = path == null ? null : BitmapHelper.getBitmapFromAsset(this, path + "/overlay.png");
            setOverlay();
        }));
        binding.sbOverlayAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Applies the overlay again on every progress change, so the alpha follows the bar
                // as it moves.
                setOverlay();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The text panel is inflated into textToolContainer and attached at once, so openTool can
        // show it like the other panels.
        textBinding = ActivityTextBinding.inflate(getLayoutInflater(), binding.textToolContainer, true);
        textBinding.spinnerFont.setAdapter(new SpinnerFontAdapter(this, R.layout.item_spinner_font, R.id.tvFontName,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.font_names))), typefaces));
        textBinding.buttonDone.setOnClickListener(v -> addText());
    }

    // shows one tool panel (or hides it when it is open already)
    private void openTool(View tool) {
        // Read before all panels are hidden: if the tool was already visible it stays gone, so a
        // second tap on its button closes it.
        boolean show = tool.getVisibility() != View.VISIBLE;
        binding.viewStickerTool.setVisibility(View.GONE);
        binding.rvFrame.setVisibility(View.GONE);
        binding.viewOverlayTool.setVisibility(View.GONE);
        binding.textToolContainer.setVisibility(View.GONE);
        tool.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the frame list and its adapter on every tap, so packs downloaded since the last tap
     * appear.
     */
    private void openFrames() {
        // asset frames, then the frames of the downloaded packs
        ArrayList<Object> frames = new ArrayList<>(AssetsHelper.getListFilesAndFolders(this, "frames"));
        // Each subfolder of the frame resource path is one downloaded pack; its files are
        // appended, so String asset paths and File objects share one list.
        for (File folder : ResourceHelper.getResFiles(ResourceHelper.getResourcePath(this, ResFrameObject.getTypeNameStatic()).getPath())) {
            frames.addAll(ResourceHelper.getResFiles(folder.getPath()));
        }
        binding.rvFrame.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFrame.setAdapter(new FrameAdapter(this, frames, (index, frame) -> {
            Bitmap bitmap = BitmapHelper.getBitmapFromFileOrAsset(this, frame);
            // The frame is scaled to the workspace's current size at full opacity, 255.
            binding.workspace.setFrame(bitmap, binding.workspace.getWidth(), binding.workspace.getHeight(), 255);
        }));
        openTool(binding.rvFrame);
    }

    private void setOverlay() {
        // Scales the bar's progress by 255/100, multiplying first so integer division loses
        // little: progress 50 gives 12750 / 100 = 127.
        binding.workspace.setOverlay(bmOverlay, binding.workspace.getWidth(), binding.workspace.getHeight(), binding.sbOverlayAlpha.getProgress() * 255 / 100);
    }

    private void addText() {
        String text = textBinding.etText.getText().toString();
        // Blank or whitespace-only text adds nothing and leaves the panel open.
        if (text.trim().length() == 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typefaces.get(textBinding.spinnerFont.getSelectedItemPosition()));
        paint.setTextSize(getResources().getDimension(R.dimen.editor_text_size));
        paint.setColor(Color.WHITE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Width is the measured text width and height the span from ascent to descent, both
        // rounded up; ascent is negative, so ascent -38 and descent 10 give a bitmap 48 pixels
        // high.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)), (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        // Drawing the baseline at -ascent puts the top of the ascent at y 0, so the text fits the
        // bitmap without clipping.
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        addLayer(bitmap, PhotoView.PhotoViewType.TEXT);
        textBinding.etText.setText("");
        binding.textToolContainer.setVisibility(View.GONE);
    }

    public void addLayer(Bitmap bitmap, PhotoView.PhotoViewType type) {
        binding.workspace.addPhotoView(bitmap, type);
    }

    private void save() {
        // A null result from the workspace skips saving without any message.
        Bitmap bitmap = binding.workspace.generateBitmap();
        if (bitmap != null) {
            SaveBitmapAsyncTask saveBitmapAsyncTask = new SaveBitmapAsyncTask(this, bitmap, true, null);
            // The save task shows viewLoading as its loading view while it runs.
            saveBitmapAsyncTask.setMyLoadingDialog(binding.viewLoading);
            saveBitmapAsyncTask.execute();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_REQUEST_GALLERY) {
            if (resultCode == RESULT_OK) {
                // The picked image is loaded in the background and delivered to onReceivedPhoto.
                new DownloadBitmapAsyncTask(this, data.getData(), onReceivedPhoto).execute();
            } else {
                // Cancelling the first pick leaves the editor without a photo, so it closes.
                finish();
            }
        } else if (requestCode == ACTION_REQUEST_CUT && SingletonHelper.getInstance().selectedUri != null) {
            // the cut-out that PhotoCutActivity saved
            Bitmap bitmap = BitmapHelper.getBitmapFromUri(this, SingletonHelper.getInstance().selectedUri);
            // Cleared after reading so that a later return cannot add the same cut-out again.
            SingletonHelper.getInstance().selectedUri = null;
            if (bitmap != null) {
                addLayer(bitmap, PhotoView.PhotoViewType.IMAGE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen as the application's current activity each time it comes to the
        // front.
        MainBaseApplication.getInstance().setCurrentActivity(this);
    }

    public Bitmap getPhoto() {
        return bmPhoto;
    }

    /**
     * Keeps bmPhoto and the workspace background in step; every change of the photo goes through
     * here.
     */
    private void setPhoto(Bitmap bitmap) {
        bmPhoto = bitmap;
        binding.workspace.setImageBackground(bitmap);
    }

    private void openEffect() {
        // Effects can't open until a photo has arrived.
        if (bmPhoto == null) {
            return;
        }
        if (effectEditorFragment == null) {
            effectEditorFragment = new EffectEditorFragment();
            // commitNow attaches the fragment synchronously, so its methods can be called right
            // after this line.
            getSupportFragmentManager().beginTransaction().replace(R.id.effectContainer, effectEditorFragment).commitNow();
            effectEditorFragment.setFullBitmapReadyListener(new EffectEditorFragment.FullBitmapReady() {
                @Override
                public void onBitmapReady(Bitmap bitmap, Parameter newParameter) {
                    parameter = newParameter;
                    // The effect result becomes the background while bmSource stays unchanged, so
                    // the next edit starts again from the loaded photo.
                    setPhoto(bitmap);
                    binding.effectContainer.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                    binding.effectContainer.setVisibility(View.GONE);
                }
            });
        }
        binding.effectContainer.setVisibility(View.VISIBLE);
        // Passes bmSource and the last parameter rather than bmPhoto, so effects don't stack on
        // earlier results.
        effectEditorFragment.setBitmapWithParameter(bmSource, parameter, 0);
    }

    /**
     * Forwards clicks to the effect fragment, which is non-null only after openEffect has run, so
     * this may only be reached once effects were opened.
     */
    public void myClickHandler(View view) {
        effectEditorFragment.myClickHandler(view);
    }

    @Override
    public void onBackPressed() {
        // While the effect panel is open, back goes to the fragment; otherwise the shared
        // selection is cleared so the next editor starts fresh, and the screen closes.
        if (binding.effectContainer.getVisibility() == View.VISIBLE) {
            effectEditorFragment.onBackPressed();
        } else {
            SingletonHelper.getInstance().selectedBitmap = null;
            SingletonHelper.getInstance().selectedUri = null;
            super.onBackPressed();
        }
    }
}
