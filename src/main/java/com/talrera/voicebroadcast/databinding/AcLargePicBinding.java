/*
 * Binds the ac_large_pic layout: a LargePicViewPager with count and name texts, a Space and two
 * plain View elements under a ConstraintLayout root. The inflate overloads inflate and optionally
 * attach the root, then call bind. bind finds the six children in declaration order and returns a
 * binding only when every one exists. Otherwise it throws with the resource name of the first id
 * it could not find.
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

import com.talrera.view.LargePicViewPager;
import com.talrera.voicebroadcast.R;

public final class AcLargePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing, yet bind requires it like any other view, so removing it from the
   * layout makes binding fail.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * view1 and view2 are typed only as View, so any widget with those ids satisfies bind, and
   * callers wanting a narrower type must cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final LargePicViewPager viewpager;

  private AcLargePicBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull View view1,
      @NonNull View view2, @NonNull LargePicViewPager viewpager) {
    this.rootView = rootView;
    this.space = space;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLargePicBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, so with both tv_count and viewpager missing the message
    // names tv_count.
    missingId: {
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        id = R.id.space;
        break missingId;
      }

      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }

      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      LargePicViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      return new AcLargePicBinding((ConstraintLayout) rootView, space, tvCount, tvName, view1,
          view2, viewpager);
    }
    // getResourceName yields package:id/entry, so the message ends in id/view2 when view2 was the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
