/*
 * Turns an inflated item_home_exchange tree into one object holding its root, a CusImageView and a
 * TextView. inflate creates the views and passes the root to bind. bind looks up both children by
 * id and either returns the holder or throws on the first child it cannot find.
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

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemHomeExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivPhoto;

  @NonNull
  public final TextView tvScore;

  private ItemHomeExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView ivPhoto, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout params for the root, and
    // attachment happens only on the next line; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_home_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExchangeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_photo;
      CusImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemHomeExchangeBinding((ConstraintLayout) rootView, ivPhoto, tvScore);
    }
    // id still holds the last id tried, so if iv_photo is found and tv_score is not, the message
    // carries tv_score's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
