/*
 * Connects the order-submit screen's views to fields of a CommitOrderActivity and sends clicks on
 * seven of them to the activity's single onViewClicked method. The constructor looks up each view
 * by id under a source view, checks it against the field's type and assigns it. For the clickable
 * views it also keeps a private reference and attaches a listener. unbind clears the activity's
 * fields, detaches those listeners and forgets the activity. It may run only once per binding,
 * because a second call throws.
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
import com.talrera.view.AnnounceView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which stays non-null from construction until unbind; unbind uses null here
   * as the sign that clearing has already happened.
   */
  private CommitOrderActivity target;

  /**
   * Each view* field keeps one clickable view as a plain View, so that unbind can remove its
   * listener without going through the activity's typed field.
   */
  private View viewClAddress;

  private View viewBnCoupon;

  private View viewTvOrderCommitPostage;

  private View viewBnChooseExpress;

  private View viewSpBuyPostage;

  private View viewTvOrderCommit;

  private View viewIvSelectAll;

  @UiThread
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // Searches the whole window under the decor view, so the activity's layout must already be set
    // as its content before this runs, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    // Scratch reference that each clickable view passes through between lookup, cast, storage and
    // listener setup.
    View view;
    // Lookups run top to bottom. A missing id or a view of the wrong class throws an exception
    // built from the quoted description, which stops the constructor and leaves earlier fields
    // assigned.
    target.vAnnounce = Utils.findRequiredViewAsType(source, R.id.at4, "field 'vAnnounce'", AnnounceView.class);
    target.svBase = Utils.findRequiredViewAsType(source, R.id.aap, "field 'svBase'", ImageView.class);
    target.tvInputReceiveAddr = Utils.findRequiredViewAsType(source, R.id.ake, "field 'tvInputReceiveAddr'", TextView.class);
    target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.ao4, "field 'tvReceiveAddr'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.ao0, "field 'tvRealName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.an3, "field 'tvPhoneNumber'", TextView.class);
    // Finding and casting are separate steps here so the same View can be stored in the typed
    // field, kept for unbind and given a listener. The description names both the field and the
    // method, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.fz, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.fz, "field 'clAddress'", ConstraintLayout.class);
    viewClAddress = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // has run the re-enable posted by the first. A fast double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so the activity must branch on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a64, "field 'rvDoll'", RecyclerView.class);
    target.tvUseCoupon = Utils.findRequiredViewAsType(source, R.id.arn, "field 'tvUseCoupon'", TextView.class);
    target.tvLeftCoupon = Utils.findRequiredViewAsType(source, R.id.aks, "field 'tvLeftCoupon'", TextView.class);
    target.ivCouponCheck = Utils.findRequiredViewAsType(source, R.id.r6, "field 'ivCouponCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dc, "field 'bnCoupon' and method 'onViewClicked'");
    target.bnCoupon = Utils.castView(view, R.id.dc, "field 'bnCoupon'", ConstraintLayout.class);
    viewBnCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.aje, "field 'tvFreeCount'", TextView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.aj1, "field 'tvExpressFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.d9, "field 'bnChooseExpress' and method 'onViewClicked'");
    target.bnChooseExpress = Utils.castView(view, R.id.d9, "field 'bnChooseExpress'", ConstraintLayout.class);
    viewBnChooseExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amj, "field 'tvOrderCommitPostage' and method 'onViewClicked'");
    target.tvOrderCommitPostage = Utils.castView(view, R.id.amj, "field 'tvOrderCommitPostage'", ShapeText.class);
    viewTvOrderCommitPostage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a8y, "field 'spBuyPostage' and method 'onViewClicked'");
    target.spBuyPostage = Utils.castView(view, R.id.a8y, "field 'spBuyPostage'", ShapeView.class);
    viewSpBuyPostage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.ag9, "field 'tvCharge'", TextView.class);
    target.svTotal = Utils.findRequiredViewAsType(source, R.id.abc, "field 'svTotal'", ShapeView.class);
    target.tokenTotal = Utils.findRequiredViewAsType(source, R.id.ad8, "field 'tokenTotal'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.agy, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ami, "field 'tvOrderCommit' and method 'onViewClicked'");
    target.tvOrderCommit = Utils.castView(view, R.id.ami, "field 'tvOrderCommit'", ShapeText.class);
    viewTvOrderCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vExpressIndy = Utils.findRequiredViewAsType(source, R.id.ats, "field 'vExpressIndy'", ImageView.class);
    target.clHasAddress = Utils.findRequiredViewAsType(source, R.id.gs, "field 'clHasAddress'", ConstraintLayout.class);
    target.stLogistics = Utils.findRequiredViewAsType(source, R.id.a_h, "field 'stLogistics'", ShapeText.class);
    view = Utils.findRequiredView(source, R.id.ue, "field 'ivSelectAll' and method 'onViewClicked'");
    target.ivSelectAll = Utils.castView(view, R.id.ue, "field 'ivSelectAll'", ImageView.class);
    viewIvSelectAll = view;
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
    // The local copy lets the field be nulled first, so a later unbind call hits the null check
    // even though clearing goes on through the local reference.
    CommitOrderActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view hierarchy be collected while the activity object
    // itself may still be reachable.
    target.vAnnounce = null;
    target.svBase = null;
    target.tvInputReceiveAddr = null;
    target.tvReceiveAddr = null;
    target.tvRealName = null;
    target.tvPhoneNumber = null;
    target.clAddress = null;
    target.rvDoll = null;
    target.tvUseCoupon = null;
    target.tvLeftCoupon = null;
    target.ivCouponCheck = null;
    target.bnCoupon = null;
    target.tvFreeCount = null;
    target.tvExpressFee = null;
    target.bnChooseExpress = null;
    target.tvOrderCommitPostage = null;
    target.spBuyPostage = null;
    target.tvCharge = null;
    target.svTotal = null;
    target.tokenTotal = null;
    target.tvCount = null;
    target.tvOrderCommit = null;
    target.vExpressIndy = null;
    target.clHasAddress = null;
    target.stLogistics = null;
    target.ivSelectAll = null;

    // Each anonymous listener captures the final target, so removing it breaks the reference from
    // the view back to the activity.
    viewClAddress.setOnClickListener(null);
    viewClAddress = null;
    viewBnCoupon.setOnClickListener(null);
    viewBnCoupon = null;
    viewBnChooseExpress.setOnClickListener(null);
    viewBnChooseExpress = null;
    viewTvOrderCommitPostage.setOnClickListener(null);
    viewTvOrderCommitPostage = null;
    viewSpBuyPostage.setOnClickListener(null);
    viewSpBuyPostage = null;
    viewTvOrderCommit.setOnClickListener(null);
    viewTvOrderCommit = null;
    viewIvSelectAll.setOnClickListener(null);
    viewIvSelectAll = null;
  }
}
