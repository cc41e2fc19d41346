/*
 * Shows a full-screen result for a round: on success the won amount, doll image and coin
 * animations, and on failure a line of encouragement, plus an optional credit row and a ten-second
 * countdown. onCreate reads the values from setDollImage, setMoney and setCredit, so they must be
 * set before the first show. Every cancel reaches the listener's onClickLeftBtn, whether it comes
 * from the back key, the close button, quitting after a fail or the end of the countdown.
 * Otherwise the quit and continue buttons call onCLickRightBtn with a result code and leave
 * closing to the listener.
 */
package com.talrera.view.dialog.handledialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvilix.dajiale.R;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.MyContext;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.FrameAnimiImage;

public class SuccessFailDialogByRedPacket extends Dialog implements View.OnClickListener {

    private ImageView dollImage;
    private ImageView statusImage;

    private TextView quitBtn;
    private TextView playAgainBtn;
    private TextView moneyText;
    private ITwoBtnClickListener listener;
    private Context context;
    private View moneyLayout;
    private TextView titleText;
    private TextView creditText;
    private View creditLayout;
    /**
     * Zero hides the credit row in initViews.
     */
    private int credit = 0;
    private String dollImageUrl;
    private TextView countdownText;
    private TimeCount countDown;
    /**
     * Compared with DIALOG_SUCCESS and DIALOG_FAIL; any other value skips both switch branches and
     * leaves the layout's defaults.
     */
    private int dialogType; //判断是 成功 还是 失败
    public static final int DIALOG_FAIL = 1;
    public static final int DIALOG_SUCCESS = 0;
    private ImageView closeBtn;
    private View continueBtn;
    private String money;

    /**
     * Sent in place of the dialog type when continue is pressed after a success outside plugin
     * mode, so listeners see codes 0, 1 or 10.
     */
    public static final int ActionShare = 10;

    public SuccessFailDialogByRedPacket(@NonNull Context context, int type, ITwoBtnClickListener listener) {
        super(context, R.style.hf);
        this.context = context;
        this.listener = listener;
        this.dialogType = type;
    }

