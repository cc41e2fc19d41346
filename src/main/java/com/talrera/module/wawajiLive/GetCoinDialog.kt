/*
 * Shows the daily task list in a dialog and lets the user claim each task's reward from its row.
 * onViewCreated builds the adapter first and calls reqData last, so the adapter already exists
 * when the task list arrives and is passed to setNewData. Each row's button acts on the task
 * status. Status 1 sends a finish request; on success it sets the item to 2, redraws that row and
 * posts a MiniPaySuccess event. Status 2 only shows a toast, and any other status closes the
 * dialog, as does a tap on the root view.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.im.MiniPaySuccess
import com.talrera.bean.other.NewTaskInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogGetCoinBinding

import de.greenrobot.event.EventBus

import org.json.JSONObject

class GetCoinDialog : CompatDialogK<DialogGetCoinBinding>() {

    /**
     * Nullable because it is only created in onViewCreated, before reqData runs; the request
     * callback reads it with a safe call.
     */
    private var adapter: RecyclerAdapter<NewTaskInfo.NewTaskInnerInfo>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            rvList.layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerAdapter<NewTaskInfo.NewTaskInnerInfo>(context, R.layout.lq) {
                override fun convert(helper: BaseViewHolder, item: NewTaskInfo.NewTaskInnerInfo) {

                    helper.setText(R.id.aew, item.rewardDesc)
                    helper.setText(R.id.ar5, item.name)
                    if (item.icon.isNullOrEmpty()) {
                        helper.setImageResource(R.id.si, R.drawable.ab4)
                    } else {
                        helper.setImageQuick(R.id.si, item.icon)
                    }
                    // The label and the selected/activated flags all follow status: 1 sets
                    // activated, 2 sets selected, and any other value sets neither, so state-based
                    // drawables can tell the three cases apart.
                    helper.setText(R.id.aqh, when (item.status) {
                        1 -> "领取"
                        2 -> "已领取"
                        else -> "去完成"
                    })
                    (helper.getView(R.id.aqh) as TextView).apply {
                        isSelected = item.status==2
                        isActivated = item.status==1
                    }
                    helper.setOnClickListener(R.id.aqh) {
                        when (item.status) {
                            1 -> App.retrofit.create(DollService::class.java)
                                .reqTaskFinish(item.receiveRewardId)
                                .enqueue(object : Tcallback<BaseEntity<JSONObject>>() {
                                    override fun onCallback(t: BaseEntity<JSONObject>?, code: Int) {
                                        // The response body is never read; only a positive code
                                        // counts as success, and any other code leaves the item
                                        // and the row unchanged.
                                        if(code > 0) {
                                            ToastUtil.show("领取成功！")
                                            // The item is changed in place before
                                            // notifyItemChanged, so the rebind shows status 2.
                                            // layoutPosition is read at click time, so it matches
                                            // the row's current position.
                                            item.status = 2
                                            notifyItemChanged(helper.layoutPosition)

                                            // Posted on the default EventBus, so any subscriber to
                                            // MiniPaySuccess is told that a reward was claimed.
                                            EventBus.getDefault().post(MiniPaySuccess())
                                        }
                                    }
                                }.acceptNullData(true))

                            2 -> ToastUtil.show("已领取，明天还有任务奖励哦")
                            else -> dismissAllowingStateLoss()
                        }
                    }
                }
            }
            rvList.adapter = adapter
            val decoration = LinearDivider(resources.getDimensionPixelSize(R.dimen.t6),
                    resources.getDimensionPixelSize(R.dimen.y3))
            rvList.addItemDecoration(decoration)
        }
        view.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Called after the adapter is installed, so the callback can fill it.
        reqData()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GetCoinDialog {

            // The bundle stays empty because this dialog reads no arguments.
            val args = Bundle()

            val fragment = GetCoinDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private fun reqData() {
        App.retrofit.create(DollService::class.java).reqDailyTask()
            .enqueue(object : Tcallback<BaseEntity<NewTaskInfo>>() {
                override fun onCallback(result: BaseEntity<NewTaskInfo>?, code: Int) {
                    // A failed request or a null result or data leaves the current list as it is;
                    // otherwise the whole list is replaced by dailyTasks.
                    if (code > 0 && result != null) {
                        result.data?.let {
                            adapter?.setNewData(it.dailyTasks)
                        }
                    }
                }
            })
    }
}
