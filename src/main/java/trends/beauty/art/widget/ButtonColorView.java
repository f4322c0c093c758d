/*
 * A Button that draws its own rounded GradientDrawable background and recolours it each time
 * setEnabled is called.
 */
package trends.beauty.art.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import trends.beauty.art.R;

// a button on a rounded background of the accent colour, greyed while disabled
public class ButtonColorView extends Button {
    private final GradientDrawable background = new GradientDrawable();

    public ButtonColorView(Context context) {
        super(context);
        init();
    }

    public ButtonColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The radius is 20 dp converted to pixels, e.g. 40 px on a screen of density 2.0.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        setBackground(background);
        setTextColor(Color.WHITE);
        refreshColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Runs after super.setEnabled so that isEnabled already reports the new state.
        refreshColor();
    }

    private void refreshColor() {
        // If a superclass constructor calls setEnabled, the call runs before the field
        // initialiser, while background is still null; the check skips it and init colours the
        // button afterwards.
        if (background != null) {
            background.setColor(isEnabled() ? getResources().getColor(R.color.editor_orange_color) : Color.GRAY);
        }
    }
}