    /**
     * 获取 doller 的url 用来加载图片用
     *
     * @param url
     */
    public void setDollImage(String url) {
        this.dollImageUrl = url;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * 获取 颁发的积分
     *
     * @param credit
     */
    public void setCredit(int credit) {
        // Only a positive credit sets the shared MyContext.needUpdateCredit flag; zero or a
        // negative value never clears it.
        if (credit > 0) {
            MyContext.needUpdateCredit = true;
        }
        this.credit = credit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.gb, null));
        initViews();
        // Registered here so it exists before any cancel. It passes the current dialogType and
        // stops the countdown, so onFinish cannot fire after the dialog closes.
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onClickLeftBtn(dialogType, SuccessFailDialogByRedPacket.this);
                if (null != countDown)
                    countDown.cancel();
            }
        });
    }

    private void initViews() {
        closeBtn = (ImageView) findViewById(R.id.qm);
        closeBtn.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.u7);
        quitBtn = (TextView) findViewById(R.id.dt);
        moneyText = (TextView) findViewById(R.id.zd);
        moneyLayout = findViewById(R.id.ze);
        statusImage = (ImageView) findViewById(R.id.q3);
        dollImage = (ImageView) findViewById(R.id.pr);
        continueBtn = findViewById(R.id.d7);
        playAgainBtn = (TextView) findViewById(R.id.aea);

        quitBtn.setOnClickListener(this);
        continueBtn.setOnClickListener(this);

        countdownText = (TextView) findViewById(R.id.aqz);

        creditLayout = findViewById(R.id.j9);

        //获得的积分
        if (credit == 0) {
            creditLayout.setVisibility(View.GONE);
        }
        creditText = (TextView) findViewById(R.id.ahe);
        // For credit 20 this reads 获得20积分.
        creditText.setText("获得" + credit + "积分");

        switch (dialogType) {
            case DIALOG_FAIL:
                moneyText.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                titleText.setText("加油，就差一点点了");
                quitBtn.setVisibility(View.VISIBLE);
                quitBtn.setText("休息一下，下次再来");
                playAgainBtn.setText("再来一局");
                break;
            case DIALOG_SUCCESS:
                statusImage.setImageResource(R.drawable.a7u);

                if (!TextUtils.isEmpty(dollImageUrl)) {
                    ImageUtil.loadImg(dollImage, dollImageUrl);
                }

                titleText.setText("恭喜您获得");
                moneyText.setVisibility(View.VISIBLE);
                moneyText.setText(money);
                // Success always hides the credit row, even when setCredit gave a positive value.
                creditLayout.setVisibility(View.GONE);
                if (AppConfig.isPlugin) {
                    playAgainBtn.setText("再战一局");
                    // INVISIBLE hides the quit button but keeps its space in the layout.
                    quitBtn.setVisibility(View.INVISIBLE);
                } else {
                    quitBtn.setVisibility(View.VISIBLE);
                    quitBtn.setText("休息一下，下次再来");
                    playAgainBtn.setText("再来一局");
                }
                FrameAnimiImage gold = (FrameAnimiImage) findViewById(R.id.at3);
                FrameAnimiImage coin = (FrameAnimiImage) findViewById(R.id.pj);

                moneyLayout.setVisibility(View.VISIBLE);
                // The two frame animations start together 100 ms later, queued on the gold view.
                gold.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gold.startAnimation();
                        coin.startAnimation();
                    }
                }, 100);
                break;
        }

        // Runs ten seconds in one-second ticks; onFinish logs a timeout give-up and cancels the
        // dialog.
        countDown = new TimeCount(10000, 1000);
        countDown.start();
    }

    /**
     * 倒计时，结束后发送游戏记录并关闭弹框
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            countdownText.setText("(0s)");
            APPUtils.sendGameLog(MyConstants.LOGTYPE_TIME_OUT_GIVEUP);
            try {
                // Cancelling runs the cancel listener, so a timeout reaches onClickLeftBtn too.
                SuccessFailDialogByRedPacket.this.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 9980 ms left shows (9s).
            countdownText.setText("(" + millisUntilFinished / 1000 + "s)");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dt://退出
                if (dialogType == DIALOG_SUCCESS) {
                    // After a success, quit is reported as a right-button press with code 0, and
                    // the dialog stays open.
                    listener.onCLickRightBtn(dialogType, this);
                } else {
                    APPUtils.sendGameLog(MyConstants.LOGTYPE_OWN_GIVEUP);
                    // After a failure, the give-up is logged before cancel() triggers
                    // onClickLeftBtn with DIALOG_FAIL.
                    cancel();
                }
                break;
            case R.id.d7://再来一局
                // On success, plugin mode passes DIALOG_SUCCESS and otherwise passes ActionShare.
                // On fail, both modes pass DIALOG_FAIL.
                if (AppConfig.isPlugin) {
                    // Nothing here closes the dialog, so it and the countdown stay live unless the
                    // listener dismisses it.
                    if (dialogType == DIALOG_SUCCESS) {
                        listener.onCLickRightBtn(dialogType, this);
                    } else {
                        listener.onCLickRightBtn(DIALOG_FAIL, this);
                    }

                } else {
                    if (dialogType == DIALOG_SUCCESS) {
                        listener.onCLickRightBtn(ActionShare, this);
                    } else {
                        listener.onCLickRightBtn(DIALOG_FAIL, this);
                    }
                }

                break;
            case R.id.qm:
                // cancel() runs onClickLeftBtn before the give-up is logged.
                cancel();
                APPUtils.sendGameLog(MyConstants.LOGTYPE_OWN_GIVEUP);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer on any close keeps a late onFinish from logging a timeout.
        if (null != countDown)
            countDown.cancel();
    }

    @Override
    public void show() {
        super.show();
        // The attributes are set after super.show(), which has already run onCreate on first show,
        // and they stretch the window to the full screen.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(layoutParams);
    }


}
