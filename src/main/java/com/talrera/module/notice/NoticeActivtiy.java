/*
 * Lists the current account's saved system notices, newest first, and reacts to each notice's
 * button. initData zeroes the unread count, posts 1002 on EventBus, reads Message rows from
 * LitePal and binds them through an adapter whose convert formats times with formatTime. A button
 * tap goes through handleMessageClick, which records the notice in clickMessage and then either
 * copies a WeChat number from the body or opens the notice url. onActivityResult then uses
 * clickMessage to mark that notice clicked, save it and redraw the list.
 */
package com.talrera.module.notice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.Message;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 系统消息
 */
public class NoticeActivtiy extends BaseActivity {

    /**
     * Set on every button tap, even for a notice without a url, and stays null until the first
     * tap.
     */
    public Message clickMessage;//点击后的消息，onActivityResult的时候使用

    @BindView(R.id.a6w)
    RecyclerView rvShowMessages;
    private RecyclerAdapter adapter;
    List<Message> messages;

    @Override
    protected int getContentView() {
        return R.layout.o5;
    }

    /**
     * Compares calendar days, not elapsed hours: now and date are both cut to yyyy/MM/dd and
     * parsed back to midnight, so the gap divides into whole days. A gap of 0 gives HH:mm, a gap
     * of 1 gives "昨天" plus HH:mm, and any other gap gives MM-dd HH:mm. For example, a notice at
     * 23:50 seen at 00:10 the next day gives a gap of 1 and "昨天23:50". A parse failure returns "".
     */
    private String formatTime(Date date) {

        String sub = "";
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        DateFormat sdf1 = new SimpleDateFormat("HH:mm");
        DateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");

        String curTime = sdf.format(new Date(System.currentTimeMillis()));
        String inputTime = sdf.format(date);

        try {

            Date cur = sdf.parse(curTime);
            Date input = sdf.parse(inputTime);
            long diff = (cur.getTime() - input.getTime()) / 1000 / 60 / 60 / 24;
            if (diff == 0) {

                sub = sdf1.format(date);

            } else if (diff == 1) {

                sub = sdf1.format(date);
                sub = "昨天" + sub;
            } else if (diff == 2) {

                sub = sdf2.format(date);

            } else {
                sub = sdf2.format(date);
            }

        } catch (ParseException e) {

            e.printStackTrace();
        }
        return sub;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivtiy.class);
        context.startActivity(intent);
    }

    /**
     * Opening the list clears the per-user red-dot count before anything loads, and 1002 is posted
     * afterwards so listeners can react.
     */
    @Override
    protected void initData() {
        //未读消息清空
        MMKV.defaultMMKV().encode("message_red_dot_count" + Account.curUid(), 0);
        EventBus.getDefault().post(1002);
        // Keeps only rows whose from equals the user id plus "@mk", with the highest id first.
        messages = LitePal.
                where("from = ?", Account.curUid() + "@mk")
                .order("id desc")
                .find(Message.class);
        rvShowMessages.setLayoutManager(new LinearLayoutManager(this));
        rvShowMessages.setAdapter(adapter = new RecyclerAdapter<Message>(this, R.layout.o6) {
            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                super.convertEmpty(holder);
                holder.setVisible(R.id.l7, true);
                holder.setVisible(R.id.l8, true);
                holder.setImageResource(R.id.l7, R.drawable.sk);
                holder.setText(R.id.l8, "暂无消息");
            }

            @Override
            protected void convert(BaseViewHolder helper, Message item) {
                boolean isClick = item.isClick;
                // The body's "#hh$^" marker becomes a line break.
                if (!TextUtils.isEmpty(item.body))
                    helper.setText(R.id.e0, item.body.replace("#hh$^", "\n"));

                // at holds Unix seconds as text. When it is empty it is filled from time in
                // milliseconds (1700000000123 becomes "1700000000") or from the current clock, and
                // the value is kept on the item.
                if (TextUtils.isEmpty(item.at)) {

                    if (item.time != 0) item.at = item.time / 1000 + "";
                    else item.at = System.currentTimeMillis() / 1000 + "";
                }

                helper.setText(com.lihang.R.id.time, formatTime(new Date(Long.parseLong(item.at) * 1000)));

                // w9 and g7 show only for notices with button text, and x7 stays enabled only
                // until isClick is set.
                if (TextUtils.isEmpty(item.button)) {
                    helper.setVisible(R.id.w9, false);
                    helper.setVisible(R.id.g7, false);
                } else {

                    helper.setVisible(R.id.w9, true);
                    helper.setVisible(R.id.g7, true);
                    if (!isClick) {
                        helper.setEnabled(R.id.x7, true);
                    } else {
                        helper.setEnabled(R.id.x7, false);
                    }

                    helper.setText(R.id.eg, item.button);

                }

                helper.setText(com.lihang.R.id.title, item.subject);
                helper.setOnClickListener(R.id.x7, view -> handleMessageClick(item, view));
            }

            // If the url has "copyWxNumber", the text between "微信号" and "还可获" is copied, so
            // "加微信号abc123还可获奖励" copies "abc123". If "还可获" is missing, end is -1, substring throws,
            // and the failure toast shows.
            private void handleMessageClick(Message item, View viewClick) {

                clickMessage = item;

                if (TextUtils.isEmpty(item.url)) return;

                if (item.url.contains("copyWxNumber")) {
                    if (!TextUtils.isEmpty(item.body)) {
                        try {
                            String body = item.body;

                            int start = body.indexOf("微信号") + "微信号".length();
                            int end = body.indexOf("还可获");
                            String weiXin = body.substring(start, end);
                            FormatUtils.copyText(NoticeActivtiy.this, weiXin);
                            ToastUtil.show("微信号已复制到剪切板");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.show("复制出现异常");
                        }
                    }
                } else {
                    APPUtils.jumpUrl(NoticeActivtiy.this, item.url);
                }

            }
        });

        adapter.setNewData(messages);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (clickMessage != null && data.getBooleanExtra("isFinish", false)) {
                        clickMessage.isClick = true;
                        clickMessage.save();
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
        }

    }


}
