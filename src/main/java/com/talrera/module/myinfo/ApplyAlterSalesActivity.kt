/*
 * Builds a screen showing a horizontal row of five image slots, where only the last slot shows the
 * add picture. initData runs the setup: it fills a fixed list of strings, binds it to a quick
 * adapter and adds spacing between items. The companion start method opens the screen from any
 * Context.
 */
package com.talrera.module.myinfo

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.module.common.CommonItemDecoration
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityApplyAlterSalesBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity

class ApplyAlterSalesActivity : BaseKtActivity<ActivityApplyAlterSalesBinding>() {
    lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    override fun initData() {
        iniView()
    }

    private fun iniView() {
        // With a null binding nothing is set up, so the adapter field stays unassigned.
        viewBinding?.apply {
            val list = mutableListOf<String>()
            // Fills five entries: image0 to image3, then "image", the slot with the add picture.
            for (i in 0..4) {
                if (i == 4) {
                    list.add("image")
                } else {
                    list.add("image$i")
                }
            }
            rvImage.layoutManager = LinearLayoutManager(this@ApplyAlterSalesActivity, RecyclerView.HORIZONTAL, false)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.kt, list) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    helper?.apply {
                        val view = getView<ImageView>(R.id.sh)
                        // Only the "image" entry loads drawable rh; the other four rows keep what
                        // the layout gives the ImageView. TextUtils.equals also copes with a null
                        // item.
                        if (TextUtils.equals(item,"image")) {
                            ImageUtil.loadImg(view, R.drawable.rh)
                        }
                    }
                }
            }

            rvImage.adapter = adapter
            // The spacing comes from dimension pa, which is read in pixels as a float and
            // truncated to Int.
            rvImage.addItemDecoration(CommonItemDecoration(resources.getDimension(R.dimen.pa).toInt(), 0))
            adapter.setOnItemClickListener { adapter, view, position ->  }
        }
    }
    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ApplyAlterSalesActivity::class.java)
            context.startActivity(starter)
        }
    }
}
