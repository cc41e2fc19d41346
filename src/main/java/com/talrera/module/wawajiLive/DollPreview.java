/*
 * Shows a short preview of the room's doll in a fragment. The name rises from the bottom and the
 * cover falls from the top; once the cover lands, a bubble fades in and the cover wobbles. Three
 * readiness points each post conditionRunner.add() to the handler: the cover image loading, and
 * the first layout of each of the two views, where their animators are built. The runner, created
 * with a count of 3, starts both animators in conditionRun and schedules self-removal three
 * seconds later. If the cover fails to load, the fragment is removed after three seconds.
 */
package com.talrera.module.wawajiLive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.APPUtils;
import com.talrera.util.ConditionRunner;

public class DollPreview extends CompatFragment {
    @BindView(R.id.tx)
    ImageView ivPvDoll;
    @BindView(R.id.anq)
    TextView tvPvDoll;
    @BindView(R.id.ati)
    View vBubble;
    Unbinder unbinder;

    /**
     * Bound to the looper of the thread that constructs the fragment; onDestroy clears all its
     * pending tasks so delayed starts and dismissals don't run afterwards.
     */
    private Handler handler = new Handler();

    private ConditionRunner conditionRunner = new ConditionRunner(3) {
        @Override
        public void conditionRun() {
            // tvAnimator and ivAnimator are assigned in the layout listeners, so this must not run
            // before both listeners have fired.
            tvPvDoll.setAlpha(1);
            ivPvDoll.setAlpha(1);
            tvAnimator.start();
            ivAnimator.start();

            // Timed from the start of the entry: the 600 ms drop plus 900 ms of wobble end at 1500
            // ms, well inside these 3000 ms.
            handler.postDelayed(() -> dismissAfterDelay(), 3000);
        }

        private void dismissAfterDelay() {
            DollPreview.this.dismiss();
        }
    };

    ObjectAnimator ivAnimator;
    ObjectAnimator tvAnimator;

    public static DollPreview newInstance(EnterRoomInfo.RoomInfo dollInfo) {
        Bundle args = new Bundle();
        args.putSerializable("data", dollInfo);

        DollPreview fragment = new DollPreview();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ia, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // newInstance always stores this argument under "data"; a fragment created any other way
        // would fail on the name access below.
        EnterRoomInfo.RoomInfo dollInfo = (EnterRoomInfo.RoomInfo) bundle.getSerializable("data");

        // Names longer than 11 characters keep their first 11 plus an ellipsis, e.g. a
        // 15-character name is shown as 14 characters.
        if (dollInfo.name.length() > 11) {
            dollInfo.name = dollInfo.name.substring(0, 11) + "...";
        }
        tvPvDoll.setText(dollInfo.name);
        Glide.with(getContext()).load(APPUtils.getImgUrl(dollInfo.dollCover)).into(new DrawableImageViewTarget(ivPvDoll) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);

                // With no cover, the animations never start, and the fragment is just removed
                // after three seconds.
                handler.postDelayed(() -> dismissAfterDelay(), 3000);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);

                // Marks the image as ready; because it goes through the handler, onDestroy's
                // cleanup cancels it if it is still pending.
                handler.post(conditionRunner.add());
            }

            private void dismissAfterDelay() {
                DollPreview.this.dismiss();
            }
        });

        tvPvDoll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom) {
                // Removed on the first call so the animator is built once, from the first laid-out
                // position.
                v.removeOnLayoutChangeListener(this);

                // Moves absolute Y from the bottom of the fragment's root view up to the laid-out
                // top, so the name rises into place.
                tvAnimator = ObjectAnimator.ofFloat(v, View.Y, getView().getBottom(), top);
                tvAnimator.setInterpolator(new DecelerateInterpolator());
                tvAnimator.setDuration(600);

                // Counts this view as ready 200 ms after its first layout; like the other adds, it
                // is cancelled by onDestroy if still pending.
                handler.postDelayed(conditionRunner.add(), 200);
            }
        });

        ivPvDoll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);

                // Starts one view-height above Y zero, so its bottom edge sits at the parent's
                // top, and falls to its laid-out top.
                ivAnimator = ObjectAnimator.ofFloat(v, View.Y, -v.getHeight(), top);
                ivAnimator.setDuration(600);
                ivAnimator.setInterpolator(new DecelerateInterpolator());
                // The bubble fade and the wobble hang off the cover's landing, so they begin 600
                // ms after conditionRun starts the drop.
                ivAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(vBubble, View.ALPHA, 0f, 1f);
                        alphaAnimator.setInterpolator(new DecelerateInterpolator());
                        alphaAnimator.setDuration(500);
                        alphaAnimator.start();

                        // One cycle swings 0, -13, 0, 13, 0 degrees at quarter points; 300 ms with
                        // repeat count 2 runs three cycles, 900 ms in total.
                        PropertyValuesHolder rotationHolder =
                            PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f),
                                Keyframe.ofFloat(0.25f, -13), Keyframe.ofFloat(0.5f, 0f),
                                Keyframe.ofFloat(0.75f, 13), Keyframe.ofFloat(1f, 0f));
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivPvDoll, rotationHolder);
                        animator.setDuration(300);
                        animator.setRepeatCount(2);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.start();
                    }
                });

                handler.postDelayed(conditionRunner.add(), 200);
            }
        });
    }

    private void dismiss() {
        // Skipped when the fragment has no activity; commitAllowingStateLoss lets a delayed
        // dismissal go through even after the activity has saved its state.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .remove(this)
                .commitAllowingStateLoss();
        }
    }
}
