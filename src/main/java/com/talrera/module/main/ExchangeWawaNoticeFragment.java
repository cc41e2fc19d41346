/*
 * Queues exchange notices in the shared static BaseActivity.exchangeWawaList and shows one of them
 * at a time as a sliding banner. pushAndShow wraps each Hit in an ExchangeResultIq and appends it.
 * If no fragment tagged "E_D_G_O" is attached, it picks a random queued entry, moves it to the
 * head and shows it. The banner slides in over 3000 ms, pauses 1000 ms, slides out over 6000 ms
 * and removes itself. onDestroy then drops the head and posts the next head on EventBus. While
 * attached, the fragment listens for MsgEvent 2104 and checks a per-user MMKV switch, which either
 * schedules a dismiss or empties the queue.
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
import com.talrera.bean.live.ExchangeResultIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.base.MyContext;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeView;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 兑换娃娃提示弹窗
 */
public class ExchangeWawaNoticeFragment extends CompatFragment {
    /**
     * Runs the 1000 ms pause before slideOut and the 1000 ms delayed dismiss; onDestroy clears
     * both.
     */
    private Handler         delayHandler      = new Handler();
    /**
     * Becomes true only when the slide-out animation ends, and the 2104 handler acts only after
     * that point.
     */
    private boolean          animationFinished = false;

    /**
     * The Hit travels as a Serializable argument under "hit", which onViewCreated reads back.
     */
    public static ExchangeWawaNoticeFragment newInstance(GameResultIq.Hit hit) {
        Bundle args = new Bundle();
        args.putSerializable("hit", hit);

        ExchangeWawaNoticeFragment fragment = new ExchangeWawaNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null activity or an empty list queues nothing; hit itself must not be null, because
     * isEmpty would throw.
     */
    public static void pushAndShow(BaseActivity act, List<GameResultIq.Hit> hit) {
        if (act == null) {
            return;
        }

        if(hit.isEmpty()){
            return;
        }

        // Finds a banner that is already attached by the tag that show() uses; if one exists, the
        // new entries are only queued and its onDestroy moves the queue on later.
        ExchangeWawaNoticeFragment fr = (ExchangeWawaNoticeFragment)act.getSupportFragmentManager().findFragmentByTag
                ("E_D_G_O");

        List<ExchangeResultIq> exchangeResultIqList = new ArrayList<ExchangeResultIq>();

        // Each Hit is changed in place (ret = true, userProperty = 0), so the caller's own objects
        // change as well.
        for(int i=0; i<hit.size();i++){
            ExchangeResultIq exchangeResultIq = new ExchangeResultIq();
            GameResultIq.Hit sinHit = hit.get(i);
            exchangeResultIq.hit = sinHit;
            exchangeResultIq.hit.ret = true;
            exchangeResultIq.hit.userProperty = 0;
            exchangeResultIqList.add(exchangeResultIq);
        }

        BaseActivity.exchangeWawaList.addAll(exchangeResultIqList);
        // The pick is made from a shuffled copy of the whole queue, so it can be an older entry
        // and not one just added. For example, if the queue holds [A, B, C], the shuffle may pick
        // B.
        LinkedList<Object> exchangeWawaListRandom = new LinkedList<>(BaseActivity.exchangeWawaList);
        Collections.shuffle(exchangeWawaListRandom);
        if(fr == null){
            // The copy cannot be empty here because at least one entry was just appended, so poll
            // does not return null.
            ExchangeResultIq shown = (ExchangeResultIq) exchangeWawaListRandom.poll();
            // The shown entry is moved to the head so that onDestroy removes this one.
            BaseActivity.exchangeWawaList.remove(shown);
            BaseActivity.exchangeWawaList.add(0, shown);
            newInstance(shown.hit).show(act);
        }
    }

    /**
     * Hiding keeps the fragment attached, so onDestroy does not run and the queue does not move
     * on.
     */
    private void hideFragment() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .hide(ExchangeWawaNoticeFragment.this)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Removing the fragment leads to onDestroy, which drops the head and posts the next entry;
     * nothing happens if the fragment is already detached.
     */
    private void removeFragment() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(ExchangeWawaNoticeFragment.this)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is paired with unregistering in onDestroy, so onEventMainThread
        // receives MsgEvent only while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The head is the entry this banner showed, because pushAndShow moved it there. For
        // example, [X, Y, Z] becomes [Y, Z], then Y is flagged isFormFragment and posted. A head
        // that is not an ExchangeResultIq is posted without a flag.
        if(!BaseActivity.exchangeWawaList.isEmpty()){
            BaseActivity.exchangeWawaList.remove(0);
            if(!BaseActivity.exchangeWawaList.isEmpty()){
                Object object = BaseActivity.exchangeWawaList.get(0);
                if(object instanceof ExchangeResultIq){
                    ExchangeResultIq exchangeResultIq = (ExchangeResultIq)object;
                    exchangeResultIq.isFormFragment = true;
                }
                EventBus.getDefault().post(object);
            }
        }
        delayHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onEventMainThread(MsgEvent msg) {
        super.onEventMainThread(msg);

        if (msg.what == 2104) {

            //1.先查看全局设置是否为开
            boolean isOpenGlobalNotice = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "is_open_global_notice",true);

            if (isOpenGlobalNotice){
                if (animationFinished) {
                    delayHandler.postDelayed(() -> dismissNotice(), 1000);
                }
            } else{
                //清空列表
                BaseActivity.exchangeWawaList.clear();
            }
        }
    }

