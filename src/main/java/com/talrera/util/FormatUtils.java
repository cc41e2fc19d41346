package com.talrera.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.talrera.module.app.App;
import com.talrera.view.span.CustomVerticalCenterSpan;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FormatUtils {

    /**
     * 将文本复制进剪切板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    public static String countdown15Day(long expiredTime) {
        long curr = System.currentTimeMillis();
        final long leftTime = Math.max(0, expiredTime * 1000 + 60 * 60 * 24 * 1000 * 15 - curr);
        final int day = (int) (leftTime / (24 * 60 * 60 * 1000));
        return day == 0 ? "明天过期" : day + "天后过期";
    }

    /**
     * 格式化过期天数
     *
     * @param expiredTime
     * @return
     */
    public static String countdownDay(long expiredTime) {
        if (expiredTime < 0) {
            return "已过期";
        }
        final int day = (int) (Math.max(0, expiredTime) / (24 * 60 * 60));
        return day == 0 ? "即将过期" : day + "天后过期";
    }

    public static void formatTextViewStyle(TextView textView, String totalString, String color, float fontSize,
                                           boolean isVerticalCentre, String... partTxt) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(totalString)) {
            return;
        }

        if (partTxt.length <= 0) {
            return;
        }

        SpannableString spannableString = new SpannableString(totalString);
        // 循环特殊标记进行样式配置
        for (String part : partTxt) {
            if (TextUtils.isEmpty(part) || !totalString.contains(part)) {
                continue;
            }
            int start = totalString.indexOf(part);
            int partLength = part.length();
            int end = start + partLength;
            if (isVerticalCentre) {
                // 垂直居中
                spannableString.setSpan(new CustomVerticalCenterSpan(App.dip2px(fontSize), color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(App.dip2px(fontSize)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        textView.setText(spannableString);
    }

    // 获取随机字符串
    public static String getStringRandom(int length) {
        String val = "";
        Random random = new Random();
        // 长度为几就循环几次
        for (int i = 0; i < length; i++) {
            // 随机决定产生字母还是数字
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            // 如果是要产生小写a-z或者大写字母A-Z的其中一个
            if ("char".equalsIgnoreCase(charOrNum)) {
                // 取得小写字母a-z或者大写字母A-Z
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char) (random.nextInt(26) + temp);
                // 如果是要产生数字0-9中的其中一个
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }

    /**
     * 金额格式化为人民币货币格式
     */
    public static String numberFormatMoney(String number) {
        Format format;
        String money = "";
        Locale cn = new Locale("zh", "CN");
        // 货币格式化，使用中国地区的货币格式
        format = NumberFormat.getCurrencyInstance(cn);

        if (!TextUtils.isEmpty(number)) {
            money = format.format(new BigDecimal(number));
        }
        return money;
    }

    /**
     * 获得时间
     *
     * @return
     */
    public static String transformToDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    public static String transformToDateHM(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(data);
    }

    public static String transformToDateMDHM(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        return formatter.format(data);
    }

    public static String transformToDateYMD(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return formatter.format(data);
    }

    public static String transformToDateYMDDot(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        return formatter.format(data);
    }

    public static String transformToDateYMDHHmmss(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return formatter.format(data);
    }

    public static String transformToDateYMDHM(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return formatter.format(data);
    }

    public static String transformToDateYMDHMSS(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return formatter.format(data);
    }

    public static String transformToDateY_M_D(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(data);
    }

    public static String transformToDateY_M_D_H_M_S(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(data);
    }

    public static String transformToDateY_M_D_H_m(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(data);
    }

    public static String transformToDateY_M_D_H_m_s(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(data);
    }

    public static String transformToYearMonthDay(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(data);
    }

    public static String transformToMonthDaySlash(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        return formatter.format(data);
    }

    public static CharSequence trimFrom(CharSequence s) {
        int trimFrom = s.length() - 1;
        while (trimFrom >= 0 && isWhitespace(s.charAt(trimFrom))) {
            trimFrom--;
        }
        return s.subSequence(0, trimFrom + 1);
    }

    public static boolean verifyPassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(context, "请输入6～16位的密码");
            return false;
        } else if (password.length() < 6) {
            ToastUtil.showToast(context, "密码至少为6位");
            return false;
        } else if (password.length() > 16) {
            ToastUtil.showToast(context, "密码不能超过16位");
            return false;
        } else if (!password.matches("^([0-9]|[a-zA-Z]){6,16}$")) {
            ToastUtil.showToast(context, "密码格式不正确");
            return false;
        } else {
            return true;
        }
    }

    public static boolean verifyPhoneNumber(String s) {
        if (TextUtils.isEmpty(s)) return false;
        if (s.matches("[1][0-9]\\d{9}")) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * 是不是空格等特殊字符（不含不换行空格 \u2007）
     */
    private static boolean isWhitespace(char c) {
        switch (c) {
            case ' ':
            case '\t':
            case '\n':
            case '\u000B':
            case '\f':
            case '\r':
            case '\u0085':
            case '\u1680':
            case '\u2028':
            case '\u2029':
            case '\u205F':
            case '\u3000':
                return true;
            case '\u2007':
                return false;
        }
        return c >= '\u2000' && c <= '\u200A';
    }

    public static String getPurchaseItemType(int chargeType) {
        return chargeType == 5 ? "monthCard" : chargeType == 4 ? "card" : chargeType == 6 ? "holdMachineCoin" : "coin";
    }
}
