/*
 * Connects CheckDollsActivity's view fields and click handling to its layout through ButterKnife.
 * The constructor looks up each view by resource id, either in the activity's decor view or in a
 * given root. It stores each view in the matching target field and attaches a debouncing click
 * listener to thirteen of them. Each of these listeners forwards to target.onViewClicked. The
 * views that carry listeners are also kept here, so unbind can detach them and clear every target
 * field. Call unbind once, after construction and before the views are thrown away.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

/**
 * Implements Unbinder, so the owner can release all bindings through a single unbind call.
 */
public class CheckDollsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private CheckDollsActivity target;

  /**
   * References to views that have click listeners, kept only so unbind can remove those listeners.
   */
  private View tvModifyAddrView;
  private View copyEmsNoView;
  private View addressLayoutView;
  private View copyResubmitNoView;
  private View tvSeeOriginalOrderView;
  private View tvLogisticsView;
  private View tvKefuView;
  private View tvSureAddrView;
  private View tvCancelOrderView;
  private View tvDeleteOrderView;
  private View ivWelfareView;
  /**
   * This view has a listener but no field on the target, so this reference is the only handle to
   * it.
   */
  private View j3View;

  @UiThread
  public CheckDollsActivity_ViewBinding(CheckDollsActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content by this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDollsActivity_ViewBinding(final CheckDollsActivity target, View source) {
    this.target = target;

    // A temporary reused for each view that needs both a field and a listener.
    View view;
    // findRequiredView throws IllegalStateException, with the quoted description in the message,
    // if the id is not found under source.
    target.bnBack = Utils.findRequiredView(source, R.id.py, "field 'bnBack'");
    // findRequiredViewAsType also fails if the found view is not an instance of the given class.
    target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a64, "field 'rvDoll'", RecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.aml, "field 'tvOrderNo'", TextView.class);
    target.tvCatchTime = Utils.findRequiredViewAsType(source, R.id.afz, "field 'tvCatchTime'", TextView.class);
    target.tv_credits = Utils.findRequiredViewAsType(source, R.id.ahh, "field 'tv_credits'", TextView.class);
    target.credits_layout = Utils.findRequiredView(source, R.id.j_, "field 'credits_layout'");
    target.tvCurState = Utils.findRequiredViewAsType(source, R.id.ahj, "field 'tvCurState'", TextView.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.aq8, "field 'tvStatusTip'", TextView.class);
    // The description names both the field and the method, so a failed lookup says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.ala, "field 'tv_modify_addr' and method 'onViewClicked'");
    // castView checks the already found view against TextView before it is assigned to the field.
    target.tv_modify_addr = Utils.castView(view, R.id.ala, "field 'tv_modify_addr'", TextView.class);
    // Kept so the listener can be detached in unbind.
    tvModifyAddrView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted
    // re-enable, so two quick taps cause only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method, so onViewClicked must tell the sources
        // apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.state_coin = Utils.findRequiredViewAsType(source, R.id.aa5, "field 'state_coin'", ImageView.class);
    target.state_content = Utils.findRequiredViewAsType(source, R.id.aa6, "field 'state_content'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.ao0, "field 'tvRealName'", TextView.class);
    target.sa_layout = Utils.findRequiredView(source, R.id.a76, "field 'sa_layout'");
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.an3, "field 'tvPhoneNumber'", TextView.class);
    target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.ao4, "field 'tvReceiveAddr'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.aj1, "field 'tvFee'", TextView.class);
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.aem, "field 'tvAnnounce'", TextView.class);
    target.vAnnounce = Utils.findRequiredViewAsType(source, R.id.at4, "field 'vAnnounce'", ConstraintLayout.class);
    target.address_content = Utils.findRequiredViewAsType(source, R.id.bp, "field 'address_content'", TextView.class);
    target.ems_no = Utils.findRequiredViewAsType(source, R.id.l9, "field 'ems_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.j2, "field 'copy_ems_no' and method 'onViewClicked'");
    target.copy_ems_no = Utils.castView(view, R.id.j2, "field 'copy_ems_no'", TextView.class);
    copyEmsNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tracking_number = Utils.findRequiredView(source, R.id.adk, "field 'tracking_number'");
    target.address_time = Utils.findRequiredViewAsType(source, R.id.br, "field 'address_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bq, "field 'address_layout' and method 'onViewClicked'");
    // Assigned as a plain View with no cast, because the field type needs none.
    target.address_layout = view;
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.send_layout = Utils.findRequiredView(source, R.id.a83, "field 'send_layout'");
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.aps, "field 'tv_send_time'", TextView.class);
    target.tv_send_tip = Utils.findRequiredViewAsType(source, R.id.apt, "field 'tv_send_tip'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.w9, "field 'line'");
    target.express = Utils.findRequiredView(source, R.id.m6, "field 'express'");
    target.resubmit_layout = Utils.findRequiredView(source, R.id.a3z, "field 'resubmit_layout'");
    view = Utils.findRequiredView(source, R.id.j4, "field 'copy_resubmit_no' and method 'onViewClicked'");
    target.copy_resubmit_no = Utils.castView(view, R.id.j4, "field 'copy_resubmit_no'", TextView.class);
    copyResubmitNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resubmit = Utils.findRequiredViewAsType(source, R.id.a3y, "field 'resubmit'", TextView.class);
    target.resubmit_tag = Utils.findRequiredViewAsType(source, R.id.a40, "field 'resubmit_tag'", TextView.class);
    target.goto_logistics = Utils.findRequiredView(source, R.id.no, "field 'goto_logistics'");
    view = Utils.findRequiredView(source, R.id.apk, "field 'tv_see_original_order' and method 'onViewClicked'");
    target.tv_see_original_order = Utils.castView(view, R.id.apk, "field 'tv_see_original_order'", TextView.class);
    tvSeeOriginalOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al0, "field 'tv_logistics' and method 'onViewClicked'");
    target.tv_logistics = Utils.castView(view, R.id.al0, "field 'tv_logistics'", TextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.akp, "field 'tv_kefu' and method 'onViewClicked'");
    target.tv_kefu = Utils.castView(view, R.id.akp, "field 'tv_kefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cons_bottom = Utils.findRequiredViewAsType(source, R.id.i8, "field 'cons_bottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.aqc, "field 'tv_sure_addr' and method 'onViewClicked'");
    target.tv_sure_addr = Utils.castView(view, R.id.aqc, "field 'tv_sure_addr'", TextView.class);
    tvSureAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afr, "field 'tv_cancel_order' and method 'onViewClicked'");
    target.tv_cancel_order = Utils.castView(view, R.id.afr, "field 'tv_cancel_order'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ahz, "field 'tv_delete_order' and method 'onViewClicked'");
    target.tv_delete_order = Utils.castView(view, R.id.ahz, "field 'tv_delete_order'", TextView.class);
    tvDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.hk, "field 'clWelfare'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.v_, "field 'ivWelfare' and method 'onViewClicked'");
    target.ivWelfare = Utils.castView(view, R.id.v_, "field 'ivWelfare'", ImageView.class);
    ivWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpressDesc = Utils.findRequiredViewAsType(source, R.id.aj0, "field 'tvExpressDesc'", TextView.class);
    // The description has no field part, because only the click is bound for this id.
    view = Utils.findRequiredView(source, R.id.j3, "method 'onViewClicked'");
    j3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method, so the fields and listeners still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's views are released.
    CheckDollsActivity target = this.target;
    // A second unbind call fails here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes the check above catch every later call.
    this.target = null;

    // Nulling the target's fields stops the activity from holding views after unbinding.
    target.bnBack = null;
    target.rvDoll = null;
    target.tvOrderNo = null;
    target.tvCatchTime = null;
    target.tv_credits = null;
    target.credits_layout = null;
    target.tvCurState = null;
    target.tvStatusTip = null;
    target.tv_modify_addr = null;
    target.state_coin = null;
    target.state_content = null;
    target.tvRealName = null;
    target.sa_layout = null;
    target.tvPhoneNumber = null;
    target.tvReceiveAddr = null;
    target.tvFee = null;
    target.tvAnnounce = null;
    target.vAnnounce = null;
    target.address_content = null;
    target.ems_no = null;
    target.copy_ems_no = null;
    target.tracking_number = null;
    target.address_time = null;
    target.address_layout = null;
    target.send_layout = null;
    target.tv_send_time = null;
    target.tv_send_tip = null;
    target.line = null;
    target.express = null;
    target.resubmit_layout = null;
    target.copy_resubmit_no = null;
    target.resubmit = null;
    target.resubmit_tag = null;
    target.goto_logistics = null;
    target.tv_see_original_order = null;
    target.tv_logistics = null;
    target.tv_kefu = null;
    target.cons_bottom = null;
    target.tv_sure_addr = null;
    target.tv_cancel_order = null;
    target.tv_delete_order = null;
    target.clWelfare = null;
    target.ivWelfare = null;
    target.tvExpressDesc = null;

    // Each stored view has its listener removed, which drops the anonymous listener that refers to
    // target.
    tvModifyAddrView.setOnClickListener(null);
    tvModifyAddrView = null;
    copyEmsNoView.setOnClickListener(null);
    copyEmsNoView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    copyResubmitNoView.setOnClickListener(null);
    copyResubmitNoView = null;
    tvSeeOriginalOrderView.setOnClickListener(null);
    tvSeeOriginalOrderView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvSureAddrView.setOnClickListener(null);
    tvSureAddrView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvDeleteOrderView.setOnClickListener(null);
    tvDeleteOrderView = null;
    ivWelfareView.setOnClickListener(null);
    ivWelfareView = null;
    // Cleared like the others even though the target has no field for this view.
    j3View.setOnClickListener(null);
    j3View = null;
  }
}
