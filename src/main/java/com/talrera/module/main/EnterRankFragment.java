/*
 * Shows a player's weekly rank as a banner over the activity's content view, then slides it away
 * and removes itself. A caller builds the fragment with newInstance(hit) and then calls
 * show(activity), which adds it to android.R.id.content. onViewCreated picks a background and icon
 * from the parsed weekRank, then waits for layout and runs two animations: a 3000 ms slide to
 * translationX 0, a 3000 ms pause on delayHandler, and a 6000 ms slide left by the screen width.
 * When the second slide ends, the fragment removes itself, and onDestroy drops any pause still
 * pending on delayHandler.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.valvilix.dajiale.R;
import com.talrera.bean.live.GameResultIq;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.APPUtils;

public class EnterRankFragment extends CompatFragment {

    /**
     * Holds the 3000 ms pause between the slide-in and slideOut, so onDestroy can cancel it if the
     * fragment goes away during the pause.
     */
    private Handler delayHandler = new Handler();

    /**
     * The Hit is stored as a Serializable under "hit" in the arguments, which survive recreation,
     * and onViewCreated reads it back from there.
     */
    public static EnterRankFragment newInstance(GameResultIq.Hit hit) {
        Bundle args = new Bundle();
        args.putSerializable("hit", hit);

        EnterRankFragment fragment = new EnterRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback and message on this handler, so a queued
        // slideOut cannot start an animation on a destroyed fragment.
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(final View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        TextView tvNick = rootView.findViewById(R.id.alm);
        View rankBg = rootView.findViewById(R.id.d3);
        ImageView icon = rootView.findViewById(com.lihang.R.id.icon);
        TextView tvRank = rootView.findViewById(R.id.a3b);
        ConstraintLayout container = rootView.findViewById(R.id.a5c);

        Bundle bundle = getArguments();
        // Assumes the fragment was built by newInstance; if there are no arguments, bundle is null
        // and this line throws.
        GameResultIq.Hit hit = (GameResultIq.Hit) bundle.getSerializable("hit");

        if (hit != null) {
            int rank;
            // weekRank is a string, and a non-numeric or null value falls back to 6, which lands
            // in the last branch. For example, "1" gives ox/p1, "3" gives oy/p2, and "10" or "abc"
            // give oz/p3.
            try {
                rank = Integer.parseInt(hit.weekRank);
            } catch(NumberFormatException e) {
                e.printStackTrace();
                rank = 6;
            }
            if (rank == 1) {
                rankBg.setBackgroundResource(R.drawable.ox);
                icon.setImageResource(R.drawable.p1);
            } else if (rank >= 2 && rank <= 3) {
                rankBg.setBackgroundResource(R.drawable.oy);
                icon.setImageResource(R.drawable.p2);
            } else {
                rankBg.setBackgroundResource(R.drawable.oz);
                icon.setImageResource(R.drawable.p3);
            }
            // Padding is set after setBackgroundResource because a background drawable that
            // carries padding replaces the view's padding, so these 75 dp left and 12 dp right
            // values must come last.
            rankBg.setPadding(App.dip2px(75), 0, App.dip2px(12), 0);

            tvNick.setText(APPUtils.hideUserNick(hit.userid, hit.nick));
            // Shows the raw weekRank string, not the parsed number, so an unparsable value is
            // displayed as it is.
            tvRank.setText(hit.weekRank);
        }

        // post runs after layout, so getWidth returns the measured width; that width is then
        // written into the LayoutParams as a fixed pixel size.
        container.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = container.getLayoutParams();
                params.width = container.getWidth();
                container.setLayoutParams(params);

                // Phase one; its end listener schedules slideOut 3000 ms later on delayHandler,
                // which is what onDestroy clears.
                rootView.animate().translationX(0)
                        .setDuration(3000)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                delayHandler.postDelayed(() -> slideOut(rootView), 3000);
                            }

                            private void slideOut(View rootView) {
                                // Moves the banner left by one full screen width over 6000 ms, so
                                // the banner is on screen for about 3 + 3 + 6 = 12 seconds in
                                // total.
                                rootView.animate().translationX(-App.screen_width)
                                        .setDuration(6000)
                                        .setListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                // getActivity() is null once the fragment is
                                                // detached, and then there is nothing to remove.
                                                // commitAllowingStateLoss lets the removal go
                                                // through even after the activity has saved its
                                                // state.
                                                if (getActivity() != null) {
                                                    getActivity().getSupportFragmentManager().beginTransaction()
                                                            .remove(EnterRankFragment.this)
                                                            .commitAllowingStateLoss();
                                                }
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {

                                            }
                                        })
                                        .start();
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        }).start();
            }
        });
    }

    /**
     * Returns silently if the activity, its window or its content view is missing, and it adds the
     * fragment without a tag. An exception thrown by the commit is printed, not rethrown.
     */
    public void show(FragmentActivity activity) {
        if (activity == null) {
            return;
        }

        // 必须有该窗口
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // 必须有该view
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }

        try {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, this)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, and the fragment manager adds it to the
        // content container.
        return inflater.inflate(R.layout.ib, container, false);
    }
}
