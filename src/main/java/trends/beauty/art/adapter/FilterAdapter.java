/*
 * Lists the variants of one filter pack, where the pack is either a File directory on storage or a
 * String folder path inside the app assets. The constructor reads four subfolders (data, data2,
 * data3 and demo) through ResourceHelper or AssetsHelper, puts a null at the front of each list so
 * that position 0 means "no filter", and pads data2 and data3 with nulls up to the length of data.
 * Rows show demo thumbnails through Picasso. A click reads the position from the row tag, moves
 * the highlight and sends the pack name, the three data paths, the position and the
 * FilterParamObject mode to EffectFragment.onFilterSelected.
 */
package trends.beauty.art.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import trends.beauty.art.R;
import trends.beauty.art.fragments.EffectFragment;
import trends.beauty.art.helpers.AssetsHelper;
import trends.beauty.art.helpers.ResourceHelper;
import trends.beauty.art.objects.FilterParamObject;

@SuppressLint("InflateParams")
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder>{
    Context context;
    EffectFragment effectFragment;
    /**
     * Holds either a File or a String, and its type decides which set of lists is filled. The
     * other set stays null, and render and getItemCount test filterFiles to tell the modes apart.
     */
    Object fileFilter;
    ArrayList<File> filterFiles;
    ArrayList<File> filterFiles2;
    ArrayList<File> filterFiles3;
    /**
     * Gets the leading null but is never padded, so it can be shorter than filterFiles, which is
     * why render checks the position against its size.
     */
    ArrayList<File> filterDemo;
    ArrayList<String> sfilterFiles;
    ArrayList<String> sfilterFiles2;
    ArrayList<String> sfilterFiles3;
    ArrayList<String> sfilterDemo;
    int colorDefault;
    int colorSelected;
    private int selectedIndex;
    RecyclerView recycleView;
    View selectedListItem;
    FilterParamObject filterParamObject;
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        recycleView = rv;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView filterImage;
        View view;
        public ViewHolder(View itemView) {
            super(itemView);
            filterImage = itemView.findViewById(R.id.filterImage);
            view = itemView;
        }

        public void render(final int position){
            // A non-null filterFiles means File mode; otherwise the asset-path lists are in use.
            if(filterFiles != null) {
                try {
                    // A position past the end of the demo list, like the leading null at position
                    // 0, shows the none icon.
                    File f = position < filterDemo.size() ? filterDemo.get(position) : null;
                    if (f == null) {
                        filterImage.setImageResource(R.drawable.ic_none_photo);
                    } else {
                        Picasso.with(context).load(f).into(filterImage);
                    }
                    // The tag carries the bound position to onClickListener, which parses it back
                    // with Integer.parseInt.
                    view.setTag(position);
                    view.setOnClickListener(onClickListener);
                } catch (Exception e) {
                    filterImage.setImageResource(R.drawable.ic_none_photo);
                }
            }else {
                try {
                    String f = position < sfilterDemo.size() ? sfilterDemo.get(position) : null;
                    if (f == null) {
                        filterImage.setImageResource(R.drawable.ic_none_photo);
                    } else {
                        f = "file:///android_asset/" + f;
                        Picasso.with(context).load(f).into(filterImage);
                    }
                    view.setTag(position);
                    view.setOnClickListener(onClickListener);
                } catch (Exception e) {
                    filterImage.setImageResource(R.drawable.ic_none_photo);
                }
            }
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = Integer.parseInt(v.getTag().toString());
            selectedIndex = position;
            // Rebinding all rows moves the background highlight, because onBindViewHolder compares
            // each position against selectedIndex.
            notifyDataSetChanged();
            selectedListItem = v;
            // In File mode the pack name is the directory name alone; in asset mode the folder
            // string is passed as it is.
            if(fileFilter instanceof File)
                effectFragment.onFilterSelected(((File)fileFilter).getName(),
                    filterFiles.get(position) == null?null:filterFiles.get(position).getPath(),
                    filterFiles2.get(position) == null?null:filterFiles2.get(position).getPath(),
                    filterFiles3.get(position) == null?null:filterFiles3.get(position).getPath(), position, filterParamObject.getMode());
            else effectFragment.onFilterSelected((String)fileFilter,
                    sfilterFiles.get(position) == null?null:sfilterFiles.get(position),
                    sfilterFiles2.get(position) == null?null:sfilterFiles2.get(position),
                    sfilterFiles3.get(position) == null?null:sfilterFiles3.get(position), position, filterParamObject.getMode());
        }
    };

    public FilterAdapter(Context context, EffectFragment effectFragment, Object fileFilter, FilterParamObject filterParamObject){
        this.context = context;
        this.effectFragment = effectFragment;
        this.fileFilter = fileFilter;
        this.filterParamObject = filterParamObject;
        if(this.fileFilter instanceof File) {
            File file = (File) this.fileFilter;
            filterFiles = ResourceHelper.getResFiles(file.getPath() + "/data");
            filterFiles2 = ResourceHelper.getResFiles(file.getPath() + "/data2");
            filterFiles3 = ResourceHelper.getResFiles(file.getPath() + "/data3");
            filterDemo = ResourceHelper.getResFiles(file.getPath() + "/demo");

            // The leading null shifts every real entry up by one, so position 0 is the "no filter"
            // row and reaches onFilterSelected with null paths.
            filterFiles.add(0, null);
            filterFiles2.add(0, null);
            filterFiles3.add(0, null);
            filterDemo.add(0, null);

            // Padding lets the click handler index data2 by any position in data. For example, 5
            // data files and 2 data2 files become 6 and 3 after the leading null, and 3 more nulls
            // bring data2 to 6. A data2 list that is already longer is left as it is.
            int t = filterFiles2.size();
            while (t < filterFiles.size()) {
                filterFiles2.add(null);
                t++;
            }

            t = filterFiles3.size();
            while (t < filterFiles.size()) {
                filterFiles3.add(null);
                t++;
            }
        }else {
            String folder = (String) this.fileFilter;
            sfilterFiles = AssetsHelper.getListFilesAndFolders(context, folder + "/" +"data");
            sfilterFiles2 = AssetsHelper.getListFilesAndFolders(context, folder + "/" +"data2");
            sfilterFiles3 = AssetsHelper.getListFilesAndFolders(context, folder + "/" +"data3");
            sfilterDemo = AssetsHelper.getListFilesAndFolders(context, folder + "/" +"demo");

            sfilterFiles.add(0, null);
            sfilterFiles2.add(0, null);
            sfilterFiles3.add(0, null);
            sfilterDemo.add(0, null);

            int t = sfilterFiles2.size();
            while (t < sfilterFiles.size()) {
                sfilterFiles2.add(null);
                t++;
            }

            t = sfilterFiles3.size();
            while (t < sfilterFiles.size()) {
                sfilterFiles3.add(null);
                t++;
            }
        }
        // These are color resource ids, which is why they are applied with setBackgroundResource.
        colorDefault = R.color.d_while;
        colorSelected = R.color.primary;
        // Starts with the position stored in FilterParamObject, so an earlier choice shows as
        // highlighted when the list opens.
        selectedIndex = filterParamObject.getPosition();
    }

    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterAdapter.ViewHolder holder, int position) {
        holder.render(position);
        if(selectedIndex == position){
            holder.itemView.setBackgroundResource(colorSelected);
        }else {
            holder.itemView.setBackgroundResource(colorDefault);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the data list, which includes the leading null; the demo list does not
        // set it.
        if(filterFiles != null)return filterFiles.size();
        return sfilterFiles.size();
    }
}
