/*
 * Hosts two banner views and feeds game results to them. show plays a result on whichever banner
 * is idle, or queues it when both are busy. Each banner posts a dismiss event when its slide ends.
 * The fragment is registered on the default EventBus from onCreate to onDestroy and handles that
 * event on the main thread by polling one queued result and passing it back through show.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.live.GameResultIq;
import com.talrera.module.base.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

public class CatchLayoutFragment extends BaseFragment {

    @BindView(R.id.ep)
    CatchLayout catch1;
    @BindView(R.id.eq)
    CatchLayout catch2;

    @Override
    protected int setContentView() {
        return R.layout.h6;
    }

    /**
     * FIFO of results that arrived while both banners were sliding; drained one item per dismiss
     * event.
     */
    public Queue<GameResultIq> queue = new LinkedList<>();

    public static CatchLayoutFragment newInstance() {
        Bundle args = new Bundle();

        CatchLayoutFragment fragment = new CatchLayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(EventTypes.CatchDismiss event) {
        if (!queue.isEmpty()) {
            GameResultIq iq = queue.poll();
            if (iq != null) {
                show(iq);
            }
        }
    }

    public void show(GameResultIq iq) {
        // Before binding or after unbinding the views are null, and results arriving then are
        // dropped rather than queued.
        if (catch1 == null || catch2 == null) return;

        // catch1 is preferred whenever it is free; catch2 is used only while catch1 is busy.
        if (!catch1.isShowing() || !catch2.isShowing()) {
            if (catch1.isShowing()) {
                catch2.fillDataAndPlay(iq);
            } else {
                catch1.fillDataAndPlay(iq);
            }
        } else {
            queue.add(iq);
        }
    }
}