    @Override
    public void onViewCreated(final View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        CircleImageView avatar = root.findViewById(R.id.s_);
        ShapeView container = root.findViewById(R.id.aaq);
        ImageView icon = root.findViewById(R.id.rf);
        TextView desc = root.findViewById(R.id.alm);
        TextView title = root.findViewById(R.id.avt);
        ConstraintLayout layout = root.findViewById(R.id.a5c);

        Bundle bundle = getArguments();
        // Like the other fragments, this assumes arguments from newInstance; hit and its nick must
        // not be null, because both are used below.
        GameResultIq.Hit hit = (GameResultIq.Hit) bundle.getSerializable("hit");

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing while a game is playing or the restart runner is executing;
                // otherwise it opens the goods detail page for hit.dollId.
                if (MyContext.gameState.isPlaying() || App.restartGameRunner.isExecuting()) {
                    LogService.writeLog(getContext(), "飘窗时游戏状态为 游戏中");
                    return;
                }
                LogService.writeLogx("点击了兑换飘窗>>>" + hit.isLiveShow);
                APPUtils.jumpUrl(getActivity(), "app://goodDetail?spuId=" + hit.dollId);
            }
        });

        // Cuts the nick to its first three characters and changes the Hit itself. For example,
        // "abcdef" becomes "abc" and desc reads "abc兑换".
        if (hit.nick.length() > 3) {
            hit.nick = hit.nick.substring(0, 3);
        }
        ImageUtil.loadImg(avatar, hit.avatar);
        ImageUtil.loadImg(icon, hit.dollicon);
        container.setGradientColor("#ECFEFF,#83FFF2,#AB96F5", true);
        desc.setText(hit.nick + "兑换");
        title.setText(hit.dollname);

        // Moves the root one screen width to the right almost at once (10 ms), so the slide-in
        // starts from off screen.
        root.animate().translationX(App.screen_width).setDuration(10).start();

        layout.post(new Runnable() {
            @Override
            public void run() {
                // The end listener waits 1000 ms on delayHandler before slideOut, and onDestroy
                // cancels that wait if the fragment is destroyed during it.
                root.animate().translationX(0)
                        .setDuration(3000)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                delayHandler.postDelayed(() -> slideOut(root), 1000);
                            }

                            private void slideOut(View rootView) {
                                // Slides to -1.6 × screen width over 6000 ms. For example, a 1080
                                // px screen ends at -1728 px, which carries the banner fully past
                                // the left edge.
                                rootView.animate().translationX((float) (-App.screen_width * 1.6))
                                        .setDuration(6000)
                                        .setListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                animationFinished = true;
                                                //1.先查看全局设置是否为开
                                                boolean isOpenGlobalNotice = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "is_open_global_notice", true);

                                                // The removal commit is asynchronous, so the clear
                                                // below runs before onDestroy. With the switch off,
                                                // onDestroy then finds an empty list and posts
                                                // nothing.
                                                removeFragment();

                                                if (!isOpenGlobalNotice){
                                                    BaseActivity.exchangeWawaList.clear();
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
     * The "E_D_G_O" tag added here is what pushAndShow looks up, and it keeps only one banner on
     * screen. Like the other fragments, this returns silently if the activity, window or content
     * view is missing.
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
                    .add(android.R.id.content, this, "E_D_G_O")
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through removeFragment, so the destruction and the move to the next queued notice
     * happen as on a normal slide-out.
     */
    private void dismissNotice(){
        removeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated unattached, and the fragment manager places it in
        // android.R.id.content.
        return inflater.inflate(R.layout.ie, container, false);
    }
}
