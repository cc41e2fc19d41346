package com.talrera.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A vertical GridLayoutManager for the doll grids.
 */
public class MainGridLayoutManager extends GridLayoutManager {

    public MainGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
