package com.talrera.compose.im;

import android.text.TextUtils;

import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.LogUtil;
import com.talrera.compose.util.ToastUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base Netty handler for text mode: one XML frame per line each way. The handler answers pings and
 * opens the stream itself: after connecting, the server names the channel in an iq of namespace
 * jabber:connect:channel, this side answers with a stream:stream frame carrying the session id,
 * and the server's stream:stream reply opens the stream. Messages (frames starting with
 * "&lt;message") go to handleMsgReceived; every other frame, the stream reply included, goes to
 * handleCustomMsgReceived.
 * <p>
 * IMClient sets mSid, userClassName, useNewStream and userId by reflection, under these names, on
 * the direct superclass of the handler it creates.
 */
public abstract class IMReceiverHandler extends SimpleChannelInboundHandler<String> {

    private static final String NO_CHANNEL_ID = "No ChannelId";
    private static final String PING_XMLNS = "urn:xmpp:ping";
    private static final Pattern CHANNEL_ID = Pattern.compile("<channelId>(.+?)</channelId>");

    private String mSid = "";
    private String userClassName = "";
    private boolean useNewStream;
    private String userId = "";

    private String mChannelId = NO_CHANNEL_ID;
    private volatile boolean mOpenStream;
    private volatile ChannelHandlerContext channelCtx;

    /**
     * A frame that starts with "&lt;message".
     */
    public abstract void handleMsgReceived(String message);

    /**
     * Any other frame that is not a ping or the channel iq.
     */
    public abstract void handleCustomMsgReceived(String message);

    public boolean isOpenStream() {
        return mOpenStream;
    }

    /**
     * Returns false without sending when there is no network, no channel or no open stream. With
     * no channel, a connect is started.
     */
    public boolean sendMessage(String text) {
        if (!LUtils.isNetworkAvailable(IMClient.getIns().ctx)) {
            ToastUtil.show("网络不给力");
            LogUtil.dx("没有网络: " + text);
            return false;
        }
        ChannelHandlerContext ctx = channelCtx;
        if (ctx == null || !mOpenStream) {
            if (text.contains("jabber:iq:doll:gameStart")) {
                ToastUtil.show("服务器连接异常，尝试重连中...");
            }
            if (ctx == null) {
                IMClient.getIns().start(mSid);
            }
            LogUtil.dx("im未连接: " + text);
            return false;
        }
        write(ctx, text);
        return true;
    }

    private void write(ChannelHandlerContext ctx, String text) {
        LogUtil.dx("IM-> LOG_SEND:" + text);
        ctx.writeAndFlush(text + "\n");
    }

    private void openStream(ChannelHandlerContext ctx) {
        write(ctx, "<stream:stream sessionId=\"" + mSid + "\" xmlns:ns2=\"jabber:client\" "
                + "xmlns:stream=\"http://etherx.jabber.org/streams\"/>");
    }

    private void sendPing(ChannelHandlerContext ctx) {
        // The ping address is built from the channel id, so nothing is sent before it arrives.
        if (!NO_CHANNEL_ID.equals(mChannelId)) {
            write(ctx, ping(mChannelId + "@mk", "ping.mk", mChannelId, "set"));
        }
    }

    private static String ping(String from, String to, String id, String type) {
        return "<iq from=\"" + from + "\" to=\"" + to + "\" id=\"" + id + "\" type=\"" + type + "\">"
                + "<ping xmlns=\"" + PING_XMLNS + "\"/></iq>";
    }

    private static String attribute(String frame, String name) {
        Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(frame);
        return m.find() ? m.group(1) : "";
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        channelCtx = ctx;
        LogUtil.dx("IM-> channel 激活");
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        mOpenStream = false;
        channelCtx = null;
        mChannelId = NO_CHANNEL_ID;
        IMClient.getIns().inactiveInfo.isNoNetwork = true;
        LogUtil.dx("IM-> channel 失活");
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        LogUtil.dx("IM-> exceptionCaught:" + cause.getMessage());
        IMClient.getIns().inactiveInfo.isNoNetwork = true;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent) evt).state();
            if (state == IdleState.READER_IDLE) {
                // Nothing heard, pings included: the link is dead, and the close reconnects.
                LogUtil.d("IM-> read 空闲");
                ctx.close();
            } else if (state == IdleState.ALL_IDLE) {
                sendPing(ctx);
            }
            return;
        }
        super.userEventTriggered(ctx, evt);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, String msg) throws Exception {
        msg = msg.trim();
        if (msg.isEmpty()) return;
        LogUtil.dx("IM-> LOG_RECV:" + msg + "   channelId>>>" + mChannelId);

        if (msg.contains(PING_XMLNS)) {
            // Only a ping of type "set" is answered, from and to swapped.
            if (TextUtils.equals(attribute(msg, "type"), "set")) {
                write(ctx, ping(attribute(msg, "to"), attribute(msg, "from"), attribute(msg, "id"), "result"));
            }
            return;
        }
        if (msg.startsWith("<message")) {
            handleMsgReceived(msg);
            return;
        }
        if (msg.startsWith("<iq") && msg.contains("jabber:connect:channel")) {
            Matcher mt = CHANNEL_ID.matcher(msg);
            if (mt.find()) {
                mChannelId = mt.group(1);
            }
            openStream(ctx);
            return;
        }
        if (msg.startsWith("<stream:stream")) {
            mOpenStream = true;
        }
        handleCustomMsgReceived(msg);
    }
}
