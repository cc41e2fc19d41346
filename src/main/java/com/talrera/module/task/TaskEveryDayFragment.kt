/*
 * Lists daily tasks with a progress bar and an action button per row. initData builds the adapter
 * and attaches it; onResume calls requestData, whose successful response goes through showInfo to
 * the hosting TaskNewActivity for the summary and to the adapter for the rows. Tapping a row whose
 * status is 1 posts a claim and, on success, calls requestData again; any other tap opens the
 * task's url. showInfo uses adapter, so initData must have run before the first response arrives.
 */
package com.talrera.module.task

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.TaskEveryDayInfo
import com.talrera.bean.TaskGiftInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.ServerApi
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.FrTaskBinding

class TaskEveryDayFragment : BaseKtFragment<FrTaskBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = TaskEveryDayFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Accessing it before initData throws UninitializedPropertyAccessException.
     */
    private  lateinit var adapter: RecyclerAdapter<TaskEveryDayInfo.TaskList>

    private fun showInfo(taskEveryDayInfo: TaskEveryDayInfo?) {
        // A null payload leaves the current list unchanged.
        if(taskEveryDayInfo == null) return
        (fragmentActivity as TaskNewActivity).showEveryDayInfo(taskEveryDayInfo)
        adapter.data.clear()
        adapter.setNewData(taskEveryDayInfo.taskList)
    }

    override fun initData() {
        super.initData()
        adapter = object : RecyclerAdapter<TaskEveryDayInfo.TaskList>(fragmentActivity, R.layout.hv) {
            override fun convert(helper: BaseViewHolder, item: TaskEveryDayInfo.TaskList) {
                helper.setText(R.id.ar5, item.dailyDesc)
                helper.setText(R.id.afw, item.awardBadge)
                // Shows 完成 only with a positive total that has been reached: 3/3 shows 完成, 0/0
                // shows "0/0".
                if(item.totalNum>0 && item.currentNum>=item.totalNum){
                    helper.setText(R.id.anl,"完成")
                }else{
                    helper.setText(R.id.anl,"${item.currentNum}/${item.totalNum}")
                }

                val pb = helper.getView(R.id.a2b)  as ProgressBar
                // Max is set before progress so the new progress is clamped against this row's max
                // and not a recycled one.
                pb.max = item.totalNum
                pb.progress = item.currentNum

                // Status values other than 1–3 leave the button's text, enabled and colour state
                // as the recycled holder last had them.
                when (item.dailyTaskStatus) {
                    1 -> {
                        helper.setText(R.id.afj, "领取")
                        helper.setEnabled(R.id.afj, true)
                        helper.setActivated(R.id.afj, true)
                        helper.setTextColor(R.id.afj, resources.getColor(R.color.ts))
                    }
                    2 -> {
                        helper.setText(R.id.afj, "前往")
                        helper.setEnabled(R.id.afj, true)
                        helper.setActivated(R.id.afj, false)
                        helper.setTextColor(R.id.afj, resources.getColor(R.color.gl))
                    }
                    3 -> {
                        helper.setText(R.id.afj, "已领取")
                        helper.setEnabled(R.id.afj, false)
                        helper.setActivated(R.id.afj, false)
                        helper.setTextColor(R.id.afj, resources.getColor(R.color.bi))
                    }
                    else -> {
                    }
                }
                // The listener captures the item bound at this time, so taps act on the current
                // row's data; rapid repeat taps are dropped by isFastClick.
                helper.setOnClickListener(R.id.afj, View.OnClickListener {
                    if (APPUtils.isFastClick()) {
                        return@OnClickListener
                    }
                    if (item.dailyTaskStatus == 1) {
                        showLoadingProgress()
                        App.retrofit.create(ServerApi::class.java).getTasksGiftEveryDay(item.id, 1).enqueue(object : Tcallback<BaseEntity<TaskGiftInfo>>() {
                            override fun onCallback(result: BaseEntity<TaskGiftInfo>, code: Int) {
                                // The loading indicator is dismissed for every response, but only
                                // a positive code shows the toast and refetches so the row shows
                                // its new status.
                                dimissProgress()
                                if (code > 0) {
                                    ToastUtil.show("领取成功!")
                                    requestData()
                                }
                            }
                        }.acceptNullData(true))
                    } else {
                        // Every status except 1 ends here and opens item.url.
                        APPUtils.jumpUrl(fragmentActivity, item.url)
                    }
                })
            }
        }

        // If the view binding is null, the adapter is still created but not attached.
        viewBinding?.rvList?.layoutManager = LinearLayoutManager(fragmentActivity)
        viewBinding?.rvList?.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume picks up progress made while away, for example after
        // following a task url.
        requestData()
    }

    fun requestData() {
        App.retrofit.create(ServerApi::class.java).userTasksEveryDay().enqueue(object : Tcallback<BaseEntity<TaskEveryDayInfo>>() {
            override fun onCallback(result: BaseEntity<TaskEveryDayInfo>?, code: Int) {
                // Non-positive codes are ignored and the current list stays as it is.
                if(code>0){
                    showInfo(result?.data)
                }
            }

        })
    }
}
