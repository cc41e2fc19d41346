/*
 * Holds process-wide values in three kinds: int message codes (EVENT_ in the 1000s and 2000s,
 * LOGTYPE_ from 20 to 30, Req codes), string constants, and non-final static fields that carry
 * runtime state such as device ids, reservation ids and the IM server address. The static final
 * int and String fields with literal initializers are compile-time constants, so Java inlines
 * their values into every class that reads them; changing one here takes effect there only after
 * those classes are rebuilt. Fields without final are plain shared variables: any code can
 * overwrite them, and every reader sees the latest write.
 */
package com.talrera.constant;

/**
 * 常量集合
 */
public class MyConstants {

    /**
     * Values taken in this first block are 1000 through 1014, then 1022, 1027 and 1031.
     */
    public static final int EVENT_MAIN_FLUSH = 1000;//刷新桌面数据
    public static final int EVENT_MAIN_FLUSH_DOT = 1001;//桌面数据效果
    public static final int EVENT_MAIN_FLUSH_DOT_2 = 1002;//桌面数据效果
    public static final int EVENT_WWJ_LIST_FLUSH = 1003;//娃娃机列表刷新

    //消息处理
    public static final int EVENT_ENTERROOM_AGAIN = 1004;//再次进入游戏房间
    public static final int EVENT_SHOW_NOTICE_NOW = 1005;//展示全局公告
    public static final int EVENT_SHOW_WW_BANGDAN = 1006;
    public static final int EVENT_SHOW_WW_DETAIL = 1007;

    public static final int EVENT_APP_UPDATE = 1008;//版本更新
    public static final int EVENT_APP_IGNORE_UPDATE = 1009;//忽略版本更新
    /**
     * Shares the value 1010 with ReqBuyCoin, so the EVENT_ and Req families cannot be told apart
     * if they pass through one switch.
     */
    public static final int EVENT_ACT_DOT = 1010;//活动数据刷新，用作小红点
    public static final int EVENT_ORDER_COMMIt = 1011;//订单提交
    public static final int EVENT_HIDE_CONVERT_FRGAMENT = 1012;//返回隐藏兑换区域
    public static final int EVENT_SHARED = 1013;//好友分享成功通知
    public static final int EVENT_ORDER_FLUSH = 1014;//订单刷新通知
    public static final int EVENT_SHOW_DOLL = 1022;

    public static final int EVENT_REMIND_CHANGE = 1027;//通知绑定提醒改变
    public static final int EVENT_ADDR_DONE = 1031;
    /**
     * The second block runs from 2000 up to 2106, with gaps at 2009, at 2027 and from 2052 to
     * 2098.
     */
    public static final int EVENT_ALIPAY_CANCEL = 2000;//支付宝失败
    public static final int EVENT_CANCEL_WXPAY = 2001;//微信取消支付
    public static final int EVENT_LOGIN = 2002;//登陆
    public static final int EVENT_KEFU_MSG = 2003;//客服新消息
    public static final int EVENT_UPDATE_USER = 2004;//用户信息更改
    public static final int EVENT_RAIN_END = 2005;//红包雨结束
    public static final int EVENT_HUAWEI_PAY =2006  ;//华为支付
    public static final int EVENT_HUAWEI_PAY2 =2007  ;//华为支付
    public static final int EVENT_TASK_AWARD = 2008;//任务中心任务奖品
    public static final int EVENT_BIND_CLOSE = 2010;//关闭绑定
    public static final int EVENT_PUSH_JUMP = 2011;
    public static final int EVENT_REFRESH_WEB = 2012;//刷新web
    public static final int EVENT_BAJI_MONGOLIAN = 2013;//霸机蒙层
    public static final int EVENT_COMPANY = 2014;//公众号的关注
    public static final int EVENT_MAINTAIN = 2015;//维护公告
    public static final int EVENT_AL_PAY = 2015;
    public static final int EVENT_BAJI_ORDER_HANDLER = 2016;
    public static final int EVENT_CLOSE_WAWA_DETAILS = 2017;
    public static final int EVENT_MAIN_FRAG_HEAD_HIDE = 2018;//首页碎片头部隐藏
    public static final int EVENT_MAIN_COLLECTION_DOT = 2019;
    public static final int EVENT_FINISH_DOLL = 2020;//支付上分成功的更新消息，给分类里面的数据使用
    public static final int EVENT_BUY_POSTAGE_SUCCESS = 2021;//运费补差成功
    public static final int EVENT_ADDR_CLEARD = 2022;//地址已删除
    public static final int EVENT_GO_ON_REVERSE = 2023;//可以继续翻盘
    public static final int EVENT_SHOW_REWARD_DESC = 2024;//故事展示
    public static final int EVENT_welcome_ = 2025;//欢迎
    public static final int EVENT_CALL_H5_PAY_COMPLETE = 2025;
    public static final int EVENT_ROOM_DAILY_DIALOG = 2026;//日志
    public static final int EVENT_WWJ_AGROA_LIST_FLUSH = 2028;
    public static final int EVENT_GIVE_GIFT_REFASH = 2029;//tab的刷新
    public static final int EVENT_VIVO_JUMP = 2030;
    public static final int EVENT_TimeLimit_Welfare = 2031;//限时福利
    public static final int EVENT_TimeLimit_Welfare_Refresh = 2032;//限时福利刷新
    public static final int EVENT_H5_PAY_SUCCESS = 2033;//H5支付成功
    public static final int EVENT_FLUSH_PURCHARSE = 2034;//刷新购买
    public static final int EVENT_FLUSH_BAOJIA_GUIDE = 2035;//砸车导航
    public static final int EVENT_FLUSH_ORDER_LIST = 2036;//刷新订单信息
    public static final int EVENT_FLUSH_ONLINE_BOX = 2037;//刷新在线惊喜宝箱礼包的状态
    public static final int EVENT_FLUSH_ORDER_DETAIL = 2022;//刷新订单详情

