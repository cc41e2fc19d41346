/*
 * Searches dolls by name, shows the results page by page in a two-column staggered grid, and keeps
 * up to ten recent queries as tappable tags. A keyboard search or a tapped tag sets searchName and
 * calls refresh, which goes back to page 1. Scrolling calls loadMore, which moves to the next
 * page. Both then call requestData. The swipe layout's refreshing flag is the state they share:
 * requestData's callback reads it to decide whether to replace the list or append to it. So
 * refresh must set it and loadMore must clear it before requesting. History lives in recordList
 * and is saved to MMKV as a JSON array by notifyRecordList.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.valvilix.dajiale.R
import com.google.android.material.internal.TextWatcherAdapter
import com.talrera.bean.main.MainBaseDolls
import com.talrera.bean.main.MainDolls
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.kt.jumpUrl
import com.talrera.module.common.adapter.StaggeredGridItemDecoration
import com.talrera.util.APPUtils
import com.talrera.util.JsonUtils
import com.talrera.util.ToastUtil
import com.talrera.view.ShapeText
import com.talrera.voicebroadcast.databinding.AcSearchBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.tencent.mmkv.MMKV
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchActivity : BaseKtActivity<AcSearchBinding>() {

    private lateinit var mainAdapter: MainAdapter

    /**
     * Newest query first, at most ten entries. The tag adapter is built on this list object in
     * initData, and every later change is made in place on it, so the tags and the saved copy stay
     * in step.
     */
    private var recordList: MutableList<String> = mutableListOf()

    /**
     * The trimmed query sent with every page request. Only a keyboard search or a tag tap sets it;
     * plain typing does not.
     */
    private var searchName: String = ""

    /**
     * A 1-based page index. refresh resets it, loadMore increments it, and a failed load-more
     * decrements it back.
     */
    private var nextPage: Int = 1

    private val pageSize: Int = 20

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SearchActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        super.initData()

        val binding = viewBinding ?: return

        // History is only loaded when the stored string passes the array check. Otherwise
        // recordList stays empty and the history panel is not shown.
        val str = MMKV.defaultMMKV().decodeString("save_search_dolls_list", "")
        if (JsonUtils.isValidArray(str)) {
            recordList = JSON.parseArray(str, String::class.java)
            if (recordList.isNotEmpty()) {
                showView(binding.clHistory)
            }
        }
        binding.tagFlow.adapter = object : TagAdapter<String>(recordList) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val view = LayoutInflater.from(this@SearchActivity)
                    .inflate(R.layout.lc, parent, false)
                view.findViewById<ShapeText>(R.id.a_r).text = t
                return view
            }
        }

        mainAdapter = MainAdapter(this, R.layout.hi, ArrayList())
        binding.swipe.setOnRefreshListener { refresh() }
        mainAdapter.setOnLoadMoreListener({ loadMore() }, binding.rvList)
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val activity = activity

        val widthHorizontal = APPUtils.getWidth(activity, 2.0f)
        val widthVertical = APPUtils.getWidth(activity, 0.5f)
        // The larger spacing is used for the horizontal gap and the bottom, and the smaller one
        // for the top.
        binding.rvList.addItemDecoration(StaggeredGridItemDecoration(widthHorizontal).apply {
            this.bottom = widthHorizontal
            this.top = widthVertical
        })
        mainAdapter.setPreLoadNumber(10)
        binding.rvList.adapter = mainAdapter
        mainAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as MainDolls
            // Opens the tapped doll's list-or-room route, passing its dollId.
            binding.jumpUrl(this, "app://listOrRoom&dollId=${item.dollId}")
        }
        // Tapping a tag fills the box, moves the cursor to the end and searches. It does not move
        // that tag within the history.
        binding.tagFlow.setOnTagClickListener { _, position, _ ->
            searchName = recordList[position]
            binding.etSearch.setText(searchName)
            binding.etSearch.setSelection(searchName.length)
            refresh()
            false
        }
        binding.ivClearContent.setOnClickListener {
            binding.etSearch.setText("")
            // Clearing the text triggers the empty branch of the text watcher below, which hides
            // the results and brings back the history.
            binding.etSearch.hint = "搜索"
        }
        binding.ivDelete.setOnClickListener {
            // The emptied list is also saved, so the deleted history stays gone on the next
            // launch.
            recordList.clear()
            notifyRecordList()
            hideView(binding.clHistory)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchName = binding.etSearch.text?.trim().toString()
                if (searchName.isEmpty()) {
                    ToastUtil.show("请输入搜索内容哦")
                    return@setOnEditorActionListener false
                }
                APPUtils.hideInputMethod(this)
                // The search runs even for a repeated query. Only the history update is skipped,
                // so a repeated query keeps its old position in the list.
                refresh()
                if (recordList.contains(searchName)) {
                    return@setOnEditorActionListener false
                }
                // This keeps the cap of ten. With ten entries the oldest (last) one is dropped
                // before the new one goes in front: 10 → 9 → 10.
                if (recordList.size >= 10) {
                    recordList.removeLast()
                }
                recordList.add(0, searchName)
                // Saving and redrawing the tags are deferred by 200 ms and run after the search
                // request has been sent.
                binding.etSearch.postDelayed({ notifyRecordList() }, 200)
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                // Empty text hides the clear icon, the results and the no-results message. History
                // is shown only if there are entries.
                if (editable.isEmpty()) {
                    hideView(binding.ivClearContent, binding.swipe, binding.tvNotSearch)
                    if (recordList.isNotEmpty()) {
                        showView(binding.clHistory)
                    }
                } else {
                    showView(binding.ivClearContent)
                }
            }
        })
        // Results stay hidden until the first search.
        hideView(binding.swipe)
        binding.etSearch.postDelayed({
            binding.etSearch.requestFocus()
            APPUtils.showInputMethod(this)
        }, 500)
    }

    private fun loadMore() {
        // Clearing the flag makes the callback treat the response as a page to append.
        viewBinding?.swipe?.isRefreshing = false
        nextPage++
        requestData()
    }

    private fun notifyRecordList() {
        // The whole list is written under the same key initData reads from.
        MMKV.defaultMMKV().encode("save_search_dolls_list", JSON.toJSONString(recordList))
        viewBinding?.tagFlow?.adapter?.notifyDataChanged()
    }

    private fun refresh() {
        // Setting the flag before the request tells the callback to replace the list with page 1.
        viewBinding?.swipe?.isRefreshing = true
        nextPage = 1
        requestData()
    }

    private fun requestData() {
        api.reqMainSearchList(nextPage, pageSize, searchName).enqueue(object : Tcallback<BaseEntity<MainBaseDolls>>(this) {
            override fun onCallback(result: BaseEntity<MainBaseDolls>?, code: Int) {
                // A code above zero counts as success.
                if (code > 0) {
                    val binding = viewBinding ?: return
                    val list = result?.data?.dolls
                    // On a refresh, an empty result shows the no-results text and hides both the
                    // history and the grid. A non-empty result replaces the adapter data.
                    if (binding.swipe.isRefreshing) {
                        if (list.isNullOrEmpty()) {
                            showView(binding.tvNotSearch)
                            hideView(binding.clHistory, binding.swipe)
                        } else {
                            hideView(binding.tvNotSearch, binding.clHistory)
                            showView(binding.swipe)
                            mainAdapter.setNewData(list)
                        }
                        APPUtils.hideInputMethod(this@SearchActivity)
                    } else {
                        if (!list.isNullOrEmpty()) {
                            mainAdapter.addData(list)
                        }
                    }
                    // Only the exact string "false" ends paging. The argument is true when fewer
                    // than six items are loaded: 4 → true, 20 → false. Any other value, or a
                    // missing one, keeps load-more open.
                    if (!result?.data?.more.isNullOrEmpty() && result?.data?.more == "false") {
                        mainAdapter.loadMoreEnd(mainAdapter.data.size < 6)
                    } else {
                        mainAdapter.loadMoreComplete()
                    }
                } else if (viewBinding?.swipe?.isRefreshing == false) {
                    nextPage--
                    mainAdapter.loadMoreFail()
                }
                // This runs on every path except a missing binding, so the spinner always stops.
                viewBinding?.swipe?.isRefreshing = false
            }
        })
    }
}
