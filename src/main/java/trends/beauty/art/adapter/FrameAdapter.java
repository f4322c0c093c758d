/*
 * Shows frame thumbnails from a mixed list in which Strings are asset paths and every other entry
 * is treated as a File. selectedIndex starts at -1, so no row is highlighted at first. A click
 * stores the position, rebinds every row to move the highlight and reports the position and the
 * list entry to FrameObjectChangedListener. The highlight is drawn on the inner frameView, not on
 * the whole row.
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

@SuppressLint("InflateParams")
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder>{
    Context context;
    ArrayList<Object> files;
    private int colorDefault;
    private int colorSelected;
    private int selectedIndex;
    RecyclerView recycleView;
    FrameObjectChangedListener frameObjectChangedListener;

    public FrameAdapter(Context context, ArrayList<Object> files, FrameObjectChangedListener listener) {
        this.context = context;
        this.files = files;
        this.frameObjectChangedListener = listener;
        colorDefault = R.color.d_while;
        colorSelected = R.color.primary;
        // -1 matches no adapter position, so every row gets the default background until the first
        // click.
        selectedIndex = -1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView frameImage;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            frameImage = itemView.findViewById(R.id.frameImage);
            view = itemView.findViewById(R.id.frameView);
        }

        public void render(final int position){
            Object data = files.get(position);
            // Strings get the asset URI prefix; any other entry is cast to File and loaded
            // directly.
            if (data instanceof String) {
                String uri = "file:///android_asset/" + data;
                Picasso.with(context).load(uri).into(frameImage);
            } else {
                final File f = (File) data;
                Picasso.with(context).load(f).into(frameImage);
            }
            // The listener is set again on each bind and captures the position of that bind, so a
            // recycled row reports its current item.
            itemView.setOnClickListener(v -> {
                selectedIndex = position;
                notifyDataSetChanged();
                frameObjectChangedListener.onIndexChanged(position, data);
            });
        }
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        recycleView = rv;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_frame, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(position);
        // The background goes on the inner frameView, so the highlight can sit inside the row's
        // own padding or border.
        if(selectedIndex == position){
            holder.view.setBackgroundResource(colorSelected);
        }else {
            holder.view.setBackgroundResource(colorDefault);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface FrameObjectChangedListener {
        void onIndexChanged(int index, Object object);
    }
}
