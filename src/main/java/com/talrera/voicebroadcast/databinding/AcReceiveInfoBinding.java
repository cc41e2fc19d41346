/*
 * Binds the nineteen named child views of the ac_receive_info layout to typed, final public
 * fields. Inflation goes through inflate, which hands the new root to bind. bind looks each view
 * up in a fixed order under the root and builds the instance only when all nineteen are present.
 * On the first absent ID it throws a NullPointerException with that ID's resource name, so a
 * partly built binding never exists. The declared field types, including SwitchCompat and
 * AutoToolbar, must match the classes the layout uses for those IDs.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

/**
 * 收货信息
 */
public final class AcReceiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View base;

  @NonNull
  public final View base2;

  /**
   * Declared as appcompat's SwitchCompat, so the layout's bn_default view must be that class or a
   * subclass.
   */
  @NonNull
  public final SwitchCompat bnDefault;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final Space space;

  /**
   * Typed as AutoToolbar, so the view with the toolbar ID must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDefault2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectAddr;

  /**
   * The parameter order matches both the lookup order in bind and the call that builds the
   * instance. Adding or removing a view means changing the field, this constructor, its lookup and
   * that call together.
   */
  private AcReceiveInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull View base2, @NonNull SwitchCompat bnDefault, @NonNull EditText etAddr,
      @NonNull EditText etConsignee, @NonNull EditText etPhone, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull Space space, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvArea, @NonNull TextView tvCommit, @NonNull TextView tvConsignee,
      @NonNull TextView tvDefault, @NonNull TextView tvDefault2, @NonNull TextView tvDetail,
      @NonNull TextView tvPhone, @NonNull TextView tvSelectAddr) {
    this.root = rootView;
    this.base = base;
    this.base2 = base2;
    this.bnDefault = bnDefault;
    this.etAddr = etAddr;
    this.etConsignee = etConsignee;
    this.etPhone = etPhone;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.space = space;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCommit = tvCommit;
    this.tvConsignee = tvConsignee;
    this.tvDefault = tvDefault;
    this.tvDefault2 = tvDefault2;
    this.tvDetail = tvDetail;
    this.tvPhone = tvPhone;
    this.tvSelectAddr = tvSelectAddr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcReceiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReceiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the inflated root itself; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.ac_receive_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReceiveInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Only the first missing view is reported. For example, if both line2 and tv_phone are
      // absent, the search stops at line2 and the message names line2, so tv_phone is never
      // checked.
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.base2;
      View base2 = ViewBindings.findChildViewById(rootView, id);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.bn_default;
      // The generic lookup is cast to SwitchCompat at this assignment; a different widget under
      // bn_default throws ClassCastException instead of the missing-view error.
      SwitchCompat bnDefault = ViewBindings.findChildViewById(rootView, id);
      if (bnDefault == null) {
        break missingId;
      }

      id = R.id.et_addr;
      EditText etAddr = ViewBindings.findChildViewById(rootView, id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      // R.id.et_phone is an app-wide constant also used by other layouts. The lookup is confined
      // to rootView's subtree, so it finds this layout's field. If two descendants share the ID,
      // the first one found wins.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_default2;
      TextView tvDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault2 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_addr;
      TextView tvSelectAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddr == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed. The arguments follow the
      // constructor's order.
      return new AcReceiveInfoBinding((ConstraintLayout) rootView, base, base2, bnDefault, etAddr,
          etConsignee, etPhone, line, line2, line3, space, toolbar, tvArea, tvCommit, tvConsignee,
          tvDefault, tvDefault2, tvDetail, tvPhone, tvSelectAddr);
    }
    // id holds the ID of the lookup that broke out. getResourceName maps it to its
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
