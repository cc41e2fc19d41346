/*
 * Runs the launch screen: it gets privacy and clipboard consent, collects device IDs, activates
 * the user and then shows an optional launch ad before opening home or login. The chain is
 * initData, then initOther, the privacy dialog or initAppAndShowSplash, then
 * checkClipboardConsent, then injectImei or readClipboardAndProceed, then onDeviceInfoReady,
 * initDeviceInfo and loadLaunchAd, and finally showAd or navigateAfterDelay. Navigation goes
 * through the shared handler (messages 0 and 1), the image countdown or the ad result. The
 * backToHome flag turns every one of these exits into a plain finish. MyContext.maintain
 * suppresses navigation and shows the maintenance view instead.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.bean.IPV6Info;
import com.talrera.bean.ThemeInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.main.ADWelcomeBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.im.ImActivityListener;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.oaid.AppIdsUpdater;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.welcome.ScalableVideoView;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SystemUtil;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Launch activity, and the only shown user of the ImActivityListener role here; every exit path
 * ends in finishActivity.
 */
public class WelcomeActivity extends BaseActivity implements ImActivityListener {

    /**
     * 启动页广告播放控件
     */
    @BindView(R.id.auc)
    ScalableVideoView video;
    /**
     * 跳过
     */
    @BindView(R.id.ako)
    TextView tvJump;
    /**
     * 广告
     */
    @BindView(R.id.aul)
    ImageView viewBg;
    /**
     * 跳过view的背景
     */
    @BindView(R.id.atx)
    View vJump;
    /**
     * Maintenance notice, made visible in onResume while MyContext.maintain is set.
     */
    @BindView(R.id.aqe)
    View tvMaintain;
    //为true时不跳转，直接关闭启动页
    private boolean backToHome;
    //跳转地址，传给首页
    private String launchUrl;
    //微信打开app时的扩展参数
    private String extInfo;
    /**
     * Ad config from the server; only its cover list is read, to pick currentCover.
     */
    private ADWelcomeBean launchAd;
    /**
     * The cover picked at random in loadLaunchAd. Null until the ad request succeeds, so the click
     * and touch handlers check it first.
     */
    private ADWelcomeBean.CoverLis currentCover;

    /**
     * Request code for the ad web page; its result in onActivityResult moves on to home or login.
     */
    private final int adRequestCode = 2001;
    //是否播放了视频广告
    private boolean videoPlaying = false;
    /**
     * Set when a GIF ad is showing, so that a tap on it also drops the pending message 2 that
     * would end the GIF.
     */
    private boolean gifAdShown = false;
    //图片广告的倒计时
    Timer countdownTimer = new Timer();
    /**
     * Seconds left on the image-ad countdown. The 6 is replaced by the cover's getLeftTime
     * whenever a cover exists.
     */
    int countdownSeconds = 6;
    /**
     * Kept so that onDestroy, onResume and the click handler can cancel it together with the
     * timer.
     */
    TimerTask countdownTask = null;
    @BindView(R.id.q8)
    ImageView ivBottom;

