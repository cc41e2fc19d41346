/*
 * Builds a configurable message dialog fragment. Callers chain setters that only store fields, and
 * onViewCreated later reads those fields once to fill whichever views the chosen layout contains,
 * wire click handling and start at most one countdown. Taps on the buttons and the close image go
 * through onClick, which runs the matching listener, dismisses unless avoidDismiss is set, and
 * writes a log line led by logPrefix, which onViewCreated derives from type. Apart from
 * setCanceledOnOutside, setters take effect only if called before the view is created. Any
 * countdown is cancelled in onDestroy.
 */
package com.talrera.module.common;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;

import com.valvilix.dajiale.R;
import com.talrera.bean.live.NextUserIq;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.wawajiLive.NextDollChangeIq;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CircleClock;

import de.greenrobot.event.EventBus;

/**
 * Serves as its own click listener, so the negative button, positive button and close image share
 * one dispatcher keyed by view id.
 */
public class MessageDialog extends ExposedDialogFragment implements View.OnClickListener {
    /**
     * When true, negative and positive taps run their listeners but leave the dialog open; the
     * close image and countdown expiry still dismiss it.
     */
    private boolean avoidDismiss;
    private boolean canClickUrl;
    /**
     * Seconds for the clock countdown; when above zero it takes precedence over time and
     * titleTime, and expiry behaves like giving up through the negative listener.
     */
    private long nextTime;
    /**
     * Seconds for a countdown shown inside the title, so title must then be a format pattern with
     * one integer slot such as %d.
     */
    private long titleTime;
    protected View.OnClickListener onNegativeClickListener;
    protected View.OnClickListener onPositiveClickListener;
    protected View.OnClickListener onCloseListener;
    private String imageUrl;
    private boolean singleButton;
    /**
     * Assigned in onViewCreated from type and read by onClick to lead every log line.
     */
    private String logPrefix;
    /**
     * Starts empty so the message view keeps its layout text unless setMsg supplies something.
     */
    private CharSequence msg = "";
    private CharSequence title;
    /**
     * For these three, 0 means unset: no image resource, hide the image title, or fall back to
     * layout fc in onCreateView.
     */
    private int imageSrc = 0;
    private int imageBackgroundRes = 0;
    private int layoutRes = 0;
    private boolean hideMessage;
    private int msgColor;
    private boolean titleBold;
    private CharSequence negativeButtonText;
    /**
     * Public and chosen by callers; it selects the log prefix and the special log texts in
     * onClick.
     */
    public MessageType type = MessageType.OTHER;
    private CharSequence positiveButtonText;
    private int negativeButtonColor;
    private int positiveButtonColor;
    /**
     * At most one timer is built per view creation; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds for the positive-button countdown; each tick overwrites it with the seconds left,
     * which getTime then reports.
     */
    private long time;
    private boolean closeShow = false;
    private int gravity = Gravity.CENTER;//内容显示的对齐方式。

