package com.talrera.service;

import android.content.Context;

import com.talrera.bean.account.Account;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's own log: one text file per day in the app's files, each line stamped with the time.
 * Lines are written in call order on one background thread. uploadLog sends today's file to the
 * upload server and reports its key to the app server.
 */
public class LogService {

    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    public static void writeLog(Context context, Object msg) {
        final Context ctx = context != null ? context.getApplicationContext() : App.mContext;
        if (ctx == null) return;
        final long now = System.currentTimeMillis();
        final String line = String.valueOf(msg);
        writer.execute(() -> append(logFile(ctx, now), now, line));
    }

    public static void writeLogx(Object msg) {
        writeLog(App.mContext, msg);
    }

    /**
     * Uploads today's file once the lines queued so far are written.
     */
    public static void uploadLog(Context context) {
        final Context ctx = context != null ? context.getApplicationContext() : App.mContext;
        if (ctx == null) return;
        final File file = logFile(ctx, System.currentTimeMillis());
        writer.execute(() -> {
            if (!file.exists()) return;
            ComposeManager.upload(null, new UploadType(App.qiNiuUploadUrl, "PhotoServlet", "txt", "imeach",
                    file.getAbsolutePath()), new HttpAdapter() {
                @Override
                public void onHttpSuccess(String fileId) {
                    reportLog(ctx, fileId);
                }

                @Override
                public void onHttpFail(Throwable throwable) {
                    writeLogx("日志上传失败: " + (throwable == null ? "" : throwable.getMessage()));
                }
            });
        });
    }

    /**
     * Tells the app server (log/index, as DollService.reportLog declares it) which uploaded file
     * holds this user's log.
     */
    private static void reportLog(Context ctx, String fileId) {
        HttpUrl url = App.retrofit.baseUrl().newBuilder().addPathSegments("log/index")
                .addQueryParameter("user_id", Account.curUid())
                .addQueryParameter("app", ctx.getPackageName())
                .addQueryParameter("os", "Android")
                .addQueryParameter("fileid", fileId)
                .build();
        AppConfig.getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                writeLogx("日志上报失败: " + e.getMessage());
            }
        });
    }

    static File logFile(Context context, long time) {
        File dir = new File(context.getFilesDir(), "log");
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
        return new File(dir, "log_" + day + ".txt");
    }

    private static void append(File file, long time, String line) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return;
        String stamp = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(time));
        try (Writer out = new FileWriter(file, true)) {
            out.write(stamp + " " + line + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
