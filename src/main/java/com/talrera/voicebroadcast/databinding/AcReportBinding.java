/*
 * Gives typed, final access to the fifteen named child views of the ac_report layout: two text
 * inputs, an image, a picture list, several labels, a ShapeText submit view and three plain base
 * views. inflate creates the view tree and passes its root to bind. bind searches for each ID in
 * order and builds the binding through the private constructor only when all are present. On the
 * first absent ID it throws a NullPointerException carrying that ID's resource name.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * 举报
 */
public final class AcReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final ImageView ivRecord;

  /**
   * bind only looks this list up; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Typed as ShapeText, so the tv_commit view in this layout must be that class or a subclass.
   */
  @NonNull
  public final ShapeText tvCommit;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvReportQuestion;

  @NonNull
  public final View vBase1;

  @NonNull
  public final View vBase2;

  @NonNull
  public final View vBase3;

  /**
   * Called only from bind once every view is found, so no field can be null. The argument order
   * must stay in step with the lookups and the call that builds the instance.
   */
  private AcReportBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etReportContent, @NonNull ImageView ivRecord,
      @NonNull RecyclerView rvPicture, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull ShapeText tvCommit, @NonNull TextView tvContentNum,
      @NonNull TextView tvReportQuestion, @NonNull View vBase1, @NonNull View vBase2,
      @NonNull View vBase3) {
    this.root = rootView;
    this.etPhone = etPhone;
    this.etReportContent = etReportContent;
    this.ivRecord = ivRecord;
    this.rvPicture = rvPicture;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCommit = tvCommit;
    this.tvContentNum = tvContentNum;
    this.tvReportQuestion = tvReportQuestion;
    this.vBase1 = vBase1;
    this.vBase2 = vBase2;
    this.vBase3 = vBase3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root that bind needs;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.ac_report, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one so that the failure path
      // can name it.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_report_content;
      EditText etReportContent = ViewBindings.findChildViewById(rootView, id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      // The resource IDs tv_1 through tv_5 map to fields tv1 through tv5. When adding a sixth,
      // both names have to be written out separately.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // A plain TextView under tv_commit would not satisfy this ShapeText-typed assignment and
      // would throw ClassCastException.
      ShapeText tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_report_question;
      TextView tvReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvReportQuestion == null) {
        break missingId;
      }

      id = R.id.v_base_1;
      View vBase1 = ViewBindings.findChildViewById(rootView, id);
      if (vBase1 == null) {
        break missingId;
      }

      id = R.id.v_base_2;
      View vBase2 = ViewBindings.findChildViewById(rootView, id);
      if (vBase2 == null) {
        break missingId;
      }

      id = R.id.v_base_3;
      View vBase3 = ViewBindings.findChildViewById(rootView, id);
      if (vBase3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // fifteen lookups succeeded.
      return new AcReportBinding((ConstraintLayout) rootView, etPhone, etReportContent, ivRecord,
          rvPicture, tv1, tv2, tv3, tv4, tv5, tvCommit, tvContentNum, tvReportQuestion, vBase1,
          vBase2, vBase3);
    }
    // For example, if everything up to v_base_2 is found but v_base_3 is missing, id is
    // R.id.v_base_3 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
