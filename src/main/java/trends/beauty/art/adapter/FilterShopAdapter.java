/*
 * Shows ResFilterObject entries as cards, each with a display name in a font from the assets and a
 * cover image loaded through Picasso. Each card's height is derived from the screen width. A tap
 * stores the chosen object in SingletonHelper.selectedResObject and then starts ResDialogActivity,
 * so the object is handed over through the singleton and not through the Intent. The constructor
 * casts the context to Activity to read the screen width, so the adapter must be built with an
 * Activity.
 */
package trends.beauty.art.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import trends.beauty.art.R;
import trends.beauty.art.activities.ResDialogActivity;
import trends.beauty.art.helpers.AndroidHelper;
import trends.beauty.art.helpers.SingletonHelper;
import trends.beauty.art.objects.ResFilterObject;

@SuppressLint("InflateParams")
public class FilterShopAdapter extends RecyclerView.Adapter<FilterShopAdapter.ViewHolder>{
    Context context;
    ArrayList<ResFilterObject> resFilterObjects;
    int screenWidth;

    public FilterShopAdapter(Context context, ArrayList<ResFilterObject> resFilterObjects) {
        this.context = context;
        this.resFilterObjects = resFilterObjects;
        screenWidth = AndroidHelper.getScreenWidth((Activity) context);
    }

    @Override
    public FilterShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FilterShopAdapter.ViewHolder holder, int position) {
        holder.render(resFilterObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return resFilterObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        View container;
        ImageView icon;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }

        public void render(final ResFilterObject object){
            try {
                // The font is created again on every bind. Any failure is swallowed, and the name
                // then keeps its default typeface.
                Typeface customFont = Typeface.createFromAsset(context.getAssets(),"fonts/aqua.ttf");
                name.setTypeface(customFont);
            }catch (Exception e){

            }
            name.setText(object.getDisplayName());
            Picasso.with(context).load(object.getCover()).into(icon);
            // Sets a 16:9 height plus 3 dp. On a 1080 px wide screen, 1080*9 is 9720, and dividing
            // by 16.0f gives 607.5, to which the 3 dp in pixels is added before the cast to int
            // drops the fraction.
            container.getLayoutParams().height = (int) ((screenWidth*9/16.0f) + AndroidHelper.convertDpToPixel(3, context));
            container.setOnClickListener(v -> {
                // The object is stored before the activity starts, so it is already in place by
                // the time ResDialogActivity is launched.
                SingletonHelper.getInstance().selectedResObject = object;
                Intent intent = new Intent(context, ResDialogActivity.class);
                context.startActivity(intent);
            });
        }
    }
}
