/*
 * Hosts a PK room screen whose game UI is a WawaPkFragment tagged "wawapk" in container n6, built
 * from an EnterRoomInfo and an inventId that come from the launching intent or from saved state.
 * The companion start asks the server to enter the room and launches the activity only when the
 * callback code is positive. A back press by a user with role 1 or 2 opens a dialog; its cancel
 * action may end the catch and call giveUp before finishing. onDestroy calls outRoom, stops the
 * speed monitor and resets the shared MyContext.gameState, which onCreate repopulates after
 * process recreation.
 */
package com.talrera.module.agora

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.valvilix.dajiale.R
import com.talrera.bean.account.Account
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.constant.MyConstants
import com.talrera.module.app.App
import com.talrera.module.base.MyContext
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.StatusBarUtil
import com.talrera.module.wawajiLive.GiveUpKeepEntity
import com.talrera.module.wawajiLive.IWawaMVP
import com.talrera.net.DollService
import com.talrera.net.NetWorkSpeedUtils
import com.talrera.repository.AppExecutors
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.NoFastClickUtils
import com.talrera.util.QuietLoginRunner
import com.talrera.voicebroadcast.databinding.AcWawaPkRoomBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import de.greenrobot.event.EventBus

/**
 * PK 房间，游戏界面由 [WawaPkFragment] 展示
 */
class WawaPkRoomActivity : BaseKtActivity<AcWawaPkRoomBinding?>() {


    /**
     * Room entry data; initData finishes the activity at once when this is still null.
     */
    var info: EnterRoomInfo? = null

    var netWorkSpeedUtils: NetWorkSpeedUtils? = null
    var messageDialog: MessageDialog? = null
    /**
     * Holds the decor view flags captured in initData so onDestroy can put back what onStart's
     * navigation-bar hiding changed.
     */
    private var systemUi = 0

    //用于继续游戏时调用退出接口以判断输赢
    var inventId: String = ""

    /**
     * Only machId reaches the giveUp request; roomId and dollId are accepted but not used, and the
     * response is ignored.
     */
    private fun leaveRoom(roomId: String?, dollId: String?, machId: String?) {
        App.noRetryRetrofit.create(DollService::class.java)
            .giveUp(machId).enqueue(object : Tcallback<BaseEntity<GiveUpKeepEntity>>() {
                override fun onCallback(result: BaseEntity<GiveUpKeepEntity>?, code: Int) {}
            }.acceptNullData(true))
        Log.i("leaveRoom", "点击叉叉")
    }

