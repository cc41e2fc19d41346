/*
 * Shows the details of one doll for a room. `onViewCreated` reads the room from the arguments and
 * shows a guarantee tip when `totalTradingValue` is positive. It then sets up an image list and
 * requests details by `dollId`. The callback either shows a notice with the expiry coin amount or
 * hides it, then fills the list from a comma-separated image string.
 */
package com.talrera.module.wawajiLive

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.other.DollsDetailsEntity
import com.talrera.bean.other.EnterRoomInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.dollsdetails.IDollsDetailsMVP
import com.talrera.util.TransitionTime
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogDollsDetailBinding

class DollsDetailInnerDialog : BaseKtFragment<DialogDollsDetailBinding>() {

    private var transitionTime: TransitionTime? = null
    private var myAdapter: MyAdapter? = null
    /**
     * Read in `onViewCreated` before `requestData`, which needs `room.dollId`.
     */
    private lateinit var room: EnterRoomInfo.RoomInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        room = requireArguments().getSerializable("room") as EnterRoomInfo.RoomInfo

        transitionTime = TransitionTime(System.currentTimeMillis())
        viewBinding?.apply {
            // 保价提示
            if (room.totalTradingValue > 0) {
                show(tvBaojiaTips)
                // Replaces the "{x}" placeholder in the account's tip text with the value; 30
                // gives "30" in place of "{x}". When the value is zero or less, this code leaves
                // the tip view as it was.
                tvBaojiaTips.text = App.myAccount.data.switchData.guaranteedWinTipText.replace("{x}", room.totalTradingValue.toString() + "")
            }

            rvList.layoutManager = LinearLayoutManager(context)
            // If `context` is null, `myAdapter` stays null; the list gets no adapter, and the
            // later `setNewData` call is skipped through `?.`.
            myAdapter = context?.let { MyAdapter(it, R.layout.k6) }
            rvList.adapter = myAdapter

            // The binding is passed on so that the callback writes to these same views.
            requestData(this)


        }
    }

    private fun requestData(binding: DialogDollsDetailBinding) {
        val model = App.retrofit.create(IDollsDetailsMVP.Model::class.java)
        model.requestDollsDetails(room.dollId).enqueue(object : Tcallback<BaseEntity<DollsDetailsEntity>>() {
            override fun onCallback(it: BaseEntity<DollsDetailsEntity>?, code: Int) {
                if (code <= 0 || it == null) return
                // A coin amount of zero or less hides the title; any positive amount shows the
                // notice with that number in it.
                if (it.data.expireCoin.toInt() <= 0) {
                    hide(binding.tvTitle)
                } else {
                    show(binding.tvTitle)
                    binding.tvTitle.text = "抓中的娃娃，超过15天未兑换大娃娃或提交发货时，将会自动兑\n换为" + it.data.expireCoin + "金币"
                }
                // Splits on commas; "a.jpg,b.jpg" gives two items, one image per row.
                val image2s = it.data.image2?.split(",")

                // Returns when `image2` is null or the first piece is empty, so "" or ",b.jpg"
                // leaves the list as it was.
                if (image2s == null || TextUtils.isEmpty(image2s[0])) return
                myAdapter?.setNewData(image2s)



            }

        })
    }

    class MyAdapter(context: Context, layoutResId: Int) : RecyclerAdapter<String>(context, layoutResId) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val image = helper.getView<ImageView>(R.id.si)
            // Each row loads its URL into the single `ImageView` with id `si`.
            ImageUtil.loadInto(mContext, item, image)
        }

    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(room: EnterRoomInfo.RoomInfo): DollsDetailInnerDialog {
            val args = Bundle()
            // room goes into the arguments, so a fragment the system recreates reads it back in
            // onViewCreated.
            args.putSerializable("room", room)
            val fragment = DollsDetailInnerDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
