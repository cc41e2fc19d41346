/*
 * Binds SmallBajiDialog's views by id into its package-visible fields through ButterKnife. Clicks
 * on the more, zfb, wx and close views are routed to its onClick through
 * DebouncingOnClickListener. Utils.findRequiredView throws if the inflated layout lacks any of
 * these ids. unbind clears every field and listener and may be called only once.
 */
package com.talrera.module.wawajiLive;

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

public class SmallBajiDialog_ViewBinding implements Unbinder {
  private SmallBajiDialog target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners.
   */
  private View viewMore;

  private View viewClose;

  private View viewZfb;

  private View viewWx;

  @UiThread
  public SmallBajiDialog_ViewBinding(final SmallBajiDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.atz, "field 'vMore' and method 'onClick'");
    target.vMore = Utils.castView(view, R.id.atz, "field 'vMore'", TextView.class);
    viewMore = view;
    // The debouncing listener filters rapid repeat clicks before onClick runs, in addition to the
    // dialog's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spaceAli = Utils.findRequiredViewAsType(source, R.id.a97, "field 'spaceAli'", Space.class);
    target.tvRecomend = Utils.findRequiredViewAsType(source, R.id.ao_, "field 'tvRecomend'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.d3, "field 'bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.awi, "field 'zfb' and method 'onClick'");
    target.zfb = Utils.castView(view, R.id.awi, "field 'zfb'", ImageView.class);
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aw_, "field 'wx' and method 'onClick'");
    target.wx = Utils.castView(view, R.id.aw_, "field 'wx'", ImageView.class);
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from com.lihang's R class, not the app's.
    target.time = Utils.findRequiredViewAsType(source, com.lihang.R.id.time, "field 'time'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.k2, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hx, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.hx, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.u6, "field 'ivReduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallBajiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.vMore = null;
    target.spaceAli = null;
    target.tvRecomend = null;
    target.bg = null;
    target.zfb = null;
    target.wx = null;
    target.time = null;
    target.desc = null;
    target.close = null;
    target.ivReduce = null;

    viewMore.setOnClickListener(null);
    viewMore = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
