/*
 * Lists timed reward boxes fetched once from reqBoxList and rendered by BoxAdapter according to
 * each item's status. The dialog registers with EventBus in onCreate and unregisters in onDestroy.
 * While registered, RefreshDialogBoxTime events update a matching item's countdown text and rebind
 * only that row. Rows below status 2 open an award preview. A status 2 row claims the box through
 * awardBox, guarded by the shared lock flag. A successful claim writes the returned balances into
 * App.myAccount, marks the item status 3 and posts the account on EventBus.
 */
package com.talrera.module.wawajiLive

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.valvilix.dajiale.R
import com.talrera.bean.EventTypes
import com.talrera.bean.account.Account
import com.talrera.bean.online.BoxAward
import com.talrera.bean.online.BoxInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.DialogOnlineBoxBinding
import de.greenrobot.event.EventBus

class OnlineBoxDialog : CompatDialogK<DialogOnlineBoxBinding>() {

    /**
     * Null until onViewCreated, so countdown events arriving earlier return without effect.
     */
    private var boxAdapter: BoxAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): OnlineBoxDialog {
            val args = Bundle()
            val fragment = OnlineBoxDialog()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Finds the row by boxAwardId, and an index of -1 (no match) is ignored. When boxTime equals
     * "00:00" or the claimable label, status is forced to 2, so convert shows the claim text. Any
     * other time only replaces boxTime, which convert displays for status 1.
     */
    fun onEventMainThread(event: EventTypes.RefreshDialogBoxTime) {
        val list = boxAdapter?.data?:return
        val index = list.indexOfFirst {
            (it as BoxInfo.BoxItemInfo).boxAwardId == event.boxId
        }
        if (index > -1) {
            if(TextUtils.equals(event.boxTime,"00:00") || TextUtils.equals(event.boxTime,"可领取")){
                (list.get(index) as BoxInfo.BoxItemInfo).status = 2
            }
            (list.get(index) as BoxInfo.BoxItemInfo).boxTime = event.boxTime
            boxAdapter?.notifyItemChanged(index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vb = viewBinding

        boxAdapter = BoxAdapter(context, R.layout.jl)
        // These three dimensions feed Gdm as spacing and height values for the grid decoration.
        val spacing = resources.getDimensionPixelSize(R.dimen.wm)
        val spacing2 = resources.getDimensionPixelSize(R.dimen.ts)
        val h = resources.getDimensionPixelSize(R.dimen.uf)

        vb.rvList.addItemDecoration(Gdm(spacing, 0, spacing, spacing2, h))

        vb.rvList.adapter = boxAdapter
        (vb.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        reqBoxList()
    }

    private fun reqBoxList() {
        val service = App.retrofit.create(DollService::class.java)
        service.reqBoxList().enqueue(object : Tcallback<BaseEntity<BoxInfo>>() {
            override fun onCallback(ent: BaseEntity<BoxInfo>?, code: Int) {
                // The list is replaced only on a positive code with a non-null entity. Otherwise
                // the adapter keeps its current data, which is empty on first load.
                if (code > 0 && null != ent) {
                    boxAdapter?.setNewData(ent.data.boxList)
                }
            }
        })
    }

    inner class BoxAdapter(ctx: Context?, layoutId: Int) : RecyclerAdapter<BoxInfo.BoxItemInfo>(ctx, layoutId) {

        override fun convert(helper: BaseViewHolder, item: BoxInfo.BoxItemInfo) {
            // Status 0 shows a waiting label, 1 shows the live countdown in bold red, 2 shows the
            // claimable label and any other value shows the claimed label in grey.
            when (item.status) {
                0 -> {
                    helper.setText(R.id.afh, "请稍后")
                    helper.setTextColor(R.id.afh, 0xff3a3a3a.toInt())
                    helper.setTypeface(R.id.afh, Typeface.DEFAULT)
                }
                1 -> {
                    helper.setText(R.id.afh, item.boxTime)
                    helper.setTextColor(R.id.afh, 0xffff4242.toInt())
                    helper.setTypeface(R.id.afh, Typeface.DEFAULT_BOLD)
                }
                2 -> {
                    helper.setText(R.id.afh, "可领取")
                    helper.setTextColor(R.id.afh, 0xffff4242.toInt())
                    helper.setTypeface(R.id.afh, Typeface.DEFAULT)
                }
                else -> {
                    helper.setText(R.id.afh, "已领取")
                    helper.setTextColor(R.id.afh, 0xff9c9c9c.toInt())
                    helper.setTypeface(R.id.afh, Typeface.DEFAULT)
                }
            }
            // The !! throws if the server left status null. Statuses 0 to 2 get a click handler.
            if (item.status!! < 3) {

                helper.setOnItemClickListener { view ->
                    if (item.status!! < 2) {
                        AwardPreViewDialog.newInstance(item.awardList).showAllowingLoss(childFragmentManager, null)
                    } else {
                        // lock is shared by every row, so at most one claim request is in flight
                        // at a time. A tap while one is pending is dropped.
                        if (lock) {
                            return@setOnItemClickListener
                        }
                        lock = true
                        val service = App.retrofit.create(DollService::class.java)
                        service.awardBox().enqueue(object : Tcallback<BaseEntity<BoxAward>>() {
                            override fun onCallback(ent: BaseEntity<BoxAward>?, code: Int) {
                                // The lock is released before code is checked, so a failed or
                                // empty response still allows another attempt.
                                lock = false
                                if (code > 0 && null != ent) {
                                    val data = ent.data
                                    if (data != null) {
                                        // The server's returned amounts overwrite the cached
                                        // balances rather than being added to them.
                                        App.myAccount.data.amount = data.amount
                                        App.myAccount.data.silverCoin = data.silverAmount
                                        item.status = 3
                                        // helper.layoutPosition is read when the response arrives,
                                        // so the rebind targets the holder's position at that
                                        // moment.
                                        notifyItemChanged(helper.layoutPosition)
                                        EventBus.getDefault().post(Account.curSelf())
                                    }
                                }
                            }
                        })
                    }
                }
            } else {
                // Claimed rows clear the listener so a recycled holder keeps no stale claim
                // handler.
                helper.setOnItemClickListener(null)
            }
        }
    }

    /**
     * True while an awardBox request is pending. The adapter sets it and clears it.
     */
    var lock = false
}
