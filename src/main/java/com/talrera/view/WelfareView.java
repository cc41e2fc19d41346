/*
 * A floating countdown badge. setData stores an entry and its timeout in seconds, then
 * beginDownTime loads the icon and starts a once-per-second CountDownTimer that writes the time
 * left into a text view. When the count ends, the badge hides itself, zeroes the entry's
 * showTimeOut flag and notifies an optional listener. Tapping the icon opens a time-limit dialog,
 * handleAnimation slides the badge half off to the right or back, and detaching from the window
 * cancels the timer.
 */
package com.talrera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.TimeLimitDialog;
import com.talrera.util.image.ImageUtil;

public class WelfareView extends FrameLayout {

    @BindView(R.id.vb)
    ImageView ivWelfrare;
    @BindView(R.id.aqr)
    TextView tvTime;

    private BaseActivity activity;

    private HomeTimeOutIconEntity info;

    /**
     * Starting duration in milliseconds, set only by setData; the running timer counts down from
     * it but never writes back.
     */
    private long remainingMillis = 0;

    private WelfareTime timer;

    /**
     * Chosen once per start; true selects the hour:minute:second string.
     */
    private boolean hourFormat;

    private OnFinishListener finishListener;

    /**
     * True while the badge sits slid out by half its width; it flips only when a slide finishes.
     */
    private boolean overHide;

    public WelfareView(Context context) {
        super(context);
        initView();
    }

    public WelfareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WelfareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.ql, this, true);
        ButterKnife.bind(this, view);
    }

    private void setTime(long time) {
        this.remainingMillis = time;
    }

    public void beginDownTime() {
        // Requires setData first, because info is read here.
        if (info.showTimeOut == 1) {
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }
        // With no time left, the badge still shows or hides the text, but it loads no icon and
        // starts no timer.
        if (remainingMillis <= 0) {
            return;
        }
        if (info != null && !TextUtils.isEmpty(info.icon)) {
            ImageUtil.loadImg(ivWelfrare, info.icon);
        }
        // Cancelling any earlier countdown keeps two timers from writing the same text.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The format stays fixed for the whole run: a start of 3,600,001 ms keeps hours shown even
        // after fewer than 60 minutes remain, while exactly 3,600,000 ms uses minutes and seconds.
        if (remainingMillis > 60 * 60 * 1000) {//大于1小时
            hourFormat = true;
        } else {
            hourFormat = false;
        }
        timer = new WelfareTime(remainingMillis);
        timer.start();
    }

    public void handleAnimation() {
        int width = getWidth() / 2;
        ViewPropertyAnimator viewPropertyAnimator = animate();
        // The flag changes only in the end callback, so a second call during a slide starts the
        // same direction again.
        if (!overHide) {
            viewPropertyAnimator
                    .translationX(width)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            overHide = !overHide;
                        }
                    })
                    .start();
        } else {
            viewPropertyAnimator
                    .translationX(0)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            overHide = !overHide;
                        }
                    })
                    .start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Stops the countdown so it no longer updates a view that has left the window.
            stopTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.vb)
    public void onViewClicked() {
        ExposedDialogFragment timeOutDialog = TimeLimitDialog.newInstance(info);
        timeOutDialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
            }
        });
        timeOutDialog.showAllowingLoss(activity.getSupportFragmentManager(), "timeLimitDialog");
    }


    public WelfareView setData(HomeTimeOutIconEntity info, BaseActivity activity) {
        this.info = info;
        this.activity = activity;
        // Multiplying by 1000L does the math in long, so large second counts do not wrap; 90
        // seconds becomes 90,000 ms.
        setTime(info.getTimeOutSec() * 1000L);
        return this;
    }

    public void stopTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public HomeTimeOutIconEntity getInfo() {
        return info;
    }

    public boolean isOverHide() {
        return overHide;
    }

    public void setOverHide(boolean overHide) {
        this.overHide = overHide;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * Ticks about once per second with the time left, then runs the badge's finish steps.
     */
    private class WelfareTime extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         */
        public WelfareTime(long millisInFuture) {
            super(millisInFuture, 1000);
        }

        @Override
        public void onFinish() {
            WelfareView.this.setVisibility(View.GONE);
            // Clearing the flag on the shared entry makes a later beginDownTime with the same
            // entry hide the time text.
            WelfareView.this.info.showTimeOut = 0;
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (hourFormat) {
                // Example in hour format: 3,725,000 ms left gives 3725 s, so hour 1, minute 125 /
                // 60 = 2 and second 125 % 60 = 5.
                long timeOutSec = millisUntilFinished / 1000;
                long hour = timeOutSec / 60 / 60;
                long minute = timeOutSec % (60 * 60) / 60;
                long second = timeOutSec % (60 * 60) % 60;
                tvTime.setText(getContext().getString(R.string.sl, hour, minute, second));
            } else {
                long timeOutSec = millisUntilFinished / 1000;
                // With 125,000 ms left this gives 125 s, so minute 2 and second 5.
                long minute = timeOutSec / 60;
                long second = timeOutSec % 60;
                tvTime.setText(getContext().getString(R.string.sk, minute, second));
            }
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
