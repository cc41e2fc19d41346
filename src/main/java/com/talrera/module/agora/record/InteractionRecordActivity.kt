/*
 * Lists the user's past doll-catching plays and lets a not-caught, un-appealed play from the last
 * 72 hours open AppealActivity. getPKRecordData loads the whole list in one call and replaces the
 * adapter data. It runs at start, on pull-to-refresh and after a complaint-submission event. Each
 * row's status text comes from the catch result or, once an appeal exists, from the appeal state.
 * The title's right button opens the appeal history.
 */
package com.talrera.module.agora.record

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvilix.dajiale.R
import com.talrera.bean.other.DollsRecordEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.constant.MyConstants
import com.talrera.module.app.App
import com.talrera.module.customerService.AppealActivity
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.util.FormatUtils
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.ActivityInteractionRecordBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import kotlin.math.min

/**
 * 互动记录列表，选择需要申诉的记录进入申诉页面
 */
class InteractionRecordActivity : BaseKtActivity<ActivityInteractionRecordBinding>(),
    View.OnClickListener {

    /**
     * Built in initData before the first fetch, which its callback depends on.
     */
    lateinit var adapter: BaseQuickAdapter<DollsRecordEntity.PlayListBean, BaseViewHolder>

    /**
     * Indexed by result: 0 not caught, 1 caught, 2 maximum attempts reached.
     */
    private val catchStr = arrayOf("未抓中", "成功抓中", "达到最大次数")
    /**
     * Indexed by appeal_state; index 0 is never read, because an appeal state of 0 falls back to
     * catchStr.
     */
    private val statusStr = arrayOf("未抓中", "申诉中", "已驳回", "已补币", "已补娃娃", "申诉中")

    private fun getPKRecordData() {
        App.retrofit.create(DollService::class.java).interactGameRecord.enqueue(NetCallback { entity, _ ->
            viewBinding?.swipeLayout?.isRefreshing = false
            if (entity == null) return@NetCallback
            if (entity.code == 200) {
                adapter.setNewData(entity.data.playList)
            } else {
                ToastUtil.show(entity.msg)
            }
        })
    }

    override fun initData() {
        val viewBinding = viewBinding ?: return
        viewBinding.titleRight.setOnClickListener(this)
        viewBinding.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        viewBinding.swipeLayout.setOnRefreshListener {
            viewBinding.swipeLayout.isRefreshing = true
            getPKRecordData()
        }
        // Shows the spinner for the initial fetch at the end of initData; the response callback
        // turns it off.
        viewBinding.swipeLayout.isRefreshing = true
        viewBinding.rvData.layoutManager = LinearLayoutManager(this)

        adapter = object :
            BaseQuickAdapter<DollsRecordEntity.PlayListBean, BaseViewHolder>(R.layout.kk, ArrayList()) {
            override fun convert(helper: BaseViewHolder?, item: DollsRecordEntity.PlayListBean?) {
                if (helper == null || item == null) return
                ImageUtil.loadInto(this@InteractionRecordActivity,
                    item.icon,
                    helper.getView<ImageView>(R.id.sh))
                helper.setText(R.id.alm, item.dollname)
                if (item.roomType == 0) {
                    helper.setText(R.id.aj8, "PK抓娃娃- ${item.userNum}人场")
                } else {
                    helper.setText(R.id.aj8, "抓娃娃- ${item.userNum}人场")
                }
                helper.setText(R.id.ahp,
                    FormatUtils.transformToDateY_M_D_H_m(item.start_time.toLong() * 1000))
                // For example, result 0 with appeal_state 3 gives 已补币, and appeal_state 9 clamps
                // to index 5, giving 申诉中. Result 1 with no appeal gives 成功抓中, and result -1 shows
                // the play as still in progress.
                val s = if (item.result != -1) {
                    if (item.appeal_state > 0) {
                        statusStr[min(statusStr.size - 1, item.appeal_state)]
                    } else {
                        catchStr[min(catchStr.size - 1, item.result)]
                    }
                } else "抓取中"
                // Caught uses color gf, maximum attempts uses b4, and every other text uses ar.
                if (TextUtils.equals("成功抓中", s)) {
                    helper.setTextColor(R.id.afy, resources.getColor(R.color.gf))
                } else if (TextUtils.equals("达到最大次数", s)) {
                    helper.setTextColor(R.id.afy, resources.getColor(R.color.b4))
                } else {
                    helper.setTextColor(R.id.afy, resources.getColor(R.color.ar))
                }
                helper.setText(R.id.afy, s)
                // The appeal marker shows only when result and appeal_state sum to zero, such as 0
                // and 0.
                helper.setVisible(R.id.c8, item.result + item.appeal_state == 0)

            }
        }
        viewBinding.rvData.adapter = adapter
        // Inflated against the list for its layout params but not attached, since addFooterView
        // attaches it.
        val footView = layoutInflater.inflate(R.layout.qn, viewBinding.rvData, false)
        adapter.addFooterView(footView)

        // 未抓中且未申诉的记录，72小时内可发起申诉
        adapter.setOnItemClickListener { adapter1, _, position ->
            val info = adapter1.data[position] as DollsRecordEntity.PlayListBean
            // start_time is in seconds; both times are floored to whole hours since the epoch
            // before they are compared.
            val startTime = info.start_time.toLong()
            val hStart: Int = (startTime / 60 / 60).toInt()
            val hNow = (System.currentTimeMillis() / 1000 / 60 / 60).toInt()
            if (info.result == 0 && info.appeal_state == 0) {
                // Because both times are floored to whole hours, a play at hour 100.9 viewed at
                // hour 172.1 gives 172 - 100 = 72 and is refused after about 71 elapsed hours.
                if (hNow - hStart < 72) {
                    val intent = Intent(this, AppealActivity::class.java)
                    intent.putExtra("dollId", info.id)
                    intent.putExtra("from", 1)
                    startActivity(intent)
                } else {
                    ToastUtil.showToast(this, "3天内的记录才可以发起申诉哦")
                }
            }

        }

        val emptyView = LayoutInflater.from(this).inflate(R.layout.gv, null)
        emptyView.findViewById<ImageView>(R.id.l7).setImageResource(R.drawable.sm)
        emptyView.findViewById<TextView>(R.id.l8).setText("暂无互动记录")
        adapter.emptyView = emptyView
        getPKRecordData()
    }

    override fun onClick(v: View?) {
        // Disables the tapped view for 2 seconds so rapid taps open only one screen.
        v?.isEnabled = false
        v?.postDelayed(Runnable { v.isEnabled = true }, 2000)
        val viewBinding = viewBinding
        if (viewBinding != null && v == viewBinding.titleRight) {
            InteractionAppealActivity.start(this)
        }
    }

    /**
     * Refreshes after an appeal is submitted so that its row shows the new state.
     */
    override fun onEventMainThread(msg: MsgEvent?) {
        if (msg?.what == MyConstants.EVENT_COMPLAINT_SUBMISSION_COMPLETE) {
            getPKRecordData()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, InteractionRecordActivity::class.java))
        }
    }
}
