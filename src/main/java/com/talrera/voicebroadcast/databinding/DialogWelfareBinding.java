/*
 * Binds the eight required children of R.layout.dialog_welfare to final fields: the base and
 * baseBg images, close, the nested consImage layout, and the title, message, positive and negative
 * texts. The inflate overloads create the layout and pass its root to bind. bind looks the
 * children up in field order and either builds the binding or throws for the first one it cannot
 * find. Because every lookup must succeed before construction, a binding object never holds a null
 * field.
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

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class DialogWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CusImageView base;

  @NonNull
  public final ImageView baseBg;

  @NonNull
  public final ImageView close;

  /**
   * consImage is a second ConstraintLayout inside the root and is distinct from it; both have the
   * same type, so only their ids tell them apart.
   */
  @NonNull
  public final ConstraintLayout consImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  private DialogWelfareBinding(@NonNull ConstraintLayout root, @NonNull CusImageView base,
      @NonNull ImageView baseBg, @NonNull ImageView close, @NonNull ConstraintLayout consImage,
      @NonNull TextView message, @NonNull TextView negative, @NonNull TextView positive,
      @NonNull TextView title) {
    this.root = root;
    this.base = base;
    this.baseBg = baseBg;
    this.close = close;
    this.consImage = consImage;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind casts; the
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The lookups run base, base_bg, close, cons_image, message, negative, positive, title. If,
    // say, close and title are both missing, the break happens at close and only R.id.close is
    // reported.
    missingId: {
      id = R.id.base;
      CusImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.base_bg;
      ImageView baseBg = ViewBindings.findChildViewById(rootView, id);
      if (baseBg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The search covers the root's descendants, so cons_image is found at whatever depth it
      // sits; the views inside it are looked up from the same root, not from consImage.
      id = R.id.cons_image;
      ConstraintLayout consImage = ViewBindings.findChildViewById(rootView, id);
      if (consImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogWelfareBinding((ConstraintLayout) rootView, base, baseBg, close, consImage,
          message, negative, positive, title);
    }
    // The id left by the break is turned into its full resource name for the message, and a
    // NullPointerException is thrown instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
