/*
 * Shows a paged two-column grid of one user's dolls under a header with avatar, nickname and total
 * count. If the id matches the signed-in account the screen is in MY_DOLLS mode: state labels and
 * the catch-record button are shown and item clicks open details. Otherwise it is in TA_DOLLS mode
 * and is read-only. refresh and loadMore ask the presenter for a page, and the answer comes back
 * through showUserDollsInfo or showLoadFail. The reloading flag marks a page-1 request so that its
 * answer replaces the list instead of being appended. EventBus events update the header, merge
 * changed orders in place, or force a reload.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.GridDivider;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.MainGridLayoutManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 用户娃娃交互类；
 * 支持两种模式，一种自己的娃娃信息模式，一种他人的娃娃信息模式；
 *
 */

public class UserDollsFragment extends BaseFragment<IUserDollsMVP.Model, UserDollsPresenter> implements IUserDollsMVP.View,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String USER_ID = "userid";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_NICK = "user_nick";
    public static final int MY_DOLLS = 1;
    public static final int TA_DOLLS = 2;
    @BindView(R.id.abi)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.a6t)
    RecyclerView rvRolls;
    ImageView avatarView, themeIconView;
    TextView nickView, countView;
    @BindView(R.id.afs)
    TextView tvCatch;
    @BindView(com.lihang.R.id.title)
    TextView title;
    private DollsAdapter adapter;
    private List<UserDollsEntity.Dolls> dollList;
    private View headerView;
    /**
     * Any response shorter than this is treated as the last page and stops load-more. It should
     * stay in line with pageSize.
     */
    private int minPageSize = 10;
    private String userId;
    private String avatar;
    private String nick;
    /**
     * viewMode stays 0 when userId is empty, and then item clicks do nothing.
     */
    private int viewMode;//1,2,判断用户角色,显示哪种界面;
    private int pageIndex = 1;
    /**
     * Holds the latest response. Item clicks reuse it to carry data to the details screen, and the
     * coupon event edits its coupon list.
     */
    private UserDollsEntity dollsEntity;
    private boolean reloading;
    private Integer clickedPosition;
    private int pageSize = 10;


    /**
     * With expired and finished 0, status s and is_expire 0, the result is every doll in dollList
     * with finished 0, status s and is_expire 0. The tapped doll is included because it is in
     * dollList itself.
     */
    private ArrayList<UserDollsEntity.Dolls> findRelatedDolls(UserDollsEntity.Dolls currentDoll) {
        ArrayList<UserDollsEntity.Dolls> arr = new ArrayList<>();
        // 已过期的只传递自身
        if (currentDoll.is_expire > 0) {
            arr.add(currentDoll);
            return arr;
        }

        for (UserDollsEntity.Dolls item : dollList) {

            if (item.finished == currentDoll.finished && item.status == currentDoll.status) {

                if (currentDoll.finished > 0) { // submitId 相同算作一批
                    // For finished dolls a batch is the set sharing submitId. This relies on the
                    // tapped doll's submitId being non-null.
                    if (currentDoll.submitId.equals(item.submitId)) {
                        arr.add(item);
                    }
                } else if (currentDoll.finished == 0 && currentDoll.is_expire == item.is_expire) {
                    arr.add(item);
                }
            }
        }
        return arr;
    }

    /**
     * Called by the adapter's load-more listener. After page 1 has loaded it requests page 2, and
     * so on.
     */
    private void loadMore() {
        // The page advances before the request; showLoadFail rolls a failed page back.
        pageIndex++;
        mPresenter.requestUserDollsInfo(userId, pageIndex, pageSize);
    }

    /**
     * Arguments are read in initData, and a missing or null value falls back to the signed-in
     * account's value.
     */
    public static UserDollsFragment newInstance(String userId, String userAvatar, String userNick) {

        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putString(USER_AVATAR, userAvatar);
        args.putString(USER_NICK, userNick);
        UserDollsFragment userDollsFragment = new UserDollsFragment();
        userDollsFragment.setArguments(args);
        return userDollsFragment;
    }

    /**
     * Load-more is disabled so that a scroll cannot start a page request while page 1 is loading.
     * If a reload is already pending, pageIndex is still reset but no second request is sent.
     */
    private void refresh() {
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        if (!reloading) {
            reloading = true;
            mPresenter.requestUserDollsInfo(userId, pageIndex, pageSize);
        }

    }


    @Override
    protected int setContentView() {
        return R.layout.hx;
    }

    @Override
    protected void initData() {
        // Without arguments for another user, the id falls back to the signed-in account, which
        // leads to MY_DOLLS mode.
        userId = getArguments().getString(USER_ID, App.myAccount.data.userId);
        avatar = getArguments().getString(USER_AVATAR, App.myAccount.data.avatar);
        nick = getArguments().getString(USER_NICK, App.myAccount.data.nick);

        dollList = new ArrayList<>();
        // The RecyclerView's parent is passed only for layout params. The header is not attached
        // here; the adapter adds it as a header view.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.hc, (ViewGroup) rvRolls.getParent(), false);

        avatarView = headerView.findViewById(R.id.pr);
        themeIconView = headerView.findViewById(R.id.jp);
        nickView = headerView.findViewById(R.id.arq);
        countView = headerView.findViewById(R.id.afu);
        adapter = new DollsAdapter(dollList);

        //为adapter设置头View
        adapter.addHeaderView(headerView);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        rvRolls.setLayoutManager(new MainGridLayoutManager(getActivity(), 2));

        GridDivider divider = new GridDivider(APPUtils.getWidth(getContext(), 1.4f), APPUtils.getWidth(getContext(), 4f), 0, 0);
        rvRolls.addItemDecoration(divider);

        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        rvRolls.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first request and is cleared by whichever callback
        // answers it.
        mSwipeRefreshLayout.setRefreshing(true);

        //控制显示标题和半身像
        if (!TextUtils.isEmpty(userId)) {
            // Only an id equal to the signed-in account's selects own-dolls mode. Nothing changes
            // when userId is empty.
            if (TextUtils.equals(App.myAccount.data.userId, userId)) { //判断是否是本人信息;然后显示title和半身像;
                title.setText(getString(R.string.kr));
                viewMode = MY_DOLLS;
                adapter.setStateVisible(true);
                tvCatch.setVisibility(View.VISIBLE);
            } else {
                title.setText(getString(R.string.fh));
                viewMode = TA_DOLLS;
                adapter.setStateVisible(false);
                tvCatch.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadImg(avatarView, avatar); //如果存在图片;加载半身像
        } else { //加载默认图片
            ImageUtil.loadRoundImg(avatarView, R.drawable.a8y);
        }

        // The theme badge is made visible only when a theme with a non-empty icon URL exists;
        // otherwise the layout's own visibility is left alone.
        if (ThemeInfo.getInstance() != null && !TextUtils.isEmpty(ThemeInfo.getInstance().getAvatarIcon())) {
            themeIconView.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(themeIconView, ThemeInfo.getInstance().getAvatarIcon());
        }

        if (!TextUtils.isEmpty(nick)) {
            nickView.setText(APPUtils.hideUserNick(userId, nick));
        }

        // The first page is requested only after the adapter, header and mode are set up, because
        // the response handlers use all three.
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy. The onEventMainThread methods below are
        // delivered on the main thread for that whole span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //用户昵称和头像更新，接收event;
    public void onEventMainThread(Account account) {
        // Updates only the header views. The list and the stored avatar and nick fields are not
        // changed.
        if (null != account) {
            nickView.setText(account.getData().getNick());
            ImageUtil.loadRoundImg(avatarView, account.getData().avatar);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment becomes visible again it re-reads its arguments, but it does not
        // reload the list.
        if (!hidden) {
            userId = getArguments().getString(USER_ID, App.myAccount.data.userId);
            avatar = getArguments().getString(USER_AVATAR, App.myAccount.data.avatar);
            nick = getArguments().getString(USER_NICK, App.myAccount.data.nick);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        // In other users' mode a tap is recorded but opens nothing.
        if (viewMode == MY_DOLLS) {
            UserDollsEntity.Dolls doll = dollList.get(position);

            Intent intent = new Intent(getActivity(), WawaDetailsActivity.class);
            // 传递同一批次的娃娃集合
            dollsEntity.list = findRelatedDolls(doll);
            // dollsEntity.list has just been replaced with the related batch, so the details
            // screen gets the whole batch. The stored response no longer holds the page.
            intent.putExtra("dolls", dollsEntity); //传递整个娃娃信息实体类
            intent.putExtra("doll", doll);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page tracking is paired with onPageStart in onResume, both only when the analytics flag
        // is on.
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageStart(getActivity().getLocalClassName());
        }
    }

    @OnClick({R.id.afs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the catch-record screen for the user shown. This button is visible only in
            // own-dolls mode.
            case R.id.afs:
                DollsRecordActivity.startDollsSelectorActivity(getActivity(),userId,1);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "doll_record");
                }
                break;
        }
    }

    /**
     * 娃娃信息加载失败；
     *
     */

    @Override
    public void showLoadFail() {
        // A failed refresh clears reloading and turns load-more back on. A failed load-more rolls
        // pageIndex back, so if page 3 fails pageIndex returns to 2 and the next loadMore asks for
        // page 3 again.
        mSwipeRefreshLayout.setRefreshing(false);
        if (reloading) {
            reloading = false;
            adapter.setEnableLoadMore(true);
        } else if (pageIndex > 1) {
            pageIndex--;
        }
        adapter.loadMoreFail();
    }

    /**
     * 加载娃娃信息刷新和加载更多，处理；
     *
     */

    @Override
    public void showUserDollsInfo(UserDollsEntity dollsEntity) {
        // Stored before anything else, so item clicks and the coupon event always see the latest
        // response.
        this.dollsEntity = dollsEntity;
        mSwipeRefreshLayout.setRefreshing(false);
        if (reloading) {
            // Turns load-more back on after refresh disabled it.
            adapter.setEnableLoadMore(true);
        }
        countView.setText(App.mContext.getString(R.string.ri, "" + dollsEntity.totalCount));

        ArrayList<UserDollsEntity.Dolls> list = dollsEntity.list;
        // A null page list counts as empty.
        int size = list == null ? 0 : list.size();

        //这里需要判断size数据
        if (reloading || size != 0) {
            // A refresh replaces the list even when it is empty. An empty load-more page changes
            // nothing.
            if (reloading) {
                dollList.clear();
                if (list != null) {
                    dollList.addAll(list);
                }
                // After setNewData the adapter holds list itself, so dollList is a separate list
                // with the same items. That is why both are appended on load-more.
                adapter.setNewData(list);
            } else {
                dollList.addAll(list);
                adapter.addData(list);
            }

        }
        // A page of 7 items is below 10, so load-more ends. Passing reloading hides the end footer
        // when that short page is the first page.
        if (size < minPageSize) {
            adapter.loadMoreEnd(reloading);
        } else {
            adapter.loadMoreComplete();
        }
        // Cleared here and on failure, so a response that never arrives keeps later refreshes blocked.
        reloading = false;
    }

    @Override
    public void showGetGameRecord(DollsRecordEntity dollsEntity) {

    }



    /**
     * Event 1011 carries updated dolls. If its couponCount is positive, one coupon is taken off
     * the stored list. Each unfinished doll is then overwritten field by field from the update
     * with the same orderId.
     */
    public void onEventMainThread(MsgEvent msgEvent) {
        switch (msgEvent.what) {
            case 1011:
                UserDollsEntity dolls = (UserDollsEntity) msgEvent.obj;
                if (dolls == null) {
                    return;
                }
                if (dolls.couponCount > 0 && !APPUtils.isListEmpty(this.dollsEntity.couponList)) {
                    this.dollsEntity.couponList.remove(0);
                }
                List<UserDollsEntity.Dolls> newData = dolls.list;
                try {
                    // Copying every declared field keeps each cell at its position while it takes
                    // all of the new values.
                    Field[] fields = UserDollsEntity.Dolls.class.getDeclaredFields();
                    for (UserDollsEntity.Dolls entity : dollList) {
                        if (entity.finished > 0) { //处理结束
                            continue;
                        }
                        ListIterator<UserDollsEntity.Dolls> iterator = newData.listIterator();
                        while (iterator.hasNext()) {
                            UserDollsEntity.Dolls updatedDoll = iterator.next();
                            if (TextUtils.equals(entity.orderId, updatedDoll.orderId)) {
                                // 用新数据覆盖同一订单的所有字段
                                for (Field field : fields) {
                                    field.set(entity, field.get(updatedDoll));
                                }
                                // Removing the matched update stops one update from being applied
                                // to two dolls that share an orderId.
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any reflection or null failure is only logged. Dolls already overwritten
                    // keep their new values, but the list is not redrawn.
                    e.printStackTrace();
                }
                break;
        }
    }

    public void onEventMainThread(Integer code) {
        if (code == 1014) { //刷新数据
            // Clearing reloading first makes sure the request goes out even if an earlier reload
            // never got an answer.
            reloading = false;
            refresh();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
