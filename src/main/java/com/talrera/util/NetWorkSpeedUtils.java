/*
 * Samples received traffic once a second and writes a speed and network-type line to LogService.
 * startShowNetSpeed seeds the baseline fields lastRxTotal and lastSampleTime on a one-shot
 * executor thread, then schedules showNetSpeed on a Timer. Each showNetSpeed call turns the KB
 * delta since the previous sample into KB/s and then moves the baseline forward. Sampling
 * continues until stopCheckNetSpeed cancels the Timer.
 */
package com.talrera.util;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;

import com.talrera.service.LogService;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetWorkSpeedUtils {
    private Context context;
    private Handler handler;

    public NetWorkSpeedUtils(Context context, Handler mHandler) {
        this.context = context;
        this.handler = mHandler;
    }

    public void showNetSpeed() {
        long nowTotalRxBytes = getRxKilobytes();
        LogService.writeLog(context, "总流量数额:" + nowTotalRxBytes);
        long nowTimeStamp = System.currentTimeMillis();
        // The KB delta times 1000, divided by elapsed ms, gives KB/s. For example, going from 1000
        // to 1050 KB over 1000 ms gives 50 KB/s, which the next line puts in the third tier (above
        // 30, at most 70).
        float netSpeed = (nowTotalRxBytes - lastRxTotal) * 1000f / (nowTimeStamp - lastSampleTime);// 毫秒转换

        lastSampleTime = nowTimeStamp;
        lastRxTotal = nowTotalRxBytes;
        String testSpeed = ">>>实时网速为" + netSpeed + "KB/s";
        String netStrinfo = (netSpeed <= 20 ? "差" : (netSpeed <= 30 ? "较差" : (netSpeed <= 70 ? "一般" : (netSpeed > 70 ? "较好" : "差")))) + testSpeed;
        int netWorkType = APPUtils.getNetWorkType(context);
        // Codes -1 to 4 from APPUtils.getNetWorkType each pick their own prefix, and any other
        // code gets the wifi prefix.
        switch (netWorkType) {
            case -1:// 错误网络连接
                netStrinfo = "当前网络错误,网络状态为：" + netStrinfo;
                break;
            case 1:
                netStrinfo = "当前网络为4G网络,网络状态为：" + netStrinfo;
                break;
            case 2:
                netStrinfo = "当前网络为3G网络,网络状态为：" + netStrinfo;
                break;
            case 3:
                netStrinfo = "当前网络为2G网络,网络状态为：" + netStrinfo;
                break;
            case 4:
                netStrinfo = "当前没有网络,网络状态为：" + netStrinfo;
                break;
            default:
                netStrinfo = "当前网络为wifi,网络状态为：" + netStrinfo;
                break;
        }
        LogService.writeLog(context, netStrinfo);
    }

    private long lastRxTotal = 0;
    private long lastSampleTime = 0;

    // 获得当前的网速流量，每隔1秒获取一次
    TimerTask speedTask = new TimerTask() {
        public void run() {
            showNetSpeed();
        }
    };
    private Timer timer;

    public void stopCheckNetSpeed() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public NetWorkSpeedUtils(Context context) {
        this.context = context;
    }

    // 获取总的接受流量(KB)，包含Mobile和WiFi等
    private long getRxKilobytes() {
        // When the per-uid counter is unsupported this returns 0. Otherwise it returns the
        // device-wide received total in KB, so 2,097,152 bytes becomes 2048.
        long rxKilobytes0 = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        if (rxKilobytes0 == TrafficStats.UNSUPPORTED) {
            return 0L;
        }
        return TrafficStats.getTotalRxBytes() / 1024;
    }

    public static NetWorkSpeedUtils newInstance(Context context) {
        return new NetWorkSpeedUtils(context);
    }

    public void startShowNetSpeed() {
        // Cancelling first means a second start call still leaves only one Timer running.
        stopCheckNetSpeed();
        final Timer newTimer = timer = new Timer();
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.submit(new Runnable() {
            @Override
            public void run() {
                lastRxTotal = getRxKilobytes();
                lastSampleTime = System.currentTimeMillis();
                speedTask = new TimerTask() {
                    public void run() {
                        showNetSpeed();
                    }
                };
                newTimer.schedule(speedTask, 1000L, (1000L)); // 延时1000ms后执行，1000ms执行一次
            }
        });
        // shutdown lets the submitted task finish and then frees the executor thread, while the
        // Timer keeps running on its own thread.
        pool.shutdown();
    }
}
