/*
 * Screen for searching exchangeable goods by keyword. Search history is kept in MMKV as a JSON
 * array and hot words are fetched from the server; both are shown as tag flows in clSearchRecord.
 * A search starts from the keyboard action, a history tag or a hot tag. Each sets seekDollName,
 * switches contentAdapter to refresh mode and calls requestData, which pages with
 * contentAdapter.nextPage. A successful response hides the tag panel and shows rvContent; clearing
 * the input brings the panel back through checkIsShowRecordView.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.valvilix.dajiale.R
import com.talrera.bean.ExchangeSearchData
import com.talrera.bean.SearchHotInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.OnLoadMoreListener
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.common.adapter.StaggeredGridItemDecoration
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.AcExchangeSearchBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.tencent.mmkv.MMKV
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ExchangeSearchActivity : BaseKtActivity<AcExchangeSearchBinding>(), OnLoadMoreListener {

    /**
     * Newest-first history that putSearchRecordCache caps at 10 entries; initOther replaces it
     * with the list parsed from MMKV, so notifyFlowLayout must run after that replacement to bind
     * the new instance.
     */
    var searchRecordList: MutableList<String> = mutableListOf()
    /**
     * Cleared and refilled only on a successful reqHotInfo response.
     */
    var hotList: MutableList<String> = mutableListOf()
    /**
     * Created in initData after initOther has attached listeners that use it; that works only
     * because those listeners run on user action, after initData returns.
     */
    lateinit var contentAdapter: ExchangeSearchAdapter
    /**
     * Sent with every page request, so load-more keeps paging the last submitted keyword.
     */
    var seekDollName: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ExchangeSearchActivity::class.java))
        }
    }

    /**
     * Shows the tag panel if either list is non-empty, and each non-empty list also hides the
     * results; with both lists empty, clSearchRecord and rvContent keep their current visibility.
     * Example: 3 history entries and no hot words show the history block, hide the hot block and
     * hide rvContent.
     */
    private fun checkIsShowRecordView() {
        val binding = getViewBinding()
        binding?.apply {
            if (searchRecordList.size > 0) {
                showView(clSearchRecord, tvSearchRecordTip, ivDeleteAll, flowlayout)
                hideView(rvContent)
            } else {
                hideView(tvSearchRecordTip, ivDeleteAll, flowlayout)
            }
            if (hotList.size > 0) {
                showView(clSearchRecord, tvHotTip, flowlayoutHot)
                hideView(rvContent)
            } else {
                hideView(tvHotTip, flowlayoutHot)
            }
        }
    }

    private fun initAdapter(mRecyclerView: RecyclerView?, adapter: ExchangeSearchAdapter) {
        // Two vertical staggered columns; the larger margin spaces the items and their bottoms,
        // the smaller one sets the top gap.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView?.layoutManager = manager
        val margin = APPUtils.getWidth(activity, 2.9f)
        val margin2 = APPUtils.getWidth(activity, 0.5f)
        val decoration = StaggeredGridItemDecoration(margin)
        decoration.setBottom(margin)
        decoration.setTop(margin2)
        mRecyclerView?.addItemDecoration(decoration)
        mRecyclerView?.adapter = adapter
    }

    private fun notifySearchRecordList() {
        // Persists before rebuilding the tags, so the stored list always matches what is shown.
        MMKV.defaultMMKV()?.encode("save_search_dolls_record_list_exchange", JSON.toJSONString(searchRecordList))
        notifyFlowLayout()
        getViewBinding()?.flowlayout?.onChanged()
    }

    /**
     * A keyword already present returns early, so it is neither moved to the front nor re-saved.
     */
    private fun putSearchRecordCache(seekDollName: String) {
        if (searchRecordList == null) {
            searchRecordList = ArrayList()
        }
        val isContains = searchRecordList?.contains(seekDollName) ?: false
        if (isContains) {
            return
        }
        // At the cap the last (oldest) entry is dropped before inserting at index 0. Example: 10
        // entries plus "x" removes index 9, then inserts "x", leaving 10.
        if (searchRecordList.size >= 10) {
            searchRecordList.removeAt(searchRecordList.size - 1)
        }
        searchRecordList.add(0, seekDollName)
        notifySearchRecordList()
    }


    private fun reqHotInfo() {
        App.retrofit.create(DollService::class.java).reqSearchHotList()
            .enqueue(object : Tcallback<BaseEntity<SearchHotInfo?>>() {
                override fun onCallback(result: BaseEntity<SearchHotInfo?>?, code: Int) {
                    // A failed call or null data leaves the previous hot words untouched; a null
                    // hotWord after a success leaves the list empty.
                    if (code <= 0 || result?.data == null) {
                        return
                    }
                    hotList.clear()
                    result.data?.hotWord?.let {
                        hotList.addAll(it)
                    }
                    notifyHotLayout()
                    checkIsShowRecordView()
                }
            }.acceptNullData(true))
    }

    /**
     * initOther restores history before checkIsShowRecordView runs, so saved terms show at once;
     * hot words fill in later when the request returns.
     */
    override fun initData() {
        initOther()
        reqHotInfo()
        checkIsShowRecordView()
        contentAdapter = ExchangeSearchAdapter(this)
        contentAdapter.setOnLoadMoreListener(this)
        initAdapter(getViewBinding()?.rvContent, contentAdapter)
    }

    fun initOther() {
        getViewBinding()?.apply {
            val searchRecordContent = MMKV.defaultMMKV()?.decodeString("save_search_dolls_record_list_exchange")
            // With nothing stored, the empty list stays in place.
            if (!TextUtils.isEmpty(searchRecordContent)) {
                searchRecordList = JSON.parseArray(searchRecordContent, String::class.java)
            }
            notifyFlowLayout()
            // A history tag reruns its term without touching the history order; returning true
            // consumes the click.
            flowlayout?.setOnTagClickListener { _, position, _ ->
                seekDollName = searchRecordList[position]
                etSerarch?.setText(seekDollName)
                etSerarch?.setSelection(etSerarch?.text?.length ?: 0)
                contentAdapter.setRefresh(true)
                showLoadingProgress()
                requestData()
                true
            }
            notifyHotLayout()
            flowlayoutHot?.setOnTagClickListener { _, position, _ ->
                seekDollName = hotList[position]
                etSerarch?.setText(seekDollName)
                etSerarch?.setSelection(etSerarch?.text?.length ?: 0)
                contentAdapter.setRefresh(true)
                showLoadingProgress()
                requestData()
                // 保存搜索记录
                putSearchRecordCache(this@ExchangeSearchActivity.seekDollName)
                true
            }
            // Emptying the text triggers afterTextChanged, which hides this button and restores
            // the tag panel.
            ivClearContent.setOnClickListener {
                etSerarch.setText("")
                etSerarch.hint = getString(R.string.r2)
            }
            etSerarch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == 0) {
                    seekDollName = this.etSerarch.text?.trim().toString()
                    if (TextUtils.isEmpty(seekDollName)) {
                        ToastUtil.show("请输入搜索内容哦")
                        return@setOnEditorActionListener false
                    }
                    // 确定
                    APPUtils.hideInputMethod(this@ExchangeSearchActivity)
                    contentAdapter.setRefresh(true)
                    showLoadingProgress()
                    requestData()
                    // 保存搜索记录
                    putSearchRecordCache(seekDollName)
                }
                // Returning false in every branch leaves the event unconsumed.
                return@setOnEditorActionListener false
            }
            etSerarch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Showing the panel on empty text relies on checkIsShowRecordView hiding
                // rvContent, which happens only when a list has entries.
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        showView(ivClearContent)
                    } else {
                        hideView(ivClearContent)
                        checkIsShowRecordView()
                    }
                }
            })
            // Asks for confirmation only when history exists; confirming clears the list, persists
            // the empty array and hides the history block.
            ivDeleteAll.setOnClickListener {
                if (searchRecordList.size > 0) {
                    MessageDialog.newInstance()
                        .setTitle("是否确认删除历史搜索记录？")
                        .setButton("取消", "删除")
                        .setOnClickListener {
                            searchRecordList.clear()
                            notifySearchRecordList()
                            checkIsShowRecordView()
                        }
                        .showAllowingLoss(supportFragmentManager, "")
                }
            }
        }
    }


    /**
     * setRefresh(false) makes the next result page append to the current results.
     */
    override fun onLoadMoreRequested() {
        contentAdapter.setRefresh(false)
        requestData()
    }

    /**
     * Page and size come from contentAdapter, so callers set refresh mode first; the loading
     * indicator is dismissed on success and on failure.
     */
    fun requestData() {
        getApi().reqExchangeSearchList(
            contentAdapter.nextPage,
            contentAdapter.pageSize,
            seekDollName
        )
            .enqueue(object : Tcallback<BaseEntity<ExchangeSearchData?>>(this@ExchangeSearchActivity) {
                override fun onCallback(result: BaseEntity<ExchangeSearchData?>?, code: Int) {
                    dismissLoadingProgress()
                    if (code > 0) {
                        getViewBinding()?.apply {
                            hideView(
                                clSearchRecord
                            )
                            showView(rvContent)
                            // The list may be null here; it is passed to onLoadSuccess unchanged.
                            var list = result?.data?.list
                            contentAdapter.onLoadSuccess(list)
                        }
                    } else {
                        contentAdapter.onLoadError()
                    }
                }
            }.acceptNullData(true))
    }

    fun notifyFlowLayout() {
        getViewBinding()?.apply {

            // A new adapter is built over the current list object each time, so a reassigned
            // searchRecordList shows only after this call.
            flowlayout?.adapter = object : TagAdapter<String>(searchRecordList) {
                override fun getView(parent: FlowLayout?, position: Int, o: String?): View {
                    val tvTags =
                        LayoutInflater.from(this@ExchangeSearchActivity).inflate(R.layout.le, this@ExchangeSearchActivity.getViewBinding()?.flowlayout, false)
                    val mTvTag = tvTags.findViewById<TextView>(R.id.aoa)
                    mTvTag.text = o
                    return tvTags
                }
            }
        }
    }

    fun notifyHotLayout() {
        getViewBinding()?.apply {
            // Same tag layout as the history flow, bound to hotList.
            flowlayoutHot?.adapter = object : TagAdapter<String>(hotList) {
                override fun getView(parent: FlowLayout?, position: Int, o: String?): View {
                    val tvTags =
                        LayoutInflater.from(this@ExchangeSearchActivity).inflate(R.layout.le, this@ExchangeSearchActivity.getViewBinding()?.flowlayout, false)
                    val mTvTag = tvTags.findViewById<TextView>(R.id.aoa)
                    mTvTag.text = o
                    return tvTags
                }
            }
        }
    }

    /**
     * Result cards for the grid, plus an empty-state image and a message saying nothing was found.
     */
    inner class ExchangeSearchAdapter(context: Context?) :
        RecyclerAdapter<ExchangeSearchData.SearcInfo>(context, R.layout.kd) {
        override fun convertEmpty(helper: BaseViewHolder) {
            super.convertEmpty(helper)
            helper.setImageResource(R.id.l7, R.drawable.rj)
            helper.setText(R.id.l8, "搜不出来，下次，下次一定")
        }

        override fun convert(helper: BaseViewHolder, item: ExchangeSearchData.SearcInfo) {
            helper.setImageQuick(R.id.rf, item.goodsPic)
            helper.setText(R.id.aif, item.goodsName)
            // Example: neededNum 3 shows as "3个娃娃".
            helper.setText(R.id.aqg, "${item.neededNum.toString()}个娃娃")
            helper.setOnItemClickListener {
                // Rapid repeated taps are dropped so the detail page opens once.
                if (APPUtils.isFastClick()) {
                    return@setOnItemClickListener
                }
                // Opens the goods detail page through an in-app route, passing goodsId as spuId.
                APPUtils.jumpUrl(mContext, "app://goodDetail?spuId=${item.goodsId}")
            }
        }
    }
}