    /**
     * Has no EVENT_ prefix but continues the 2000 sequence at 2038.
     */
    public static final int REFRESH_AMOUNT = 2038;
    public static final int EVENT_FLUSH_ONLINE_BOX_TIME = 2039;//刷新在线宝箱时间


    public static final int EVENT_MAIN_FLUSH_ONLY_CURRENT = 2040;//刷新单独
    public static final int EVENT_REFRESH_LIMIT_CHARGE = 2041;//刷新充值限时
    public static final int EVENT_BUY_LIMIT_SHOWING = 2042;
    public static final int EVENT_BUY_LIMIT_TEXT = 2043;
    public static final int EVENT_BUY_LIMIT_MAKE_TIMER = 2044;
    public static final int EVENT_SHARE_CLOSE_DIALOG = 2045;
    public static final int EVENT_CHANGE_GOODS_FINISH = 2046;
    public static final int EVENT_FLUSH_LOTTERY = 2047;
    public static final int EVENT_FLUSH_CONVERT_CENTER_DOLLNUMBER = 2048;
    public static final int EVENT_NEW_USER_EXIT = 2049;
    public static final int EVENT_COMPLAINT_SUBMISSION_COMPLETE = 2050;
    public static final int EVENT_CUCHONG_BAJI_SUCCESS = 2051;
    /**
     * Numbering jumps here from 2051 to 2099; the codes from here to 2106 are consecutive.
     */
    public static final int EVENT_CLOSE_WX_ENTRY = 2099;
    public static final int EVENT_WX_LAUNCH = 2100;
    public static final int EVENT_SYSTEM_FAILURE = 2101;
    public static final int EVENT_CHARGE_NEW_REG_SUCCESS = 2102;
    public static final int EVENT_ENTER_PK_LIVEROOM_SUCCESS = 2103;
    public static final int EVENT_GLOBAL_NOTICE_SWITCH = 2104;
    public static final int EVENT_SELECT_FINISH = 2105;
    /**
     * 2106 is the highest EVENT_ value in the class.
     */
    public static final int EVENT_CLOSE_PERMISSION = 2106;
    //event 统计网络状态
    public static int EVENT_NetWork_Change = 520;

    /**
     * LOGTYPE_ codes are consecutive from 20 to 30, below every EVENT_ value in this class.
     */
    public static final int LOGTYPE_EXIT_ROOM = 20;
    public static final int LOGTYPE_OWN_GIVEUP = 21;
    public static final int LOGTYPE_TIME_OUT_GIVEUP = 22;
    public static final int LOGTYPE_BAJI_GIVEUP = 23;
    public static final int LOGTYPE_BAJI_SECCESS = 24;
    public static final int LOGTYPE_BAJI_TIME_OUT = 25;
    public static final int LOGTYPE_BAJI_SUCCESS_GIVIUP = 26;//霸机成功放弃
    public static final int LOGTYPE_BAJI_SUCCESS_TIME_OUT = 27;

    public static final int LOGTYPE_NO_LEBI = 28;
    public static final int LOGTYPE_UNDERSTOCK = 29;//库存不足
    public static final int LOGTYPE_MACHINE_EXCEPTION = 30;

    /**
     * Unlike its three siblings it is not final, so it is read at runtime and can be reassigned.
     * It takes 1010, while the others use 1000, 1002 and 1003, and ReqDollRecord's 1000 equals
     * EVENT_MAIN_FLUSH.
     */
    public static int ReqBuyCoin = 1010;
    public static final int ReqDollRecord = 1000;
    public static final int ReqExGoogs = 1002;
    public static final int ReqPreChoose = 1003;

