/*
 * Binds the item_topic_new layout, a root ConstraintLayout holding fourteen required children,
 * among them a nested ConstraintLayout, a RecyclerView, and several ShapeText and ShapeView
 * instances. inflate creates the tree and attaches it only on request, then hands the root to
 * bind. bind checks each id in turn and either returns an instance whose fields are all non-null
 * or throws with the name of the first absent id. The binding only locates views: it sets no text,
 * adapter or listener, so everything the layout shows is set by whoever holds the binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemTopicNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the element with id cl_time in this layout must be a LinearLayout
   * or the bind assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clTime;

  /**
   * A nested ConstraintLayout distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final ImageView ivRight;

  /**
   * Only looked up here; nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvTopic;

  /**
   * android.widget.Space here, while ItemTogetherListBinding binds the same id to the
   * androidx.legacy Space, so each layout must use the class its binding declares.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeView svBg;

  /**
   * Typed as ShapeText here, although other bindings map tv_desc to a plain TextView; the type
   * depends on each layout, not on the id.
   */
  @NonNull
  public final ShapeText tvDesc;

  @NonNull
  public final TextView tvMTip;

  @NonNull
  public final TextView tvSTip;

  @NonNull
  public final ShapeText tvTimeH;

  @NonNull
  public final ShapeText tvTimeM;

  @NonNull
  public final ShapeText tvTimeS;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying id view_1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ItemTopicNewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clTime,
      @NonNull ConstraintLayout clTopic, @NonNull ImageView ivRight,
      @NonNull RecyclerView rvTopic, @NonNull Space space, @NonNull ShapeView svBg,
      @NonNull ShapeText tvDesc, @NonNull TextView tvMTip, @NonNull TextView tvSTip,
      @NonNull ShapeText tvTimeH, @NonNull ShapeText tvTimeM, @NonNull ShapeText tvTimeS,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.clTopic = clTopic;
    this.ivRight = ivRight;
    this.rvTopic = rvTopic;
    this.space = space;
    this.svBg = svBg;
    this.tvDesc = tvDesc;
    this.tvMTip = tvMTip;
    this.tvSTip = tvSTip;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the root itself, which bind needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_topic_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view breaks out with its id.
    int id;
    missingId: {
      // With fourteen lookups in field order, several missing ids report only the earliest one;
      // cl_time would be named before view_1.
      id = R.id.cl_time;
      LinearLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_topic;
      ConstraintLayout clTopic = ViewBindings.findChildViewById(rootView, id);
      if (clTopic == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ShapeText tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_m_tip;
      TextView tvMTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMTip == null) {
        break missingId;
      }

      id = R.id.tv_s_tip;
      TextView tvSTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSTip == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      ShapeText tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      ShapeText tvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      ShapeText tvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItemTopicNewBinding((ConstraintLayout) rootView, clTime, clTopic, ivRight,
          rvTopic, space, svBg, tvDesc, tvMTip, tvSTip, tvTimeH, tvTimeM, tvTimeS, tvTitle, view1);
    }
    // getResourceName makes the message readable, naming the id, such as id/rv_topic, rather than
    // its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
