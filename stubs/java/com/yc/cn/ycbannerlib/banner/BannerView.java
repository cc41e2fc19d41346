// Stand-in for YCBanner (com.yc.cn.ycbannerlib): a banner pager that turns its pages every few seconds and shows a row of dots.
package com.yc.cn.ycbannerlib.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BannerView extends RelativeLayout {
    private static final long DELAY_MS = 4000;
    private final ViewPager mViewPager;
    private final LinearLayout mHintView;
    private PagerAdapter mAdapter;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mAdapter.getCount(), true);
            }
            postDelayed(this, DELAY_MS);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHintView = new LinearLayout(context);
        mHintView.setGravity(Gravity.CENTER);
        int pad = dp(4);
        mHintView.setPadding(pad, pad, pad, pad);
        mHintView.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        LayoutParams hintParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        hintParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mHintView, hintParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHint(position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        mHintView.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mHintView.addView(dot, lp);
        }
        updateHint(0);
        removeCallbacks(mTurn);
        postDelayed(mTurn, DELAY_MS);
    }

    /** Stops turning the pages. */
    public void pause() {
        removeCallbacks(mTurn);
    }

    /** Turns the pages again. */
    public void resume() {
        removeCallbacks(mTurn);
        postDelayed(mTurn, DELAY_MS);
    }

    /** Alpha 0 to 255 of the dots' background strip. */
    public void setHintAlpha(int alpha) {
        if (mHintView.getBackground() != null) mHintView.getBackground().mutate().setAlpha(alpha);
        mHintView.invalidate();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    private void updateHint(int position) {
        for (int i = 0; i < mHintView.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.argb(0x80, 0xff, 0xff, 0xff));
            mHintView.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mTurn);
        postDelayed(mTurn, DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
