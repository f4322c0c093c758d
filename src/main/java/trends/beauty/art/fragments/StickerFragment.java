/*
 * Shows one sticker pack as a grid and adds the tapped sticker as a STICKER layer of the hosting
 * EditorActivity. A pack is either a File folder of downloaded images or a name under the
 * stickers/ assets. Both kinds are kept as Objects and told apart with instanceof when thumbnails
 * and bitmaps are loaded. The pack travels in the arguments Bundle, so it must be Serializable.
 */
package trends.beauty.art.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import trends.beauty.art.R;
import trends.beauty.art.activities.EditorActivity;
import trends.beauty.art.adapter.StickerPagerAdapter;
import trends.beauty.art.helpers.AssetsHelper;
import trends.beauty.art.helpers.BitmapHelper;
import trends.beauty.art.helpers.ResourceHelper;
import trends.beauty.art.libs.CWorkspace.PhotoView;

@SuppressLint("ValidFragment")
public class StickerFragment extends Fragment {
    private static final String ARG_PACK = "pack";

    // the framework's own, when it brings the fragment back after the screen is recreated
    public StickerFragment() {
    }

    public StickerFragment(StickerPagerAdapter adapter, int position) {
        // the pack goes with the fragment's arguments, which outlive the adapter
        Bundle arguments = new Bundle();
        // The cast requires each entry of dataSticker to be Serializable, such as a File or a
        // String.
        arguments.putSerializable(ARG_PACK, (Serializable) adapter.dataSticker.get(position));
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the GridView itself.
        GridView gvSticker = (GridView) inflater.inflate(R.layout.fragment_sticker, container, false);
        // a downloaded pack is a folder of images, an asset pack a folder under stickers/
        Object pack = getArguments().getSerializable(ARG_PACK);
        ArrayList<Object> stickers = new ArrayList<>();
        if (pack instanceof File) {
            stickers.addAll(ResourceHelper.getResFiles(((File) pack).getPath()));
        } else {
            stickers.addAll(AssetsHelper.getListFilesAndFolders(getContext(), "stickers/" + pack));
        }
        // Resource id 0 is never used, because getView inflates item_sticker itself.
        gvSticker.setAdapter(new ArrayAdapter<Object>(getContext(), 0, stickers) {
            @Override
            public View getView(int pos, View convertView, ViewGroup parent) {
                // Recycled views are reused, so Picasso replaces the image of a view that scrolled
                // off screen.
                ImageView ivSticker = convertView != null ? (ImageView) convertView : (ImageView) inflater.inflate(R.layout.item_sticker, parent, false);
                Object sticker = getItem(pos);
                if (sticker instanceof File) {
                    Picasso.with(getContext()).load((File) sticker).into(ivSticker);
                } else {
                    Picasso.with(getContext()).load("file:///android_asset/" + sticker).into(ivSticker);
                }
                return ivSticker;
            }
        });
        gvSticker.setOnItemClickListener((parent, view, pos, id) -> {
            // Clicks read the same list the adapter shows, so grid positions match list positions.
            Object sticker = stickers.get(pos);
            Bitmap bitmap = BitmapHelper.getBitmapFromFileOrAsset(getContext(), sticker);
            // A sticker that fails to decode is skipped; the cast below requires the host activity
            // to be EditorActivity.
            if (bitmap != null) {
                ((EditorActivity) getActivity()).addLayer(bitmap, PhotoView.PhotoViewType.STICKER);
            }
        });
        return gvSticker;
    }
}
