/*
 * Builds one PromotionFragment per promotion in the online config, all created eagerly in the
 * constructor and kept in a public list. The pager serves these same instances by position. The
 * list is built only once, so promotions added to the config afterwards do not appear.
 */
package trends.beauty.art.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import trends.beauty.art.fragments.PromotionFragment;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.PromotionObject;

public class PromotionAdapter extends FragmentPagerAdapter {
    public List<PromotionFragment> list = new ArrayList<>();
    public PromotionAdapter(final FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        ArrayList<PromotionObject> listObj = SingletonHelper.getInstance().getOnlineConfig().getListPromotion();
        for (int i = 0; i < listObj.size(); i++) {
            PromotionFragment promotionFragment = new PromotionFragment();
            // Each fragment gets its index and data through fields before it is stored, rather
            // than through arguments.
            promotionFragment.pos = i;
            promotionFragment.promotionObject = listObj.get(i);
            list.add(promotionFragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
