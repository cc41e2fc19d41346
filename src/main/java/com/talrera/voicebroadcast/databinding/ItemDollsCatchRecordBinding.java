/*
 * Binds the item_dolls_catch_record layout, whose root is a RelativeLayout, to two image views and
 * three text views. inflate loads it detached and optionally adds it to a parent. bind finds
 * cv_avatar_headwear, iv_avatar, line, tv_catch_time and tv_nick in that order and builds the
 * instance only if all five exist; otherwise the first missing ID is named in a
 * NullPointerException.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDollsCatchRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The field types, not the ID prefixes, set what the layout must declare: cv_avatar_headwear is
   * bound as a plain ImageView, while iv_avatar must be a CircleImageView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cvAvatarHeadwear;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * line is bound as a TextView, so the view at that ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvCatchTime;

  @NonNull
  public final TextView tvNick;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ItemDollsCatchRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cvAvatarHeadwear, @NonNull CircleImageView ivAvatar,
      @NonNull TextView line, @NonNull TextView tvCatchTime, @NonNull TextView tvNick) {
    this.root = rootView;
    this.cvAvatarHeadwear = cvAvatarHeadwear;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.tvCatchTime = tvCatchTime;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dolls_catch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDollsCatchRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cv_avatar_headwear;
      ImageView cvAvatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarHeadwear == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_catch_time;
      TextView tvCatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchTime == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type and throws ClassCastException if
      // rootView is some other kind of view.
      return new ItemDollsCatchRecordBinding((RelativeLayout) rootView, cvAvatarHeadwear, ivAvatar,
          line, tvCatchTime, tvNick);
    }
    // For example, with tv_nick missing, the four earlier lookups succeed, id is R.id.tv_nick, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
