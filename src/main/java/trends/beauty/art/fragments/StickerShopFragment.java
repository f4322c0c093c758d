/*
 * Shows the sticker packs of the online config in a vertical list through StickerShopAdapter. The
 * list is read from the shared singleton's config each time the view is created.
 */
package trends.beauty.art.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import trends.beauty.art.R;
import trends.beauty.art.adapter.StickerShopAdapter;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.ResStickerObject;

public class StickerShopFragment extends Fragment {

    private RecyclerView recyclerViewStickerShop;

    /**
     * The arguments Bundle is empty, and onCreateView does not read it.
     */
    public static StickerShopFragment newInstance() {
        StickerShopFragment fragment = new StickerShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sticker_shop, container, false);

        this.recyclerViewStickerShop = rootView.findViewById(R.id.recyclerViewStickerShop);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewStickerShop.setLayoutManager(mLayoutManager);
        // A config must already be loaded in the singleton, because the result of getOnlineConfig
        // is used without a null check.
        ArrayList<ResStickerObject> resStickerObjects = SingletonHelper.getInstance().getOnlineConfig().getResStickerObjects();
        StickerShopAdapter stickerShopAdapter = new StickerShopAdapter(getContext(),resStickerObjects);
        this.recyclerViewStickerShop.setAdapter(stickerShopAdapter);

        return rootView;
    }
}
