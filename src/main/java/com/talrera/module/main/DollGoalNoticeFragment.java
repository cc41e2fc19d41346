package com.talrera.module.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talrera.bean.live.GameRankIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.base.MyContext;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.FragFloatDollNoticeBinding;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The floating notice that someone caught a doll (or, for a rank notice, made the catch ranking):
 * it slides in from the right over the screen, stays a second, slides out to the left and goes.
 * Notices queue in BaseActivity.noticeList; when one goes, the next is posted again so the
 * activity shows it. A tap opens the doll's machines, except during a game.
 */
public class DollGoalNoticeFragment extends CompatFragment {

    private static final String TAG = "D_G_O";

    private final Handler delayHandler = new Handler(Looper.getMainLooper());
    private boolean animationFinished = false;

    public static DollGoalNoticeFragment newInstance(GameResultIq.Hit hit, boolean isRank) {
        Bundle args = new Bundle();
        args.putSerializable("hit", hit);
        args.putBoolean("isRank", isRank);
        DollGoalNoticeFragment fragment = new DollGoalNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Queues the catches of a notice list in random order, and shows one unless a notice is up.
     */
    public static void pushAndShow(BaseActivity act, List<GameResultIq.Hit> hits) {
        if (act == null || hits == null || hits.isEmpty()) {
            return;
        }
        List<GameResultIq> results = new ArrayList<>();
        for (GameResultIq.Hit hit : hits) {
            GameResultIq result = new GameResultIq();
            hit.ret = true;
            hit.userProperty = 0;
            result.hit = hit;
            results.add(result);
        }
        BaseActivity.noticeList.addAll(results);
        LinkedList<Object> random = new LinkedList<>(BaseActivity.noticeList);
        Collections.shuffle(random);
        if (act.getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            Object next = random.poll();
            BaseActivity.noticeList.remove(next);
            BaseActivity.noticeList.add(0, next);
            GameResultIq.Hit hit = next instanceof GameRankIq ? ((GameRankIq) next).hit : ((GameResultIq) next).hit;
            newInstance(hit, next instanceof GameRankIq).show(act);
        }
    }

    /**
     * Laid over android.R.id.content; nothing happens without an activity and content view.
     */
    public void show(FragmentActivity activity) {
        if (activity == null || activity.getWindow() == null || activity.findViewById(android.R.id.content) == null) {
            return;
        }
        try {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, this, TAG)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragFloatDollNoticeBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        FragFloatDollNoticeBinding binding = FragFloatDollNoticeBinding.bind(root);
        GameResultIq.Hit hit = (GameResultIq.Hit) requireArguments().getSerializable("hit");
        boolean isRank = requireArguments().getBoolean("isRank");

        String nick = hit.nick == null ? "" : hit.nick;
        if (nick.length() > 3) {
            nick = nick.substring(0, 3);
        }
        ImageUtil.loadImg(binding.ivHead, hit.avatar);
        ImageUtil.loadImg(binding.ivDoll, hit.dollicon);
        binding.tvName.setText(nick + (isRank ? "上榜了" : "抓中了"));
        binding.wawaName.setText(hit.dollname);
        binding.xinxin.setVisibility(isRank ? View.VISIBLE : View.GONE);
        binding.svBg.setOnClickListener(v -> {
            if (MyContext.gameState.isPlaying() || App.restartGameRunner.isExecuting()) {
                LogService.writeLog(getContext(), "飘窗时游戏状态为 游戏中");
                return;
            }
            APPUtils.jumpUrl(getActivity(), "app://listOrRoom&dollId=" + hit.dollId);
        });

        // In from the right edge over 3 s, a second's stay, out past the left edge over 6 s.
        root.setTranslationX(App.screen_width);
        root.post(() -> root.animate().translationX(0).setDuration(3000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                delayHandler.postDelayed(() -> root.animate().translationX(-App.screen_width * 1.6f).setDuration(6000)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animationFinished = true;
                                removeFragment();
                                if (!isGlobalNoticeOpen()) {
                                    BaseActivity.noticeList.clear();
                                }
                            }
                        }).start(), 1000);
            }
        }).start());
    }

    private static boolean isGlobalNoticeOpen() {
        return MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "is_open_global_notice", true);
    }

    /**
     * 2104: the notice setting changed; off drops the queue, on lets a finished notice go.
     */
    @Override
    public void onEventMainThread(MsgEvent msg) {
        super.onEventMainThread(msg);
        if (msg.what == 2104) {
            if (isGlobalNoticeOpen()) {
                if (animationFinished) {
                    delayHandler.postDelayed(this::removeFragment, 1000);
                }
            } else {
                BaseActivity.noticeList.clear();
            }
        }
    }

    private void removeFragment() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        delayHandler.removeCallbacksAndMessages(null);
        // This notice leaves the queue; the next is posted for the activity to show.
        if (!BaseActivity.noticeList.isEmpty()) {
            BaseActivity.noticeList.remove(0);
            if (!BaseActivity.noticeList.isEmpty()) {
                Object next = BaseActivity.noticeList.get(0);
                if (next instanceof GameResultIq) {
                    ((GameResultIq) next).isFormFragment = true;
                } else if (next instanceof GameRankIq) {
                    ((GameRankIq) next).isFormFragment = true;
                }
                EventBus.getDefault().post(next);
            }
        }
    }
}
