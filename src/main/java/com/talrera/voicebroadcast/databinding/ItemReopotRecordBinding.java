/*
 * Binds the item_reopot_record layout, whose ConstraintLayout root holds fifteen required child
 * views: five LinearLayouts, one RecyclerView and nine TextViews. Both inflate overloads end in
 * bind, which looks up all fifteen in a fixed order and throws on the first one it cannot find. On
 * success it passes them to the private constructor, so every public field of a returned holder is
 * non-null. The holder only stores references, so showing data in these views is left to the
 * caller.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemReopotRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five LinearLayout fields are only found and stored; nothing here changes their visibility
   * or children.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Only the view is bound here: no adapter or layout manager is set, so the caller must attach
   * both before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvPicture;

  /**
   * Each TextView keeps the text the layout gives it until the caller writes to it through these
   * fields.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvPictureTip;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTip;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Sixteen parameters, nine of them TextViews, are matched to fields by position only. Swapping
   * two arguments of the same type in bind would compile and quietly put views in the wrong
   * fields.
   */
  private ItemReopotRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvPicture, @NonNull TextView tvContent,
      @NonNull TextView tvContentTip, @NonNull TextView tvPictureTip, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionTip, @NonNull TextView tvResult, @NonNull TextView tvResultTip,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPicture = llPicture;
    this.llQuestion = llQuestion;
    this.llResult = llResult;
    this.llTime = llTime;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
    this.tvPictureTip = tvPictureTip;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTip = tvQuestionTip;
    this.tvResult = tvResult;
    this.tvResultTip = tvResultTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReopotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReopotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached below when asked, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_reopot_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReopotRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // In the worst case all fifteen lookups run before construction. For example, if only
    // tv_time_tip is missing, fourteen lookups succeed, the block breaks at the last one, and id
    // is R.id.tv_time_tip.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      // The RecyclerView must itself carry the id rv_picture; a wrapper with that id holding the
      // list would fail the type cast.
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tv_picture_tip;
      TextView tvPictureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTip == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_tip;
      TextView tvQuestionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTip == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; other root types throw
      // ClassCastException.
      return new ItemReopotRecordBinding((ConstraintLayout) rootView, llContent, llPicture,
          llQuestion, llResult, llTime, rvPicture, tvContent, tvContentTip, tvPictureTip,
          tvQuestion, tvQuestionTip, tvResult, tvResultTip, tvTime, tvTimeTip);
    }
    // The id left by the failed lookup is turned into its full resource name, so the message
    // points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
