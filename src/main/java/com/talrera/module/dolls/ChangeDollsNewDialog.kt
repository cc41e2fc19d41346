/*
 * Lets the user choose an exchange plan for an ordered doll and submits the exchange. newInstance
 * stores the ids both in fields and in arguments; onViewCreated re-reads the arguments, builds the
 * list adapter, then reqChangePlan loads the plans and a settingId and preselects the first plan.
 * The confirm button opens a confirmation MessageDialog whose confirm action calls changeDoll,
 * which sends the selected plan; on success it posts two EventBus events and dismisses. Both
 * requests cast the host activity to BaseActivity to reach its api.
 */
package com.talrera.module.dolls

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.valvilix.dajiale.R
import com.talrera.bean.ConvertGoods
import com.talrera.bean.dolls.DollsExchangeInfo
import com.talrera.bean.other.ExchangePlan
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.constant.MyConstants
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.dolls.dollsorder.CheckDollsActivity
import com.talrera.util.ToastUtil
import com.talrera.voicebroadcast.databinding.DialogChangeDollsNewBinding
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic
import kotlin.math.min

class ChangeDollsNewDialog : CompatDialogK<DialogChangeDollsNewBinding>() {

    /**
     * Comes from the plan response and is sent back unchanged in the exchange request; stays 0
     * until plans load.
     */
    private var settingId: Int = 0
    private lateinit var adapter: RecyclerAdapter<ExchangePlan.Bean>
    private lateinit var dollId: String
    private lateinit var orderId: String
    private var submitId: String? = null
    private var addressId: String? = null

    /**
     * Fallback images chosen by a plan's imgShowIndex when the plan has no icon of its own.
     */
    private val icons = intArrayOf(R.drawable.a7b, R.drawable.a7a, R.drawable.a78, R.drawable.a79,
            R.drawable.a7_)

    companion object {

        @JvmStatic
        fun newInstance(dollId: String,
                        orderId: String, submitId: String?, addressId: String?): ChangeDollsNewDialog {
            val args = Bundle()
            args.putString("dollId", dollId)
            args.putString("orderId", orderId)
            args.putString("submitId", submitId)
            args.putString("addressId", addressId)
            val fragment = ChangeDollsNewDialog()
            fragment.arguments = args
            // Fields are filled directly as well; onViewCreated reads them again from arguments,
            // which are kept when the fragment is recreated.
            fragment.dollId = dollId
            fragment.orderId = orderId
            fragment.submitId = submitId
            fragment.addressId = addressId
            return fragment
        }
    }