    //点击后通过 EventBus 发送事件
    private static void postRefreshEvents(View v) {
        // One event goes out as the raw constant and one wrapped in MsgEvent, so subscribers of
        // either form receive it.
        EventBus.getDefault().post(MyConstants.EVENT_MAIN_FLUSH);
        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_WWJ_LIST_FLUSH));

    }

    /**
     * Runs from a posted runnable because getLineCount is 0 until the TextView has been laid out.
     */
    private static void centerSingleLine(TextView title) {
        if(title.getLineCount() == 1){
            title.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Factory using layout fc, which is also the fallback in onCreateView, so newInstance without
     * setLayoutRes yields the same layout.
     */
    public static MessageDialog newCleanIns() {
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.setLayoutRes(R.layout.fc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory using layout ge.
     */
    public static MessageDialog newIns() {
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.setLayoutRes(R.layout.ge);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory that leaves layoutRes at 0, deferring the layout choice to setLayoutRes or the
     * fallback.
     */
    public static MessageDialog newInstance() {
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks its texts from query.req: 0 gives a prompt that the user's turn has come, any other
     * value recommends a replacement item. It sets no listeners or countdown, so the caller adds
     * them before showing.
     */
    public static MessageDialog newNextDollChange(NextDollChangeIq nextDollChangeIq) {
        MessageDialog messageDialog = null;
        messageDialog = MessageDialog.newInstance();
        String message = "";
        NextUserIq query = nextDollChangeIq.query;
        String title = "";
        String negativeText = "";
        String positiveText = "";
        if (query.req == 0) {
            message = "倒数完之后，还不点开始就算取消哦";
            title = "到你上场了！";
            negativeText = "我放弃";
            positiveText = "马上开始";
        } else {
            // The two %s slots fill in order; dollPrice 20 and dollName Bear yield 系统为您推荐20币Bear.
            message = String.format("系统为您推荐%s币%s", query.dollPrice, query.dollName);
            title = "娃娃都被带走了～";
            negativeText = "放弃";
            positiveText = "开始游戏";
        }
        messageDialog.setLayoutRes(R.layout.gn)
                .setTitle(title)
                .setMsg(message)
                .setButton(negativeText, positiveText);
        return messageDialog;
    }

    /**
     * Shows the dialog immediately and returns it. The empty negative text hides that button, and
     * the positive tap posts the refresh events before dismissing.
     */
    public static MessageDialog newSoldOut(BaseActivity activity) {
        APPUtils.sendGameLog(29);
        MessageDialog dialog = MessageDialog.newCleanIns()
                .setTitle("当前房间的商品库存不足\n请选择其他房间继续游戏")
                .singleButton()
                .setButton("", "我知道了")
                .setOnClickListener(v -> postRefreshEvents(v));

        // Showing with state loss allowed lets this be called even after the activity has saved
        // its state.
        dialog.showAllowingLoss(activity.getSupportFragmentManager(), "");
        return dialog;
    }

    /**
     * True only while the underlying Dialog exists and is visible; false both before creation and
     * after dismissal.
     */
    public boolean isShow() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onClick(View v) {
        String writeLog = "";

        switch (v.getId()) {
            case R.id.a0k:
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick(v);
                }
                // For BAJI_OVER_TIME a fixed log text replaces the button label.
                if (type == MessageType.BAJI_OVER_TIME) {
                    writeLog = logPrefix + "：点击邀请好友";
                } else if (negativeButtonText != null) {
                    writeLog = logPrefix + "：" + negativeButtonText.toString();
                }

                if (!avoidDismiss) {
                    dismissAllowingStateLoss();
                }
                break;

            case R.id.a1z:
            // a21 is handled exactly like a1z, but onViewCreated registers only a1z, so a21
            // arrives here only if something else sets this fragment as its listener.
            case R.id.a21:
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(v);
                }

                if (type == MessageType.SETDOLL) {
                    writeLog = logPrefix + "：点击召唤小哥哥";
                } else if (type == MessageType.BAJI_OVER_TIME) {
                    writeLog = logPrefix + "：点击购买乐币";
                } else if (positiveButtonText != null) {
                    writeLog = logPrefix + "：" + positiveButtonText.toString();
                }

                if (!avoidDismiss) {
                    dismissAllowingStateLoss();
                }
                break;

            // The close path dismisses even when avoidDismiss is true.
            case R.id.hx:
                if (onCloseListener != null) {
                    onCloseListener.onClick(v);
                }
                dismissAllowingStateLoss();
                writeLog = logPrefix + "：点击关闭";


                break;
        }

        if (!TextUtils.isEmpty(writeLog)) {
            LogService.writeLog(App.mContext, writeLog);
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate because the style must be set before the Dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.h1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 0 means no layout was chosen, so fc is used.
        if (layoutRes == 0) {
            layoutRes = R.layout.fc;
        }

        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending onFinish from invoking listeners and dismissing after the
        // fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after all setters, so outside taps never cancel the dialog, whatever an earlier
        // setCanceledOnOutside call asked for.
        setCanceledOnOutside(false);
        // Cleared on every show; only the positive-button countdown's onFinish sets it back to
        // true.
        MyContext.isBjRestoreTimeOut = false;
        TextView title = view.findViewById(com.lihang.R.id.title);
        // When title is empty, the layout's own title text stays.
        if (title != null) {
            if (!TextUtils.isEmpty(this.title))
                title.setText(this.title);
            if (titleBold) {
                title.setTypeface(Typeface.DEFAULT_BOLD);
            }
            title.post(()->centerSingleLine(title));
        }

        TextView message = view.findViewById(com.lihang.R.id.message);
        // The message view is touched only when msg is non-empty, so an empty msg keeps the layout
        // text, gravity and colour.
        if (message != null && !TextUtils.isEmpty(msg)) {
            message.setText(msg);
            message.setGravity(gravity);
            // Scrolling lets long text scroll inside the view; canClickUrl replaces it below with
            // link handling.
            message.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (msgColor != 0) {
                message.setTextColor(msgColor);
            }

            // Any closing tag switches to HTML rendering of the plain string, so "<b>5</b> coins"
            // shows a bold 5. Spans already in the CharSequence are lost through toString.
            if (msg.toString().contains("</")) {
                message.setText(Html.fromHtml(msg.toString()));
            }
            if(canClickUrl) {
                // A transparent highlight hides the tap background that LinkMovementMethod would
                // otherwise draw on links.
                message.setHighlightColor(getResources().getColor(android.R.color.transparent));
                message.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        if (hideMessage && message != null) {
            hideView(message);
        }

        TextView negativeButton = null;
        TextView positiveButton = null;

        // Each step sits in its own try because findViewById returns null for a view the layout
        // lacks; the NullPointerException is caught and the remaining steps still run.
        try {
            negativeButton = view.findViewById(R.id.a0k);
            negativeButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An effectively final copy for the timer callbacks; it can be null.
        TextView finalNegativeButton = negativeButton;

        try {
            positiveButton = view.findViewById(R.id.a1z);
            positiveButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ImageView close = view.findViewById(R.id.hx);
            if (close != null) {
                // The close image is hidden unless closeShow was set.
                close.setVisibility(closeShow ? View.VISIBLE : View.GONE);
                close.setOnClickListener(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Applied only when not 0. Otherwise the layout's colour stays.
            if (this.negativeButtonColor != 0) {
                negativeButton.setTextColor(this.negativeButtonColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (this.positiveButtonColor != 0) {
                positiveButton.setTextColor(this.positiveButtonColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A null label keeps the layout text; an empty one is set and then hidden further
            // down.
            if (this.negativeButtonText != null)
                negativeButton.setText(this.negativeButtonText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (this.positiveButtonText != null)
                positiveButton.setText(this.positiveButtonText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ImageView image = view.findViewById(R.id.og);
            if (image != null) {
                // imageSrc wins over imageUrl when both are given.
                if (imageSrc != 0) {
                    image.setImageResource(imageSrc);
                } else if (!TextUtils.isEmpty(imageUrl)) {
                    ImageUtil.loadInto(this, imageUrl, image);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The negative button is hidden when its text is null or empty, as with setButton("",
            // "我知道了") in newSoldOut.
            if (TextUtils.isEmpty(negativeButtonText)) {
                negativeButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            View imgTitle = view.findViewById(R.id.uz);
            if (imgTitle != null) {
                // Without an imageBackgroundRes the image title is hidden rather than left showing
                // its layout background.
                if (imageBackgroundRes == 0) {
                    imgTitle.setVisibility(View.GONE);
                } else {
                    imgTitle.setBackgroundResource(imageBackgroundRes);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast needs a1z to be present and laid out in a ConstraintLayout. The lone button is
        // widened to 68.8% of its constraint width with a 186:38 aspect ratio.
        if (singleButton) {
            if (negativeButton != null) {
                negativeButton.setVisibility(View.GONE);
            }

            ConstraintLayout.LayoutParams lastButtonParams = (ConstraintLayout.LayoutParams) positiveButton.getLayoutParams();
            lastButtonParams.matchConstraintPercentWidth = 0.688f;
            String ratio = "186:38";
            lastButtonParams.dimensionRatio = ratio;
            positiveButton.setLayoutParams(lastButtonParams);
        }

        // Precedence is nextTime, then time, then titleTime; only the first one above zero gets a
        // timer.
        if (nextTime > 0) {
            // The clock animates its own seconds, so this timer only handles expiry and its onTick
            // stays empty.
            CircleClock clock = view.findViewById(R.id.ql);
            clock.setMax(10);
            clock.setLeftSecs((int) nextTime);
            clock.start();
            // nextTime 5 gives a 5000 ms timer ticking every 1000 ms.
            this.countDownTimer = new CountDownTimer(nextTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The listener gets the negative button, possibly null, as if tapped, but
                    // onClick is bypassed, so no log line is written.
                    if (onNegativeClickListener != null) {
                        onNegativeClickListener.onClick(finalNegativeButton);
                    }

                    dismissAllowingStateLoss();
                }
            };
        } else {
            if (time > 0) {
                // With label 开始 and time 8 the button first reads 开始（8s）.
                positiveButton.setText(String.format("%s（%ds）", positiveButtonText, time));
                TextView finalButton = positiveButton;
                this.countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 7400 ms left shows 7.
                        time = millisUntilFinished / 1000;
                        finalButton.setText(String.format("%s（%ds）", positiveButtonText, time));

                    }

                    @Override
                    public void onFinish() {
                        // Marks that the positive countdown ran out rather than being answered.
                        MyContext.isBjRestoreTimeOut = true;
                        if (onNegativeClickListener != null) {
                            onNegativeClickListener.onClick(finalNegativeButton);
                        }
                        dismissAllowingStateLoss();
                    }
                };

            } else {
                // 标题带倒计时的弹窗
                if (titleTime > 0) {
                    // Here title is the TextView and this.title the pattern; with pattern "Closing
                    // in %ds" and titleTime 3 it reads "Closing in 3s". Both must be non-null.
                    title.setText(String.format(this.title.toString(), titleTime));
                    this.countDownTimer = new CountDownTimer(titleTime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long timeVal = millisUntilFinished / 1000;
                            title.setText(String.format(MessageDialog.this.title.toString(), timeVal));
                        }

                        @Override
                        public void onFinish() {
                            if (onCloseListener != null) {
                                // The close listener receives a null view, so it must not rely on
                                // its argument.
                                onCloseListener.onClick(null);
                            }

                            dismissAllowingStateLoss();
                        }
                    };
                }
            }
        }

        // Started only after construction; at most one of the three timers exists.
        if (this.countDownTimer != null) this.countDownTimer.start();



        // For OTHER the prefix is the raw title, which for titleTime dialogs is the format
        // pattern.
        switch (type) {
            case OTHER:
                if (this.title != null) {
                    logPrefix = this.title.toString();
                }
                break;
            case SETDOLL:
                logPrefix = "召唤摆娃娃弹窗";
                break;
            case BAJI_OVER_TIME:
                logPrefix = "霸机超时提示弹窗";
                break;
        }

        if (!TextUtils.isEmpty(logPrefix)) {
            LogUtil.dx("弹出" + logPrefix);
        }
    }

    /**
     * A null label keeps the layout text; a null or empty negative label hides that button.
     */
    public MessageDialog setButton(CharSequence negativeButtonText, CharSequence positiveButtonText) {
        this.negativeButtonText = negativeButtonText;
        this.positiveButtonText = positiveButtonText;
        return this;
    }

    /**
     * The negative colour comes first; 0 for either keeps the layout colour.
     */
    public MessageDialog setButtonColor(int negativeButtonColor, int positiveButtonColor) {
        this.positiveButtonColor = positiveButtonColor;
        this.negativeButtonColor = negativeButtonColor;
        return this;
    }

    public MessageDialog setCloseShow() {
        this.closeShow = true;
        return this;
    }

    public MessageDialog setCloseShow(boolean closeShow) {
        this.closeShow = closeShow;
        return this;
    }

    /**
     * Returns the remaining seconds while the positive countdown runs, otherwise the value given
     * to setTime.
     */
    public long getTime() {
        return time;
    }

    public MessageDialog hideMsg() {
        hideMessage = true;
        return this;
    }

    public MessageDialog setAvoidDismiss(boolean avoidDismiss) {
        this.avoidDismiss = avoidDismiss;
        return this;
    }

    public MessageDialog setCanClickUrl(boolean canClickUrl) {
        this.canClickUrl = canClickUrl;
        return this;
    }

    /**
     * Unlike other setters this applies at once, but onViewCreated later forces it back to false.
     */
    public MessageDialog setCanceledOnOutside(boolean canceledOnOutside) {
        super.setCanceledOnTouchOutside(canceledOnOutside);
        return this;
    }

    /**
     * Applies only to the message view, and only when msg is non-empty.
     */
    public MessageDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MessageDialog setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
        return this;
    }

    public MessageDialog setImageTitle(int imageRes) {
        this.imageBackgroundRes = imageRes;
        return this;
    }

    public MessageDialog setImageUrl(String url) {
        imageUrl = url;
        return this;
    }

    /**
     * Must be called before onCreateView to have an effect.
     */
    public MessageDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public MessageDialog setMsg(CharSequence msg) {
        this.msg = msg;
        return this;
    }

    public MessageDialog setMsgColor(int msgColor) {
        this.msgColor = msgColor;
        return this;
    }

    /**
     * Shares its field with setOnCancelListener; whichever is called last wins. The listener also
     * fires on nextTime and time expiry.
     */
    public MessageDialog setNegativeListener(View.OnClickListener listener) {
        onNegativeClickListener = listener;
        return this;
    }

    public MessageDialog setNextTime(long nextTime) {
        this.nextTime = nextTime;
        return this;
    }

    /**
     * Stores the same negative listener as setNegativeListener.
     */
    public MessageDialog setOnCancelListener(View.OnClickListener cancelListener) {
        this.onNegativeClickListener = cancelListener;
        return this;
    }

    /**
     * The positive-button listener; newSoldOut uses it to post refresh events.
     */
    public MessageDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onPositiveClickListener = onClickListener;
        return this;
    }

    /**
     * Runs on close-image taps with the view, and on titleTime expiry with null.
     */
    public MessageDialog setOnCloseListener(View.OnClickListener onCloseListener) {
        this.onCloseListener = onCloseListener;
        return this;
    }

    public MessageDialog setTime(long time) {
        this.time = time;
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MessageDialog setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
        return this;
    }

    public MessageDialog setTitleTime(long titleTime) {
        this.titleTime = titleTime;
        return this;
    }

    /**
     * Hides the negative button and widens the positive one; see onViewCreated.
     */
    public MessageDialog singleButton() {
        singleButton = true;
        return this;
    }

    /**
     * Used only for logging: SETDOLL and BAJI_OVER_TIME get fixed prefixes, and OTHER uses the
     * title.
     */
    public enum MessageType {
        SETDOLL, BAJI_OVER_TIME, OTHER
    }
}
