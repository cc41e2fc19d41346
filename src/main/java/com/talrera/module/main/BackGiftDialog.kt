/*
 * Shows a dialog listing the rewards of a RegisterPackage and, when tvCatch is tapped, requests
 * the award for that package's id. The package reaches the dialog only through newInstance, which
 * stores it in a field before onViewCreated reads it. The recycler adapter maps each reward's type
 * to which views show and what text they hold. When the request answers, a positive code together
 * with a non-empty dollId and roomId opens the live room, and the dialog closes in every case.
 */
package com.talrera.module.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.im.RegisterPackage
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogBackGiftBinding
import org.json.JSONObject

/**
 * 描述： 回归礼包
 */
class BackGiftDialog : CompatDialogK<DialogBackGiftBinding>() {
    /**
     * Set only by newInstance and never written to the arguments Bundle, so it does not survive
     * recreation.
     */
    lateinit var info: RegisterPackage

    companion object {
        @JvmStatic
        fun newInstance(info: RegisterPackage): BackGiftDialog {

            // The Bundle stays empty, which is why onViewCreated checks that info was initialized.
            val args = Bundle()
            val fragment = BackGiftDialog()
            fragment.arguments = args
            fragment.info = info
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog recreated by the system has no package info to show.
        if (!::info.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        viewBinding.rvList.layoutManager = LinearLayoutManager(context)

        viewBinding.rvList.adapter = object : RecyclerAdapter<RegisterPackage.RewardInfo>(context, R.layout.jh) {
            override fun convert(helper: BaseViewHolder, item: RegisterPackage.RewardInfo) {
                helper.setVisibleNotGone(R.id.af3, item.type == 3 || item.type == 4)
                // The count label shows only for types 1 to 4 with a count above 1; for example,
                // type 2 with count 1 hides it, while type 4 with count 3 shows "3张".
                helper.setVisible(R.id.a_k, item.type in 1..4 && item.count > 1)
                helper.setVisible(R.id.agy, item.type == 0 || item.type == 1)
                helper.setVisible(R.id.agz, item.type == 0 || item.type == 1 || item.type == 2)

                helper.setText(R.id.a_k, item.count.toString() + "张")

                // Types outside 0 to 4 set no label text here and only get the visibility rules
                // and useCondition.
                when (item.type) {
                    0 -> {
                        helper.setText(R.id.agy, item.num.toString())
                        helper.setText(R.id.agz, "金币")
                    }
                    1 -> {
                        helper.setText(R.id.agy, item.num.toString())
                        helper.setText(R.id.agz, "金币卡")
                    }
                    2 -> {
                        helper.setText(R.id.agz, "充值加成券")
                    }
                    3 -> {
                        helper.setText(R.id.af3, "包邮券")
                    }
                    4 -> {
                        helper.setText(R.id.af3, "畅玩卡")
                    }
                }

                helper.setText(R.id.agq, item.useCondition)
            }
        }

        // The cast back to RecyclerAdapter is needed to reach setNewData on the adapter created
        // above.
        val datas = viewBinding.rvList.adapter as RecyclerAdapter<RegisterPackage.RewardInfo>
        datas.setNewData(info.rewardList)

        viewBinding.tvCatch.setOnClickListener {
            // 领取
            App.retrofit.create(DollService::class.java).reqRegressionAward(info.id)
                    .enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                        override fun onCallback(response: BaseEntity<JSONObject>?, code: Int) {
                            if (code > 0) {
                                if (info.dollId.isNotEmpty() && info.roomId.isNotEmpty()) {
                                    val room = WaWaListInfo()
                                    room.roomId = info.roomId
                                    // dollId must be numeric text here, because toInt throws
                                    // otherwise.
                                    room.dollId = info.dollId.toInt()
                                    room.fromType = 1
                                    context?.let { WaWaLiveRoomActivity.start(it, room) }
                                }
                            }

                            // Dismissing outside the code check closes the dialog after both
                            // failed and successful responses.
                            dismissAllowingStateLoss()
                        }
                    }.acceptNullData(true))
        }
    }
}
