/*
 * Shows the home screen's pop-up dialogs one at a time from a FIFO queue of DialogModel entries.
 * Callers add entries with push or pushAndRun. run takes the head, builds the dialog for its
 * winType and shows it in the fragment's child manager, and that dialog's dismiss hook calls
 * runNext, which posts run again 200 ms later. Token entries hold a queue slot for a result still
 * loading: fillToken swaps in the real object, clearToken lets the slot be dropped, and until then
 * run retries every 300 ms, holding back everything behind it. The stopped and dialogShowing flags
 * gate each run.
 */
package com.talrera.module.common;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.GameDebutInfo;
import com.talrera.bean.HomeTimeOutIconEntity;
import com.talrera.bean.im.RegisterPackage;
import com.talrera.bean.main.AdServiceInfo;
import com.talrera.bean.other.ActInfo;
import com.talrera.bean.other.ExpireCoupon;
import com.talrera.bean.other.GameRestoreMode;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.xml.Version;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.module.agora.WawaPkRoomActivity;
import com.talrera.module.agora.pk.PKPlayOrganizeActivity;
import com.talrera.module.app.App;
import com.talrera.module.main.BackGiftDialog;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.RegisterPurchaseDialog;
import com.talrera.module.myinfo.settings.YouthModeDialog;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class HomeDialogManager implements Runnable {

    private static final String TAG = "HomeDialogManager";

    private MainFragment mainFragment;
    /**
     * The head is the entry run handles next. This plain LinkedList is only meant to be touched
     * from the handler's thread.
     */
    private Queue<DialogModel> pendingDialogs = new LinkedList<>();
    /**
     * Set when run takes a head entry and cleared by runNext or a token retry. While it is true,
     * run returns at once, so only one dialog is in flight.
     */
    private boolean dialogShowing = false;
    private boolean stopped = false;
    /**
     * The no-argument Handler binds to the looper of the creating thread, so every delayed run
     * executes on that thread.
     */
    private Handler handler = new Handler();

    public HomeDialogManager(MainFragment fragment){
        this.mainFragment = fragment;
    }

    /**
     * winType codes: run switches on them, isTypeExsit compares them, and "" + code becomes the
     * fragment tag.
     */
    public static final int Activiy = 0;// 活动
    public static final int Coupon = 1;// 优惠卷
    public static final int Share = 2;
    public static final int Charge = 3;
    public static final int CouponSend = 4;

    public static final int InviteAward = 5;
    public static final int XinrenRegisterGift = 6;
    public static final int UserCoupon = 7;
    public static final int Business = 8;
    public static final int TimeLimitWelfare = 9;
    public static final int Regression = 10;
    public static final int Youth = 11;
    public static final int Update = 12;

    public static final int LimitCharge = 13;
    public static final int GameGuide = 14;
    public static final int AddWxWelfare = 15;
    public static final int GameRestore = 16;
    public static final int PKGameRestore = 17;


    /**
     * obj is cast in run according to winType, e.g. Coupon expects an ExpireCoupon and Update a
     * Version. For a token entry, obj is a placeholder whose runtime class is what fillToken and
     * clearToken match on.
     */
    public static class DialogModel{
        public Object obj;// 值
        public boolean shouldWait;//是否需要等待
        public boolean isToken;//是否是令牌
        public int winType;//0:活动，弹框，1：优惠券弹框，2:分享弹框;


        public DialogModel(Object obj){
            // winType defaults to 0 (Activiy), so obj must then be a List.
            this(obj, false, false, 0);
        }

        public DialogModel(Object obj, int winType){
            this(obj, false, false, winType);
        }

        public DialogModel(Object obj, boolean shouldWait, boolean isToken, int winType){
            this.obj = obj;
            this.shouldWait = shouldWait;
            this.isToken = isToken;
            this.winType = winType;
        }
    }

    /**
     * 清除某种类型等待
     */
    public void clearToken(Class cla) {
        if (pendingDialogs.isEmpty()) {
            return;
        }
        DialogModel model;
        // Matches by exact runtime class and stops at the first match. The entry stays queued; run
        // later polls it without showing anything. A null obj in a token entry would throw here.
        for (Iterator<DialogModel> it = pendingDialogs.iterator(); it.hasNext(); ) {
            model = it.next();
            if (model.isToken && model.obj.getClass().equals(cla)) {
                model.shouldWait = false;
                break;
            }
        }
    }

    /**
     * 填充结果
     */
    public void fillToken(Object obj) {
        // The first token whose placeholder class equals obj's class takes obj, and isToken false
        // makes run show it as a normal dialog of its winType. If no token matches, obj is
        // silently discarded.
        for (Iterator<DialogModel> it = pendingDialogs.iterator(); it.hasNext(); ) {
            DialogModel model = it.next();
            if (model.isToken && model.obj.getClass().equals(obj.getClass())) {
                model.obj = obj;
                model.isToken = false;
                break;
            }
        }
    }

    /**
     * 当前类型是否存在
     */
    public boolean isTypeExsit(int type) {
        if (pendingDialogs.isEmpty()) {
            return false;
        }
        // Linear scan that also counts token entries still waiting for their data.
        for (Iterator<DialogModel> it = pendingDialogs.iterator(); it.hasNext(); ) {
            DialogModel model = it.next();
            if (model.winType == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts processing only when the queue was empty before this add. If entries were added with
     * push and never run, size exceeds 1 and nothing starts here.
     */
    public void pushAndRun(DialogModel info){
        pendingDialogs.add(info);
        if(pendingDialogs.size() == 1) {
            run();
        }
    }

    @Override
    public void run() {
        if(stopped || dialogShowing) {
            return;
        }
        LogUtil.d(TAG + "队列大小" + pendingDialogs.size());
        if(pendingDialogs.isEmpty()) {
            return;
        }

        // peek rather than poll, so a waiting token keeps its place at the head and blocks later
        // entries.
        final DialogModel model = pendingDialogs.peek();
        dialogShowing = true;
        if(model.isToken) {
            if(model.shouldWait) {
                // Reset the flag so the re-posted run gets past the gate at the top.
                dialogShowing = false;
                handler.postDelayed(this, 300);
            }else {
                // A token cleared without a result is discarded and the queue moves on after
                // runNext's 200 ms delay.
                pendingDialogs.poll();
                runNext();
            }
        }else {
            DialogModel dialogModel = pendingDialogs.poll();
            Object info = dialogModel.obj;
            ExposedDialogFragment dialog = null;
            switch(dialogModel.winType){
                case Activiy:
                    dialog = HomeActivityPagerDialog.newInstance((List) info);
                    ((HomeActivityPagerDialog)dialog).setOnClickListener(new IDialogClickListener() {
                        @Override
                        public void onDialogClick(int id, DialogFragment dialogFragment) {
                            if (id == DialogInterface.BUTTON_NEGATIVE) {// 活动关闭
                                mainFragment.mHandler.removeCallbacks(mainFragment.actRunnable);
                                mainFragment.sum = mainFragment.total;
                            }
                        }
                    });
                    break;

                case Coupon:
                    dialog = CouponDialog.newInstance((ExpireCoupon) info);
                    break;

                // Share, Charge, Business and TimeLimitWelfare hand display to mainFragment and
                // leave dialog null, so no dismiss hook is attached below and dialogShowing stays
                // as set above.
                case Share:
                    mainFragment.showSharePresent((ActInfo) info);
                    break;

                case Charge:
                    mainFragment.showBuyPurchaseDialog((ActInfo) info);
                    break;

                case CouponSend:
                    dialog = WelfareDialog.newInstance((ExpireCoupon) info);
                    break;

                case InviteAward:
                    dialog = InviteRewardDialog.newInstance((ExpireCoupon) info);
                    break;

                case XinrenRegisterGift:
                    RegisterPackage registerPackage = (RegisterPackage) info;
                    // Only awardType 2 with a non-null purchaseFavor gets the purchase variant;
                    // e.g. awardType 2 with a null purchaseFavor still gets RegisterAwardDialog.
                    if (registerPackage.awardType == 2 && registerPackage.purchaseFavor != null) {
                        dialog = RegisterPurchaseDialog.newInstance(registerPackage, 0);
                    } else {
                        dialog = RegisterAwardDialog.newInstance(registerPackage);
                    }
                    break;

                case Business:
                    mainFragment.showBusinessDialog((ExpireCoupon) info);
                    break;

                case TimeLimitWelfare:
                    mainFragment.showTimeLimitDialog((HomeTimeOutIconEntity)info);
                    break;

                case Regression://老用户召回，参数功能与RegisterAward完全一致
                    RegisterPackage regressionPackage = (RegisterPackage) info;
                    if (regressionPackage.awardType == 2 && regressionPackage.purchaseFavor != null) {
                        // Same rule as the new-user case; the second argument 1 instead of 0 is
                        // what tells RegisterPurchaseDialog which flow it serves.
                        dialog = RegisterPurchaseDialog.newInstance(regressionPackage, 1);
                    } else {
                        dialog = BackGiftDialog.newInstance(regressionPackage);
                    }
                    break;
                case Youth://青少年模式
                    dialog = YouthModeDialog.newInstance();
                    break;
                case Update://版本更新
                    dialog = UpdateDialog.newInstance((Version) info);
                    break;

                case LimitCharge:
                    dialog = BuyLimitDialog.newInstance((ActInfo)info);
                    break;

                case GameGuide:
                    dialog = GameGuideDialog.newInstance((GameDebutInfo)info);
                    break;

                case AddWxWelfare:
                    dialog = AddWxWelfareDialog.newInstance((AdServiceInfo.AdServiceInnerInfo)info);
                    break;

                case GameRestore:
                    dialog = GameRestoreDialog.newInstance((GameRestoreMode)info);
                    break;
                case PKGameRestore:
                    dialog = createPkRestoreDialog((GameRestoreMode)info);
                    break;
                default:
                    break;
            }

            // Null for delegated cases and unknown winType values.
            if (dialog != null) {
                // A detached fragment has no usable child manager, so the entry is dropped and the
                // queue advances instead of stalling on it.
                if (mainFragment.isAdded()) {
                    // The listener is set before showing so that dismissal is what advances the
                    // queue.
                    dialog.setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
                        @Override
                        public void OnDismiss() {
                            runNext();
                        }
                    });
                    // Both restore types share the tag "GameRestore"; other dialogs are tagged
                    // with their number, e.g. Update gets "12".
                    if (dialogModel.winType == GameRestore || dialogModel.winType ==  PKGameRestore) {
                        dialog.showAllowingLoss(mainFragment.getChildFragmentManager(), "GameRestore");
                    } else {
                        dialog.showAllowingLoss(mainFragment.getChildFragmentManager(), "" + dialogModel.winType);
                    }
                } else {
                    runNext();
                }
            }
        }
    }

    /**
     * The 200 ms gap separates consecutive dialogs. run checks stopped again, so a stop in between
     * ends the chain.
     */
    public void runNext(){
        dialogShowing = false;
        handler.postDelayed(this, 200);
    }

    /**
     * Runs already posted to the handler still fire but return at the stopped check.
     */
    public void stop(){
        stopped = true;
        pendingDialogs.clear();
        dialogShowing = false;
    }

    /**
     * 删除当前的对话框
     */
    private void dismissDialogByType(int type) {
        // Looks up by "" + type, which matches the show tags of all types except the two restore
        // types, tagged "GameRestore".
        DialogFragment dialog = (DialogFragment)mainFragment.getFragmentManager().findFragmentByTag("" + type);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 解散房间
     */
    private void dismissTeamRoom(String interactId) {
        // REFRESH_AMOUNT is posted on the EventBus only when the callback's int is positive.
        App.retrofit.create(DollService.class).dismissTeamRoom(interactId).enqueue(new NetCallback<BaseEntity>((entity, i) -> {
            if(i > 0 ) {
                EventBus.getDefault().post(MsgEvent.obtain(MyConstants.REFRESH_AMOUNT));
            }
        }));
    }

    /**
     * 退组
     */
    private void exitOrganize(String interactId) {
        // First argument 0 is passed to addOrExitOrganize; the refresh event follows the same
        // positive-int rule as dismissTeamRoom.
        App.retrofit.create(DollService.class).addOrExitOrganize(0,interactId).enqueue(new NetCallback<BaseEntity>((entity,i)->{
            if (i > 0) {
                EventBus.getDefault().post(MsgEvent.obtain(MyConstants.REFRESH_AMOUNT));
            }
        }));
    }

    /**
     * 放弃游戏
     */
    private void giveUpKeep(String machineId) {
        // A null or empty machineId sends no request. The response is ignored.
        if (TextUtils.isEmpty(machineId)) return;
        App.retrofit.create(DollService.class).giveUp(machineId).enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            @Override
            public void onCallback(BaseEntity<GiveUpKeepEntity> entity, int id) {

            }
        }.acceptNullData(true));
    }


    private ExposedDialogFragment createPkRestoreDialog(GameRestoreMode restoreMode) {
        MessageDialog dialog;
        String str1 = "系统检测到您异常退出，需要返回房间继续游戏请点击继续游戏";
        // With status 9, cancelling runs onCancelRestore and confirming opens the team organize
        // screen. Any other status goes to the room flow below.
        if (restoreMode.status == 9) {
            LogUtil.dx("----handlePkRestoreGame----11---");
            dialog = MessageDialog.newCleanIns().setTitle(str1).setButton("放弃游戏", "继续游戏")
                    .setOnCancelListener ((v) -> onCancelRestore(restoreMode, v))
                    .setOnClickListener((v) -> openPkTeamOrganize(restoreMode, v));
        } else {
            String str2 = "系统检测到您异常退出，请您倒计时结束内回到房间继续游戏";
            // A positive leftTime picks the countdown message and setTime passes it on; e.g.
            // leftTime 0 falls back to str1. The close button is hidden, so the user must choose
            // between give up and continue.
            String msg = restoreMode.leftTime > 0 ? str2 : str1;
            dialog = MessageDialog.newCleanIns().setTitle(msg).setButton("放弃游戏", "继续游戏")
                    .setTime(restoreMode.leftTime).setCloseShow(false).setNegativeListener((v) -> giveUpRestore(restoreMode, v))
                    .setOnClickListener((v) -> enterPkRoom(restoreMode, v));

        }
        return dialog;
    }

    private void onCancelRestore(GameRestoreMode restoreMode, View view) {
        // Role 2 dismisses the whole team room; any other role only leaves the group.
        if (restoreMode.role == 2) {
            dismissTeamRoom(restoreMode.interactId);
        } else {
            exitOrganize(restoreMode.interactId);
        }
    }

    private void openPkTeamOrganize(GameRestoreMode restoreMode, View view) {
        // Opens the organize screen at the "prepare" stage for this interactId.
        PKPlayOrganizeActivity.PKTeamParameter parameter = new PKPlayOrganizeActivity.PKTeamParameter("prepare", restoreMode.interactId);
        PKPlayOrganizeActivity.start(mainFragment.getActivity(), parameter);
    }

    private void enterPkRoom(GameRestoreMode restoreMode, View view) {
        WaWaListInfo item = new WaWaListInfo();
        // Integer.parseInt throws NumberFormatException unless dollId is a decimal integer string.
        item.setDollId(Integer.parseInt(restoreMode.dollId));
        item.setRoomId(restoreMode.roomId);
        WawaPkRoomActivity.start(mainFragment.getContext(), item, restoreMode.interactId);
    }


    // 放弃游戏
    private void giveUpRestore(GameRestoreMode restoreMode, View view) {
        giveUpKeep(restoreMode.machineId);
    }

    /**
     * Token entries count too, so this can be false while nothing is ready to show.
     */
    public boolean isEmpty() {
        return pendingDialogs.isEmpty();
    }

    /**
     * Only enqueues. Nothing is shown until run is called, and pushAndRun will not start it while
     * the queue already holds entries.
     */
    public void push(DialogModel info) {
        pendingDialogs.add(info);
    }
}
