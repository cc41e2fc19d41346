/*
 * Binds the dialog_participant_pay layout to typed view references so callers reach its children
 * through fields instead of repeated id lookups. Creation runs through inflate, which builds the
 * view tree from the layout resource, and then bind, which looks up each required child by id and
 * passes them all to the private constructor. bind stops at the first child it cannot find and
 * throws a NullPointerException naming that id, so any instance that is returned holds a non-null
 * reference in every field. The fields are final and set once, so the binding holds no state
 * beyond the views of one inflated tree.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * Each public field is a child view found in bind; the root itself stays private and is reached
 * through getRoot, which the ViewBinding interface requires.
 */
public final class DialogParticipantPayBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept with the ConstraintLayout type given by the cast
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAliPay and btnWxPay are plain ImageView references; no listener is attached in this class,
   * so click handling belongs to whatever code holds the binding.
   */
  @NonNull
  public final ImageView btnAliPay;

  @NonNull
  public final ImageView btnWxPay;

  /**
   * consButton through consRoot are ConstraintLayout children bound by id like the rest; none of
   * them is the root, which gets its type from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout consButton;

  @NonNull
  public final ConstraintLayout consNotice;

  @NonNull
  public final ConstraintLayout consNoticeButton;

  @NonNull
  public final ConstraintLayout consRechargeInfo;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final ImageView ivNoticeTopBg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * line and spaceAli are Space views, yet they are required like every other field, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Space line;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final Space spaceAli;

  @NonNull
  public final TextView title;

  /**
   * findChildViewById is generic, so the declared type here decides the cast made at the
   * assignment in bind; a layout entry of another class fails there with a ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public final ComposeTextView tvAwardName;

  @NonNull
  public final ComposeTextView tvBasisValue;

  @NonNull
  public final ShapeText tvCancelEnter;

  @NonNull
  public final ShapeText tvCreateRoom;

  @NonNull
  public final ShapeText tvPayEnterRoom;

  @NonNull
  public final TextView tvRechargeExtra;

  @NonNull
  public final TextView tvRechargePrice;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final ComposeTextView tvRegisterValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * vMore is typed as a TextView; its type comes from the declaration and the matching lookup in
   * bind, not from its prefix.
   */
  @NonNull
  public final TextView vMore;

  @NonNull
  public final com.talrera.view.ShapeView viewBg;

  @NonNull
  public final com.talrera.view.ShapeView viewNoticeBg;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly, because many arguments share a type and a swapped pair would still compile.
   */
  private DialogParticipantPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAliPay, @NonNull ImageView btnWxPay,
      @NonNull ConstraintLayout consButton, @NonNull ConstraintLayout consNotice,
      @NonNull ConstraintLayout consNoticeButton, @NonNull ConstraintLayout consRechargeInfo,
      @NonNull ConstraintLayout consRoot, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoticeClose, @NonNull ImageView ivNoticeTopBg,
      @NonNull ImageView ivReduce, @NonNull ImageView ivTopBg, @NonNull Space line,
      @NonNull TextView noticeTitle, @NonNull Space spaceAli, @NonNull TextView title,
      @NonNull ComposeTextView tvAwardName, @NonNull ComposeTextView tvBasisValue,
      @NonNull ShapeText tvCancelEnter, @NonNull ShapeText tvCreateRoom,
      @NonNull ShapeText tvPayEnterRoom, @NonNull TextView tvRechargeExtra,
      @NonNull TextView tvRechargePrice, @NonNull TextView tvRechargeTip,
      @NonNull TextView tvRecomend, @NonNull ComposeTextView tvRegisterValue,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView vMore,
      @NonNull com.talrera.view.ShapeView viewBg,
      @NonNull com.talrera.view.ShapeView viewNoticeBg) {
    // Only assignments happen here; no view is touched, so construction itself cannot fail once
    // bind has found everything.
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnWxPay = btnWxPay;
    this.consButton = consButton;
    this.consNotice = consNotice;
    this.consNoticeButton = consNoticeButton;
    this.consRechargeInfo = consRechargeInfo;
    this.consRoot = consRoot;
    this.ivClose = ivClose;
    this.ivNoticeClose = ivNoticeClose;
    this.ivNoticeTopBg = ivNoticeTopBg;
    this.ivReduce = ivReduce;
    this.ivTopBg = ivTopBg;
    this.line = line;
    this.noticeTitle = noticeTitle;
    this.spaceAli = spaceAli;
    this.title = title;
    this.tvAwardName = tvAwardName;
    this.tvBasisValue = tvBasisValue;
    this.tvCancelEnter = tvCancelEnter;
    this.tvCreateRoom = tvCreateRoom;
    this.tvPayEnterRoom = tvPayEnterRoom;
    this.tvRechargeExtra = tvRechargeExtra;
    this.tvRechargePrice = tvRechargePrice;
    this.tvRechargeTip = tvRechargeTip;
    this.tvRecomend = tvRecomend;
    this.tvRegisterValue = tvRegisterValue;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.vMore = vMore;
    this.viewBg = viewBg;
    this.viewNoticeBg = viewNoticeBg;
  }

  /**
   * Returns the top view of the tree, the one a caller hands to a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static DialogParticipantPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParticipantPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false; parent is still passed so the inflater can build layout
    // params for the root from it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_participant_pay, parent, false);
    // Attaching after inflation means bind receives the layout's own root rather than the parent,
    // which matters because bind casts that view to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; the argument must be a ConstraintLayout whose tree
   * holds every id looked up below.
   */
  @NonNull
  public static DialogParticipantPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed check breaks out of this labeled block and skips the constructor call; the
    // block's last statement returns, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.btn_ali_pay;
      ImageView btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found. Example: if btn_ali_pay exists but btn_wx_pay does not, id equals R.id.btn_wx_pay
      // when this check breaks, and later lookups are never tried.
      id = R.id.btn_wx_pay;
      ImageView btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.cons_button;
      ConstraintLayout consButton = ViewBindings.findChildViewById(rootView, id);
      if (consButton == null) {
        break missingId;
      }

      id = R.id.cons_notice;
      ConstraintLayout consNotice = ViewBindings.findChildViewById(rootView, id);
      if (consNotice == null) {
        break missingId;
      }

      id = R.id.cons_notice_button;
      ConstraintLayout consNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (consNoticeButton == null) {
        break missingId;
      }

      id = R.id.cons_recharge_info;
      ConstraintLayout consRechargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (consRechargeInfo == null) {
        break missingId;
      }

      id = R.id.cons_root;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.iv_notice_top_bg;
      ImageView ivNoticeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTopBg == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.line;
      Space line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.space_ali;
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      ComposeTextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_basis_value;
      ComposeTextView tvBasisValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasisValue == null) {
        break missingId;
      }

      id = R.id.tv_cancel_enter;
      ShapeText tvCancelEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelEnter == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      ShapeText tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_pay_enter_room;
      ShapeText tvPayEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvPayEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_recharge_extra;
      TextView tvRechargeExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeExtra == null) {
        break missingId;
      }

      id = R.id.tv_recharge_price;
      TextView tvRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.tv_register_value;
      ComposeTextView tvRegisterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.view_bg;
      com.talrera.view.ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_notice_bg;
      com.talrera.view.ShapeView viewNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeBg == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new DialogParticipantPayBinding((ConstraintLayout) rootView, btnAliPay, btnWxPay,
          consButton, consNotice, consNoticeButton, consRechargeInfo, consRoot, ivClose,
          ivNoticeClose, ivNoticeTopBg, ivReduce, ivTopBg, line, noticeTitle, spaceAli, title,
          tvAwardName, tvBasisValue, tvCancelEnter, tvCreateRoom, tvPayEnterRoom, tvRechargeExtra,
          tvRechargePrice, tvRechargeTip, tvRecomend, tvRegisterValue, tvTip, tvTip2, vMore, viewBg,
          viewNoticeBg);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a missing view
    // must catch that type; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
