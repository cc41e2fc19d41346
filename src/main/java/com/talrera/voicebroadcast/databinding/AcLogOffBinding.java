/*
 * Binds a log-off layout to six required views under a ConstraintLayout root: a ShapeView, a
 * CircleImageView avatar, an AutoToolbar and three TextViews. Callers get an instance from
 * inflate, or from bind on a view they already have. inflate only produces the view and then
 * delegates to bind. bind checks the six ids one after another, in the order base, cv_avatar,
 * toolbar, tv_content, tv_log_off, tv_tips. Any miss ends the check with a NullPointerException,
 * so a returned binding holds every view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AcLogOffBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root before storing it here.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so the only way to create an instance is through bind, after all six lookups have
   * succeeded.
   */
  private AcLogOffBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull CircleImageView cvAvatar, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvLogOff, @NonNull TextView tvTips) {
    this.root = rootView;
    this.base = base;
    this.cvAvatar = cvAvatar;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvLogOff = tvLogOff;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached, so the caller must place getRoot
    // into a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false and calling addView afterwards means the view is added once. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLogOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the error code below. Each assignment casts the
    // found view to the declared type, so a view with the right id but the wrong class throws
    // ClassCastException instead.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new AcLogOffBinding((ConstraintLayout) rootView, base, cvAvatar, toolbar, tvContent,
          tvLogOff, tvTips);
    }
    // The message carries the full resource name, for example
    // "com.talrera.voicebroadcast:id/tv_log_off".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
