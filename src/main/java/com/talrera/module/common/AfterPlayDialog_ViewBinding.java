/*
 * Connects AfterPlayDialog's three text fields and its button to views found by id in the inflated
 * layout, and wires the button to onViewClicked. unbind reverses all of it. ButterKnife.bind in
 * AfterPlayDialog returns an instance of this class as the dialog's Unbinder.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class AfterPlayDialog_ViewBinding implements Unbinder {
	private AfterPlayDialog target;

	/**
	 * Kept so unbind can detach the click listener, which otherwise holds a reference to the
	 * dialog.
	 */
	private View viewGoHome;

	@UiThread
	public AfterPlayDialog_ViewBinding(final AfterPlayDialog target, View source) {
		this.target = target;

		View view;
		target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.ah7, "field 'tvCouponRule'", TextView.class);
		target.tvCouponAward = Utils.findRequiredViewAsType(source, R.id.ah5, "field 'tvCouponAward'", TextView.class);
		target.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.ahu, "field 'tvDeadTime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.dx, "method 'onViewClicked'");
		viewGoHome = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AfterPlayDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCouponRule = null;
		target.tvCouponAward = null;
		target.tvDeadTime = null;

		viewGoHome.setOnClickListener(null);
		viewGoHome = null;
	}
}
