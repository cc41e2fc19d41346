/*
 * Connects TimeLimitDialog's view fields to the views of an inflated layout and sends their clicks
 * to the dialog's onViewClicked. The constructor looks up each view by id, casts it to its field's
 * type, and puts a DebouncingOnClickListener on four views (three that are also fields, plus one
 * that is only clickable), each forwarding the clicked view to target.onViewClicked. The view
 * references held here exist only so that unbind can take those listeners off again. unbind
 * reverses the constructor once; a second call throws.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class TimeLimitDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private TimeLimitDialog target;

  private View viewAlipay;

  private View viewWxpay;

  private View viewMore;

  /**
   * The view with id qm has no matching field on the dialog; it is kept here only so its listener
   * can be cleared.
   */
  private View viewClickOnly;

  @UiThread
  public TimeLimitDialog_ViewBinding(final TimeLimitDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong class throws, and the quoted
    // text names the field in that error.
    target.vBg = Utils.findRequiredViewAsType(source, R.id.ath, "field 'vBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.at0, "field 'vAlipay' and method 'onViewClicked'");
    target.vAlipay = Utils.castView(view, R.id.at0, "field 'vAlipay'", ImageView.class);
    viewAlipay = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.au9, "field 'vWxpay' and method 'onViewClicked'");
    target.vWxpay = Utils.castView(view, R.id.au9, "field 'vWxpay'", ImageView.class);
    viewWxpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atz, "field 'vMore' and method 'onViewClicked'");
    target.vMore = Utils.castView(view, R.id.atz, "field 'vMore'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spaceAli = Utils.findRequiredViewAsType(source, R.id.a97, "field 'spaceAli'", Space.class);
    target.tvRecomend = Utils.findRequiredViewAsType(source, R.id.ao_, "field 'tvRecomend'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.u6, "field 'ivReduce'", ImageView.class);
    // Bound for its click only, so no cast and no field assignment on the target.
    view = Utils.findRequiredView(source, R.id.qm, "method 'onViewClicked'");
    viewClickOnly = view;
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
    TimeLimitDialog target = this.target;
    // Guards against a second unbind, which would otherwise fail on the views already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBg = null;
    target.vAlipay = null;
    target.vWxpay = null;
    target.vMore = null;
    target.spaceAli = null;
    target.tvRecomend = null;
    target.ivReduce = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which refer to the
    // old target.
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWxpay.setOnClickListener(null);
    viewWxpay = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewClickOnly.setOnClickListener(null);
    viewClickOnly = null;
  }
}