    public static final String IS_SHOW_GUIDE = "is_show_guide";
    /**
     * Non-final and shared: whatever value was last assigned is what every reader gets.
     */
    public static String IMEI = "";
    @Deprecated
    public static String OAID = "";
    /**
     * A plain int starting at 0; each assignment replaces the previous value, so only the latest
     * entered machine is kept.
     */
    public static int MY_ENTER_DOLLID = 0;//我进入的娃娃机

    @Deprecated
    public static String MY_ENTER_ROOMID = "";//我进入的房间



    /**
     * Non-final, unlike the final keys around it, so this string can be changed at runtime.
     */
    public static String Postage = "postage";
    public static final String SoundControl = "sound_control";//是否打开声音  true打开，false关闭
    public static String Push_Jump_Url = "";//推送的跳转Url

    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";


    public static final String PassUpdate = "pass_update";

    public static final String VerSensiWord = "_v_s_w_d";


    public static final String Live = "live";
    public static final String InviteCode = "ivt_cd";
    public static final String InviteQrCode = "ivt_qrcd";
    public static final String VersionInfo = "alwefjinfo";
    public static final String ARROA_LIVE_GUIDE = "arroa_live_guide";
    public static final String NEW_USER_EXIT_ROOM = "new_user_exit_room";


    public static final String THEME_INFO = "theme_info";//首页主题信息
    public static final String TOWN_INFO = "town_info";//城市信息
    public static final String ApkUrl = "apk_url";


    public static final String Doll = "doll";
    public static final String ACTIVE = "active";
    public static final String LastVerison = "latest_ver";
    public static final String Date = "date";//存储的日期
    public static final String AppealTips = "appeal_tips";//申诉文字
    public static final String CashPayTips = "cahpayts";//提现限制
    public static final String VersionDot = "versionDot";//新版本状态
    public static final String ThirdLoginData = "third_llld";
    public static final String KefuMsg = "kefu_m_c30";
    public static final String NewmsgTip = "newmsgtip";
    /**
     * Written in the XMPP jabber:iq namespace form, unlike the snake_case strings around it.
     */
    public static final String AWARD_TOAST_XMLNS = "jabber:iq:room:onlineAwardToast";
    public static final String FANS_GROUP_RED_DOT = "fans_group_red_dot";
    public static final String MAIN_NOW_VERSION = "main_now_version";
    public static final String MAIN_BANNER = "main_banner";
    public static final String SAVE_SENSITIVE_WORLD = "save_sensitive_world";//敏感词
    public static final String INVITE_DOT = "invite_dot";//邀请红点
    public static final String ACTIVITY_DIALOG = "activity_dialog";//活动弹屏
    public static final String EXIT_PURCHASE = "exit_purchase";//最后一次退出购买页的时间
    public static final String REGISTER_OR_BACK_PURCHASE = "register_or_back_purchase";//每次注册成功或者从后台切到前台都需要弹出
    public static final String SHOW_COUPON_DOT = "show_coupon_dot";//优惠券的围绕圈
    public static final String RECOMMEND_ROOM = "recommend_room";
    public static final String RECOMMEND_ROOM_OVER = "recommend_room_over";



    public static final String MAIN_WWJ = "main_wwj";//主页娃娃机按钮展示状态
    public static final String MAIN_WWJ_ACT_REQUEST_TIME = "main_wwj_act_request_time";//娃娃机活动请求时间
    public static final String MAIN_WWJ_TYPE = "main_wawa_type";//小的娃娃机的type
    public static final String MAIN_WWJ_ICON = "main_wawa_icon";//小的娃娃机的图标
    public static final String ORDER_ID = "order_id";//当orderId存在的时候是跳转的订单信息

    public static final String MESSAGE_RED_DOT = "message_red_dot";//消息小红点
    public static final String MESSAGE_RED_DOT_COUNT = "message_red_dot_count";//消息小红点数量



    public static final String ISSHOWBUYDIALOG = "is_show_buy_dialog";//是否展示再次兑换优惠券的dialog


    /**
     * These channel strings are written as domain names, while the BRAND_ values below are bare
     * lower-case words.
     */
    public static final String CHANNEL_OPPO = "oppo.com";
    public static final String CHANNEL_SANXING = "samsungapps.com";
    public static final String CHANNEL_BAIDU = "baidu.com";
    public static final String CHANNEL_VIVO = "apk.vivo.com";

    /**
     * Starts as "other" and is non-final, so it keeps that value until some code assigns another.
     */
    public static String CHANNEL_NAME = "other";
    public static final String SAVE_SEARCH_DOLLS_RECORD_LIST = "save_search_dolls_record_list";
    public static final String SAVE_SEARCH_DOLLS_Recommend_LIST = "save_search_dolls_recommend_list";
    public static final String SAVE_SEARCH_DOLLS_RECORD_LIST_EXCHANGE = "save_search_dolls_record_list_exchange";
    public static final String SAVE_SEARCH_DOLLS_LIST = "save_search_dolls_list";

