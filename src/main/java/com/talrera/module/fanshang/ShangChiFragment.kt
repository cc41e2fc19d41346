/*
 * Shows a doll's prize pool as a three-column grid and lets the user spend one draw from the
 * parent FanShangDialog. initData builds the adapter, styles the layout by whether orderId is
 * empty, and calls reqData. reqData fills the grid, keeps the list for the image viewer and writes
 * the parent's lotteryNum. The draw button checks that count, then canClick, and calls
 * openLottery; a success shows a FanShangCardFragment and leaves canClick false until a MsgEvent
 * with what 2047 arrives. Every parentFragment access casts to FanShangDialog, so the fragment
 * must be hosted by one.
 */
package com.talrera.module.fanshang

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.LotteryResultInfo
import com.talrera.bean.ShangChiBean
import com.talrera.bean.account.Account
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.wawajiLive.NextDollChangeIq
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.view.ComposeTextView
import com.talrera.voicebroadcast.databinding.FrShangchiBinding
import de.greenrobot.event.EventBus

class ShangChiFragment : BaseKtFragment<FrShangchiBinding>() {

    /**
     * Set only through newInstance and sent to both the pool request and openLottery; an empty
     * orderId selects the layout with the description visible and bottom padding.
     */
    var dollId: String = ""
    var orderId: String = ""
    lateinit var adapter: RecyclerAdapter<ShangChiBean.LotteryVos>

    /**
     * Any nonzero value hides the count text and the un view in every cell.
     */
    var originalType = 0
    /**
     * Blocks repeat draws while a request is pending or after a successful draw.
     */
    var canClick = true

