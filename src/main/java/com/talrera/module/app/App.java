package com.talrera.module.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.ActInfo;
import com.talrera.compose.main.ComposeManager;
import com.talrera.module.ks.KuaiShouManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.constant.MyConstants;
import com.talrera.net.im.RestartGameRunner;
import com.talrera.module.main.WebViewActivity;
import com.talrera.util.NullAdapterFactory;
import com.talrera.voicebroadcast.BuildConfig;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: process-wide state, the stack of open activities and the Retrofit instances.
 * onCreate prepares what every screen uses from the start; baseInit, run once the user has agreed
 * to the privacy terms, starts the compose services.
 */
public class App extends Application {

    public static App app;
    public static Context mContext;
    public static Account myAccount;

    /**
     * All point at AppConfig.API_URL, except dispatchRetrofit (MyConstants.DISPATCH_ADDRESS).
     * noRetryRetrofit does not retry a failed connection.
     */
    public static Retrofit retrofit;
    public static Retrofit economicRetrofit;
    public static Retrofit noRetryRetrofit;
    public static Retrofit logisticsRetrofit;
    public static Retrofit ipv6Retrofit;
    public static Retrofit dispatchRetrofit;
    public static Retrofit activateRetrofit;
    public static Retrofit gamehallRetrofit;
    public static Retrofit H5_PAY_URL;

    public static RestartGameRunner restartGameRunner;

    /**
     * Open activities, oldest first.
     */
    public static List<Activity> myActivities = new ArrayList<>();

    public static int screen_width;
    public static int screen_height;
    /**
     * Taller than 16:9.
     */
    public static boolean isFullScreenPhone;
    public static String curVersion = BuildConfig.VERSION_NAME;
    /**
     * The channel the app was installed from.
     */
    public static String downLoadUrl = BuildConfig.CHANNEL;
    public static String system = "";
    public static String ipv6 = "";
    /**
     * Prefix of image paths that are not full URLs; set by AppConfig.
     */
    public static String LOADIMAGE_URL = "";
    public static String qiNiuUploadUrl = "";
    public static String SAVE_PIC_PATH = "";
    public static long adTimeInterval = -1;

    public static ActInfo limitActInfo;
    public static CountDownTimer buyLimitTimer;
    public static List<ActInfo> buyList = new ArrayList<>();

    private boolean baseInited;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        mContext = getApplicationContext();
        MMKV.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return AppConfig.IS_SHOW_LOG;
            }
        });
        LitePal.initialize(this);
        // ImageUtil and MainFragment display through Universal Image Loader, which needs its configuration first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ComposeManager.init(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screen_width = dm.widthPixels;
        screen_height = dm.heightPixels;
        isFullScreenPhone = screen_width > 0 && (float) screen_height / screen_width > 16f / 9f;
        system = Build.VERSION.RELEASE;
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        SAVE_PIC_PATH = (pictures != null ? pictures : new File(getFilesDir(), "pictures")).getAbsolutePath();

        restartGameRunner = new RestartGameRunner();
        AppConfig.init();
    }

    /**
     * Starts the http, share, pay and web view services; later calls do nothing.
     */
    public void baseInit() {
        if (baseInited) return;
        baseInited = true;
        ComposeManager.injectHttp();
        ComposeManager.injectShare();
        // H5 pay (Alipay 28, WeChat H5): H5 data opens in the pay page (WebViewActivity mode 1), a
        // launch URI in its app; the return comes back as 9988, on which BaseActivity has the order checked.
        ComposeManager.injectPay(new PayAdapter() {
            @Override
            public void onPayH5(FragmentActivity activity, String data, boolean isH5Pay) {
                Intent intent = isH5Pay
                        ? new Intent(activity, WebViewActivity.class).putExtra("url", data).putExtra("tag", 1)
                        : new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                // as AliPay's own launch: only when something on the device takes the intent
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(intent, 9988);
                }
            }
        }, Account.class.getName(), retrofit, economicRetrofit);
        ComposeManager.injectX5();
        KuaiShouManager.INSTANCE.init(this);
    }

    /**
     * Builds the Retrofit instances for the addresses AppConfig holds now.
     */
    static void initRetrofit() {
        OkHttpClient client = AppConfig.getOkHttpClient();
        retrofit = build(AppConfig.API_URL, client);
        economicRetrofit = build(AppConfig.API_URL, client);
        noRetryRetrofit = build(AppConfig.API_URL, client.newBuilder().retryOnConnectionFailure(false).build());
        logisticsRetrofit = build(AppConfig.API_URL, client);
        ipv6Retrofit = build(AppConfig.API_URL, client);
        activateRetrofit = build(AppConfig.API_URL, client);
        gamehallRetrofit = build(AppConfig.API_URL, client);
        H5_PAY_URL = build(AppConfig.API_URL, client);
        dispatchRetrofit = build(MyConstants.DISPATCH_ADDRESS, client);
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().registerTypeAdapterFactory(new NullAdapterFactory()).create()))
                .build();
    }

    public static int dip2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void addActivity(Activity activity) {
        myActivities.add(activity);
    }

    public static void remove(Activity activity) {
        myActivities.remove(activity);
    }

    /**
     * Finishes and forgets every open activity of class clazz.
     */
    public static void removeAct(Class<? extends Activity> clazz) {
        Iterator<Activity> iterator = myActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass() == clazz) {
                if (!activity.isFinishing()) activity.finish();
                iterator.remove();
            }
        }
    }

    /**
     * True when the newest open activity is of class clazz.
     */
    public static boolean isMyTopAct(Class<? extends Activity> clazz) {
        return !myActivities.isEmpty() && myActivities.get(myActivities.size() - 1).getClass() == clazz;
    }

    /**
     * Finishes every open activity, before the process is killed or a new screen takes over.
     */
    public static void cleanBeforeKick() {
        for (Activity activity : new ArrayList<>(myActivities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        myActivities.clear();
    }
}
