/*
 * Shows a PK-room catch notice as a banner that slides across the screen once. fillDataAndPlay
 * fills the bound views from a hit and starts a 5-second slide. The view becomes visible through
 * alpha when the slide starts, and an event is posted when it ends. Because visibility uses alpha
 * only, the view keeps its place in layout while hidden.
 */
package com.talrera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvilix.dajiale.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.live.GameResultIq;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

/**
 * 描述：PK房抓中通知View
 */

public class PKCatchLayout extends FrameLayout {
    /**
     * These fields are set by ButterKnife.bind against the inflated root in inflateLayout.
     */
    @BindView(R.id.a88)
    ShapeView shapeView;
    @BindView(R.id.jn)
    CusImageView cvAvatar;
    @BindView(R.id.alm)
    TextView tvName;
    @BindView(R.id.a92)
    Space space;
    @BindView(R.id.fs)
    CusImageView civDoll;
    private boolean showing = false;
    private Context context;

    public PKCatchLayout(@NonNull Context context) {
        this(context, null);
    }

    public PKCatchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKCatchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // The inflater does not attach the root; addView attaches it after binding.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.qp, this, false);
        ButterKnife.bind(this, rootView);
        addView(rootView);
        hide();
    }

    private void hide() {
        setAlpha(0);
    }

    private void playDismissAnimation() {
        // The slide starts one width right of rest and ends one width left, so the banner enters
        // from the right edge and leaves fully past the left. The width is read when this method
        // runs.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", getWidth(), -getWidth());
        // A null interpolator gives a constant-speed slide.
        animator.setInterpolator(null);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cleared here so isShowing reports false again; the CatchDismiss event tells
                // subscribers the banner is gone.
                showing = false;
                EventTypes.CatchDismiss catchDismiss = new EventTypes.CatchDismiss();
                EventBus.getDefault().post(catchDismiss);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                showLayout();
            }
        });
        animator.setDuration(5000);
        animator.start();
    }

    private void showLayout() {
        showing = true;
        setAlpha(1);
    }

    public boolean isShowing() {
        return showing;
    }

    public void fillDataAndPlay(GameResultIq.Hit hit) {
        String tmp;
        // More than 5 tries picks one gradient and message, and 5 or fewer picks the other; both
        // messages take the nick and the count.
        if (hit.caughtNum > 5) {
            shapeView.setGradientColor("#FFECFF,#FF82FD,#FFB0D9", true);
            tmp = "%s在PK房%d次就抓中了，不错哦～";
        } else {
            shapeView.setGradientColor("#EFFF8E,#FFB0D9,#007EF3", true);
            tmp = "%s在PK房%d次就抓中了，堪称教科书般的操作";
        }
        ImageUtil.loadInto(context, hit.avatar, cvAvatar);
        ImageUtil.loadInto(context, hit.dollicon, civDoll);
        // nick must be non-null. It is cut to its first 3 characters, which also changes the hit
        // object passed in.
        if (hit.nick.length() > 3) {
            hit.nick = hit.nick.substring(0, 3);
        }
        tvName.setText(String.format(tmp, hit.nick, hit.caughtNum));

        playDismissAnimation();
    }
}
