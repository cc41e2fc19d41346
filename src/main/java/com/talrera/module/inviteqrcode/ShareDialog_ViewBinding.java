/*
 * Binds ShareDialog's views for ButterKnife. The constructor looks up each required view in the
 * inflated layout, casts it into the dialog's field, and routes clicks on the four share rows, the
 * background and the close icon to ShareDialog.onClick. The clickable views are also kept here so
 * unbind can detach their listeners and null every field it set.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeView;

/**
 * ButterKnife.bind in ShareDialog.onCreateView creates this, and it holds the dialog until unbind.
 */
public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View viewWxHaoyou;

  private View viewWxPengyouquan;

  private View viewQqZone;

  private View viewSinaWeibo;

  private View viewClose;

  private View viewBackground;

  /**
   * Must run on the UI thread; each findRequiredView fails if its id is missing from source, so
   * the layout must contain all eight views.
   */
  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.y1, "field 'llWxPengyouquan' and method 'onClick'");
    target.llWxPengyouquan = Utils.castView(view, R.id.y1, "field 'llWxPengyouquan'", LinearLayout.class);
    viewWxPengyouquan = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xz, "field 'llWxHaoyou' and method 'onClick'");
    target.llWxHaoyou = Utils.castView(view, R.id.xz, "field 'llWxHaoyou'", LinearLayout.class);
    viewWxHaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xi, "field 'llQqZone' and method 'onClick'");
    target.llQqZone = Utils.castView(view, R.id.xi, "field 'llQqZone'", LinearLayout.class);
    viewQqZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xq, "field 'llSinaWeibo' and method 'onClick'");
    target.llSinaWeibo = Utils.castView(view, R.id.xq, "field 'llSinaWeibo'", LinearLayout.class);
    viewSinaWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aue, "field 'view' and method 'onClick'");
    target.view = view;
    viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // base and tvTitle are bound without listeners, since onClick does not handle their ids.
    target.base = Utils.findRequiredViewAsType(source, R.id.ct, "field 'base'", ShapeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.lihang.R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hx, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.hx, "field 'close'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWxPengyouquan = null;
    target.llWxHaoyou = null;
    target.llQqZone = null;
    target.llSinaWeibo = null;
    target.view = null;
    target.base = null;
    target.tvTitle = null;
    target.close = null;

    // Removing the listeners stops the views from holding the dialog through their click handlers.
    viewWxPengyouquan.setOnClickListener(null);
    viewWxPengyouquan = null;
    viewWxHaoyou.setOnClickListener(null);
    viewWxHaoyou = null;
    viewQqZone.setOnClickListener(null);
    viewQqZone = null;
    viewSinaWeibo.setOnClickListener(null);
    viewSinaWeibo = null;
    viewBackground.setOnClickListener(null);
    viewBackground = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
