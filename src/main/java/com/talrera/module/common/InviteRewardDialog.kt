/*
 * Shows an invite reward dialog for a coupon handed to newInstance, which stores the coupon in a
 * field and leaves the arguments bundle empty. onViewCreated wires both click targets, starts with
 * cons1 visible and contentFrame hidden, then fills the nickname and reward line from the coupon,
 * or dismisses when there is none. onClick either leaves for the doll page and closes, or swaps
 * cons1 for contentFrame.
 */
package com.talrera.module.common

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.other.ExpireCoupon
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.HomeActivity
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.InviteRewardDialogBinding
import kotlin.jvm.JvmStatic

/**
 * 邀请对话框(奖励说明)
 */

class InviteRewardDialog : CompatDialogK<InviteRewardDialogBinding>(), View.OnClickListener {
    /**
     * Set only by newInstance; while it is null, onViewCreated closes the dialog instead of
     * drawing it.
     */
    private var mCoupon: ExpireCoupon? = null

    companion object {

        @JvmStatic
        fun newInstance(item: ExpireCoupon?): InviteRewardDialog {
            val args = Bundle()
            val dialog = InviteRewardDialog()
            dialog.mCoupon = item
            dialog.arguments = args
            return dialog
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            againInvite.setOnClickListener(this@InviteRewardDialog)
            cons1.setOnClickListener(this@InviteRewardDialog)
            // Initial state that the i5 click later reverses.
            cons1.visibility = View.VISIBLE
            contentFrame.visibility = View.GONE

            // apply returns the non-null coupon, so the elvis dismissal runs only when mCoupon is
            // null.
            mCoupon?.apply {
                // Any type outside the four listed leaves typeName empty, so the combined reward
                // text ends with no card label.
                var typeName = ""
                when (type) {
                    "charge" -> {
                        typeName = "充值卡"

                    }
                    "revive" -> {
                        typeName = "复活卡"
                    }
                    "gold" -> {
                        typeName = "金币卡"
                    }
                    "express" -> {
                        typeName = "包邮券"
                    }
                }
                tvNick.text = userid
                // With no inviteCoin and no condition, the reward row is left as laid out. With
                // coins but condition 0, only the coin amount is shown with the sr image.
                // Otherwise coins and card value are combined with the ss image.
                if (TextUtils.isEmpty(inviteCoin) || condition == 0) {
                    if (!TextUtils.isEmpty(inviteCoin)) {
                        reward2Head.setImageResource(R.drawable.sr)
                        reward2Content.text = "${inviteCoin}金币"
                    }
                } else {
                    reward2Head.setImageResource(R.drawable.ss)
                    // condition is in hundredths: 500 gives 500 / 100f = 5.0, which is then passed
                    // through subZeroAndDot before it is shown.
                    val expireTime = APPUtils.subZeroAndDot("${condition / 100f}")
                    reward2Content.text = "${inviteCoin}金币+${expireTime}元$typeName"
                }
            } ?: dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt -> {
                // A host other than HomeActivity is finished before the jump, so going back does
                // not return to it.
                if (activity !is HomeActivity) activity?.finish()
                APPUtils.jumpUrl(context, "app://jump_dollpage")
                dismissAllowingStateLoss()
            }
            R.id.i5 -> {
                viewBinding.cons1.visibility = View.GONE
                viewBinding.contentFrame.visibility = View.VISIBLE
            }
        }
    }
}
