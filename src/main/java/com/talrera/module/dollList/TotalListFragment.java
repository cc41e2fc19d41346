/*
 * Shows a ranking: the user's own row, a podium header for the top three entries, and a list of
 * everyone ranked after them. Data comes from reqRankList when online. Each good response is saved
 * as JSON in MMKV under "list_total", and getCacheData reads that copy back when no network is
 * available. Every load path copies the first three entries into a separate list for bindRankData
 * before showRankList removes them from the bean, and that order must be kept. Pull-to-refresh and
 * the no-network retry button both go through request.
 */
package com.talrera.module.dollList;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.other.RankBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.dollList.Adapter.RankListAdapter;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TotalListFragment extends CompatFragment implements OnRefreshListener {
    private RecyclerView rankRecycler;
    private CircleImageView mineAvatar;
    private ImageView mineAvatarIcon;
    private TextView mineNick, mineCount;
    private CusRefreshLayout refreshLayout;
    private TextView mineRank;
    private LinearLayout emptyLayout;
    private ConstraintLayout noNetLayout;
    private TextView goHomeButton;


    private RankListAdapter rankAdapter;

    //第一名
    private CircleImageView firstAvatar;
    private TextView firstNick;
    private TextView firstCount;
    //第二名
    private CircleImageView secondAvatar;
    private TextView secondNick;
    private TextView secondCount;
    //第三名
    private CircleImageView thirdAvatar;
    private TextView thirdNick;
    private TextView thirdCount;
    private View firstCard, secondCard, thirdCard;
    /**
     * The adapter keeps this list instance, so showRankList changes its contents in place and
     * never replaces it.
     */
    private List<RankBean.ListBean> rankItems = new ArrayList<>();

    private void showRankList(RankBean bean) {
        // An empty or missing list shows the empty layout instead of the recycler.
        if (bean.getList() != null && bean.getList().size() > 0) {
            rankRecycler.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // the top three are shown in the header, so drop them from the list
            int topCount = bean.getList().size() <= 3 ? bean.getList().size() : 3;
            // This removes entries from the bean's own list. With 5 entries, 3 are removed and the
            // rows show ranks 4 and 5. With 2 entries, both are removed, and the recycler stays
            // visible with only its headers.
            for (int i = 0; i < topCount; i++) {
                bean.getList().remove(0);
            }
            // The list is cleared and refilled instead of reassigned, so the adapter, which holds
            // this same instance from onCreate, sees the new rows after notifyDataSetChanged.
            rankItems.clear();
            rankItems.addAll(bean.getList());
            rankAdapter.notifyDataSetChanged();
        } else {
            rankRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * list holds at most the first three ranked entries. With fewer than three, the header cards
     * beyond list.size() are cleared.
     */
    private void bindRankData(RankBean.MineBean mine, List<RankBean.ListBean> list) {
        // The user's row is filled only while the fragment is attached. Its avatar and nick come
        // from App.myAccount, and the count and rank come from mine.
        if (mine != null && getActivity() != null) {
            ImageUtil.loadImg(mineAvatar, App.myAccount.data.avatar);
            mineNick.setText(App.myAccount.data.getNick());
            mineCount.setText(Html.fromHtml(getString(R.string.cd, String.valueOf(mine.getCount()))));
            // Integer.parseInt throws NumberFormatException if the rank is not a number. A
            // positive rank is shown as a large number. Zero or a negative rank shows the
            // R.string.l9 text in a smaller size.
            if (Integer.parseInt(mine.getRank()) > 0) {
                mineRank.setText(mine.getRank());
                mineRank.setTextSize(18);
            } else {
                mineRank.setText(getString(R.string.l9));
                mineRank.setTextSize(12);
            }


            // The avatar icon is made visible only when the theme supplies one. Nothing here hides
            // it again.
            if (ThemeInfo.getInstance() != null) {
                if (!TextUtils.isEmpty(ThemeInfo.getInstance().getAvatarIcon())) {
                    mineAvatarIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadImg(mineAvatarIcon, ThemeInfo.getInstance().getAvatarIcon());
                }
            }
        }
        // The reward flag is posted whenever mine is present, even when the fragment is not
        // attached.
        if (mine != null) {
            EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_SHOW_REWARD_DESC, mine.getIsAwardDisplay()));
        }

        // All three podium slots are reset before filling. A slot with no matching entry therefore
        // keeps nothing from an earlier load.
        WeekListFragment.clearSlot(firstAvatar, firstNick, firstCount, firstCard);
        WeekListFragment.clearSlot(secondAvatar, secondNick, secondCount, secondCard);
        WeekListFragment.clearSlot(thirdAvatar, thirdNick, thirdCount, thirdCard);
        // Slots are filled in order from list.get(0). Each filled card opens that user's doll list
        // when tapped.
        if (list.size() >= 3) {
            RankBean.ListBean first = list.get(0);
            RankBean.ListBean second = list.get(1);
            RankBean.ListBean third = list.get(2);

            ImageUtil.loadImg(firstAvatar, first.getAvatar());
            firstNick.setText(first.getNick());
            firstCount.setText(String.valueOf(first.getCount()));
            firstCard.setOnClickListener(v -> {
                UserDollsActivity.startUserDollsActivity(getContext(), first.getUsername(), first.getAvatar(), first.getNick());
            });
            ImageUtil.loadImg(secondAvatar, second.getAvatar());
            secondNick.setText(second.getNick());
            secondCount.setText(String.valueOf(second.getCount()));
            secondCard.setOnClickListener(v -> {
                UserDollsActivity.startUserDollsActivity(getContext(), second.getUsername(), second.getAvatar(), second.getNick());
            });
            ImageUtil.loadImg(thirdAvatar, third.getAvatar());
            thirdNick.setText(third.getNick());
            thirdCount.setText(String.valueOf(third.getCount()));
            thirdCard.setOnClickListener(v -> {
                UserDollsActivity.startUserDollsActivity(getContext(), third.getUsername(), third.getAvatar(), third.getNick());
            });
        } else if (list.size() == 2) {
            RankBean.ListBean first = list.get(0);
            RankBean.ListBean second = list.get(1);

            ImageUtil.loadImg(firstAvatar, first.getAvatar());
            firstNick.setText(first.getNick());
            firstCount.setText(String.valueOf(first.getCount()));
            firstCard.setOnClickListener(v -> {
                UserDollsActivity.startUserDollsActivity(getContext(), first.getUsername(), first.getAvatar(), first.getNick());
            });
            ImageUtil.loadImg(secondAvatar, second.getAvatar());
            secondNick.setText(second.getNick());
            secondCount.setText(String.valueOf(second.getCount()));
            secondCard.setOnClickListener(v -> {
                UserDollsActivity.startUserDollsActivity(getContext(), second.getUsername(), second.getAvatar(), second.getNick());
            });
        } else if (list.size() == 1) {
            RankBean.ListBean first = list.get(0);
            ImageUtil.loadImg(firstAvatar, first.getAvatar());
            firstNick.setText(first.getNick());
            firstCount.setText(String.valueOf(first.getCount()));
            firstCard.setOnClickListener(v -> {
                UserDollsActivity.startUserDollsActivity(getContext(), first.getUsername(), first.getAvatar(), first.getNick());
            });
        }
    }

    public static TotalListFragment newInstance() {
        Bundle bundle = new Bundle();
        TotalListFragment fragment = new TotalListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When offline, the ranking is rebuilt from the last saved JSON. When online, a fresh request
     * is made instead. If the cache holds no bean or no list, the screen is left unchanged.
     */
    public void getCacheData() {
        if (!APPUtils.isNetworkAvailable(App.mContext)) {
            //读取缓存数据
            String cacheData = MMKV.defaultMMKV().decodeString("list_total");
            RankBean bean = JSON.parseObject(cacheData, RankBean.class);
            List<RankBean.ListBean> list = new ArrayList<>();
            if (bean != null) {
                if (bean.getList() != null) {
                    // Copies at most the first three entries before showRankList removes them from
                    // the same bean.
                    for (int i = 0; i < (bean.getList().size() <= 3 ? bean.getList().size() : 3); i++) {
                        list.add(bean.getList().get(i));
                    }
                    bindRankData(bean.getMine(), list);

                    showRankList(bean);
                }
            }
        } else {
            request(null);
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once for each fragment instance, on the list it will keep, so it
        // survives view re-creation.
        rankItems = new ArrayList<>();
        rankAdapter = new RankListAdapter(getContext(), R.layout.km, rankItems);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The podium header comes from a separate inflated layout, so its views are looked up in
        // headerView and not in view.
        View view = inflater.inflate(R.layout.ig, null);
        View headerView = inflater.inflate(R.layout.qo, null);
        rankRecycler = view.findViewById(R.id.a5k);
        noNetLayout = view.findViewById(R.id.a0u);
        mineAvatar = view.findViewById(R.id.qj);
        mineAvatarIcon = view.findViewById(R.id.jp);
        mineNick = view.findViewById(R.id.alm);
        mineCount = view.findViewById(R.id.ama);
        mineRank = view.findViewById(R.id.alk);
        emptyLayout = view.findViewById(R.id.x1);
        goHomeButton = view.findViewById(R.id.an5);


        refreshLayout = view.findViewById(R.id.abi);
        refreshLayout.setOnRefreshListener(this);


        rankRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rankRecycler.setHasFixedSize(true);

        firstAvatar = headerView.findViewById(R.id.pu);
        firstNick = headerView.findViewById(R.id.aja);
        firstCount = headerView.findViewById(R.id.aj9);
        secondAvatar = headerView.findViewById(R.id.pv);
        secondNick = headerView.findViewById(R.id.api);
        secondCount = headerView.findViewById(R.id.apg);
        thirdAvatar = headerView.findViewById(R.id.pw);
        thirdNick = headerView.findViewById(R.id.aqq);
        thirdCount = headerView.findViewById(R.id.aqn);
        firstCard = headerView.findViewById(R.id.auu);
        secondCard = headerView.findViewById(R.id.av_);
        thirdCard = headerView.findViewById(R.id.avd);

        view.findViewById(R.id.x8).setOnClickListener(v -> startActivity(new Intent(getContext(), MyDollActivity.class)));

        // The podium header is added first, so it sits above the second header. The adapter outlives
        // the view, so the headers of an earlier view are removed first.
        rankAdapter.removeAllHeaderView();
        rankAdapter.addHeaderView(headerView);
        rankAdapter.addHeaderView(inflater.inflate(R.layout.pk, null));
        rankRecycler.setAdapter(rankAdapter);
        // Fills the screen as soon as the view exists, from the cache when offline and from the
        // network when online.
        getCacheData();
        goHomeButton.setOnClickListener(v -> startActivity(new Intent(getContext(), HomeActivity.class)));

        // The retry button shows the host's loading progress when the host is HomeActivity. The
        // request callback dismisses it again.
        noNetLayout.findViewById(R.id.alq).setOnClickListener(v -> {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).showLoadingProgress();
            }
            request(null);
        });
        return view;
    }

    /**
     * Swaps the refreshable content with the no-network layout. Only one of the two is visible at
     * a time.
     */
    public void refreshNoNet(boolean noNet) {
        if (noNet) {
            refreshLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            noNetLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * refresh is the layout whose refresh animation must be finished, or null when no
     * pull-to-refresh started this call. The method returns without doing anything when no account
     * is loaded.
     */
    public void request(final CusRefreshLayout refresh) {
        if (App.myAccount == null) {
            return;
        }
        // The rank type is sent as "week".
        getApi().reqRankList(App.myAccount.data.userId, "week").enqueue(new Tcallback<BaseEntity<RankBean>>() {
            @Override
            public void onCallback(BaseEntity<RankBean> result, int code) {
                // The loading progress and refresh animation are finished for every result code
                // before the code is checked.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).dismissLoadingProgress();
                }
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                if (code == 200) {
                    if (result.data != null) {
                        refreshNoNet(false);
                        List<RankBean.ListBean> list = new ArrayList<>();
                        // The full list is saved before showRankList trims it, so the cache keeps
                        // the top three as well.
                        RankBean bean = result.data;
                        // write to cache
                        MMKV.defaultMMKV().encode("list_total", JSON.toJSONString(bean));
                        if (bean.getList() != null) {
                            for (int i = 0; i < (bean.getList().size() <= 3 ? bean.getList().size() : 3); i++) {
                                list.add(bean.getList().get(i));
                            }
                        }
                        bindRankData(result.data.getMine(), list);
                        showRankList(result.data);
                    }
                } else {
                    // Only code -1 switches to the no-network layout. Any other failure leaves the
                    // current content as it is.
                    if (code == -1) {
                        refreshNoNet(true);
                    }
                }
            }
        });
    }

    /**
     * Passes the fragment's own refresh layout so that request can end its refresh animation.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        request(this.refreshLayout);
    }
}
