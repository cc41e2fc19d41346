package com.talrera.net.im;

import android.os.Handler;
import android.os.Looper;

import com.talrera.service.LogService;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Re-runs pending tasks every 3 seconds on the constructing thread's looper, then calls the
 * listener once the run count is used up.
 */
public class RestartGameRunner {

    private boolean executed; // 执行标示
    private Set<Runnable> pendingTask = new HashSet<>(); // 等待执行的任务
    /**
     * Must be created on a thread that has a Looper.
     */
    private Handler mHandler = new Handler(Looper.myLooper()); // handler切换线程
    private AtomicInteger mCount = new AtomicInteger(); // 记录执行次数
    private long restartCount = 0; // 执行多少次
    private TaskListener mTaskListener; // 执行完毕后回调

    /**
     * 添加重发任务, 每3秒执行一次, 至少执行1次
     */
    public void addTask(Runnable r, long second) {
        // One count covers all tasks, and the last call wins. For example, 10 seconds gives 3
        // runs, and anything under 6 seconds gives 1.
        restartCount = second / 3;
        if (restartCount <= 0) restartCount = 1;
        pendingTask.add(r);
        LogService.writeLogx("重发: 添加游戏重发任务,共需要执行" + restartCount + "次");
    }

    /**
     * 初始化和清除方法
     */
    public void clear() {
        executed = false;
        mCount.set(0);
        // Cancels any queued tick, which ends the self-rescheduling chain.
        mHandler.removeCallbacksAndMessages(null);
        pendingTask.clear();
        LogService.writeLogx("重发: 执行完毕,清除游戏重发任务");
    }

    /**
     * 执行方法
     */
    public void execute() {
        executed = true;
        // Zero only before any addTask.
        if (restartCount == 0) { //重发任务为0
            clear();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int i = mCount.incrementAndGet();
                    // With restartCount 3, tasks run at 3, 6 and 9 seconds. The tick at 12 seconds
                    // clears and notifies.
                    if (i > restartCount) {
                        clear();
                        if (mTaskListener != null) mTaskListener.taskFinished();
                    } else {
                        Iterator<Runnable> iterator = pendingTask.iterator();
                        while (iterator.hasNext()) {
                            Runnable r = iterator.next();
                            r.run();
                            LogService.writeLogx("channel 重发: 执行游戏重发第" + i + "次");
                        }
                        // Schedules the next tick, so each round is 3 seconds after the previous
                        // one finishes.
                        execute();
                    }
                }
            }, 3000);
        }
    }

    /**
     * 移除重发任务
     */
    public void removeTask(Runnable r) {
        if (pendingTask.isEmpty()) return;
        pendingTask.remove(r);
        LogService.writeLogx("重发: 开始游戏有回执,清除游戏重发任务");
    }

    public boolean isExecuting() {
        return executed;
    }

    public void setTaskListener(TaskListener taskListener) {
        this.mTaskListener = taskListener;
    }

    public interface TaskListener {

        void taskFinished();
    }

}
