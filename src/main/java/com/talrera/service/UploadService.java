package com.talrera.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.module.app.App;

import java.io.File;

/**
 * Uploads the file that the starting intent names as its data (a screen recording), then deletes
 * it. The "key" extra is logged with the result. The service stops when no upload is left.
 */
public class UploadService extends Service {

    private int running;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.getPath() == null || !new File(uri.getPath()).exists()) {
            if (running == 0) stopSelf(startId);
            return START_NOT_STICKY;
        }
        final File file = new File(uri.getPath());
        final String key = intent.getStringExtra("key");
        running++;
        ComposeManager.upload(null, new UploadType(App.qiNiuUploadUrl, "PhotoServlet", "mp4", "imeach",
                file.getAbsolutePath()), new HttpAdapter() {
            @Override
            public void onHttpSuccess(String result) {
                LogService.writeLogx("录屏上传成功: " + key + " -> " + result);
                done(file, startId);
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                LogService.writeLogx("录屏上传失败: " + key + " " + (throwable == null ? "" : throwable.getMessage()));
                done(file, startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void done(File file, int startId) {
        file.delete();
        running--;
        if (running <= 0) stopSelf(startId);
    }
}