    /**
     * Shows the skip label and ticks once per second on a Timer thread, switching to the UI thread
     * for each tick. Example with leftTime 3: the label shows 3s at once and again at 1s, then 2s
     * and 1s. At 4s the count is 0, so the timer is cancelled and navigation runs directly,
     * without the handler.
     */
    private void startCountdown() {
        // The ad image only becomes clickable once the countdown starts, having been disabled in
        // initOther.
        viewBg.setEnabled(true);
        if (currentCover != null) {
            countdownSeconds = currentCover.getLeftTime();
        }
        // Other paths null the timer after cancelling it, so a fresh one is made here.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (countdownSeconds > 0) {
                            tvJump.setText("跳过 " + countdownSeconds + "s");
                        }
                        // The null check makes a tick that is already queued after cancellation do
                        // nothing more than decrement the count.
                        if (countdownSeconds <= 0 && countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer.purge();
                            countdownTimer = null;
                            if (backToHome) {
                                finishActivity();
                            } else {
                                openHomeOrLogin();
                            }
                            return;
                        }
                        countdownSeconds--;
                    }
                });
            }
        };
        // The first tick comes after one second, so the label set just below covers the initial
        // second.
        countdownTimer.schedule(countdownTask, 1000, 1000);
        tvJump.setText("跳过 " + countdownSeconds + "s");
    }

    //同意隐私政策后关闭弹窗并初始化
    private void initAppAndNavigate(MessageDialog dialog) {
        // Shared by both privacy dialogs. Saving close means initOther skips the dialog on later
        // launches.
        dialog.dismissAllowingStateLoss();
        MMKV.defaultMMKV().encode("privacy_popup", "close");
        initAppAndShowSplash();
    }

    /**
     * MMKV keys that remember whether the clipboard question was asked and what the user answered.
     */
    private static final String clipboardAskedKey = "clipboard_asked";
    private static final String clipboardConsentKey = "clipboard_consent";
    /**
     * Called only from message 100; reads the IMEI from APPUtils and continues the device-info
     * step.
     */
    private   void onImeiReady() {
        MyConstants.IMEI = APPUtils.getIMEI();
        onDeviceInfoReady();
    }

    /**
     * Requests the IPv6 address and then calls APPUtils.activateUser. Message 500 is queued first
     * as a one-second fallback, so activation still happens if the request is slow.
     */
    private void fetchIpv6AndActivate() {

        handler.sendEmptyMessageDelayed(500, 1000);
        App.ipv6Retrofit.create(DollService.class).getIpv6().enqueue(new Tcallback<BaseEntity<IPV6Info>>() {
            @Override
            public void onCallback(BaseEntity<IPV6Info> iPV6Info, int requestCode) {
                // A response cancels the fallback if it has not fired yet.
                handler.removeMessages(500);
                // App.ipv6 is only set when the call succeeded and the server reports IPv6.
                // Activation runs in every case.
                if (requestCode > 0 && iPV6Info != null && iPV6Info.data != null) {
                    if (iPV6Info.data.ipv6) {
                        App.ipv6 = iPV6Info.data.ip;
                        LogUtil.d("-ipv6----" + App.ipv6);
                    }
                }
                APPUtils.activateUser();
            }
        });
    }

    /**
     * Builds the privacy text with two tappable titles that open the policy and agreement pages.
     * With first set, the text also names the app.
     */
    @NonNull
    private SpannableString buildPrivacySpannable(boolean first) {
        //构建一个 SpannableString 隐私dialog
        String app_name = getString(com.lihang.R.string.app_name);
        String text;
        if (first) {
            text = getString(R.string.hu, app_name, "《大夹乐用户隐私政策》", "《大夹乐用户协议》");
        } else {
            text = getString(R.string.hx, "《大夹乐用户隐私政策》", "《大夹乐用户协议》");
        }

        SpannableString spannableStr = new SpannableString(text);
        // The span covers the title's 11 characters. The title must be present in the formatted
        // string, because indexOf returning -1 would give a span range outside the text.
        int startIndex = text.indexOf("《大夹乐用户隐私政策》");
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.toWebView(WelcomeActivity.this, AppConfig.PRIVCY_USERAGREEMENT_URL);
                Log.i("TAG_onClick", "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colours the link and removes the default underline.
                ds.setColor(ContextCompat.getColor(WelcomeActivity.this, R.color.fh));
                ds.setUnderlineText(false);
            }
        }, startIndex, startIndex + 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The agreement title is 9 characters long, which matches the end offset below.
        int startIndex2 = text.indexOf("《大夹乐用户协议》");

        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.toWebView(WelcomeActivity.this, AppConfig.USERAGREEMENT_URL);
                Log.i("TAG_onClick", "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(WelcomeActivity.this, R.color.fh));
                ds.setUnderlineText(false);
            }
        }, startIndex2, startIndex2 + 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStr;
    }

    /**
     * Fills the IMEI from SystemUtil only if no earlier step set it. It then starts activation and
     * the theme request. The launch ad is skipped while in maintenance.
     */
    private void initDeviceInfo() {
        //获取设备imei号
        if (TextUtils.isEmpty(MyConstants.IMEI)) {
            MyConstants.IMEI = SystemUtil.getIMEI(this);
        }
        //应用后台 激活接口
        fetchIpv6AndActivate();
        //请求主题
        ThemeInfo.requestTheme();
        // 启动页配置
        if (!MyContext.maintain) {
            loadLaunchAd();
        }

    }

    /**
     * With no saved token, it installs an empty Account with empty Data and queues login (message
     * 1); otherwise it queues home (message 0). Nothing is queued in maintenance mode, so the
     * screen stays.
     */
    private void navigateAfterDelay(int delay) {
        if (App.myAccount == null || App.myAccount.getData() == null || TextUtils.isEmpty(App.myAccount.getData().getToken())) {
            App.myAccount = new Account();
            Data data = new Data();
            App.myAccount.setData(data);
            if (!MyContext.maintain) {
                handler.sendEmptyMessageDelayed(1, delay);
            }

        } else if (!MyContext.maintain) {
            handler.sendEmptyMessageDelayed(0, delay);

        }
    }


    /**
     * Same token test as navigateAfterDelay, but it navigates at once. Only the home intent
     * carries the launch URL and the from-welcome flag.
     */
    private void openHomeOrLogin() {
        Intent intent;
        if (App.myAccount == null || App.myAccount.getData() == null || TextUtils.isEmpty(App.myAccount.getData().getToken())) {
            intent = new Intent(WelcomeActivity.this, LoginActivity.class);
        } else {
            intent = new Intent(WelcomeActivity.this, HomeActivity.class);
            intent.putExtra("from_welcome_activity", true);
            intent.putExtra("url", launchUrl);
        }
        startActivity(intent);
        finishActivity();
    }

    /**
     * Message codes: 0 opens home, 1 opens login, 2 and 3 re-check the account, 500 is the
     * activation fallback, 100 reads the IMEI. When backToHome is set, any message but 500 just
     * closes this screen.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 500 is let through so that activation still fires when the screen only has
            // to close.
            if (backToHome && msg.what != 500) {
                finishActivity();
                return;
            }
            switch (msg.what) {
                case 0://首页
                    Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                    intent.putExtra("from_welcome_activity", true);
                    intent.putExtra("url", launchUrl);
                    startActivity(intent);
                    finishActivity();
                    break;
                case 1://登录
                    intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finishActivity();
                    break;
                case 2:
                case 3:
                    // Message 2 is sent when a GIF ad's total frame time has passed; it just runs
                    // the normal navigation.
                    navigateAfterDelay(0);
                    break;
                case 500:
                    APPUtils.activateUser();
                    break;
                case 100:
                    onImeiReady();
                    break;
            }
        }
    };

    /**
     * Stores both the asked and the consent flags, so the dialog is not shown again.
     */
    private void onClipboardAgreed(View view) {
        MMKV.defaultMMKV().encode(clipboardAskedKey, true);
        MMKV.defaultMMKV().encode(clipboardConsentKey, true);
        readClipboardAndProceed();
    }

    /**
     * Stores the refusal, so later launches go straight to injectImei without reading the
     * clipboard.
     */
    private void onClipboardDenied(View view) {
        MMKV.defaultMMKV().encode(clipboardAskedKey, true);
        MMKV.defaultMMKV().encode(clipboardConsentKey, false);
        injectImei();
    }

    /**
     * The saved answer decides the path. Without one, the dialog asks and its listeners store the
     * choice.
     */
    private void checkClipboardConsent() {
        boolean asked = MMKV.defaultMMKV().decodeBool(clipboardAskedKey, false);
        if (asked) {
            boolean consent = MMKV.defaultMMKV().decodeBool(clipboardConsentKey, false);
            if (consent) {
                readClipboardAndProceed();
            } else {
                injectImei();
            }
        } else {
            MessageDialog
                    .newCleanIns().setTitle("为识别注册来源\n需要读取您的剪切板内容\n是否允许？").setButton("不允许", "允许")
                    .setOnClickListener(this::onClipboardAgreed).setNegativeListener(this::onClipboardDenied).showAllowingLoss(getSupportFragmentManager(), null);
        }
    }

    /**
     * finish alone would leave the process running; System.exit ends it after the user declines
     * the policy.
     */
    private void exitApp(View view) {
        finish();
        System.exit(0);
    }

    /**
     * Second chance after the first dialog is declined: agreeing continues setup, declining quits
     * the app.
     */
    private void showPrivacyDisagreeDialog(View view) {
        SpannableString spannableStr2 = buildPrivacySpannable(false);
        MessageDialog dialog = MessageDialog.newInstance();
        dialog.setLayoutRes(R.layout.gp).setTitle("根据市场政策要求，您需要同意本隐私政策才可以继续使用大夹乐APP").setMsg(spannableStr2).setButton("不同意并退出", "同意").setTitleBold(true).setGravity(Gravity.LEFT).
                setAvoidDismiss(true).setCanClickUrl(true)
                .setOnClickListener(view1 -> onPrivacyDisagreeConfirmed(dialog, view1)).setOnCancelListener(this::exitApp)
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void onPrivacyDisagreeConfirmed(MessageDialog dialog, View view) {
        initAppAndNavigate(dialog);
    }

    /**
     * Only clipboard text with the h5@ prefix is kept, as App.downLoadUrl. Device-ID injection
     * follows either way.
     */
    private void readClipboardAndProceed() {
        String clipboardMsg = APPUtils.getClipboardMsg(WelcomeActivity.this);
        if (!TextUtils.isEmpty(clipboardMsg)) {
            if (clipboardMsg.startsWith("h5@")) {
                App.downLoadUrl=clipboardMsg;
            }
        }
        injectImei();
    }

    /**
     * Fetches the launch ad config. If the request fails or there are no covers, it falls back to
     * navigateAfterDelay(1000).
     */
    private void loadLaunchAd() {
        App.retrofit.create(DollService.class).reqLaunchAD().enqueue(new Tcallback<BaseEntity<ADWelcomeBean>>() {
            @Override
            public void onCallback(BaseEntity<ADWelcomeBean> adWelcomeBeanBaseEntity, int requestCode) {
                if (requestCode > 0) {
                    launchAd = adWelcomeBeanBaseEntity.data;
                    // The cover list must be non-empty, because nextInt throws on a bound of 0.
                    if (launchAd != null && launchAd.getCoverList() != null && !launchAd.getCoverList().isEmpty()) {
                        //随机从cover中选择一个链接处理
                        int index = new Random().nextInt(launchAd.getCoverList().size());
                        currentCover = launchAd.getCoverList().get(index);
                        // The chosen cover's interval is published on App for other screens to
                        // use.
                        App.adTimeInterval = currentCover.getTimeInterval();
                        //加延时是为了异步加载广告图片
                        handler.postDelayed(() -> showAdAfterDelay(), 500);
                    } else {
                        navigateAfterDelay(1000);
                    }
                } else {
                    navigateAfterDelay(1000);

                }
            }

            private void showAdAfterDelay() {
                showAd();
            }
        }.showToast(false));
    }

    /**
     * Runs app-wide setup and then defers the clipboard check.
     */
    private void initAppAndShowSplash() {
        App.app.baseInit();
        postClipboardCheck();
    }

    private void postClipboardCheck() {
        // Posting to the decor view runs the clipboard check after the current UI work, once the
        // window is attached.
        getWindow().getDecorView().post(
                () ->
                        checkClipboardConsent());
    }

    /**
     * Chooses what to show. A random entry from the comma-separated photos list comes first; a
     * video is only used when there are no photos.
     */
    private void showAd() {
        //静态图片广告需要启动倒计时
        boolean needCountdown = false;
        Random random = new Random();
        List<String> images = new ArrayList<>();
        // An empty photos string leaves the list empty, so the video branch is tried.
        if (!TextUtils.isEmpty(currentCover.getPhotos())) {
            images = Arrays.asList(currentCover.getPhotos().split(","));
        }
        String video = currentCover.getVideo();
        //0：显示跳过按钮 1：不显示跳过按钮
        int hide = currentCover.getHide();
        if (images != null && !images.isEmpty()) {
            int index = random.nextInt(images.size());
            tvJump.setVisibility(hide == 0 ? View.VISIBLE : View.GONE);
            vJump.setEnabled(hide == 0);
            //显示图片广告
            String photoUrl = images.get(index);
            // A static image, or any image with the skip button hidden (hide not 0), uses the
            // countdown. Only a GIF with a visible skip button waits for the GIF's own length
            // instead.
            if (TextUtils.isEmpty(photoUrl) || !photoUrl.endsWith(".gif") || hide != 0) {
                needCountdown = true;
                ImageUtil.loadIntoWithPlace(this, photoUrl, viewBg);
            } else {
                gifAdShown = true;
                needCountdown = false;
                viewBg.setEnabled(true);
                // Glide gives no public per-frame delay, so the listener reads the decoder through
                // reflection on private fields.
                ImageUtil.loadGifInto(this, photoUrl, viewBg, new RequestListener<GifDrawable>() {
                    @Override//gif 文件资源就绪，开始播放，使用handler控制
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            //获取gif每帧播放时间
                            Field stateField = GifDrawable.class.getDeclaredField("a");
                            stateField.setAccessible(true);
                            Field stateField2 = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            stateField2.setAccessible(true);
                            Field stateField3 = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            stateField3.setAccessible(true);
                            Object decoder = stateField3.get(stateField2.get(stateField.get(resource)));
                            Method method = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                            method.setAccessible(true);
                            // The GIF plays once, so the sum of its frame delays is the time until
                            // message 2. Example: 20 frames of 100 ms give 2000 ms.
                            resource.setLoopCount(1);
                            int frameCount = resource.getFrameCount();
                            int duration = 0;
                            for (int i = 0; i < frameCount; i++) {
                                int m = (int) method.invoke(decoder, i);
                                duration = duration + m;
                            }
                            handler.sendEmptyMessageDelayed(2, duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If any reflective lookup fails, the normal countdown ends the ad
                            // instead.
                            startCountdown();
                        }
                        // Returning false lets Glide put the resource into the view as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                });
            }
            // The image view covers the screen and the video view is hidden for photo ads.
            viewBg.setVisibility(View.VISIBLE);
            this.video.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(video)) {
            // Marks that the player must be paused, resumed and released with the activity
            // lifecycle.
            videoPlaying = true;
            //视频广告
            this.video.setVisibility(View.VISIBLE);
            try {
                // The video field holds a path that is appended to App.LOADIMAGE_URL.
                this.video.setDataSource(this, Uri.parse(App.LOADIMAGE_URL + video));
                this.video.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer midiaPlayer) {
                        WelcomeActivity.this.video.start();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // If the source cannot be set or prepared, the screen moves on at once rather than
                // showing a blank video.
                if (backToHome) {
                    finishActivity();
                } else {
                    navigateAfterDelay(0);
                }
            }
            //视频开始渲染后延时显示跳过按钮
            this.video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // The skip button appears 100 ms after the first frame renders, and the cover
                    // image is hidden, so it no longer overlays the video.
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvJump.setVisibility(hide == 0 ? View.VISIBLE : View.GONE);
                                vJump.setEnabled(hide == 0);
                                viewBg.setVisibility(View.GONE);
                            }
                        }, 100);
                        return true;
                    }
                    return false;
                }
            });
            // The end of the video acts like the end of a countdown.
            this.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (backToHome) {
                        finishActivity();
                    } else {
                        navigateAfterDelay(0);
                    }
                }
            });
            // Returning true marks the error as handled, so the player does not also call the
            // completion listener.
            this.video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (backToHome) {
                        finishActivity();
                        return true;
                    }
                    navigateAfterDelay(0);
                    return true;
                }
            });
            // Any touch on the video opens the link for result; returning false leaves the event
            // to the view.
            this.video.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (currentCover != null && !TextUtils.isEmpty(currentCover.getLink())) {
                        Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                        intent.putExtra("url", currentCover.getLink());
                        startActivityForResult(intent, adRequestCode);
                    }
                    return false;
                }
            });
        }
        // A GIF sets this to false, so only static images and hidden-skip images get the timer.
        if (needCountdown) {
            startCountdown();
        }
    }

    private void showPrivacyDialog() {
        // First-run privacy prompt. Declining opens the stricter second dialog, and agreeing
        // continues setup.
        SpannableString spannableStr2 = buildPrivacySpannable(true);
        MessageDialog dialog = MessageDialog.newCleanIns();
        dialog.setLayoutRes(R.layout.gp);
        dialog.setTitle("隐私声明提示").setMsg(spannableStr2).setButton("不同意", "同意").
                setGravity(Gravity.LEFT).setCanClickUrl(true).setOnCancelListener(
                        this::showPrivacyDisagreeDialog
                )
                .setOnClickListener(view -> onPrivacyAgreeClicked(dialog, view)).showAllowingLoss(getSupportFragmentManager(), null);
    }

    private void onPrivacyAgreeClicked(MessageDialog dialog, View view) {
        initAppAndNavigate(dialog);
    }

    private void initOther() {
        //通过意图获取是否直接进入homeActivity
        if (getIntent() != null) {
            // The back, url and extInfo extras come from start and startWXLaunch, or from whatever
            // else launches this screen.
            backToHome = getIntent().getBooleanExtra("back", false);
            launchUrl = getIntent().getStringExtra("url");
            extInfo = getIntent().getStringExtra("extInfo");
        }
        if (!TextUtils.isEmpty(extInfo)) {
            LogUtil.dx("微信打开app，发送粘性事件，参数为：" + extInfo);
            // The extra parameters are stored on MyContext for later screens to read.
            MyContext.extInfo = extInfo;
        }
        //读取本地保存的账号信息
        String accountStr = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
        LogUtil.i("--WelcomeActivity myAccountString-->" + accountStr);
        // A saved account is restored before any navigation check reads its token.
        if (!TextUtils.isEmpty(accountStr)) {
            App.myAccount = JSON.parseObject(accountStr, Account.class);
        }
        //广告显示前，跳过按钮和广告图不可点击
        tvJump.setVisibility(View.GONE);
        vJump.setEnabled(false);
        viewBg.setEnabled(false);
        // The privacy dialog shows until privacy_popup is saved as close by initAppAndNavigate.
        if (MMKV.defaultMMKV().decodeString("privacy_popup", "show").equals("show")) {
            showPrivacyDialog();
        } else {
            initAppAndShowSplash();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. Passing true makes the
     * screen close instead of navigating.
     */
    public static void start(Context context, boolean backToHome) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("back", backToHome);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the full launch flow with extInfo, which initOther stores on MyContext.
     */
    public static void startWXLaunch(Context context, String extInfo) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra("extInfo", extInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.cp;
    }

    @Override
    protected void initData() {
        initOther();
    }

    @Override
    protected int getStatusColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the ad's web page goes straight to home or login. Request code 1025
        // resumes the device-info step instead.
        if (requestCode == adRequestCode) {
            openHomeOrLogin();
        } else if (requestCode == 1025) {
            onDeviceInfoReady();
        }
    }

    /**
     * Set by the back key, so that onDestroy only kills the process when leaving maintenance mode
     * this way.
     */
    private boolean backPressed = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backPressed = true;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, so that no tick can navigate after the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        //释放视频广告播放器
        if (video != null && videoPlaying) {
            video.release();
        }
        // Clears every queued message and runnable, including delayed navigation, the GIF end and
        // the activation fallback.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Back during maintenance ends the whole process, not just this screen.
        if (MyContext.maintain && backPressed) {
            Process.killProcess(Process.myPid());
        }
    }

    private void injectImei() {
        // Obtains the device ID through ComposeManager and continues with device info once it is
        // valid. An expired certificate asks for a new OAID instead.
        ComposeManager.injectIMEI(getApplication(), Account.isSidInvalid(), new AppIdsUpdater() {
            @Override
            public void onIdsValid(@Nullable String s) {
                MyConstants.IMEI = s;
                onDeviceInfoReady();
            }

            @Override
            public void onIdCertExpired() {
                ComposeManager.reqNewOAID();
            }
        });
    }

    /**
     * Single entry into the device-info step, used by the ID callbacks and by request code 1025.
     */
    private void onDeviceInfoReady() {
        initDeviceInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoPlaying is only set by the video branch of showAd, so photo ads skip this.
        if (video != null && videoPlaying) {
            //正在播放视频，则暂停视频播放
            video.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (video != null && videoPlaying) {
            video.start();
        }
        // Set when a non-http ad link opened another screen, so coming back continues the launch.
        if (resumeToLaunch) {
            openHomeOrLogin();
        }
        // Every resume in maintenance mode cancels pending navigation and countdown and shows the
        // notice, so the screen stays put.
        if (MyContext.maintain) {
            handler.removeCallbacksAndMessages(null);
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer.purge();
                countdownTimer = null;
            }
            if (countdownTask != null) {
                countdownTask.cancel();
                countdownTask = null;
            }
            if (tvMaintain.getVisibility() != View.VISIBLE) tvMaintain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single exit point, also used by the handler's backToHome branch.
     */
    private void finishActivity() {
        WelcomeActivity.this.finish();
    }

    //从广告链接返回后直接跳转
    private boolean resumeToLaunch = false;

    /**
     * atx is the skip area and aul is the ad image.
     */
    @OnClick({R.id.aul, R.id.atx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atx:
                // Skip stops the countdown, disables itself against a double tap, drops queued
                // messages and navigates at once.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer.purge();
                    countdownTimer = null;
                }
                if (countdownTask != null) {
                    countdownTask.cancel();
                    countdownTask = null;
                }
                vJump.setEnabled(false);
                handler.removeCallbacksAndMessages(null);
                navigateAfterDelay(0);
                break;
            case R.id.aul:
                // Tapping a GIF ad that has a link drops the pending message 2.
                if (gifAdShown && currentCover != null && !TextUtils.isEmpty(currentCover.getLink())) {
                    handler.removeCallbacksAndMessages(null);
                }
                // Only an ad with a link reacts; the countdown is stopped so it cannot navigate
                // while the link is open.
                if (currentCover != null && !TextUtils.isEmpty(currentCover.getLink())) {
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer.purge();
                        countdownTimer = null;
                    }
                    if (countdownTask != null) {
                        countdownTask.cancel();
                        countdownTask = null;
                    }
                    // http links open in WebViewActivity and come back through onActivityResult.
                    // Other links go to APPUtils.jumpUrl and come back through onResume.
                    if (currentCover.getLink().startsWith("http")) {
                        Intent intent = new Intent(WelcomeActivity.this, WebViewActivity.class);
                        intent.putExtra("url", currentCover.getLink());
                        startActivityForResult(intent, adRequestCode);
                    } else {
                        resumeToLaunch = true;
                        APPUtils.jumpUrl(this, currentCover.getLink());
                    }
                }
                // The image is disabled after any tap, so a second tap cannot open the link again.
                viewBg.setEnabled(false);
                break;
        }
    }
}
