/*
 * Shows a success popup after a charge: a title with the coin count, then the doll's icon, name
 * and per-play price from a FreeRoomInfo. The negative button opens NewAreaActivity, and the
 * positive one opens WaWaLiveRoomActivity for that room and doll. Both buttons then close the
 * popup.
 */
package com.talrera.module.dolls.dollsorder

import android.os.Bundle
import android.view.View
import com.talrera.bean.FreeRoomInfo
import com.talrera.bean.other.WaWaListInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.NewAreaActivity
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogPostageChargeSuccessBinding
import kotlin.jvm.JvmStatic

class PostageChargeSuccessDialog : CompatDialogK<DialogPostageChargeSuccessBinding>() {

    private lateinit var info: FreeRoomInfo
    var coin: String = "0"

    companion object {
        @JvmStatic
        fun newInstance(info: FreeRoomInfo, coin: String) =
            PostageChargeSuccessDialog().apply {
                // The arguments Bundle stays empty and info and coin live only in fields, so an
                // instance recreated by the system has no info.
                arguments = Bundle().apply {
                }
                this.info = info
                this.coin = coin
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without info there is nothing to show, so the popup closes at once instead of touching
        // the lateinit field.
        if (!::info.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        val viewBinding = getViewBinding()
        viewBinding.tvTitle.text = "恭喜获得${coin}乐币，\n去抓娃娃吧"
        ImageUtil.loadInto(this, info.icon, viewBinding.civImg)
        viewBinding.tvName.text = info.dollName
        viewBinding.tvPrice.text = "${info.price}币/次"
        viewBinding.negative.setOnClickListener {
            NewAreaActivity.start(requireContext())
            dismissAllowingStateLoss()
        }
        viewBinding.positive.setOnClickListener {
            val listInfo = WaWaListInfo()
            // Only roomId and dollId are copied into the list item that the live room is started
            // with.
            listInfo.roomId = info.roomId
            listInfo.dollId = info.dollId
            WaWaLiveRoomActivity.start(requireContext(), listInfo)
            dismissAllowingStateLoss()
        }
    }
}
