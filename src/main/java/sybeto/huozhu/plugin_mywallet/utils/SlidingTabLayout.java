package sybeto.huozhu.plugin_mywallet.utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page with the page's title. Its child 0 is the
 * SlidingTabStrip that holds the tabs and draws the indicator under the selected one.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final SlidingTabStrip tabStrip;
    private int titleTextSize = 14;
    private boolean distributeEvenly;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Width of the indicator in px; 0, the default, is the tab's width.
     */
    public void setTabStripWidth(int width) {
        tabStrip.indicatorWidth = width;
        tabStrip.invalidate();
    }

    /**
     * Title size in sp of the tabs that setViewPager builds.
     */
    public void setTabTitleTextSize(int size) {
        titleTextSize = size;
    }

    /**
     * Whether setViewPager gives every tab the same width.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Builds a tab for each page; tapping a tab selects its page, and the pager's moves move the
     * indicator.
     */
    public void setViewPager(final ViewPager viewPager) {
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.select(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                tabStrip.select(position, 0);
            }
        });
        tabStrip.select(viewPager.getCurrentItem(), 0);
    }
}
