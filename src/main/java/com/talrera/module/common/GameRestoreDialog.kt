/*
 * A dialog that offers to return the user to a game room for an earlier game, described by a
 * GameRestoreMode. Its title and button labels depend on gameInfo.status and gameInfo.leftTime. If
 * time remains, a countdown appears on the positive button, and when it ends the game is given up.
 * If the status is above 4 and no time remains, the give-up request is sent as soon as the dialog
 * is shown. The positive button always opens the room, and the negative button acts on whatever
 * label it ended up with.
 */
package com.talrera.module.common

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrera.bean.other.GameRestoreMode
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.module.wawajiLive.GiveUpKeepEntity
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogCleanMsgBinding

/**
 * @function :恢复游戏房间
 */
class GameRestoreDialog : CompatDialogK<DialogCleanMsgBinding>() {

    /**
     * Created only when leftTime is above 0. It is cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null

    /**
     * Assigned only in newInstance, so a recreated dialog closes itself in onViewCreated.
     */
    private lateinit var gameInfo: GameRestoreMode

    companion object {
        @JvmStatic
        fun newInstance(gameInfo: GameRestoreMode): GameRestoreDialog {
            val args = Bundle()
            val fragment = GameRestoreDialog()
            fragment.arguments = args
            fragment.gameInfo = gameInfo
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::gameInfo.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        viewBinding.apply {
            hideView(message)
            var title = ""

            var negative = "放弃并下机"
            var positive = "继续游戏"
            // Statuses not listed here keep an empty title and the default labels.
            when (gameInfo.status) {
                3, 4 -> {
                    title = "您还有正在进行中的游戏，是否继续游戏？"
                }
                5 -> {
                    title = "您还有正在进行中的游戏，确定继续游戏？"
                }
                8 -> {
                    title = "您已完成爆机充值，是否进入房间继续游戏？"
                }
                7 -> {
                    negative = "放弃并下机"
                    positive = "继续充值"
                    title = "您的爆机充值还未结束，是否进入房间继续爆机充值？"
                }
            }

            if (gameInfo.status > 4) {
                // Example: status 7 with leftTime 1 gets the timeout title and "休息一会"/"前往围观".
                // leftTime is set to 0, so no timer starts and handleGiveUp runs at once in the
                // else branch below.
                if (gameInfo.leftTime <= 1) {
                    negative = "休息一会"
                    positive = "前往围观"
                    gameInfo.leftTime = 0
                    when (gameInfo.status) {
                        5 -> {
                            title = "您的游戏已经结束，可前往房间继续围观"
                            negative = "查看结果"
                        }
                        7 -> {
                            title = "爆机失败，超时未充值，可前往房间继续围观"
                        }
                        8 -> {
                            title = "爆机失败，超时未上机，可前往房间继续围观"
                        }
                    }
                }
            }

            this.title.text = title
            this.negative.text = negative
            this.positive.text = positive

            // Statuses 3 and 4 offer only the positive button, widened to 71.1% of the constraint
            // width at a 192:38 ratio.
            if (gameInfo.status == 3
                || gameInfo.status == 4
            ) {
                hideView(this.negative)
                val lp = this.positive.layoutParams as ConstraintLayout.LayoutParams
                lp.matchConstraintPercentWidth = 0.711f
                lp.dimensionRatio = "192:38"
                this.positive.layoutParams = lp
            }

            if (gameInfo.leftTime > 0) {
                // Ticks once a second. The label shows the positive text followed by the remaining
                // whole seconds.
                timer = object : CountDownTimer(gameInfo.leftTime * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        this@apply.positive.text = String.format("%s（%ds）", positive, millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        // Sets the timeout flag before giving up, so that code reading it after
                        // this point sees the timeout.
                        MyContext.isBjRestoreTimeOut = true
                        handleGiveUp()
                        dismissAllowingStateLoss()
                    }
                }
                timer?.start()
            } else {
                // Statuses 3 and 4 with no time left skip this, so nothing is sent for them.
                if (gameInfo.status > 4) {
                    handleGiveUp()
                }
            }

            this.negative.setOnClickListener {
                // The action is chosen by the final label text, so "查看结果" appears only for an
                // expired status 5.
                when (negative) {
                    "查看结果" -> {
                        APPUtils.jumpUrl(context, "app://gameRecordList")
                    }
                    "休息一会" -> {
                        //do nothing
                    }
                    else -> {
                        //放弃游戏
                        handleGiveUp()
                    }
                }
                dismissAllowingStateLoss()
            }

            this.positive.setOnClickListener {
                val waWaListInfo = WaWaListInfo()
                // dollId is converted with toInt before it is placed on WaWaListInfo.
                waWaListInfo.dollId = gameInfo.dollId.toInt()
                waWaListInfo.roomId = gameInfo.roomId
                WaWaLiveRoomActivity.start(activity, waWaListInfo)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from firing, and from sending a give-up, after the dialog
        // is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * 放弃游戏
     */
    fun handleGiveUp() {
        val service = App.retrofit.create(DollService::class.java)
        // The response is ignored, and showToast(false) is passed to the callback.
        service.giveUp(gameInfo.machineId).enqueue(object : Tcallback<BaseEntity<GiveUpKeepEntity>>() {
            override fun onCallback(result: BaseEntity<GiveUpKeepEntity>?, code: Int) {
            }
        }.showToast(false))
        // The log is sent right after enqueueing, without waiting for the response.
        APPUtils.sendGameLog(gameInfo)
    }

}
