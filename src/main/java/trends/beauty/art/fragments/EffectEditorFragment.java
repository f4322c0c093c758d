/*
 * Hosts an EffectFragment as a child and shows the bitmap being edited, passing the result or a
 * cancel back through the FullBitmapReady listener. onCreateView creates or reuses the child,
 * links it back to this fragment, and builds nine empty slots of saved filter parameters. Callers
 * hand in a bitmap with setBitmapWithParameter. Its indexed form picks a slot and keeps a copy of
 * that slot's list so cancel can restore it. The child reports each rendered bitmap through its
 * listener, which updates the preview and currentBitmap. setFullBitmapReadyListener must be called
 * before apply or cancel runs.
 */
package trends.beauty.art.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import trends.beauty.art.R;
import trends.beauty.art.objects.FilterParamObject;
import trends.beauty.art.utils.Parameter;

public class EffectEditorFragment extends Fragment {
    private static final String TAG = EffectEditorFragment.class.getName();
    ImageView imageView;
    Context context;
    Activity activity;
    /**
     * sourceBitmap is the input. currentBitmap is the latest output from the child and stays null
     * until the child renders one.
     */
    Bitmap sourceBitmap, currentBitmap;
    EffectFragment effectFragment;
    FullBitmapReady bitmapReadyListener;
    /**
     * One parameter list for each index from 0 to 8, null until setBitmapWithParameter first uses
     * that index.
     */
    ArrayList<ArrayList<FilterParamObject>> listsFilterParamByPhoto;
    /**
     * Copy of the selected slot's list, taken on selection. Cancel puts it back in place of the
     * edited list.
     */
    ArrayList<FilterParamObject> clone;
    private int index;
    public boolean filterMode;
    int transparent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_effect_editor, container, false);

        // The apply button is wired here directly; myClickHandler also routes the same id to
        // onApply.
        view.findViewById(R.id.button_apply_filter).setOnClickListener(view1 -> onApply());

        imageView = view.findViewById(R.id.imageView1);
        Log.e(TAG, "imageView is null " + (imageView == null));
        // addFragment runs first so that effectFragment exists before the back-references below
        // are set.
        addFragment();
        try {
            effectFragment.isFromEffectEditor = true;
            effectFragment.effectEditorFragment = this;
        } catch (Exception ignored) {
        }
        listsFilterParamByPhoto = new ArrayList<>();
        // Creates nine null slots, so indexes 0 to 8 are valid for setBitmapWithParameter, and any
        // other index makes get or set throw.
        for (int i = 0; i < 9; i++) {
            listsFilterParamByPhoto.add(i, null);
        }
        return view;
    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        // Both fields hold the same activity.
        context = getActivity();
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows a source bitmap that was set before the view existed. If none was set,
        // setImageBitmap(null) leaves the view empty.
        imageView.setImageBitmap(sourceBitmap);
    }

    public void setBitmapWithParameter(Bitmap sourceBitmap, Parameter parameter, int index) {
        this.index = index;
        // Example: a first call with index 3 finds null, creates an empty list, stores it in slot
        // 3 and gives that same list to the child. The child's edits then land in slot 3 directly,
        // while clone keeps the empty snapshot.
        ArrayList<FilterParamObject> startArrayList = listsFilterParamByPhoto.get(index);
        if (startArrayList == null)
            startArrayList = new ArrayList<>();
        clone = FilterParamObject.cloneList(startArrayList);
        listsFilterParamByPhoto.set(index, startArrayList);
        effectFragment.listFilterParam = startArrayList;
        setBitmapWithParameter(sourceBitmap, parameter);
    }

    public void setBitmapWithParameter(Bitmap sourceBitmap, Parameter parameter) {
        this.sourceBitmap = sourceBitmap;
        // imageView is null before onCreateView, and then the bitmap is shown only later, in
        // onActivityCreated.
        if (imageView != null) {
            imageView.setImageBitmap(this.sourceBitmap);
        }
        if (effectFragment != null) {

            // The child's setBitmap is used only when both parameters exist and their ids match.
            // Otherwise setBitmapAndResetBlur is called.
            if (parameter != null && effectFragment.parameterGlobal != null && parameter.getId() == effectFragment.parameterGlobal.id) {
                effectFragment.setBitmap(this.sourceBitmap);
            } else
                effectFragment.setBitmapAndResetBlur(this.sourceBitmap);

            if (parameter != null) {
                effectFragment.setParameters(parameter);

            }
        }
    }

    public void setFilterMode(boolean filterMode) {
        this.filterMode = filterMode;
        effectFragment.setFilterMode(filterMode);
        // getView is null until onCreateView has returned, so this must be called after the view
        // exists.
        TextView textViewEditorTitle = getView().findViewById(R.id.textView2);
        textViewEditorTitle.setText(filterMode ? "Filter Editor" : "Effect Photo");
    }

    void addFragment() {
        if (effectFragment == null) {
            // A child left under the tag MY_FRAGMENT is reused instead of adding a second one.
            effectFragment = (EffectFragment) getChildFragmentManager().findFragmentByTag("MY_FRAGMENT");
            if (effectFragment == null) {
                effectFragment = new EffectFragment();
                Log.e(TAG, "EffectFragment == null");
                effectFragment.setArguments(getArguments());
                getChildFragmentManager().beginTransaction().add(R.id.fragment_container, effectFragment, "MY_FRAGMENT").commit();
            }
            getChildFragmentManager().beginTransaction().show(effectFragment).commit();
            // Each rendered bitmap replaces the preview and becomes the result that onApply
            // delivers.
            effectFragment.setBitmapReadyListener(bitmap -> {
                imageView.setImageBitmap(bitmap);
                currentBitmap = bitmap;
            });
        }
    }

    public void setFullBitmapReadyListener(FullBitmapReady bitmapReadyListener) {
        this.bitmapReadyListener = bitmapReadyListener;
    }

    private void onApply() {
        try {
            // Lets the child handle its OK action first. Any exception from it is ignored so the
            // result is still delivered.
            effectFragment.myClickHandler(R.id.buttonOk);
        } catch (Exception ignored) {
        }

        if (currentBitmap == null) {
            effectFragment.resetParametersWithoutChange();
            bitmapReadyListener.onCancel();
        } else {
            // The parameters are copied before the reset call, so the listener receives the values
            // as they stood when apply was pressed.
            Parameter parameter = new Parameter(effectFragment.parameterGlobal);
            effectFragment.resetParametersWithoutChange();
            bitmapReadyListener.onBitmapReady(currentBitmap, parameter);
        }
    }

    public void myClickHandler(View view) {
        if (view.getId() == R.id.button_apply_filter) {
            onApply();
        } else if (view.getId() == R.id.button_cancel_filter) {
            // Restores the slot to the snapshot taken in setBitmapWithParameter, dropping edits
            // made since then.
            listsFilterParamByPhoto.set(index, clone);
            effectFragment.resetParametersWithoutChange();
            bitmapReadyListener.onCancel();
        } else {
            // Any other id is passed to the child's handler.
            effectFragment.myClickHandler(view.getId());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears Fragment's private mChildFragmentManager field by reflection. If the field is
            // missing or cannot be accessed, detaching fails with a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onBackPressed() {
        try {
            // In filter mode, back cancels when the child reports isOutFilter, and otherwise
            // presses the child's back-OK button. Outside filter mode, isOut chooses between
            // cancel and the child's OK action. Any exception is ignored.
            if (filterMode) {
                if (effectFragment.isOutFilter) getView().findViewById(R.id.button_cancel_filter).performClick();
                else effectFragment.getView().findViewById(R.id.buttonBackOK).performClick();
            } else {
                if (effectFragment.isOut) getView().findViewById(R.id.button_cancel_filter).performClick();
                else effectFragment.myClickHandler(R.id.buttonOk);
            }
        } catch (Exception ignored) {
        }
    }

    public void updateFilterType() {
        effectFragment.updateFilterType();
    }

    public interface FullBitmapReady {
        void onBitmapReady(Bitmap bitmap, Parameter parameter);

        void onCancel();
    }
}
