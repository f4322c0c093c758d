// Stand-in for InkPageIndicator (com.pixelcan.inkpageindicator): a dot per ViewPager page, current one in the accent colour,
// both seen on light and dark pages.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one dot per adapter page, centred in the padded area, with the pager's current item in the
 * second paint; listeners on the pager and its adapter re-measure or redraw when the pages, the
 * selection or the adapter change.
 */
public class InkPageIndicator extends View {
    private static final int DOT_DIAMETER_DP = 8;
    private static final int DOT_GAP_DP = 12;
    private static final int PAGE_COLOR = 0xFF9E9E9E;
    private static final int CURRENT_PAGE_COLOR = 0xFFFF9800;

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float dotGap;

    private ViewPager viewPager;
    private PagerAdapter adapter;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener =
            (pager, oldAdapter, newAdapter) -> watchAdapter(newAdapter);

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes and colours here are fixed and attrs is only handed to View, unlike the library, which
     * reads dot size, gap and colours from XML attributes and animates the move between dots.
     */
    public InkPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotDiameter = DOT_DIAMETER_DP * density;
        dotGap = DOT_GAP_DP * density;
        pagePaint.setColor(PAGE_COLOR);
        currentPagePaint.setColor(CURRENT_PAGE_COLOR);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
        }
        watchAdapter(pager != null ? pager.getAdapter() : null);
    }

    private void watchAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        float dotsWidth = count > 0 ? count * dotDiameter + (count - 1) * dotGap : 0;
        int wantedWidth = (int) Math.ceil(dotsWidth) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(dotDiameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count <= 0) {
            return;
        }
        int current = viewPager != null ? viewPager.getCurrentItem() : 0;
        float radius = dotDiameter / 2;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dotsWidth = count * dotDiameter + (count - 1) * dotGap;
        float x = getPaddingLeft() + (contentWidth - dotsWidth) / 2 + radius;
        float y = getPaddingTop() + contentHeight / 2;
        for (int page = 0; page < count; page++) {
            canvas.drawCircle(x, y, radius, page == current ? currentPagePaint : pagePaint);
            x += dotDiameter + dotGap;
        }
    }
}
