/*
 * Shows a fixed list of three sort orders with single selection, and reports the chosen sort over
 * EventBus as int event 1012. Tapping an unselected item selects it and redraws the list. Every
 * tap then posts the item's id after 300 ms. Touching the fragment's root posts -1 instead. Each
 * item's id matches its position in makeData.
 */
package com.talrera.module.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.other.SortInfo
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.voicebroadcast.databinding.FrSortBinding
import de.greenrobot.event.EventBus

class SortFragment : BaseKtFragment<FrSortBinding>() {

    companion object {
        fun newInstance(): SortFragment {
            val args = Bundle()
            val fragment = SortFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The handler is bound to the main looper, so the delayed event posts run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        binding.rvList.layoutManager = LinearLayoutManager(context)
        val data = makeData()

        val adapter: RecyclerAdapter<SortInfo> = object : RecyclerAdapter<SortInfo>(context, R.layout.lk, data) {
            override fun convert(helper: BaseViewHolder, item: SortInfo) {
                helper.setText(R.id.alm, item.name)
                helper.setVisible(R.id.si, item.isSelected)
                helper.setActivated(R.id.alm, item.isSelected)
                helper.setOnItemClickListener {
                    if (!item.isSelected) {
                        setSelectItem(item)
                        notifyDataSetChanged()
                    }
                    // The event is posted even when the tapped item was already selected, so
                    // re-picking the current sort still reports its id.
                    handler.postDelayed({ EventBus.getDefault().post(MsgEvent.obtainInt(1012, item.id)) }, 300)
                }
            }
        }
        binding.rvList.adapter = adapter
        // Index 0 is the entry with id 0, the overall ranking.
        adapter.setSelectItem(0)
        binding.root.setOnTouchListener { _, _ ->
            EventBus.getDefault().post(MsgEvent.obtainInt(1012, -1))
            // Returning false leaves the touch unconsumed after the -1 event is posted.
            false
        }
    }

    /**
     * Builds the three orders: ids 0, 1 and 2 stand for overall, price low to high and price high
     * to low, in list order.
     */
    private fun makeData(): List<SortInfo> {
        val data = mutableListOf<SortInfo>()
        data.add(SortInfo().apply {
            this.id = 0
            this.name = "综合排序"
        })
        data.add(SortInfo().apply {
            this.id = 1
            this.name = "价格从低到高"
        })
        data.add(SortInfo().apply {
            this.id = 2
            this.name = "价格从高到低"
        })
        return data
    }
}
