/*
 * Binds the dialog_success_fail_by_red layout, whose root is a PercentRelativeLayout, and exposes
 * fifteen child views as public final fields. Among them are two FrameAnimiImage views, a nested
 * PercentRelativeLayout, and several LinearLayout and RelativeLayout containers. The inflate
 * overloads create the tree and call bind, which resolves every id in turn and throws on the first
 * that is absent, so construction happens only once all fifteen are found. getRoot returns the
 * same PercentRelativeLayout that bind received, so callers get that type without casting.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.FrameAnimiImage;
import com.talrera.voicebroadcast.R;

public final class DialogSuccessFailByRedBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final LinearLayout bnAction;

  @NonNull
  public final TextView bnResult;

  /**
   * A separate PercentRelativeLayout found among the root's descendants; findChildViewById
   * searches from the root's children, so the root itself cannot satisfy this id.
   */
  @NonNull
  public final PercentRelativeLayout contentFrame;

  @NonNull
  public final LinearLayout creditFrame;

  @NonNull
  public final FrameAnimiImage ivAnim;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivResultTitle;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout moneyVg;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final FrameAnimiImage vAnimation;

  @NonNull
  public final LinearLayout vFrom;

  /**
   * Takes the root and fifteen views in the same order that bind looks them up; only bind calls
   * it.
   */
  private DialogSuccessFailByRedBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull LinearLayout bnAction, @NonNull TextView bnResult,
      @NonNull PercentRelativeLayout contentFrame, @NonNull LinearLayout creditFrame,
      @NonNull FrameAnimiImage ivAnim, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView ivResultTitle, @NonNull TextView money, @NonNull RelativeLayout moneyVg,
      @NonNull TextView tvAction, @NonNull TextView tvCredit, @NonNull TextView tvTimer,
      @NonNull FrameAnimiImage vAnimation, @NonNull LinearLayout vFrom) {
    this.rootView = rootView;
    this.bnAction = bnAction;
    this.bnResult = bnResult;
    this.contentFrame = contentFrame;
    this.creditFrame = creditFrame;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivResultTitle = ivResultTitle;
    this.money = money;
    this.moneyVg = moneyVg;
    this.tvAction = tvAction;
    this.tvCredit = tvCredit;
    this.tvTimer = tvTimer;
    this.vAnimation = vAnimation;
    this.vFrom = vFrom;
  }

  /**
   * The override narrows the return type to PercentRelativeLayout, which Java allows since that
   * class is a View.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessFailByRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout params unresolved until a
    // container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessFailByRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which is what bind must
    // receive for its cast to hold.
    View root = inflater.inflate(R.layout.dialog_success_fail_by_red, parent, false);
    // Callers passing true must also pass a parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessFailByRedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With fifteen sequential checks, only the first absent view is reported: if both iv_close and
    // tv_timer were missing, the exception would name iv_close and say nothing of tv_timer.
    missingId: {
      id = R.id.bn_action;
      LinearLayout bnAction = ViewBindings.findChildViewById(rootView, id);
      if (bnAction == null) {
        break missingId;
      }

      id = R.id.bn_result;
      TextView bnResult = ViewBindings.findChildViewById(rootView, id);
      if (bnResult == null) {
        break missingId;
      }

      id = R.id.content_frame;
      PercentRelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.credit_frame;
      LinearLayout creditFrame = ViewBindings.findChildViewById(rootView, id);
      if (creditFrame == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      FrameAnimiImage ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result_title;
      TextView ivResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTitle == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_vg;
      RelativeLayout moneyVg = ViewBindings.findChildViewById(rootView, id);
      if (moneyVg == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // vAnimation and ivAnim share the FrameAnimiImage type but are found by separate ids, so
      // each must exist under its own id.
      id = R.id.v_animation;
      FrameAnimiImage vAnimation = ViewBindings.findChildViewById(rootView, id);
      if (vAnimation == null) {
        break missingId;
      }

      id = R.id.v_from;
      LinearLayout vFrom = ViewBindings.findChildViewById(rootView, id);
      if (vFrom == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a PercentRelativeLayout; a different root
      // type throws ClassCastException here even when every child was found.
      return new DialogSuccessFailByRedBinding((PercentRelativeLayout) rootView, bnAction, bnResult,
          contentFrame, creditFrame, ivAnim, ivBg, ivClose, ivResultTitle, money, moneyVg, tvAction,
          tvCredit, tvTimer, vAnimation, vFrom);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