    override fun initData() {
        super.initData()
        systemUi = window.decorView.systemUiVisibility

        // When the extra is absent, info keeps any value already set, such as one restored in
        // onCreate.
        if (intent.getSerializableExtra("info") != null) {
            info = intent.getSerializableExtra("info") as EnterRoomInfo
        }

        // inventId stays empty unless the intent or saved state supplies one.
        if (intent.getStringExtra("inventId") != null) {
            inventId = intent.getStringExtra("inventId").toString()
        }

        if (info == null) {
            finish()
            return
        }

        netWorkSpeedUtils = NetWorkSpeedUtils.newInstance(App.mContext)

        // replace keeps a single fragment under the tag "wawapk", which onBackPressed looks up;
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        val wawaFragment: WawaPkFragment = WawaPkFragment.newInstance(info!!, inventId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.n6, wawaFragment, "wawapk").commitAllowingStateLoss()
        EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_ENTER_PK_LIVEROOM_SUCCESS))
    }

    override fun onBackPressed() {
        Log.i("leaveRoom", "点击叉叉-onBackPressed：")
        // 在房间内点击返回键进行动态提示
        val wawaFragment: WawaPkFragment? =
            supportFragmentManager.findFragmentByTag("wawapk") as WawaPkFragment?
        Log.i("leaveRoom", "点击叉叉- WaWa：$wawaFragment")
        // Role falls back to 0 when the fragment or its user is missing, so that case finishes
        // directly without a dialog.
        val role: Int = wawaFragment?.infos?.user?.role ?: 0
        if (role == 1 || role == 2) {
            val messageDialog = MessageDialog.newCleanIns()

            // Game user status 2 or 3 gets the reward-later text; any other status gets the
            // forfeit text with the room's anyAward appended.
            val title: String?

            title = if (wawaFragment?.getGameUserStatus() == 2) {
                "游戏未结束，确定退出房间？退出后需待游戏结束发放奖励到您账户"
            } else if (wawaFragment?.getGameUserStatus() == 3) {
                "游戏未结束，确定退出房间？退出后需待游戏结束发放奖励到您账户"
            } else {
                "游戏中不能退出房间，退出即认输，认输只能获得保底奖励" + wawaFragment?.room?.anyAward
            }

            // The button label follows the same status split as the title: 2 or 3 gives "退出", any
            // other status gives "认输".
            val button1 = if (wawaFragment?.getGameUserStatus() == 2 || wawaFragment?.getGameUserStatus() == 3) {
                "退出"
            } else {
                "认输"
            }

            // The click listener only writes a log entry; the exit itself runs in the cancel
            // listener.
            this.messageDialog =
                messageDialog.setTitle(title)
                    .setButton(button1, "点错了")
                    .setOnClickListener { LogService.writeLogx("PK游戏中退出房间提示弹窗：点击点错了") }
                    .setOnCancelListener {
                        var text: String? =
                            if (wawaFragment?.getGameUserStatus() == 2 || wawaFragment?.getGameUserStatus() == 3) {
                                "退出"
                            } else {
                                "认输"
                            }
                        // Only statuses 0 and 1 count as forfeiting. For example, status 1 with a
                        // running timer calls finishCatch(true), then giveUp, then finish, while
                        // status 3 only finishes.
                        if (wawaFragment != null && (wawaFragment.getGameUserStatus() == 0 || wawaFragment.getGameUserStatus() == 1)) {
                            if (wawaFragment.timer != null) {
                                wawaFragment.finishCatch(true)
                            }

                            val roomId: String? = wawaFragment.infos?.roomInfo?.roomId
                            val dollId: String? = wawaFragment.infos?.roomInfo?.dollId
                            val machId: String? = wawaFragment.room?.machineId
                            leaveRoom(roomId, dollId, machId)
                        }
                        // Runs for every status, so confirming always leaves the room.
                        finish()
                        LogService.writeLogx("PK游戏中退出房间提示弹窗：点击$text")
                    }
                    .setOnCloseListener { LogService.writeLogx("PK游戏中退出房间提示弹窗：点击关闭") }
            this.messageDialog?.show(supportFragmentManager, "")
            LogService.writeLogx("弹出PK游戏中退出房间提示弹窗")
            // Return so the plain finish below is skipped while the dialog is showing.
            return
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores fields before super.onCreate so they are set before the base class runs its
        // setup.
        if (savedInstanceState?.getSerializable("info") != null) {
            info = savedInstanceState.getSerializable("info") as EnterRoomInfo?
            if (!TextUtils.isEmpty(savedInstanceState.getString("inventId"))) {
                inventId = savedInstanceState.getString("inventId").toString()
            }
            App.myAccount = savedInstanceState.getSerializable("Account") as Account?
            val obj = MyContext.gameState

            // Repopulates the shared game state that onDestroy clears with resetRoom.
            obj.roomId = info?.roomInfo?.roomId
            obj.dollId = info?.roomInfo?.dollId
            // After a 1000 ms delay on the main thread, posts the close event and restarts IM
            // using QuietLoginRunner.lock.
            AppExecutors.mainThread().post({
                EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_CLOSE_WX_ENTRY))
                val lock = QuietLoginRunner.lock
                lock.let { ComposeManager.restartIM(it) }
            }, 1000)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Tells the server the user left this room; the response is ignored.
        val outRoom = App.retrofit.create(
            IWawaMVP.Model::class.java
        ).outRoom(info?.roomInfo?.roomId, info?.roomInfo?.dollId)
        outRoom.enqueue(object : Tcallback<BaseEntity<String?>>() {
            override fun onCallback(result: BaseEntity<String?>?, code: Int) {}
        })
        stopNetSpeed()
        MyContext.gameState.resetRoom()
        // Restores the system UI flags captured in initData.
        window.decorView.systemUiVisibility = systemUi
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.getSerializableExtra("info") != null) {
            info = intent.getSerializableExtra("info") as EnterRoomInfo
        }

        if (intent.getStringExtra("inventId") != null) {
            inventId = intent.getStringExtra("inventId").toString()
        }

        // info!! throws if neither this intent nor an earlier one or saved state provided info.
        val wawaFragment: WawaPkFragment = WawaPkFragment.newInstance(info!!, inventId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.n6, wawaFragment, "wawapk").commitAllowingStateLoss()
        LogService.writeLogx("onNewIntent.dollId:" + (if (info == null) "" else info?.roomInfo?.dollId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Any exception thrown here, including one from super.onSaveInstanceState, is caught and
        // dropped.
        try {
            outState.putSerializable("info", info)
            outState.putString("inventId", inventId)
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        // Sets status bar text color and hides the navigation bar each time the activity becomes
        // visible, before super.onStart.
        StatusBarUtil.setStatusBarTextColor(window, false)
        APPUtils.hideNavigationBar(window)

        super.onStart()
    }

    /**
     * Does nothing until initData has created the speed utility.
     */
    fun startNetSpeed() {
        if (netWorkSpeedUtils == null) return
        netWorkSpeedUtils!!.startShowNetSpeed()
    }

    fun stopNetSpeed() {
        if (netWorkSpeedUtils == null) return
        netWorkSpeedUtils!!.stopCheckNetSpeed()
    }

    companion object {
        /**
         * @param context
         * @param mainInfo
         * @param inventId：点击 继续游戏 进入直播间时使用
         */
        @JvmStatic
        fun start(context: Context, mainInfo: WaWaListInfo, inventId: String) {
            // Ignores repeat calls that arrive within 1000 ms of the previous one.
            if (NoFastClickUtils.isFastClickNoDelay(1000)) { //第一个参数：设置时间间隔
                return
            }

            App.retrofit.create(DollService::class.java)
                .reqEnterRoom(mainInfo.dollId.toString(), mainInfo.roomId, inventId)
                .enqueue(object : Tcallback<BaseEntity<EnterRoomInfo?>?>() {
                    override fun onCallback(result: BaseEntity<EnterRoomInfo?>?, code: Int) {
                        // A positive code launches the activity even when result.data is null; in
                        // that case initData finds no info and finishes right away.
                        if (code > 0) {
                            val intent: Intent = Intent(context, WawaPkRoomActivity::class.java)
                            intent.putExtra("info", result?.data)
                            intent.putExtra("inventId", inventId)
                            context.startActivity(intent)
                        }
                    }
                })
        }
    }
}
