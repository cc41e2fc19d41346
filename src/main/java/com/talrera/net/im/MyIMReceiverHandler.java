package com.talrera.net.im;

import android.text.TextUtils;

import com.talrera.bean.ConflictInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.Message;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.im.IMReceiverHandler;
import com.talrera.compose.im.IMUtils;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.MsgType;
import com.talrera.repository.dao.MsgTypeDao;
import com.talrera.util.QuietLoginRunner;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

public class MyIMReceiverHandler extends IMReceiverHandler {

    /**
     * An iq goes to its bean by namespace (the first xmlns in the frame; the body is what lies
     * between the iq's tags), except a login conflict, which is posted sticky. An expired session
     * logs in again quietly.
     */
    @Override
    public void handleCustomMsgReceived(String message) {
        if (message.startsWith("<iq")) {
            if (message.contains("accountConflict")) {
                EventBus.getDefault().postSticky(new ConflictInfo(true));
                return;
            }
            int at = message.indexOf("xmlns=\"");
            int end = message.lastIndexOf("</iq>");
            if (at < 0 || end < 0) return;
            String xmlns = message.substring(at + 7, message.indexOf('"', at + 7));
            String body = message.substring(message.indexOf('>') + 1, end);
            com.talrera.net.im.IMUtils.mappingXml(xmlns, body, message);
        } else if (message.startsWith("<stream:stream")) {
            // A stream opened again during a game brings the player back into the room.
            if (!TextUtils.isEmpty(MyContext.gameState.roomId)) {
                EventBus.getDefault().post(MyConstants.EVENT_ENTERROOM_AGAIN);
            }
        } else if (message.contains("sessionId is invalid") || message.contains("not login")) {
            AppExecutors.diskIO().execute(new QuietLoginRunner(Account.curSid()));
        }
    }

    @Override
    public void handleMsgReceived(String message) {
        // A null parse result drops the message, so no event is posted for it.
        Message msg = IMUtils.parseXml(message, Message.class);
        if (msg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.at)) {
            msg.at = System.currentTimeMillis() / 1000 + "";
        }
        if (msg.type.equals("system")) {
            // 回执: 交换收发方后回发 result 消息
            String tmp = msg.from;
            msg.from = msg.to;
            msg.to = tmp;
            // Swapped before the save below, so the stored row's from is this user's address, which
            // NoticeActivtiy and InformActivity read.
            // save msg to db
            AppExecutors.diskIO().execute(() -> {
                // Anything other than Order or Activity, including null, is filed as Inform.
                // newsType is therefore always one of those three constants.
                String newsType;
                if (TextUtils.equals(Message.Order, msg.systemMessageType)) {//订单
                    newsType = msg.systemMessageType = Message.Order;
                } else if (TextUtils.equals(Message.Activity, msg.systemMessageType)) {//活动
                    newsType = msg.systemMessageType = Message.Activity;
                } else {//通知
                    newsType = msg.systemMessageType = Message.Inform;
                }
                msg.save();

                if (TextUtils.isEmpty(newsType)) {
                    return;
                }

                MsgTypeDao unreadDao = AppDatabase.getInstance(App.mContext).unreadDao();

                MsgType unreadData = unreadDao.get(App.myAccount.data.userId, newsType);

                if (unreadData == null) {
                    unreadData = new MsgType();
                }

                unreadData.setUserId(App.myAccount.data.userId);
                // A type with no row yet starts from the count of a new MsgType, so each system
                // message adds exactly one.
                unreadData.setUnread(unreadData.getUnread() + 1);
                unreadData.setType(newsType);
                unreadData.setTime(Long.parseLong(msg.at));
                unreadData.setContent(TextUtils.isEmpty(msg.subject) ? msg.body : msg.subject);
                unreadDao.insert(unreadData);
            });

            // The red-dot total is keyed per user and updated on the calling thread, while the
            // database work above runs later on the disk executor.
            int globalCount = MMKV.defaultMMKV().decodeInt("message_red_dot_count" + Account.curUid(), 0);
            MMKV.defaultMMKV().encode("message_red_dot_count" + Account.curUid(), ++globalCount);

            EventBus.getDefault().post(MyConstants.EVENT_MAIN_FLUSH_DOT);

            msg.type = "result";
            try {
                // The copy is blanked rather than msg, so the posted message keeps its body and
                // subject.
                Message resultMsg = msg.clone();
                resultMsg.body = "";
                resultMsg.subject = "";
                IMClient.getIns().sendMessage(IMUtils.toXml(resultMsg));
            } catch (CloneNotSupportedException e) {

            }

            // These two news types also raise event 1014, on top of the normal system-message
            // handling.
            if (TextUtils.equals(msg.newstype, "sendDoll") || TextUtils.equals(msg.newstype, "addAddr")) {
                EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_ORDER_FLUSH));
            }
        }
        EventBus.getDefault().post(msg);
    }

}
