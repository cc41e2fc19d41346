/*
 * Provides typed references for the cn_dolls_detail layout: its ConstraintLayout root, an iv_img
 * ImageView and a text TextView. The two inflate overloads and bind form one chain: inflate
 * creates the views, and bind confirms both ids resolve before storing them. The id names and
 * field types match those bound for cn_convert, but the layout resource differs.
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

public final class CnDollsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView text;

  private CnDollsDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivImg,
      @NonNull TextView text) {
    this.root = root;
    this.ivImg = ivImg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CnDollsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnDollsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating from R.layout.cn_dolls_detail is what sets this holder apart; bind itself accepts
    // any ConstraintLayout root with matching child ids.
    View root = inflater.inflate(R.layout.cn_dolls_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnDollsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CnDollsDetailBinding((ConstraintLayout) rootView, ivImg, text);
    }
    // Reached only through a break, so id holds the last id tried, either R.id.iv_img or
    // R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
