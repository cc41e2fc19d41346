/*
 * Gives typed access to the views of R.layout.activity_special_topic through final fields that are
 * filled once. inflate creates the view tree, optionally adds it to a parent, and passes the root
 * to bind. bind looks up each child by id in field order. It then either builds the binding
 * through the private constructor or, at the first absent id, throws NullPointerException naming
 * that id. getRoot returns the ConstraintLayout root.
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
import com.talrera.voicebroadcast.R;

public final class ActivitySpecialTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView topImg;

  /**
   * The tv_h, tv_m and tv_s views are ShapeText while the two tv_point views are plain TextView.
   * If the layout changes one of these view classes, the type here must change too, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeText tvH1;

  @NonNull
  public final ShapeText tvH2;

  @NonNull
  public final ShapeText tvM1;

  @NonNull
  public final ShapeText tvM2;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final ShapeText tvS1;

  @NonNull
  public final ShapeText tvS2;

  /**
   * Only bind calls this, and only after all lookups have succeeded, so no field is ever null.
   */
  private ActivitySpecialTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rv, @NonNull Space space,
      @NonNull ImageView topImg, @NonNull ShapeText tvH1, @NonNull ShapeText tvH2,
      @NonNull ShapeText tvM1, @NonNull ShapeText tvM2, @NonNull TextView tvPoint1,
      @NonNull TextView tvPoint2, @NonNull ShapeText tvS1, @NonNull ShapeText tvS2) {
    this.rootLayout = rootView;
    this.back = back;
    this.llTime = llTime;
    this.rv = rv;
    this.space = space;
    this.topImg = topImg;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still supplies
    // LayoutParams. The view is added by hand below only when attachToParent is set, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out and skips the constructor call, leaving id set to the failed
    // lookup's id for the message below; no later lookups are attempted.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_h_1;
      ShapeText tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h_2;
      ShapeText tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tv_m_1;
      ShapeText tvM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.tv_m_2;
      ShapeText tvM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tv_point_1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point_2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_s_1;
      ShapeText tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s_2;
      ShapeText tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, which is the type getRoot
      // promises.
      return new ActivitySpecialTopicBinding((ConstraintLayout) rootView, back, llTime, rv, space,
          topImg, tvH1, tvH2, tvM1, tvM2, tvPoint1, tvPoint2, tvS1, tvS2);
    }
    // getResourceName returns the full resource name; for example, a missing rv gives a string
    // ending in id/rv, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
