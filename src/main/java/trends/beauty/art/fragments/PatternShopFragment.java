/*
 * Builds the pattern shop screen, a vertical list of the pattern resources held in the online
 * config. The static factory gives the fragment an empty argument bundle. When the view is
 * created, the list is read from the shared singleton and bound to the RecyclerView through
 * PatternShopAdapter, with a vertical LinearLayoutManager handling the layout.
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
import trends.beauty.art.adapter.PatternShopAdapter;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.ResPatternObject;

public class PatternShopFragment extends Fragment {

    private RecyclerView recyclerViewPatternShop;

    /**
     * The bundle carries no values; the list shown comes from the singleton, not from arguments.
     */
    public static PatternShopFragment newInstance() {
        PatternShopFragment fragment = new PatternShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pattern_shop, container, false);

        this.recyclerViewPatternShop = rootView.findViewById(R.id.recyclerViewPatternShop);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Vertical orientation makes the patterns scroll top to bottom, one row under another.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPatternShop.setLayoutManager(mLayoutManager);
        // The list is fetched only here in onCreateView, and getOnlineConfig() is dereferenced
        // with no null check, so the config has to be available before the screen opens.
        ArrayList<ResPatternObject> resPatternObjects = SingletonHelper.getInstance().getOnlineConfig().getResPatternObjects();
        PatternShopAdapter patternShopAdapter = new PatternShopAdapter(getContext(),resPatternObjects);
        this.recyclerViewPatternShop.setAdapter(patternShopAdapter);

        return rootView;
    }
}