    companion object {
        @JvmStatic
        fun newInstance(dollId: String, orderId: String, originalType: Int): ShangChiFragment {
            val args = Bundle()
            val fragment = ShangChiFragment()
            fragment.arguments = args
            fragment.dollId = dollId
            fragment.orderId = orderId
            fragment.originalType = originalType
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets both onEventMainThread overloads receive events until onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        adapter = object : RecyclerAdapter<ShangChiBean.LotteryVos>(context, R.layout.lh) {
            override fun convert(helper: BaseViewHolder, item: ShangChiBean.LotteryVos) {
                helper.setText(R.id.alm, item.dollName)
                ImageUtil.loadInto(mContext, item.dollImage, helper.getView(R.id.sc))
                // The un view shows only when lastNum is zero or less.
                if (item.lastNum > 0) helper.setVisible(R.id.un, false)
                else helper.setVisible(R.id.un, true)
                (helper.getView(R.id.ai0) as ComposeTextView).apply {
                    setLeftText(ShangChiBean.getTypeString(item.rewardType))
                    setRightText("赏")
                    // Reward types -1 and -2 use the py dimension for the left label; every other
                    // type uses r9.
                    if (item.rewardType == -1 || item.rewardType == -2) {
                        activity?.resources?.let {
                            setLeftTextSize(it.getDimension(R.dimen.py))
                        }
                    } else {
                        activity?.resources?.let {
                            setLeftTextSize(it.getDimension(R.dimen.r9))
                        }
                    }
                }

                helper.setImageResource(R.id.u_, ShangChiBean.getTypeIcon(item.rewardType))
                // For example lastNum 2 and num 10 gives "2/10".
                helper.setText(R.id.am8, item.lastNum.toString() + "/" + item.num)
                // This runs after the visibility set above, so a nonzero originalType overrides
                // it.
                if (originalType != 0) {
                    helper.setVisible(R.id.am8, false)
                    helper.setVisible(R.id.un, false)
                }
                helper.setOnClickListener(R.id.sc, View.OnClickListener {
                    // Opens LargePicActivity at the tapped cell's position within the list that
                    // reqData stored.
                    if (lotteryPoolVos != null) activity?.let {
                        LargePicActivity.start(
                            it,
                            helper.adapterPosition,
                            lotteryPoolVos
                        )
                    }
                })
            }

        }

        viewBinding?.let { it ->

            if (!TextUtils.isEmpty(orderId)) {
                activity?.resources?.let {
                    it.getColor(R.color.tr)
                }?.let {
                    it
                }?.let { it1 ->
                    it.viewBottom.setBackgroundColor(
                        it1
                    )
                }
                hide(it.tvDesc)
                it.recyclerView.setPadding(0, 0, 0, 0)
            } else {
                // The empty-orderId case uses color ts, shows the description and pads the bottom
                // by 80 dp.
                activity?.resources?.let {
                    it.getColor(R.color.ts)
                }?.let {
                    it
                }?.let { it1 -> it.viewBottom.setBackgroundColor(it1) }
                show(it.tvDesc)
                it.recyclerView.setPadding(0, 0, 0, App.dip2px(80f))
            }
            val gridLayoutManager = GridLayoutManager(context, 3)
            it.recyclerView.layoutManager = gridLayoutManager
            val leftSpace = APPUtils.getWidth(context, 4.8f)
            val rightSpace = APPUtils.getWidth(context, 3.2f)
            val topSpace = APPUtils.getWidth(context, 4.2f)
            val bottomSpace = APPUtils.getWidth(context, 2.1f)

            it.recyclerView.addItemDecoration(
                Gdm(
                    leftSpace, bottomSpace, rightSpace,
                    topSpace, bottomSpace
                )
            )
            it.recyclerView.adapter = adapter
            // Called after the adapter is attached, because the response handler feeds its data
            // into the adapter.
            reqData()

            it.tvAward.setOnClickListener {

                // The draw count is checked before canClick, so a user with no draws always gets
                // the toast.
                if ((parentFragment as FanShangDialog).lotteryNum <= 0) {
                    ToastUtil.show("没有抽赏次数，本房间抓中一个娃娃即可抽赏一次")
                    return@setOnClickListener
                }
                if (!canClick) return@setOnClickListener
                // Cleared before the request is sent so taps made while it is pending are ignored.
                canClick = false
                (fragmentActivity as BaseActivity<*, *>).api.openLottery(dollId, orderId)
                    .enqueue(object : Tcallback<BaseEntity<LotteryResultInfo>>(this@ShangChiFragment) {
                        override fun onCallback(result: BaseEntity<LotteryResultInfo>?, code: Int) {
                            if (code > 0) {
                                result?.let { it ->

                                    val data = it.data
                                    // The returned data gets this fragment's dollId before it is
                                    // passed to the card.
                                    data.dollId = dollId
                                    val fanShangCardFragment = FanShangCardFragment.newInstance(data)
                                    // When the card is dismissed and no draws remain, the whole
                                    // parent dialog closes.
                                    fanShangCardFragment.setOnDismissListening {
                                        if ((parentFragment as FanShangDialog).lotteryNum <= 0)
                                            (parentFragment as FanShangDialog).dismissAllowingStateLoss()
                                    }
                                    // The response can arrive after the fragment is detached, and
                                    // then the card is not shown.
                                    if (isAdded) fanShangCardFragment.showAllowingLoss(childFragmentManager, "fanshang")
                                }
                            } else {
                                // Error code 1423 zeroes the parent's draw count and rewrites the
                                // description; every failure re-enables the button.
                                if (result != null && result.code == 1423) {
                                    (parentFragment as FanShangDialog).lotteryNum = 0
                                    viewBinding?.tvDesc?.text =
                                        getString(R.string.qx, (parentFragment as FanShangDialog).lotteryNum.toString())
                                }
                                canClick = true

                            }

                        }
                    })

            }
        }
    }

    /**
     * The only path that re-enables drawing after a success; it also reloads the pool so counts
     * reflect the draw.
     */
    fun onEventMainThread(msgEvent: MsgEvent) {
        if (msgEvent.what == 2047) {
            canClick = true
            reqData()
        }
    }

    fun onEventMainThread(changeIq: NextDollChangeIq) {
        // Closes the parent dialog when the event is addressed to the current user's id followed
        // by "@mk".
        if (TextUtils.equals(changeIq.to, Account.curUid() + "@mk")) {
            (parentFragment as FanShangDialog).dismissAllowingStateLoss()
        }
    }

    /**
     * Assigned only by a successful reqData and handed to LargePicActivity.
     */
    lateinit var lotteryPoolVos: List<ShangChiBean.LotteryVos>

    private fun reqData() {
        App.retrofit.create(DollService::class.java).requestShangChi(dollId, orderId).enqueue(object : Tcallback<BaseEntity<ShangChiBean>>(this) {
            override fun onCallback(result: BaseEntity<ShangChiBean>, code: Int) {
                // On success, writes the draw count into the parent dialog, shows it through
                // string qx, shows surplus and total through qw, and replaces the grid's data.
                if (code > 0) {
                    (parentFragment as FanShangDialog).lotteryNum = result.data.lotteryNum
                    viewBinding?.tvDesc?.text = getString(R.string.qx, (parentFragment as FanShangDialog).lotteryNum.toString())
                    viewBinding?.tvAllNumTip?.text =
                        getString(R.string.qw, result.data.lotterySurplus, result.data.lotteryCount)
                    adapter.setNewData(result.data.lotteryPoolVos)

                    lotteryPoolVos = result.data.lotteryPoolVos
                }
            }
        })
    }
}
