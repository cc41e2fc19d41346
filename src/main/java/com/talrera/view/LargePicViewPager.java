package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the large-picture viewer.
 */
public class LargePicViewPager extends ViewPager {

    public LargePicViewPager(Context context) {
        super(context);
    }

    public LargePicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
