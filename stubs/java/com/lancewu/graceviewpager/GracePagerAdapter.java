// Stand-in for GraceViewPager (com.lancewu.graceviewpager): a PagerAdapter over a list that builds a page view and binds an item to it.
package com.lancewu.graceviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public abstract class GracePagerAdapter<T> extends PagerAdapter {
    private final List<T> mItems;

    public GracePagerAdapter(List<T> items) {
        mItems = items;
    }

    /** Builds the view of a page. */
    protected abstract View instantiateItemView(ViewGroup container, T item, int position);

    /** Binds the item to its page; isCurrent tells whether that page is the one shown. */
    protected abstract void bindItemView(View itemView, T item, int position, boolean isCurrent);

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T item = mItems.get(position);
        View view = instantiateItemView(container, item, position);
        boolean current = container instanceof ViewPager && ((ViewPager) container).getCurrentItem() == position;
        bindItemView(view, item, position, current);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
