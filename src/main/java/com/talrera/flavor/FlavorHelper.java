/*
 * Static entry points for build-flavor-specific actions such as init, connect, sign-in, seckill
 * orders and coin, VIP and Alipay payments. In this class every method body is empty, so each call
 * returns at once with no effect.
 */
package com.talrera.flavor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.talrera.module.base.BaseActivity;

public class FlavorHelper {


    /**
     * Public mutable static flag; no method in this class reads or writes it.
     */
    public static boolean FirstIssue;


    public static void initFlavor(Context context){

    }


    public static void connectFlavor(Context context) {

    }

    //签到处理
    public static void signInFlavor(Activity activity){

    }


    public static void secKillCreateOrder(String bannerId, String seckill_id, String site) {

    }

    public static void payCoin(BaseActivity activity, String productId, String appName ,String coin, String couponId) {

    }

    public static void payVip(Activity vipActivity, String productId, String appName) {

    }

    public static void payByAli(Activity activity, String ordersign, Handler handler, int what) {


    }
}
