/*
 * Keeps one Netty TCP connection for the current session id and exchanges newline-delimited UTF-8
 * strings over it. start records the sid and posts run onto a dedicated HandlerThread. run
 * connects and then blocks that thread until the channel closes; after that, closeListener or the
 * catch block calls start again with the same sid. disconnect clears the sid and the channel so
 * these restarts stop, and the connectivity receiver that init registers calls start when the
 * network returns. mSid and mChannel are shared by caller threads and the handler thread; start,
 * disconnect and the post-connect check synchronize on the instance.
 */
package com.talrera.net.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.talrera.bean.account.Account;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.QuietLoginRunner;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.Delimiters;
import io.netty.handler.codec.string.LineEncoder;
import io.netty.handler.codec.string.LineSeparator;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.CharsetUtil;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.net.InetSocketAddress;
import java.nio.channels.UnresolvedAddressException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class IMClient implements Runnable {

    /**
     * Volatile so the double-checked locking in init publishes a fully built instance.
     */
    private static volatile IMClient INSTANCE;
    private final Context ctx;
    private HandlerThread handlerThread;
    private Handler handler;
    public static String HOST = "192.168.20.136";
    public static int PORT = 8993;
    private ConnectReceiver receiver;
    /**
     * Base retry delay of 10 s, and the step added for each unresolved-host failure.
     */
    private final long INCREMENT = 10 * 1000L;

    private IMReceiverHandler imHandler;

    private IMClient(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Returns null until init has run.
     */
    public static IMClient getIns() {
        return INSTANCE;
    }

    /**
     * Only the first call creates the instance, and it keeps the application context. Every call
     * reaches registerReceiver, which registers only once.
     */
    public static void init(Context ctx) {
        if (INSTANCE == null) {
            synchronized (IMClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IMClient(ctx.getApplicationContext());
                }
            }
        }
        INSTANCE.registerReceiver(ctx);
    }

    private void registerReceiver(Context ctx) {
        if (this.receiver == null) {
            // Skips the first broadcast only when the context passed to init implements
            // IgnorFirstConnect.
            this.receiver = new ConnectReceiver(ctx instanceof IgnorFirstConnect);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.ctx.registerReceiver(receiver, filter);
        }
    }

    // 默认状态
    public static volatile boolean INACTIVE = false;

    private long mRetryDelay = INCREMENT;

    /**
     * Clearing mChannel lets start post run again. If disconnect has already emptied mSid, start
     * returns at once and no reconnect happens.
     */
    private void restartOnFailure(long delay) {
        mChannel = null;
        start(mSid, delay);
    }

    public void checkState() {
        System.out.println("the Thread state " + handlerThread.getState().name());
    }

    /**
     * Clears the sid and removes closeListener before closing, so this close does not trigger
     * restartOnFailure. The close runs on a one-off executor thread, and shutdown lets that single
     * task finish before the thread ends.
     */
    public synchronized void disconnect() {
        mSid = "";
        if (mChannel == null) {
            return;
        }
        mChannel.closeFuture().removeListener(closeListener);
        final Channel fc = this.mChannel;
        mChannel = null;

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                if (fc != null) {
                    fc.disconnect();
                    fc.close();
                    System.out.println("断开连接");
                }
            }
        });
        executor.shutdown();
    }


    // 使sid失效
    void invalidateSession() {
        // With the sid blank, later restarts through start return early. A connect that completes
        // after this sees the mismatch and closes its channel.
        mSid = "";
    }

    public boolean isIMConnected() {
        // Reports true when no connection attempt has created a handler yet.
        if (imHandler != null) {
            return imHandler.isOpenStream();
        }
        return true;
    }


    public void restart(String sid) {
        disconnect();
        start(sid);
    }

    @Override
    public void run() {
        LogService.writeLogx("channel run start");
        if (!APPUtils.isNetAvailable(ctx)) {
            LogService.writeLogx("channel no Network");
            // 无网络，等待网络接口广播接收，通知联网后重新建立连接
            INACTIVE = true;
            return;
        }
        // A channel already exists, so a duplicate post does not open a second connection.
        if (mChannel != null) {
            LogService.writeLogx("channel channel null");
            return;
        }

        Bootstrap b = new Bootstrap();
        // Each attempt gets its own event loop group, which is shut down in finally.
        EventLoopGroup group = new NioEventLoopGroup();
        b.group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, Boolean.TRUE)
                .option(ChannelOption.SO_KEEPALIVE, Boolean.TRUE)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 15000);
        // Captures the sid this attempt connects for; the new receiver handler is bound to it.
        final String sid = mSid;
        imHandler = new IMReceiverHandler(sid);

        b.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) throws Exception {
                ChannelPipeline p = ch.pipeline();
                // Splits incoming text at \n or \r\n; a frame over 8192 bytes raises a decoder
                // error.
                p.addLast(new DelimiterBasedFrameDecoder(8192, Delimiters.lineDelimiter()));
                p.addLast(new StringDecoder());
                p.addLast(new LineEncoder(LineSeparator.UNIX, CharsetUtil.UTF_8));
                // Emits IdleStateEvents after 70 s without a read, 70 s without a write, or 60 s
                // without either.
                p.addLast("ping", new IdleStateHandler(70, 70, 60, TimeUnit.SECONDS));
                p.addLast(imHandler);
            }
        });
        LogService.writeLogx("开始连接到服务器" + HOST + ":" + PORT);
        try {
            // sync blocks until the connect finishes; a failure throws and goes to the catch
            // block.
            ChannelFuture future = b.connect(new InetSocketAddress(HOST, PORT)).addListener(connectListener).sync();
            synchronized (this) {
                mChannel = future.channel();
                // If disconnect or restart changed the sid during the connect, the new channel is
                // closed at once.
                if (!sid.equals(mSid)) {
                    mChannel.close();
                }
            }
            ChannelFuture closeFuture = mChannel.closeFuture();
            // Blocks until the channel closes; closeListener then restarts with no delay.
            closeFuture.addListener(closeListener).sync();
        } catch (Exception e) {
            // Unresolved hosts back off by 10 s more each time: 20 s, 30 s, and so on. A
            // successful connect resets the delay to 10 s. Other errors retry after the current delay.
            if (e instanceof UnresolvedAddressException) {
                mRetryDelay += INCREMENT;
                restartOnFailure(mRetryDelay);
                LogService.writeLogx("ConnectTimeoutException*************");
            } else {
                restartOnFailure(mRetryDelay);
            }
            e.printStackTrace();
        } finally {
            // Quiet period 0 and timeout 1 s, so the group stops quickly before any retry.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            LogService.writeLogx("channel 关闭group");
        }
    }

    FutureListener connectListener = new FutureListener() {
        @Override
        public void operationComplete(final Future future) throws Exception {
            if (future.isSuccess()) {
                // A successful connect resets the backoff to the 10 s base.
                mRetryDelay = INCREMENT;
                INACTIVE = false;
                LogService.writeLogx("channel success to connect " + HOST);
            } else {
                LogService.writeLogx("channel fail to connect " + HOST);
            }
        }
    };

    FutureListener closeListener = new FutureListener() {
        @Override
        public void operationComplete(final Future future) throws Exception {
            // Any close that disconnect did not start schedules an immediate reconnect with the
            // current sid.
            restartOnFailure(0);
            if (future.isSuccess()) {
                LogService.writeLogx("channel close success");
            } else {
                LogService.writeLogx("channel close fail");
            }
        }
    };

    private Channel mChannel;

    private String mSid;

    public boolean sendMessage(String msg) {
        // Returns false when no connection attempt has happened yet.
        if (imHandler != null) {
            return imHandler.sendMessage(msg);
        }
        return false;
    }

    /**
     * 将绑定的数据转化成Xml发送
     */
    public boolean sendObject(Object msg) {
        if (imHandler != null) {
            String xml = IMUtils.toXml(msg);
            return imHandler.sendMessage(xml);
        }
        return false;
    }

    public void start(String sid) {
        start(sid, 0);
    }

    public void unregister() {
        if (receiver != null) {
            ctx.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public synchronized void start(String sid, long delay) {
        // An empty sid is ignored, which is how cleared sessions stop reconnecting.
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        mSid = sid;

        if (this.handlerThread != null) {
            System.out.println("HT state:" + this.handlerThread.getState().name());
        }
        // A new or terminated thread gets run posted at once, ignoring delay. A live thread with
        // no channel gets run after delay; for example, restartOnFailure(20000) runs it 20 s
        // later.
        if (this.handlerThread == null || Thread.State.TERMINATED.equals(this.handlerThread.getState())) {
            this.handlerThread = new HandlerThread("im");
            this.handlerThread.start();
            this.handler = new Handler(this.handlerThread.getLooper());
            handler.post(this);
        } else {
            if (mChannel == null) {
                handler.postDelayed(this, delay);
            }
        }
    }

    private class ConnectReceiver extends BroadcastReceiver {

        /**
         * This constructor skips the first broadcast.
         */
        public ConnectReceiver() {
            first = true;
        }

        private boolean first;

        public ConnectReceiver(boolean first) {
            this.first = first;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogService.writeLogx("im BroadcastReceiver onReceive");
            // 忽略第一次广播
            if (this.first) {
                this.first = false;
                return;
            }
            // Only connectivity changes reach the reconnect check.
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conn != null ? conn.getActiveNetworkInfo() : null;
            // Reconnects only when a network is connected and no quiet login holds
            // QuietLoginRunner.lock, using the current account sid.
            if (null != networkInfo && networkInfo.isConnected() && QuietLoginRunner.lock != null && !QuietLoginRunner.lock.locking) {
                LogService.writeLogx("断网重连im");
                start(Account.curSid());
            }
        }
    }
}
