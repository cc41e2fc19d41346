/*
 * Binds each OrganizeAvatarEntity to a player row and opens EvidentiaryReportDialog when the row
 * is tapped, wiring the answer to an OthersDialogListener for that item and holder. The status
 * field drives the row: 0 is queued, 1 is in game, above 1 is finished with rank and catch time,
 * and 3 also shows the grab count.
 */
package com.talrera.module.agora

import android.content.Context
import android.text.TextUtils

import com.valvilix.dajiale.R
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.account.Account
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter

class OthersAdapter(private val fragment: WawaPkFragment, context: Context) :
    RecyclerAdapter<OrganizeAvatarEntity>(context, R.layout.jc) {

    override fun convert(helper: BaseViewHolder, item: OrganizeAvatarEntity) {
        helper.setImageQuick(R.id.jn, item.avatar)
        helper.setVisibleNotGone(R.id.ab_, item.isTalking)
        helper.setVisible(R.id.a_e, item.status == 3)

        // Finished players show their rank as "第N名"; others show their list position plus one, so
        // the third row reads 3.
        helper.setText(
            R.id.a_o,
            if (item.status > 1) "第" + item.rank + "名" else (helper.layoutPosition + 1).toString()
        )
        helper.setText(R.id.a_e, item.grab.toString() + "把")
        helper.setVisible(R.id.jr, item.isMuted > 0 || item.isLocalMuted || item.isSelfMuted)
        helper.setVisible(R.id.t4, item.isMuted > 0 || item.isLocalMuted || item.isSelfMuted)
        if (item.status > 1) {
            val catchTime = item.catchTime
            // catchTime is split into whole minutes and seconds, so 125 gives "2分05秒".
            val minutes = catchTime / 60
            val seconds = catchTime % 60
            helper.setText(R.id.a_s, String.format("%d分%02d秒", minutes, seconds))
        } else {
            helper.setText(R.id.a_s, if (item.status == 0) "排队中" else "游戏中")
        }
        // xa marks an admin or self mute, and a6a marks a mute set only locally.
        helper.setImageResource(R.id.t4,
            if (item.isMuted > 0 || item.isSelfMuted) R.drawable.xa else R.drawable.a6a)

        helper.setOnItemClickListener {
            // Taps are ignored while this client is playing and on the user's own row.
            if (fragment.mState?.isPlaying == true) return@setOnItemClickListener
            if (TextUtils.equals(item.userId, Account.curUid())) return@setOnItemClickListener
            // Both flags read the role in fragment.infos.user: role 2 gives 1 and 1, role 1 gives
            // 0 and 1, and role 0 gives 0 and 0.
            val isTarAdmin = if (fragment.infos!!.user!!.role == 2) 1 else 0
            val isCurAdmin = if (fragment.infos!!.user!!.role > 0) 1 else 0
            val tarid = item.userId
            val roomId = fragment.infos?.roomInfo?.roomId ?: ""
            val inventId = fragment.inventId
            val localMuted = item.isLocalMuted

            val paramater =
                EvidentiaryReportDialog.Paramater(EvidentiaryReportDialog.TYPE_PLAY_ROOM,
                    isTarAdmin,
                    isCurAdmin,
                    tarid,
                    roomId,
                    inventId,
                    localMuted)
            val dialog = EvidentiaryReportDialog.newInstance(paramater)
            dialog.setOnclickListener(OthersDialogListener(item, fragment, this, helper))
            dialog.showAllowingLoss(fragment.childFragmentManager, "")
        }
    }

}
