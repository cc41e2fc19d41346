/*
 * Gets a device identifier through the MdidSdkHelper SDK and reports the outcome to an
 * AppIdsUpdater callback. registerOAID stores the updater and context. On EMUI it may first ask
 * Huawei's advertising-ID client whether ad tracking is limited, then calls getDeviceIds.
 * getDeviceIds loads a certificate from assets or the external cache, arms a five-second
 * main-thread timeout and starts the SDK with this object as listener. Results reach onSupport,
 * which cancels the timeout and posts dispatchIds to the main thread, where one outcome is chosen.
 * The fields code, isCertInit and failCount carry state between retries; downloadPem triggers a
 * retry with a fresh certificate.
 */
package com.talrera.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.lib.http.CommonDownloadListener;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.module.app.App;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 移动安全联盟Oaid获取管理类。
 */

public class MiitHelper implements IIdentifierListener {

    /**
     * Set by registerOAID; the timeout handler and dispatchIds skip reporting while it is null.
     */
    private AppIdsUpdater appIdsUpdater;
    /**
     * Set by registerOAID and used for the cache path and the permission request, so registerOAID
     * must run before downloadPem, isFileExits or loadPemFromStorage.
     */
    private Context context;
    //为true时不再申请读取手机信息权限，直接按拒绝处理
    private boolean shouldWait = false;

    public interface AppIdsUpdater {
        /**
         * get ids
         *
         * @param ids ids's string
         */
        void onIdsValid(String ids);

        //证书无效/不可用
        void onIdCertExpired();

        //ids不可用
        void onIdsInValid();

        //华为设备限制了广告跟踪
        void onIdsHw();

        //用户拒绝读取手机信息权限
        void onIdsRefuse();
    }

    //加载证书是否成功flag
    private boolean isCertInit = false;

    /**
     * Must equal MdidSdkHelper.SDK_VERSION_CODE, otherwise the constructor throws.
     */
    public static final int HELPER_VERSION_CODE = 20220815;

    //证书名字，放置在assets下
    public static String ASSET_FILE_NAME_CERT = "com.valvilix.dajiale.cert.pem";

    //是否使用log
    public boolean isSDKLogOn = true;

    /**
     * A mismatched SDK fails here with a RuntimeException, at construction rather than later
     * inside InitSdk.
     */
    public MiitHelper() {
        if (MdidSdkHelper.SDK_VERSION_CODE == HELPER_VERSION_CODE) {
        } else {
            throw new RuntimeException("SDK version incorrect");
        }
    }

    /**
     * Last InitSdk return value, kept in a field because dispatchIds reads it later on the main
     * thread. It is reset to 0 before each call; if InitSdk throws an Error it stays 0 and takes
     * the final else branch.
     */
    private int code = 0;

    /**
     * Runs on the main looper and reports onIdsInValid for any message, whatever its what value.
     * getDeviceIds posts one after 5000 ms, and onSupport and destroy remove it, so it fires only
     * when no result arrived in time.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (appIdsUpdater != null) {
                //超时
                appIdsUpdater.onIdsInValid();
            }
        }
    };

    /**
     * Only cancels a pending timeout; the updater and context stay set.
     */
    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The file is saved under ASSET_FILE_NAME_CERT in the external cache, the same path
     * isFileExits and loadPemFromStorage read. On finish getDeviceIds runs again and tries that
     * file when the asset certificate did not load.
     */
    public void downloadPem(String url) {
        if(TextUtils.isEmpty(url)){
            LogService.writeLogx("证书下载地址为空！");
            appIdsUpdater.onIdsInValid();
            return;
        }
        TalreraHttp.createHttp().download(url,
                context.getExternalCacheDir().getPath(),
                ASSET_FILE_NAME_CERT, true, true, new CommonDownloadListener(){
                    @Override
                    public void onFinish(String filePath) {
                        getOAIDAgain();
                    }

                    @Override
                    public void onDownloadError(Exception e) {
                        appIdsUpdater.onIdsInValid();
                    }
                });
    }

