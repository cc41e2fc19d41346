/*
 * Shows one status-filtered page of the user's caught dolls as a two-column grid, with a count
 * header above it and a fixed footer below it. Pages are fetched with a catch-id cursor. onRefresh
 * and onLoadMoreRequested set the adapter's refresh flag, and request reads that flag to pick the
 * cursor. On success it hands the list to the adapter and advances lastCatchId. The header counts
 * live in fields that only a refresh response or a coupon event changes, and refreshCountText
 * pushes them to the view. EventBus messages either trigger a full reload or patch matching loaded
 * rows in place.
 */
package com.talrera.module.dolls;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.common.adapter.SpanSize;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.module.shop.ConvertCreaditActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.TransitionTime;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

public class CaughtDollFragment extends RefreshFragment implements OnLoadMoreListener {

    /**
     * Shown only when the adapter holds no rows after a successful load; looked up in
     * onViewCreated.
     */
    private View emptyView;

    /**
     * Header buttons call this: true opens order submission for the loaded entity, false opens the
     * exchange screen on the host activity.
     */
    public void applyExpress(boolean isExpress) {
        if(isExpress)
            openCommitOrder();
        else ConvertCreaditActivity.start(fragmentActivity);
    }

    /**
     * Built in onCreate rather than with the view, so its rows, refresh flag and footer outlive
     * view recreation.
     */
    private RecyclerAdapter<UserDollsEntity.Dolls> adapter;

    private SimpleDateFormat dateFormat;

    /**
     * Replaced by each successful response, so it holds the latest page fetched, not all rows. It
     * starts as an empty entity so the intents and the coupon check have an object before the
     * first load.
     */
    private UserDollsEntity userDolls;

    /**
     * 1 待发货 2 待收货 8 已完成，其余为寄存中
     */
    private int status;

    private View headerView;
    private TextView countText;

