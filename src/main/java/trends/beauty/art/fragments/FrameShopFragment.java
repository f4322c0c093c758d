/*
 * Shows the frame resources from the online config as a vertical scrolling list. newInstance
 * builds the fragment with an empty argument bundle. onCreateView inflates the layout, gives the
 * RecyclerView a vertical linear layout manager and hands the frame list to FrameShopAdapter,
 * which renders the rows.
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
import trends.beauty.art.adapter.FrameShopAdapter;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.ResFrameObject;

public class FrameShopFragment extends Fragment {

    private RecyclerView recyclerViewFrameShop;

    /**
     * Attaches an empty argument bundle, so nothing is passed in and every instance shows the same
     * config list.
     */
    public static FrameShopFragment newInstance() {
        FrameShopFragment fragment = new FrameShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_frame_shop, container, false);

        this.recyclerViewFrameShop = rootView.findViewById(R.id.recyclerViewFrameShop);

        // RecyclerView lays out no rows without a layout manager, so this is set up along with the
        // adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewFrameShop.setLayoutManager(mLayoutManager);
        // The singleton's config is dereferenced directly, so getOnlineConfig() has to return a
        // config by the time this view is built.
        ArrayList<ResFrameObject> resFrameObjects = SingletonHelper.getInstance().getOnlineConfig().getResFrameObjects();
        FrameShopAdapter frameShopAdapter = new FrameShopAdapter(getContext(),resFrameObjects);
        this.recyclerViewFrameShop.setAdapter(frameShopAdapter);

        return rootView;
    }

}
