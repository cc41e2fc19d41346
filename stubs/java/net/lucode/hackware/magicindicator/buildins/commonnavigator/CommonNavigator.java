// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of tab titles with an indicator, scrolling or evenly spread (adjust mode).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mReselectWhenLayout = true;
    private float mScrollPivotX = 0.5f;
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastPositionOffsetSum;
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        init();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** In adjust mode the titles share the width by weight and do not scroll. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** Whether each layout pass selects the current tab again. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    private IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) return null;
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void init() {
        removeAllViews();
        mPositionDataList.clear();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int total = count();
        if (mCurrentIndex >= total) mCurrentIndex = Math.max(0, total - 1);
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp;
            if (mAdjustMode) {
                lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                lp.weight = mAdapter.getTitleWeight(context, i);
            } else {
                lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            mTitleContainer.addView((View) title, lp);
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) return;
        preparePositionData();
        if (mIndicator != null) mIndicator.onPositionDataProvide(mPositionDataList);
        if (mReselectWhenLayout && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        if (mTitleContainer == null) return;
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) v;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentTop = measurable.getContentTop();
                data.mContentRight = measurable.getContentRight();
                data.mContentBottom = measurable.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) return;
        int total = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastPositionOffsetSum;
        mLastPositionOffsetSum = sum;
        if (positionOffset > 0 && mScrollState != ViewPager.SCROLL_STATE_IDLE) {
            IPagerTitleView leaving = getPagerTitleView(position);
            IPagerTitleView entering = getPagerTitleView(position + 1);
            if (leaving != null) leaving.onLeave(position, total, positionOffset, leftToRight);
            if (entering != null) entering.onEnter(position + 1, total, positionOffset, leftToRight);
        }
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (mScrollView != null && !mPositionDataList.isEmpty() && position >= 0 && position < mPositionDataList.size()) {
            int next = Math.min(mPositionDataList.size() - 1, position + 1);
            PositionData current = mPositionDataList.get(position);
            PositionData nextData = mPositionDataList.get(next);
            float from = current.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            float to = nextData.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            mScrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) return;
        mCurrentIndex = position;
        int total = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (i == position) {
                title.onEnter(i, total, 1f, true);
                title.onSelected(i, total);
            } else {
                title.onLeave(i, total, 1f, true);
                title.onDeselected(i, total);
            }
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
        if (state == ViewPager.SCROLL_STATE_IDLE && mAdapter != null) onPageSelected(mCurrentIndex);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
}
