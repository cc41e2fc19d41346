/*
 * Binds the views of a ShowBoxBuyDialog layout onto the dialog's fields and routes clicks from
 * five views to its onViewClicked(View), then clears both in unbind. The constructor looks up each
 * id under the given source view, casts it to the field's type and stores it on the target. The
 * five clickable views are also kept in private fields so unbind can detach their listeners.
 * unbind may run once per instance: it nulls the target reference first, so a second call throws.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

public class ShowBoxBuyDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ShowBoxBuyDialog target;

  /**
   * These are kept only so unbind can remove the click listeners; the last one is bound with no
   * matching field on the dialog.
   */
  private View vMoreView;
  private View stAlipayView;
  private View rlAlipayView;
  private View rlWxpayView;
  private View clickableView;

  @UiThread
  public ShowBoxBuyDialog_ViewBinding(final ShowBoxBuyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent under source, so
    // every listed view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.atz, "field 'vMore' and method 'onViewClicked'");
    target.vMore = Utils.castView(view, R.id.atz, "field 'vMore'", TextView.class);
    vMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession; all five listeners
    // hand the tapped view to the same onViewClicked, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spaceAli = Utils.findRequiredViewAsType(source, R.id.a97, "field 'spaceAli'", Space.class);
    target.tvRecomend = Utils.findRequiredViewAsType(source, R.id.ao_, "field 'tvRecomend'", TextView.class);
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.aez, "field 'tvBalanceValue'", TextView.class);
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.a5s, "field 'rvBuy'", RecyclerView.class);
    target.tag_seconds = Utils.findRequiredViewAsType(source, R.id.abx, "field 'tag_seconds'", ComposeTextView.class);
    view = Utils.findRequiredView(source, R.id.a_4, "field 'stAlipay' and method 'onViewClicked'");
    target.stAlipay = Utils.castView(view, R.id.a_4, "field 'stAlipay'", ShapeText.class);
    stAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a4n, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.a4n, "field 'rlAlipay'", ConstraintLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5b, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = Utils.castView(view, R.id.a5b, "field 'rlWxpay'", ConstraintLayout.class);
    rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.u6, "field 'ivReduce'", ImageView.class);
    // This view gets a listener but no dialog field, so afterwards it is reachable only through
    // clickableView.
    view = Utils.findRequiredView(source, R.id.atn, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBoxBuyDialog target = this.target;
    // Reading and nulling this.target before anything else makes a repeated call fail fast instead
    // of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMore = null;
    target.spaceAli = null;
    target.tvRecomend = null;
    target.tvBalanceValue = null;
    target.rvBuy = null;
    target.tag_seconds = null;
    target.stAlipay = null;
    target.rlAlipay = null;
    target.rlWxpay = null;
    target.ivReduce = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures the dialog.
    vMoreView.setOnClickListener(null);
    vMoreView = null;
    stAlipayView.setOnClickListener(null);
    stAlipayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
