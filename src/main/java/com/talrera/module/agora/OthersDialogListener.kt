/*
 * Applies an EvidentiaryReportDialog choice to one player row from OthersAdapter. Voice blocking
 * sets the entity's isLocalMuted, mutes its mic through TencentAgoraManager, keeps
 * localForbidUserList in step and redraws the row. Message blocking updates localForbidMsgUserList
 * and removes that user's messages from the fragment's messageAdapter. The admin-mute option is
 * accepted but changes nothing here.
 */
package com.talrera.module.agora

import android.text.TextUtils

import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.util.APPUtils

class OthersDialogListener(private val item: OrganizeAvatarEntity,
                            private val fragment: WawaPkFragment,
                            private val adapter: OthersAdapter,
                            private val helper: BaseViewHolder) : CompatDialogK.OnclickListener {
    override fun onClick(data: Any, code: CompatDialogK.ChooseCode) {
        if (data == EvidentiaryReportDialog.LIMIT_JINYIN) {

        } else if (data == EvidentiaryReportDialog.LIMIT_PINGBIYUYIN) {
            // Any code other than OK clears the local mute.
            item.isLocalMuted = code == CompatDialogK.ChooseCode.OK

            TencentAgoraManager.getInstance().muteUserMic(
                item.userId, item.isLocalMuted)

            if (item.isLocalMuted) {
                if (!fragment.localForbidUserList.contains(item.userId)) {
                    fragment.localForbidUserList.add(item.userId)
                }
            } else {
                if (fragment.localForbidUserList.contains(item.userId)) {
                    fragment.localForbidUserList.remove(item.userId)
                }
            }

            // The position is read from the holder when the answer arrives, so it points at
            // wherever the row sits at that moment.
            adapter.notifyItemChanged(helper.layoutPosition)
        } else if (data == EvidentiaryReportDialog.LIMIT_PINGBIXIAOXI) {//屏蔽消息
            if (code == CompatDialogK.ChooseCode.OK) {
                if (!fragment.localForbidMsgUserList.contains(item.userId)) {
                    fragment.localForbidMsgUserList.add(item.userId)
                }

                val listList = fragment.messageAdapter?.data
                if (!listList.isNullOrEmpty()) {
                    val iterator = listList.iterator()
                    while (iterator.hasNext()) {
                        // Messages are matched on the user id that APPUtils.getUserIdFrom extracts
                        // from each from value. They are removed through the iterator during the
                        // walk, and the adapter is redrawn once afterwards.
                        if (TextUtils.equals(APPUtils.getUserIdFrom(iterator.next().from),
                                item.userId)) {
                            iterator.remove()
                        }
                    }
                    fragment.messageAdapter.notifyDataSetChanged()
                }
            } else {
                // Unblocking only removes the id; messages already removed are not restored.
                if (fragment.localForbidMsgUserList.contains(item.userId)) {
                    fragment.localForbidMsgUserList.remove(item.userId)
                }
            }
        }
    }
}
