/*
 * Holds direct references to the views of the ac_wawa_detail layout so callers can reach them
 * without repeated lookups. The two inflate methods build the view tree from
 * R.layout.ac_wawa_detail and pass it to bind. bind can also be called on a tree inflated
 * elsewhere. It finds each required child by id in a fixed order and only then calls the private
 * constructor. If any of the twenty-six ids is absent, bind throws rather than returning a partly
 * filled binding, so every public field of a returned instance is non-null. The fields are final
 * and set once, so if a child is later replaced in the tree, its field still points to the old
 * view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AcWawaDetailBinding implements ViewBinding {
  /**
   * The layout's root, typed as ConstraintLayout because bind casts the root to that class; it is
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned only by the constructor, so it is exactly the view bind
   * found under the matching id, for example R.id.base_wawa for baseWawa.
   */
  @NonNull
  public final View base;

  @NonNull
  public final RoundedImageView baseWawa;

  @NonNull
  public final ShapeText bnCredit;

  @NonNull
  public final ConstraintLayout clCatch;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clExpire;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final RoundedImageView ivWawa;

  @NonNull
  public final TextView labelCredit;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBase;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceHead;

  @NonNull
  public final TextView tvCreditNo;

  @NonNull
  public final TextView tvCreditTips;

  @NonNull
  public final TextView tvGrabTime;

  @NonNull
  public final TextView tvScrapDesc;

  @NonNull
  public final TextView tvScrapDescText;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ShapeText tvSubmit;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final TextView tvWawaName;

  @NonNull
  public final TextView tvWawaNo;

  @NonNull
  public final TextView tvWawaState;

  /**
   * Private so that instances come only from bind, which guarantees that none of the twenty-seven
   * arguments is null; the arguments arrive in the same order bind looked them up.
   */
  private AcWawaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull RoundedImageView baseWawa, @NonNull ShapeText bnCredit,
      @NonNull ConstraintLayout clCatch, @NonNull ConstraintLayout clDesc,
      @NonNull ConstraintLayout clExpire, @NonNull ConstraintLayout clPoint,
      @NonNull ConstraintLayout clState, @NonNull RoundedImageView ivWawa,
      @NonNull TextView labelCredit, @NonNull Space space, @NonNull Space spaceBase,
      @NonNull Space spaceBottom, @NonNull Space spaceHead, @NonNull TextView tvCreditNo,
      @NonNull TextView tvCreditTips, @NonNull TextView tvGrabTime, @NonNull TextView tvScrapDesc,
      @NonNull TextView tvScrapDescText, @NonNull TextView tvShare, @NonNull ShapeText tvSubmit,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeShow, @NonNull TextView tvWawaName,
      @NonNull TextView tvWawaNo, @NonNull TextView tvWawaState) {
    this.rootView = rootView;
    this.base = base;
    this.baseWawa = baseWawa;
    this.bnCredit = bnCredit;
    this.clCatch = clCatch;
    this.clDesc = clDesc;
    this.clExpire = clExpire;
    this.clPoint = clPoint;
    this.clState = clState;
    this.ivWawa = ivWawa;
    this.labelCredit = labelCredit;
    this.space = space;
    this.spaceBase = spaceBase;
    this.spaceBottom = spaceBottom;
    this.spaceHead = spaceHead;
    this.tvCreditNo = tvCreditNo;
    this.tvCreditTips = tvCreditTips;
    this.tvGrabTime = tvGrabTime;
    this.tvScrapDesc = tvScrapDesc;
    this.tvScrapDescText = tvScrapDescText;
    this.tvShare = tvShare;
    this.tvSubmit = tvSubmit;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeShow = tvTimeShow;
    this.tvWawaName = tvWawaName;
    this.tvWawaNo = tvWawaNo;
    this.tvWawaState = tvWawaState;
  }

  /**
   * Returns the root passed to bind, so after inflate it is the freshly inflated layout root
   * rather than any parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with no parent, the inflater has no container from
   * which to build layout params for the root view.
   */
  @NonNull
  public static AcWawaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is always passed to the inflater as false, because with true the inflater
   * returns the parent and bind would then search the wrong tree; a given parent still supplies
   * layout params for the root.
   */
  @NonNull
  public static AcWawaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_wawa_detail, parent, false);
    // Attachment is done by hand after inflation; attachToParent true with a null parent throws a
    // NullPointerException here before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view, so with several ids absent only the first in this order is
   * reported. findChildViewById searches below rootView, not rootView itself, and returns null
   * when rootView is not a ViewGroup; in that case base is the id reported.
   */
  @NonNull
  public static AcWawaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below with id still
    // holding the failed id; reaching the return means all twenty-six lookups succeeded.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.base_wawa;
      RoundedImageView baseWawa = ViewBindings.findChildViewById(rootView, id);
      if (baseWawa == null) {
        break missingId;
      }

      id = R.id.bn_credit;
      ShapeText bnCredit = ViewBindings.findChildViewById(rootView, id);
      if (bnCredit == null) {
        break missingId;
      }

      id = R.id.cl_catch;
      ConstraintLayout clCatch = ViewBindings.findChildViewById(rootView, id);
      if (clCatch == null) {
        break missingId;
      }

      id = R.id.cl_desc;
      ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.cl_expire;
      ConstraintLayout clExpire = ViewBindings.findChildViewById(rootView, id);
      if (clExpire == null) {
        break missingId;
      }

      id = R.id.cl_point;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the local variable's type, so a view of a
      // different class under this id fails here with ClassCastException, not with the
      // missing-view message.
      id = R.id.iv_wawa;
      RoundedImageView ivWawa = ViewBindings.findChildViewById(rootView, id);
      if (ivWawa == null) {
        break missingId;
      }

      id = R.id.label_credit;
      TextView labelCredit = ViewBindings.findChildViewById(rootView, id);
      if (labelCredit == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_base;
      Space spaceBase = ViewBindings.findChildViewById(rootView, id);
      if (spaceBase == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_head;
      Space spaceHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceHead == null) {
        break missingId;
      }

      id = R.id.tv_credit_no;
      TextView tvCreditNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNo == null) {
        break missingId;
      }

      id = R.id.tv_credit_tips;
      TextView tvCreditTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTips == null) {
        break missingId;
      }

      id = R.id.tv_grab_time;
      TextView tvGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTime == null) {
        break missingId;
      }

      id = R.id.tv_scrap_desc;
      TextView tvScrapDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapDesc == null) {
        break missingId;
      }

      id = R.id.tv_scrap_desc_text;
      TextView tvScrapDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapDescText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeText tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_show;
      TextView tvTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_wawa_name;
      TextView tvWawaName = ViewBindings.findChildViewById(rootView, id);
      if (tvWawaName == null) {
        break missingId;
      }

      id = R.id.tv_wawa_no;
      TextView tvWawaNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWawaNo == null) {
        break missingId;
      }

      id = R.id.tv_wawa_state;
      TextView tvWawaState = ViewBindings.findChildViewById(rootView, id);
      if (tvWawaState == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new AcWawaDetailBinding((ConstraintLayout) rootView, base, baseWawa, bnCredit,
          clCatch, clDesc, clExpire, clPoint, clState, ivWawa, labelCredit, space, spaceBase,
          spaceBottom, spaceHead, tvCreditNo, tvCreditTips, tvGrabTime, tvScrapDesc, tvScrapDescText,
          tvShare, tvSubmit, tvTimeEnd, tvTimeShow, tvWawaName, tvWawaNo, tvWawaState);
    }
    // getResourceName gives the package-qualified name, so a missing tv_share yields a message
    // ending in id/tv_share, naming the layout entry bind expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
