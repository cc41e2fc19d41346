/*
 * Shows a room's option panel with a play-rules button, a collect toggle and a music-mode button.
 * newInstance assigns room, desc and type straight onto the instance and leaves the arguments
 * Bundle empty, so room must be set before onViewCreated reads it. The collect button calls
 * DollService.collect and, on success, updates room.collectionDoll, flips the icon and posts an
 * EventBus event. The music button cycles type and pushes it to the parent WaWaFragment. Tapping
 * the root view dismisses the dialog.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.net.DollService
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogMoreBinding
import de.greenrobot.event.EventBus
import org.json.JSONObject

class MoreDialog : CompatDialogK<DialogMoreBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(room: EnterRoomInfo.RoomInfo, desc: String?,type: Int): MoreDialog {
            val args = Bundle()
            val fragment = MoreDialog()
            fragment.arguments = args
            fragment.room = room
            fragment.desc = desc
            fragment.type = type
            return fragment
        }
    }

    private var desc: String? = null
    private var type: Int = 0

    lateinit var room: EnterRoomInfo.RoomInfo

    /**
     * Maps type to the music icon: 2 shows aaz, and 1 or any other value, including 0, shows aay.
     * It does nothing while viewBinding is null.
     */
    private fun handleMusicType() {
        viewBinding?.let {
            when (type) {
                1 -> it.ivMusic.setImageResource(R.drawable.aay)
                2 -> it.ivMusic.setImageResource(R.drawable.aaz)
                else -> it.ivMusic.setImageResource(R.drawable.aay)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleMusicType()
        val vb = viewBinding
        // Rooms with dollType 2 get no collect button; every other dollType shows it.
        if (room.dollType == 2) hideView(vb.ivCollection) else showView(vb.ivCollection)
        vb.ivCollection.isSelected = room.collectionDoll
        vb.ivStatement.setOnClickListener {
            if (desc.isNullOrEmpty()) {
                ToastUtil.show("该台娃娃机尚未配置玩法说明!")
            } else {
                LivePlayShowDialog.newInstance(desc).showAllowingLoss(childFragmentManager, null)
            }
        }

        vb.ivCollection.setOnClickListener {
            (activity as BaseActivity<*, *>).showLoadingProgress()
            // Encodes the current state as 1 or 0. For example, a collected doll gives change 1,
            // so the request sends 0.
            val change = if (room.collectionDoll) 1 else 0
            val dollService = App.retrofit.create(DollService::class.java)
            // Request the opposite of the current collection state
            dollService.collect(room.dollId, change xor 1).enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                override fun onCallback(ent: BaseEntity<JSONObject>?, code: Int) {

                    if (code > 0) {
                        // Worked example: change 0 gives 0 xor 1 = 1, so collectionDoll becomes
                        // true. The icon is flipped rather than set from room, so it stays in step
                        // only while both start out matching.
                        room.collectionDoll = change xor 1 == 1
                        vb.ivCollection.isSelected = !vb.ivCollection.isSelected
                        ToastUtil.show(if (room.collectionDoll) "娃娃收藏成功" else "已取消收藏娃娃")
                        // Posts the plain Int 2019, which reaches subscribers whose event handler
                        // takes an Int.
                        EventBus.getDefault().post(2019)
                    }
                    (activity as BaseActivity<*, *>).dismissLoadingProgress()
                }
            }.acceptNullData(true))
        }

        vb.ivMusic.setOnClickListener {
            // Cycle the music type 0 -> 1 -> 2 -> 0
            if (type == 0) {
                type = 1
            } else if (type == 1) {
                type = 2
            } else {
                type = 0
            }
            handleMusicType()
            (parentFragment as WaWaFragment).setMusicType(type)
            (parentFragment as WaWaFragment).handleMusic()
        }

        view.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
