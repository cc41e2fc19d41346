/*
 * Shows one category of the current user's locally stored messages as a list. initData reads the
 * category index from the "id" extra and a type string from the "type" extra, picks the order or
 * the notice row adapter, and loads the messages. Loading queries LitePal on the disk executor and
 * posts the results to the main thread. A MsgEvent with what 1011 reloads the list. Tapping a row
 * whose url contains "editAddr" queries the order by the message's orderid and opens a screen
 * chosen from the first doll's state; any other url goes to APPUtils.jumpUrl.
 */
package com.talrera.module.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.Message;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.DollOrderInfoEntity;
import com.talrera.module.dolls.dollsorder.IDollsOrderMVP;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.talrera.util.DateUtils;

import java.util.List;

import org.litepal.LitePal;

public class InformActivity extends BaseActivity {

    @BindView(R.id.a3j)
    RecyclerView rv;
    @BindView(R.id.ar5)
    TextView     tvTitle;

    /**
     * Built by initOrderAdapter or initNoticeAdapter before rv receives it; loadMessages replaces
     * its contents.
     */
    private RecyclerAdapter<Message> adapter;
    /**
     * The category index; it selects the title and is compared with Message.Idorder and
     * Message.Idinform.
     */
    private int                      msgType;
    /**
     * Bound as the value of the systemMessageType condition in the query.
     */
    private String                   systemType;

    /**
     * Reached only from rows that got a click listener, which requires a non-empty url.
     */
    private void handleMessage(Message message) {
        if (message.url.contains("editAddr")) {
            reqOrder(message.orderid);
        } else {
            APPUtils.jumpUrl(InformActivity.this, message.url);
        }
    }

    @Override
    protected void initData() {
        final String[] title = new String[]{"通知消息", "订单消息", "活动消息"};
        // Falls back to Message.Idinform when the extra is missing; title[msgType] needs the index
        // to be 0, 1 or 2.
        msgType = getIntent().getIntExtra("id", Message.Idinform);
        systemType = getIntent().getStringExtra("type");
        tvTitle.setText(title[msgType]);
        // Only the order category uses the order layout; every other index uses the notice layout.
        if (msgType == Message.Idorder) {
            initOrderAdapter();
        } else {
            initNoticeAdapter();
        }

        // The layout manager and adapter are attached before loading, so the posted results have a
        // list to fill.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        loadMessages();
    }

    @Override
    public void onEventMainThread(MsgEvent hqEvent) {
        // Only event code 1011 causes a reload; other events are ignored.
        if (hqEvent.what == 1011) {
            loadMessages();
        }
    }

    private void initNoticeAdapter() {
        adapter = new RecyclerAdapter<Message>(this, R.layout.ml) {
            @Override
            protected void convertEmpty(BaseViewHolder helper) {
                helper.setVisible(R.id.l7, true);
                helper.setVisible(R.id.l8, true);
                // The same placeholder text as the order adapter, but with a different image
                // resource.
                helper.setImageResource(R.id.l7, R.drawable.sk);
                helper.setText(R.id.l8, "暂无消息");
            }

            @Override
            protected void convert(BaseViewHolder helper, final Message item) {
                // at is a string of seconds; multiplying by 1000 gives milliseconds, for example
                // "1700000000" becomes 1700000000000. Long.parseLong throws on a non-numeric
                // value.
                helper.setText(R.id.ahp, DateUtils.parse(Long.parseLong(item.at) * 1000));

                helper.setText(R.id.ar5, item.subject);

                // An empty body is set explicitly because row holders are reused and would
                // otherwise keep the previous row's text.
                if (TextUtils.isEmpty(item.body)) {
                    helper.setText(R.id.agq, "");
                } else {

                    // Each "#hh$^" marker in the body becomes a line break.
                    helper.setText(R.id.agq, item.body.replace("#hh$^", "\n"));
                }

                helper.setText(R.id.arl, item.button);

                boolean isPic = !TextUtils.isEmpty(item.picture);
                // Visibility is set on every bind so a reused row does not keep the last row's
                // image.
                helper.setVisible(R.id.tm, isPic);
                if (isPic) {
                    helper.setImageUrl(R.id.tm, item.picture);
                }

                boolean hasUrl = !TextUtils.isEmpty(item.url);
                helper.setVisible(R.id.asw, hasUrl);
                // The listener is cleared first, so a reused row without a url is not left
                // clickable with an old item.
                helper.setOnItemClickListener(null);
                if (hasUrl) {
                    helper.setOnItemClickListener((view) -> onMessageClick(item, view));
                }
            }

            private void onMessageClick(Message item, View view) {
                handleMessage(item);
            }
        };
    }

