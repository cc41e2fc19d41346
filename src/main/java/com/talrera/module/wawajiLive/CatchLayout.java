/*
 * Shows one sliding banner for a game result. fillDataAndPlay fills either a success panel (random
 * gradient and caption) or a failure panel (random text), then starts a five-second slide across
 * the view's own width. When the animation starts, the view becomes visible and the showing flag
 * is set. When it ends, the flag is cleared and a dismiss event goes out on the default EventBus.
 * The view starts fully transparent, so nothing is visible before the first play.
 */
package com.talrera.module.wawajiLive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvilix.dajiale.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.live.GameResultIq;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeView;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

public class CatchLayout extends FrameLayout {
    @BindView(R.id.jn)
    CircleImageView cvAvatar;
    @BindView(R.id.alm)
    TextView tvName;
    @BindView(R.id.g8)
    ConstraintLayout clCatch;
    @BindView(R.id.jo)
    CircleImageView cvAvatar2;
    @BindView(R.id.aj5)
    TextView tvFail;
    @BindView(R.id.go)
    ConstraintLayout clFail;
    @BindView(R.id.a88)
    ShapeView shapeView;

    public CatchLayout(@NonNull Context context) {
        this(context, null);
    }

    public CatchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without attaching so ButterKnife can bind the fields against the inflated root
        // before it is added as this frame's child.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.qm, this, false);
        ButterKnife.bind(this, root);
        addView(root);

        hideInitially();
    }

    private void hideInitially() {
        // Uses alpha instead of a visibility change, which leaves layout untouched, so the width
        // read when a slide starts still reflects the measured size.
        setAlpha(0);
    }

    /**
     * Set true by the animator's start and false by its end; the fragment reads it through
     * isShowing to pick a free banner.
     */
    private boolean showing = false;

    private void playSlideAnimation() {
        // Translation runs from +width to -width, so a 300px-wide banner travels 600px, entering
        // from the right and leaving past the left edge; a null interpolator makes the motion
        // linear.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, getWidth(), -getWidth());
        animator.setInterpolator(null);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showing = false;
                EventTypes.CatchDismiss event = new EventTypes.CatchDismiss();
                // The hosting fragment handles this on the main thread by showing the next queued
                // result, if any.
                EventBus.getDefault().post(event);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view is revealed only once the animation actually begins running.
                markShowing();
            }
        });
        animator.setDuration(5000);
        animator.start();
    }

    /**
     * Both arrays are indexed by the same random value 0 to 2 in fillDataAndPlay, so each must
     * keep exactly three entries.
     */
    private String[] failTexts = new String[]{App.mContext.getString(R.string.ca), App.mContext.getString(R.string.cb), App.mContext.getString(R.string.cc)};
    /**
     * Each entry packs two hex colors separated by a comma, passed as one string to
     * ShapeView.setGradientColor.
     */
    private String[] gradientColors = new String[]{"#FFAEBD,#FF96EA", "#FFCD3E,#FF8BA8", "#F889FF,#AF96FF"};

    public void fillDataAndPlay(GameResultIq iq) {
        // The fallback nickname is written into the passed result object itself, so later readers
        // of iq see it as well.
        if (TextUtils.isEmpty(iq.hit.nick)) {
            iq.hit.nick = "无名大神";
        }

        // nextInt(3) yields 0, 1 or 2 and selects the gradient, the success caption and the
        // failure text together.
        int randomId = new Random().nextInt(3);
        // Counts as caught when the hit flag is set or the guarantee's trading field equals 1;
        // iq.guaranteeCatch must be non-null here.
        if (iq.hit.ret || iq.guaranteeCatch.tradingCatch == 1) {
            clCatch.setVisibility(VISIBLE);
            clFail.setVisibility(GONE);
            shapeView.setGradientColor(gradientColors[randomId], true);
            ImageUtil.loadInto(getContext(), iq.hit.avatar, cvAvatar);

            // Index 0 keeps this caption, which takes no nickname; indices 1 and 2 format the
            // nickname into other captions, e.g. randomId 2 pairs the third gradient with the cg
            // caption.
            String str = App.mContext.getString(R.string.ce);
            if (randomId == 1) {
                str = App.mContext.getString(R.string.cf, iq.hit.nick);
            } else if (randomId == 2) {
                str = App.mContext.getString(R.string.cg, iq.hit.nick);
            }
            tvName.setText(str);
        } else {
            clCatch.setVisibility(GONE);
            clFail.setVisibility(VISIBLE);
            ImageUtil.loadInto(getContext(), iq.hit.avatar, cvAvatar2);
            tvFail.setText(failTexts[randomId]);
        }

        playSlideAnimation();
    }

    private void markShowing() {
        showing = true;
        setAlpha(1);
    }

    public boolean isShowing() {
        return showing;
    }
}
