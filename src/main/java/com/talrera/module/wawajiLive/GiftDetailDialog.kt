/*
 * Shows the detail images of one doll in a dialog. newInstance stores the id and name both in
 * fields and in the arguments, and onViewCreated reads them back from the arguments. onViewCreated
 * then sets the title, with default text when there is no name, and installs an adapter of image
 * URLs. Only after that does it launch reqData in lifecycleScope. reqData fetches the doll info
 * and splits its image2 field into one URL per row, or shows the adapter's empty state when there
 * is nothing to show.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvilix.dajiale.R
import com.talrera.compose.kt.responseV2
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogGiftDetailBinding

import kotlinx.coroutines.launch

class GiftDetailDialog : CompatDialogK<DialogGiftDetailBinding>() {

    private lateinit var dollId : String

    /**
     * Null means no name was given, in which case the title falls back to its default text.
     */
    private var dollName: String? = null

    /**
     * Casts rvList.adapter, so it must only run after onViewCreated has installed the adapter. It
     * runs in the fragment's lifecycleScope and is cancelled when that scope ends.
     */
    private suspend fun reqData() {
        val service = App.retrofit.create(DollService::class.java)
        val call = service.reqDollInfo(dollId)
        val detailsEntityBase = call.responseV2()
        if (detailsEntityBase == null) {
            (viewBinding.rvList.adapter as RecyclerAdapter<*>).onLoadSuccess(null, false)
        } else {
            if (detailsEntityBase.data.image2.isNullOrEmpty()) {
                (viewBinding.rvList.adapter as RecyclerAdapter<*>).onLoadSuccess(null, false)
            } else {
                (viewBinding.rvList.adapter as RecyclerAdapter<String>).setNewData(detailsEntityBase.data.image2.split(","))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dollId is only overwritten when the argument is present.
        arguments?.getString("dollId")?.let { dollId = it }
        // A name already set by newInstance is kept; otherwise the name is read from the
        // arguments.
        if (dollName == null) dollName = arguments?.getString("dollName")
        viewBinding.apply {
            tvTitle.text = dollName ?: "礼品详情"
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = object : RecyclerAdapter<String>(context, R.layout.k4) {
                // Placeholder image and text for the empty state, which reqData triggers when the
                // response is null or image2 is empty.
                override fun convertEmpty(helper: BaseViewHolder) {
                    super.convertEmpty(helper)
                    helper.apply {
                        setImageResource(R.id.l7, R.drawable.qv)
                        setText(R.id.l8, "暂无大图内容哦~")
                    }
                }

                override fun convert(helper: BaseViewHolder, item: String) {
                    helper.setImageUrl(R.id.ri, item)
                }
            }
        }

        // Launched after the adapter is set, because reqData casts it.
        lifecycleScope.launch {
            reqData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(dollId: String, dollName: String?): GiftDetailDialog {

            val args = Bundle()
            args.putString("dollId", dollId)
            args.putString("dollName", dollName)

            val fragment = GiftDetailDialog()
            fragment.arguments = args
            // dollId is lateinit; it is also kept in the arguments so a recreated dialog can
            // restore it in onViewCreated.
            fragment.dollId = dollId
            fragment.dollName = dollName
            return fragment
        }
    }
}