    private void initOrderAdapter() {
        adapter = new RecyclerAdapter<Message>(this, R.layout.mm) {
            @Override
            protected void convertEmpty(BaseViewHolder helper) {
                helper.setVisible(R.id.l7, true);
                helper.setVisible(R.id.l8, true);
                helper.setImageResource(R.id.l7, R.drawable.a0l);
                helper.setText(R.id.l8, "暂无消息");
            }

            @Override
            protected void convert(BaseViewHolder helper, final Message item) {
                helper.setText(R.id.ahp, DateUtils.parse(Long.parseLong(item.at) * 1000));

                helper.setText(R.id.ar5, item.subject);

                // Unlike the notice rows, body is used without an empty check here, so order
                // messages need a non-null body.
                helper.setText(R.id.agq, item.body.replace("#hh$^", "\n"));

                helper.setText(R.id.arl, item.button);

                // The picture and doll name are shown only when both are present; either one
                // missing hides both views.
                boolean isPic = !TextUtils.isEmpty(item.picture) && !TextUtils.isEmpty(item.dollName);
                if (isPic) {
                    helper.setImageUrl(R.id.tm, item.picture);
                    helper.setText(R.id.aif, item.dollName);
                }
                helper.setVisible(R.id.tm, isPic);
                helper.setVisible(R.id.aif, isPic);

                // A message already marked isClick hides the arrow and gets no click listener,
                // even if it has a url.
                boolean hasUrl = !TextUtils.isEmpty(item.url) && !item.isClick;
                helper.setVisible(R.id.asw, hasUrl);
                helper.setOnItemClickListener(null);
                if (hasUrl) {
                    helper.setOnItemClickListener((view) -> onMessageClick(item, view));
                }
            }

            private void onMessageClick(Message item, View view) {
                handleMessage(item);
            }
        };
    }

    //加载消息
    private void loadMessages() {
        // The database read runs off the main thread, and adapter changes are posted back to the
        // main thread.
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // For the inform category, rows whose systemMessageType is null also match, so
                // untyped messages show there; the other categories need an exact match with
                // systemType.
                String test = msgType == Message.Idinform ? "systemMessageType is null or systemMessageType = ?" : "systemMessageType = ?";
                // The sender is matched as the current uid plus "@mk", and the newest rows come
                // first by id.
                List<Message> msgList = LitePal.where("from = ? and (" + test + ")", Account.curUid() + "@mk", systemType)
                        .order("id desc")
                        .find(Message.class);
                AppExecutors.mainThread().execute(() -> {
                    // The list is cleared before adding, so a reload replaces the rows instead of
                    // appending; a null result leaves the list empty.
                    adapter.clear();
                    if (msgList != null) {
                        adapter.addData(msgList);
                    }
                    refreshList();
                });
            }

            private void refreshList() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.br;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    /**
     * Does nothing when num is not positive or the order has no dolls, and looks only at the first
     * doll.
     */
    public void reqOrder(String orderId) {
        App.retrofit.create(IDollsOrderMVP.Model.class)
                .queryOrderInfo(orderId)
                .enqueue(new Tcallback<BaseEntity<DollOrderInfoEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<DollOrderInfoEntity> entity, int num) {
                        if (num > 0) {
                            if (!APPUtils.isListEmpty(entity.data.dollList)) {
                                UserDollsEntity.Dolls doll = entity.data.dollList.get(0);
                                // With no submitId, status 0 opens CommitOrderActivity with the
                                // order id and 1, and any other status opens WawaDetailsActivity
                                // with the doll; with a submitId, CheckDollsActivity opens
                                // instead.
                                if (TextUtils.isEmpty(doll.submitId)) {
                                    //编辑信息
                                    if (doll.status == 0) {
                                        CommitOrderActivity.launch(InformActivity.this, orderId, 1);
                                    } else {
                                        startActivity(new Intent(InformActivity.this, WawaDetailsActivity.class).putExtra("doll", doll));
                                    }
                                } else {
                                    // goodsType is passed as a string, so 2 becomes "2".
                                    startActivity(new Intent(InformActivity.this, CheckDollsActivity.class)
                                            .putExtra("goods_type", doll.goodsType + "")
                                            .putExtra("submitId", doll.submitId)
                                    );
                                }
                            }
                        }
                    }
                });
    }

}
