/*
 * Builds a tab bar: a HorizontalScrollView holds a TabStrip, which is a LinearLayout of
 * equal-width TextView tabs made from the adapter's page titles when setViewPager is called. Tab
 * clicks set the pager's current item, and the pager's page listener calls select. select sets
 * TabStrip.mSelected, dims the other tabs, scrolls to the chosen tab and redraws the strip.
 * TabStrip then draws the indicator under that child in the TabColorizer's colour, or in white
 * when there is no colorizer.
 */
package br.com.ralretec.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of tabs, one per page title of a ViewPager, with a line under the selected tab. Tapping a
 * tab selects its page; swiping the pager moves the selection.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the colour of the line under the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * This is the scroll view's single child, and it holds every tab.
     */
    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private TabColorizer mTabColorizer;
    /**
     * Kept so that the next setViewPager can detach it from the previous pager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport makes the strip at least as wide as the view, so the weighted tabs share
        // the whole width when they fit.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabColorizer = tabColorizer;
        mTabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are dropped even when null is passed, so a null pager leaves an empty strip and
        // no listener.
        mTabStrip.removeAllViews();
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // A null adapter builds no tabs. The count is read only here, so the tabs show the pages
        // the adapter had at this call.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.WHITE);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            // The click only moves the pager; the selection changes when the pager's listener
            // calls select.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives each tab an equal share of the strip.
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Marks the pager's current page without waiting for a page change.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        mTabStrip.mSelected = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            // The selected tab is fully opaque and the others are drawn at 60 percent.
            mTabStrip.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
        View selected = mTabStrip.getChildAt(position);
        if (selected != null) {
            // Scrolls so the selected tab's left edge sits at the start of the visible area.
            smoothScrollTo(selected.getLeft(), 0);
        }
        mTabStrip.invalidate();
    }

    private class TabStrip extends LinearLayout {
        private final Paint mPaint = new Paint();
        private int mSelected;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw unless this is cleared, and without it no indicator would
            // be drawn.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // A position with no child, such as 0 before any tab exists, draws no indicator.
            View tab = getChildAt(mSelected);
            if (tab == null) {
                return;
            }
            mPaint.setColor(mTabColorizer != null ? mTabColorizer.getIndicatorColor(mSelected) : Color.WHITE);
            // The bar is 3 dp thick along the bottom of the strip: 6 px at density 2, under the
            // selected tab's left-to-right span.
            float thickness = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), mPaint);
        }
    }
}
