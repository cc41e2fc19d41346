/*
 * Binds the ac_personal_info layout, whose root must be a ConstraintLayout, to nine typed child
 * references such as the ShadowLayout base, the CusImageView cvAvatar and the AutoToolbar toolbar.
 * Callers either inflate the layout, which passes the new root to bind, or call bind on a root
 * they already hold. bind resolves each child by ID in a fixed order and builds the binding only
 * once every one is found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class AcPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout base;

  @NonNull
  public final CusImageView cvAvatar;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTip;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickTip;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees each
   * field was checked for null.
   */
  private AcPersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowLayout base,
      @NonNull CusImageView cvAvatar, @NonNull ImageView ivJiantou, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvAvatar, @NonNull TextView tvId, @NonNull TextView tvIdTip,
      @NonNull TextView tvNick, @NonNull TextView tvNickTip) {
    this.rootView = rootView;
    this.base = base;
    this.cvAvatar = cvAvatar;
    this.ivJiantou = ivJiantou;
    this.toolbar = toolbar;
    this.tvAvatar = tvAvatar;
    this.tvId = tvId;
    this.tvIdTip = tvIdTip;
    this.tvNick = tvNick;
    this.tvNickTip = tvNickTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // width and height attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the ID. Its generic result is checked against ShadowLayout at this assignment, so a view
      // of another class throws ClassCastException here instead of returning null.
      ShadowLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_tip;
      TextView tvIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTip == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nick_tip;
      TextView tvNickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTip == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as a ClassCastException, not as a missing-view error.
      return new AcPersonalInfoBinding((ConstraintLayout) rootView, base, cvAvatar, ivJiantou,
          toolbar, tvAvatar, tvId, tvIdTip, tvNick, tvNickTip);
    }
    // getResourceName turns the int ID back into its package:type/entry string. For example, if
    // base through tv_id_tip resolve but tv_nick does not, id still holds R.id.tv_nick and the
    // message ends in id/tv_nick. The local shares its spelling with the block label, which Java
    // keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
