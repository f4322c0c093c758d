/*
 * Effect panel that renders a processed copy of a source bitmap and reports it through
 * BitmapReady. The state is parameterGlobal (sliders and the chosen FX, texture, overlay and
 * border indexes) plus one FilterParamObject per filter pack touched. Every change calls apply(),
 * which rebuilds the result from the untouched source: pack layers first, then one colour matrix,
 * then texture, overlay and border. myClickHandler and show() choose which of the menu, the
 * sliders or the shared RecyclerView is visible, and set the two back buttons from isOut and
 * isOutFilter. Views exist only after onCreateView, so the public setters check getView() before
 * touching the panel.
 */
package trends.beauty.art.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import trends.beauty.art.R;
import trends.beauty.art.adapter.EffectAdapter;
import trends.beauty.art.adapter.FilterAdapter;
import trends.beauty.art.adapter.FilterTypeAdapter;
import trends.beauty.art.helpers.AssetsHelper;
import trends.beauty.art.helpers.BitmapHelper;
import trends.beauty.art.helpers.ResourceHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.FilterParamObject;
import trends.beauty.art.objects.ResFilterObject;
import trends.beauty.art.utils.Parameter;

public class EffectFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    // per FX entry: saturation, red, green, blue, contrast, brightness (entry 0 = none)
    private static final float[] FX = {
            1, 1, 1, 1, 1, 0,
            0, 1, 1, 1, 1, 0, // grayscale
            0, 1.1f, .95f, .75f, 1, 0, // sepia
            1, 1, 1, 1, -1, 0, // invert
            1, 1.2f, 1, .8f, 1, 0, // warm
            1, .8f, 1, 1.2f, 1, 0, // cool
            1, 1, 1, 1, 1.6f, 0, // high contrast
            .6f, 1.1f, 1, .8f, .85f, 20, // vintage
            1.8f, 1, 1, 1, 1.1f, 0, // vivid
            .5f, 1, 1, 1, .7f, 30, // faded
            1, 1, 1, 1, 1, 50, // bright
            1, 1, 1, 1, 1, -50, // dark
            0, 1, 1, 1, 1.6f, -10, // noir
            1, 1.2f, .9f, 1, 1, 10, // rose
            1, .9f, 1.2f, .9f, 1, 0, // green
            1, 1.1f, .8f, 1.2f, 1, 0, // purple
            1, .7f, 1.1f, 1.1f, 1, 0, // cyan
            .8f, 1.3f, 1.1f, .6f, 1, 0, // golden
            .3f, .9f, 1, 1.2f, 1, 0, // cold gray
            1, 1, 1, 1, .6f, 0, // low contrast
            0, .8f, .9f, 1.1f, -1, 0, // blue negative
            1, 1.3f, .7f, .7f, 1.1f, 0, // red
            1.5f, 1, 1, 1, 1.4f, -20}; // pop
    public boolean isFromEffectEditor;
    public EffectEditorFragment effectEditorFragment;
    /**
     * When true, each flag hides its button in show(): isOut hides buttonOk and isOutFilter hides
     * buttonBackOK.
     */
    public boolean isOut = true, isOutFilter = true;
    /**
     * Kept in the order packs were first touched, which is also the order apply() blends them.
     */
    public ArrayList<FilterParamObject> listFilterParam = new ArrayList<>();
    /**
     * The slider values are stored as progress minus 100, so a slider at 100 means no change.
     */
    public Parameter parameterGlobal = new Parameter();
    BitmapReady bitmapReadyListener;
    Bitmap sourceBitmap;
    boolean filterMode;
    View viewMenu, viewAdjust, buttonOk, buttonBackOK;
    RecyclerView recyclerView;
    FilterTypeAdapter filterTypeAdapter;
    SeekBar seekBarBrightness, seekBarContrast, seekBarSaturation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_effect, container, false);
        viewMenu = view.findViewById(R.id.viewMenu);
        viewAdjust = view.findViewById(R.id.viewAdjust);
        buttonOk = view.findViewById(R.id.buttonOk);
        buttonBackOK = view.findViewById(R.id.buttonBackOK);
        recyclerView = view.findViewById(R.id.recyclerEffect);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Built once from the downloaded packs and the entries of the "filters" asset folder;
        // updateFilterType refreshes it later.
        filterTypeAdapter = new FilterTypeAdapter(getActivity(), this, downloadedFilters(), AssetsHelper.getListFilesAndFolders(getActivity(), "filters"));
        seekBarBrightness = view.findViewById(R.id.seekBarBrightness);
        seekBarContrast = view.findViewById(R.id.seekBarContrast);
        seekBarSaturation = view.findViewById(R.id.seekBarSaturation);
        seekBarBrightness.setOnSeekBarChangeListener(this);
        seekBarContrast.setOnSeekBarChangeListener(this);
        seekBarSaturation.setOnSeekBarChangeListener(this);
        // The first panel is chosen as if OK were pressed: the menu, or the pack list in filter
        // mode.
        myClickHandler(R.id.buttonOk);
        return view;
    }

    ArrayList<File> downloadedFilters() {
        // Lists the files in the download folder for the filter resource type.
        return ResourceHelper.getResFiles(ResourceHelper.getResourcePath(getActivity(), ResFilterObject.getTypeNameStatic()).getPath());
    }

    // buttonOk goes back to the tool menu (the pack list in filter mode), buttonBackOK leaves a pack
    public void myClickHandler(int id) {
        // In filter mode isOut is always true, so buttonOk never shows. Outside filter mode,
        // buttonFx gives the FX list with buttonOk visible, buttonOk returns to the menu, and any
        // other non-tool id (such as buttonBackOK) falls to the pack list with buttonOk visible.
        // isOutFilter is reset on every call, so buttonBackOK only stays visible after
        // onFilterClick.
        isOutFilter = true;
        isOut = filterMode || id == R.id.buttonOk;
        if (id == R.id.buttonFx) showList(EffectAdapter.TypeAdapter.FX, parameterGlobal.selectedFilterIndex, i -> parameterGlobal.selectedFilterIndex = i);
        else if (id == R.id.buttonBorder) showList(EffectAdapter.TypeAdapter.Border, parameterGlobal.selectedBorderIndex, i -> parameterGlobal.selectedBorderIndex = i);
        else if (id == R.id.buttonTexture) showList(EffectAdapter.TypeAdapter.Texture, parameterGlobal.selectedTextureIndex, i -> parameterGlobal.selectedTextureIndex = i);
        else if (id == R.id.buttonOverlay) showList(EffectAdapter.TypeAdapter.Overlay, parameterGlobal.selectedOverlayIndex, i -> parameterGlobal.selectedOverlayIndex = i);
        else if (id == R.id.buttonAdjust) show(viewAdjust);
        else if (isOut && !filterMode) show(viewMenu);
        else {
            recyclerView.setAdapter(filterTypeAdapter);
            show(recyclerView);
        }
    }

    void showList(EffectAdapter.TypeAdapter type, int selected, EffectAdapter.SelectedIndexChangedListener setter) {
        // A new adapter is built for each list. Its item callback re-runs apply(), and the setter
        // stores the chosen index in parameterGlobal.
        EffectAdapter adapter = new EffectAdapter(false, type, this, index -> apply(), R.color.editor_dark_color, R.color.primary, 100);
        adapter.setSelectedIndexChangedListener(setter);
        adapter.setSelectedIndex(selected);
        recyclerView.setAdapter(adapter);
        show(recyclerView);
    }

    void show(View panel) {
        // Exactly one of the three panels stays visible.
        viewMenu.setVisibility(panel == viewMenu ? View.VISIBLE : View.GONE);
        viewAdjust.setVisibility(panel == viewAdjust ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(panel == recyclerView ? View.VISIBLE : View.GONE);
        buttonOk.setVisibility(isOut ? View.GONE : View.VISIBLE);
        buttonBackOK.setVisibility(isOutFilter ? View.GONE : View.VISIBLE);
        // The sliders are resynced from parameterGlobal each time. For example, a brightness of
        // -20 sets the progress to 80.
        seekBarBrightness.setProgress(parameterGlobal.brightness + 100);
        seekBarContrast.setProgress(parameterGlobal.contrast + 100);
        seekBarSaturation.setProgress(parameterGlobal.saturation + 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignoring changes not made by the user keeps the setProgress calls in show() from
        // re-rendering.
        if (!fromUser) return;
        // Any seek bar that is not the brightness or contrast bar counts as saturation.
        if (seekBar == seekBarBrightness) parameterGlobal.brightness = progress - 100;
        else if (seekBar == seekBarContrast) parameterGlobal.contrast = progress - 100;
        else parameterGlobal.saturation = progress - 100;
        apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    // the photo with the filter packs, adjustments, FX, texture, overlay and border of the current choice
    void apply() {
        // Nothing is rendered until setBitmap supplies a source.
        if (sourceBitmap == null) return;
        Bitmap bitmap = sourceBitmap;
        for (FilterParamObject f : listFilterParam) {
            // Each pack adds up to three layers at its own mode and strength. A null or unreadable
            // name makes load return null, and blend then leaves the bitmap unchanged.
            for (String name : new String[]{f.getFileName(), f.getFileName2(), f.getFileName3()}) {
                bitmap = blend(bitmap, load(name), f.getMode(), f.getValue());
            }
        }
        Parameter p = parameterGlobal;
        // The slider values become factors. For example, saturation -50 gives 0.5 and contrast 30
        // gives 1.3, while brightness is added in channel units. postConcat applies the FX entry
        // after these adjustments.
        ColorMatrix matrix = matrix(1 + p.saturation / 100f, 1, 1, 1, 1 + p.contrast / 100f, p.brightness);
        matrix.postConcat(fx(p.selectedFilterIndex));
        // The calls run from the inside out: colour matrix, texture multiply, overlay, then
        // border.
        bitmap = setBorderCopy(pipelineCopy(filterMultiplyCopy(colorCopy(bitmap, matrix), p.selectedTextureIndex), p.selectedOverlayIndex), p.selectedBorderIndex);
        if (bitmapReadyListener != null) bitmapReadyListener.onBitmapReady(bitmap);
    }

    /**
     * Saturation is applied first. Each channel is then scaled by its gain times contrast and
     * offset by t = 128(1 - contrast) + brightness, which keeps 128 fixed under any contrast. For
     * example, contrast 1.6 gives t = -76.8 and 128 * 1.6 - 76.8 = 128, while contrast -1 gives t
     * = 256, so a value v becomes 256 - v (invert). Alpha passes through unchanged.
     */
    static ColorMatrix matrix(float saturation, float red, float green, float blue, float contrast, float brightness) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float t = 128 * (1 - contrast) + brightness;
        matrix.postConcat(new ColorMatrix(new float[]{red * contrast, 0, 0, 0, t, 0, green * contrast, 0, 0, t, 0, 0, blue * contrast, 0, t, 0, 0, 0, 1, 0}));
        return matrix;
    }

    static ColorMatrix fx(int index) {
        // Each entry has six floats, so index 2 starts at 12. The table holds 23 entries (0 to
        // 22), and a larger index throws. Entry 0 yields an identity matrix.
        int i = index * 6;
        return matrix(FX[i], FX[i + 1], FX[i + 2], FX[i + 3], FX[i + 4], FX[i + 5]);
    }

    static Bitmap colorCopy(Bitmap bitmap, ColorMatrix matrix) {
        // Draws into a new ARGB_8888 bitmap of the same size, so the input is never modified.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    // top stretched over the photo with that mode; the photo stays behind where the result lost its alpha
    static Bitmap blend(Bitmap bitmap, Bitmap top, PorterDuff.Mode mode, int alpha) {
        // With nothing to blend, the input itself is returned rather than a copy.
        if (top == null) return bitmap;
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        paint.setXfermode(new PorterDuffXfermode(mode));
        // A null source rect with the full destination rect stretches the top image over the whole
        // photo, ignoring its aspect ratio.
        canvas.drawBitmap(top, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        paint.setAlpha(255);
        // DST_OVER draws the original only where the result is not fully opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    // a downloaded file or an asset path, null for none
    static Bitmap load(String path) {
        try {
            // A leading "/" marks a downloaded file; anything else is read as an asset path. Any
            // exception, including a null path, yields null.
            return path.startsWith("/") ? BitmapFactory.decodeFile(path) : BitmapHelper.getBitmapFromAsset(SingletonHelper.getInstance().context, path);
        } catch (Exception e) {
            return null;
        }
    }

    public Bitmap setFilterCopy(int index, Bitmap bitmap) {
        // Applies only the FX entry, without the slider adjustments.
        return colorCopy(bitmap, fx(index));
    }

    public Bitmap setBorderCopy(Bitmap bitmap, int index) {
        // The index must be valid for the border list, or get throws outside load's catch. A null
        // entry makes load return null, and blend then adds no border.
        return blend(bitmap, load(SingletonHelper.getInstance().getListBordersAsset().get(index)), PorterDuff.Mode.SRC_OVER, 255);
    }

    public Bitmap filterMultiplyCopy(Bitmap bitmap, int index) {
        return blend(bitmap, load(SingletonHelper.getInstance().getListTexturesAsset().get(index)), PorterDuff.Mode.MULTIPLY, 255);
    }

    public Bitmap pipelineCopy(Bitmap bitmap, int index) {
        String path = SingletonHelper.getInstance().getListOverlaysAsset().get(index);
        // A null overlay entry is skipped explicitly; otherwise the pack's overlay.png is blended
        // with OVERLAY.
        return blend(bitmap, path == null ? null : load(path + "/overlay.png"), PorterDuff.Mode.OVERLAY, 255);
    }

    // a downloaded pack (File) or an asset pack (its path): its list of filters
    public void onFilterClick(Object filter) {
        // A downloaded pack is keyed by its file name and an asset pack by its path, so equal
        // strings share one FilterParamObject.
        String name = filter instanceof File ? ((File) filter).getName() : (String) filter;
        FilterParamObject param = param(name);
        // SCREEN is set first, so it stays the mode when the "mode" file is missing, empty or
        // names no PorterDuff.Mode. A file whose first token is MULTIPLY gives
        // PorterDuff.Mode.MULTIPLY.
        param.setMode(PorterDuff.Mode.SCREEN);
        try (InputStream in = filter instanceof File ? new FileInputStream(new File((File) filter, "mode")) : getActivity().getAssets().open(name + "/mode")) {
            param.setMode(PorterDuff.Mode.valueOf(new Scanner(in).next()));
        } catch (Exception ignored) {
        }
        // Marks the view as inside a pack, so show() displays buttonBackOK.
        isOutFilter = false;
        recyclerView.setAdapter(new FilterAdapter(getActivity(), this, filter, param));
        show(recyclerView);
    }

    FilterParamObject param(String filterName) {
        // Finds the entry by name or creates and appends one, so a pack never gets two entries.
        for (FilterParamObject param : listFilterParam) {
            if (filterName.equals(param.getFilterName())) return param;
        }
        FilterParamObject param = new FilterParamObject();
        param.setFilterName(filterName);
        listFilterParam.add(param);
        return param;
    }

    public void onFilterSelected(String filterName, String fileName, String fileName2, String fileName3, int position, PorterDuff.Mode mode) {
        FilterParamObject param = param(filterName);
        // The layer files, position and mode are replaced, while the pack's current strength value
        // is kept.
        param.update(fileName, fileName2, fileName3, position, param.getValue(), mode);
        apply();
    }

    public void resetParametersWithoutChange() {
        // Resets the values without calling apply(), so the shown image is not rendered again.
        parameterGlobal.reset();
        if (getView() != null) myClickHandler(R.id.buttonOk);
    }

    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        apply();
    }

    public void setBitmapAndResetBlur(Bitmap bitmap) {
        // Behaves exactly like setBitmap.
        setBitmap(bitmap);
    }

    public void setParameters(Parameter parameter) {
        // Copies the values into the existing parameterGlobal, refreshes the panel if the view
        // exists, then renders.
        parameterGlobal.set(parameter);
        if (getView() != null) myClickHandler(R.id.buttonOk);
        apply();
    }

    public void setFilterMode(boolean filterMode) {
        // The mode changes where the OK path leads, so the panel is rebuilt when it already
        // exists.
        this.filterMode = filterMode;
        if (getView() != null) myClickHandler(R.id.buttonOk);
    }

    public void updateFilterType() {
        // Does nothing before onCreateView has built the adapter.
        if (filterTypeAdapter != null) filterTypeAdapter.update(downloadedFilters(), AssetsHelper.getListFilesAndFolders(getActivity(), "filters"));
    }

    public void setBitmapReadyListener(BitmapReady listener) {
        bitmapReadyListener = listener;
    }

    public interface BitmapReady {
        void onBitmapReady(Bitmap bitmap);
    }
}
