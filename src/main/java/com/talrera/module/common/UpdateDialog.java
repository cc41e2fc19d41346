/*
 * Shows an update prompt for a Version and lets the user skip it or fetch and install the new APK.
 * newInstance stores the Version in a field rather than in the arguments Bundle, so a recreated
 * dialog has no version and onViewCreated dismisses it. The action button installs at once if a
 * file named after version.newestVersion already sits in the external "compose" files directory;
 * otherwise it downloads the first address through ComposeManager and installs when the download
 * succeeds. Installing asks for REQUEST_INSTALL_PACKAGES through XXPermissions, records the
 * version in MMKV, then opens the system installer. The back key is swallowed, so only the buttons
 * close the dialog.
 */
package com.talrera.module.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.ExposedDialogFragment;

import com.valvilix.dajiale.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.account.Account;
import com.talrera.bean.xml.Version;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpDownloadAdapter;
import com.talrera.constant.MyConstants;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

public class UpdateDialog extends ExposedDialogFragment implements View.OnClickListener {

    /**
     * Set only by newInstance; it is not saved in the arguments, so it is null after the fragment
     * is recreated.
     */
    private Version version;
    /**
     * Taken in onCreate; getApkFile and installApk read it, so they must not run before onCreate.
     */
    private Context context;

    TextView actionButton;

    /**
     * Bound to the looper of the thread that constructs the dialog; it runs the delayed MMKV write
     * and re-enables the button after a failed download.
     */
    private Handler handler = new Handler();

    /**
     * The file name is the version string itself, so version "2.3.1" maps to <external
     * files>/compose/2.3.1, the same name the download below saves under.
     */
    private File getApkFile() {
        String name = version != null ? version.newestVersion : "a/a/a";
        return new File(context.getExternalFilesDir("compose").getAbsolutePath(), name);
    }

    private void installApk(final File apkFile) {
        // Returns silently when the file is absent or is a directory.
        if (!apkFile.isFile()) return;
        XXPermissions.with(this)
                .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Stores the same two MMKV keys as the ignore button, marking this version
                        // as dealt with.
                        MMKV.defaultMMKV().encode("latest_ver", version.newestVersion);
                        MMKV.defaultMMKV().encode("pass_update", true);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK lets the installer start from a plain Context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri;
                        if (APPUtils.sdk(Build.VERSION_CODES.N)) {//大于7.0则使用provider
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri = FileProvider.getUriForFile(context, "com.valvilix.dajiale.fileprovider", apkFile);

                        } else {
                            uri = Uri.fromFile(apkFile);
                        }
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        context.startActivity(intent);

                        MMKV.defaultMMKV().encode(MyConstants.YOUTH_MODE + Account.curUid(), true);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Tells the user to allow installing from unknown sources in settings
                        // before upgrading.
                        ToastUtil.show("请到设置-允许安装未知来源处允许安装本应用才可升级");
                    }
                });
    }

    /**
     * The Bundle stays empty; the Version travels only in the field.
     */
    public static UpdateDialog newInstance(Version version) {
        Bundle args = new Bundle();
        UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(args);
        fragment.version = version;
        return fragment;
    }

    @Override
    public void onClick(View source) {

        // a0k is the ignore button and a1z the action button; other ids are not handled.
        switch (source.getId()) {

            case R.id.a0k:
                MMKV.defaultMMKV().encode("latest_ver", version.newestVersion);
                MMKV.defaultMMKV().encode("pass_update", true);
                // The integer event 1009 is posted on the default EventBus only when the version's
                // from value is 0.
                if (version != null && version.from == 0) {
                    EventBus.getDefault().post(1009);
                }
                // Dismissing with state loss allowed avoids an IllegalStateException if the
                // activity has already saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.a1z:
                File file = getApkFile();
                // An APK already on disk is installed straight away, and after one second the
                // "versionDot" flag is set to false; the return skips the download.
                if (file.isFile()) {
                    installApk(file);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MMKV.defaultMMKV().encode("versionDot", false);
                        }
                    }, 1000);
                    return;
                }
                // No download starts when the external cache directory is unavailable.
                if (context.getExternalCacheDir() == null) return;
                // Disabled to stop a second download starting; only the failure path turns it back
                // on.
                actionButton.setEnabled(false);
                // downloadAddr may hold several addresses joined by '#'; only the first is used,
                // so "u1#u2" downloads u1.
                String[] url = version.downloadAddr.split("#");
                Activity ac = getActivity();
                String name = version.newestVersion;
                ComposeManager.download(ac, url[0], name, new HttpDownloadAdapter() {

                    @Override
                    public void onDownloadFail(@Nullable File file, @Nullable Throwable throwable) {
                        super.onDownloadFail(file, throwable);
                        ToastUtil.show("下载失败");
                        // Posted through the handler so the button is touched on the handler's
                        // thread rather than the download callback's thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                actionButton.setEnabled(true);
                            }
                        });
                    }

                    @Override
                    public void onDownloadStart(@Nullable File file) {
                        super.onDownloadStart(file);
                        ToastUtil.show("后台下载中...");
                    }

                    @Override
                    public void onDownloadSuccess(@Nullable File file) {
                        super.onDownloadSuccess(file);
                        ToastUtil.show("下载完成");
                        // Looks the file up again with getApkFile instead of using the callback's
                        // file, so the download must be saved at that path for installApk to act.
                        installApk(getApkFile());
                    }
                });

                break;

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the dialog theme R.style.h1.
        setStyle(STYLE_NO_TITLE, R.style.h1);
        context = getContext();
        // Tapping outside does not close the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Covers the recreated-fragment case where the field was never restored.
        if (version == null) {
            dismissAllowingStateLoss();
            return;
        }

        TextView tv = root.findViewById(R.id.alf);
        if (version != null) tv.setText(version.verIntro);
        View ignore = root.findViewById(R.id.a0k);
        // mustUpdate 2 hides the ignore button so the update cannot be skipped; any other value
        // shows it and wires its click.
        if (version.mustUpdate == 2) {
            ignore.setVisibility(View.GONE);
        } else {
            ignore.setVisibility(View.VISIBLE);
            ignore.setOnClickListener(this);
        }
        root.findViewById(R.id.a1z).setOnClickListener(this);
        actionButton = root.findViewById(R.id.a1z);
        // The label switches to "install now" when the APK is already downloaded.
        if (getApkFile().isFile()) actionButton.setText("立即安装");
        // 屏蔽返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes the back key; every other key falls through to normal
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;
                }
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, because the dialog fragment places the view itself.
        return inflater.inflate(R.layout.gh, container, false);
    }

}
