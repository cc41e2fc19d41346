/*
 * Hosts a live game room. The static start method asks the server to enter a room and, on success,
 * opens this activity with the returned EnterRoomInfo, which initData places into a WaWaFragment
 * tagged "wawa". A back press goes through up to three exit paths before finishRoom closes the
 * screen: an in-game confirm dialog, a new-user offer keyed by the current time, and a new-user
 * leave dialog. onDestroy sends an out-room request when info is set, posts room events and resets
 * the shared MyContext.gameState. onCreate and onSaveInstanceState carry info across recreation.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.valvilix.dajiale.R;
import com.talrera.bean.NewAreaCharge;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.SoftBean;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.EnterRoomInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.LiveChatDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.main.NewAreaActivity;
import com.talrera.module.main.NewUserExitDialog;
import com.talrera.net.DollService;
import com.talrera.net.NetWorkSpeedUtils;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.TransitionTime;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WaWaLiveRoomActivity extends BaseActivity {
    /**
     * Room data read from the intent, from onNewIntent or from restored state; initData closes the
     * screen when it is missing.
     */
    public EnterRoomInfo info;

    public static void start(final Context context, final WaWaListInfo waWaListInfo) {
        // Ignores a second call within 1000 ms, so repeated taps do not send several enter
        // requests.
        if (NoFastClickUtils.isFastClickNoDelay(1000))
            return;
        // Code 1317 is passed to setIgnoreCode and is also handled by hand in the failure path
        // below.
        final List<Integer> ignoreList = new ArrayList<>();
        ignoreList.add(1317);
        App.retrofit.create(DollService.class)
                .reqEnterRoom("" + waWaListInfo.dollId, waWaListInfo.roomId, null)
                .enqueue(new Tcallback<BaseEntity<EnterRoomInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<EnterRoomInfo> el, int code) {
                        if (code > 0) {
                            // These two flags come from the list item, not the response, so they
                            // are copied onto it to travel in the intent; finishRoom and the leave
                            // dialog later read fromType.
                            el.data.autoStart = waWaListInfo.autoStart;
                            el.data.fromType = waWaListInfo.fromType;
                            // Only room types other than videoType 1 and 2 open this activity; for
                            // those two nothing is started here.
                            if (el.data.roomInfo.videoType == 1 || el.data.roomInfo.videoType == 2) {
                            } else {

                                Intent intent = new Intent(context, WaWaLiveRoomActivity.class);
                                intent.putExtra("info", el.data);
                                context.startActivity(intent);
                            }

                        } else {
                            // On failure el may be null, so it is checked before its code is read.
                            if (el != null) {
                                if (el.code == 1317) {
                                    if (context instanceof BaseActivity) {
                                        // rotation is true only when the caller is this room
                                        // activity itself, and that one value is passed for both
                                        // dialog flags.
                                        boolean rotation = ((BaseActivity) context).getClass()
                                                .equals(WaWaLiveRoomActivity.class);
                                        ((BaseActivity) context).showReserveCannotPlayDialog(null, rotation, rotation);
                                    }
                                    // Event 2040 is posted for code 1317 and for 8106 or 8108; any
                                    // other failure code does nothing.
                                    EventBus.getDefault().post(MsgEvent.obtain(2040));
                                } else if (el.code == 8106 || el.code == 8108) {
                                    EventBus.getDefault().post(MsgEvent.obtain(2040));
                                }
                            }
                        }
                    }
                }.setIgnoreCode(ignoreList));
    }

    public boolean isChatClose;
    public MessageDialog messageDialog;
    public NetWorkSpeedUtils netWorkSpeedUtils;

    @Override
    protected int getContentView() {
        return R.layout.bb;
    }

    @Override
    protected void initData() {
        // Saved so onDestroy can restore the window flags after onStart has hidden the navigation
        // bar.
        systemUiFlags = getWindow().getDecorView().getSystemUiVisibility();
        info = (EnterRoomInfo) getIntent().getSerializableExtra("info");
        // Without room data the screen cannot be built, so it closes at once; netWorkSpeedUtils
        // then stays null, which is why startNetSpeed and stopNetSpeed check it.
        if (info == null) {
            finish();
            return;
        }
        netWorkSpeedUtils = NetWorkSpeedUtils.newInstance(App.mContext);
        WaWaFragment fragment = WaWaFragment.newInstance(info);
        // onBackPressed looks the fragment up by the "wawa" tag; commitAllowingStateLoss lets the
        // swap run even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.xx, fragment, "wawa")
                .commitAllowingStateLoss();
    }

    /**
     * Set in onResume to true when either limit dialog check, "room" or "winPop", returns true.
     */
    public boolean pop;

    @Override
    public void onBackPressed() {
        Log.i("leaveRoom", "点击叉叉-onBackPressed：");
        WaWaFragment fragment = (WaWaFragment) getSupportFragmentManager()
                .findFragmentByTag("wawa");
        Log.i("leaveRoom", "点击叉叉- WaWa：" + fragment);
        // Both flags default to true, so a user with no stored value counts as new; the second key
        // also includes the formatted current time, so it starts fresh whenever that string
        // changes.
        boolean isNewbieExit = MMKV.defaultMMKV()
                .decodeBool("new_user_exit_room" + Account.curUid(), true);
        String time = TransitionTime.formartTime(System.currentTimeMillis());
        boolean isNewbieLiveExit = MMKV.defaultMMKV()
                .decodeBool("new_user_live_room_exit" + Account.curUid() + time, true);
        // While a game is running, leaving needs confirmation; the cancel listener, not the click
        // listener, is the one that exits through confirmExitGame.
        if (MyContext.gameState.isPlaying()) {
            (messageDialog = MessageDialog.newCleanIns()
                    .setTitle("确定退出？\n游戏中退出，会直接下抓哦！")
                    .setButton("退出游戏", "继续游戏")
                    .setOnClickListener(this::logExitDialogCancel)
                    .setOnCancelListener(v -> confirmExitGame(fragment, v))
                    .setOnCloseListener(this::logExitDialogClose))
                    .show(getSupportFragmentManager(), "");
            LogService.writeLog(this, "弹出游戏中退出房间提示弹窗");
        } else if (isNewbieLiveExit) {
            App.retrofit.create(DollService.class)
                    .reqNewAreaCharges(2, 0)
                    .enqueue(new Tcallback<BaseEntity<NewAreaCharge>>() {
                        @Override
                        public void onCallback(BaseEntity<NewAreaCharge> el, int code) {
                            // With a non-empty list, the flag is cleared first so the offer shows
                            // once per key, and then the first entry is shown; an empty list falls
                            // back to the normal exit check; a failed request (code not above
                            // zero) leaves the back press without effect.
                            if (code > 0) {
                                List<PurchaseEntity> purchaseEntityList = el.data.list;
                                if (purchaseEntityList != null && !purchaseEntityList.isEmpty()) {
                                    MMKV.defaultMMKV().encode("new_user_live_room_exit" + Account.curUid() + time, false);
                                    NewUserExitDialog.newInstance(purchaseEntityList.get(0))
                                            .showAllowingLoss(getSupportFragmentManager(), null);
                                } else {
                                    exitWithNewUserCheck(isNewbieExit, fragment);
                                }
                            }
                        }
                    });
        } else {
            exitWithNewUserCheck(isNewbieExit, fragment);
        }
    }

    //退出房间
    private void finishRoom() {
        // Users who came in with fromType 1 are sent to NewAreaActivity before this screen
        // finishes.
        if (info != null && info.fromType == 1) {
            NewAreaActivity.start(this);
        }
        finish();
    }

    //游戏中信息展示dialog点击取消的日志
    private void logExitDialogCancel(View v) {
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击取消");
    }

    //游戏中信息展示dialog点击退出的逻辑以及日志
    private void confirmExitGame(WaWaFragment fragment, View v) {
        // Reads the fragment's cached log flow and machine id, so the fragment must exist; the
        // game log is sent before the room closes.
        APPUtils.sendGameLog(fragment.cacheLogFlow, fragment.infos.roomInfo.machineId, 20, "");
        finishRoom();
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击退出");
    }

    //游戏中信息展示dialog点击叉号的日志
    private void logExitDialogClose(View v) {
        LogService.writeLog(this, "游戏中退出房间提示弹窗：点击关闭");
    }

    private void exitWithNewUserCheck(boolean ignoreResetUserExitRoom, WaWaFragment fragment) {
        // The leave dialog appears only when all four hold: the account is new, the new-user exit
        // flag is still true, the fragment has a cached log flow, and no live play is running;
        // otherwise the room closes directly.
        if (Account.isNewUser() && ignoreResetUserExitRoom && !TextUtils.isEmpty(fragment.cacheLogFlow) && !fragment.isLivePlaying) {
            LeaveRoomDialog.newInstance(info.fromType).showAllowingLoss(getSupportFragmentManager(), null);
        } else {
            finishRoom();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so info, the account and the shared room and doll ids are in
        // place before base setup; the IM restart is posted to the main thread with a 1000 ms
        // delay.
        if (savedInstanceState != null && savedInstanceState.getSerializable("info") != null) {
            info = (EnterRoomInfo) savedInstanceState.getSerializable("info");
            App.myAccount = (Account) savedInstanceState.getSerializable("Account");
            MyContext.gameState.roomId = info.roomInfo.roomId;
            MyContext.gameState.dollId = info.roomInfo.dollId;
            AppExecutors.mainThread().post(WaWaLiveRoomActivity::restartIm, 1000L);
        }
        super.onCreate(savedInstanceState);

    }

    private static void restartIm() {
        EventBus.getDefault().post(MsgEvent.obtain(2099));
        // Posts event 2099 first, then restarts IM under QuietLoginRunner.lock.
        ComposeManager.restartIM(QuietLoginRunner.lock);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // info is stored before super saves the rest; any exception while saving is swallowed, so
        // a failed save does not crash the activity.
        try {
            outState.putSerializable("info", info);
            super.onSaveInstanceState(outState);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onStart() {
        // Reapplies the status-bar text colour and hides the navigation bar on every start, such
        // as after returning from another screen.
        StatusBarUtil.setStatusBarTextColor(getWindow(), false);
        APPUtils.hideNavigationBar(getWindow());
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        // Order: stop the speed checker, then leave the room while info and gameState still
        // describe it, then restore the window flags saved in initData.
        stopNetSpeed();
        leaveRoom();
        getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
        super.onDestroy();
    }

    private void leaveRoom() {
        if (info != null) {
            // The out-room response is ignored; the request is sent and not awaited.
            App.retrofit.create(IWawaMVP.Model.class).outRoom(info.roomInfo.roomId,
                            info.roomInfo.dollId)
                    .enqueue(new Tcallback<BaseEntity<String>>() {
                        @Override
                        public void onCallback(BaseEntity<String> el, int code) {

                        }
                    });
        }

        EventBus.getDefault().post(MsgEvent.obtain(1003));

        // hasReceiveChangeDollIq is read before resetRoom, so the 2040 event depends on the state
        // of the room being left.
        if (MyContext.gameState.hasReceiveChangeDollIq) EventBus.getDefault().post(MsgEvent.obtain(2040));
        MyContext.gameState.resetRoom();
        Log.i("leaveRoom", "点击叉叉");
    }

    /**
     * EventBus calls this on the main thread for each posted SoftBean; a chat dialog for the
     * event's room opens only when isShow is false.
     */
    public void onEventMainThread(SoftBean event) {
        if (event != null && !event.isShow()) {
            LiveChatDialog.newInstance(event.getRoomId()).showAllowingLoss(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new entry reuses this instance: info is replaced and a fresh fragment is built under
        // the same tag; info may be null here, and the log then prints an empty doll id.
        info = (EnterRoomInfo) intent.getSerializableExtra("info");
        WaWaFragment fragment = WaWaFragment.newInstance(info);
        getSupportFragmentManager().beginTransaction().replace(R.id.xx, fragment, "wawa").commitAllowingStateLoss();
        LogService.writeLogx("onNewIntent.dollId:" + (info == null ? "" : info.roomInfo.dollId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        pop = APPUtils.checkLimitDialogShow("room") || APPUtils.checkLimitDialogShow("winPop");
    }

    public void startNetSpeed() {
        // Null when initData returned early because info was missing.
        if (null != netWorkSpeedUtils) {
            netWorkSpeedUtils.startShowNetSpeed();
        }
    }

    public void stopNetSpeed() {
        if (null != netWorkSpeedUtils) {
            netWorkSpeedUtils.stopCheckNetSpeed();
        }
    }

    private int systemUiFlags;
}
