/*
 * Shows a paged list of lottery records for one doll. initData builds a RecyclerAdapter that binds
 * each record row and an empty state, attaches it to the RecyclerView and requests the first page.
 * When the adapter reports the end of the list, onLoadMoreRequested clears the refresh flag and
 * requests again. The page number comes from adapter.nextPage. Each callback passes the page's
 * records and its more flag to onLoadSuccess.
 */
package com.talrera.module.fanshang

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.ScRcordBean
import com.talrera.bean.ScRcordBean.LotteryList
import com.talrera.bean.ShangChiBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.OnLoadMoreListener
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.FrScRecordBinding

class ScRecordFragment : BaseKtFragment<FrScRecordBinding>(), OnLoadMoreListener {
    var dollId = ""
    /**
     * Assigned in initData before any request, and request reads it.
     */
    lateinit var adapter: RecyclerAdapter<LotteryList>

    override fun initData() {
        super.initData()
        // The argument wins; without it, the value set by newInstance stays.
        dollId = arguments?.getString("dollId") ?: dollId
        adapter = object : RecyclerAdapter<LotteryList>(context, R.layout.lb) {
            // The empty state shows a message and an image and hides another view.
            override fun convertEmpty(helper: BaseViewHolder?) {
                super.convertEmpty(helper)
                helper?.setVisible(R.id.l8, true)
                helper?.setVisible(R.id.dl, false)
                helper?.setVisible(R.id.l7, true)
                helper?.setText(R.id.l8, "暂无抽赏记录～")
                helper?.setImageResource(R.id.l7, R.drawable.ym)
            }

            override fun convert(helper: BaseViewHolder, item: LotteryList) {
                ImageUtil.loadInto(mContext, item.avatar, (helper.getView(R.id.s_) as ImageView))
                helper.setText(R.id.am0, item.nickName)
                helper.setText(R.id.aif, item.dollName)
                val tv = helper.getView(R.id.apu) as ComposeTextView
                // Label text and color both come from rewardType.
                tv.setLeftText(ShangChiBean.getTypeString(item.rewardType))
                tv.setTextColor(ShangChiBean.getTypeColor(item.rewardType))
            }
        }
        // Without a binding, the method stops here: the adapter exists but is not attached, and no
        // request is sent.
        val binding = viewBinding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener(this)
        // Set to true before the first request, and to false before each load-more request.
        adapter.setRefresh(true)
        request()
    }

    override fun onLoadMoreRequested() {
        adapter.setRefresh(false)
        request()
    }

    fun request() {
        // Pages hold 20 records each. The page number comes from the adapter.
        App.retrofit.create(DollService::class.java).reqScRecordList(dollId, adapter.nextPage, 20).enqueue(
            object : Tcallback<BaseEntity<ScRcordBean?>?>() {
                override fun onCallback(recordBeanBaseEntity: BaseEntity<ScRcordBean?>?, code: Int) {
                    // If code is not positive, or the entity or its data is null, onLoadSuccess is
                    // not called and the list stays unchanged.
                    if (code > 0 && recordBeanBaseEntity != null) {
                        val data = recordBeanBaseEntity.data ?: return
                        adapter.onLoadSuccess(data.lotteryRecordList, data.more)
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(dollId: String): ScRecordFragment {
            val fragment = ScRecordFragment()
            val args = Bundle()
            args.putString("dollId", dollId)
            fragment.arguments = args
            fragment.dollId = dollId
            return fragment
        }
    }
}
