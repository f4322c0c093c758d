/*
 * Shows one square tile, half the screen wide, whose content comes from whichever public field the
 * caller set before the view was created. A CollectionObject takes precedence over a
 * ResFilterObject. With neither set, the tile shows the entry at index pos of the shared sticker
 * demo list. Images load through Picasso into ivStickerDemo. Clicking ivForeground either opens a
 * link, or stores the filter in the shared SingletonHelper and starts ResDialogActivity.
 */
package trends.beauty.art.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import trends.beauty.art.R;
import trends.beauty.art.activities.ResDialogActivity;
import trends.beauty.art.helpers.AndroidHelper;
import trends.beauty.art.helpers.PlayStoresHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.CollectionObject;
import trends.beauty.art.objects.ResFilterObject;

public class EditorChoiceFragment extends Fragment {
    public CollectionObject collectionObject;
    /**
     * Index into the shared sticker demo list, used only when both objects are null.
     */
    public int pos;
    public ResFilterObject resFilterObject;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor_choice, container, false);
        View rootView = view.findViewById(R.id.rootView);
        ImageView ivStickerDemo = view.findViewById(R.id.ivStickerDemo);
        ImageView ivForeground = view.findViewById(R.id.ivForeground);
        TextView tvContent = view.findViewById(R.id.tvContent);
        View viewAdWatermark = view.findViewById(R.id.viewAdWatermark);

        // Width is half the screen, for example 540 px on a screen 1080 px wide.
        rootView.getLayoutParams().width = AndroidHelper.getScreenWidth(getActivity()) / 2;
        rootView.getLayoutParams().height = view.getLayoutParams().width;

        if (collectionObject != null) {
            Picasso.with(getContext())
                    .load(collectionObject.getPhotoUrl())
                    .into(ivStickerDemo);

            tvContent.setText(collectionObject.getText());
            // The watermark is toggled only for collection items, following the online config
            // flag; the other branches leave its layout default.
            if (SingletonHelper.getInstance().getOnlineConfig().isShowAdLabel()) {
                viewAdWatermark.setVisibility(View.VISIBLE);
            } else {
                viewAdWatermark.setVisibility(View.GONE);
            }

            ivForeground.setOnClickListener(v -> {
                // A link containing a slash is opened as a URL. A link without any slash is handed
                // to openPlayApp instead.
                if (collectionObject.getLinkUrl().contains("/")) {
                    PlayStoresHelper.openUrl(getContext(), collectionObject.getLinkUrl());
                } else {
                    PlayStoresHelper.openPlayApp(getContext(), collectionObject.getLinkUrl());
                }
            });
        } else if (resFilterObject != null) {
            Picasso.with(getContext())
                    .load(resFilterObject.getCover())
                    .into(ivStickerDemo);

            tvContent.setText(resFilterObject.getDisplayName());
            ivForeground.setOnClickListener(v -> {
                // The selection is passed through the shared singleton, so it is stored before the
                // activity is started.
                SingletonHelper.getInstance().selectedResObject = resFilterObject;
                startActivity(new Intent(getActivity(), ResDialogActivity.class));
            });
        } else {
            // Any exception, such as a pos outside the list, is swallowed, leaving the tile
            // without an image.
            try {
                Picasso.with(getContext())
                        .load(SingletonHelper.getInstance().listStickerDemo.get(pos))
                        .into(ivStickerDemo);
                tvContent.setText("");
            } catch (Exception ignored) {
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
