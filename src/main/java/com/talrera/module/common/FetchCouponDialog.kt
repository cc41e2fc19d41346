package com.talrera.module.common

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.talrera.module.base.CompatDialogK
import com.talrera.module.vip.VipActivity
import com.talrera.voicebroadcast.databinding.FetchCouponBinding

/**
 * Offered when an order has no postage coupon to use: members get postage coupons, so its button
 * opens the VIP screen.
 */
class FetchCouponDialog : CompatDialogK<FetchCouponBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): FetchCouponDialog {
            val fragment = FetchCouponDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.bnOpenVip.setOnClickListener {
            startActivity(Intent(requireContext(), VipActivity::class.java))
            dismissAllowingStateLoss()
        }
        viewBinding.close.setOnClickListener { dismissAllowingStateLoss() }
    }
}
