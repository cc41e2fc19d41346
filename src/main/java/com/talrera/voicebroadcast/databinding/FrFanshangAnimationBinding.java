package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.voicebroadcast.R;

/**
 * Holds typed references to the views of R.layout.fr_fanshang_animation.
 * Each field is set once by bind and never reassigned.
 */
public final class FrFanshangAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View close;

  @NonNull
  public final ComposeTextView ctvShang;

  @NonNull
  public final FrameLayout flIv;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShang;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  private FrFanshangAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull ComposeTextView ctvShang, @NonNull FrameLayout flIv,
      @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivImg, @NonNull ImageView ivShang,
      @NonNull TextView title, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.close = close;
    this.ctvShang = ctvShang;
    this.flIv = flIv;
    this.ivAnimGuang = ivAnimGuang;
    this.ivImg = ivImg;
    this.ivShang = ivShang;
    this.title = title;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrFanshangAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFanshangAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_fanshang_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFanshangAnimationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ctv_shang;
      ComposeTextView ctvShang = ViewBindings.findChildViewById(rootView, id);
      if (ctvShang == null) {
        break missingId;
      }

      id = R.id.fl_iv;
      FrameLayout flIv = ViewBindings.findChildViewById(rootView, id);
      if (flIv == null) {
        break missingId;
      }

      id = R.id.iv_anim_guang;
      FrameAnimiImage ivAnimGuang = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_shang;
      ImageView ivShang = ViewBindings.findChildViewById(rootView, id);
      if (ivShang == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FrFanshangAnimationBinding((ConstraintLayout) rootView, close, ctvShang, flIv,
          ivAnimGuang, ivImg, ivShang, title, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
