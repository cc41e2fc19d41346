/*
 * Samples the received-byte total once a second and logs an estimated download speed with a
 * quality label and the network type. The log goes to both LogUtil and LogService.
 * startShowNetSpeed first cancels any running timer, then on a pooled thread records a baseline
 * byte count and time and schedules a repeating TimerTask. Each tick computes KB/s from the deltas
 * and makes the new reading the next baseline. stopCheckNetSpeed cancels the timer. The two
 * baseline fields are written by the pool thread and then by the timer thread.
 */
package com.talrera.net;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;

import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetWorkSpeedUtils {
    private ExecutorService executorService;
    private Handler mHandler;
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    private Context context;
    private Timer timer;

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            showNetSpeed();
        }
    };


    public NetWorkSpeedUtils(Context context) {
        this.context = context;
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
    }

    public NetWorkSpeedUtils(Context context, Handler mHandler) {
        this.context = context;
        this.mHandler = mHandler;
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
    }

    public static NetWorkSpeedUtils newInstance(Context context) {
        return new NetWorkSpeedUtils(context);
    }


    /**
     * Returns 0 when per-UID stats are unsupported (-1). Otherwise it returns the device-wide
     * received total divided by 1024, so speeds are in KB.
     */
    private long getTotalRxBytes() {
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == -1 ?
                0 : (TrafficStats.getTotalRxBytes() / 1024);
    }

    public void startShowNetSpeed() {
        stopCheckNetSpeed();
        // The new timer is captured locally, so the submitted job schedules on the timer made by
        // this call even if the timer field is reassigned meanwhile.
        final Timer newTimer = timer = new Timer();
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                // The baseline is set before the first tick, one second later, so the first
                // reading covers about one second.
                lastTotalRxBytes = getTotalRxBytes();
                lastTimeStamp = System.currentTimeMillis();

                task = new TimerTask() {
                    @Override
                    public void run() {
                        showNetSpeed();
                    }
                };
                newTimer.schedule(task, 1000, 1000); // 1s后启动任务，每1s执行一次

            }
        });
    }


    private void showNetSpeed() {
        long nowTotalRxBytes = getTotalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        // Delta KB times 1000 over elapsed ms gives KB/s as a float: 60 KB over 1000 ms gives 60.0.
        float netSpeed = (nowTotalRxBytes - lastTotalRxBytes) * 1000f / (nowTimeStamp - lastTimeStamp);

        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;

        String netSpeedState = "";
        String netState = ">>>实时网速为" + netSpeed + "kb/s";

        // Thresholds in KB/s: up to 20 is poor, up to 50 fair, up to 100 good, and above 100
        // excellent. A 0/0 reading, where two ticks share a timestamp with no new bytes, gives
        // NaN, fails every comparison and lands in the else branch as poor.
        if (netSpeed <= 20) {
            netSpeedState = "差";
        } else if (netSpeed <= 50) {
            netSpeedState = "一般";
        } else if (netSpeed <= 100) {
            netSpeedState = "良好";
        } else if (netSpeed > 100) {
            netSpeedState = "优";
        } else {
            netSpeedState = "差";
        }

        String netSpeedStateT = netSpeedState + netState;

        String netType = "";
        // Any code other than the listed ones is reported as WiFi.
        switch (APPUtils.getNetWorkType(context)) {
            case 1://4g
                netType = "当前网络为4G网络,网络状态为：";
                break;
            case 2://3g
                netType = "当前网络为3G网络,网络状态为：";
                break;
            case 3://2g
                netType = "当前网络为2G网络,网络状态为：";
                break;
            case 4://无网络
                netType = "当前没有网络,网络状态为：";
                break;
            case -1://错误
                netType = "当前网络错误,网络状态为：";
                break;
            default:
                netType = "当前网络为wifi,网络状态为：";
                break;
        }

        netType = netType + netSpeedStateT;
        LogUtil.d(netType);
        LogService.writeLog(context, netType);

    }

    public void stopCheckNetSpeed() {
       if(timer!=null){
           // A cancelled Timer cannot schedule again, so the field is nulled and the next start
           // creates a fresh one; purge drops the cancelled task from the queue.
           timer.cancel();
           timer.purge();
           timer=null;
       }
    }

}
