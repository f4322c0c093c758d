/*
 * Fills a spinner with font names, each drawn in its own typeface, in both the closed view and the
 * drop-down list. Names and typefaces are two parallel lists matched by index, and both views are
 * built by one shared method.
 */
package trends.beauty.art.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import trends.beauty.art.R;

public class SpinnerFontAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private ArrayList<String> mData;
    /**
     * Must hold a typeface at every index that mData has, or getCustomView throws
     * IndexOutOfBoundsException for that row.
     */
    ArrayList<Typeface> listTypeface;

    public SpinnerFontAdapter(Context context, int resource, int textViewResourceId,
                              ArrayList<String> objects, ArrayList<Typeface> listTypeface) {
        super(context, resource, textViewResourceId, objects);
        this.mContext = context;
        this.mData = objects;
        this.listTypeface = listTypeface;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position);
    }

    /**
     * Inflates a new view on every call instead of reusing convertView. With a null parent, the
     * layout params of the item layout's root are not applied.
     */
    View getCustomView(int position) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_spinner_font, null);
        TextView label = view.findViewById(R.id.tvFontName);
        label.setText(mData.get(position));
        label.setTypeface(listTypeface.get(position));
        return view;
    }
}
