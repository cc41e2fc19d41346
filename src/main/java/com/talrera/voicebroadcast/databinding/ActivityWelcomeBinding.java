/*
 * Binds the activity_welcome layout: a ConstraintLayout root and six id-bearing views, including a
 * ScalableVideoView and two ImageViews. Calls run inflate, then bind, then the private
 * constructor; bind searches under the root for each id in field order. It returns an instance
 * only when all six exist, otherwise it throws a NullPointerException naming the first id it
 * failed to find.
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

import com.talrera.module.main.welcome.ScalableVideoView;
import com.talrera.voicebroadcast.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvSystemMaintain;

  @NonNull
  public final View vJump;

  @NonNull
  public final ScalableVideoView video;

  @NonNull
  public final ImageView viewBg;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull TextView tvJump, @NonNull TextView tvSystemMaintain, @NonNull View vJump,
      @NonNull ScalableVideoView video, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.tvJump = tvJump;
    this.tvSystemMaintain = tvSystemMaintain;
    this.vJump = vJump;
    this.video = video;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root starts detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params, while the explicit
    // addView below decides attachment. With attachToParent true and a null parent, that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block straight to the throw after it; id then
    // holds the last id tried.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_system_maintain;
      TextView tvSystemMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMaintain == null) {
        break missingId;
      }

      id = R.id.v_jump;
      View vJump = ViewBindings.findChildViewById(rootView, id);
      if (vJump == null) {
        break missingId;
      }

      id = R.id.video;
      ScalableVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Only reached with all six views found. The cast throws ClassCastException if the given
      // view is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivBottom, tvJump,
          tvSystemMaintain, vJump, video, viewBg);
    }
    // For example, if v_jump is absent, the three lookups before it succeed, video and view_bg are
    // skipped, and the message names id/v_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
