package com.talrera.compose.main;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;
import com.talrera.compose.anotation.Helper;
import com.talrera.compose.bean.Lock;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.ShareParams;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.bugly.IBuglyService;
import com.talrera.compose.im.IIMService;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.compose.net.HttpDownloadAdapter;
import com.talrera.compose.net.IHttpService;
import com.talrera.compose.oaid.AppIdsUpdater;
import com.talrera.compose.oaid.IOAIDService;
import com.talrera.compose.pay.IPayService;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.share.GoogleLoginActivity;
import com.talrera.compose.share.IShareService;
import com.talrera.compose.share.QQShareActivity;
import com.talrera.compose.share.ShareManager;
import com.talrera.compose.share.SinaShareActivity;
import com.talrera.compose.share.WxShareActivity;
import com.talrera.compose.util.LUtils;
import com.talrera.compose.util.LogUtil;

import java.lang.reflect.Constructor;

import retrofit2.Retrofit;

/**
 * The one door to the compose services (pay, share and login, http, IM, OAID, Bugly, X5). Each
 * service interface names its implementation with {@link Helper}; the implementation is created
 * from that name on first use. The platform credentials are read from the application meta-data
 * (WX_APP_ID, WX_APP_SECRET, QQ_APP_ID, SINA_APP_ID, SINA_APP_SECRET, SINA_REDIRECT_URL); a missing
 * one is empty.
 */
public class ComposeManager {

    private static volatile ComposeManager instance;

    public static Context mContext;
    public static ShareManager shareManager;
    /**
     * The picture to share: a Bitmap cannot travel in the share activity's intent.
     */
    public static Bitmap shareBitmap;
    /**
     * The IM server, as injectIM was given it.
     */
    public static String imHost;
    public static int imPort;

    private static IPayService payService;
    private static IHttpService httpService;
    private static IOAIDService oaidService;
    private static IBuglyService buglyService;

    private String wechatAppId = "";
    private String wechatAppSecret = "";
    private String qqAppId = "";
    private String sinaAppId = "";
    private String sinaAppSecret = "";
    private String sinaRedirectUrl = "";

