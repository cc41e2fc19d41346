package com.talrera.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.talrera.bean.BaseBean;
import com.talrera.bean.BrowseRecordEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.account.Account;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.main.MainDolls;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.agora.pk.PKPlayCreateRoomActivity;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.main.DiscountRuleDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.IWelcomeModel;
import com.talrera.module.main.ShareTipsDialog;
import com.talrera.module.main.TogetherPlayFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.util.image.ImageUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.valvilix.dajiale.R;

import org.json.JSONObject;
import org.litepal.LitePal;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import de.greenrobot.event.EventBus;

/**
 * App-wide helpers: in-app links, screen sizes, number formats, input method, network state, game
 * logs and a few account checks.
 */
public class APPUtils {

    /**
     * The confirmation beforeJumpToOtherApp shows; BaseActivity closes it when a game result comes.
     */
    public static MessageDialog messageDialog;

    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static long lastClickTime;

    private static Context ctx(Context context) {
        return context != null ? context : App.mContext;
    }

    // ------------------------------------------------------------------ links

    /**
     * Opens an in-app link or a web page. http(s) links open in WebViewActivity. app:// links name
     * a screen with optional parameters after '?' or '&', e.g. app://listOrRoom&dollId=12 or
     * app://jumpRoom?roomId=3&dollId=12; unknown keys are ignored.
     */
    public static void jumpUrl(Context context, String url) {
        Context c = ctx(context);
        if (c == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            WebViewActivity.toWebView(c, url);
            return;
        }
        if (!url.startsWith("app://")) {
            return;
        }
        String key = url.substring("app://".length()).split("[?&/]", 2)[0];
        switch (key) {
            case "myWallet":
                BuyActivity.start(c);
                break;
            case "listOrRoom":
            case "jumpRoom": {
                WaWaListInfo info = new WaWaListInfo();
                info.dollId = parseInt(getValueByNameStrict(url, "dollId"));
                String roomId = getValueByNameStrict(url, "roomId");
                info.roomId = TextUtils.isEmpty(roomId) ? null : roomId;
                WaWaLiveRoomActivity.start(c, info);
                break;
            }
            case "invitePage":
                startActivity(c, InviteQRCodeActivity.class);
                break;
            case "goodDetail":
                WebViewActivity.toWebView(c, String.format(AppConfig.H5_GOODS_POINT_DETAIL, "mall_detail",
                        getValueByNameStrict(url, "spuId"), ""));
                break;
            case "submitOrderPage":
                CommitOrderActivity.start(c);
                break;
            case "orderInfoPage":
                OrderActivity.start(c, 0, 0);
                break;
            case "mydolls":
                startActivity(c, MyDollActivity.class);
                break;
            case "gameRecordList":
                DollsRecordActivity.startDollsSelectorActivity(c, Account.curUid(), 1);
                break;
            case "jump_dollpage":
                HomeActivity.start(c, 0);
                break;
            case "PKTeamPage":
                // TogetherPlayFragment opens the team room named by id when it shows.
                MyContext.extInfo = url;
                startTogetherPlay(c);
                break;
            case "togetherPlayPage":
                startTogetherPlay(c);
                break;
            case "createPKRoomPage":
                PKPlayCreateRoomActivity.start(c, "", 0, "0");
                break;
            default:
                LogUtil.d("jumpUrl: no screen for " + url);
                break;
        }
    }

    private static void startTogetherPlay(Context c) {
        Intent intent = new Intent(c, HomeActivity.class);
        intent.putExtra(HomeActivity.TABHOST_POS, 2);
        intent.putExtra("class", TogetherPlayFragment.class.getSimpleName());
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        Context c = ctx(context);
        Intent intent = new Intent(c, cls);
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    /**
     * The value of parameter name in url (after '?' or '&'), found anywhere "name=" occurs; "" when
     * absent.
     */
    public static String getValueByName(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) return "";
        int i = url.indexOf(name + "=");
        if (i < 0) return "";
        return valueAt(url, i + name.length() + 1);
    }