    // 先加载证书（assets，失败则用已下载的证书），再初始化sdk获取ids
    public void getDeviceIds(Context cxt) {
        // Cancelling before re-arming keeps a single timeout, counted from the latest call.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(20220815, 5000);

        // The certificate is loaded once per instance. dispatchIds sets isCertInit back to false
        // on an invalid certificate, so the next call reloads it.
        if (!isCertInit) {
            // An Error from InitCert is swallowed and leaves isCertInit false. A missing asset
            // reaches InitCert as "", because loadPemFromAssetFile returns that on IOException.
            try {
                // 从assets加载证书
                isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            } catch (Error e) {
            }

            // Falls back to a previously downloaded certificate. failCount grows only when that
            // file exists but still fails, and dispatchIds stops reporting onIdCertExpired once it
            // reaches 2.
            if (!isCertInit) {
                if (isFileExits()) {
                    //手动加载证书
                    isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromStorage());
                    if (!isCertInit) {
                        failCount.addAndGet(1);
                        LogService.writeLogx("移动设备sdk: 证书初始化失败");
                    }
                } else {
                    LogService.writeLogx("移动设备sdk: 证书初始化失败");
                }
            }
        }

        //  第一步获取sdk内部加载证书结果并计时获取OAID
        MdidSdkHelper.setGlobalTimeout(5000);
        code = 0;
        String toastTxt = "";
        boolean result = false;
        try {
            // InitSdk returns a status code and may later call onSupport on this listener itself.
            code = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
        } catch (Error e) {
            e.printStackTrace();
        }
        //  第二步，处理错误码和结果
        IdSupplierImpl idSupplier = new IdSupplierImpl();
        // Codes that set result call onSupport here with a new IdSupplierImpl, so dispatchIds
        // still runs and the timeout is cancelled. Codes 1008614 and 1008610 wait for the SDK
        // callback or the timeout. Example: code 1008616 sets result, onSupport runs, and with
        // failCount 0 dispatchIds reports onIdCertExpired.
        if (code == 1008616) {
            toastTxt = "证书未初始化或证书无效";
            result = true;
        } else if (code == 1008612) {
            toastTxt = "不支持的设备";
            result = true;
        } else if (code == 1008613) {
            toastTxt = "加载配置文件出错";
            result = true;
        } else if (code == 1008614) {
            toastTxt = "获取接口是异步的,可能会延迟";
        } else if (code == 1008615) {
            toastTxt = "sdk调用出错";
            result = true;
        } else if (code == 1008611) {
            toastTxt = "不支持的设备厂商";
            result = true;
        } else if (code == 1008610) {
            toastTxt = "已获取到IMEI";
        } else {
            toastTxt = "sdk版本高于DemoHelper代码版本可能出现的情况，无法确定是否调用onSupport";
            result = true;
        }
        if (result)
            onSupport(idSupplier);
        LogService.writeLogx("移动设备sdk: " + toastTxt);
    }

    //缓存目录中是否已有下载的证书
    public boolean isFileExits() {
        File pemFile = new File(context.getExternalCacheDir().getPath(), ASSET_FILE_NAME_CERT);
        return pemFile.exists();
    }

    //读取缓存目录中之前下载的证书内容，用于初次默认加载失败而手动加载
    public String loadPemFromStorage() {
        // Each line is appended followed by '\n', including the last. Any IOException, such as a
        // missing file, yields "", and that empty text is what InitCert then receives.
        StringBuilder builder = new StringBuilder();
        try (InputStream is = new FileInputStream(context.getExternalCacheDir().getPath() + "/" + ASSET_FILE_NAME_CERT);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String text;
            while ((text = reader.readLine()) != null) {
                builder.append(text).append('\n');
            }
        } catch (IOException e) {
            return "";
        }
        return builder.toString();
    }

    //读取assets目录下证书内容
    public static String loadPemFromAssetFile(Context context, String pemFileName) {
        // Same line-by-line read as loadPemFromStorage, but from the APK assets; returns "" when
        // the asset cannot be opened or read.
        StringBuilder builder = new StringBuilder();
        try (InputStream is = context.getAssets().open(pemFileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String text;
            while ((text = reader.readLine()) != null) {
                builder.append(text).append('\n');
            }
        } catch (IOException e) {
            return "";
        }
        return builder.toString();
    }

    //执行获取OAID操作
    @Override
    public void onSupport(IdSupplier idSupplier) {
        // A null supplier leaves the timeout armed, so the updater gets onIdsInValid after the
        // delay.
        if (idSupplier == null) {
            return;
        }

        //获取oaid
        String oaid = idSupplier.getOAID();

        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();

        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(idSupplier.isSupported() ? "true" : "false").append("\n");
        builder.append("limit: ").append(idSupplier.isLimited() ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");

        // OAID is preferred; VAID is used when OAID is null or empty. AAID is only logged.
        final String ids = TextUtils.isEmpty(oaid) ? vaid : oaid;
        LogService.writeLogx("移动设备sdk: " + builder.toString());

        // The timeout is cancelled first. Dispatch is posted to the main thread so that reporting
        // and any permission request run there, whichever thread called onSupport.
        mHandler.removeCallbacksAndMessages(null);
        AppExecutors.mainThread().execute(() -> {
            dispatchIds(idSupplier, ids);
        });
    }

    private void dispatchIds(IdSupplier idSupplier, String ids){
        if (appIdsUpdater != null) {
            // The invalid-certificate case is checked before isSupported. Once failCount reaches 2
            // it falls through to the normal branches.
            if (code == 1008616 && failCount.get() < 2) {
                //证书无效时,尝试重新获取
                appIdsUpdater.onIdCertExpired();
                // Resetting the flag makes a follow-up getDeviceIds, for example after
                // downloadPem, reload the certificate.
                isCertInit = false;
            }else if (idSupplier.isSupported()) {
                //只将有用的ids告知更新器，不在此做错误提示
                appIdsUpdater.onIdsValid(ids);
            } else {
                //不支持oaid/vaid/aaid
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    // With shouldWait set, or an earlier denial stored under "refuse_imei",
                    // refusal is reported without prompting.
                    if(shouldWait){
                        appIdsUpdater.onIdsRefuse();
                    }
                    else if(MMKV.defaultMMKV().decodeBool("refuse_imei")){
                        appIdsUpdater.onIdsRefuse();
                    }
                    else{
                        // If granted, the IMEI from APPUtils is reported as the ids. If denied,
                        // the denial is stored so later runs skip the prompt.
                        XXPermissions.with(context).permission("android.permission.READ_PHONE_STATE").request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                //用imei
                                String imei = APPUtils.getIMEI();
                                appIdsUpdater.onIdsValid(imei);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                appIdsUpdater.onIdsRefuse();
                                MMKV.defaultMMKV().encode("refuse_imei",true);
                            }
                        });
                    }
                } else {
                    appIdsUpdater.onIdsInValid();
                }
            }
        }
    }

    /**
     * Reuses the context stored by registerOAID.
     */
    private void getOAIDAgain(){
        getDeviceIds(context);
    }

    /**
     * Shared across retries and never reset inside this class.
     */
    public AtomicInteger failCount = new AtomicInteger();

    public void registerOAID(Context context, AppIdsUpdater updater) {
        this.appIdsUpdater = updater;
        this.context = context;

        // The "huawei" key defaults to true, so the Huawei query runs until it once finds ad
        // tracking limited. After that it is stored false and later runs go straight to
        // getDeviceIds. The query runs on the disk I/O executor and uses App.mContext, and no
        // timeout is armed until getDeviceIds runs.
        if (RomUtil.isEmui()) {
            if(MMKV.defaultMMKV().decodeBool("huawei", true)){
                AppExecutors.diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        AdvertisingIdClient.Info info =
                                AdvertisingIdClient.getAdvertisingIdInfo(App.mContext);
                        AppExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (null != info) {
                                    boolean isLimit = info.isLimitAdTrackingEnabled();
                                    if (isLimit) {
                                        //记录下来第一次判断的结果，之后都不做尝试
                                        MMKV.defaultMMKV().encode("huawei", false);
                                        updater.onIdsHw();
                                    }
                                    else{
                                        getDeviceIds(context);
                                    }
                                } else {
                                    getDeviceIds(context);
                                }
                            }
                        });
                    }
                });
            }
            else{
                getDeviceIds(context);
            }
        } else{
            getDeviceIds(context);
        }

    }

    /**
     * Returns this for chaining; true makes dispatchIds report refusal instead of requesting the
     * permission.
     */
    public MiitHelper setShouldWait(boolean shouldWait) {
        this.shouldWait = shouldWait;
        return this;
    }
}
