/*
 * Shows a quick top-up dialog that lists the amounts from the FastAmount passed to newInstance,
 * lets the user pick one and starts a payment for it. newInstance must set fastAmount before the
 * view is created, because onViewCreated reads it to build the list and choose the payment images.
 * Tapping a row changes the adapter's selected item and reruns adjustUI, which sets which payment
 * buttons and which recommend label are visible from the account pay type and firstPopFoldWechat.
 * onClick sets payReq.payType, copies the selected item's productId into payReq and hands it to
 * ComposeManager.payV2, and a successful payment posts an EventBus event.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.PurchaseEntity
import com.talrera.bean.account.Account
import com.talrera.bean.other.FastPurchaseItem
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogRoomWindowBinding
import de.greenrobot.event.EventBus

/**
 * 快捷充值
 */
class FastChargeDialog : CompatDialogK<DialogRoomWindowBinding>(), View.OnClickListener {


    private lateinit var payReq: PayReqV2
    private lateinit var fastAmount: FastPurchaseItem.Data.FastAmount
    /**
     * Copied from the account's switch data when the view is created. A value of 1 under
     * PayType.All hides ivWx and shows vMore instead, and the atz click branch resets it to 0 so
     * adjustUI shows ivWx.
     */
    private var firstPopFoldWechat = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat
        // productType stays "0" for every request this dialog sends; only payType and productId
        // change on each click.
        payReq = PayReqV2().apply { productType = "0" }
        val binding = viewBinding
        APPUtils.handleDiscountPay(binding.ivReduce, childFragmentManager)
        binding.morePay.setOnClickListener(this)
        binding.ivAlipay.setOnClickListener(this)
        binding.ivWx.setOnClickListener(this)
        binding.ivPay.setOnClickListener(this)
        binding.vMore.setOnClickListener(this)
        showPayImage()
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@FastChargeDialog.context)
            addItemDecoration(LinearDivider(this@FastChargeDialog.resources.getDimensionPixelSize(R.dimen.vz)))
            adapter = object : RecyclerAdapter<PurchaseEntity>(
                this@FastChargeDialog.context,
                R.layout.jk,
                fastAmount.amountPrice
            ) {
                override fun convert(helper: BaseViewHolder?, item: PurchaseEntity) {
                    helper?.run {
                        setVisibleNotGone(R.id.ct, item.isSelected)
                        setVisible(R.id.qi, item.isSelected)
                        setText(R.id.jb, item.amount.toString())
                        val hasSubTitle = !TextUtils.isEmpty(item.desc)
                        setVisible(R.id.ai0, hasSubTitle)
                        if (hasSubTitle) {
                            setText(R.id.ai0, item.desc)
                        }
                        setComposeRightText(R.id.ang, item.rmb.toString())
                        // Tapping a row that is already selected does nothing. Otherwise the
                        // selection moves, every row redraws, and the buttons and label are
                        // recomputed for the new item's zfbAward.
                        setOnItemClickListener {
                            if (!item.isSelected) {
                                setSelectItem(item)
                                notifyDataSetChanged()
                                adjustUI(binding)
                            }
                        }
                    }
                }
            }
        }
        // Clears any isSelected flags left on the items, then selects index 0, so the first amount
        // is selected when the dialog opens; adjustUI casts that selectItem to PurchaseEntity.
        fastAmount.amountPrice.forEach {
            it.isSelected = false
        }
        (binding.rvList.adapter as RecyclerAdapter<*>).setSelectItem(0)
        (binding.rvList.adapter as RecyclerAdapter<*>).notifyDataSetChanged()
        adjustUI(binding)
    }

    /**
     * 调整界面显示
     */
    private fun adjustUI(binding: DialogRoomWindowBinding) {
        // The label reads 推荐 when zfbAward is 0 and otherwise names the bonus; for example,
        // zfbAward 5 gives 加送5币.
        val entity = (binding.rvList.adapter as RecyclerAdapter<*>).selectItem as PurchaseEntity
        binding.tvRecomend.text = if (entity.zfbAward == 0) "推荐" else "加送${entity.zfbAward}币"
        // PayType.All switches between ivWx and vMore by firstPopFoldWechat. Zfb and Wx both go
        // through handleAliPay, and Wx also hides the label first. Any other type hides both
        // wallet icons and the label.
        when (Account.getPayType()) {
            Account.PayType.All -> {
                if (firstPopFoldWechat == 1) {
                    hideView(binding.ivWx)
                    showView(binding.vMore)
                } else {
                    hideView(binding.vMore)
                    showView(binding.ivWx)
                }
            }
            Account.PayType.Zfb -> {
                handleAliPay(binding)
            }
            Account.PayType.Wx -> {
                hideView(binding.tvRecomend)
                handleAliPay(binding)
            }
            else -> {
                hideView(binding.ivAlipay, binding.ivWx, binding.tvRecomend)
            }
        }
    }

    /**
     * Hides ivWx, shows the single ivPay button, and hides the label when the selected item has no
     * zfbAward; it never shows the label itself.
     */
    private fun handleAliPay(binding: DialogRoomWindowBinding) {
        val entity = (binding.rvList.adapter as RecyclerAdapter<*>).selectItem as PurchaseEntity
        hideView(binding.ivWx)
        showView(binding.ivPay)
        if (entity.zfbAward == 0) {
            hideView(binding.tvRecomend)
        }
    }

    /**
     * Under PayType.All, each small icon is loaded only when its URL is non-empty, so otherwise
     * the layout's own image stays. Other pay types load aliImage into ivPay, falling back to a
     * bundled drawable when it is empty.
     */
    private fun showPayImage() {
        val binding = viewBinding
        val payType = Account.getPayType()
        if (payType == Account.PayType.All) {
            if (!fastAmount.smallImageWeiXin.isNullOrEmpty()) {
                ImageUtil.loadInto(this, fastAmount.smallImageWeiXin, binding.ivWx)
            }

            if (!fastAmount.smallImageAli.isNullOrEmpty()) {
                ImageUtil.loadInto(this, fastAmount.smallImageAli, binding.ivAlipay)
            }
        } else {
            if (!fastAmount.aliImage.isNullOrEmpty()) {
                ImageUtil.loadInto(this, fastAmount.aliImage, binding.ivPay)
            } else {
                binding.ivPay.setImageResource(R.drawable.o_)
            }
        }

    }

    override fun onClick(v: View) {

        // The pi and vh branches fix payType to 0 and 1. th picks 0 when the account pay type is
        // Zfb or later in PayType's ordering, and 1 otherwise. zm opens the wallet link and atz
        // unfolds the options; neither of them starts a payment.
        when (v.id) {
            R.id.pi -> {
                payReq.payType = 0
            }
            R.id.th -> {
                payReq.payType = if (Account.getPayType() >= Account.PayType.Zfb) 0 else 1
            }
            R.id.vh -> {
                payReq.payType = 1
            }
            R.id.zm -> {
                APPUtils.jumpUrl(context, "app://myWallet")
            }
            R.id.atz -> {
                firstPopFoldWechat = 0
                val binding = viewBinding
                if (binding != null) {
                    adjustUI(binding)
                }
            }
        }
        // Every other click id, including ids with no branch above, goes on to pay for the
        // currently selected item, using payType as it was last set.
        if (v.id != R.id.zm && v.id != R.id.atz) {
            val binding = viewBinding
            payReq.productId = (binding.rvList.adapter as RecyclerAdapter<PurchaseEntity>).selectItem.productId
            ComposeManager.payV2(
                activity as BaseActivity<*, *>,
                payReq,
                object : PayAdapter() {
                    override fun onPayDone(
                        success: Boolean,
                        orderId: String?,
                        info: QueryOrderResp?
                    ) {
                        super.onPayDone(success, orderId, info)
                        // Only a successful payment posts MsgEvent 2026; a failure gets only the
                        // PayAdapter base handling.
                        if (success) {
                            EventBus.getDefault().post(MsgEvent.obtain(2026))
                        }
                    }
                }
            )
        }
    }

    companion object {
        /**
         * The arguments Bundle stays empty; fastAmount is held only in the field assigned here.
         */
        @JvmStatic
        fun newInstance(fastAmount: FastPurchaseItem.Data.FastAmount): FastChargeDialog {
            val args = Bundle()
            val fragment = FastChargeDialog()
            fragment.arguments = args
            fragment.fastAmount = fastAmount
            return fragment
        }
    }
}
