/*
 * Holds typed references to the views of the item_dolls_catch_record_new layout so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind finds ivGame, ivImg and tvTime under the root and stores them, with the root,
 * in a new instance. bind can also be called directly on a tree inflated elsewhere. Every field is
 * final and set once in the private constructor, so an instance always refers to one fixed tree.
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

public final class ItemDollsCatchRecordNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final TextView tvTime;

  private ItemDollsCatchRecordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGame, @NonNull CircleImageView ivImg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDollsCatchRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDollsCatchRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own top view rather than
    // parent. A non-null parent only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_dolls_catch_record_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDollsCatchRecordNewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout, even when all
      // three views were found.
      return new ItemDollsCatchRecordNewBinding((ConstraintLayout) rootView, ivGame, ivImg, tvTime);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/name form.
    // If iv_img and tv_time are both absent, only iv_img is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
