package com.talrera.module.main

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.talrera.bean.main.ConvertDollInfo
import com.talrera.bean.main.ConvertDollInnerInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.OnLoadMoreListener
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.AcConvertSecondBinding
import com.talrera.voicebroadcast.databinding.ItemConvertMainBinding
import com.valvilix.dajiale.R

/**
 * One special area of the exchange goods (label 1 the treasure area, 3 the top area, as the
 * exchange pop-up names them), page by page in two columns; a tap opens a good.
 */
class ConvertSecondActivity : BaseKtActivity<AcConvertSecondBinding>(), OnLoadMoreListener {

    companion object {
        @JvmStatic
        fun start(context: Context, label: Int) {
            context.startActivity(Intent(context, ConvertSecondActivity::class.java).putExtra("label", label))
        }
    }

    private var label = 1
    private lateinit var adapter: RecyclerAdapter<ConvertDollInnerInfo>

    override fun initData() {
        label = intent.getIntExtra("label", 1)
        adapter = object : RecyclerAdapter<ConvertDollInnerInfo>(this, R.layout.item_convert_main) {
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
        val binding = getViewBinding() ?: return
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.title.text = if (label == 3) "TOP榜" else "珍宝区"
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = adapter
        adapter.setOnLoadMoreListener(this)
        adapter.setRefresh(true)
        request()
    }

    override fun onLoadMoreRequested() {
        adapter.setRefresh(false)
        request()
    }

    private fun request() {
        getApi().reqConvertSpecialArea(label, adapter.nextPage, adapter.pageSize)
            .enqueue(object : Tcallback<BaseEntity<ConvertDollInfo>>(this) {
                override fun onCallback(result: BaseEntity<ConvertDollInfo>?, code: Int) {
                    if (code > 0 && result?.data != null) {
                        adapter.onLoadSuccess(result.data.list, result.data.more)
                    } else {
                        adapter.onLoadError()
                    }
                }
            }.acceptNullData(true))
    }
}
