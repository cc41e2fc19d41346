/*
 * Gives typed access to the empty_default layout: a ConstraintLayout root and four child views, a
 * ShapeText under bn_jump and ImageView and TextView children under empty_photo, empty_text and
 * iv_welfare. The inflate methods create the tree and pass it to bind. bind looks up the four ids
 * in order and creates the binding only when every one resolves. Otherwise it throws an exception
 * that names the first id missing.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class EmptyDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeText bnJump;

  @NonNull
  public final ImageView emptyPhoto;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView ivWelfare;

  /**
   * Only bind calls this, after all four lookups returned views, so no field is ever null.
   */
  private EmptyDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeText bnJump,
      @NonNull ImageView emptyPhoto, @NonNull TextView emptyText, @NonNull ImageView ivWelfare) {
    this.root = rootView;
    this.bnJump = bnJump;
    this.emptyPhoto = emptyPhoto;
    this.emptyText = emptyText;
    this.ivWelfare = ivWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below instead of the inflater, which keeps the returned
    // view equal to the layout's root; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDefaultBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Order of checks is bn_jump, empty_photo, empty_text, iv_welfare; if only empty_text and
    // iv_welfare are absent, id stops at empty_text.
    missingId: {
      id = R.id.bn_jump;
      ShapeText bnJump = ViewBindings.findChildViewById(rootView, id);
      if (bnJump == null) {
        break missingId;
      }

      id = R.id.empty_photo;
      ImageView emptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhoto == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new EmptyDefaultBinding((ConstraintLayout) rootView, bnJump, emptyPhoto, emptyText,
          ivWelfare);
    }
    // Only reached after a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
