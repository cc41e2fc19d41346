// Stand-in for GraceViewPager (com.lancewu.graceviewpager): a page transformer that is given page positions corrected for the pager's side padding.
package com.lancewu.graceviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class GracePageTransformer implements ViewPager.PageTransformer {
    private final GracePagerAdapter<?> mAdapter;

    public GracePageTransformer(GracePagerAdapter<?> adapter) {
        mAdapter = adapter;
    }

    public GracePagerAdapter<?> getAdapter() {
        return mAdapter;
    }

    /** position is 0 for the centred page, -1 and 1 for its neighbours. */
    public abstract void transformPageWithCorrectPosition(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        if (page.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) page.getParent();
            int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                position = (float) (page.getLeft() - pager.getScrollX() - pager.getPaddingLeft()) / clientWidth;
            }
        }
        transformPageWithCorrectPosition(page, position);
    }
}
