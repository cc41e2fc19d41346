/*
 * Shows a reward list in pages of six in a three-column grid and lets the user pick one item.
 * newInstance must set the list before the view is created, because pageList and onViewCreated
 * read the lateinit rewardList. pageList cuts rewardList by page. tvChange moves to the next page,
 * wrapping round, and gives the new slice to the adapter. A tap on a cell stores selectPosition
 * and redraws so the marker follows it. tvSelect passes the item at selectPosition in the current
 * page to onclickListener with ChooseCode.OK and closes the dialog.
 */
package com.talrera.module.agora

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.bean.RewardListEntity
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.CommonItemDecoration
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogPkSelectRewardBinding

class PKSelectRewardDialog : CompatDialogK<DialogPkSelectRewardBinding>(), View.OnClickListener {

    /**
     * Index within the current page slice, not within rewardList; reset to 0 on every page change.
     */
    var selectPosition = 0
    /**
     * Page number counted from 1, so the first page covers indices 0 until pageSize.
     */
    var page = 1
    val pageSize = 6
    lateinit var adapter: BaseQuickAdapter<RewardListEntity.RewardInfo, BaseViewHolder>
    private lateinit var rewardList: ArrayList<RewardListEntity.RewardInfo>

    private val pageList: List<RewardListEntity.RewardInfo>
        get() = if (rewardList.isNotEmpty()) {
            rewardList.subList((page - 1) * pageSize, if (page * pageSize > rewardList.size) rewardList.size else pageSize * page)
        } else ArrayList()

    private fun getRewardData() {
        selectPosition = 0
        // The page count is a ceiling division: 14 items give (14 + 5) / 6 = 3 pages, so a move to
        // page 4 falls back to 1.
        page++
        // wrap around after the last (possibly partial) page
        if (page > (rewardList.size + pageSize - 1) / pageSize) {
            page = 1
        }
        // setNewData replaces the adapter's data with the new slice; the marker lands on the first
        // cell because selectPosition was reset above.
        adapter.setNewData(pageList)

    }

    companion object {
        @JvmStatic
        fun newInstance(rewardList: ArrayList<RewardListEntity.RewardInfo>): PKSelectRewardDialog {
            val f = PKSelectRewardDialog()
            f.rewardList = rewardList
            return f
        }

    }

    override fun onClick(v: View?) {
        // The clicked button stays disabled for two seconds, so taps within that time are ignored.
        v?.isEnabled = false
        v?.postDelayed({
            v.isEnabled = true
        }, 2000)
        when (v) {
            viewBinding.tvChange -> {
                getRewardData()
            }
            viewBinding.tvSelect -> {
                // If the current page has no item at selectPosition, the dialog stays open and
                // nothing is reported.
                val rewardInfo = adapter.getItem(selectPosition)?:return
                onclickListener?.onClick(rewardInfo, ChooseCode.OK)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.tvSelect.setOnClickListener(this)
        viewBinding.tvChange.setOnClickListener(this)
        viewBinding.tvChange.paint.run{
            flags = Paint.UNDERLINE_TEXT_FLAG
        }// 文字下划线
        viewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // With at most one page there is nothing to switch to, so the change button is hidden.
        if (rewardList.size <= pageSize) {
            viewBinding.tvChange.visibility = View.GONE
        }

        viewBinding.rvData.layoutManager = GridLayoutManager(context, 3)
        // The first data set is page 1's slice, since page starts at 1.
        adapter = object : BaseQuickAdapter<RewardListEntity.RewardInfo, BaseViewHolder>(R.layout.lg, pageList) {
            override fun convert(helper: BaseViewHolder?, item: RewardListEntity.RewardInfo?) {
                if (helper == null || item == null) return
                ImageUtil.loadGifInto(context, item.icon, helper.getView(R.id.sc))
                helper.setText(R.id.aif, item.dollName)
                helper.setText(R.id.ang, "市场价：${item.marketPrice}元")
                ImageUtil.loadGifInto(context, item.marketingIcon, helper.getView(R.id.t2))
                // setGone with true keeps the view visible, so the marker shows only on the
                // selected cell.
                if (helper.layoutPosition == selectPosition) {
                    helper.setGone(R.id.ud, true)
                } else {
                    helper.setGone(R.id.ud, false)
                }
            }

        }
        viewBinding.rvData.adapter = adapter
        viewBinding.rvData.addItemDecoration(CommonItemDecoration(App.dip2px(5f), App.dip2px(12f), App.dip2px(11f)))
        adapter.setOnItemClickListener { adapter, view, position ->
            selectPosition = position
            // A full rebind is needed so the cell selected before also hides its marker.
            adapter.notifyDataSetChanged()
        }

    }

}