    /**
     * Like getValueByName, but name must be a whole parameter name, so "id" does not match
     * "roomId=".
     */
    public static String getValueByNameStrict(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) return "";
        int from = 0;
        while (true) {
            int i = url.indexOf(name + "=", from);
            if (i < 0) return "";
            char before = i == 0 ? '?' : url.charAt(i - 1);
            if (before == '?' || before == '&') return valueAt(url, i + name.length() + 1);
            from = i + 1;
        }
    }

    private static String valueAt(String url, int start) {
        int end = start;
        while (end < url.length() && url.charAt(end) != '&' && url.charAt(end) != '#') end++;
        return Uri.decode(url.substring(start, end));
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Image paths from the server are relative to App.LOADIMAGE_URL; full urls stay as they are.
     */
    public static String getImgUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith("file:") || url.startsWith("/")) {
            return url;
        }
        return App.LOADIMAGE_URL + url;
    }

    // ------------------------------------------------------------------ screen and views

    private static DisplayMetrics metrics(Context context) {
        return ctx(context).getResources().getDisplayMetrics();
    }

    public static int getWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * percent of the screen width, in pixels: getWidth(ctx, 4f) on a 1080 px wide screen is 43.
     */
    public static int getWidth(Context context, float percent) {
        return (int) (getWidth(context) * percent / 100f);
    }

    public static int getHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getDpx(Context context, int dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics(App.mContext).density + 0.5f);
    }

    /**
     * Sizes view to percent of the screen width; a 0 percent leaves that side as it is.
     */
    public static void setPercentSize(View view, float widthPercent, float heightPercent) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        if (widthPercent > 0) lp.width = getWidth(view.getContext(), widthPercent);
        if (heightPercent > 0) lp.height = getWidth(view.getContext(), heightPercent);
        view.setLayoutParams(lp);
    }

    public static Drawable convertViewToDrawable(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }

    public static void hideNavigationBar(Window window) {
        if (window == null) return;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Puts the logo in the middle of an invitation QR code: the user's operator logo when the
     * account has one, else the app's.
     */
    public static void setQrcodeLogo(View qrView) {
        if (qrView == null) return;
        ImageView logo = qrView.findViewById(R.id.iv_qrcode_logo);
        if (logo == null) return;
        String businessLogo = App.myAccount != null && App.myAccount.data != null ? App.myAccount.data.businessLogo : null;
        if (TextUtils.isEmpty(businessLogo)) {
            logo.setImageResource(R.drawable.home_icon_logo);
        } else {
            ImageUtil.loadImg(logo, businessLogo);
        }
    }

    // ------------------------------------------------------------------ input method

    public static void hideInputMethod(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        hideInputMethod(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideInputMethod(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInputMethod(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * showSoftInput after 100 ms, once the view can take focus.
     */
    public static void showSoftInput100(EditText editText) {
        if (editText != null) editText.postDelayed(() -> showSoftInput(editText), 100);
    }

    // ------------------------------------------------------------------ numbers and text

    public static boolean isListEmpty(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * "12.50" gives "12.5" and "12.0" gives "12".
     */
    public static String subZeroAndDot(String s) {
        if (s == null) return "";
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * One decimal at most, cut rather than rounded: "6.6666" gives "6.6", "8.0" gives "8".
     */
    public static String subDotNum(String s) {
        try {
            return subZeroAndDot(new BigDecimal(s).setScale(1, RoundingMode.DOWN).toPlainString());
        } catch (Exception e) {
            return subZeroAndDot(s);
        }
    }

    /**
     * The count of digits of the number as shown (trailing zeros dropped): 6 gives 1, 12.8 gives 3.
     */
    public static int getNumberOfDecimalPlace(double number) {
        String s = subZeroAndDot(BigDecimal.valueOf(number).toPlainString());
        return s.replace(".", "").replace("-", "").length();
    }

    /**
     * A coin balance for display: below 10000 as it is, from 10000 on in 万 with one decimal
     * (12345 gives "1.2万"). Missing or unreadable gives "0".
     */
    public static String showBiCoinNum(String num) {
        if (TextUtils.isEmpty(num)) return "0";
        try {
            BigDecimal value = new BigDecimal(num.trim());
            if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
                return subZeroAndDot(value.toPlainString());
            }
            return subZeroAndDot(value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).toPlainString()) + "万";
        } catch (NumberFormatException e) {
            return num;
        }
    }

    public static boolean isNumeric(String s) {
        return !TextUtils.isEmpty(s) && s.matches("-?\\d+(\\.\\d+)?");
    }

    public static boolean isPhoneNumber(String phone) {
        return FormatUtils.verifyPhoneNumber(phone);
    }

    /**
     * Whitespace removed: spaces, tabs and line breaks.
     */
    public static String replaceBlank(String s) {
        return s == null ? "" : s.replaceAll("\\s*|\t|\r|\n", "");
    }

    /**
     * True when s holds an emoji or another character outside the basic plane.
     */
    public static boolean containsEmoji(String s) {
        if (TextUtils.isEmpty(s)) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean plain = c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD);
            if (!plain) return true;
        }
        return false;
    }

    /**
     * Full-width characters to their half-width form (the ideographic space to a space).
     */
    public static String toDBC(String input) {
        if (input == null) return null;
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = ' ';
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * seconds as HH:mm:ss.
     */
    public static String second2HMS(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * A rank in Chinese numerals: 1 gives "一", 12 gives "十二", 25 gives "二十五".
     */
    public static String toChineseNumeral(int number) {
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        if (number < 0 || number >= 100) return String.valueOf(number);
        if (number < 10) return digits[number];
        int tens = number / 10, ones = number % 10;
        return (tens == 1 ? "" : digits[tens]) + "十" + (ones == 0 ? "" : digits[ones]);
    }

    /**
     * n random lower-case letters and digits.
     */
    public static String getRandomCharAndNumr(int n) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    /**
     * Millis, an underscore and two random characters, as LoginBean's requestId.
     */
    public static String getRequestId() {
        return System.currentTimeMillis() + "_" + getRandomCharAndNumr(2);
    }

    /**
     * The user id of an IM address such as "12345@mk".
     */
    public static String getUserIdFrom(String from) {
        if (from == null) return "";
        int at = from.indexOf('@');
        return at < 0 ? from : from.substring(0, at);
    }

    /**
     * Other players' nicks are masked (first and last character kept) while the server asks for it
     * (switchData.needHideNickSwitch); the user's own nick never is.
     */
    public static String hideUserNick(String userId, String nick) {
        if (TextUtils.isEmpty(nick) || App.myAccount == null || App.myAccount.data == null
                || !App.myAccount.data.switchData.needHideNickSwitch
                || TextUtils.equals(getUserIdFrom(userId), Account.curUid())) {
            return nick;
        }
        if (nick.length() == 1) return nick;
        if (nick.length() == 2) return nick.charAt(0) + "*";
        return nick.charAt(0) + "***" + nick.charAt(nick.length() - 1);
    }

    /**
     * Province, city, county, town and street of a shipping address.
     */
    public static String getAddress(AddressEntity.DataBean.Address address) {
        if (address == null) return "";
        return address.getCoarseAddress() + (address.addr == null ? "" : address.addr);
    }

    /**
     * The app's request fields (the ones LoginBean sends) plus data.
     */
    public static Map<String, Object> buildBaseMap(Map<String, Object> data) {
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", Account.curSid());
        map.put("username", Account.curUid());
        map.put("imei", MyConstants.IMEI);
        map.put("version", App.curVersion);
        map.put("downFrom", App.downLoadUrl);
        map.put("platform", "Android");
        map.put("requestId", getRequestId());
        if (data != null) map.putAll(data);
        return map;
    }

    // ------------------------------------------------------------------ device and app

    public static boolean sdk(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getIMEI() {
        return SystemUtil.getIMEI(App.mContext);
    }

    /**
     * versionName, with the version code after it when withCode: "2.7.0(41)".
     */
    public static String getVersion(Context context, boolean withCode) {
        try {
            Context c = ctx(context);
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return withCode ? info.versionName + "(" + info.versionCode + ")" : info.versionName;
        } catch (Exception e) {
            return App.curVersion;
        }
    }

    /**
     * True when newVersion is later than the running version.
     */
    public static boolean needUpdate(String newVersion) {
        return needUpdate(App.curVersion, newVersion);
    }

    /**
     * True when newVersion is later than oldVersion, comparing dotted numbers part by part.
     */
    public static boolean needUpdate(String oldVersion, String newVersion) {
        if (TextUtils.isEmpty(newVersion)) return false;
        if (TextUtils.isEmpty(oldVersion)) return true;
        String[] o = oldVersion.split("\\."), n = newVersion.split("\\.");
        for (int i = 0; i < Math.max(o.length, n.length); i++) {
            int a = i < o.length ? parseInt(o[i]) : 0, b = i < n.length ? parseInt(n[i]) : 0;
            if (a != b) return b > a;
        }
        return false;
    }

    public static String getMetaValue(Context context, String key) {
        try {
            Context c = ctx(context);
            ApplicationInfo ai = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Object value = ai.metaData == null ? null : ai.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            ctx(context).getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    /**
     * Opens this app's page in the phone's app store.
     */
    public static void goAppStore(Activity activity) {
        if (activity == null) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("未找到应用市场");
        }
    }

    /**
     * Hands the video at path to the Douyin app to post.
     */
    public static void shareToTikTok(Activity activity, String path) {
        if (activity == null || TextUtils.isEmpty(path)) return;
        if (!DouYinOpenApiFactory.create(activity).isAppInstalled()) {
            ToastUtil.show("请先安装抖音");
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, "com.valvilix.dajiale.fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(DOUYIN_PACKAGE);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("请先安装抖音");
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) ctx(context).getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    /**
     * The clipboard's text, "" when it holds none.
     */
    public static String getClipboardMsg(Context context) {
        try {
            ClipboardManager cm = (ClipboardManager) ctx(context).getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null && cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {
                CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
                return text == null ? "" : text.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // ------------------------------------------------------------------ network

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx(context).getSystemService(Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * 0 Wi-Fi (or another non-cellular link), 1 4G or later, 2 3G, 3 2G, 4 no network, -1 when it
     * cannot be read.
     */
    public static int getNetWorkType(Context context) {
        try {
            Context c = ctx(context);
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) return 4;
            if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return 0;
            int type;
            try {
                type = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getDataNetworkType();
            } catch (SecurityException e) {
                return 1;
            }
            switch (type) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 3;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return 2;
                default:
                    return 1;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ clicks

    /**
     * True for a tap within 500 ms of the last one that got through.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 0 && now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    // ------------------------------------------------------------------ account

    /**
     * Brings back the saved account when the process was restarted without one.
     */
    public static void buildAccountIsNull() {
        if (App.myAccount != null && App.myAccount.data != null) return;
        try {
            String json = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
            if (!TextUtils.isEmpty(json)) {
                App.myAccount = JSON.parseObject(json, Account.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports this device to the server (client/activateuser/index) with its ids, version and
     * channel.
     */
    public static void activateUser() {
        if (App.activateRetrofit == null) return;
        String key = FormatUtils.getStringRandom(6);
        String imei = MyConstants.IMEI == null ? "" : MyConstants.IMEI;
        String sign = ALMd5.encode(ALMd5.encode(imei + "YOUR_SIGN_KEY") + key);
        App.activateRetrofit.create(IWelcomeModel.class)
                .activateUser(App.ipv6, "Android", imei, App.curVersion, App.downLoadUrl, key, sign,
                        App.app.getString(R.string.kq), MyConstants.OAID)
                .enqueue(new retrofit2.Callback<BaseBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<BaseBean> call, retrofit2.Response<BaseBean> response) {
                        LogUtil.d("activateUser: " + response.code());
                    }

                    @Override
                    public void onFailure(retrofit2.Call<BaseBean> call, Throwable t) {
                        LogUtil.e("activateUser: " + t.getMessage());
                    }
                });
    }

    /**
     * Clears the signed-in user and goes back to the login screen as a new task.
     */
    public static void logoff(Context context) {
        Context c = ctx(context);
        ComposeManager.disconnectIM();
        MMKV.defaultMMKV().removeValueForKey("save_my_account_data");
        App.myAccount = null;
        MyContext.init(c);
        Intent intent = new Intent(c, com.talrera.module.main.LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        c.startActivity(intent);
    }

    /**
     * In youth mode there is no paying: tells the user so and returns true.
     */
    public static boolean shouldShowYoungTips() {
        if (Account.isYouthOpen()) {
            ToastUtil.show("青少年模式下无法充值");
            return true;
        }
        return false;
    }

    /**
     * Whether the limited purchase is to show on page name ("first", "room", "winPop", "myDolls",
     * "charge"): its position lists the pages, comma separated.
     */
    public static boolean checkLimitDialogShow(String name) {
        if (App.limitActInfo == null || TextUtils.isEmpty(App.limitActInfo.getPosition())) return false;
        for (String page : App.limitActInfo.getPosition().split(",")) {
            if (TextUtils.equals(page.trim(), name)) return true;
        }
        return false;
    }

    /**
     * The web customer service (KefuWeb) runs on every device this app runs on; whether the user
     * has it is App.myAccount.data.hasKefu, which callers check too.
     */
    public static boolean supportKefu() {
        return true;
    }

    // ------------------------------------------------------------------ pay

    /**
     * Shows the pay-discount badge ivReduce while the account has discounted paying; a tap on it
     * explains the discount.
     */
    public static void handleDiscountPay(View ivReduce, FragmentManager fm) {
        if (ivReduce == null) return;
        if (!Account.payDiscountOpen()) {
            ivReduce.setVisibility(View.GONE);
            return;
        }
        ivReduce.setVisibility(View.VISIBLE);
        ivReduce.setOnClickListener(v -> DiscountRuleDialog.newInstance().showAllowingLoss(fm, "discountRule"));
    }

    /**
     * Goes on with a WeChat payment that pay/index prepared outside the SDK: an H5 pay page opens in
     * the web view, anything else is the path of the pay mini program (switchData.payAppId).
     */
    public static void payOther(Activity activity, String data) {
        if (activity == null || TextUtils.isEmpty(data)) return;
        if (data.startsWith("http")) {
            WebViewActivity.toWebView(activity, data);
            return;
        }
        Object api = ComposeManager.getShareManager().getWxApi();
        String miniId = App.myAccount.data.switchData.payAppId;
        if (!(api instanceof IWXAPI) || TextUtils.isEmpty(miniId)) {
            ToastUtil.show("支付异常：未配置微信小程序，请选择其他支付方式！");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniId;
        req.path = data;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        ((IWXAPI) api).sendReq(req);
    }

    // ------------------------------------------------------------------ dialogs

    /**
     * Explains why sharing needs the storage permission; callBack goes on once it is closed.
     */
    public static void showShareTipsDialog(int from, FragmentActivity activity, ShareTipsDialog.CallBack2 callBack) {
        if (activity == null) return;
        ShareTipsDialog dialog = ShareTipsDialog.newInstance(from);
        dialog.setOnDismissListening(() -> {
            if (callBack != null) callBack.callBack();
        });
        dialog.showAllowingLoss(activity.getSupportFragmentManager(), "shareTips");
    }

    /**
     * Leaving for another app (a share) while a game runs may lose the game, so that is confirmed
     * first; otherwise callBack runs at once.
     */
    public static void beforeJumpToOtherApp(BaseActivity activity, DialogFragment from, BaseActivity.CallBack callBack) {
        if (!MyContext.gameState.isPlaying()) {
            callBack.callBack();
            return;
        }
        messageDialog = MessageDialog.newCleanIns()
                .setTitle("游戏进行中，离开可能错过本局，确定要去分享吗？")
                .setButton("取消", "确定")
                .setOnClickListener(v -> callBack.callBack());
        FragmentManager fm = from != null && from.isAdded() ? from.getChildFragmentManager() : activity.getSupportFragmentManager();
        messageDialog.showAllowingLoss(fm, "jumpToOtherApp");
    }

    // ------------------------------------------------------------------ records and logs

    /**
     * Keeps the doll as the user's latest browse record (BrowseRecordActivity shows two days).
     */
    public static void saveBrowseRecord(MainDolls doll) {
        if (doll == null || App.myAccount == null || App.myAccount.data == null) return;
        String userId = App.myAccount.data.userId;
        LitePal.deleteAll(BrowseRecordEntity.class, "userId = ? and dollId = ?", userId, doll.getDollId());
        long now = System.currentTimeMillis();
        BrowseRecordEntity record = new BrowseRecordEntity();
        record.setUserId(userId);
        record.setDollId(doll.getDollId());
        record.setDollName(doll.getDollName());
        record.setIcon(doll.getIcon());
        record.setAmount(doll.getAmount());
        record.setIsFree(doll.getIsFree());
        record.setPrice(doll.getPrice());
        record.setOriginal_price(doll.getOldPrice());
        record.setTime(now);
        record.setSaveDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now));
        record.save();
    }

    /**
     * Asks the room on screen to log logType for its game (WaWaFragment receives it).
     */
    public static void sendGameLog(int logType) {
        EventTypes.SendGameLog log = new EventTypes.SendGameLog();
        log.logType = logType;
        EventBus.getDefault().post(log);
    }

    /**
     * Logs that the user gave up the interrupted game of the restore dialog (type 21).
     */
    public static void sendGameLog(GameRestoreMode game) {
        if (game == null) return;
        sendGameLog(game.flow, game.machineId, 21, "");
    }

    /**
     * Sends a game log (game/game/gameLog) for the game flow; nothing without a flow.
     */
    public static void sendGameLog(String flow, String machineId, int logType, String msg) {
        if (TextUtils.isEmpty(flow) || App.retrofit == null) return;
        LogUtil.d("gameLog " + machineId + " " + flow + " " + logType + " " + msg);
        App.retrofit.create(DollService.class).sendGameLog(flow, logType, msg)
                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> result, int code) {
                    }
                }.acceptNullData(true).showToast(false));
    }
}
