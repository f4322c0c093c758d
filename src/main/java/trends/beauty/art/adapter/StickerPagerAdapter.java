/*
 * Backs the sticker pager. Each page is one sticker group: downloaded resource folders held as
 * File objects come first, then bundled asset folder names held as Strings. update rebuilds this
 * list and returns the name of the previously selected page, which callers can pass to
 * findPosition to locate that group in the new list. getPageTitle turns either kind of entry into
 * a readable title, and getItem hands each new StickerFragment this adapter and its position.
 */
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
    /**
     * Mixed list in which every File entry precedes every String entry; the other methods branch
     * on the runtime type.
     */
    public ArrayList<Object> dataSticker;
    private Context mContext;

    public StickerPagerAdapter(final FragmentManager supportFragmentManager, Context context) {
        super(supportFragmentManager);
        mContext = context;
        update();
    }


    /**
     * Reads the selected entry before dataSticker is replaced, since the old list is lost
     * afterwards; a currentPos of -1 skips this and returns null.
     */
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
        File stickerFolder = ResourceHelper.getResourcePath(mContext, ResStickerObject.getTypeNameStatic());
        stickerFiles = ResourceHelper.getResFiles(stickerFolder.getPath());
        // Downloaded folders are added first, so their positions come before all asset groups.
        dataSticker.addAll(stickerFiles);
        try {
            for (String folder : AssetsHelper.getListFilesAndFolders(mContext, "stickers")) {
                // Strips the listing prefix so entries are bare folder names, for example
                // "stickers/1. Cute" becomes "1. Cute".
                dataSticker.add(folder.substring("stickers/".length()));
            }
        } catch (Exception e) {

        }
        // The constructor's call passes false, so it does not notify; callers ask for a notify
        // when they rebuild later.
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
        // Creates a fresh fragment on every call; FragmentStatePagerAdapter calls this whenever a
        // page has to be created again.
        return new StickerFragment(this, position);
    }

    @Override
    public int getCount() {
        return dataSticker.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        if (dataSticker.get(position) instanceof File) {
            title = ((File) dataSticker.get(position)).getName();
            // Folder names use underscores for spaces, so "cute_cats" is shown as "cute cats".
            title = title.replace('_', ' ');
        } else {
            title = (String) dataSticker.get(position);
            try {
                // Removes a numeric ordering prefix: "1. Cute" has '.' at index 1 and becomes
                // "Cute", and "12. Love" has '.' at index 2 and becomes "Love". The second check
                // runs on the already shortened title. A title too short to index throws, and the
                // exception is caught, keeping the title as it stands at that point.
                if (title.toCharArray()[1] == '.') {
                    title = title.substring(3, title.length());
                }
                if (title.toCharArray()[2] == '.') {
                    title = title.substring(4, title.length());
                }
            } catch (Exception e) {

            }
        }
        return title;
    }

    /**
     * Returns the index of the first match, or -1 if none. A File entry matches when its path
     * contains current as a substring, while a String entry must equal current exactly. A null
     * current throws inside the loop, and the catch turns that into -1.
     */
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
