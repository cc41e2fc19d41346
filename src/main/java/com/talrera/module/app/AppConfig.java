package com.talrera.module.app;

import android.content.Context;
import android.text.TextUtils;

import com.talrera.constant.MyConstants;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.voicebroadcast.BuildConfig;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Where the app's servers are. Two environments, OPERATION and TEST, each with its own host; the
 * choice is kept in MMKV under "environment" ("OPERATION" or "TEST", OPERATION when unset).
 * <p>
 * The server setting of the machine, the system property {@value #SERVER_PROPERTY} =
 * HOST:HTTP_PORT:IM_PORT (for example 127.0.0.1:18080:18993), is read once at start; when it is
 * set, the API, dispatch and H5 addresses are http://HOST:HTTP_PORT/ and the IM server is
 * HOST:IM_PORT, whatever the environment.
 */
public class AppConfig {

    public enum Environment {
        TEST, OPERATION
    }

    public static final String SERVER_PROPERTY = "dajiale.server";

    private static final String OPERATION_HOST = "app.example";
    private static final String TEST_HOST = "app-test.example";
    private static final int DEFAULT_IM_PORT = 8993;

    public static Environment environment = Environment.OPERATION;

    public static boolean ENABLE_DATA_DOT = false;
    public static boolean isPlugin = false;
    public static boolean IS_SHOW_LOG = BuildConfig.DEBUG;
    /**
     * The app name the server is told in plugin builds; HomeActivity takes it from its intent.
     */
    public static String appname = "";

    /**
     * Host, HTTP port and IM port of the server setting; null when it is not set.
     */
    private static String serverHost;
    private static int serverHttpPort;
    private static int serverImPort;

    private static OkHttpClient okHttpClient;

    /**
     * Base of the API, ending in "/".
     */
    public static String API_URL;
    public static String H5URL;
    public static String PHP_API_URL;
    public static String IMAGE_URL;
    public static String H5_GOODS_MALL;
    public static String USERAGREEMENT_URL;
    public static String PRIVCY_USERAGREEMENT_URL;
    public static String H5Task;
    public static String QUESTION_URL;
    public static String APPLY_SALE_URL;
    public static String APPLY_SALE_Detail_URL;
    public static String SALE_LIST_URL;
    public static String PK_SHARE_ENTER_ROOM;
    public static String PK_RANK;
    public static String H5_SHARE_FANSHANG;
    public static String H5_Postage_Rule;
    public static String H5INVITE;
    public static String EXCHANGE_URL;
    public static String COUPON_USE_RULES;
    public static String H5_GOODS_POINT_DETAIL;
    public static String DD_SINA_HOME_PAGE = "https://weibo.com/";

    /**
     * Reads the server setting and the stored environment, then sets every address.
     */
    static void init() {
        parseServerSetting(System.getProperty(SERVER_PROPERTY));
        String stored = MMKV.defaultMMKV().decodeString("environment", Environment.OPERATION.name());
        environment = Environment.TEST.name().equals(stored) ? Environment.TEST : Environment.OPERATION;
        switchEnvironment();
    }

    static void parseServerSetting(String setting) {
        serverHost = null;
        if (TextUtils.isEmpty(setting)) return;
        String[] parts = setting.trim().split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException(SERVER_PROPERTY + " must be HOST:HTTP_PORT:IM_PORT, not " + setting);
        }
        serverHost = parts[0];
        serverHttpPort = Integer.parseInt(parts[1]);
        serverImPort = Integer.parseInt(parts[2]);
    }

    private static String baseUrl(Environment env) {
        if (serverHost != null) return "http://" + serverHost + ":" + serverHttpPort + "/";
        return "https://" + (env == Environment.TEST ? TEST_HOST : OPERATION_HOST) + "/";
    }

    /**
     * Points every address at the servers of the current environment and rebuilds App's Retrofit
     * instances for them.
     */
    public static void switchEnvironment() {
        MyConstants.DISPATCH_1 = baseUrl(Environment.OPERATION);
        MyConstants.DISPATCH_2 = baseUrl(Environment.TEST);
        MyConstants.DISPATCH_ADDRESS = environment == Environment.TEST ? MyConstants.DISPATCH_2 : MyConstants.DISPATCH_1;

        API_URL = baseUrl(environment);
        H5URL = API_URL;
        PHP_API_URL = API_URL;
        IMAGE_URL = serverHost != null ? API_URL : "https://media.example/";
        H5_GOODS_MALL = H5URL + "view?name=mall.html";
        USERAGREEMENT_URL = PHP_API_URL + "protocol/userAgreement?project=djl";
        PRIVCY_USERAGREEMENT_URL = PHP_API_URL + "protocol/privacyAgreement?project=djl";
        H5Task = H5URL + "view?name=task.html";
        QUESTION_URL = H5URL + "view?name=question.html";
        APPLY_SALE_URL = H5URL + "view?name=apply_sale.html&orderId=";
        APPLY_SALE_Detail_URL = H5URL + "view?name=sale_detail.html&afterSalesOrderSn=";
        SALE_LIST_URL = H5URL + "view?name=sale_list.html";
        PK_SHARE_ENTER_ROOM = H5URL + "client/pk_share/index?inventId=%s&type=%s&userId=%s&avatar=%s";
        PK_RANK = H5URL + "client/pk_rank/index?from_type=android";
        H5_SHARE_FANSHANG = H5URL + "client/share_fanshang/index?share_username=%s&doll_id=%s"
                + "&game_record_id=%s&share_time=%s&from_type=%s";
        H5_Postage_Rule = H5URL + "view?name=postage_rule.html";
        H5INVITE = H5URL + "view?name=invite.html";
        EXCHANGE_URL = H5URL + "view?name=exchange.html";
        COUPON_USE_RULES = H5URL + "view?name=coupon_rule.html";
        H5_GOODS_POINT_DETAIL = H5URL + "view?name=%s.html&id=%s&goodsType=%s";

        App.LOADIMAGE_URL = IMAGE_URL;
        App.qiNiuUploadUrl = API_URL;
        getDispatchAddress();
        App.initRetrofit();
    }

    /**
     * The IM server that the dispatch address of the current environment serves.
     */
    public static void getDispatchAddress() {
        if (serverHost != null) {
            MyConstants.IM_HOST = serverHost;
            MyConstants.IM_PORT = serverImPort;
        } else {
            MyConstants.IM_HOST = environment == Environment.TEST ? TEST_HOST : OPERATION_HOST;
            MyConstants.IM_PORT = DEFAULT_IM_PORT;
        }
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Opens the Room database off the main thread once a user is known.
     */
    public static void initDataBase(String userId) {
        final Context context = App.mContext;
        AppExecutors.diskIO().execute(() -> {
            AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
            LogService.writeLogx("数据库已打开, 用户: " + userId);
        });
    }
}
