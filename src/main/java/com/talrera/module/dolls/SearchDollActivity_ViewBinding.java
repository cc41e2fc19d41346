/*
 * Connects the activity's view fields to views found by id in its layout, and routes clicks on the
 * search field to onViewClicked. Each required lookup fails with the field name in its message if
 * the view is missing or of the wrong type. The search field's view is kept so unbind can remove
 * its listener; unbind nulls every field and throws if called a second time.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchDollActivity_ViewBinding implements Unbinder {
  private SearchDollActivity target;

  private View searchInputView;

  @UiThread
  public SearchDollActivity_ViewBinding(SearchDollActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDollActivity_ViewBinding(final SearchDollActivity target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.afp, "field 'tvCancel'", TextView.class);
    target.ivSearchTip = Utils.findRequiredViewAsType(source, R.id.ub, "field 'ivSearchTip'", ImageView.class);
    target.iv_clear_content = Utils.findRequiredViewAsType(source, R.id.qk, "field 'iv_clear_content'", ImageView.class);
    target.tvSearchLabel = Utils.findRequiredViewAsType(source, R.id.ap_, "field 'tvSearchLabel'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.m1, "field 'etSerarch' and method 'onViewClicked'");
    target.etSerarch = Utils.castView(view, R.id.m1, "field 'etSerarch'", EditText.class);
    // Kept only so unbind can detach the click listener.
    searchInputView = view;
    // The debouncing listener in ButterKnife ignores a click that arrives too soon after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchTitle = Utils.findRequiredViewAsType(source, R.id.a56, "field 'rlSearchTitle'", RelativeLayout.class);
    target.rvSearchContent = Utils.findRequiredViewAsType(source, R.id.a6u, "field 'rvSearchContent'", RecyclerView.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.a6p, "field 'rvRecommendList'", RecyclerView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.a6d, "field 'rvLabel'", RecyclerView.class);
    target.tvSearchRecordTip = Utils.findRequiredViewAsType(source, R.id.apb, "field 'tvSearchRecordTip'", TextView.class);
    target.llSearchChoice = Utils.findRequiredViewAsType(source, R.id.xo, "field 'llSearchChoice'", LinearLayout.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.ms, "field 'flowlayout'", TagFlowLayout.class);
    target.iv_delete_all = Utils.findRequiredViewAsType(source, R.id.rd, "field 'iv_delete_all'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDollActivity target = this.target;
    // target is nulled on the first call, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.ivSearchTip = null;
    target.iv_clear_content = null;
    target.tvSearchLabel = null;
    target.etSerarch = null;
    target.rlSearchTitle = null;
    target.rvSearchContent = null;
    target.rvRecommendList = null;
    target.rvLabel = null;
    target.tvSearchRecordTip = null;
    target.llSearchChoice = null;
    target.flowlayout = null;
    target.iv_delete_all = null;

    // Removes the field's click listener so the view no longer holds the activity through it.
    searchInputView.setOnClickListener(null);
    searchInputView = null;
  }
}
