/*
 * Dialog shown when a team is formed. It lists player avatars numbered from 1 in a four-column
 * grid and counts down five seconds before entering the PK room. newInstance fills playType,
 * avatarList, roomid, dollId and inventId. startPlay wraps roomid and dollId in a WaWaListInfo,
 * opens WawaPkRoomActivity with inventId, then dismisses. startPlay runs from the start button or
 * from the timer's onFinish, and onDestroy cancels the timer.
 */
package com.talrera.module.agora

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.Gdm
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogSuccessfulTeamStartBinding

/**
 *PK成功开始游戏弹框
 */
class SuccessfulTeamStartDialog : CompatDialogK<DialogSuccessfulTeamStartBinding>() {

    lateinit var adapter: BaseQuickAdapter<OrganizeAvatarEntity, BaseViewHolder>
    /**
     * Defaults to PLAY_PK; only equality with PLAY_PK is checked, so any other value gets the
     * shorter tip.
     */
    var playType =  PLAY_PK
    var avatarList: ArrayList<OrganizeAvatarEntity> = ArrayList()
    var roomid : String = ""
    var inventId : String = ""
    /**
     * Assigned and started in onViewCreated, cancelled in onDestroy.
     */
    lateinit var countDownTimer : CountDownTimer
    var dollId : Int = 0

    companion object {

        const val PLAY_PERSONS = 1003
        const val PLAY_PK = 1002

        @JvmStatic
        fun newInstance(playType: Int, avatarList: ArrayList<OrganizeAvatarEntity>, roomid: String,dollId : Int, inventId : String): SuccessfulTeamStartDialog {
            val f = SuccessfulTeamStartDialog()
            f.playType = playType
            f.avatarList = avatarList
            f.dollId = dollId
            f.roomid = roomid
            f.inventId = inventId
            return f
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        viewBinding.tvStartPlay.setOnClickListener {
            startPlay()
        }
        viewBinding.rvData.layoutManager = GridLayoutManager(context, 4)
        adapter = object : BaseQuickAdapter<OrganizeAvatarEntity, BaseViewHolder>(R.layout.lm, avatarList) {
            override fun convert(helper: BaseViewHolder?, item: OrganizeAvatarEntity?) {
                if (helper == null || item == null) return
                ImageUtil.loadInto(context, item.avatar , helper.getView(R.id.pr))
                // The number shown is the adapter position plus one, so the first avatar reads 1.
                helper.setText(R.id.any, (helper.adapterPosition + 1).toString() )
            }

        }
        viewBinding.rvData.adapter = adapter
        viewBinding.rvData.addItemDecoration(Gdm(
                resources.getDimensionPixelSize(R.dimen.w1),
                0,
                resources.getDimensionPixelSize(R.dimen.rw),
                resources.getDimensionPixelSize(R.dimen.rw),
                resources.getDimensionPixelSize(R.dimen.su)))
        // Only PK mode adds the note about player number one to the countdown tip.
        if (playType == PLAY_PK) {
            viewBinding.tvCountTip.text = " s后开始游戏，1号开始游戏"
        } else {
            viewBinding.tvCountTip.text = " s后开始游戏"
        }
        //倒计时5秒
        countDownTimer = object : CountDownTimer(5 * 1000L, 1 * 1000L) {
            override fun onTick(remainTime: Long) {
                viewBinding.tvCount.text = "${remainTime/1000}"
            }

            override fun onFinish() {
                startPlay()
            }
        }
        countDownTimer.start()
    }

    private fun startPlay() {
        //跳转到pk直播间
        val waWaListInfo = WaWaListInfo().apply {
            this.roomId = this@SuccessfulTeamStartDialog.roomid
            this.dollId = this@SuccessfulTeamStartDialog.dollId
        }

        // Without a context the room is not opened, but the dialog is still dismissed.
        context?.let {
            WawaPkRoomActivity.start(it, waWaListInfo, inventId)
        }

        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any pending tick or onFinish, so startPlay is not called after the
        // dialog is destroyed.
        countDownTimer.cancel()
    }
}
