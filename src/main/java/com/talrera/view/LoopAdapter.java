package com.talrera.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valvilix.dajiale.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture pager adapter for LoopViewPager. setData pads the items for looping (see
 * LoopPagerHelper), keeping at most max of them when a max is given. Each page is an ImageView
 * (id tj) that subclasses fill in bindView; getItem takes a padded position.
 */
public abstract class LoopAdapter<T> extends PagerAdapter implements LoopViewPager.LoopAdapter {

    protected final Context c;
    private final int max;
    private final List<T> mDataList = new ArrayList<>();

    public LoopAdapter(Context ctx) {
        this(ctx, 0);
    }

    /**
     * max: the most items shown; 0 for all.
     */
    public LoopAdapter(Context ctx, int max) {
        this.c = ctx;
        this.max = max;
    }

    public void setData(List<T> items) {
        List<T> shown = items;
        if (items != null && max > 0 && items.size() > max) {
            shown = new ArrayList<>(items.subList(0, max));
        }
        if (shown == null || shown.isEmpty()) {
            mDataList.clear();
        } else {
            fillData(mDataList, shown);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    protected abstract void bindView(View v, int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(c);
        view.setId(R.id.tj);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bindView(view, position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillData(List dataList, List mDataList) {
        LoopPagerHelper.fillLoopList(this, dataList, mDataList);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public int getShowingCount() {
        return LoopPagerHelper.getRealCount(this);
    }

    @Override
    public int getShowingPos(int pos) {
        return LoopPagerHelper.getRealPosition(this, pos);
    }
}