    private void openCommitOrder() {
        Intent intent = new Intent(getActivity(), CommitOrderActivity.class);
        intent.putExtra("dolls", userDolls);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Passes both the latest page entity and the tapped row, which after several load-more calls
     * may sit on an earlier page.
     */
    private void openWawaDetails(UserDollsEntity.Dolls doll) {
        Intent intent = new Intent(getActivity(), WawaDetailsActivity.class);
        intent.putExtra("dolls", userDolls);
        intent.putExtra("doll", doll);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Cursor for load-more: the catchId of the last row of the latest non-empty page. Refresh
     * requests send "0" instead.
     */
    private String lastCatchId = "0";
    /**
     * Header totals, copied only from refresh responses so that load-more pages don't overwrite
     * them.
     */
    int totalCount;
    int canSubmitCount;
    int canExchange;

    /**
     * Needs headerView and countText, so it must run after onViewCreated has looked them up. The
     * view with id db is visible only while canSubmitCount is above zero.
     */
    private void refreshCountText() {
        headerView.findViewById(R.id.db).setVisibility(canSubmitCount > 0 ? View.VISIBLE : View.GONE);
        countText.setText(Html.fromHtml(App.mContext.getString(R.string.ku, totalCount, canSubmitCount)));

    }

    /**
     * The status goes into both the field and the arguments. onCreate rereads the arguments, which
     * survive recreation of the fragment while the field does not.
     */
    public static CaughtDollFragment newInstance(int status) {

        Bundle args = new Bundle();
        args.putInt("status", status);
        CaughtDollFragment fragment = new CaughtDollFragment();
        fragment.status = status;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) status = getArguments().getInt("status", status);
        EventBus.getDefault().register(this);
        userDolls = new UserDollsEntity();
        // Uses the default locale and time zone. Catch times arrive in seconds and are multiplied
        // by 1000L into milliseconds before formatting.
        dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        (adapter = new RecyclerAdapter<UserDollsEntity.Dolls>(getContext(), R.layout.lv) {

            // Rows with status -2 ignore taps; every other row opens the details screen.
            private void onItemClick(UserDollsEntity.Dolls dolls, View view) {
                if (dolls.status != -2) {
                    openWawaDetails(dolls);
                }
            }

            @Override
            protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {
                if (item == null) return;

                helper.setImageQuick(R.id.rk, item.dollImage);
                // preSaleTime is compared in seconds. A row counts as presale only while that time
                // is still ahead and its status is 0 or below.
                boolean preSale = item.preSaleTime > System.currentTimeMillis()/1000 && item.status <= 0; // 是否是预售娃娃
                helper.setVisible(R.id.anf, preSale);
                helper.setText(R.id.anf, "预计" + TransitionTime.formartPreSaleTime(item.preSaleTime, true) + "可提交发货");
                helper.setText(R.id.ahp, "获得时间：" + dateFormat.format(new Date(item.catchTime * 1000L)));
                TextView txtTag = helper.getView(R.id.apr);
                // Resets the label for recycled rows. A single space still counts as non-empty, so
                // the tag is hidden later only when getStatusString returns an empty string.
                txtTag.setText(" ");
                final int status = item.status;
                // Statuses -1 and -2 show the vk icon instead of a text tag. For -1 the icon
                // depends on supportSelect: 0 gives wr and any other value gives sf.
                if (status == -1) {
                    helper.setVisible(R.id.vk, true);
                    txtTag.setText("未提交");
                    helper.setImageResource(R.id.vk, item.supportSelect == 0 ? R.drawable.wr : R.drawable.sf);
                } else if (status == -2) {
                    helper.setVisible(R.id.vk, true);
                    helper.setImageResource(R.id.vk, R.drawable.sg);
                } else {
                    helper.setVisible(R.id.vk, false);
                    if (preSale) {
                        txtTag.setText("预售");
                    } else {
                        if (status == 11) {
                            txtTag.setText("赠送中");
                        } else if (status == 12) {
                            txtTag.setText("已赠送");
                        } else {
                            txtTag.setText(UserDollsEntity.getStatusString(status));
                        }
                    }
                }

                final int storageStatus = item.storageStatus;
                // A storageStatus of 1 shows ye and 2 shows yf; any other value hides the badge.
                helper.setVisible(R.id.ss, storageStatus == 2 || storageStatus == 1);
                helper.setImageResource(R.id.ss, item.storageStatus == 1 ? R.drawable.ye : R.drawable.yf);

                helper.setOnItemClickListener(view -> onItemClick(item, view));
                // The countdown uses leftTime as the server sent it, not the leftDateTime computed
                // in request.
                if (item.status <= 0 && item.leftTime > 0) {
                    helper.setVisible(R.id.aiu, true);
                    helper.setText(R.id.aiu, FormatUtils.countdownDay(item.leftTime));
                } else {
                    helper.setVisible(R.id.aiu, false);
                }

                txtTag.setVisibility(TextUtils.isEmpty(txtTag.getText().toString()) ? View.GONE : View.VISIBLE);
                String tag = txtTag.getText().toString();
                helper.setText(R.id.aig, item.dollName);

                TextView txtOrigin = helper.getView(R.id.akq);
                String orginTxt = null;
                // Types 30 to 35 get fixed labels. Every other type falls back to originalDesc,
                // and a null or empty result hides the view.
                switch (item.originalType) {
                    case 30:
                        orginTxt = "系统赠送";
                        break;
                    case 31:
                        orginTxt = "充值赠送";
                        break;
                    case 32:
                        orginTxt = "客服补单";
                        break;
                    case 33:
                        orginTxt = "运营活动";
                        break;
                    case 34:
                        orginTxt = "签到赠送";
                        break;
                    case 35:
                        orginTxt = "换货赠送";
                        break;
                    default:
                        orginTxt = item.originalDesc;
                        break;
                }

                if (TextUtils.isEmpty(orginTxt)) {
                    txtOrigin.setVisibility(View.GONE);
                } else {
                    txtOrigin.setText(orginTxt);
                    txtOrigin.setVisibility(View.VISIBLE);
                }
            }
        }).setOnLoadMoreListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The header is inflated here but attached only in onViewCreated, into frame m8 rather
        // than as an adapter header. A new one is inflated each time the view is created.
        headerView = inflater.inflate(R.layout.j4, container, false);
        return inflater.inflate(R.layout.i_, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Order commit, goods-change finish and order flush all reload from the first page. Any other
     * message is treated as carrying a UserDollsEntity of updated rows, and a null entity or list
     * is ignored.
     */
    @Override
    public void onEventMainThread(MsgEvent msg) {
        switch (msg.what) {
            case MyConstants.EVENT_ORDER_COMMIt:
            case MyConstants.EVENT_CHANGE_GOODS_FINISH:
                onRefresh();
                break;
            case MyConstants.EVENT_ORDER_FLUSH:
                onRefresh();
                break;
            default:
                UserDollsEntity data = (UserDollsEntity) msg.obj;
                if(data == null || data.list == null) return;
                // When the message carries coupons and a local coupon remains, one coupon is
                // dropped. The submittable count then falls by the number of incoming rows,
                // clamped at 0: 3 submittable with 5 incoming gives 0.
                if(data.couponCount > 0 && !APPUtils.isListEmpty(userDolls.couponList)) {
                    userDolls.couponList.remove(0);
                    userDolls.canSubmitCount = Math.max(0, userDolls.canSubmitCount - data.list.size());
                    canSubmitCount = Math.max(0, canSubmitCount - data.list.size());
                    refreshCountText();
                }
                List<UserDollsEntity.Dolls> chunk = data.list;
                try{
                    // Each incoming row overwrites every declared field of the loaded row with the
                    // same orderId, then is removed from the chunk so it patches only one row.
                    // Loaded rows with finished above 0 are left alone. Any reflection failure is
                    // caught and printed, which skips notifyDataSetChanged.
                    final Field[] fields = UserDollsEntity.Dolls.class.getDeclaredFields();
                    for(UserDollsEntity.Dolls now: adapter.getData()) {
                        if (now.finished > 0) continue;
                        for(ListIterator<UserDollsEntity.Dolls> it = chunk.listIterator(); it.hasNext(); ) {
                            final UserDollsEntity.Dolls obj = it.next();
                            if (TextUtils.equals(now.orderId, obj.orderId)) {
                                for(Field field: fields) {
                                    field.set(now, field.get(obj));
                                }
                                it.remove();
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }catch(Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag must be set before request, which reads it to choose the cursor and later to
        // decide whether the header totals are replaced.
        adapter.setRefresh(false);
        request();
    }

    @Override
    public void onRefresh() {
        adapter.setRefresh(true);
        request();
    }

    public void onEventMainThread(Account event) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.atq);
        ((TextView) view.findViewById(R.id.agq)).setText(status == 1 ? "还没有待发货的娃娃" : (status == 2 ? "还没有待收货的娃娃" : (status == 8 ? "还没有已完成的娃娃" : "还没有寄存中的娃娃，快去抓一个吧")));

        RecyclerView rv = view.findViewById(R.id.a3j);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new SpanSize(adapter, 2));
        rv.setLayoutManager(manager);

            View foot = getLayoutInflater().inflate(R.layout.qn, rv, false);
            ((TextView) foot.findViewById(R.id.agq)).setText("仅展示最近半年获得的娃娃");
            adapter.setFootView(foot);

        // margin is 2.4 passed through APPUtils.getWidth. Rows of view type 1004 get no offsets,
        // and all others get a top gap plus side gaps split by column.
        int margin = APPUtils.getWidth(getContext(), 2.4f);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemType = adapter.getItemViewType(parent.getChildAdapterPosition(view));
                if (itemType != 1004)
                {
                    final GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    final int spanIndex = lp.getSpanIndex();
                    outRect.top = APPUtils.getWidth(getContext(), 3.2f);

                    // The left column gets the full margin outside and half inside, and the right
                    // column mirrors it. With margin 10 px the left column gets 10 left and 5
                    // right, the right column 5 left and 10 right, so the middle gap of 10 matches
                    // the outer edges.
                    if (spanIndex == 0) {
                        outRect.right = outRect.left = margin;
                        outRect.right /= 2;
                    } else {
                        outRect.left = outRect.right = margin;
                        outRect.left /= 2;
                    }
                }
            }
        });

        countText = headerView.findViewById(R.id.agy);
        headerView.findViewById(R.id.db).setOnClickListener(v -> applyExpress(true));
        headerView.findViewById(R.id.dd)
                .setOnClickListener(v -> applyExpress(false));
        // getView() is non-null here because onViewCreated runs after onCreateView has returned
        // the root.
        FrameLayout frame = getView().findViewById(R.id.m8);
        frame.addView(headerView);
        rv.setAdapter(adapter);

        // Shows counts held from an earlier load, or zeros before the first one.
        refreshCountText();
    }

    @Override
    protected void request() {
        // A refresh sends "0" as the cursor and load-more sends lastCatchId; the second argument
        // is always empty.
        getApi().reqUserDolls(adapter.isRefreshing() ? "0" : lastCatchId, "", status, adapter.getPageSize())
                .enqueue(new Tcallback<BaseEntity<UserDollsEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<UserDollsEntity> info, int errorCode) {
                        // Runs before the error check so the refresh indicator stops on failure
                        // too.
                        endRefresh();
                        if (errorCode > -1) {
                            userDolls = info.data;
                            if (adapter.isRefreshing()) {
                                totalCount = userDolls.totalCount;
                                canSubmitCount = userDolls.canSubmitCount;
                                canExchange = userDolls.canExchange;
                            }
                            if (userDolls.list != null) for (UserDollsEntity.Dolls dolls : userDolls.list) {
                                // Turns relative seconds left into an absolute time in
                                // milliseconds: leftTime 60 at time T gives T + 60000.
                                dolls.leftDateTime = System.currentTimeMillis() + dolls.leftTime * 1000L;
                            }
                            refreshCountText();

                            adapter.onLoadSuccess(userDolls.list);
                            if (userDolls.list != null && !userDolls.list.isEmpty()) {
                                // Only a non-empty page moves the cursor, so an empty page keeps
                                // the previous lastCatchId.
                                lastCatchId = userDolls.list.get(userDolls.list.size() - 1).catchId;
                            }
                            emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else adapter.onLoadError();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
