/*
 * Shows pattern resources as shop cards. Each card shows the display name in a font loaded from
 * assets and a cover image fetched by Picasso, and its height is sized from the screen width. A
 * tap stores the tapped object in the shared SingletonHelper field and then starts
 * ResDialogActivity. The constructor casts the context to Activity, so the adapter must be created
 * with an Activity.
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
import trends.beauty.art.objects.ResPatternObject;

@SuppressLint("InflateParams")
public class PatternShopAdapter extends RecyclerView.Adapter<PatternShopAdapter.ViewHolder> {
    Context context;
    ArrayList<ResPatternObject> resPatternObjects;
    /**
     * Read once in the constructor and reused for every card's height; a non-Activity context
     * fails at the cast with ClassCastException.
     */
    int screenWidth;
    public PatternShopAdapter(Context context, ArrayList<ResPatternObject> resPatternObjects) {
        this.context = context;
        this.resPatternObjects = resPatternObjects;
        this.screenWidth = AndroidHelper.getScreenWidth((Activity) context);
    }

    @Override
    public PatternShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(PatternShopAdapter.ViewHolder holder, final int position) {
        holder.render(resPatternObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return resPatternObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        ImageView icon;
        TextView name;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            container = itemLayoutView
                    .findViewById(R.id.container);
            icon = itemLayoutView
                    .findViewById(R.id.icon);
            name = itemLayoutView.findViewById(R.id.name);
        }

        public void render(ResPatternObject obj) {
            try {
                // The font is loaded from assets again on every bind; if loading fails the
                // exception is ignored and the name keeps its current typeface.
                Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/aqua.ttf");
                name.setTypeface(customFont);
            } catch (Exception e) {
            }
            name.setText(obj.getDisplayName());
            Picasso.with(context)
                    .load(obj.getCover())
                    .into(icon);
            // The card gets a 16:9 height from the screen width plus a 3dp margin, truncated to
            // int; for a 1080px width the 16:9 part is 607.5px before the margin is added.
            container.getLayoutParams().height = (int) (screenWidth * 9f / 16f + AndroidHelper.convertDpToPixel(3, context));
            container.setOnClickListener(view -> {
                // Set before startActivity so the object is already in the singleton when the
                // dialog activity starts; the lambda captures this card's obj, not a position.
                SingletonHelper.getInstance().selectedResObject = obj;
                Intent intent = new Intent(context, ResDialogActivity.class);
                context.startActivity(intent);
            });

        }
    }
}
