// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator): a scrolling row of tab views with a sliding ScrollBar.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView {
    interface OnTabClick {
        void onTabClick(int position);
    }

    private final FrameLayout content;
    private final LinearLayout tabs;
    private ScrollBar scrollBar;
    private int current;
    private float offset;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        content = new FrameLayout(context);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(tabs, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollBar(ScrollBar bar) {
        if (scrollBar != null && scrollBar.getSlideView() != null) content.removeView(scrollBar.getSlideView());
        scrollBar = bar;
        if (bar != null && bar.getSlideView() != null) content.addView(bar.getSlideView(), 0, new FrameLayout.LayoutParams(0, 0));
        requestLayout();
    }

    void setTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter, final OnTabClick onTabClick) {
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getViewForTab(i, null, tabs);
            tab.setOnClickListener(v -> onTabClick.onTabClick(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(current, 0);
    }

    void select(int position, float positionOffset) {
        current = position;
        offset = positionOffset;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (current >= tabs.getChildCount()) return;
        View tab = tabs.getChildAt(current);
        View next = current + 1 < tabs.getChildCount() ? tabs.getChildAt(current + 1) : tab;
        float center = tab.getLeft() + tab.getWidth() / 2f
                + ((next.getLeft() + next.getWidth() / 2f) - (tab.getLeft() + tab.getWidth() / 2f)) * offset;
        if (scrollBar != null && scrollBar.getSlideView() != null) {
            View bar = scrollBar.getSlideView();
            int width = scrollBar.getWidth(tab.getWidth());
            int height = scrollBar.getHeight(tab.getHeight());
            int top = scrollBar.getGravity() == ScrollBar.Gravity.TOP ? 0 : content.getHeight() - height;
            int left = (int) (center - width / 2f);
            bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            bar.layout(left, top, left + width, top + height);
        }
        smoothScrollTo((int) (center - getWidth() / 2f), 0);
    }
}
