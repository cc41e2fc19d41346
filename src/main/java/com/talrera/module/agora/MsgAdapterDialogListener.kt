/*
 * Applies a choice from EvidentiaryReportDialog about one user, tarid, to WawaPkFragment's state.
 * Admin mute flags that user's rows in agoraAdapter. Voice blocking updates localForbidUserList
 * and the Tencent mic mute. Message blocking updates localForbidMsgUserList and drops that
 * sender's messages from messageAdapter. An OK code turns an option on and any other code turns it
 * off.
 */
package com.talrera.module.agora

import android.text.TextUtils

import com.talrera.bean.im.Message
import com.talrera.module.base.CompatDialogK

class MsgAdapterDialogListener(private val fragment: WawaPkFragment, private val tarid: String,
                               private val item: Message) :
    CompatDialogK.OnclickListener {
    override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
        if (data == EvidentiaryReportDialog.LIMIT_JINYIN) {
            val listList = fragment.agoraAdapter?.data
            if (!listList.isNullOrEmpty()) {
                // Every row whose userId equals tarid is updated and redrawn one at a time, so
                // duplicate rows for one user all change.
                listList.forEachIndexed { i, orgItem ->
                    if (TextUtils.equals(orgItem.userId, tarid)) {
                        orgItem.isMuted = if (code == CompatDialogK.ChooseCode.OK) 1 else 0

                        fragment.agoraAdapter?.notifyItemChanged(i)
                    }
                }
            }
        } else if (data == EvidentiaryReportDialog.LIMIT_PINGBIYUYIN) {
            if (code == CompatDialogK.ChooseCode.OK) {
                // The contains checks keep the list free of duplicate ids, so repeated OK or
                // cancel choices do no harm.
                if (!fragment.localForbidUserList.contains(tarid)) {
                    fragment.localForbidUserList.add(tarid)
                }
            } else {
                if (fragment.localForbidUserList.contains(tarid)) {
                    fragment.localForbidUserList.remove(tarid)
                }
            }
            TencentAgoraManager.getInstance().muteUserMic(
                tarid, code == CompatDialogK.ChooseCode.OK)

            val listList = fragment.agoraAdapter?.data
            if (!listList.isNullOrEmpty()) {
                listList.forEachIndexed { i, orgItem ->
                    if (TextUtils.equals(orgItem.userId, tarid)) {
                        orgItem.isLocalMuted = code == CompatDialogK.ChooseCode.OK
                        fragment.agoraAdapter?.notifyItemChanged(i)
                    }
                }
            }
        } else if (data == EvidentiaryReportDialog.LIMIT_PINGBIXIAOXI) {//屏蔽消息
            if (code == CompatDialogK.ChooseCode.OK) {
                if (!fragment.localForbidMsgUserList.contains(tarid)) {
                    fragment.localForbidMsgUserList.add(tarid)
                }

                val listList = fragment.messageAdapter?.data
                if (!listList.isNullOrEmpty()) {
                    // Removal goes through the iterator so the list can shrink while it is walked.
                    // Rows match on the same from value as the tapped message, not on tarid.
                    val iterator = listList.iterator()
                    while (iterator.hasNext()) {
                        if (TextUtils.equals(iterator.next().from, item.from)) {
                            iterator.remove()
                        }
                    }
                    fragment.messageAdapter.notifyDataSetChanged()
                }
            } else {
                // Clearing the block only takes the id off the list; messages already removed stay
                // removed.
                if (fragment.localForbidMsgUserList.contains(tarid)) {
                    fragment.localForbidMsgUserList.remove(tarid)
                }
            }
        }
    }
}
