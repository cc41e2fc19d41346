/*
 * Lets the user pick a payment method for the postage of an order's dolls, then reports the chosen
 * type to the caller. onViewCreated reads the ExpressEntity from the arguments, attaches this
 * dialog as click listener, and fills checkList in a fixed order. It then runs adjustUI, which
 * preselects a method by simulating clicks. onClick turns each click into a checked box and a
 * myPayType value, and the pay click passes myPayType to OnPayCallback. The caller must set the
 * callback; paying does not close the dialog.
 */
package com.talrera.module.dolls.dollsorder

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.valvilix.dajiale.R
import com.talrera.bean.account.Account
import com.talrera.bean.chekdolls.ExpressEntity
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.voicebroadcast.databinding.DialogPayPostageBinding

class PayPostageDialog : CompatDialogK<DialogPayPostageBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(mExpress: ExpressEntity): PayPostageDialog {
            val args = Bundle()
            args.putSerializable("mExpress", mExpress)
            val fragment = PayPostageDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This stays null until onViewCreated reads it from the arguments; while it is null, both
     * adjustUI and the rest of the view setup return early.
     */
    var mExpress: ExpressEntity? = null
    private var onPayCallback: OnPayCallback? = null
    var popFoldWechat = 0
    /**
     * onClick sets this to 0, 1 or 22; 1 is the value sent if no row is ever clicked.
     */
    var myPayType = 1


    /**
     * onClick picks boxes by index, so the order in which onViewCreated adds them matters: 0 is
     * ivWxpay, 1 is ivAlipay, 2 is ivCloudpay.
     */
    var checkList = mutableListOf<ImageView>()


    /**
     * 微信折叠 popFoldWechat = 0 展开，非 0 折叠
     */
    private fun adjustUI(binding: DialogPayPostageBinding) {
        val ex = mExpress ?: return
        // The bonus text replaces the default label only when the award is positive.
        if (ex.zfbAward > 0) {
            binding.stAli.text = "加送${ex.zfbAward}币"
        }
        when (Account.getPayType()) {
            Account.PayType.All -> {
                if (popFoldWechat == 0) {
                    showView(binding.llWxpay, binding.wxLine)
                } else {
                    showView(binding.clMore)
                    hideView(binding.llWxpay, binding.wxLine)
                }


                // The default type picks a row only among rows that are visible. For example,
                // defaultPayType 2 with wechat folded falls back to alipay, and any value other
                // than 1 or 2 selects cloud pay.
                when (ex.defaultPayType) {
                    1 -> {
                        binding.llAlipay.performClick()
                    }
                    2 -> {
                        if (popFoldWechat == 0) {
                            binding.llWxpay.performClick()
                        } else {
                            binding.llAlipay.performClick()
                        }
                    }
                    else -> {
                        binding.llCloudPay.performClick()
                    }
                }

            }
            Account.PayType.Zfb -> {
                hideView(binding.llWxpay, binding.wxLine)
                binding.llAlipay.performClick()
            }
            // With the Wx pay type only the alipay row is hidden; wxLine stays visible.
            Account.PayType.Wx -> {
                hideView(binding.llAlipay)
                binding.llWxpay.performClick()
            }
            else -> {
                // Any other pay type leaves cloud pay as the only visible choice.
                hideView(binding.llWxpay, binding.llAlipay, binding.wxLine)
                binding.llCloudPay.performClick()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.wl -> {
                select(checkList[1])
                myPayType = 0
            }
            R.id.y2 -> {
                select(checkList[0])
                myPayType = 1
            }

            R.id.wr -> {
                select(checkList[2])
                myPayType = 22
            }
            R.id.qm -> {
                dismissAllowingStateLoss()
            }
            R.id.a1o -> {
                LogUtil.i("payPostDialog - 立即支付")
                // Paying only notifies the callback; the callback owner decides whether to close
                // the dialog.
                onPayCallback?.onPay(myPayType)
            }
            R.id.h1 -> {
                // The clMore click unfolds wechat, so popFoldWechat is reset here to match what
                // the user now sees.
                popFoldWechat = 0
                showView(viewBinding?.wxLine, viewBinding?.llWxpay)
                hideView(viewBinding?.clMore)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            mExpress = it.getSerializable("mExpress") as ExpressEntity
        }

        // The account's switch value is read each time the view is created, replacing any earlier
        // value.
        popFoldWechat = App.myAccount.data.switchData.popFoldWechat

        val binding = viewBinding
        val ex = mExpress ?: return

        // The view setup stops here if mExpress is missing, so no listeners are attached and no
        // method is preselected.
        APPUtils.handleDiscountPay(binding.ivReduce, childFragmentManager)

        binding.llAlipay.setOnClickListener(this)
        binding.llWxpay.setOnClickListener(this)
        binding.llCloudPay.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.pay.setOnClickListener(this)
        binding.clMore.setOnClickListener(this)

        checkList.add(binding.ivWxpay)
        checkList.add(binding.ivAlipay)
        checkList.add(binding.ivCloudpay)

        // adjustUI must run after the listeners and checkList are set, because its performClick
        // calls go through onClick, which indexes checkList.
        adjustUI(binding)
        binding.tvShowText.text = getString(R.string.ly)
        // The price is inserted into a string resource as text; tvOrderInfo builds its line from
        // the doll count and the price.
        binding.tvMoney.text = App.mContext.getString(R.string.la, ex.price.toString())
        binding.tvOrderInfo.text = ex.checks.toString() + "个娃娃发货支付" + ex.price + "元"+"运费"
    }

    /**
     * Exactly one box ends up selected, namely the one passed in; every other box in checkList is
     * cleared.
     */
    fun select(selevtView: ImageView) {
        val binding = viewBinding
        checkList.forEach { view ->
            view.isSelected = selevtView == view
        }
    }

    /**
     * Passing null removes the listener, and the pay click then does nothing.
     */
    fun setOnPayCallback(onPayCallback: OnPayCallback?) {
        this.onPayCallback = onPayCallback
    }

    interface OnPayCallback {
        fun onPay(type: Int)
    }

}
