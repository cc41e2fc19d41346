/*
 * Shows the user's task list and lets each row act on its task: claim a reward, open the app
 * store, or follow the task's link. initData builds the adapter. Its bind code maps each item's
 * status to the action button's text, state and color. Its click handler picks the network call by
 * that same status. requestData fetches the list with the session id and app version and replaces
 * the adapter's data; onResume calls it on every return, and a claim response calls it again.
 */
package com.talrera.module.task

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.other.Reward
import com.talrera.bean.other.SecBanner
import com.talrera.bean.other.TaskBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.net.ServerApi
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.FrTaskBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaskWelfareFragment : BaseKtFragment<FrTaskBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): TaskWelfareFragment {
            // Takes no arguments; the empty Bundle only gives the fragment a non-null arguments
            // object.
            val args = Bundle()
            val fragment = TaskWelfareFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // Binds one TaskBean.Data per row of layout R.layout.hw; it must be assigned here before
        // requestData first runs, because reading the unassigned lateinit field throws.
        adapter = object : RecyclerAdapter<TaskBean.Data>(fragmentActivity, R.layout.hw) {
            override fun convert(helper: BaseViewHolder, item: TaskBean.Data) {
                helper.setImageGifUrl(activity, R.id.tm, item.icon)
                helper.setText(R.id.ar5, item.task_name)
                helper.setText(R.id.ai0, item.awardDescribe)
                when (item.status) { // 任务状态 1 可领取 2 未完成 3 已领取
                    1 -> {
                        helper.setText(R.id.afj, "领取")
                        helper.setEnabled(R.id.afj, true)
                        helper.setActivated(R.id.afj, true)
                        helper.setTextColor(R.id.afj, resources.getColor(R.color.ts))
                    }
                    2 -> {
                        helper.setText(R.id.afj, "前往")
                        helper.setEnabled(R.id.afj, true)
                        // Status 2 stays enabled but not activated, so the layout can style it
                        // apart from a claimable status 1 button.
                        helper.setActivated(R.id.afj, false)
                        helper.setTextColor(R.id.afj, resources.getColor(R.color.gl))
                    }
                    3 -> {
                        helper.setText(R.id.afj, "已领取")
                        // Status 3 disables the button, and the click handler has no branch for
                        // it; a status outside 1 to 3 sets nothing, so the row keeps whatever
                        // button state it had from its last bind.
                        helper.setEnabled(R.id.afj, false)
                        helper.setActivated(R.id.afj, false)
                        helper.setTextColor(R.id.afj, resources.getColor(R.color.bi))
                    }
                }
                helper.setOnClickListener(R.id.afj) {
                    // The status is read from the bound item at click time, so a tap acts on the
                    // state shown until requestData replaces the list.
                    when (item.status) {
                        1 -> {
                            // The loading indicator is dismissed in both callbacks, so it is
                            // cleared on a reply and on a network failure alike.
                            showLoadingProgress()
                            App.retrofit.create(ServerApi::class.java).reward(App.myAccount.data.sessionId, item.id).enqueue(object : Callback<Reward> {
                                override fun onResponse(call1: Call<Reward>, response1: Response<Reward>) {
                                    try {
                                        mActivity.dismissLoadingProgress()
                                        // The server message is shown before the status code is
                                        // checked, so it is shown for non-200 replies too.
                                        ToastUtil.showToast(mContext, response1.body()?.msg)
                                        if (response1.code() == 200) {
                                            // Runs only on HTTP 200. A 200 with no data leaves the
                                            // balance as it is, and the requestData refresh below
                                            // still runs.
                                            response1.body()?.data?.let { App.myAccount.data.amount = "" + it.amount }// 更新余额数据
                                        }
                                        // Reloads the list whatever the status code, so the
                                        // claimed task comes back from the server with its new
                                        // status.
                                        requestData()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onFailure(call1: Call<Reward>, t: Throwable) {
                                    ToastUtil.showToast(mContext, "未连接到网络，请检查网络状态")
                                    mActivity.dismissLoadingProgress()
                                }
                            })
                        }
                        2 -> {
                            // Task id 10 opens the app store and reports itself complete with the
                            // same id, ignoring the reply; its row updates when onResume reloads
                            // the list after the user returns.
                            if (item.id == "10") {
                                APPUtils.goAppStore(activity)
                                App.retrofit.create(DollService::class.java).completeTask(App.myAccount.data.sessionId, "10")
                                        .enqueue(object : Callback<BaseEntity<SecBanner>> {
                                            override fun onFailure(call: Call<BaseEntity<SecBanner>>, t: Throwable) {

                                            }

                                            override fun onResponse(call: Call<BaseEntity<SecBanner>>, response: Response<BaseEntity<SecBanner>>) {

                                            }
                                        })
                            } else {
                                // Every other unfinished task opens its link_url through the host
                                // activity.
                                mActivity.jump(item.link_url)
                            }
                        }
                    }
                }
            }
        }
        viewBinding?.rvList?.layoutManager = LinearLayoutManager(fragmentActivity)
        viewBinding?.rvList?.adapter = adapter
    }


    override fun onResume() {
        super.onResume()
        requestData()
    }

    private lateinit var adapter: RecyclerAdapter<TaskBean.Data>

    protected fun requestData() {
        App.retrofit.create(ServerApi::class.java).userTasks(App.myAccount.data.sessionId, App.curVersion).enqueue(object : Callback<TaskBean> {
            override fun onFailure(call: Call<TaskBean>, t: Throwable) {
                // A network failure is passed to the adapter as a load error; the data is not
                // replaced.
                adapter.onLoadError()
            }

            override fun onResponse(call: Call<TaskBean>, response: Response<TaskBean>) {
                val body = response.body()
                // A null body passes null as the new data.
                adapter.setNewData(body?.data)
            }
        })
    }
}
