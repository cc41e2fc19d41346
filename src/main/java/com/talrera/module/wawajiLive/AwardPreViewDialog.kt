/*
 * Shows the award list handed to newInstance as a three-column grid, where each cell shows one
 * award's text and icon. The list is kept only in the awardList field, not in the arguments
 * Bundle, so it has to be set before the view is created. onViewCreated then reads it once to
 * build the adapter.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.online.BoxInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.voicebroadcast.databinding.DialogAwardPreviewBinding

class AwardPreViewDialog : CompatDialogK<DialogAwardPreviewBinding>() {

    companion object {
        fun newInstance(awardList: List<BoxInfo.BoxItemInfo.AwardInfo>?): AwardPreViewDialog {
            val args = Bundle()
            return AwardPreViewDialog().apply {
                arguments = args
                this.awardList = awardList
            }
        }
    }

    private var awardList: List<BoxInfo.BoxItemInfo.AwardInfo>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewBinding().apply {
            rvList.layoutManager = GridLayoutManager(context, 3)
            // The adapter receives awardList as it stands at view creation, so changes to the
            // field after this point do not reach the grid.
            rvList.adapter = object : RecyclerAdapter<BoxInfo.BoxItemInfo.AwardInfo>(context, R.layout.k0, awardList) {
                // Called once per bound cell, filling the text view from awardContent and loading
                // awardIcon into the image view.
                override fun convert(helper: BaseViewHolder, item: BoxInfo.BoxItemInfo.AwardInfo) {
                    helper.setText(R.id.agq, item.awardContent)
                    helper.setImageQuick(R.id.sc, item.awardIcon)
                }
            }
            // Two dimension values feed the spacing decoration, and px23 fills two of its five
            // slots.
            val px12 = resources.getDimensionPixelSize(R.dimen.r9)
            val px23 = resources.getDimensionPixelSize(R.dimen.pa)
            rvList.addItemDecoration(
                Gdm(
                    px12,
                    0,
                    px23,
                    px23,
                    0
                )
            )
        }

    }
}
