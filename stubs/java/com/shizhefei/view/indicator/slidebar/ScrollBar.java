// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator): the bar that slides under (or over) the current tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {
    enum Gravity {
        TOP, BOTTOM
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();

    void onPageScrolled(int position, float positionOffsetPercent, int positionOffsetPixels);
}
