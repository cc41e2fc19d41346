/*
 * Wires BuyCoinFragment to its inflated layout. The constructor looks up twenty views by id into
 * the fragment's fields and attaches a debouncing click listener to six views, and unbind releases
 * all of it. Every listener forwards to the same target.onViewClicked(View), so the fragment must
 * tell the clicks apart by the View it is handed. The constructor runs on the UI thread after the
 * layout exists. The stored target also records whether unbinding has already happened.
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
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.ShapeText;

public class BuyCoinFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Null means the bindings are gone.
   */
  private BuyCoinFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, because unbind nulls the
   * fragment fields before it detaches each listener through these references.
   */
  private View viewExplain;

  private View viewBill;

  private View viewWelfare;

  private View viewWelfareButton;

  /**
   * Views q6 and rs have no field in the fragment, so these two references are unbind's only
   * handle for removing their listeners.
   */
  private View viewQ6;

  private View viewRs;

  @UiThread
  public BuyCoinFragment_ViewBinding(final BuyCoinFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field in that error.
    target.head = Utils.findRequiredView(source, R.id.nz, "field 'head'");
    target.spaceBottom = Utils.findRequiredViewAsType(source, R.id.a9_, "field 'spaceBottom'", Space.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.a92, "field 'space'", Space.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ad9, "field 'toolbar'", AutoToolbar.class);
    target.tvCoinTips = Utils.findRequiredViewAsType(source, R.id.agj, "field 'tvCoinTips'", TextView.class);
    View view;
    // For clickable fields the view is found once, cast to its declared type by castView,
    // remembered for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.rr, "field 'ivExplain' and method 'onViewClicked'");
    target.ivExplain = Utils.castView(view, R.id.rr, "field 'ivExplain'", ImageView.class);
    viewExplain = view;
    // DebouncingOnClickListener calls doClick only for taps it does not treat as repeats, which
    // shields onViewClicked from rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.q5, "field 'ivBill' and method 'onViewClicked'");
    target.ivBill = Utils.castView(view, R.id.q5, "field 'ivBill'", ImageView.class);
    viewBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.agf, "field 'tvCoin'", ComposeTextView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.a5t, "field 'rvCard'", RecyclerView.class);
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.a5s, "field 'rvBuy'", RecyclerView.class);
    target.rvAct = Utils.findRequiredViewAsType(source, R.id.a5m, "field 'rvAct'", RecyclerView.class);
    target.ctvCoin = Utils.findRequiredViewAsType(source, R.id.jd, "field 'ctvCoin'", ComposeTextView.class);
    target.innerToolbar = Utils.findRequiredViewAsType(source, R.id.ou, "field 'innerToolbar'", AutoToolbar.class);
    target.nestedSc = Utils.findRequiredViewAsType(source, R.id.a0m, "field 'nestedSc'", ObservableScrollView.class);
    target.vAnnounce = Utils.findRequiredViewAsType(source, R.id.at4, "field 'vAnnounce'", AnnounceView.class);
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.as3, "field 'tvWelfare'", TextView.class);
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.hk, "field 'clWelfare'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.v_, "field 'ivWelfare' and method 'onViewClicked'");
    target.ivWelfare = Utils.castView(view, R.id.v_, "field 'ivWelfare'", ImageView.class);
    viewWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWelfareBg = Utils.findRequiredView(source, R.id.va, "field 'ivWelfareBg'");
    view = Utils.findRequiredView(source, R.id.a_y, "field 'stWelfare' and method 'onViewClicked'");
    target.stWelfare = Utils.castView(view, R.id.a_y, "field 'stWelfare'", ShapeText.class);
    viewWelfareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, with no field, as the description string says in any lookup error.
    view = Utils.findRequiredView(source, R.id.q6, "method 'onViewClicked'");
    viewQ6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rs, "method 'onViewClicked'");
    viewRs = view;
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
    // Copying the target to a local and clearing the field before anything else makes a second
    // unbind throw instead of touching released views.
    BuyCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the bound views, so any later use of
    // them in the fragment sees null.
    target.head = null;
    target.spaceBottom = null;
    target.space = null;
    target.toolbar = null;
    target.tvCoinTips = null;
    target.ivExplain = null;
    target.ivBill = null;
    target.tvCoin = null;
    target.rvCard = null;
    target.rvBuy = null;
    target.rvAct = null;
    target.ctvCoin = null;
    target.innerToolbar = null;
    target.nestedSc = null;
    target.vAnnounce = null;
    target.tvWelfare = null;
    target.clWelfare = null;
    target.ivWelfare = null;
    target.ivWelfareBg = null;
    target.stWelfare = null;

    // Detaching the six listeners removes the anonymous listeners, and with them their captured
    // fragment reference, from the views.
    viewExplain.setOnClickListener(null);
    viewExplain = null;
    viewBill.setOnClickListener(null);
    viewBill = null;
    viewWelfare.setOnClickListener(null);
    viewWelfare = null;
    viewWelfareButton.setOnClickListener(null);
    viewWelfareButton = null;
    viewQ6.setOnClickListener(null);
    viewQ6 = null;
    viewRs.setOnClickListener(null);
    viewRs = null;
  }
}
