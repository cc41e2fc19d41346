/*
 * Keeps one long-lived TCP connection to an IM server over Netty. If a MessageLite prototype was
 * registered it uses a protobuf pipeline, otherwise a newline-delimited string pipeline.
 * registerIM stores the target, the handler class names and the prototype, and registers a
 * connectivity broadcast receiver. start resolves a session id and posts run onto a dedicated
 * HandlerThread; run builds the bootstrap, creates the handler reflectively and blocks until the
 * channel closes. Closing a channel fires closeListener, which calls reconnectAfter and so start
 * again, while a failed connect schedules a retry itself; disconnect detaches that listener first
 * so a deliberate close does not reconnect.
 */
package com.talrera.compose.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;
import com.talrera.compose.anotation.Singleton;
import com.talrera.bean.im.InactiveInfo;
import com.talrera.compose.bean.Lock;
import com.talrera.compose.google.GoogleHelper;
import com.talrera.compose.huawei.HwHelper;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.LogUtil;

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
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.channels.UnresolvedAddressException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class IMClient implements Runnable, IIMService {

    /**
     * Created by getIns with double-checked locking; volatile so a thread that sees the reference
     * also sees the constructed object.
     */
    private static volatile IMClient instance;

    /**
     * Static but overwritten through the instance in registerIM, so the last registered host and
     * port win for every connection attempt.
     */
    private static String host = "203.0.113.10";//ip
    private static int port = 8993;//端口

    /**
     * currentDelay returns to baseDelay on a successful connect and grows by baseDelay on each
     * unresolved-address failure, giving retries after 20 s, 30 s, 40 s and so on; other failures
     * retry after the fixed retryDelay.
     */
    private final long baseDelay = 10000;//延迟10s
    private long currentDelay = baseDelay;
    private final long retryDelay = 2000;//延迟2s
    private String handlerClassName = "";
    public Context ctx;
    private HandlerThread handlerThread;
    private Handler handler;
    private Channel channel;
    private IMProtobufReceiverHandler protobufHandler;
    private IMReceiverHandler receiverHandler;

    /**
     * While the bound lock reports locking, the connectivity receiver does not restart the
     * connection.
     */
    private volatile Lock lock = null;

    /**
     * Non-null selects the protobuf pipeline and protobufHandler, and serves as the decoder
     * prototype; null selects the string pipeline and receiverHandler.
     */
    private MessageLite messageLite;
    public String userClassName = "";
    private String sid;                  //登录的sid
    private boolean useNewStream;
    private String userId;               //用户的id
    /**
     * isNoNetwork is set when run finds no network or a handler reports inactivity or an
     * exception, and cleared on a successful connect; isNeedReconnect reads it together with
     * isKill.
     */
    public volatile InactiveInfo inactiveInfo = new InactiveInfo();
    /**
     * Read by initChannel, so a new value from setAllIdleTime takes effect on the next channel
     * built, and only for the string pipeline.
     */
    private long allIdleSeconds = 60;

    @Singleton
    public static IMClient getIns() {
        if (null == instance) {
            synchronized (IMClient.class) {
                if (null == instance) {
                    instance = new IMClient();
                }
            }
        }
        return instance;
    }

    public IMClient() {
    }

    /**
     * Kept as fields so disconnect can remove the same closeListener instance from the close
     * future; a new lambda would not match the registered one.
     */
    FutureListener connectListener = future -> onConnectDone(future);
    FutureListener closeListener = future -> onCloseDone(future);
    private ConnectReceiver connectReceiver;

    private static void closeChannel(Channel channel) {
        if (channel != null) {
            channel.disconnect();
            channel.close();
            System.out.println("IM channel 断开连接");
        }
    }

    private void onConnectDone(Future future) throws Exception {
        if (future.isSuccess()) {
            currentDelay = baseDelay;
            inactiveInfo.isNoNetwork = false;
            LogUtil.dx("IM channel success to connect " + host + " port:" + port);
        } else {
            LogUtil.dx("IM channel fail to connect " + host + " port:" + port);
        }
    }

    private void onCloseDone(Future future) throws Exception {
        // Reconnects immediately whatever the close outcome; this runs only while the listener is
        // still attached, so a close started by disconnect skips it.
        reconnectAfter(0);
        if (future.isSuccess()) {
            LogUtil.dx("IM channel close success");
        } else {
            LogUtil.dx("IM channel close fail");
        }
    }

    private void registerNetworkReceiver(Context context) {
        // Only the first context is kept, as its application context, and it is later used for
        // registering and unregistering the receiver and for network checks.
        if (ctx == null) {
            ctx = context.getApplicationContext();
        }
        if (connectReceiver == null) {
            // When the registering context implements ImActivityListener, the receiver ignores its
            // first broadcast.
            connectReceiver = new ConnectReceiver(context instanceof ImActivityListener);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            ctx.registerReceiver(connectReceiver, filter);
        }
    }

    private void reconnectAfter(long delay) {
        // Clearing the channel lets start post run again, since start only schedules a delayed run
        // when no channel is set.
        channel = null;
        start(sid, delay);
    }

    /**
     * The class needs an accessible no-argument constructor and must be an
     * IMProtobufReceiverHandler; any failure is printed and null is returned.
     */
    public IMProtobufReceiverHandler createIMProtobufHandler(String className) {
        IMProtobufReceiverHandler handler = null;
        try {
            Class<?> tClass = Class.forName(className);
            handler = (IMProtobufReceiverHandler) tClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return handler;
    }

    public IMReceiverHandler createIMReceiverHandler(String className) {
        IMReceiverHandler handler = null;
        try {
            Class<?> tClass = Class.forName(className);
            handler = (IMReceiverHandler) tClass.newInstance();
            // Fields are looked up on the direct superclass only, so the named class must directly
            // extend the class that declares mSid, userClassName, useNewStream and userId. Their
            // values are copied from the state start resolved, so start must have run first.
            Field field = handler.getClass().getSuperclass().getDeclaredField("mSid");
            //如果类中的成员变量为private,在取值时设置  打破封装
            field.setAccessible(true);
            field.set(handler, sid);

            Field classNameField = handler.getClass().getSuperclass().getDeclaredField("userClassName");
            classNameField.setAccessible(true);
            classNameField.set(handler, userClassName);

            Field newStreamField = handler.getClass().getSuperclass().getDeclaredField("useNewStream");
            newStreamField.setAccessible(true);
            newStreamField.set(handler, useNewStream);

            Field userIdField = handler.getClass().getSuperclass().getDeclaredField("userId");
            userIdField.setAccessible(true);
            userIdField.set(handler, userId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return handler;
    }

    public synchronized void disconnect() {
        if (channel == null) {
            return;
        }
        // Clearing sid makes a later start with an empty sid read it again through userClassName.
        sid = "";
        // Removing the listener keeps onCloseDone from scheduling a reconnect for this intentional
        // close.
        channel.closeFuture().removeListener(closeListener);
        Channel oldChannel = channel;
        channel = null;
        // The close runs on a separate single-use thread so the caller does not wait for it;
        // shutdown lets that thread end after the one task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> closeChannel(oldChannel));
        executor.shutdown();
    }


    void clearSid() {
        this.sid = "";
    }

    /**
     * Reports the handler's stream flag rather than the socket state, and false when neither
     * handler has been created.
     */
    public boolean isIMConnected() {
        if (null != receiverHandler) {
            return receiverHandler.isOpenStream();
        } else if (null != protobufHandler) {
            return protobufHandler.isOpenStream();
        }

        return false;
    }

    @Override
    public void registerIM(Context context, String host, int port, String messageHandlerClassName, String classNameSub, MessageLite messageLite) {
        this.host = host;
        this.port = port;
        this.handlerClassName = messageHandlerClassName;
        this.userClassName = classNameSub;
        this.messageLite = messageLite;
        registerNetworkReceiver(context);
    }

    public void restart(String sid) {
        // disconnect drops the close listener, so the old channel's close does not also trigger a
        // reconnect alongside this start.
        disconnect();
        start(sid);
    }

    @Override
    public void run() {

        LogUtil.dx("IM channel run start");

        // No retry is scheduled here; a later connectivity broadcast calls start again.
        if (!LUtils.isNetAvailable(ctx, true)) {
            inactiveInfo.isNoNetwork = true;
            return;
        }

        // A set channel means a connection is already live or in progress, so this run does
        // nothing.
        if (null == channel) {

            Bootstrap bootstrap = new Bootstrap();
            // A fresh event loop group per attempt, released in finally once the channel closes or
            // the connect fails.
            EventLoopGroup group = new NioEventLoopGroup();
            bootstrap.group(group)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.TCP_NODELAY, true)
                    .option(ChannelOption.SO_KEEPALIVE, true)//持续连接状态
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 15 * 1000);


            // A new handler instance is created for every connection attempt, replacing the
            // previous one.
            if (null != messageLite) {
                protobufHandler = createIMProtobufHandler(handlerClassName);
            } else {
                receiverHandler = createIMReceiverHandler(handlerClassName);
            }

            bootstrap.handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel socketChannel) throws Exception {
                    ChannelPipeline p = socketChannel.pipeline();
                    if (IMClient.this.messageLite != null) {
                        // Protobuf frames carry a varint32 length prefix; after 30 s with neither
                        // reads nor writes, ALL_IDLE makes the handler call sendPing.
                        p.addLast("ping", new IdleStateHandler(40, 40, 30, TimeUnit.SECONDS));
                        socketChannel.pipeline().addLast(new ProtobufVarint32FrameDecoder());
                        socketChannel.pipeline().addLast(new ProtobufDecoder(IMClient.this.messageLite));
                        socketChannel.pipeline().addLast(new ProtobufVarint32LengthFieldPrepender());
                        socketChannel.pipeline().addLast(new ProtobufEncoder());
                        socketChannel.pipeline().addLast(protobufHandler);
                    } else {
                        p.addLast("ping", new IdleStateHandler(70, 70, allIdleSeconds, TimeUnit.SECONDS));
                        // Lines longer than 10240 bytes (1024 * 10) are rejected by the decoder
                        // instead of being buffered further.
                        p.addLast(new DelimiterBasedFrameDecoder(1024 * 10, Delimiters.lineDelimiter()));
                        p.addLast(new StringDecoder());
                        p.addLast(new StringEncoder());
                        p.addLast(receiverHandler);
                    }
                }
            });

            LogUtil.dx("IM 开始连接到服务器" + host + ":" + port);
            ChannelFuture future = null;
            try {
                future = bootstrap.connect(new InetSocketAddress(host, port));
                future.addListener(connectListener);
                // Blocks until the connect finishes and throws on failure, which sends control to
                // the catch block.
                Channel ch = future.sync().channel();
                // Synchronized with disconnect so it sees the channel and its close listener
                // together.
                synchronized (this) {
                    channel = ch;
                    ch.closeFuture().addListener(closeListener);
                }
                // Holds the HandlerThread for the whole connection, so runs posted with a delay
                // execute only after this run returns.
                ch.closeFuture().sync();
            } catch (Exception e) {
                // Example: the first unresolved-address failure raises currentDelay from 10000 to
                // 20000 ms before rescheduling; any other exception retries after 2000 ms.
                if (e instanceof UnresolvedAddressException) {
                    currentDelay += baseDelay;
                    reconnectAfter(currentDelay);
                    LogUtil.dx("ConnectTimeoutException*************");
                } else {
                    reconnectAfter(retryDelay);
                }
                e.printStackTrace();
            } finally {
                group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
                LogUtil.dx("IM channel 关闭group");
            }
        } else {
            LogUtil.dx("IM channel is not null");
        }
    }

    /**
     * String pipeline only; returns false when the protobuf pipeline is in use.
     */
    public boolean sendMessage(String s) {
        if (null != receiverHandler) {
            return receiverHandler.sendMessage(s);
        }
        return false;

    }

    public boolean sendMessageV2(Object o) {
        if (null != receiverHandler) {
            // The object is serialized with IMUtils.toXml and sent as a text line.
            return receiverHandler.sendMessage(IMUtils.toXml(o));
        }
        return false;
    }

    public void start(String sid) {
        start(sid, 0);
    }

    public void unregister() {
        if (null != connectReceiver) {
            ctx.unregisterReceiver(connectReceiver);
            connectReceiver = null;
        }

    }

    /**
     * An empty sid is resolved by calling the static curSid, isUseNewStream and curUid on
     * userClassName; a reflection failure is only printed, leaving the earlier values. If sid is
     * still empty, nothing is scheduled.
     */
    public synchronized void start(String sid, long delay) {
        if (TextUtils.isEmpty(sid)) {
            try {
                Class<?> tClass = Class.forName(userClassName);
                Method method = tClass.getDeclaredMethod("curSid");
                this.sid = (String) method.invoke(null);

                Method newStreamMethod = tClass.getDeclaredMethod("isUseNewStream");
                useNewStream = (boolean) newStreamMethod.invoke(null);

                Method userIdMethod = tClass.getDeclaredMethod("curUid");
                userId = (String) userIdMethod.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.sid = sid;
        }
        if (TextUtils.isEmpty(this.sid)) {
            LogUtil.dx("连接IM出错：sid为空，停止连接");
            return;
        }

        if (null != handlerThread) {
            System.out.println("HT state:" + handlerThread.getState().name());
        }

        // A fresh thread posts run at once and ignores delay; on a live thread, run is posted with
        // delay only when no channel exists.
        if (null == handlerThread || (null != handlerThread && Thread.State.TERMINATED.equals(handlerThread.getState()))) {
            handlerThread = new HandlerThread("im");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            handler.post(this);
        } else {
            if (null == channel) {
                handler.postDelayed(this, delay);
            }
        }
    }

    /**
     * Protobuf pipeline only; returns false when the string pipeline is in use.
     */
    public boolean sendMessage(Object msg) {
        if (null != protobufHandler) {
            return protobufHandler.send(msg);
        }

        return false;
    }

    public void bindLock(Lock lock) {
        this.lock = lock;
    }

    public void checkState() {
        System.out.println("the Thread state " + handlerThread.getState().name());
    }

    public IMProtobufReceiverHandler getImProtobufHandler() {
        return protobufHandler;
    }

    public boolean isLock() {
        return (lock != null && lock.locking);
    }

    public boolean isNeedReconnect() {
        // A reconnect is wanted after the network is lost, unless the connection was marked as
        // killed.
        return inactiveInfo.isNoNetwork && !inactiveInfo.isKill;
    }

    public void resetKillStatus(boolean status) {
        inactiveInfo.isKill = status;
    }


    public void setAllIdleTime(long allIdleTime) {
        this.allIdleSeconds = allIdleTime;
    }


    private class ConnectReceiver extends BroadcastReceiver {
        /**
         * Ignores exactly one broadcast, the first one received, when set.
         */
        private boolean skipFirst = true;

        public ConnectReceiver() {
        }

        public ConnectReceiver(boolean theFirst) {
            skipFirst = theFirst;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.dx("IM BroadcastReceiver onReceive");
            if (skipFirst) {
                skipFirst = false;
                return;
            }
            NetworkInfo info = null;
            String action = intent.getAction();
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                info = cm.getActiveNetworkInfo();
            }

            // Runs only when an active network is connected and no lock is held; both order checks
            // run before start, and an empty sid makes start look it up again.
            if (info != null && info.isConnected() && !isLock()) {
                HwHelper.checkOrder(context, false);
                GoogleHelper.INSTANCE.checkOrder(context);
                LogUtil.dx("IM channel 断网重连");
                start(IMClient.this.sid);
            }
        }
    }
}
