package trends.beauty.art.fragments;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

import trends.beauty.art.objects.FilterParamObject;
import trends.beauty.art.utils.Parameter;

public class EffectFragment extends Fragment {
    public boolean isFromEffectEditor;
    public EffectEditorFragment effectEditorFragment;
    public boolean isOut = true, isOutFilter = true;
    public ArrayList<FilterParamObject> listFilterParam;
    public Parameter parameterGlobal;
    BitmapReady bitmapReadyListener;

    public Bitmap setFilterCopy(int index, Bitmap bitmap) { return bitmap; }
    public Bitmap setBorderCopy(Bitmap bitmap, int index) { return bitmap; }
    public Bitmap filterMultiplyCopy(Bitmap bitmap, int index) { return bitmap; }
    public Bitmap pipelineCopy(Bitmap bitmap, int index) { return bitmap; }
    public void myClickHandler(int id) { }
    public void onFilterClick(Object filter) { }
    public void onFilterSelected(String filterName, String fileName, String fileName2, String fileName3, int position, PorterDuff.Mode mode) { }
    public void resetParametersWithoutChange() { }
    public void setBitmap(Bitmap bitmap) { }
    public void setBitmapAndResetBlur(Bitmap bitmap) { }
    public void setParameters(Parameter parameter) { }
    public void setFilterMode(boolean filterMode) { }
    public void updateFilterType() { }
    public void setBitmapReadyListener(BitmapReady listener) { bitmapReadyListener = listener; }

    public interface BitmapReady {
        void onBitmapReady(Bitmap bitmap);
    }
}
