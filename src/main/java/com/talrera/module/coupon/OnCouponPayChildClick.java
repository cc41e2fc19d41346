/*
 * Receives the dialog, the chosen coupon, which may be null, and a type code from the coupon and
 * payment dialogs.
 */
package com.talrera.module.coupon;

import androidx.fragment.app.ExposedDialogFragment;

import com.talrera.bean.CouponBean;

public interface OnCouponPayChildClick {

    void onClick(ExposedDialogFragment frag, final CouponBean.DataBean.ChargeCouponBean coupon, int type);

}
