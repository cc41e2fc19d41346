/*
 * Prompts at most once per calendar day while the app's notifications are disabled, recording the
 * last prompt day in MMKV under nt_ck_dt. checkNoticeSwitch gates the prompt and calls
 * showNoticeDialog, whose positive button requests the permission and opens the permission screen
 * on denial.
 */
package com.talrera.module.common;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.ExposedDialogFragment;

import com.valvilix.dajiale.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NoticeDialog {

    /**
     * Page codes for curr_page; only MsgCenter changes behaviour, by showing the close image.
     */
    public static final short Version = 100;
    public static final short Order = 10;
    public static final short MsgCenter = 0;

    //检查通知开关
    public void checkNoticeSwitch(Context context, short curr_page) {
        if (context == null) return;
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return;
        MMKV defOne = MMKV.defaultMMKV();
        // Days are compared as six-digit yyMMdd strings by plain equality.
        DateFormat yyyyMMdd = new SimpleDateFormat("yyMMdd", Locale.getDefault());
        // The default "00" can never match a formatted day, so the first check goes on to prompt.
        String next_ck_date = defOne.decodeString("nt_ck_dt", "00");
        String curr_ck_dt = yyyyMMdd.format(new Date());
        if (curr_ck_dt.equals(next_ck_date)) return;
        // The day is stored before showing, so a context that is not an activity still uses up
        // that day's prompt.
        defOne.encode("nt_ck_dt", curr_ck_dt);
        showNoticeDialog(context, curr_page);
    }

    //显示通知对话框
    private void showNoticeDialog(Context context, short curr_page) {

        //设置显示对话框参数
        MessageDialog dialog_sell_out = MessageDialog.newInstance();
        ExposedDialogFragment show = dialog_sell_out
                .setCloseShow(curr_page == MsgCenter)
                .setLayoutRes(R.layout.fi)
                .setOnClickListener(v -> requestNotificationPermission(context, v));
        // Only an AppCompatActivity supplies a fragment manager; other contexts show nothing.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            show.showAllowingLoss(activity.getSupportFragmentManager(), null);
        }
    }

    //请求通知权限
    private void requestNotificationPermission(Context context, View v) {
        XXPermissions.with(context).permission("android.permission.NOTIFICATION_SERVICE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the permission settings screen is opened for the denied
                        // permissions.
                        XXPermissions.startPermissionActivity(context, permissions);
                    }
                });
    }
}