    public static final String SAVE_GET_ALL_WAWA_NICK_LIST_TIME = "save_get_all_wawa_nick_list_time";

    /**
     * Non-final and ends with an underscore, as does SAVE_PK_ROOM_FULL_FLAG, unlike the complete
     * names around it.
     */
    public static String YOUTH_MODE = "youth_mode_";
    public static final String SAVE_PK_DESCRIBE = "save_pk_describe";
    public static final String SAVE_PK_FIRST_SHOW_DESCRIBE = "save_pk_first_show_describe";
    public static final String SAVE_PK_SHIELD_MESSAGE = "save_pk_shiel_message";
    public static final String SAVE_PK_ROOM_FULL_FLAG = "save_pk_room_full_flag_";
    public static final String REFUSE_IMEI="refuse_imei";
    public static final String IS_OPEN_GLOBAL_NOTICE="is_open_global_notice";
    public static final String NEW_USER_SAVE="new_user_save";
    public static final String NEW_USER_LIVE_ROOM_EXIT="new_user_live_room_exit";


    public static final String IS_OPEN_CHANNEL_PUSH_TOKEN="is_open_channel_push_token";

    public static final String CHANNEL_PUSH_TOKEN="channel_push_token";

    public static final String PUSH_TOKEN="push_token";

    public static final String WWJ_MUSIC = "wwj_music";


    public static final String LIST_TOTAL = "list_total";
    public static final String LIST_WEEK = "list_week";

    public static final String CHANNEL_VIVO_HAOJIA = "hj.vivo.com";
    public static final String CHANNEL_HUAWEI = "huaweidevice.com";
    public static final String BRAND_XIAOMI = "xiaomi";
    public static final String BRAND_HUAWEI = "huawei";
    public static final String BRAND_OPPO = "oppo";
    public static final String BRAND_MEIZU = "meizu";
    public static final String BRAND_VIVO = "vivo";

    /**
     * Being an int, it can hold values other than the 1 and 0 named in its comment.
     */
    public static int isLiveShow = 0;   //1 是直播室 0不是

    /**
     * Each of these ids is a single shared static String, so assigning a new id replaces the old
     * one for every reader in the process.
     */
    public static String MY_YUYUE_ROOMID_SID = ""; //我预约的房间sid
    public static String MY_YUYUE_ROOMID_SID2 = ""; //第二轮我预约的房间sid
    public static String MY_YUYUE_ROOMID_SID_GAME = ""; //对打预约的房间sid
    public static String MY_YUYUE_MACHINE_SID = ""; //我预约的娃娃机sid
    public static String MY_START_FLOW = ""; //用户开始抓娃娃，进入游戏房间之后，收到服务器开始玩游戏，才为空
    public static String MY_YUYUE_DOLL_ID = "";// 用户玩的房间对应dollId

    public static final long OPPO_ADID_KEY = 0L;

    public static final String SAVE_MY_ACCOUNT_DATA = "save_my_account_data";
    //oppo-ad-sdk初始化参数
    public static  String oppo_appKey = "YOUR_OPPO_APP_KEY";
    public static  String oppo_appSecret = "YOUR_OPPO_APP_SECRET";
    //oppo严选-ad-sdk初始化参数
    public static  String oppo_appKey_haojia = "YOUR_OPPO_HAOJIA_APP_KEY";
    public static  String oppo_appSecret_haojia = "YOUR_OPPO_HAOJIA_APP_SECRET";

    //vivo-ad-sdk初始化参数
    public static  String vivo_appid = "YOUR_VIVO_APP_ID";
    public static  String vivo_appKey = "YOUR_VIVO_APP_KEY";
    public static  String vivo_appSecret = "YOUR_VIVO_APP_SECRET";

    //vivo严选-ad-sdk初始化参数
    public static  String vivo_appid_haojia = "YOUR_VIVO_HAOJIA_APP_ID";
    public static  String vivo_appKey_haojia = "YOUR_VIVO_HAOJIA_APP_KEY";
    public static  String vivo_appSecret_haojia = "YOUR_VIVO_HAOJIA_APP_SECRET";
    /**
     * Both start as null because they have no initializer.
     */
    public static String DISPATCH_1;
    public static String DISPATCH_2;
    /**
     * Copies DISPATCH_1 during class initialization, while it is still null. A later assignment to
     * DISPATCH_1 does not update this field, which stays null until it is assigned itself.
     */
    public static String DISPATCH_ADDRESS = DISPATCH_1;
    /**
     * Host and port are separate non-final fields, so a reader between the two assignments can see
     * a new host with the old port.
     */
    public static String IM_HOST = "";//im服务器 ip
    public static int IM_PORT = 0; //im服务器端口
}
