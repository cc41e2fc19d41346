/*
 * Plays a tutorial video for a room. start packs the video URL and room id into the launching
 * intent. initData downloads the video into app-specific external storage and plays the local
 * copy, then wires the controls for play/pause, saving to the gallery, an instructions page and a
 * share button. The handlers share three fields. playing tracks the play/pause icon,
 * progressRunnable refreshes the time label and progress bar every 300 ms, and firstStart controls
 * whether onStart resumes playback. onStop pauses playback, and every onStart after the first
 * resumes it.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.lib.http.TalreraDownloadListener;
import com.talrera.lib.http.TalreraHeaders;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.media.IjkVideoView;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GameTutorialActivity extends BaseActivity {

    @BindView(R.id.ant)
    IjkVideoView   video;
    @BindView(R.id.c_)
    ImageView      back;
    @BindView(R.id.apx)
    ImageView      zhibojianJiaochengIconFenxiang;
    @BindView(R.id.cg)
    ImageView      baocun;
    @BindView(R.id.a5g)
    ImageView      shuoming;
    @BindView(R.id.dq)
    ImageView      bofang;
    @BindView(butterknife.R.id.time)
    TextView       time;
    @BindView(R.id.a05)
    ProgressBar    progressbar;
    /**
     * True while playback is meant to run. Every handler that starts or pauses the video sets this
     * flag together with the icon, aa3 for playing and aa0 for paused.
     */
    boolean        playing     = true;
    /**
     * initData replaces this value with the "path" extra before anything uses it.
     */
    String         videoUrl    = "http://video.example/wx_camera_1571135090093.mp4";
    /**
     * Runs on the UI thread through video.post and posts itself again every 300 ms until the
     * completion listener removes it.
     */
    Runnable       progressRunnable = new Runnable() {
        @Override
        public void run() {

            time.setText(formatTime(video.getCurrentPosition()) + "/" + formatTime(video.getDuration()));

            // If the current position and the duration format to the same second, the full
            // duration is used so the bar can reach the end. For example, at 60400 ms of a 60900
            // ms clip both read 01:00, so the progress is set to 60900.
            progressbar.setProgress(formatTime(video.getCurrentPosition()).equals(formatTime(video.getDuration())) ? video.getDuration() : video.getCurrentPosition());
            video.postDelayed(this, 300);
        }
    };
    /**
     * Lets onStart skip resuming on the first start, because playback then begins only when the
     * download finishes.
     */
    boolean firstStart = true;

    /**
     * Copies every installed package name into a list and checks whether it contains packageName.
     * A null package list gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * Turns milliseconds into mm:ss, or into hh:mm:ss once the value reaches an hour. Minutes wrap
     * at 60 and fractions of a second are dropped. For example, 3725000 ms gives 01:02:05 and
     * 125900 ms gives 02:05.
     */
    private String formatTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int second = totalSeconds % 60;
        int minute = totalSeconds / 60 % 60;
        int hour = totalSeconds / 3600;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.c2;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected void initData() {

        // This is the "path" extra set by start, and it is null if the activity was launched
        // without one.
        videoUrl = getIntent().getStringExtra("path");
        video.isDisableAn = false;
        showLoadingProgress();
        // Downloads into the app's pictures folder under a file named with the current millis and
        // no extension. onFinish parses the returned string as a URI and starts playback. On error
        // only the loading indicator is hidden.
        TalreraHttp.createHttp().download(videoUrl, getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(), System.currentTimeMillis() + "", true, false, new TalreraDownloadListener() {
            @Override
            public void onDownloadError(Exception e) {
                dismissLoadingProgress();
            }

            @Override
            public void onFinish(String msg) {
                dismissLoadingProgress();
                video.setVideoURI(Uri.parse(msg));
                video.start();
            }

            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onStart(boolean isRangeSupported, long localFileLength, TalreraHeaders headers, long fileSize) {

            }
        });


        shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base URL depends on the environment setting, and the "roomid" extra is
                // appended as the id parameter.
                String url = AppConfig.environment == AppConfig.Environment.TEST
                        ? "http://test.tutorial.example/client/play_instructions/index?id=" + getIntent().getStringExtra("roomid")
                        : "http://tutorial.example/client/play_instructions/index?id=" + getIntent().getStringExtra("roomid");
                APPUtils.jumpUrl(GameTutorialActivity.this, url);
            }
        });

        video.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Ticking stops first, so the runnable cannot overwrite the full-length label and
                // the full bar set below.
                video.removeCallbacks(progressRunnable);

                time.setText(formatTime(video.getDuration()) + "/" + formatTime(video.getDuration()));

                playing = false;
                bofang.setImageResource(R.drawable.aa0);
                progressbar.setProgress(progressbar.getMax());
            }
        });

        video.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Info codes 3 and 702 set the bar's maximum to the duration and start the
                // periodic refresh. Every other code is ignored and passed on by returning false.
                if (i == 3 || i == 702) {
                    progressbar.setMax(video.getDuration());
                    video.post(progressRunnable);
                }
                return false;
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses or resumes according to the current flag and swaps the icon to match. The
                // flag is inverted only after the branch.
                if (playing) {
                    video.pause();
                    bofang.setImageResource(R.drawable.aa0);
                } else {
                    video.start();
                    bofang.setImageResource(R.drawable.aa3);
                }
                playing = !playing;

            }
        });

        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgress();
                // Saving downloads the video again, this time to a .mp4 file. It then broadcasts a
                // media-scanner scan of that file so the gallery lists it, and shows a toast.
                TalreraHttp.createHttp().download(videoUrl, App.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(), System.currentTimeMillis() + ".mp4", true, false, new TalreraDownloadListener() {
                    @Override
                    public void onDownloadError(Exception e) {
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onFinish(String msg) {
                        dismissLoadingProgress();
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(msg));
                        intent.setData(uri);
                        sendBroadcast(intent);
                        ToastUtil.showToast(mActivity, "视频已保存至相册");
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onStart(boolean isRangeSupported, long localFileLength, TalreraHeaders headers, long fileSize) {

                    }
                });

            }
        });

        // The share button is hidden unless the given package is installed.
        if (!isAvilible(this, "com.ss.android.ugc.aweme")) {
            zhibojianJiaochengIconFenxiang.setVisibility(View.GONE);
        }
        zhibojianJiaochengIconFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgress();
                // Sharing downloads a .mp4 copy, and onFinish only hides the loading indicator.
                TalreraHttp.createHttp().download(videoUrl, App.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(), System.currentTimeMillis() + ".mp4", true, false, new TalreraDownloadListener() {
                    @Override
                    public void onDownloadError(Exception e) {
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onFinish(String msg) {
                        dismissLoadingProgress();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onStart(boolean isRangeSupported, long localFileLength, TalreraHeaders headers, long fileSize) {

                    }
                });
            }
        });
    }

    /**
     * When APPUtils.sdk(24) is true, this builds a content URI through FileProvider with the app's
     * authority and grants the target package read access to it. Otherwise it returns a plain file
     * URI string for the same path.
     */
    public String getFileUri(String msg) {
        final String shareUrl;
        if (APPUtils.sdk(24)) {
            Uri uri = FileProvider.getUriForFile(GameTutorialActivity.this, "com.valvilix.dajiale.fileprovider", new File(msg));
            GameTutorialActivity.this.grantUriPermission("com.ss.android.ugc.aweme", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareUrl = uri.toString();
        } else {
            shareUrl = Uri.fromFile(new File(msg)).toString();
        }
        return shareUrl;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // An exception thrown while stopping playback is only printed, so activity teardown
            // continues.
            video.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Every start after the first resumes playback and marks the state as playing.
        if (!firstStart) {
            this.video.start();
            bofang.setImageResource(R.drawable.aa3);
            playing = true;
        }
        firstStart = false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Together with onStart, this resumes playback on return even if the user had paused it
        // before leaving.
        video.pause();
        bofang.setImageResource(R.drawable.aa0);
        playing = false;
    }

    /**
     * The extras written here are the ones initData and the instructions link read back.
     */
    public static void start(Context context, String path, String roomid) {
        Intent intent = new Intent(context, GameTutorialActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("roomid", roomid);
        context.startActivity(intent);
    }
}
