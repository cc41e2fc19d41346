/*
 * Static helpers for the status bar: reading its height from the system dimension, toggling
 * translucency, and switching its icons between dark and light. setStatusBarTranslucent tries the
 * reflective setStatusBarDarkModeMEIZU hook first and calls setStatusBarDarkModeXIAOMI only when
 * the first returns false. Each hook reports success as a boolean and swallows its reflection
 * errors.
 */
package com.talrera.module.common;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talrera.module.app.App;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏相关工具
 */
public class StatusBarUtil {

    //获取状态栏高度
    public static int getStatusBarHeight() {
        Resources resources = App.mContext.getResources();
        // getIdentifier returns 0 when the system has no such dimension, so the height falls back
        // to 0 instead of throwing.
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (statusBarHeightId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
        }
        return statusBarHeight;
    }

    /**
     * 设置魅族手机状态栏图标颜色。
     *
     * @param window 状态栏所在的 Window
     * @param dark   状态栏图标颜色是否为深色
     * @return 是否设置成功
     */
    public static boolean setStatusBarDarkModeMEIZU(Window window, boolean dark) {
        // Returns true only when both hidden fields are found and written. A null window or any
        // reflection error leaves the result false, which lets the caller try the next hook.
        boolean result = false;

        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field f1 = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field f2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                f1.setAccessible(true);
                f2.setAccessible(true);
                int value = f1.getInt(null);
                int flags = f2.getInt(lp);
                // Only the flag bit in meizuFlags changes: OR sets it for dark icons, and AND with
                // its complement clears it, so the other bits are kept.
                if (dark) {
                    flags |= value;
                } else {
                    flags &= ~value;
                }
                f2.setInt(lp, flags);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }

        return result;
    }

    /**
     * 设置小米手机状态栏图标颜色。
     *
     * @param window   状态栏所在的 Window
     * @param darkmode 状态栏图标颜色是否为深色
     * @return 是否设置成功
     */
    public static boolean setStatusBarDarkModeXIAOMI(Window window, boolean darkmode) {
        boolean result = false;
        Class<?> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. Passing the flag as the mask limits the
            // change to that bit, which is set when darkmode is true and cleared with 0 otherwise.
            extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
            result = true;
        } catch (Exception e) {
            //只需要到这一步即可。
        }
        return result;
    }

    /**
     * 设置状态栏透明
     *
     * @param translucent 透明状态
     * @param usedark     亮色图标使用黑色
     */
    public static void setStatusBarTranslucent(Window win, boolean translucent, boolean usedark) {
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (translucent) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
        //魅族 优先
        if (!setStatusBarDarkModeMEIZU(win, usedark)) {
            setStatusBarDarkModeXIAOMI(win, usedark);
        }

    }

    /**
     * 设置状态栏透明
     *
     * @param translucent 透明状态
     * @param usedark     亮色图标使用黑色
     */
    public static void setStatusBarTranslucent(Activity activity, boolean translucent, boolean usedark) {
        setStatusBarTranslucent(activity.getWindow(), translucent, usedark);
    }

    /**
     * 设置状态栏图标颜色
     */
    public static void setStatusBarTextColor(Window win, boolean isBlack) {
        View decor = win.getDecorView();
        final int mask = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        // opt starts at 0, so the call replaces every earlier system UI flag on the decor view.
        // LAYOUT_FULLSCREEN is always kept so content lays out under the status bar, and
        // LIGHT_STATUS_BAR is added only when dark icons are asked for.
        int opt = 0;
        if (isBlack) {
            opt |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        opt |= mask;
        decor.setSystemUiVisibility(opt);
    }

}
