/*
 * Process-wide static state shared by activities and game screens: flags, the names of the current
 * and last paused activity, and the pause and login times. Activities call onPause and onResume
 * from their own lifecycle, and onResume restarts the IM connection after a long stay in the
 * background. init guarantees a non-null account. finishRoomActivity closes game room activities
 * tracked in App.myActivities.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talrera.bean.Data;
import com.talrera.bean.HomeAnimation;
import com.talrera.bean.ThemeEntity;
import com.talrera.bean.account.Account;
import com.talrera.bean.im.AfterPlayWindow;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.FlowInfo;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.compose.im.IMClient;
import com.talrera.module.app.App;
import com.talrera.module.wawajiLive.GameState;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyContext {
    public static List<Announcement.Bean> announcement;
    public static boolean inKefuConversation = false;
    public static boolean showAfterPlayDialog = false;
    public static boolean needUpdateCredit = false;

    public static boolean isBjRestoreTimeOut = false;

    public static boolean beenKickOut = false;

    public static boolean maintain = false;  //是否处于维护状态

    public static boolean inLogin = false;
    public static long loginTime = 0;  //退出登录或者完成登录之后的时间


    public static List<Integer> bajiRecord = new ArrayList<>();  //最近的游戏记录
    public static String lastActivity = "";

    public static HomeAnimation mHomeAnimation;
    public static AfterPlayWindow afterPlay;

    public static RedPacketConfig redpackConfig = new RedPacketConfig();

    public static String extInfo;
    static String curActivity = "";
    static boolean appResumed = false;
    public static GameState gameState = new GameState();
    public static Long pausedAtElapsedRealtime = null;

    public static FlowInfo flowInfo = new FlowInfo();

    //活动是否开始
    public static String gameStart = "";

    /**
     * 是否展示微信支付
     */
    public static boolean showWxPay = true;
    /**
     * 在线客服弹出的问题
     */
    public static String Kefu_roi = "";

    //当前主题
    public static ThemeEntity mTheme;

    public static String shareType = "1";

    /**
     * finish娃娃机游戏房间
     */
    public static void finishRoomActivity() {
        // An explicit iterator lets matched entries be removed during the loop without a
        // ConcurrentModificationException.
        final Iterator<Activity> iterator = App.myActivities.iterator();

        List<Class<?>> gameActivities = new ArrayList<>();
        gameActivities.add(WaWaLiveRoomActivity.class);

        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // This is an exact class match, so subclasses of WaWaLiveRoomActivity are not
            // finished. Matched entries leave the list even when they are already finishing.
            if (gameActivities.contains(activity.getClass())) {
                if (!activity.isDestroyed() && !activity.isFinishing())
                    activity.finish();

                iterator.remove();
            }
        }
    }

    public static void init(Context ctx) {
        Account account = App.myAccount;
        // Double-checked: the unlocked test skips the lock on the common path, and the re-read
        // under the lock stops two threads from both replacing the account.
        if (account == null || account.data == null) {

            synchronized (MyContext.class) {
                account = App.myAccount;
                if (account == null || account.data == null) {
                    // The whole account is replaced, not only its data, even when only data was
                    // null.
                    App.myAccount = new Account();
                    App.myAccount.data = new Data();
                }
            }

        }
    }

    public static void onPause(Activity act) {
        appResumed = false;
        lastActivity = act.getClass().getName();
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // the background duration stays correct.
        pausedAtElapsedRealtime = SystemClock.elapsedRealtime();
    }

    public static void onResume(Activity act) {
        appResumed = true;
        curActivity = act.getClass().getName();

        // lastActivity keeps a name only when the activity that resumed differs from the one that
        // paused.
        if (lastActivity.equals(curActivity)) {
            lastActivity = "";
        }

        // Example: paused at 10,000 ms and resumed at 26,000 ms gives 16,000 > 15,000, so IM
        // reconnects; a gap of exactly 15,000 ms does not.
        if (pausedAtElapsedRealtime != null && (SystemClock.elapsedRealtime() - pausedAtElapsedRealtime) > (15 * 1000)) {
            IMClient.getIns().start(Account.curSid());
            LogUtil.d("connecting to IM while restore from background");
        }
    }

    /**
     * 最近100s登录过
     */
    public static boolean hasLoginRecently() {
        // 100000 ms is 100 s. Because loginTime starts at 0, this is also true during the first
        // 100 s after device boot.
        return inLogin || SystemClock.elapsedRealtime() - loginTime < 100000;
    }

    public static boolean isAppShown() {
        return appResumed;
    }

    public static boolean isCurrentAct(Activity act) {
        // Compares by class name, so any instance of the same activity class counts as current.
        return curActivity.equals(act.getClass().getName());
    }

}
