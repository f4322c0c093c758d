/*
 * Shows one promotion card with an image, a title in a custom font, a subtitle and an optional ad
 * label. A tap on the image is routed by the promotion key: a key containing "http" opens a link,
 * and any other key is matched against filter or sticker ids in the online config. A matching
 * resource is stored in the shared singleton, and then ResDialogActivity is started.
 */
package trends.beauty.art.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import trends.beauty.art.R;
import trends.beauty.art.activities.ResDialogActivity;
import trends.beauty.art.helpers.PlayStoresHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.PromotionObject;
import trends.beauty.art.objects.ResFilterObject;
import trends.beauty.art.objects.ResStickerObject;

public class PromotionFragment extends Fragment {

    /**
     * Needs to be assigned before the view is created; if it is null, onCreateView returns the
     * bare layout with no content and no tap handling.
     */
    public PromotionObject promotionObject;
    public int pos;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_promotion, container, false);
        ImageView ivPhoto = rootView.findViewById(R.id.ivPhoto);
        TextView tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        View viewAdWatermark = rootView.findViewById(R.id.viewAdWatermark);
        if (promotionObject != null) {
            Picasso.with(getContext()).load(promotionObject.getPhoto()).into(ivPhoto);
            tvTitle.setText(promotionObject.getTitle());
            // Any failure to load the font is caught and ignored, so the title keeps the default
            // typeface.
            try {
                tvTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/aqua.ttf"));
            } catch (Exception e) {

            }
            tvSubTitle.setText(promotionObject.getSubTitle());

            // The label shows only when the config enables ad labels and the key contains "http"
            // in any letter case; either condition failing hides it.
            if (SingletonHelper.getInstance().getOnlineConfig().isShowAdLabel() && promotionObject.getKey().toLowerCase().contains("http")) {
                viewAdWatermark.setVisibility(View.VISIBLE);
            } else {
                viewAdWatermark.setVisibility(View.GONE);
            }

            ivPhoto.setOnClickListener(v -> {
                if (promotionObject.getKey().toLowerCase().contains("http")) {
                    PlayStoresHelper.openUrl(getContext(), promotionObject.getKey());
                } else {
                    // The branch is chosen by substrings of the lowercased key, tested in order:
                    // "F12" goes to filters, "s5" goes to stickers, and "sf1" also goes to filters
                    // because the "f" test runs first. A key with none of these substrings makes
                    // the tap do nothing.
                    if (promotionObject.getKey().toLowerCase().contains("f")) {
                        ArrayList<ResFilterObject> resFilterObjects = SingletonHelper.getInstance().getOnlineConfig().getResFilterObjects();
                        for (int i = 0; i < resFilterObjects.size(); i++) {
                            // The ids are compared with the key exactly as given, including case;
                            // if no id matches, the loop ends and nothing opens.
                            if (resFilterObjects.get(i).getId().equals(promotionObject.getKey())) {
                                // The chosen resource is passed through the singleton, because the
                                // intent carries no extras, and it is set before the activity
                                // starts.
                                SingletonHelper.getInstance().selectedResObject = resFilterObjects.get(i);
                                Intent intent = new Intent(getActivity(), ResDialogActivity.class);
                                startActivity(intent);
                                break;
                            }
                        }

                    } else if (promotionObject.getKey().toLowerCase().contains("s")) {
                        ArrayList<ResStickerObject> resStickerObjects = SingletonHelper.getInstance().getOnlineConfig().getResStickerObjects();
                        for (int i = 0; i < resStickerObjects.size(); i++) {
                            if (resStickerObjects.get(i).getId().equals(promotionObject.getKey())) {
                                SingletonHelper.getInstance().selectedResObject = resStickerObjects.get(i);
                                Intent intent = new Intent(getActivity(), ResDialogActivity.class);
                                startActivity(intent);
                                break;
                            }
                        }
                    }
                }
            });
        }
        return rootView;
    }

    /**
     * Adds nothing to the base behaviour; all binding is done in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
