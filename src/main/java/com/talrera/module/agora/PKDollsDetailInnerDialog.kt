/*
 * Shows a doll's detail page for PK play: a text line about expireCoin plus a vertical list of
 * images. newInstance puts the doll id in the arguments and fields. onViewCreated restores the id,
 * attaches a MyAdapter to rvList and starts an asynchronous details request. When the reply
 * arrives, the callback shows or hides tvTitle and hands the comma-separated image2 entries to the
 * adapter.
 */
package com.talrera.module.agora

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.other.DollsDetailsEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.dollsdetails.IDollsDetailsMVP
import com.talrera.util.TransitionTime
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogDollsDetailPkBinding

class PKDollsDetailInnerDialog : BaseKtFragment<DialogDollsDetailPkBinding>() {

    /**
     * lateinit, so reading it before assignment throws; requestData reads it, so it must be set by
     * newInstance or from the arguments first.
     */
    private lateinit var dollId: String
    private var myAdapter: MyAdapter? = null
    private var roomId: String? = null
    private var transitionTime: TransitionTime? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the system re-creates the fragment, only the arguments survive, so the id is read
        // back here; a missing key leaves the field as newInstance set it.
        arguments?.getString(ARG_DOLL_ID)?.let { dollId = it }
        transitionTime = TransitionTime(System.currentTimeMillis())
        // With no binding, neither the list nor the request is set up.
        val viewBinding = viewBinding ?: return
        viewBinding.run {
            rvList.layoutManager = LinearLayoutManager(context)
            // apply runs even when context is null, so myAdapter then stays null and the later
            // setNewData call is skipped.
            rvList.adapter = context?.let { MyAdapter(it, R.layout.k6) }.apply { myAdapter = this }
        }
        requestData(viewBinding)
    }

    private fun requestData(viewBinding: DialogDollsDetailPkBinding) {
        App.retrofit.create(IDollsDetailsMVP.Model::class.java).requestDollsDetails(dollId)
            .enqueue(object : Tcallback<BaseEntity<DollsDetailsEntity>>() {
                override fun onCallback(result: BaseEntity<DollsDetailsEntity>?, code: Int) {
                    // A failed or empty reply changes nothing, so tvTitle keeps its layout state
                    // and the list stays empty.
                    if (code <= 0 || result == null) return
                    // For example, expireCoin 0 hides the title, while 200 shows it with "200" in
                    // the message.
                    if (result.data.expireCoin.toInt() <= 0) {
                        hide(viewBinding.tvTitle)
                    } else {
                        show(viewBinding.tvTitle)
                        viewBinding.tvTitle.text = "抓中次数最少的玩家获得大奖，超过15天未兑换大娃娃或提交发货时，将会自动兑换为${result.data.expireCoin}金币"
                    }

                    // For example, "a.jpg,b.jpg" becomes two items; a null image2 stops here and
                    // leaves the list empty.
                    val image2 = result.data.image2?.split(",") ?: return
                    // Only the first entry is checked; if it is empty the list is not filled, but
                    // empty entries after it are still passed on.
                    if (TextUtils.isEmpty(image2[0])) return
                    myAdapter?.setNewData(image2)
                }
            })
    }

    /**
     * Each item is an image location, loaded into the row's R.id.si view. The class is nested, not
     * inner, so it holds no reference to the fragment.
     */
    class MyAdapter(context: Context, layoutResId: Int) : RecyclerAdapter<String>(context, layoutResId) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView(R.id.si) as ImageView
            ImageUtil.loadInto(mContext, item, imageView)
        }

    }

    companion object {

        private const val ARG_DOLL_ID = "dollId"

        /**
         * roomId is kept only in the field, not in the arguments.
         */
        @JvmStatic
        fun newInstance(dollId: String, roomId: String): PKDollsDetailInnerDialog {
            val args = Bundle()
            args.putString(ARG_DOLL_ID, dollId)

            val fragment = PKDollsDetailInnerDialog()
            fragment.arguments = args
            // dollId is lateinit and is kept in this field and in the arguments, so it is
            // set again from the arguments before onViewCreated runs requestData.
            fragment.dollId = dollId
            fragment.roomId = roomId
            return fragment
        }
    }
}
