/*
 * Lists filter packs from two sources: directories on storage (Files) and asset folder paths
 * (Strings). Both are merged into one data list, with the files first and the asset paths after
 * them. Each row shows the pack name and the image named "icon" inside the pack folder. A tap
 * passes the same File or String to EffectFragment.onFilterClick. update replaces both sources,
 * rebuilds the merged list and refreshes the whole RecyclerView.
 */
package trends.beauty.art.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import trends.beauty.art.R;
import trends.beauty.art.fragments.EffectFragment;

@SuppressLint("InflateParams")
public class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.ViewHolder>{

    Context context;
    EffectFragment effectFragment;
    ArrayList<File> filterFiles;
    ArrayList<String> offlineFilter;
    /**
     * Positions index this merged list, so each asset entry sits after all File entries;
     * getItemCount and onBindViewHolder read only this list.
     */
    ArrayList<Object> data;
    public FilterTypeAdapter(Context context, EffectFragment effectFragment, ArrayList<File> filterFiles, ArrayList<String> offlineFilter) {
        this.context = context;
        this.effectFragment = effectFragment;
        this.filterFiles = filterFiles;
        this.offlineFilter = offlineFilter;

        data = new ArrayList<>();
        // The merged list gets its own elements copied in, so later changes to the caller's lists
        // are not seen until update runs.
        data.addAll(this.filterFiles);
        data.addAll(this.offlineFilter);
    }

    public void update(ArrayList<File> filterFiles, ArrayList<String> offlineFilter){
        this.filterFiles = filterFiles;
        this.offlineFilter = offlineFilter;
        data = new ArrayList<>();
        data.addAll(this.filterFiles);
        data.addAll(this.offlineFilter);
        notifyDataSetChanged();
    }

    @Override
    public FilterTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FilterTypeAdapter.ViewHolder holder, int position) {
        holder.render(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        View viewItemShopFilter;
        ImageView filterIcon;
        TextView filterName;

        public ViewHolder(View itemView) {
            super(itemView);
            viewItemShopFilter = itemView.findViewById(R.id.viewItemShopFilter);
            filterIcon = itemView.findViewById(R.id.filterIcon);
            filterName = itemView.findViewById(R.id.filterName);
        }

        public void render(Object data){
            // Anything that is not a File is cast to String, because the merged list holds only
            // these two types.
            if(data instanceof File) {
                final File f = (File) data;
                filterName.setText(f.getName());
                final File icon = new File(f.getPath() + "/" + "icon");
                Picasso.with(context).load(icon).into(filterIcon);
                viewItemShopFilter.setOnClickListener(v -> effectFragment.onFilterClick(f));
            }else {
                String path = (String) data;
                // Removes every "filters/" substring, so "filters/vintage" is shown as "vintage".
                filterName.setText(path.replace("filters/",""));
                String iconPath = "file:///android_asset/"+ path + "/" + "icon";
                Picasso.with(context).load(iconPath).into(filterIcon);
                viewItemShopFilter.setOnClickListener(v -> effectFragment.onFilterClick(path));
            }
        }
    }
}
