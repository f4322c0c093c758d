package trends.beauty.art.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;

import trends.beauty.art.fragments.StickerFragment;
import trends.beauty.art.helpers.AssetsHelper;
import trends.beauty.art.helpers.ResourceHelper;
import trends.beauty.art.objects.ResStickerObject;

public class StickerPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<File> stickerFiles;
    public ArrayList<Object> dataSticker;
    private Context mContext;

    public StickerPagerAdapter(final FragmentManager supportFragmentManager, Context context) {
        super(supportFragmentManager);
        mContext = context;
        update();
    }


    public String update(boolean updateViewPagerStatus, int currentPos) {
        String path = null;
        if (currentPos >= 0) {
            Object selected = dataSticker.get(currentPos);
            if (selected != null) {
                if (selected instanceof File) {
                    path = ((File) selected).getName();
                } else {
                    path = ((String) selected);
                }
            }
        }
        dataSticker = new ArrayList<>();
        File path1 = ResourceHelper.getResourcePath(mContext, ResStickerObject.getTypeNameStatic());
        stickerFiles = ResourceHelper.getResFiles(path1.getPath());
        dataSticker.addAll(stickerFiles);
        try {
            for (String folder : AssetsHelper.getListFilesAndFolders(mContext, "stickers")) {
                dataSticker.add(folder.substring("stickers/".length()));
            }
        } catch (Exception e) {

        }
        if (updateViewPagerStatus) {
            notifyDataSetChanged();
        }
        return path;
    }

    private void update() {
        update(false, -1);
    }

    @Override
    public Fragment getItem(int position) {
        return new StickerFragment(this, position);
    }

    @Override
    public int getCount() {
        return dataSticker.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String list = "";
        if (dataSticker.get(position) instanceof File) {
            list = ((File) dataSticker.get(position)).getName();
            list = list.replace('_', ' ');
        } else {
            list = (String) dataSticker.get(position);
            try {
                if (list.toCharArray()[1] == '.') {
                    list = list.substring(3, list.length());
                }
                if (list.toCharArray()[2] == '.') {
                    list = list.substring(4, list.length());
                }
            } catch (Exception e) {

            }
        }
        return list;
    }

    public int findPosition(String current) {
        int currentPosition = -1;
        try {
            for (int i = 0; i < dataSticker.size(); i++) {
                if (dataSticker.get(i) instanceof File) {
                    if (((File) dataSticker.get(i)).getPath().contains(current)) {
                        currentPosition = i;
                        break;
                    }
                } else {
                    if (current.equals(dataSticker.get(i))) {
                        currentPosition = i;
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        return currentPosition;
    }
}
