/*
 * Collects the item_list views into one holder: a headwear image, a CircleImageView, four text
 * views and a plain View, under a ConstraintLayout root. inflate turns the layout into views and
 * passes the root to bind. bind resolves seven ids in order. It returns the holder only if all
 * seven are found and throws for the first missing one. Callers then read the public final fields
 * instead of searching the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cvAvatarHeadwear;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so a view with this id
   * must be of that class.
   */
  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObtainCount;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, and only after every argument has been found.
   */
  private ItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cvAvatarHeadwear, @NonNull CircleImageView ivCircle,
      @NonNull TextView tvGe, @NonNull TextView tvMyRanking, @NonNull TextView tvName,
      @NonNull TextView tvObtainCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvAvatarHeadwear = cvAvatarHeadwear;
    this.ivCircle = ivCircle;
    this.tvGe = tvGe;
    this.tvMyRanking = tvMyRanking;
    this.tvName = tvName;
    this.tvObtainCount = tvObtainCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only shapes layout
    // params and attachment stays with the check below.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so that when it fails, id names the view just looked for.
      id = R.id.cv_avatar_headwear;
      ImageView cvAvatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarHeadwear == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      CircleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_ge;
      TextView tvGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking;
      TextView tvMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_obtain_count;
      TextView tvObtainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Requested as View, so any widget type carrying this id satisfies the check, unlike the
      // typed lookups above.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemListBinding((ConstraintLayout) rootView, cvAvatarHeadwear, ivCircle, tvGe,
          tvMyRanking, tvName, tvObtainCount, viewLine);
    }
    // If tv_ge and view_line are both missing, the exit happens at tv_ge, and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
