package com.talrera.net.im;

import android.text.TextUtils;

import com.talrera.bean.ConflictInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.Message;
import com.talrera.bean.im.PingBean;
import com.talrera.constant.MyConstants;
import com.talrera.constant.Xmlns;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.MyContext;
import com.talrera.module.main.MainFragment;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.MsgType;
import com.talrera.repository.dao.MsgTypeDao;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Netty handler for the IM link, reading whole string frames. Outgoing traffic through
 * sendMessage(String) is allowed only after channelActive has stored the context and the server
 * has answered the stream open.
 */
public class IMReceiverHandler extends SimpleChannelInboundHandler<String> {

    private static final String NoChannelId = "No ChannelId";
    private String mChannelId = NoChannelId;
    private String mSid = "";
    private boolean mOpenStream;
    private ChannelHandlerContext channelCtx;

    public IMReceiverHandler(String sid) {
        this.mSid = sid;
    }

    private void openStream(ChannelHandlerContext ctx) {
        // Sent once the server has reported a channel id. The server's "<stream:stream" reply sets
        // mOpenStream in channelRead0.
        String msg = "<stream:stream sessionId=\"" + mSid + "\" " + "xmlns:ns2=\"jabber:client\" " + "xmlns:stream=\"http://etherx.jabber.org/streams\"" + "/>";
        sendMessage(ctx, msg);

        LogService.writeLogx("连接IM服务器成功，发送开流协议");
    }

    private void sendMessage(ChannelHandlerContext ctx, String msg) {
        LogUtil.i("retro LOG_SEND:" + msg);
        ctx.writeAndFlush(msg);
    }


    // 处理心跳
    private void sendPing(ChannelHandlerContext ctx, PingBean pingBean) {
        if (pingBean != null) {
            sendMessage(ctx, pingBean.toString());
        } else {
            // Until a channel id has arrived, an all-idle event sends nothing, because the ping
            // address is built from that id.
            if (!NoChannelId.equals(mChannelId)) {
                PingBean ping = new PingBean();
                ping.from = mChannelId + "@mk";
                ping.to = "ping.mk";
                ping.id = mChannelId;
                ping.type = "set";
                sendMessage(ctx, ping.toString());
            }
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        channelCtx = ctx;

        LogService.writeLogx("channel 激活");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Resetting here makes sendMessage(String) refuse until a new connection repeats the whole
        // handshake.
        mOpenStream = false;
        channelCtx = null;
        mChannelId = NoChannelId;

        LogService.writeLogx("channel 失活");
        super.channelInactive(ctx);
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);

        LogUtil.d("channel 注册");
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);

