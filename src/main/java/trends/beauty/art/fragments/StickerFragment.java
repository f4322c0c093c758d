package trends.beauty.art.fragments;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;

import trends.beauty.art.adapter.StickerPagerAdapter;

@SuppressLint("ValidFragment")
public class StickerFragment extends Fragment {
    StickerPagerAdapter adapter;
    int position;

    public StickerFragment(StickerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
