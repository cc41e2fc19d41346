package com.talrera.module.main

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrera.bean.main.ConvertDollInfo
import com.talrera.bean.main.ConvertDollInnerInfo
import com.talrera.bean.main.ConvertTypeInfo
import com.talrera.bean.other.SortInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.OnLoadMoreListener
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ItemConvertMainBinding
import com.valvilix.dajiale.R

/**
 * The goods list of one exchange type, as the exchange centre's pages show it: two columns,
 * loaded page by page, sorted by the sort panel and narrowed to a doll-count range by the filter
 * panel. The panels (SortFragment, FilterFragment) open in their frames and answer with event
 * 1012, which the centre hands to the visible page: an Int is a sort id (-1 only closes the
 * panel), a SortInfo a range (minNum -1 only closes the panel). A tap on a good opens it.
 */
internal class ConvertGoodsList(
    private val fragment: Fragment,
    private val rvList: RecyclerView,
    private val frPaixu: FrameLayout,
    private val frShaixuan: FrameLayout,
    var type: ConvertTypeInfo.ConvertTypeInnerInfo?
) : OnLoadMoreListener {

    private var sort = 0
    private var minNum = 1
    private var maxNum = 99999

    /** Called after each page arrives or fails, for pull-to-refresh to stop. */
    var onLoaded: (() -> Unit)? = null

    private val adapter = object : RecyclerAdapter<ConvertDollInnerInfo>(fragment.context, R.layout.item_convert_main) {
        override fun convert(helper: BaseViewHolder, item: ConvertDollInnerInfo) {
            val row = ItemConvertMainBinding.bind(helper.itemView)
            ImageUtil.loadImg(row.civDoll, item.goodsPic)
            row.tvDesc.text = item.goodsName
            row.tvDollCount.text = "${item.neededNum}个娃娃"
            helper.setOnItemClickListener {
                if (APPUtils.isFastClick()) return@setOnItemClickListener
                APPUtils.jumpUrl(mContext, "app://goodDetail?spuId=" + item.goodsId)
            }
        }
    }

    init {
        rvList.layoutManager = GridLayoutManager(fragment.context, 2)
        rvList.adapter = adapter
        adapter.setOnLoadMoreListener(this)
        frPaixu.visibility = View.GONE
        frShaixuan.visibility = View.GONE
    }

    fun toggleSortPanel() {
        frShaixuan.visibility = View.GONE
        togglePanel(frPaixu) { SortFragment.newInstance() }
    }

    fun toggleFilterPanel() {
        frPaixu.visibility = View.GONE
        togglePanel(frShaixuan) { FilterFragment() }
    }

    private fun togglePanel(frame: FrameLayout, make: () -> Fragment) {
        if (frame.visibility == View.VISIBLE) {
            frame.visibility = View.GONE
            return
        }
        val manager = fragment.childFragmentManager
        if (manager.findFragmentById(frame.id) == null) {
            manager.beginTransaction().replace(frame.id, make()).commitAllowingStateLoss()
        }
        frame.visibility = View.VISIBLE
    }

    /** Event 1012 from the panels. */
    fun handle(msgEvent: MsgEvent) {
        when (val obj = msgEvent.obj) {
            is Int -> {
                frPaixu.visibility = View.GONE
                if (obj >= 0) {
                    sort = obj
                    refresh()
                }
            }
            is SortInfo -> {
                frShaixuan.visibility = View.GONE
                if (obj.minNum != -1) {
                    minNum = obj.minNum
                    maxNum = obj.maxNum
                    refresh()
                }
            }
        }
    }

    /** From the first page again. */
    fun refresh() {
        adapter.setRefresh(true)
        request()
    }

    override fun onLoadMoreRequested() {
        adapter.setRefresh(false)
        request()
    }

    private fun request() {
        val typeId = type?.id ?: return
        App.retrofit.create(DollService::class.java)
            .reqConvertList(adapter.nextPage, adapter.pageSize, typeId, sort, minNum, maxNum)
            .enqueue(object : Tcallback<BaseEntity<ConvertDollInfo>>() {
                override fun onCallback(result: BaseEntity<ConvertDollInfo>?, code: Int) {
                    if (code > 0 && result?.data != null) {
                        adapter.onLoadSuccess(result.data.list, result.data.more)
                    } else {
                        adapter.onLoadError()
                    }
                    onLoaded?.invoke()
                }
            }.acceptNullData(true))
    }
}
