/*
 * Shows the online config's filter resources as a vertical list. onCreateView builds the
 * RecyclerView with a vertical LinearLayoutManager and a FilterShopAdapter over the list read from
 * the shared SingletonHelper config at that moment. newInstance attaches an empty arguments
 * Bundle.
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
import trends.beauty.art.adapter.FilterShopAdapter;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.ResFilterObject;

public class FilterShopFragment extends Fragment {
    private RecyclerView recyclerViewFilterShop;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public FilterShopFragment() {
    }

    public static FilterShopFragment newInstance() {
        FilterShopFragment fragment = new FilterShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_shop, container, false);
        recyclerViewFilterShop = view.findViewById(R.id.recyclerViewFilterShop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewFilterShop.setLayoutManager(layoutManager);
        // Read from the shared online config each time the view is created.
        ArrayList<ResFilterObject> listFilter = SingletonHelper.getInstance().getOnlineConfig().getResFilterObjects();
        RecyclerView.Adapter adapterFilter = new FilterShopAdapter(getContext(), listFilter);
        recyclerViewFilterShop.setAdapter(adapterFilter);
        return view;
    }
}
