/*
 * Shows a weekly ranking: the current user's own row, the first three entries in a list header,
 * and every later entry in a RecyclerView driven by RankListAdapter. Data comes from
 * reqFirstRoomRankList when the network is available, and otherwise from the JSON that the last
 * successful request stored in MMKV under "list_week". Both paths call bindMineAndTopThree before
 * showRankList, because showRankList strips the first three entries from the same list.
 * Pull-to-refresh and the retry button both call request again, and refreshNoNet switches between
 * the list and the no-network layout.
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
import com.talrera.compose.net.Tcallback;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WeekListFragment extends CompatFragment implements OnRefreshListener {
    private RecyclerView recyclerView;
    private ConstraintLayout noNetLayout;
    private CusRefreshLayout refreshLayout;
    private CircleImageView mineAvatar;
    private ImageView mineAvatarIcon;
    private TextView mineNick;
    private TextView mineCount;
    private TextView mineRank;
    private LinearLayout emptyLayout;
    private TextView homeButton;

    /**
     * Both are created in onCreate, so they outlive any one view. rankList is passed to the
     * adapter as its data, and showRankList refills it in place before notifying.
     */
    private RankListAdapter adapter;
    private List<RankBean.ListBean> rankList;

    /**
     * These are the header slots for the first three entries, looked up in onCreateView.
     * firstItem, secondItem and thirdItem are the tappable areas of those slots.
     */
    private CircleImageView firstAvatar;
    private TextView firstNick;
    private TextView firstCount;
    private CircleImageView secondAvatar;
    private TextView secondNick;
    private TextView secondCount;
    private CircleImageView thirdAvatar;
    private TextView thirdNick;
    private TextView thirdCount;
    private View firstItem;
    private View secondItem;
    private View thirdItem;


    /**
     * Resets one header slot to blank text, no image and no click action, so a later bind with
     * fewer entries does not leave stale data in it.
     */
    static void clearSlot(CircleImageView avatar, TextView nick, TextView count, View item) {
        avatar.setImageDrawable(null);
        nick.setText("");
        count.setText("");
        item.setOnClickListener(null);
    }

    /**
     * Fills the user's own row and up to three header slots. Header slots beyond the list size are
     * cleared, so they do not keep whatever an earlier bind put there.
     */
    private void bindMineAndTopThree(RankBean.MineBean mine, List<RankBean.ListBean> listBeanList) {
        // With no mine data the user's row keeps whatever it showed before. The avatar and
        // nickname come from App.myAccount, while the count and rank come from mine.
        if (mine != null) {
            ImageUtil.loadImg(mineAvatar, App.myAccount.data.avatar);
            mineNick.setText(App.myAccount.data.getNick());
            mineCount.setText(Html.fromHtml(App.mContext.getString(R.string.cd, String.valueOf(mine.getCount()))));
            // mine.getRank() must be numeric. A rank of "12" is shown as "12" at 18sp, while "0"
            // or a negative rank shows R.string.l9 at 12sp.
            if (Integer.parseInt(mine.getRank()) > 0) {
                mineRank.setText(mine.getRank());
                mineRank.setTextSize(18.0f);
            } else {
                mineRank.setText(App.mContext.getString(R.string.l9));
                mineRank.setTextSize(12.0f);
            }

            // The theme badge is only ever made visible here, and only when ThemeInfo has an icon
            // URL.
            if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getAvatarIcon())) {
                mineAvatarIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadImg(mineAvatarIcon, ThemeInfo.getInstance().getAvatarIcon());
            }

        }

        clearSlot(firstAvatar, firstNick, firstCount, firstItem);
        clearSlot(secondAvatar, secondNick, secondCount, secondItem);
        clearSlot(thirdAvatar, thirdNick, thirdCount, thirdItem);
        // Only the first three elements are read; callers pass at most three. With two entries the
        // third slot stays as clearSlot left it.
        if (listBeanList.size() >= 3) {
            RankBean.ListBean first = listBeanList.get(0);
            RankBean.ListBean second = listBeanList.get(1);
            RankBean.ListBean third = listBeanList.get(2);

            ImageUtil.loadImg(firstAvatar, first.getAvatar());
            firstNick.setText(first.getNick());
            firstCount.setText(String.valueOf(first.getCount()));
            firstItem.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(), first.getUsername(), first.getAvatar(), first.getNick());
                }
            });

            ImageUtil.loadImg(secondAvatar, second.getAvatar());
            secondNick.setText(second.getNick());
            secondCount.setText(String.valueOf(second.getCount()));
            secondItem.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(), second.getUsername(), second.getAvatar(), second.getNick());
                }
            });

            ImageUtil.loadImg(thirdAvatar, third.getAvatar());
            thirdNick.setText(third.getNick());
            thirdCount.setText(String.valueOf(third.getCount()));
            thirdItem.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(), third.getUsername(), third.getAvatar(), third.getNick());
                }
            });
        } else if (listBeanList.size() == 2) {
            RankBean.ListBean first = listBeanList.get(0);
            RankBean.ListBean second = listBeanList.get(1);

            ImageUtil.loadImg(firstAvatar, first.getAvatar());
            firstNick.setText(first.getNick());
            firstCount.setText(String.valueOf(first.getCount()));
            firstItem.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(), first.getUsername(), first.getAvatar(), first.getNick());
                }
            });

            ImageUtil.loadImg(secondAvatar, second.getAvatar());
            secondNick.setText(second.getNick());
            secondCount.setText(String.valueOf(second.getCount()));
            secondItem.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(), second.getUsername(), second.getAvatar(), second.getNick());
                }
            });
        } else if (listBeanList.size() == 1) {
            RankBean.ListBean first = listBeanList.get(0);

            ImageUtil.loadImg(firstAvatar, first.getAvatar());
            firstNick.setText(first.getNick());
            firstCount.setText(String.valueOf(first.getCount()));
            firstItem.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    UserDollsActivity.startUserDollsActivity(getContext(), first.getUsername(), first.getAvatar(), first.getNick());
                }
            });
        }

    }

    /**
     * The arguments bundle is empty, so the fragment reads no arguments.
     */
    public static WeekListFragment newInstance() {

        Bundle args = new Bundle();

        WeekListFragment fragment = new WeekListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no network, the cached response is shown instead of making a request. Nothing is shown
     * if there is no cache or it does not parse. A null cached list leaves the header empty.
     */
    public void getCacheData() {
        // Offline, the header and list are filled from the cached JSON; online, the cache is
        // skipped and a request is sent with no refresh layout to finish.
        if (!APPUtils.isNetworkAvailable(App.mContext)) {
            String resultContent = MMKV.defaultMMKV().decodeString("list_week");
            RankBean data = JSON.parseObject(resultContent, RankBean.class);
            if (data == null) {
                return;
            }
            List<RankBean.ListBean> topThree = new ArrayList<RankBean.ListBean>();
            // This caps the count at three, or zero for a null list. For a cached list of 5
            // entries, entries 0 to 2 are copied into topThree.
            int total = data.getList() == null ? 0 : (data.getList().size() > 3 ? 3 : data.getList().size());
            for (int i = 0; i < total; i++) {
                topThree.add(data.getList().get(i));
            }
            // topThree holds its own references, so showRankList removing those entries from
            // data's list afterwards does not empty the header.
            bindMineAndTopThree(data.getMine(), topThree);
            showRankList(data);
        } else {
            request(null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built with rankList before any view exists. onCreateView later attaches
        // it to each new RecyclerView.
        rankList = new ArrayList<RankBean.ListBean>();
        adapter = new RankListAdapter(getContext(), R.layout.km, rankList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are inflated without a parent. The user's row, the empty layout and the no-network
        // layout live in the main view, while the top-three slots live in headerView.
        View view = inflater.inflate(R.layout.ig, null);
        View headerView = inflater.inflate(R.layout.qo, null);
        recyclerView = view.findViewById(R.id.a5k);
        noNetLayout = view.findViewById(R.id.a0u);
        mineAvatar = view.findViewById(R.id.qj);
        mineAvatarIcon = view.findViewById(R.id.jp);
        mineNick = view.findViewById(R.id.alm);
        mineCount = view.findViewById(R.id.ama);
        mineRank = view.findViewById(R.id.alk);
        emptyLayout = view.findViewById(R.id.x1);
        homeButton = view.findViewById(R.id.an5);


        refreshLayout = view.findViewById(R.id.abi);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Headers stack in the order they are added: the top-three header first, then the header
        // from R.layout.pk. The adapter outlives the view, so the headers of an earlier view are
        // removed first.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);

        firstAvatar = headerView.findViewById(R.id.pu);
        firstNick = headerView.findViewById(R.id.aja);
        firstCount = headerView.findViewById(R.id.aj9);
        secondAvatar = headerView.findViewById(R.id.pv);
        secondNick = headerView.findViewById(R.id.api);
        secondCount = headerView.findViewById(R.id.apg);
        thirdAvatar = headerView.findViewById(R.id.pw);
        thirdNick = headerView.findViewById(R.id.aqq);
        thirdCount = headerView.findViewById(R.id.aqn);

        // The R.id.x8 view opens MyDollActivity.
        view.findViewById(R.id.x8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyDollActivity.class);
                startActivity(intent);
            }
        });
        firstItem = headerView.findViewById(R.id.auu);
        secondItem = headerView.findViewById(R.id.av_);
        thirdItem = headerView.findViewById(R.id.avd);

        adapter.addHeaderView(inflater.inflate(R.layout.pk, null));
        recyclerView.setAdapter(adapter);
        // This runs only after the header fields are assigned and the adapter is attached, because
        // both data paths write to those views.
        getCacheData();

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HomeActivity.class);
                startActivity(intent);
            }
        });

        // Retry shows the HomeActivity loading indicator when hosted there; the request callback
        // dismisses it.
        noNetLayout.findViewById(R.id.alq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).showLoadingProgress();
                }
                request(null);
            }
        });

        return view;
    }

    /**
     * Shows exactly one of the two layouts: the no-network layout when isErr is true, otherwise
     * the refreshable list.
     */
    public void refreshNoNet(boolean isErr) {
        if (isErr) {
            refreshLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            noNetLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes the field rather than the callback argument, so the request's callback can finish
        // the pull-to-refresh animation.
        request(this.refreshLayout);
    }

    public void request(CusRefreshLayout refreshLayout) {
        // The callback first dismisses the loading indicator and finishes refreshLayout when one
        // was given, whatever the result. A null refreshLayout, as sent from getCacheData and the
        // retry button, skips the refresh step.
        getApi().reqFirstRoomRankList(App.myAccount.data.sessionId).enqueue(new Tcallback<BaseEntity<RankBean>>() {
            @Override
            public void onCallback(BaseEntity<RankBean> result, int errorCode) {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).dismissLoadingProgress();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // Only 200 binds data. -1 shows the no-network layout, and any other code changes
                // nothing beyond the loading and refresh steps above.
                if (errorCode == 200) {

                    refreshNoNet(false);
                    RankBean data = result.data;
                    if (data != null) {
                        List<RankBean.ListBean> topThree = new ArrayList<RankBean.ListBean>();

                        // The full response is cached before showRankList removes the first three
                        // entries, so a later offline read can again split the cached list into
                        // header and list.
                        MMKV.defaultMMKV().encode("list_week", JSON.toJSONString(data));

                        // The same split runs as in getCacheData: for a list of 2, both entries go
                        // to the header and the third slot is cleared.
                        int total = data.getList() == null ? 0 : (data.getList().size() > 3 ? 3 : data.getList().size());
                        for (int i = 0; i < total; i++) {
                            topThree.add(data.getList().get(i));
                        }

                        bindMineAndTopThree(result.data.getMine(), topThree);
                        showRankList(result.data);
                    }
                } else if (errorCode == -1) {
                    refreshNoNet(true);
                }

            }
        });
    }



    private void showRankList(RankBean data) {
        // An empty or null list hides the RecyclerView, headers included, and shows the empty
        // layout instead.
        if (data.getList() == null || data.getList().size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // the first three entries are shown in the header, not in the list
            int total = data.getList().size() > 3 ? 3 : data.getList().size();
            // This removes from the response's own list. With 5 entries, three removals of index 0
            // leave the original entries 3 and 4; with 2 entries the list becomes empty and only
            // the headers remain visible.
            for (int i = 0; i < total; i++) {
                data.getList().remove(0);
            }

            // rankList is cleared and refilled rather than replaced, because the adapter holds it
            // as its data.
            rankList.clear();
            rankList.addAll(data.getList());
            adapter.notifyDataSetChanged();
        }
    }

}
