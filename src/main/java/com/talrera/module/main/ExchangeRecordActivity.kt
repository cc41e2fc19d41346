package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.talrera.bean.ExchangeRecordData
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.OnLoadMoreListener
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.DateUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.AcExchangeRecordBinding
import com.talrera.voicebroadcast.databinding.ItemExchangeRecordBinding
import com.valvilix.dajiale.R

/**
 * The user's exchanges of dolls for goods, newest first as the server sends them, page by page;
 * pull down to reload.
 */
class ExchangeRecordActivity : BaseKtActivity<AcExchangeRecordBinding>(), OnLoadMoreListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ExchangeRecordActivity::class.java))
        }
    }

    private lateinit var adapter: RecyclerAdapter<ExchangeRecordData.RecordInfo>

    override fun initData() {
        adapter = object : RecyclerAdapter<ExchangeRecordData.RecordInfo>(this, R.layout.item_exchange_record) {
            override fun convertEmpty(helper: BaseViewHolder) {
                super.convertEmpty(helper)
                helper.setText(R.id.l8, "暂无兑换记录")
            }

            override fun convert(helper: BaseViewHolder, item: ExchangeRecordData.RecordInfo) {
                val row = ItemExchangeRecordBinding.bind(helper.itemView)
                ImageUtil.loadImg(row.ivDoll, item.goodsPic)
                row.tvDollName.text = item.goodsName
                row.tvDesc.text = item.specs ?: ""
                row.tvCount.text = "x${item.num}"
                row.tvTakeNum.text = "${item.neededNum}个娃娃"
                // time is in seconds.
                row.tvTime.text = DateUtils.getFormatTime2(item.time * 1000)
                row.ivCancel.visibility = View.GONE
            }
        }
        val binding = getViewBinding() ?: return
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvTitle.text = "兑换记录"
        binding.recycle.layoutManager = LinearLayoutManager(this)
        binding.recycle.adapter = adapter
        adapter.setOnLoadMoreListener(this)
        binding.swipe.setOnRefreshListener {
            adapter.setRefresh(true)
            request()
        }
        adapter.setRefresh(true)
        request()
    }

    override fun onLoadMoreRequested() {
        adapter.setRefresh(false)
        request()
    }

    private fun request() {
        getApi().reqExchangeRecordList(adapter.nextPage, adapter.pageSize)
            .enqueue(object : Tcallback<BaseEntity<ExchangeRecordData>>(this) {
                override fun onCallback(result: BaseEntity<ExchangeRecordData>?, code: Int) {
                    getViewBinding()?.swipe?.isRefreshing = false
                    if (code > 0 && result?.data != null) {
                        adapter.onLoadSuccess(result.data.list, result.data.more)
                    } else {
                        adapter.onLoadError()
                    }
                }
            }.acceptNullData(true))
    }
}
