/*
 * Holds the views of the item_gift_animation layout, where the top ConstraintLayout is also
 * exposed as clGift. inflate creates the tree detached, optionally adds it to a parent, and calls
 * bind. bind casts the root, then resolves seven child ids in a fixed order. It throws on the
 * first id that is absent, so a constructed instance always has every field set. All fields are
 * final and refer to one tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.MarqueeText;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final MarqueeText tvName;

  @NonNull
  public final View vBg;

  private ItemGiftAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull CircleImageView cvAvatar,
      @NonNull ImageView ivGift, @NonNull Space space, @NonNull TextView tvCount,
      @NonNull TextView tvGiftName, @NonNull MarqueeText tvName, @NonNull View vBg) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.cvAvatar = cvAvatar;
    this.ivGift = ivGift;
    this.space = space;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_gift_animation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftAnimationBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // clGift is the root cast directly, so clGift and getRoot() return the same object. A root
      // of another class fails with ClassCastException before any child is searched.
      ConstraintLayout clGift = (ConstraintLayout) rootView;

      id = R.id.cv_avatar;
      // The declared type drives the cast: a view with this id that is not a CircleImageView
      // throws ClassCastException instead of yielding null.
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space must exist in the layout under this id even though a Space draws nothing.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tvName must be a MarqueeText, not just any TextView, or the assignment throws
      // ClassCastException.
      MarqueeText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg is typed as plain View, so any view class carrying this id is accepted.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ItemGiftAnimationBinding((ConstraintLayout) rootView, clGift, cvAvatar, ivGift,
          space, tvCount, tvGiftName, tvName, vBg);
    }
    // Names the earliest missing id in the order cv_avatar, iv_gift, space, tv_count,
    // tv_gift_name, tv_name, v_bg; for example, if space and v_bg are both absent, space is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
