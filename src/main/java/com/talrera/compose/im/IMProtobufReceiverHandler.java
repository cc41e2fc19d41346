/*
 * Base Netty inbound handler for the protobuf IM connection, where subclasses supply openStream,
 * sendPing and handleMsgReceived. channelActive calls openStream and then stores the context,
 * which send needs together with active, a flag this class only ever clears. channelInactive and
 * exceptionCaught set the shared client's isNoNetwork flag, and an ALL_IDLE event triggers
 * sendPing. Each send outcome is posted to EventBus as a LogInfo.
 */
package com.talrera.compose.im;

import com.google.protobuf.MessageLite;
import com.talrera.compose.bean.LogInfo;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.LogUtil;
import com.talrera.compose.util.ToastUtil;

import de.greenrobot.event.EventBus;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public abstract class IMProtobufReceiverHandler extends ChannelInboundHandlerAdapter {


    private static final String NO_CHANNEL_ID = "No ChannelId";
    protected ChannelHandlerContext ctx;
    protected boolean active;
    protected String channelId = NO_CHANNEL_ID;
    
    protected String sid = "";
    

    /**
     * Returns false with a toast when there is no network or the stream is not open, and true
     * after writeAndFlush. Every path posts a LogInfo describing the message.
     */
    protected boolean send(Object msg) {
        LogInfo logInfo = new LogInfo();
        if (!LUtils.isNetworkAvailable(IMClient.getIns().ctx)) {
            ToastUtil.show("网络不给力");
            logInfo.message = "没有网络: " + msg;
            EventBus.getDefault().post(logInfo);
            return false;
        }
        if (null != ctx && active) {
            ctx.writeAndFlush(msg);
            logInfo.message = msg.toString();
            LogUtil.i("IM-> retro LOG_SEND:" + msg);
            EventBus.getDefault().post(logInfo);
            return true;
        } else {
            ToastUtil.show("服务器连接异常，尝试重连中...");
            if (null == ctx) {
                // Only a missing context triggers a restart; with the empty default sid, start
                // looks the sid up through the client's user class.
                IMClient.getIns().start(sid);
            }
            logInfo.message = "im未连接: " + msg;
            EventBus.getDefault().post(logInfo);
            return false;
        }
    }


    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        // An exception from openStream is swallowed so the context is still stored; openStream
        // must use its parameter, since the field is set only afterwards.
        try {
            openStream(ctx);
        } catch (Exception e) {
        }
        this.ctx = ctx;

        LogUtil.dx("IM-> 激活");

    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Clearing the flag and context makes send report not connected until the next activation.
        active = false;
        this.ctx = null;
        channelId = NO_CHANNEL_ID;
        IMClient.getIns().inactiveInfo.isNoNetwork = true;
        LogUtil.dx("IM-> 失活");
        super.channelInactive(ctx);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        LogUtil.dx("IM-> channelRead--recv " + msg + "   channelId>>>" + channelId);
        // Assumes the upstream ProtobufDecoder produced a MessageLite.
        handleMsgReceived((MessageLite) msg);
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);
        LogUtil.dx("IM-> 注册");
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
        super.channelUnregistered(ctx);
        LogUtil.dx("IM-> 注销" + "\n");

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        LogUtil.dx("IM-> 异常 exceptionCaught " + cause.getMessage());
        // Only marks the client; the channel itself is not closed here.
        IMClient.getIns().inactiveInfo.isNoNetwork = true;
    }


    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            if (e.state().equals(IdleState.READER_IDLE)) {
                LogUtil.d("IM-> read 空闲");
            } else if (e.state().equals(IdleState.WRITER_IDLE)) {
                LogUtil.d("IM-> write 空闲");
            } else if (e.state().equals(IdleState.ALL_IDLE)) {
                LogUtil.d("IM->  空闲");
                // Only the all-idle state sends a ping; read-only and write-only idleness are just
                // logged.
                sendPing(ctx);
            }
        }
    }

    public abstract void handleMsgReceived(MessageLite msg);

    public abstract void sendPing(ChannelHandlerContext ctx);

    public abstract void openStream(ChannelHandlerContext ctx);

    protected void afterOpenStream(ChannelHandlerContext ctx) {

    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) {
        ctx.flush();
    }

    /**
     * Stays false until a subclass sets active.
     */
    public boolean isOpenStream() {
        return active;
    }

}
