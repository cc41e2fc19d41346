package com.talrera.recordscreen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.talrera.service.UploadService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenCapture {

    private ScreenRecorder recorder;
    private VideoEncodeConfig encodeConfig;
    private final Activity activity;
    public final static int FLAG_CAPTURE = 0x2619;

    private MediaProjectionManager mediaProjectionManager; //媒体投影
    private String flow;

    public ScreenCapture(Activity activity) {
        this.activity = activity;
        // Below Lollipop the manager stays null. startRecord and stopRecorder return early in that
        // case.
        if (APPUtils.sdk(Build.VERSION_CODES.LOLLIPOP)) {
            Context context = activity.getApplicationContext();
            mediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
    }

    private void prepareEncodeConfig() {
        // The config is built once and reused for every later recording.
        if (encodeConfig != null) return;
        int bitrate = 600;
        String codecName = null;
        String codecMimeType = null;
        boolean haveEncoder = false;

        // Takes the first codec whose name contains "encoder" and that lists an AVC type. If none
        // matches, name and type stay null.
        MediaCodecInfo[] mediaCodecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        for (MediaCodecInfo mediaCodecInfo : mediaCodecInfos) {
            String mediaCodecInfoName = mediaCodecInfo.getName();
            if (!mediaCodecInfoName.toLowerCase().contains("encoder")) continue;
            // 获取支持的类型
            String[] types = mediaCodecInfo.getSupportedTypes();
            for (String type : types) {
                if (!type.contains(MediaFormat.MIMETYPE_VIDEO_AVC)) continue;
                haveEncoder = true;
                codecMimeType = type;
                MediaCodecInfo.CodecCapabilities mediaCodecInfoCapabilities = mediaCodecInfo.getCapabilitiesForType(type);
                mediaCodecInfoCapabilities.getVideoCapabilities();
                mediaCodecInfoCapabilities.getEncoderCapabilities();
                LogUtil.d("视频def-> " + mediaCodecInfoCapabilities.getDefaultFormat());

                codecName = mediaCodecInfoName;
                String codecNameLowerCase = codecName.toLowerCase();
                // Bitrate is in kbps: 600 by default, 300 for Exynos, and 250 for TOPAZ or names
                // containing "ilin".
                if (mediaCodecInfoName.contains("Exynos")) {
                    bitrate = 300;
                } else if (mediaCodecInfoName.contains("TOPAZ") || codecNameLowerCase.contains("ilin")) {
                    bitrate = 250;
                }
                LogUtil.d("视频编码 " + codecName + " MineType:" + codecMimeType);
                break;
            }
            if (haveEncoder) break;
        }
        MediaCodecInfo.CodecProfileLevel codecProfileLevel = new MediaCodecInfo.CodecProfileLevel();
        codecProfileLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel1;
        codecProfileLevel.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        // The kbps value is scaled to bits per second, so 600 becomes 600000. Level and profile
        // are fixed at AVC Level 1 Baseline.
        encodeConfig = new VideoEncodeConfig(240, 320, bitrate * 1000, 5, 0, codecName, codecMimeType, -1, codecProfileLevel);
    }

    private void createRecorder(MediaProjection mediaProjection) {
        if (!APPUtils.sdk(Build.VERSION_CODES.LOLLIPOP)) return;
        prepareEncodeConfig();
        //准备录制文件 存储空间
        File dir = activity.getExternalCacheDir();
        // The file name is the date followed by flow and ".mp4". flow passes through the date
        // pattern along with the date letters.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-" + flow);
        String now = simpleDateFormat.format(new Date()) + ".mp4";
        final File file = new File(dir, now);

        //设置录制对象
        recorder = new ScreenRecorder(encodeConfig, 1, mediaProjection, file.getAbsolutePath());
        recorder.setCallback(new ScreenRecorder.Callback() {
            @Override
            public void onStop(Throwable error) {
                // Stopping goes through the UI thread and matches against the flow field as it
                // stands when that runs.
                activity.runOnUiThread(() -> stopFromUiThread());
                if (error != null) {
                    error.printStackTrace();
                    // A failed recording's file is deleted. A good one goes to UploadService with
                    // its file name as "key".
                    file.delete();
                } else {
                    Intent intent = new Intent(activity, UploadService.class).setData(Uri.fromFile(file));
                    intent.putExtra("key", now);
                    activity.startService(intent);
                }
                LogUtil.d("Capture" + flow + ": 结束录制");
            }

            @Override
            public void onStart() {
                LogUtil.d("Capture" + flow + ": 开始录制");
            }

            @Override //录制中
            public void onRecording(long presentationTimeUs) {
            }

            //在UIThread中执行
            private void stopFromUiThread() {
                stopRecorder(flow);
            }
        });
    }

    private void startRecorder() {
        if (recorder == null) return;
        recorder.start();
    }

    /**
     * 开始录制 Capture
     * media recorder
     */
    public void startRecord(int resultCode, Intent data, String flow) {
        if (!APPUtils.sdk(Build.VERSION_CODES.LOLLIPOP)) return;

        // Any running recording is stopped before flow is overwritten, so only one recorder exists
        // at a time.
        stopRecorder(null);
        this.flow = flow;

        // resultCode and data must come from the result of createIntent's screen-capture prompt. A
        // null projection leaves no recorder.
        MediaProjection mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            Log.e("@@", "media projection is null");
            return;
        }
        createRecorder(mediaProjection);
        startRecorder();
    }

    //停止录制, flow 为 null 时无条件停止
    public void stopRecorder(String flow) {
        if (!APPUtils.sdk(Build.VERSION_CODES.LOLLIPOP)) return;

        // A null flow stops whatever is recording. Otherwise only the current flow is stopped, and
        // a request for an older flow is ignored.
        if ((flow != null && flow.equals(this.flow)) || flow == null) {
            if (recorder != null) recorder.quit();
            // Cleared so that startRecorder does nothing until createRecorder runs again.
            recorder = null;
        }
    }

    //create Capture Screen
    public Intent createIntent() {
        return mediaProjectionManager.createScreenCaptureIntent();
    }
}
