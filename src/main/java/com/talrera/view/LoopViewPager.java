package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/**
 * A ViewPager that pages round and round. Its adapter holds the items padded with a copy of the
 * last item in front and of the first at the end (see LoopPagerHelper); when a copy settles, the
 * pager jumps without animation to the real page it copies. While playing, it moves on by one page
 * every three seconds. A bound MagicIndicator follows the real positions.
 */
public class LoopViewPager extends ViewPager {

    private static final long PLAY_INTERVAL = 3000;

    private LoopAdapter loopAdapter;
    private MagicIndicator indicator;
    private boolean playing;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (playing && loopAdapter != null && loopAdapter.getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, PLAY_INTERVAL);
            }
        }
    };

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null && loopAdapter != null) {
                    int real = loopAdapter.getShowingPos(position);
                    // Between the last real page and the copy of the first, stay on the last.
                    if (real < loopAdapter.getShowingCount() - 1) {
                        indicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null && loopAdapter != null) {
                    indicator.onPageSelected(loopAdapter.getShowingPos(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE && loopAdapter != null) {
                    int count = loopAdapter.getCount();
                    if (count > 2) {
                        int current = getCurrentItem();
                        if (current == 0) {
                            setCurrentItem(count - 2, false);
                        } else if (current == count - 1) {
                            setCurrentItem(1, false);
                        }
                    }
                }
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * The adapter should implement LoopAdapter; the first real page is shown.
     */
    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        loopAdapter = adapter instanceof LoopAdapter ? (LoopAdapter) adapter : null;
        super.setAdapter(adapter);
        if (loopAdapter != null && loopAdapter.getCount() > 2) {
            setCurrentItem(1, false);
        }
    }

    public void bindIndicator(MagicIndicator indicator) {
        this.indicator = indicator;
        if (loopAdapter != null) {
            indicator.onPageSelected(loopAdapter.getShowingPos(getCurrentItem()));
        }
    }

    /**
     * Starts (or keeps) paging by itself.
     */
    public void play() {
        playing = true;
        removeCallbacks(playNext);
        postDelayed(playNext, PLAY_INTERVAL);
    }

    public void stop() {
        playing = false;
        removeCallbacks(playNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            play();
        }
    }

    /**
     * The adapter side of the loop: getCount counts the padded list, getShowingCount the real
     * items, and getShowingPos maps a padded position to a real one.
     */
    public interface LoopAdapter {
        void fillData(List dataList, List mDataList);

        int getCount();

        int getShowingCount();

        int getShowingPos(int pos);
    }
}