    private fun changeDoll() {
        val goods = ConvertGoods()
        goods.doll_id = adapter.getSelectItem().getExcDollId()
        goods.order_id = orderId
        // A plan whose planType is "new" is sent with plan_id 0 instead of its own id.
        goods.plan_id = if (adapter.getSelectItem().planType == "new") {
            0
        } else {
            adapter.getSelectItem().getPlanId()
        }
        goods.setting_id = settingId
        // The request body is a one-element list serialized by fastjson as a JSON array.
        val list = ArrayList<ConvertGoods>()
        list.add(goods)
        (activity as BaseActivity<*, *>).api.exchangeGoods(submitId, JSON.toJSONString(list)).enqueue(object : Tcallback<BaseEntity<DollsExchangeInfo>>() {

            override fun onCallback(response: BaseEntity<DollsExchangeInfo>?, code: Int) {
                // Only a positive code with a body counts as success; any other result is ignored
                // without a message.
                if (code > 0 && response != null) {
                    ToastUtil.show(response.msg)
                    EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_CHANGE_GOODS_FINISH))
                    EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_CLOSE_WAWA_DETAILS))
                    dismissAllowingStateLoss()
                    // When hosted by CheckDollsActivity and the response count is 0, that activity
                    // is closed as well.
                    if (activity is CheckDollsActivity && response.data.count == 0) {
                        val activity = activity as CheckDollsActivity
                        activity.finish()
                    }
                }
            }
        })
    }


    private fun reqChangePlan() {
        (activity as BaseActivity<*, *>).api.reqExchangePlan(addressId, dollId, orderId).enqueue(object : Tcallback<BaseEntity<ExchangePlan>>() {

            override fun onCallback(response: BaseEntity<ExchangePlan>?, code: Int) {
                // A failing code shows the server message, which may be null, and closes the
                // dialog; a positive code with no body changes nothing.
                if (code > 0) {
                    if (response != null) {
                        settingId = response.data.getSettingId()
                        adapter.onLoadSuccess(response.data.getPlans(), false)
                        // Preselecting the first plan lets the confirm button work without the
                        // user tapping a row.
                        adapter.setSelectItem(0)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    ToastUtil.showToast(context, response?.msg)
                    dismissAllowingStateLoss()
                }
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // Only non-null values overwrite the fields, so dollId and orderId must have been set
            // here or by newInstance before reqChangePlan reads them.
            args.getString("dollId")?.let { dollId = it }
            args.getString("orderId")?.let { orderId = it }
            submitId = args.getString("submitId")
            addressId = args.getString("addressId")
        }
        val binding = viewBinding
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        adapter = object : RecyclerAdapter<ExchangePlan.Bean>(context, R.layout.a7) {
            override fun convert(helper: BaseViewHolder, item: ExchangePlan.Bean) {
                helper.setActivated(R.id.ev, item.isSelected)
                val accessName: String
                val extraInfo: String
                // Example: name "Bear" and extra "10 coins" give the title "Bear" and a visible
                // "+10 coins"; no name gives the title "10 coins" and hides the second line.
                val showSub = !item.getExcDollName().isNullOrEmpty()
                if (showSub) {
                    accessName = item.getExcDollName()
                    extraInfo = if (item.getExtraComStr().isNotEmpty()) "+" + item.getExtraComStr() else ""
                } else {
                    accessName = item.getExtraComStr()
                    extraInfo = ""
                }
                helper.setText(R.id.aif, accessName)
                helper.setText(R.id.aj4, extraInfo)
                helper.setVisible(R.id.aj4, extraInfo.isNotEmpty())

                // Example: no icon and imgShowIndex 7 picks icons[min(4, 7)], the last drawable; a
                // negative index falls through to loading the icon value.
                if (item.getExcDollIcon().isNullOrEmpty() && item.getImgShowIndex() >= 0) {
                    helper.setImageResource(R.id.v9, icons[min(icons.size - 1, item.getImgShowIndex())])
                } else {
                    helper.setImageQuick(R.id.v9, item.getExcDollIcon())
                }
                // Tapping a row that is not selected moves the selection to it and redraws every
                // row; tapping the selected row does nothing.
                helper.setOnItemClickListener {
                    if (!item.isSelected) {
                        setSelectItem(item)
                        notifyDataSetChanged()
                    }
                }
            }
        }
        binding.rvList.setLayoutManager(LinearLayoutManager(getContext()))
        binding.rvList.setAdapter(adapter)
        binding.rvList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val itemCount = (binding.rvList.adapter as RecyclerAdapter<*>).itemCount
                // Layout passes with an empty list return early and keep the listener, so the
                // height is fixed only once the plans are shown.
                if (itemCount == 0) {
                    return
                }

                binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Limit the list to three and a half rows
                if (itemCount > 3) {
                    // Example: three rows 100 px high give 300 + 50 = 350 px. The half row is
                    // taken from the third row's height, the last value left in firstItemHeight.
                    var height = 0
                    var firstItemHeight = 0
                    for (i in 0..2) {
                        val holder: BaseViewHolder = binding.rvList.findViewHolderForLayoutPosition(i) as BaseViewHolder

                        firstItemHeight = holder.getView<View>(R.id.h0).height
                        height += firstItemHeight
                    }
                    height += firstItemHeight / 2
                    binding.rvList.layoutParams.height = height
                    binding.rvList.requestLayout()
                }

            }

        })
        binding.stLeft.setOnClickListener { dismissAllowingStateLoss() }

        binding.stRight.setOnClickListener {
            if (adapter.getSelectItem() == null) {
                ToastUtil.showToast(context, "请选择换货商品")
                return@setOnClickListener
            }
            var changeStr = adapter.getSelectItem().getExcDollName()
            if (changeStr.isNullOrEmpty()) {
                // The confirmation names the plan by its doll name, or by its extra string when
                // the name is empty.
                changeStr = adapter.getSelectItem().getExtraComStr()
            }
            MessageDialog.newCleanIns().setTitle("确定将该商品换成" + changeStr + "吗，一旦选择，将不可以进行更换")
                    .setButton("我再想想", "确定换货")
                    .setGravity(Gravity.LEFT)
                    .setOnClickListener {
                        // changeDoll runs only from the confirmation dialog's confirm action.
                        changeDoll()
                    }
                    .showAllowingLoss(childFragmentManager, null)
        }

        // Called last because the response callback writes into the adapter built above.
        reqChangePlan()
    }

}
