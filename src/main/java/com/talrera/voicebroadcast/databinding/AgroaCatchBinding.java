/*
 * Binds the agroa_catch layout: a ConstraintLayout root with a CircleImageView from the hdodenhof
 * library, a TextView and a plain View. inflate produces the view tree and bind looks up the three
 * ids in order, creating the instance only when all are present. The first absent id aborts the
 * search with a NullPointerException that names it.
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

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AgroaCatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vBg;

  private AgroaCatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull TextView tvContent, @NonNull View vBg) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.tvContent = tvContent;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgroaCatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgroaCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; the addView below attaches
    // it, and with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.agroa_catch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgroaCatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block for the throw below, skipping the constructor call, with id set to
    // the failed lookup.
    missingId: {
      id = R.id.cv_avatar;
      // A view with this id that is not a CircleImageView throws ClassCastException on assignment,
      // before the null check.
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached after all three lookups succeed. A root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new AgroaCatchBinding((ConstraintLayout) rootView, cvAvatar, tvContent, vBg);
    }
    // For example, if tv_content is absent, cv_avatar is found, v_bg is never tried, and the
    // message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
