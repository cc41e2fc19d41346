/*
 * Binds one item_audience_list row: bind resolves a Space, an avatar image, a name TextView and
 * two ShapeText views from the inflated root and keeps them in final fields. The inflate overloads
 * create the tree and always finish through bind, so each instance has either every view present
 * or was never created, because bind throws on the first missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAudienceListBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so a layout whose root is not a ConstraintLayout never yields an
   * instance.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Space base;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeText tvResumeSpeech;

  @NonNull
  public final ShapeText tvShutup;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ItemAudienceListBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull CircleImageView cvAvatar, @NonNull TextView tvName,
      @NonNull ShapeText tvResumeSpeech, @NonNull ShapeText tvShutup) {
    this.root = rootView;
    this.base = base;
    this.cvAvatar = cvAvatar;
    this.tvName = tvName;
    this.tvResumeSpeech = tvResumeSpeech;
    this.tvShutup = tvShutup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned object as the inflated root rather than the parent, and the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_audience_list, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first lookup to return null decides the reported id. For example, if base and cv_avatar
    // exist but tv_name does not, the block breaks with id equal to R.id.tv_name, and both
    // ShapeText lookups are skipped.
    missingId: {
      id = R.id.base;
      // The type here is androidx.legacy.widget.Space, so a view with this id of a different Space
      // class throws ClassCastException at this assignment rather than reaching the null check.
      Space base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_resume_speech;
      ShapeText tvResumeSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeSpeech == null) {
        break missingId;
      }

      id = R.id.tv_shutup;
      ShapeText tvShutup = ViewBindings.findChildViewById(rootView, id);
      if (tvShutup == null) {
        break missingId;
      }

      return new ItemAudienceListBinding((ConstraintLayout) rootView, base, cvAvatar, tvName,
          tvResumeSpeech, tvShutup);
    }
    // Resolves the id to its resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
