/*
 * Gives typed access to the views of the act_appeal layout: buttons, an EditText, a RecyclerView,
 * image views, three nested ConstraintLayouts and many TextViews. inflate creates the view tree
 * from the layout and hands its root to bind. bind searches the root's children for each required
 * ID in a fixed order. Only when every ID resolves does it call the private constructor, which
 * stores the views in public final fields. getRoot returns the same root object, so callers attach
 * it and use the fields without further lookups. A failed lookup ends bind with an exception that
 * names the first unresolved ID.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ActAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnCommit;

  @NonNull
  public final TextView bnProblem;

  @NonNull
  public final ImageView bnRecord;

  @NonNull
  public final CusImageView civVideo;

  /**
   * One of three nested ConstraintLayouts, together with contentFrame and vEmpty. Each comes from
   * its own lookup among the root's children, so none of them is the root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final TextView editTip;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final ImageView ivVideoDel;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final RecyclerView rvReason;

  /**
   * Typed as androidx.legacy.widget.Space. If the view at sp_video is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final Space spVideo;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvAppealTip1;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ShapeText tvReason;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final ConstraintLayout vEmpty;

  /**
   * Held as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vTop;

  /**
   * Parameters follow the same order as the lookups in bind. Many share a type such as TextView or
   * ImageView, so swapping two of them still compiles but stores the wrong view in a field.
   */
  private ActAppealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnCommit,
      @NonNull TextView bnProblem, @NonNull ImageView bnRecord, @NonNull CusImageView civVideo,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout contentFrame,
      @NonNull TextView editTip, @NonNull ImageView emptyImg, @NonNull EditText etReason,
      @NonNull CusImageView ivDoll, @NonNull ImageView ivVideoDel, @NonNull ImageView ivVideoPlay,
      @NonNull RecyclerView rvReason, @NonNull Space spVideo, @NonNull TextView textView3,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvAppealTip1, @NonNull TextView tvDoll,
      @NonNull TextView tvEmpty, @NonNull TextView tvInfo, @NonNull ShapeText tvReason,
      @NonNull TextView tvStatusInfo, @NonNull TextView tvVideoTip,
      @NonNull ConstraintLayout vEmpty, @NonNull View vTop) {
    this.rootView = rootView;
    this.bnCommit = bnCommit;
    this.bnProblem = bnProblem;
    this.bnRecord = bnRecord;
    this.civVideo = civVideo;
    this.cl = cl;
    this.contentFrame = contentFrame;
    this.editTip = editTip;
    this.emptyImg = emptyImg;
    this.etReason = etReason;
    this.ivDoll = ivDoll;
    this.ivVideoDel = ivVideoDel;
    this.ivVideoPlay = ivVideoPlay;
    this.rvReason = rvReason;
    this.spVideo = spVideo;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvAppealTip1 = tvAppealTip1;
    this.tvDoll = tvDoll;
    this.tvEmpty = tvEmpty;
    this.tvInfo = tvInfo;
    this.tvReason = tvReason;
    this.tvStatusInfo = tvStatusInfo;
    this.tvVideoTip = tvVideoTip;
    this.vEmpty = vEmpty;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build LayoutParams for the root from;
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is only used to build matching LayoutParams, and
    // attaching is done by addView afterwards. attachToParent may be true only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.act_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAppealBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView. If rootView is not a
    // ViewGroup, every lookup returns null, so the first check fails and the exception names
    // bn_commit. Later views are reported only when every earlier view resolved.
    missingId: {
      id = R.id.bn_commit;
      TextView bnCommit = ViewBindings.findChildViewById(rootView, id);
      if (bnCommit == null) {
        break missingId;
      }

      id = R.id.bn_problem;
      TextView bnProblem = ViewBindings.findChildViewById(rootView, id);
      if (bnProblem == null) {
        break missingId;
      }

      id = R.id.bn_record;
      ImageView bnRecord = ViewBindings.findChildViewById(rootView, id);
      if (bnRecord == null) {
        break missingId;
      }

      id = R.id.civ_video;
      CusImageView civVideo = ViewBindings.findChildViewById(rootView, id);
      if (civVideo == null) {
        break missingId;
      }

      // Finding a nested layout does not change where later lookups start. They still search from
      // rootView, so views placed inside cl are found as well.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.content_frame;
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.edit_tip;
      TextView editTip = ViewBindings.findChildViewById(rootView, id);
      if (editTip == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.iv_video_del;
      ImageView ivVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDel == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.sp_video;
      Space spVideo = ViewBindings.findChildViewById(rootView, id);
      if (spVideo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_appeal_tip1;
      TextView tvAppealTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealTip1 == null) {
        break missingId;
      }

      id = R.id.tv_doll;
      TextView tvDoll = ViewBindings.findChildViewById(rootView, id);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      ShapeText tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.v_empty;
      ConstraintLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Runs only after all 25 lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActAppealBinding((ConstraintLayout) rootView, bnCommit, bnProblem, bnRecord,
          civVideo, cl, contentFrame, editTip, emptyImg, etReason, ivDoll, ivVideoDel, ivVideoPlay,
          rvReason, spVideo, textView3, toolbar, tvAppealTip1, tvDoll, tvEmpty, tvInfo, tvReason,
          tvStatusInfo, tvVideoTip, vEmpty, vTop);
    }
    // Reached only through a break, with id holding the unresolved ID. getResourceName turns that
    // number into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