    public static ComposeManager getInstance() {
        if (instance == null) {
            synchronized (ComposeManager.class) {
                if (instance == null) {
                    instance = new ComposeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context and reads the platform credentials. Runs before any other call.
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
        ComposeManager m = getInstance();
        m.wechatAppId = meta("WX_APP_ID");
        m.wechatAppSecret = meta("WX_APP_SECRET");
        m.qqAppId = meta("QQ_APP_ID");
        m.sinaAppId = meta("SINA_APP_ID");
        m.sinaAppSecret = meta("SINA_APP_SECRET");
        m.sinaRedirectUrl = meta("SINA_REDIRECT_URL");
    }

    private static String meta(String key) {
        return LUtils.getMetaValue(mContext, key);
    }

    /**
     * Creates the implementation that the interface's Helper annotation names.
     */
    @SuppressWarnings("unchecked")
    static <T> T create(Class<T> service) {
        Helper helper = service.getAnnotation(Helper.class);
        if (helper == null) {
            throw new IllegalArgumentException(service.getName() + " names no implementation");
        }
        try {
            Constructor<?> constructor = Class.forName(helper.value()).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + helper.value(), e);
        }
    }

    // ---- http

    public static synchronized void injectHttp() {
        if (httpService == null) {
            httpService = create(IHttpService.class);
            httpService.registerHttp(mContext);
        }
    }

    private static IHttpService http() {
        injectHttp();
        return httpService;
    }

    public static <T> void get(LifecycleOwner owner, IRequestApi api, OnHttpListener<T> listener) {
        http().get(owner, api, listener);
    }

    /**
     * The file goes to the compose folder of the app's external files, under fileName.
     */
    public static void download(Context context, String url, String fileName, HttpDownloadAdapter adapter) {
        http().download(context instanceof LifecycleOwner ? (LifecycleOwner) context : null, url, fileName, adapter);
    }

    public static void upload(LifecycleOwner owner, UploadType type, HttpAdapter adapter) {
        http().upload(owner, type, adapter);
    }

    // ---- share and third-party login

    public static synchronized void injectShare() {
        if (shareManager == null) {
            ShareManager manager = (ShareManager) create(IShareService.class);
            shareManager = manager;
            manager.registerShare(mContext);
        }
    }

    public static ShareManager getShareManager() {
        injectShare();
        return shareManager;
    }

    /**
     * Opens the share screen of shareParams.shareType: "wx" (flag 1 for moments), "qq" or "sina";
     * another platform is only logged.
     */
    public static void share(Context context, ShareParams shareParams) {
        injectShare();
        shareBitmap = shareParams.bitmap;
        shareParams.bitmap = null;
        switch (String.valueOf(shareParams.shareType)) {
            case ShareManager.TYPE_QQ:
                QQShareActivity.start(context, shareParams);
                break;
            case ShareManager.TYPE_SINA_WEIBO:
                SinaShareActivity.start(context, shareParams);
                break;
            case ShareManager.TYPE_WX:
                WxShareActivity.start(context, shareParams);
                break;
            default:
                LogUtil.dx("没有此分享平台: " + shareParams.shareType);
                break;
        }
    }

    /**
     * Starts the login of platform "wx", "qq", "sina" or "google"; the result comes as a
     * ThirdPartyRespond on EventBus. Another platform is only logged.
     */
    public static void login(Context context, String platform) {
        injectShare();
        switch (platform) {
            case ShareManager.TYPE_WX:
                WxShareActivity.start(context);
                break;
            case ShareManager.TYPE_QQ:
                QQShareActivity.start(context);
                break;
            case ShareManager.TYPE_SINA_WEIBO:
                SinaShareActivity.start(context);
                break;
            case ShareManager.TYPE_GOOGLE:
                GoogleLoginActivity.start(context);
                break;
            default:
                LogUtil.dx("没有此登录平台: " + platform);
                break;
        }
    }

    // ---- pay

    /**
     * className names the account class with static curUid, payWxType and payAliType; orders go
     * through payRetrofit, and payWxRetrofit serves WeChat where it differs.
     */
    public static synchronized void injectPay(PayAdapter interrupt, String className, Retrofit payRetrofit,
                                              Retrofit payWxRetrofit) {
        if (payService == null) {
            payService = create(IPayService.class);
        }
        payService.initPay(interrupt, className);
        payService.createPayService(payRetrofit, payWxRetrofit);
    }

    public static void payV2(FragmentActivity activity, PayReqV2 payReq, PayAdapter callback) {
        if (payService == null) {
            throw new UnsupportedOperationException("你必须先初始化支付配置");
        }
        payService.payV2(activity, payReq, callback);
    }

    // ---- IM

    /**
     * Registers the IM server and the handler and user classes (by name); restartIM connects.
     */
    public static void injectIM(String host, int port, String handlerClassName, String userClassName) {
        imHost = host;
        imPort = port;
        IIMService im = IMClient.getIns();
        im.registerIM(mContext, host, port, handlerClassName, userClassName, null);
    }

    /**
     * Reconnects with the session of the user class; while lock is locking, a network change does
     * not reconnect.
     */
    public static void restartIM(Lock lock) {
        IMClient client = IMClient.getIns();
        client.bindLock(lock);
        client.restart("");
    }

    public static void disconnectIM() {
        IMClient.getIns().disconnect();
    }

    // ---- device id, crash reports, web view

    public static void injectIMEI(Application context, boolean shouldWait, AppIdsUpdater updater) {
        IOAIDService oaid = oaid();
        oaid.setShouldWait(shouldWait);
        oaid.registerOAIDInner(context, updater);
    }

    public static void reqNewOAID() {
        oaid().reqNewOAID();
    }

    private static synchronized IOAIDService oaid() {
        if (oaidService == null) {
            oaidService = create(IOAIDService.class);
        }
        return oaidService;
    }

    public static void injectBuglyInfo(String deviceId, String userId) {
        synchronized (ComposeManager.class) {
            if (buglyService == null) {
                buglyService = create(IBuglyService.class);
            }
        }
        buglyService.setUserInfo(mContext, deviceId, userId);
    }

    public static void injectX5() {
        IX5Service x5 = create(IX5Service.class);
        x5.registerX5(mContext);
    }

    // ---- credentials

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getSinaAppId() {
        return sinaAppId;
    }

    public String getSinaAppSecret() {
        return sinaAppSecret;
    }

    public String getSinaRedirectUrl() {
        return sinaRedirectUrl;
    }
}
