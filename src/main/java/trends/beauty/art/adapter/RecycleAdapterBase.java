/*
 * No-op base adapter that creates no holders and reports zero items. It also offers an empty
 * setSelectedPositionVoid hook that subclasses can override.
 */
package trends.beauty.art.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class RecycleAdapterBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null, so any subclass that reports items must also override this method.
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public void setSelectedPositionVoid(){

    }
}
