/*
 * Binds the ac_exchange_search layout under a ConstraintLayout root: a search EditText with a
 * clear icon, two TagFlowLayout tag areas with their tip texts, a search-record container with a
 * delete-all icon, a RecyclerView and a toolbar. inflate produces the root and attaches it only
 * when asked, then hands it to bind. bind resolves all ten children in declaration order and
 * either returns a binding with every field set or throws, so a returned binding never holds a
 * null view. Each lookup searches the whole subtree below the root, so how the layout nests these
 * views does not matter here.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AcExchangeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchRecord;

  @NonNull
  public final EditText etSerarch;

  /**
   * flowlayout and flowlayoutHot are two separate TagFlowLayout views with distinct ids; bind
   * requires both, so a layout that drops either tag area fails to bind.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TagFlowLayout flowlayoutHot;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvHotTip;

  @NonNull
  public final TextView tvSearchRecordTip;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup
   * returned a view.
   */
  private AcExchangeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchRecord, @NonNull EditText etSerarch,
      @NonNull TagFlowLayout flowlayout, @NonNull TagFlowLayout flowlayoutHot,
      @NonNull ImageView ivClearContent, @NonNull ImageView ivDeleteAll,
      @NonNull RecyclerView rvContent, @NonNull AutoToolbar toolbar, @NonNull TextView tvHotTip,
      @NonNull TextView tvSearchRecordTip) {
    this.rootView = rootView;
    this.clSearchRecord = clSearchRecord;
    this.etSerarch = etSerarch;
    this.flowlayout = flowlayout;
    this.flowlayoutHot = flowlayoutHot;
    this.ivClearContent = ivClearContent;
    this.ivDeleteAll = ivDeleteAll;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvHotTip = tvHotTip;
    this.tvSearchRecordTip = tvSearchRecordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExchangeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes get no container to build
    // layout parameters from, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExchangeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false; attachToParent only decides whether
    // parent.addView is called, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ac_exchange_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExchangeSearchBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Ten lookups in field order; with both iv_delete_all and toolbar absent, the message names
    // iv_delete_all, since the break leaves at the first failure.
    missingId: {
      ConstraintLayout clSearchRecord = ViewBindings.findChildViewById(rootView, R.id.cl_search_record);
      if (clSearchRecord == null) {
        id = R.id.cl_search_record;
        break missingId;
      }

      EditText etSerarch = ViewBindings.findChildViewById(rootView, R.id.et_serarch);
      if (etSerarch == null) {
        id = R.id.et_serarch;
        break missingId;
      }

      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, R.id.flowlayout);
      if (flowlayout == null) {
        id = R.id.flowlayout;
        break missingId;
      }

      TagFlowLayout flowlayoutHot = ViewBindings.findChildViewById(rootView, R.id.flowlayout_hot);
      if (flowlayoutHot == null) {
        id = R.id.flowlayout_hot;
        break missingId;
      }

      ImageView ivClearContent = ViewBindings.findChildViewById(rootView, R.id.iv_clear_content);
      if (ivClearContent == null) {
        id = R.id.iv_clear_content;
        break missingId;
      }

      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, R.id.iv_delete_all);
      if (ivDeleteAll == null) {
        id = R.id.iv_delete_all;
        break missingId;
      }

      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvHotTip = ViewBindings.findChildViewById(rootView, R.id.tv_hot_tip);
      if (tvHotTip == null) {
        id = R.id.tv_hot_tip;
        break missingId;
      }

      TextView tvSearchRecordTip = ViewBindings.findChildViewById(rootView, R.id.tv_search_record_tip);
      if (tvSearchRecordTip == null) {
        id = R.id.tv_search_record_tip;
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, otherwise ClassCastException is
      // thrown even though all ten children were found.
      return new AcExchangeSearchBinding((ConstraintLayout) rootView, clSearchRecord, etSerarch,
          flowlayout, flowlayoutHot, ivClearContent, ivDeleteAll, rvContent, toolbar, tvHotTip,
          tvSearchRecordTip);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends in something like id/et_serarch rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
