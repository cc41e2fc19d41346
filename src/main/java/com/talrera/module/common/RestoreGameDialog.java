/*
 * Offers to resume a game that was left running, counting down on the continue button and giving
 * the game up when the dialog closes any other way. newInstance stores the saved GameRestore and
 * whether the user is in a room, and onViewCreated works out how long resuming is still allowed
 * and starts the timer. Pressing continue removes the dismiss listener and opens the live room
 * with the saved room and doll ids. Every other exit leaves the listener in place, so dismissal
 * runs quitGame, which deletes the saved record and either leaves the room or gives up the kept
 * machine on the server.
 */
package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import com.valvilix.dajiale.R;
import com.talrera.bean.BaseBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.module.app.App;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.compose.net.Tcallback;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.GameRestore;
import com.talrera.service.LogService;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestoreGameDialog extends MessageDialog{

    private GameRestore gameRestore;
    private boolean inRoom;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown, updated on each tick; continue presses are ignored once
     * it falls below 1000.
     */
    private long remainingMillis;
    /**
     * Guards clearRestoreRecord so the log and deletion run at most once, although both the button
     * handler and quitGame call it.
     */
    private boolean recordCleared;

    /**
     * Both requests ignore their responses and failures, and the local record is cleared before
     * either starts.
     */
    private void quitGame() {
        clearRestoreRecord();
        if (inRoom) {
            App.retrofit.create(IWawaMVP.Model.class)
                    .outRoom(App.myAccount.data.getSid(), gameRestore.getRoom()).enqueue(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {

                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {

                }
            });
        } else {
            LogService.writeLog(getContext(), "您有正在进行中的游戏 giveupKeep");
            App.noRetryRetrofit.create(IWawaMVP.Model.class)
                    .giveUpKeep(App.myAccount.data.getSid(), gameRestore.getMachineId(), gameRestore.getDollId() + "")
                    .enqueue(new Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                        @Override
                        public void onCallback(BaseEntity<GiveUpKeepEntity> giveUpKeepEntityBaseEntity, int code) {

                        }
                    });
        }

    }

    private void clearRestoreRecord() {
        if (recordCleared) {
            return;
        }
        recordCleared = true;
        sendGameLog(21);
        // Deletion runs on the disk IO executor, keyed by the logged-in user's id, off the UI
        // thread.
        AppExecutors.diskIO().execute(() -> AppDatabase.getInstance(App.mContext).gameRestoreDao().delete(App.myAccount.data.user_id));
    }

    public static RestoreGameDialog newInstance(GameRestore gameRestore, boolean inRoom) {

        Bundle args = new Bundle();

        RestoreGameDialog fragment = new RestoreGameDialog();
        fragment.setArguments(args);
        fragment.gameRestore = gameRestore;
        fragment.inRoom = inRoom;
        return fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.xk) {
            // A press when under one second remains does nothing; onFinish will close the dialog
            // shortly.
            if (remainingMillis<1000){
                return;
            }
            // Without removing the listener, the dismiss below would run quitGame and give up the
            // game being resumed.
            setOnDismissListening(null);
            LogService.writeLog(getContext(), "继续游戏弹窗：点击继续游戏");

            WaWaListInfo info = new WaWaListInfo();
            info.setRoomId(gameRestore.getRoom());
            info.setDollId(gameRestore.getDollId());

            Intent intent = new Intent(getContext(), WaWaLiveRoomActivity.class);
            intent.putExtra("info", info).putExtra("restore", true);
            getContext().startActivity(intent);
        } else {
            if (view.getId() == R.id.w7) {
                LogService.writeLog(getContext(), "继续游戏弹窗：点击下次再来");
            }else {
                LogService.writeLog(getContext(), "继续游戏弹窗：点击关闭");
            }
            // quitGame will call this again on dismiss; recordCleared makes that second call
            // return at once.
            clearRestoreRecord();
        }
        if (l != null) {
            l.onClick(view);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMsg("是否继续?");
        // The "0s" label is replaced by the first timer tick.
        setButton("放弃游戏", "继续游戏 0s");
        setTitle("您有正在进行中的游戏");
        setLayoutRes(R.layout.dp);
        setCanceledOnTouchOutside(false);
        setOnDismissListening(new ExposedDialogFragment.OnDismiss() {
            @Override
            public void OnDismiss() {
                quitGame();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Time since the record was saved, clamped at zero so a saved time in the future cannot
        // lengthen the window.
        long currentTime = Math.max(System.currentTimeMillis() - gameRestore.getTime(), 0);
        long maxLast = 10 * 1000;
        if (!inRoom) {
            // Outside a room the window is 18 s after a catch or 48 s otherwise, minus elapsed
            // time: caught with 13 s elapsed leaves 5000 ms, with 3 s elapsed 15000 ms, which the
            // cap below cuts to 10000. In a room it is always 10000.
            maxLast = gameRestore.isCatched() ? 18 * 1000 : 48 * 1000;
            maxLast = Math.max(maxLast - currentTime, 0);
        }
        remainingMillis = Math.min(maxLast, 10 * 1000);

        final TextView confirmButton = view.findViewById(R.id.xk);
        // The extra 200 ms makes the first tick read 10 s rather than 9: 10200 / 1000 = 10.
        countDownTimer = new CountDownTimer(remainingMillis + 200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                confirmButton.setText(String.format("继续游戏 %ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Passes the confirm button to l and dismisses; the dismiss listener is still set,
                // so quitGame runs and the game is given up.
                remainingMillis = 0;
                confirmButton.setText(String.format("继续游戏 %ds", 0));
                LogService.writeLog(getContext(), "继续游戏弹窗：超时自动放弃");
                sendGameLog(22);
                if (l != null) {
                    l.onClick(confirmButton);
                }
                dismissAllowingStateLoss();
            }
        };
        countDownTimer.start();
    }

    public void sendGameLog(int action) {
        // Nothing is sent when the record has no flow value.
        if (!TextUtils.isEmpty(gameRestore.getFlow())) {
            App.gamehallRetrofit.create(DollService.class)
                    .sendGameLog(gameRestore.getMachineId(), gameRestore.getFlow(), action, "")
                    .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                        @Override
                        public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int code) {

                        }
                    }.acceptNullData(true));
        }
    }

}
