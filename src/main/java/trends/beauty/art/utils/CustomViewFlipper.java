/*
 * A ViewFlipper that keeps an IllegalArgumentException thrown while detaching from escaping.
 */
package trends.beauty.art.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class CustomViewFlipper extends ViewFlipper {
    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // Even when the parent's detach step throws, automatic flipping is still stopped once
            // the view leaves the window.
            stopFlipping();
        }
    }
}
