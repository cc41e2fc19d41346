/*
 * Inflates a layout into this ConstraintLayout, choosing the layout from a styled attribute. It
 * then binds the marquee text view through ButterKnife so that setText can update the
 * announcement.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvilix.dajiale.R;

public class AnnounceView extends ConstraintLayout {

    @BindView(R.id.aem)
    MarqueeText tvAnnounce;

    public AnnounceView(Context context) {
        this(context, null);
    }

    public AnnounceView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.talrera.voicebroadcast.R.styleable.AnnounceView);
        // If index 0 of the AnnounceView styleable names a layout, that layout is used; otherwise
        // R.layout.qi is inflated.
        int resId = ta.getResourceId(0, R.layout.qi);
        final View view = LayoutInflater.from(context).inflate(resId, this);
        ButterKnife.bind(this, view);
        ta.recycle();
    }

    public void setText(String txt) {
        // Null or empty text is ignored, so the previous announcement stays on screen.
        if (!TextUtils.isEmpty(txt)) tvAnnounce.setText(txt);
    }
}
