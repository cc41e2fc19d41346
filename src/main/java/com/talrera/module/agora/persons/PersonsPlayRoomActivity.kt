/*
 * Room-setup screen that loads prize dolls from DollService.getPKRewardInfo(1) into a three-column
 * grid. Tapping an unselected item passes it to setSelectItem and redraws the grid. initData calls
 * initView, which wires the create button, the adapter, spacing and the room-status switch, and
 * then calls reqData. The switch only swaps the tip text under it.
 */
package com.talrera.module.agora.persons

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.GridLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.RewardListEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.ActivityPersonsPlayRoomBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity

// 多人房
class PersonsPlayRoomActivity : BaseKtActivity<ActivityPersonsPlayRoomBinding>(), View.OnClickListener {

    /**
     * Ignores a code of zero or below and a null result. Null data leaves the grid as it was.
     */
    private fun reqData() {
        App.retrofit.create(DollService::class.java).getPKRewardInfo(1)
                .enqueue(object : Tcallback<BaseEntity<RewardListEntity>>() {
                    override fun onCallback(result: BaseEntity<RewardListEntity>?, code: Int) {
                        if (code <= 0 || result == null) return
                        result.data?.let {
                            adapter.setNewData(it.dolls)
                        }
                    }
                })
    }

    private fun initView() {
        viewBinding?.let { binding ->
            binding.tvCreate.setOnClickListener(this)
            binding.rvData.layoutManager = GridLayoutManager(this, 3)
            adapter = object : RecyclerAdapter<RewardListEntity.RewardInfo>(this, R.layout.l4) {
                override fun convert(helper: BaseViewHolder, item: RewardListEntity.RewardInfo) {
                    // The selected flag drives the ud view's visibility.
                    helper.setVisible(R.id.ud, item.selected) // 选中
                    helper.setText(R.id.aif, item.dollName)
                    helper.setImageQuick(R.id.ft, item.icon)
                    helper.setOnItemClickListener {
                        // Tapping an already selected item does nothing. Otherwise
                        // notifyDataSetChanged redraws every row, so the old selection's marker
                        // can update too.
                        if (item.selected) return@setOnItemClickListener
                        setSelectItem(item)
                        notifyDataSetChanged()
                    }
                }
            }
            binding.rvData.adapter = adapter
            val edgeMargin = resources.getDimensionPixelSize(R.dimen.ql)
            val columnMargin = resources.getDimensionPixelSize(R.dimen.pa)
            val rowMargin = resources.getDimensionPixelSize(R.dimen.th)
            val bottomMargin = resources.getDimensionPixelSize(R.dimen.u4)
            // Passes columnMargin twice, once in the second slot and once in the third.
            binding.rvData.addItemDecoration(Gdm(edgeMargin, columnMargin, columnMargin,
                rowMargin, bottomMargin));
            // Updates only the tip text. The switch state is not stored here.
            binding.swiRoomStatus.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                if (isChecked) {
                    binding.tvRoomStatusTip.setText("好友可进入房间当观众互动")
                } else {
                    binding.tvRoomStatusTip.setText("非参赛者进不去房间")
                }
            }
            // Runs after adapter is assigned, so the callback can fill the grid.
            reqData()
        }
    }

    override fun initData() {
        initView()
    }

    /**
     * Assigned in initView and filled by reqData's callback.
     */
    lateinit var adapter: RecyclerAdapter<RewardListEntity.RewardInfo>

    @Override
    override fun onClick(v: View?) {
    }

    /**
     * Launches this screen with no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonsPlayRoomActivity::class.java))
        }
    }
}
