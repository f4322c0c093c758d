/*
 * Lists overlay folders as tappable rows. Each row shows an icon image loaded from the app's
 * assets and a name taken from the folder path. A tap passes the row's position and path to the
 * listener given to the constructor. A null entry in the list renders as a placeholder with the
 * text "Empty". The constructor stores the caller's list reference, so getItemCount follows that
 * list's current size.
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

import java.util.ArrayList;

import trends.beauty.art.R;

@SuppressLint("InflateParams")
public class OverlayTypeAdapter extends RecyclerView.Adapter<OverlayTypeAdapter.ViewHolder> {
    Context context;
    OverlayChangedListener overlayChangedListener;
    /**
     * Entries are asset-relative folder paths such as "overlays/neon"; a null entry is allowed and
     * selects the placeholder branch in render.
     */
    ArrayList<String> overlayFiles;
    public OverlayTypeAdapter(Context context, ArrayList<String> overlayFiles, OverlayChangedListener overlayChangedListener) {
        this.context = context;
        this.overlayFiles = overlayFiles;
        this.overlayChangedListener = overlayChangedListener;
    }

    @Override
    public OverlayTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_frame_shop, parent, false);

        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(OverlayTypeAdapter.ViewHolder holder, final int position) {
        holder.render(position);
    }

    @Override
    public int getItemCount() {
        return overlayFiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View viewItemShopFrame;
        ImageView frameIcon;
        TextView frameName;
        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            viewItemShopFrame = itemLayoutView
                    .findViewById(R.id.viewItemShopFrame);

            frameIcon = itemLayoutView
                    .findViewById(R.id.frameIcon);
            frameName = itemLayoutView.findViewById(R.id.frameName);
        }

        public void render(final int pos) {
            final String path = overlayFiles.get(pos);
            final String icon = "file:///android_asset/" + path + "/icon";
            if (path == null){
                frameIcon.setImageResource(R.drawable.ic_none_photo);
                frameName.setText("Empty");
            } else {

                // Removes every occurrence of "overlays/", so "overlays/neon" is displayed as
                // "neon".
                String overlayName = path.replace("overlays/", "");

                Picasso.with(context)
                        .load(icon)
                        .into(frameIcon);
                frameName.setText(overlayName);
            }

            // The click reports the position captured when this holder was bound, together with
            // the path, which may be null.
            viewItemShopFrame
                    .setOnClickListener(view -> overlayChangedListener.onIndexChanged(pos, path));
        }
    }



    /**
     * Callback the host implements to receive the tapped row's index and overlay path.
     */
    public interface OverlayChangedListener {
         void onIndexChanged(int index, String path);
    }
}
