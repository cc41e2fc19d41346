/*
 * Shows a vertical list of themed topics, each with a title, slogan, optional countdown and a
 * horizontal strip of doll entries. Tapping a doll opens a room-or-list link, and tapping the row
 * opens the topic page. The topic list comes in through newInstance, the adapter is built once in
 * onCreate, and onViewCreated attaches the adapter and loads the list. Countdown timers are kept
 * per row holder in a shared map, so a recycled row cancels its old timer before starting a new
 * one; onDestroyView cancels any that remain before unbinding the views.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.bean.main.MainDolls;
import com.talrera.bean.other.UserThematic;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dollList.SpecialTopicActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTopicFragment extends CompatFragment {


    Unbinder unbinder;
    @BindView(R.id.a3n)
    RecyclerView recyclerView;
    private RecyclerAdapter<UserThematic.Data.ThematicList> adapter;
    private List<UserThematic.Data.ThematicList> thematicList;
    /**
     * Keyed by holder, so each row has at most one live timer; an entry is replaced on rebind, and
     * all entries are cleared in onDestroyView.
     */
    private final Map<BaseViewHolder, CountDownTimer> countDownTimers = new HashMap<>();

    /**
     * Row types: layoutType 1 maps to viewTypeDolls with its own row layout, and any other value
     * maps to viewTypeOther.
     */
    private final int viewTypeDolls = 101;
    private final int viewTypeOther = 102;

    /**
     * The list is stored directly in a field; the arguments bundle is left empty.
     */
    public static MainTopicFragment newInstance(List<UserThematic.Data.ThematicList> topList) {
        Bundle args = new Bundle();
        MainTopicFragment fragment = new MainTopicFragment();
        fragment.thematicList = topList;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than with the view, so the same adapter is reattached if the
        // view is rebuilt.
        adapter = new RecyclerAdapter<UserThematic.Data.ThematicList>(getContext(), R.layout.ls) {

            @Override
            protected int getDefItemViewType(int position) {
                UserThematic.Data.ThematicList item = getItem(position);
                return item.layoutType == 1 ? viewTypeDolls : viewTypeOther;
            }

            @Override
            public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                int layoutId;
                if (viewType == viewTypeDolls) {
                    layoutId = R.layout.lt;
                } else {
                    layoutId = R.layout.ls;
                }
                return new BaseViewHolder(mContext, mLayoutInflater.inflate(layoutId, parent, false));
            }

            @Override
            protected void convert(BaseViewHolder holder, UserThematic.Data.ThematicList item) {
                // Recomputes the row type from the holder's current position; this picks which
                // extra view to show and which nested adapter to build.
                int type = getDefItemViewType(holder.getLayoutPosition());
                holder.setText(R.id.ar5, item.title);
                holder.setText(R.id.ai0, item.slogen);
                // A recycled holder may still own a timer from its previous item; cancelling it
                // first stops that timer from writing an old countdown into this row.
                CountDownTimer oldTimer = countDownTimers.remove(holder);
                if (oldTimer != null) {
                    oldTimer.cancel();
                }
                // endTime is taken as seconds remaining: for endTime 90 the timer runs for 90000
                // ms and ticks once a second.
                if (item.isCountDown == 1 && item.endTime > 0) {
                    holder.setVisible(R.id.he, false);
                    if (type == viewTypeOther) {
                        holder.setVisible(R.id.u8, true);
                    }
                    countDownTimers.put(holder, new CountDownTimer(item.endTime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The formatted time must split into at least three colon-separated
                            // parts, which go in order to the three time text views.
                            String time = DateUtils.getHMSTime(millisUntilFinished);
                            String[] st = time.split(":");
                            holder.setText(R.id.aqt, st[0]);
                            holder.setText(R.id.aqu, st[1]);
                            holder.setText(R.id.aqv, st[2]);
                        }

                        @Override
                        public void onFinish() {

                        }
                    }.start());
                } else {
                    holder.setVisible(R.id.he, false);
                    if (type == viewTypeOther) {
                        holder.setVisible(R.id.u8, true);
                    }
                }

                final RecyclerView recyclerView = holder.getView(R.id.a70);
                // A missing layout manager marks this holder's first bind, and only then are the
                // manager, adapter and divider set up, so decorations do not pile up on rebinds.
                // RecyclerView reuses holders only within their view type, so the adapter chosen
                // here still fits later binds.
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    if (type == viewTypeDolls) {
                        recyclerView.setAdapter(new RecyclerAdapter<MainDolls>(mContext, R.layout.kh, item.coverPicList) {
                            @Override
                            protected void convert(BaseViewHolder helper1, MainDolls item) {
                                // coinType 0 gets the first currency label; any other value gets
                                // the second.
                                String coinType = item.coinType == 0 ? "金币" : "银币";
                                helper1.setText(R.id.ap7, item.getPrice() + coinType);
                                helper1.setImageQuick(R.id.tl, item.getIcon());

                                helper1.setOnItemClickListener(v -> openDoll(item, v));
                            }

                            private void openDoll(MainDolls item, View v) {
                                APPUtils.jumpUrl(getActivity(), "app://listOrRoom&dollId=" + item.getDollId());
                            }
                        });
                        int commonPadding = APPUtils.getWidth(mContext, 2.9F);
                        recyclerView.addItemDecoration(new LinearDivider(commonPadding));
                    } else {
                        RecyclerAdapter<MainDolls> recyclerAdapter = new RecyclerAdapter<MainDolls>(mContext, R.layout.jt, item.coverPicList) {
                            @Override
                            protected void convert(BaseViewHolder helper, MainDolls item) {
                                String coinType = item.coinType == 0 ? "金币" : "银币";
                                helper.setText(R.id.ang, item.getPrice() + coinType);
                                helper.setImageQuick(R.id.sc, item.getIcon());

                                helper.setOnItemClickListener(v -> openDoll(item, v));
                            }

                            private void openDoll(MainDolls item, View v) {
                                APPUtils.jumpUrl(getActivity(), "app://listOrRoom&dollId=" + item.getDollId());
                            }
                        };
                        recyclerView.setAdapter(recyclerAdapter);
                        int firItemMargin = APPUtils.getWidth(mContext, 3.7F);
                        int commonPadding = APPUtils.getWidth(mContext, 2.7F);
                        // This strip gives the divider a first-item margin, a spacing and the
                        // margin again, while the dolls strip gives it a single spacing.
                        recyclerView.addItemDecoration(new LinearDivider(firItemMargin, commonPadding, firItemMargin));
                    }
                } else {
                    // Later binds keep the nested adapter built on the first bind and only swap in
                    // the new item's doll list.
                    RecyclerAdapter<MainDolls> adapter = (RecyclerAdapter<MainDolls>) recyclerView.getAdapter();
                    adapter.setNewData(item.coverPicList);
                }

                // Set on every bind so the row opens the topic of the item it currently shows, not
                // the item it was first bound to.
                holder.setOnItemClickListener(v -> openThematic(item, v));
            }

            private void openThematic(UserThematic.Data.ThematicList item, View v) {
                SpecialTopicActivity.start(getActivity(), item.thematicId);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.m0, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timers refer to holders of the view being destroyed. Cancelling them stops ticks
        // from updating discarded rows, and clearing the map releases those holders.
        for (CountDownTimer timer : countDownTimers.values()) {
            timer.cancel();
        }
        countDownTimers.clear();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int commonPadding = APPUtils.getWidth(getContext(), 4.0F);
        // Runs each time a view is created, against that view's new RecyclerView, so one
        // decoration is added per view instance.
        recyclerView.addItemDecoration(new LinearDivider(0, commonPadding, 0));
        recyclerView.setAdapter(adapter);

        // Loads the list passed to newInstance; because the adapter lives from onCreate, a rebuilt
        // view shows the same data.
        adapter.setNewData(thematicList);
    }
}
