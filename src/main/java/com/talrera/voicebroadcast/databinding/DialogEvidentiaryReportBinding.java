/*
 * Binds the dialog_evidentiary_report layout to sixteen typed view fields plus its root. inflate
 * creates the view tree from the layout resource and passes its root to bind. bind resolves each
 * child by id in a fixed order and builds the binding through the private constructor only when
 * all sixteen are found. A layout missing any listed id makes bind throw rather than return a
 * partly filled binding, and the final public fields let callers read the views but not replace
 * them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogEvidentiaryReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout; it is the same
   * object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final ShapeText tvButton;

  @NonNull
  public final ShapeText tvButtonJinyin;

  @NonNull
  public final TextView tvButtonJubao;

  @NonNull
  public final ShapeText tvButtonPingbiXiaoxi;

  @NonNull
  public final ShapeText tvButtonPingbiYuyin;

  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the view tree.
   */
  private DialogEvidentiaryReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cons1, @NonNull ConstraintLayout cons2,
      @NonNull ShapeableImageView ivAvatar1, @NonNull ShapeableImageView ivAvatar2,
      @NonNull ImageView ivClose1, @NonNull ImageView ivClose2, @NonNull RecyclerView rvData,
      @NonNull TextView title, @NonNull ImageView titleBg, @NonNull ShapeText tvButton,
      @NonNull ShapeText tvButtonJinyin, @NonNull TextView tvButtonJubao,
      @NonNull ShapeText tvButtonPingbiXiaoxi, @NonNull ShapeText tvButtonPingbiYuyin,
      @NonNull TextView tvNick1, @NonNull TextView tvNick2) {
    this.rootView = rootView;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.rvData = rvData;
    this.title = title;
    this.titleBg = titleBg;
    this.tvButton = tvButton;
    this.tvButtonJinyin = tvButtonJinyin;
    this.tvButtonJubao = tvButtonJubao;
    this.tvButtonPingbiXiaoxi = tvButtonPingbiXiaoxi;
    this.tvButtonPingbiYuyin = tvButtonPingbiYuyin;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvidentiaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvidentiaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, then added to parent when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_evidentiary_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvidentiaryReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out with id naming
    // the view that was not found. Views later in the sequence are not checked once one is
    // missing.
    missingId: {
      id = R.id.cons_1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.cons_2;
      ConstraintLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      ShapeableImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_close_1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_close_2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view with this id that is not a
      // TextView would throw ClassCastException here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeText tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_button_jinyin;
      ShapeText tvButtonJinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonJinyin == null) {
        break missingId;
      }

      id = R.id.tv_button_jubao;
      TextView tvButtonJubao = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonJubao == null) {
        break missingId;
      }

      id = R.id.tv_button_pingbi_xiaoxi;
      ShapeText tvButtonPingbiXiaoxi = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPingbiXiaoxi == null) {
        break missingId;
      }

      id = R.id.tv_button_pingbi_yuyin;
      ShapeText tvButtonPingbiYuyin = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPingbiYuyin == null) {
        break missingId;
      }

      id = R.id.tv_nick1;
      TextView tvNick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick1 == null) {
        break missingId;
      }

      id = R.id.tv_nick2;
      TextView tvNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNick2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogEvidentiaryReportBinding((ConstraintLayout) rootView, cons1, cons2, ivAvatar1,
          ivAvatar2, ivClose1, ivClose2, rvData, title, titleBg, tvButton, tvButtonJinyin,
          tvButtonJubao, tvButtonPingbiXiaoxi, tvButtonPingbiYuyin, tvNick1, tvNick2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
