/*
 * Shows the invited friends in a paged list of twenty per page, with pull-to-refresh. initData
 * builds the adapter and starts the first load. Refresh and load-more both ask the model for the
 * adapter's next page and share one callback. That callback hands the page to the adapter or
 * reports an error, then stops the refresh spinner. The adapter's refresh flag is set before each
 * request.
 */
package com.talrera.module.inviteqrcode;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.other.InvitedGuysBean;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseView;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.NetCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InvitedGuysActivity extends BaseActivity<IInviteQRCodeMVP.Model, InviteQRCodePresenter>
        implements BaseView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Formats the registration time in the device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private RecyclerAdapter<InvitedGuysBean.FriendsBean> friendAdapter;

    @BindView(R.id.a8p)          //下拉刷新布局
            SwipeRefreshLayout swipeLayout;

    @BindView(R.id.a2u)
    RecyclerView rvInvited;

    /**
     * One callback serves both refresh and load-more requests.
     */
    private NetCallback friendsCallback = new NetCallback<>(new BaseCallBack<BaseEntity<InvitedGuysBean>>() {
        @Override
        public void onResult(BaseEntity<InvitedGuysBean> baseEntity, int handler) {
            // A handler of -1 or below means failure. A success with no data or no friends list
            // still counts as loaded, with an empty page.
            if (handler > -1) {
                if (baseEntity.data == null || baseEntity.data.getFriends()==null) {
                    friendAdapter.onLoadSuccess(new ArrayList<>());
                } else {
                    friendAdapter.onLoadSuccess(baseEntity.data.getFriends());
                }
            } else {
                friendAdapter.onLoadError();
            }
            // Runs on both success and failure, so the spinner does not stay on after a request
            // ends.
            swipeLayout.setRefreshing(false);
        }
    });

    @Override
    protected int getContentView() {
        return R.layout.bj;
    }

    @Override
    protected void initData() {
        friendAdapter = new RecyclerAdapter<InvitedGuysBean.FriendsBean>(this, R.layout.kv) {
            @Override
            protected void convert(BaseViewHolder holder, InvitedGuysBean.FriendsBean item) {
                holder.setCircleImage(R.id.mi, item.getAvatar()); //头像
                holder.setText(R.id.y3, item.getNick());  //昵称
                // registerTime holds seconds.
                holder.setText(R.id.time, dateFormat.format(new Date(item.getRegisterTime() * 1000)));  //注册时间
            }
        };

        // Must match the page size of 20 sent with each request below.
        friendAdapter.setPageSize(20);
        friendAdapter.setOnLoadMoreListener(this);

        rvInvited.setLayoutManager(new LinearLayoutManager(this));
        rvInvited.setAdapter(friendAdapter);

        swipeLayout.setOnRefreshListener(this);
        // Calling setRefreshing(true) from code only shows the spinner and does not call the
        // listener, so onRefresh is called directly for the first load.
        swipeLayout.setRefreshing(true);

        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        friendAdapter.setRefresh(false);
        // Sends the page number and the page size as strings, together with the session id.
        mModel.getFriends(String.valueOf(friendAdapter.getNextPage()), String.valueOf(20), App.myAccount.data.getSid()).enqueue(friendsCallback);

    }

    @Override
    public void onRefresh() {
        friendAdapter.setRefresh(true);
        mModel.getFriends(String.valueOf(friendAdapter.getNextPage()), String.valueOf(20), App.myAccount.data.getSid()).enqueue(friendsCallback);

    }
}
