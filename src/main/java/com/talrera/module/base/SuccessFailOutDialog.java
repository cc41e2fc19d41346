/*
 * Shows the result of a round, with a "play again" and a "next time" button and a ten-second
 * countdown on the play-again button that closes the dialog when it runs out. newInstance stores
 * the type and listener, and setDollImage and setLayoutRes must be called before the view is
 * created. onViewCreated fills the texts, starts the glow animation for the image-showing types,
 * and starts the TimeCount timer. Every way out passes through dismissal: the dismiss listener
 * reports onClickLeftBtn unless the positive button set isClickNext, logs whether the exit was a
 * timeout or a click, and cancels the timer.
 */
package com.talrera.module.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.module.app.App;
import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.dialog.handledialog.ITwoBtnClickListener;

public class SuccessFailOutDialog extends ExposedDialogFragment {

    @BindView(R.id.nm)
    @Nullable
    FrameAnimiImage ivAnimGuang;

    @BindView(R.id.pr)
    @Nullable
    ImageView ivImg;

    @BindView(R.id.w7)
    TextView negative;

    @BindView(R.id.xk)
    TextView positive;

    /**
     * Type codes passed to newInstance; each picks the log text and whether the doll image and
     * animation are shown, and any other value shows neither and logs only the suffix.
     */
    public static final int DIALOG_SUCCESS = 0;
    public static final int DIALOG_FAIL = 1;
    public static final int DIALOG_BAOJIA = 2;
    public static final int DIALOG_ONE_CATCH = 3;
    private int dialogType;
    private ITwoBtnClickListener listener;
    private String logContent;

    private String positiveContent;
    private String negativeContent;
    private String dollImage;
    private String dollName;
    private boolean isAutoEnd;

    private String centerTitle;

    private TimeCount mTimer;
    /**
     * Countdown length in seconds; the timer runs countTime * 1000 ms, so 10 gives 10000 ms
     * ticking every 1000 ms.
     */
    private int countTime = 10;

    private boolean isClickNext;

    /**
     * 0 selects the default layout in onCreateView; a nonzero id must be set before the view is
     * inflated to take effect.
     */
    private int layoutRes = 0;

    /**
     * Runs from onViewCreated after ButterKnife binding, so both buttons are bound; the image and
     * glow views are optional and may be absent from a replacement layout.
     */
    private void handleDialogContent() {
        boolean needShowImg = false;
        positiveContent = "再来一局";
        negativeContent = "下次再来";
        logContent = "";
        switch (dialogType) {
            case DIALOG_SUCCESS:
                needShowImg = true;
                logContent = "抓取成功";
                break;
            case DIALOG_FAIL:
                logContent = "抓取失败结果";
                break;
            case DIALOG_BAOJIA:
                needShowImg = true;
                logContent = "保夹赠送";
                break;
            case DIALOG_ONE_CATCH:
                needShowImg = true;
                logContent = "一抓即中";
                break;
        }
        if (needShowImg) {
            // A null or empty URL skips loading, leaving the image view as the layout defines it.
            if (!TextUtils.isEmpty(dollImage)) {
                ImageUtil.loadInto(getContext(), dollImage, ivImg);
            }
            if (ivAnimGuang != null) {
            showView(ivAnimGuang);
            // The frame animation starts 100 ms after the view is made visible rather than at
            // once.
            ivAnimGuang.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivAnimGuang.startAnimation();
                }
            }, 100);
            }
        }

        positive.setText(positiveContent);
        negative.setText(negativeContent);
        logContent = logContent + "弹框";

        LogService.writeLog(App.mContext, "在外部显示结果:" + logContent);
    }

    public static SuccessFailOutDialog newInstance(int type, ITwoBtnClickListener listener) {

        Bundle args = new Bundle();

        SuccessFailOutDialog fragment = new SuccessFailOutDialog();
        fragment.listener = listener;
        fragment.dialogType = type;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ff);

        // Counts a dismissal as a give-up unless the positive button was pressed first, and
        // cancels the timer so onFinish cannot fire after the dialog is gone.
        setOnDismissListening(new OnDismiss() {
            @Override
            public void OnDismiss() {
                if (!isClickNext) {
                    if (listener != null) {
                        listener.onClickLeftBtn(dialogType, getDialog());
                    }
                    String outCause = isAutoEnd ? "超时自动放弃" : "点击放弃游戏，下次再来";
                    LogService.writeLog(App.mContext, logContent + "：" + outCause);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes == 0 ? R.layout.d6 : layoutRes, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The negative button only dismisses; the dismiss listener then calls onClickLeftBtn because
     * isClickNext stays false.
     */
    @OnClick({R.id.w7, R.id.xk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.w7:
                break;
            case R.id.xk:
                // Set before dismissing so the dismiss listener skips the left-button callback and
                // the give-up log.
                isClickNext = true;
                if (this.listener != null) {
                    this.listener.onCLickRightBtn(dialogType, getDialog());
                }
                break;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        handleDialogContent();

        if (countTime < 10) {
            positive.setText(String.format("%s(%ds)", positiveContent, countTime));
        }
        mTimer = new TimeCount(countTime * 1000, 1000);
        mTimer.start();
    }


    public void setDollImage(String dollImage) {
        this.dollImage = dollImage;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Set before dismissing so the dismiss listener logs the timeout reason; the isAdded
            // check avoids dismissing a fragment already detached.
            isAutoEnd = true;
            if (isAdded() && getFragmentManager() != null) {
                dismissAllowingStateLoss();
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Adds 1 because ticks arrive just under a whole second: at 9990 ms left, 9990 / 1000
            // = 9, plus 1 shows 10s, so the label counts 10 down to 1.
            long ss = millisUntilFinished / 1000 + 1;
            positive.setText(String.format("%s(%ds)", positiveContent, ss));
        }
    }
}
