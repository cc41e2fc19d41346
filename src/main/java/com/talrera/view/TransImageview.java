package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a task item.
 */
public class TransImageview extends AppCompatImageView {

    public TransImageview(Context context) {
        super(context);
    }

    public TransImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
