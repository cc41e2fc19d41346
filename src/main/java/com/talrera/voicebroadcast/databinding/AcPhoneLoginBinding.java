/*
 * Holds typed references to the eleven named child views of the ac_phone_login layout, so callers
 * reach each view through a field instead of looking it up by ID. Either inflate overload inflates
 * the layout and hands the new root to bind. bind finds every view in a fixed order and only then
 * calls the private constructor. If any view is absent, bind throws a NullPointerException naming
 * the missing ID. getRoot returns the layout's root, typed as ConstraintLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

/**
 * 电话登录
 */
public final class AcPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View base;

  @NonNull
  public final TextView bnSkip;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view. Each
   * public field is therefore non-null and is set once here.
   */
  private AcPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull TextView bnSkip, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivCode, @NonNull ImageView ivPhone, @NonNull Space space,
      @NonNull TextView title, @NonNull TextView tvAgreement, @NonNull TextView tvCode,
      @NonNull TextView tvLogin) {
    this.root = rootView;
    this.base = base;
    this.bnSkip = bnSkip;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCode = ivCode;
    this.ivPhone = ivPhone;
    this.space = space;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from the root's layout_
    // attributes, and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built; attaching is done separately below.
    // Passing true here would make the inflater return the parent rather than the inflated root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.ac_phone_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or a NullPointerException is thrown
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.bn_skip;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another type under bn_skip throws ClassCastException here rather than returning null.
      TextView bnSkip = ViewBindings.findChildViewById(rootView, id);
      if (bnSkip == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new AcPhoneLoginBinding((ConstraintLayout) rootView, base, bnSkip, etCode, etPhone,
          ivCode, ivPhone, space, title, tvAgreement, tvCode, tvLogin);
    }
    // id still holds the last ID tried. For example, if base and bn_skip are found but et_code is
    // missing, id is R.id.et_code, and getResourceName turns it into a "package:id/et_code" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
