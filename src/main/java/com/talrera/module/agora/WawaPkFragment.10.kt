package com.talrera.module.agora

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.talrera.bean.OrganizeAvatarEntity
import com.talrera.bean.account.Account
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.repository.AppExecutors
import com.talrera.util.LogUtil
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.FrWawaPkRoomBinding
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.lang.ref.WeakReference

class WawaPkFragment : BaseKtFragment<FrWawaPkRoomBinding>(), View.OnTouchListener, View.OnClickListener, ITwoBtnClick2Listener,
 TencentAgoraManager.JoinListener {

    var agoraAdapter: RecyclerAdapter<OrganizeAvatarEntity>? = null

    var infos: EnterRoomInfo? = null

    private var joinSuccess = false

    /**
     * This must be set before it is read. newInstance always sets it.
     */
    private lateinit var inventId: String

    fun setInventId(inventId: String) {
        this.inventId = inventId
    }

    companion object {
        @JvmStatic
        fun newInstance(info: EnterRoomInfo, inventId: String): WawaPkFragment {
            val args = Bundle()
            val fragment = WawaPkFragment()
            fragment.arguments = args
            fragment.infos = info
            fragment.setInventId(inventId)
            return fragment
        }
    }

    inner class TRTCCloudImplListener(activity: FragmentActivity?) : TRTCCloudListener() {
        private val mContext: WeakReference<FragmentActivity?>

        init {
            // The activity is held weakly so this listener does not keep it alive. onError returns
            // early once it has been collected.
            mContext = WeakReference(activity)
        }

        /**
         * 进入房间
         *
         * @param result :  取值大于 0 则进房成功；否则为进房失败
         */
        override fun onEnterRoom(result: Long) {
            // A result above 0 means success. reqAgoraPlayer runs on every successful entry, but
            // the song only starts when musicType is 0 and the user's role is 2.
            if (result > 0) {
                joinSuccess = true
                if (musicType == 0) {
                    if (infos?.user?.role == 2) {
                        playSong()
                    }
                }
                reqAgoraPlayer()
                LogUtil.dx("TRTCCloudImplListener->Enter room succeed")
            } else {
                joinSuccess = false
                LogUtil.dx("TRTCCloudImplListener->Enter room failed")
            }
        }

        /**
         * 错误回调，表示 SDK 不可恢复的错误。
         */
        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle?) {
            LogUtil.dx("TRTCCloudImplListener->sdk callback onError")
            // joinSuccess is reset before the activity check, so it is cleared even when the
            // activity is already gone.
            joinSuccess = false
            if (mContext.get() == null) {
                return
            }
            if (errCode == -3301) {
                //进房失败
                TencentAgoraManager.getInstance().exitRoom()
            }
        }

        /**
         * 有用户开始说话
         *
         * @param userId    说话用户Id
         * @param available 此用户是否发出声音
         */
        override fun onUserAudioAvailable(userId: String, available: Boolean) {
            LogUtil.dx("TRTCCloudImplListener->onUserAudioAvailable available $available userId $userId")
        }

        /**
         * 有用户画面可用
         *
         * @param userId    此用户的id
         * @param available 此用户是否有画面
         */
        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            LogUtil.dx("TRTCCloudImplListener->onUserVideoAvailable available $available userId $userId")
        }

        /**
         * 用户音量回调，返回正在说话的用户信息，包括用户Id和音量大小
         *
         * @param userVolumes：每个用户的语音音量
         * @param totalVolume：总音量
         */
        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            agoraAdapter?.data?.let {
                if (userVolumes.isNullOrEmpty()) {
                    // Every entry is cleared when the volume list is null or empty, so nobody
                    // stays marked as talking after silence.
                    it.forEach { bean ->
                        bean.talking = false
                    }
                } else {
                    it.forEach { bean ->
                        for (audio in userVolumes) {
                            // An entry for the current user only updates that user's own row, and
                            // only when they are not muted, so a muted local user is never shown
                            // talking.
                            if (TextUtils.equals(audio.userId, Account.curUid())) {
                                //本地用户只有在未闭麦时才按音量显示说话状态
                                if (!(bean.userId == Account.curUid() && !bean.isLocalMuted && bean.isMuted == 0)) continue
                                // A volume above 10 counts as talking. The loop stops here so
                                // later entries cannot overwrite this row.
                                bean.talking = audio.volume > 10
                                break
                            } else {
                                // A remote row is marked talking by a user-id match alone, without
                                // looking at the volume.
                                bean.talking = TextUtils.equals(audio.userId, bean.userId)
                            }
                        }
                    }
                }
                // The adapter refresh is posted to the main thread because views must only be
                // changed there.
                AppExecutors.mainThread().execute {
                    agoraAdapter?.notifyDataSetChanged()
                }
            }
        }


        /**
         * 有新的用户加入当前房间
         */
        override fun onRemoteUserEnterRoom(userId: String?) {
            LogUtil.dx("TRTCCloudImplListener->onRemoteUserEnterRoom userId:$userId")
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            LogUtil.dx("TRTCCloudImplListener->onRemoteUserLeaveRoom userId:$userId")
        }

    }

}
