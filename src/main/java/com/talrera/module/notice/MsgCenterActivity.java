/*
 * Lists the message categories with their latest content, time and unread count, and opens the one
 * the user taps. initMsgTypes builds three fixed rows, plus a fourth when the account has kefu and
 * APPUtils.supportKefu is true. A LiveData of the user's stored MsgType rows from unreadDao is
 * observed, its values are copied into the matching rows by type, and the list is redrawn. Tapping
 * one of the first three rows starts InformActivity and sets that type's unread count to zero in
 * the database on the disk executor; the fourth row opens KefuWeb. initData also resets the
 * red-dot count in MMKV.
 */
package com.talrera.module.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.Message;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.NoticeDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.kefu.KefuWeb;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.MsgType;
import com.talrera.repository.dao.MsgTypeDao;
import com.talrera.util.APPUtils;
import com.talrera.util.DateUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterActivity extends BaseActivity {

    @BindView(R.id.a6h)
    RecyclerView rvMsg;

    private RecyclerAdapter<MsgType> adapter;

    /**
     * Row i has id i, and that id indexes icons, contents and typeKeys.
     */
    private List<MsgType> msgTypes;

    /**
     * Four entries, one for each possible row including the kefu row.
     */
    private int[] icons = {R.drawable.yi, R.drawable.yh, R.drawable.yg, R.drawable.yj};

    /**
     * Only the three message categories have a key; the kefu row, id 3, has none.
     */
    private String[] typeKeys = {Message.Inform, Message.Order, Message.Activity};

    /**
     * Read again with getValue on the disk thread when a row is opened.
     */
    LiveData<List<MsgType>> unreadLiveData;

    // init data
    private void initMsgTypes() {
        // Keeps a repeat call from rebuilding the rows.
        if (msgTypes != null) {
            return;
        }

        msgTypes = new ArrayList<>();
        String[] contents = {"通知消息", "订单消息", "活动消息", "在线客服"};
        int count = 3;
        // count becomes 3, or 4 when kefu is available, which also limits how much of contents is
        // used.
        if (App.myAccount.data.hasKefu && APPUtils.supportKefu()) {
            count += 1;
        }
        for (int i = 0; i < count; i++) {
            MsgType msgType = new MsgType();
            msgType.setId(i);
            msgType.setName(contents[i]);
            msgTypes.add(msgType);
        }
    }

    private void openMsgType(MsgType msgType) {
        // 更新消息记录 unreadDao
        if (msgType.getId() < 3) {
            String typeKey = typeKeys[msgType.getId()];
            Intent intent = new Intent(this, InformActivity.class);
            intent.putExtra("id", msgType.getId());
            intent.putExtra("type", typeKey);
            startActivity(intent);

            AppExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    MsgTypeDao unreadDao = AppDatabase.getInstance(MsgCenterActivity.this).unreadDao();
                    // Uses the last value the LiveData delivered; if nothing has loaded yet, no
                    // unread count is reset.
                    List<MsgType> typeList = unreadLiveData.getValue();
                    if (typeList != null && !typeList.isEmpty()) {
                        for (MsgType item : typeList) {
                            if (typeKey.equals(item.getType())) {
                                item.setUnread(0);
                                // The same stored row is written back with unread set to 0, and
                                // the loop stops at the first match.
                                unreadDao.insert(item);
                                break;
                            }
                        }
                    }
                }
            });
        } else {
            KefuWeb.newInstance(this).launchKefu(null);
        }
    }

    // 与msgType[Inform, Order, Activity]对应
    private MsgType[] groupByType(List<MsgType> list) {
        String[] typeGroup = new String[]{Message.Inform, Message.Order, Message.Activity};
        // Slot i holds the first row whose type equals typeGroup[i], or null when no row has that
        // type.
        MsgType[] result = new MsgType[3];
        for (int i = 0; i < typeGroup.length; i++) {
            for (MsgType item : list) {
                if (typeGroup[i].equals(item.getType())) {
                    result[i] = item;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    protected void initData() {
        // init list
        initMsgTypes();
        // 重置小红点数量
        MMKV.defaultMMKV().encode("message_red_dot_count" + Account.curUid(), 0);

        // 数据库消息
        unreadLiveData = AppDatabase.getInstance(this).unreadDao().loadAllAsync(Account.curUid());

        adapter = new RecyclerAdapter<MsgType>(this, R.layout.mn) {
            @Override
            protected void convert(BaseViewHolder helper, MsgType item) {
                helper.setText(R.id.ar5, item.getName());

                helper.setText(R.id.agq, item.getContent());
                helper.setVisible(R.id.agq, !TextUtils.isEmpty(item.getContent()));

                // icon
                helper.setImageResource(R.id.sc, icons[item.getId()]);

                // time
                if (item.getTime() > 0) {
                    // The stored time is in seconds, so it is multiplied by 1000L to get
                    // milliseconds.
                    helper.setText(R.id.ahp, DateUtils.parse(item.getTime() * 1000L));
                }
                helper.setVisible(R.id.ahp, item.getTime() > 0);

                // unread
                helper.setVisible(R.id.atp, item.getUnread() > 0);
                // Counts above 99 are capped: 150 shows "99+", while 7 shows "7".
                helper.setText(R.id.atp, item.getUnread() > 99 ? "99+" : "" + item.getUnread());
                // divider
                helper.setVisible(R.id.kg, getItemIndex(item) >= getItemCount() - 1 ? false : true);

                helper.setOnItemClickListener((view) -> onMsgClick(item, view));
            }

            private void onMsgClick(MsgType item, View view) {
                openMsgType(item);
            }
        };
        // Rows are added before the observer is attached, so names and icons show before any
        // stored data arrives.
        adapter.addData(msgTypes);

        rvMsg.setAdapter(adapter);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        unreadLiveData.observe(this, new Observer<List<MsgType>>() {
            @Override
            public void onChanged(@Nullable List<MsgType> data) {
                // data is passed straight to groupByType and iterated there, so it is expected to
                // be non-null.
                MsgType[] typeGroup = groupByType(data);
                for (int i = 0; i < typeGroup.length; i++) {
                    if (typeGroup[i] != null) {
                        // Slot i is copied into row i, which relies on both following the Inform,
                        // Order, Activity order; null slots leave their row unchanged.
                        msgTypes.get(i).setIcon(typeGroup[i].getIcon());
                        msgTypes.get(i).setContent(typeGroup[i].getContent());
                        msgTypes.get(i).setTime(typeGroup[i].getTime());
                        msgTypes.get(i).setUnread(typeGroup[i].getUnread());
                        msgTypes.get(i).setType(typeGroup[i].getType());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        NoticeDialog noticeDialog = new NoticeDialog();
        noticeDialog.checkNoticeSwitch(this, (short) 0);
    }

    @Override
    protected int getContentView() {
        return R.layout.bs;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

}
