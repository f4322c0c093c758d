/*
 * Fills a RecyclerView with effect thumbnails, taken either from a fixed array of drawable
 * resources or, when no array is given, from previews that EffectFragment builds out of one demo
 * bitmap according to the TypeAdapter kind. In preview mode, position 0 is a "none" placeholder
 * icon, and every other position asks EffectFragment for a preview of that index. The selection
 * lives in selectedIndex, and the adapter itself is the click listener of every row. A click
 * repaints backgrounds, reports the index to both listeners and rebinds all rows.
 * onAttachedToRecyclerView must run before setSelectedView or onClick, because both find views
 * through the stored RecyclerView.
 */
package trends.beauty.art.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import trends.beauty.art.R;
import trends.beauty.art.fragments.EffectFragment;
import trends.beauty.art.helpers.SingletonHelper;

/**
 * Silences the lint warning for inflating without a parent, which onCreateViewHolder does.
 */
@SuppressLint("InflateParams")
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.ViewHolder> implements View.OnClickListener{
    boolean dynamic = false;
    private TypeAdapter typeAdapter;
    private EffectFragment effectFragment;
    private Bitmap bitmap;
    int colorDefault;
    int colorSelected;
    private int selectedIndex;
    View selectedListItem;
    RecyclerAdapterIndexChangedListener listener;
    int proIndex = 100;
    RecyclerView recycleView;
    public int[] iconList = null;
    public EffectAdapter(boolean dynamic, TypeAdapter typeAdapter, EffectFragment effectFragment, RecyclerAdapterIndexChangedListener listener, int colorDefault, int colorSelected, int proIndex){
        this.dynamic = dynamic;
        this.typeAdapter = typeAdapter;
        this.effectFragment = effectFragment;
        // Decoded once and passed to EffectFragment for every preview position, so rebinding does
        // not reload the resource.
        this.bitmap = BitmapFactory.decodeResource(effectFragment.getResources(), R.mipmap.pic_effect_demo);
        this.proIndex = proIndex;
        this.listener = listener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
    }
    /**
     * Leaves typeAdapter, effectFragment and bitmap unset, so binding and counting rely on
     * iconList staying non-null, which makes both take the array branch.
     */
    public EffectAdapter(int[] iconList, RecyclerAdapterIndexChangedListener listener, int colorDefault, int colorSelected, int proIndex){
        this.iconList = iconList;
        this.listener = listener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
        this.proIndex = proIndex;
    }

    SelectedIndexChangedListener selectedIndexChangedListener;

    public void setSelectedIndexChangedListener(SelectedIndexChangedListener selectedIndexChangedListener) {
        this.selectedIndexChangedListener = selectedIndexChangedListener;
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Notifies selectedIndexChangedListener, so one must be set beforehand; it does not repaint
     * rows, which setSelectedView or a later bind takes care of.
     */
    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
        selectedIndexChangedListener.selectedIndexChanged(this.selectedIndex);
    }

    public interface SelectedIndexChangedListener {
        void selectedIndexChanged(int selectedIndex);
    }

    /**
     * Does not notify the RecyclerView, so the new icons appear only after the caller triggers a
     * rebind.
     */
    public void setData(int[] data){
        iconList = data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        RecyclerAdapterIndexChangedListener viewHolderListener;

        public void setRecyclerAdapterIndexChangedListener(RecyclerAdapterIndexChangedListener listener){
            this.viewHolderListener = listener;
        }
        public void setItem(int icon){
            imageView.setImageResource(icon);
        }
        public void setItem(Bitmap imageData){
            imageView.setImageBitmap(imageData);
        }
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.filter_image);
        }
    }

    /**
     * Each row gets this adapter as its click listener, and onClick then works out the position
     * from the view.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_effect, null);
        ViewHolder vh = new ViewHolder(v);
        vh.setRecyclerAdapterIndexChangedListener(listener);
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A non-null iconList takes priority over typeAdapter, so an adapter built with both shows
        // only the icons.
        if(iconList != null){
            holder.setItem(iconList[position]);
        }else
        switch (typeAdapter){
            case FX:
                if(position == 0) {
                    holder.setItem(R.drawable.ic_none_photo);
                }
                else {
                    holder.setItem(effectFragment.setFilterCopy(position, bitmap));
                }
                break;
            case Border:
                if(position == 0) {
                    holder.setItem(R.drawable.ic_none_photo);
                }
                else {
                    holder.setItem(effectFragment.setBorderCopy(bitmap,position));
                }
                break;
            case Texture:
                if(position == 0) {
                    holder.setItem(R.drawable.ic_none_photo);
                }
                else {
                    holder.setItem(effectFragment.filterMultiplyCopy(bitmap, position));
                }
                break;
            case Overlay:
                if(position == 0) {
                    holder.setItem(R.drawable.ic_none_photo);
                }
                else {
                    holder.setItem(effectFragment.pipelineCopy(bitmap,position));
                }
                break;
        }
        // Both branches set the background, so a recycled view never keeps a highlight from the
        // position it showed before.
        if(selectedIndex == position){
            holder.itemView.setBackgroundResource(colorSelected);
        }else {
            holder.itemView.setBackgroundResource(colorDefault);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recycleView = rv;
    }

    public enum TypeAdapter {
        FX,
        Border,
        Overlay,
        Texture
    }

    public interface RecyclerAdapterIndexChangedListener {
        void onIndexChanged(int index);
    }

    /**
     * Clears the highlight on the last remembered view, then highlights the view at index.
     * findViewByPosition gives null for a row that is off screen, and that row is painted when it
     * is next bound, since setSelectedIndex updates selectedIndex.
     */
    public void setSelectedView(int index){
        if(selectedListItem != null)selectedListItem.setBackgroundResource(colorDefault);
        selectedListItem = recycleView.getLayoutManager().findViewByPosition(index);
        if(selectedListItem != null)selectedListItem.setBackgroundResource(colorSelected);
        setSelectedIndex(index);
    }

    @Override
    public void onClick(View v) {
        // Converts the clicked row view into its adapter position, which becomes the new
        // selection.
        int i = recycleView.getChildPosition(v);
        // The old row is looked up by the previous selectedIndex; if it is off screen no holder
        // comes back and nothing needs resetting.
        RecyclerView.ViewHolder lastViewHolder = recycleView.findViewHolderForPosition(selectedIndex);
        if(lastViewHolder!=null){
            View lastView = lastViewHolder.itemView;
            if(lastView != null){
                lastView.setBackgroundResource(colorDefault);
            }
        }
        selectedIndex = i;
        selectedIndexChangedListener.selectedIndexChanged(selectedIndex);
        v.setBackgroundResource(colorSelected);
        selectedListItem = v;
        listener.onIndexChanged(i);
        // Rebinds every row, which in preview mode asks EffectFragment to build every visible
        // preview again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(iconList != null){
            return iconList.length;
        }
        // Border, Texture and Overlay take their length from the matching SingletonHelper asset
        // list, while FX has a fixed count of 23. The final return 0 is reached only for an enum
        // constant with no case here.
        switch (typeAdapter){
            case FX:
                return 23;
            case Border:
                return SingletonHelper.getInstance().getListBordersAsset().size();
            case Texture:
                return SingletonHelper.getInstance().getListTexturesAsset().size();
            case Overlay:
                return SingletonHelper.getInstance().getListOverlaysAsset().size();
        }
        return 0;
    }
}
