/*
 * Warns about a coupon that will expire soon, showing its name, value and end date, plus the
 * minimum recharge for charge coupons. The coupon is passed to newInstance and kept only on the
 * field. onViewCreated fills the views, and its two buttons either open CouponActivity or just
 * dismiss.
 */
package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.ExpireCoupon;
import com.talrera.module.coupon.CouponActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 优惠券即将过期提醒
 */
public class CouponDialog extends ExposedDialogFragment {

	private ExpireCoupon coupon;

	public static CouponDialog newInstance(ExpireCoupon expireCoupon) {
		
		Bundle args = new Bundle();
		CouponDialog fragment = new CouponDialog();
		fragment.setArguments(args);
		fragment.coupon = expireCoupon;
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hi);
		setCanceledOnTouchOutside(false);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ec, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Dismisses unless the type is express or charge. A null coupon throws inside the try and
		// is dismissed the same way.
		try {
			if (!("express".equals(coupon.getType()) || "charge".equals(coupon.getType()))) {
				dismiss();
				return;
			}
		}catch (Exception e){
			e.printStackTrace();
			dismiss();
			return;
		}

		TextView tvValue = view.findViewById(R.id.agy);
		TextView tvEnd = view.findViewById(R.id.aqr);
		// The message and title ids come from the com.lihang resource class, not from the app's R.
		TextView tvLimit = view.findViewById(com.lihang.R.id.message);
		TextView title = view.findViewById(com.lihang.R.id.title);
		title.setText(coupon.getName() + "即将到期");
		tvValue.setText(String.valueOf(coupon.getExtra()));
		// getEnd is in seconds and is scaled to milliseconds for Date.
		tvEnd.setText(new SimpleDateFormat("使用期限：yyyy年M月d日").format(new Date(coupon.getEnd() * 1000L)));

		// The condition is in hundredths: 5000 gives 50.0 and prints as 50.00. Express coupons set
		// the limit label INVISIBLE, so it keeps its space in the layout.
		float condition = coupon.getCondition() / 100.0f;
		if ("charge".equals(coupon.getType())){
			tvLimit.setText(String.format("充值满%.2f元使用", condition));
		}else {
			tvLimit.setVisibility(View.INVISIBLE);
		}

		View tvCommit = view.findViewById(R.id.a1z);
		tvCommit.setOnClickListener(view1 -> {
				startActivity(new Intent(getContext(), CouponActivity.class));
				dismiss();
		});
		view.findViewById(R.id.afp).setOnClickListener(view12 -> {
			dismiss();
		});
	}
}