        LogUtil.d("channel 注销");
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        LogService.writeLogx("im exceptionCaught:" + cause.getMessage());
        // The channel is not closed here. Only the IMClient flag is raised.
        IMClient.INACTIVE = true;
    }


    public boolean isOpenStream() {
        return mOpenStream;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);

        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            if (e.state().equals(IdleState.READER_IDLE)) {
                LogUtil.d("im read 空闲");
                // Closing on read idle leads to channelInactive, which clears the connection
                // state.
                ctx.close();
            } else if (e.state().equals(IdleState.WRITER_IDLE)) {
                LogUtil.d("im write 空闲");
            } else if (e.state().equals(IdleState.ALL_IDLE)) {
                LogUtil.d("im  空闲");
                sendPing(ctx, null);
            }
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, String msg) throws Exception {

        String logMsg = msg + "   channelId>>>" + mChannelId;

        LogUtil.i("retro LOG_RECV:" + logMsg);
        LogService.writeLog(App.mContext, logMsg);

        if (msg.contains(Xmlns.PING)) {
            PingBean pingBean = null;
            pingBean = IMUtils.parseXml(msg, PingBean.class);
            if (pingBean != null) {
                if (TextUtils.equals(pingBean.type, "set")) {
                    pingBean.to = pingBean.from;
                    pingBean.type = "result";
                    pingBean.from = pingBean.to;
                    sendPing(ctx, pingBean);
                }

            }

            // Ping frames never reach the iq or message branches. Only pings of type "set" get an
            // answer.
            return;
        }


        if (msg.startsWith("<iq")) {
            if (msg.contains("jabber:connect:channel")) {

                // The non-greedy group takes the first channelId. If none matches, the old id is
                // kept and the stream is still opened.
                final Pattern pattern = Pattern.compile("<channelId>(.+?)</channelId>");// 正则语法
                Matcher mt = pattern.matcher(msg);
                if (mt.find()) {

                    mChannelId = mt.group(1);
                }

                openStream(ctx);
            }
            if (msg.contains("accountConflict")) {
                LogUtil.d("被挤下线了!!!");
                // Posted sticky so that subscribers registered later still receive the conflict.
                EventBus.getDefault().postSticky(new ConflictInfo(true));
                return;
            }
            // Adding 7 skips `xmlns="`. Then cutting one character before the next '>' drops the
            // closing quote. For example, `<iq type="get" xmlns="jabber:iq:a">` gives
            // "jabber:iq:a". This assumes xmlns is the last attribute in the tag.
            String xmlns = msg.substring(msg.indexOf("xmlns=") + 7, msg.length());
            xmlns = xmlns.substring(0, xmlns.indexOf(">") - 1).replace("\"", "");
            // The body runs from the first '>' to "</iq>". An iq with no "</iq>" makes indexOf
            // return -1, and substring throws.
            String body = msg.substring(msg.indexOf(">") + 1, msg.indexOf("</iq>"));

            IMUtils.mappingXml(xmlns, body, msg);
        } else if (msg.startsWith("<message")) {
            Message message;
            message = IMUtils.parseXml(msg, Message.class);

            // A missing timestamp is filled with the current epoch seconds, so Long.parseLong
            // below gets a number.
            if (TextUtils.isEmpty(message.at)) {
                message.at = System.currentTimeMillis() / 1000 + "";
            }

            if (message.type.equals("system")) {
                AppExecutors.diskIO().execute(() -> {
                    // Every value that is not Order or Activity, null included, becomes Inform.
                    if (TextUtils.equals(Message.Order, message.systemMessageType)) {
                        message.systemMessageType = Message.Order;
                    } else if (TextUtils.equals(Message.Activity, message.systemMessageType)) {
                        message.systemMessageType = Message.Activity;
                    } else {
                        message.systemMessageType = Message.Inform;
                    }

                    //存到数据库
                    message.save();
                    // 未读数加1
                    if (!TextUtils.isEmpty(message.systemMessageType)) {
                        MsgTypeDao dao = AppDatabase.getInstance(App.mContext).unreadDao();
                        // Unread counters are kept per user id and system message type. A new row
                        // starts at 0, so it is stored as 1.
                        MsgType msgType = dao.get(App.myAccount.data.user_id, message.systemMessageType);
                        if (null == msgType) {
                            msgType = new MsgType();
                        }
                        msgType.setUserId(App.myAccount.data.user_id);
                        msgType.setUnread(msgType.getUnread() + 1);
                        msgType.setType(message.systemMessageType);
                        msgType.setTime(Long.parseLong(message.at));
                        msgType.setContent(TextUtils.isEmpty(message.subject) ? message.body : message.subject);
                        dao.insert(msgType);
                    }
                });
                // This MMKV red-dot counter is kept per uid, separately from the database counter
                // updated above.
                int unreadCount = MMKV.defaultMMKV().decodeInt("message_red_dot_count" + Account.curUid(), 0);
                unreadCount++;
                MMKV.defaultMMKV().encode("message_red_dot_count" + Account.curUid(), unreadCount);
                EventBus.getDefault().post(MyConstants.EVENT_MAIN_FLUSH_DOT);

                String from = message.from;
                message.from = message.to;
                message.to = from;
                message.type = "result";
                // The acknowledgement is a clone with body and subject cleared. The swap above
                // changes message itself, so the subscribers at the post below see from/to swapped
                // and type "result".
                Message staticMsg = message.clone();
                staticMsg.body = "";
                staticMsg.subject = "";
                sendMessage(ctx, IMUtils.toXml(staticMsg));

                if (TextUtils.equals(message.newstype, "sendDoll") || TextUtils.equals(message.newstype, "addAddr")) {
                    EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_ORDER_FLUSH));
                }
            }
            EventBus.getDefault().post(message);
        } else if (msg.contains("sessionId is invalid") || msg.contains("not login")) {// 登录过期
            // Drops the session and logs in again quietly off the calling thread.
            IMClient.getIns().invalidateSession();
            AppExecutors.diskIO().execute(new QuietLoginRunner(Account.curSid()));
        } else if (msg.contains("<stream:stream")) {
            mOpenStream = true;
            if (!TextUtils.isEmpty(MyContext.gameState.roomId)) { //说明在游戏中
                EventBus.getDefault().post(MyConstants.EVENT_ENTERROOM_AGAIN);
            }
            MainFragment.isLoginSuccess = true;
        }
    }

    /**
     * Returns false without sending when there is no network, no channel or no open stream. A
     * reconnect starts only when there is no channel. With a channel but no stream, the handshake
     * in progress is left to finish.
     */
    boolean sendMessage(String text) {
        if (!APPUtils.isNetworkAvailable(App.mContext)) {
            ToastUtil.show("网络不给力");
            LogService.writeLogx("没有网络: " + text);
            return false;
        }
        if (channelCtx == null || !mOpenStream) {
            if (text.contains("jabber:iq:doll:gameStart")) {
                ToastUtil.show("服务器连接异常，尝试重连中...");
            }
            if (channelCtx == null) { //只在channelCtx为空时重连
                IMClient.getIns().start(Account.curSid());
            }
            LogService.writeLogx("im未连接: " + text);
            return false;
        }
        channelCtx.writeAndFlush(text);
        LogUtil.i("retro LOG_SEND:" + text);
        LogService.writeLog(App.mContext, text);
        return true;
    }
}
