/*
 * Shows a coupon reward dialog, set not to cancel on an outside touch, built from an
 * AfterPlayWindow kept in the arguments. onCreate reads the window back, onCreateView inflates the
 * layout and binds views through ButterKnife, onViewCreated fills the condition, award and expiry
 * texts, and onDestroyView releases the binding. Its one button opens HomeActivity and dismisses
 * the dialog.
 */
package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.bean.im.AfterPlayWindow;
import com.talrera.module.main.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AfterPlayDialog extends ExposedDialogFragment {
	@BindView(R.id.ah7)
	TextView tvCouponRule;
	@BindView(R.id.ah5)
	TextView tvCouponAward;
	@BindView(R.id.ahu)
	TextView tvDeadTime;

	Unbinder binder;

	private AfterPlayWindow window;

	/**
	 * The info travels in the arguments Bundle and onCreate reads it back, so a dialog the system
	 * recreates has it too.
	 */
	public static AfterPlayDialog newInstance(AfterPlayWindow info) {

		Bundle args = new Bundle();
		args.putSerializable("window", info);
		AfterPlayDialog fragment = new AfterPlayDialog();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		window = (AfterPlayWindow) getArguments().getSerializable("window");
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hi);
		setCanceledOnTouchOutside(false);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.i9, container, false);
		binder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binder.unbind();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// coupon_condition is formatted with %d, so the division is integral: 5000 and 5050 both
		// show 50.
		tvCouponRule.setText(String.format("充值选%d元充值加成券", window.coupon_condition / 100));
		tvCouponAward.setText("送" + window.coupon_extra + "金币");
		// coupon_end is in seconds. After it is scaled to milliseconds, the time left is clamped
		// at 0 once the end has passed.
		double jian = Math.max(0, (window.coupon_end * 1000L - System.currentTimeMillis()));
		// jian is a double, so hours keep their fraction: 5.6 hours left prints 6 after %.0f
		// rounding.
		double hour = jian / 1000 / 3600;
		if (hour > 48) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
			String str = simpleDateFormat.format(new Date(window.coupon_end * 1000L));
			tvDeadTime.setText(str + "过期");
		} else {
			// Only exactly 0 is bumped, which the clamp yields when the end is now or past, so
			// that case shows 1 hour.
			if (hour == 0d) hour++;
			tvDeadTime.setText(String.format("%.0f小时有效", hour));
		}
	}

	@OnClick(R.id.dx)
	public void onViewClicked() {
		Intent it = new Intent(getContext(), HomeActivity.class);
		it.putExtra("pos", 2);
		startActivity(it);
		dismiss();
	}
}
