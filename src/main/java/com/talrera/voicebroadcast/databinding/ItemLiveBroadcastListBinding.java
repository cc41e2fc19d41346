/*
 * Wraps the item_live_broadcast_list layout, whose root is a CardView, giving typed access to its
 * fourteen descendants. inflate creates the tree and calls bind. bind looks up each id in
 * declaration order and either builds the holder or throws for the first one absent. The holder's
 * fields are final and set once, so a caller can keep one binding per item view and reuse it.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.RoundTextView;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveBroadcastListBinding implements ViewBinding {
  /**
   * The root is a CardView, and getRoot returns that type, so callers can use CardView methods on
   * it without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  /**
   * iv1 to iv4 are four separate image fields, each required by bind and checked in that order.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * Despite the iv prefix, this field is a LinearLayout, and bind checks it as one.
   */
  @NonNull
  public final LinearLayout ivFrame;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout noticeFrame;

  /**
   * tvCount and tvDollsName are RoundTextView from com.talrera.view, so a plain TextView with
   * these ids fails the lookup's cast.
   */
  @NonNull
  public final RoundTextView tvCount;

  @NonNull
  public final RoundTextView tvDollsName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Held as a plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View vTopShadow;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemLiveBroadcastListBinding(@NonNull CardView rootView,
      @NonNull CircleImageView cvAvatar, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull LinearLayout ivFrame,
      @NonNull ImageView ivLive, @NonNull LinearLayout noticeFrame,
      @NonNull RoundTextView tvCount, @NonNull RoundTextView tvDollsName,
      @NonNull TextView tvNotice, @NonNull TextView tvRemind, @NonNull TextView tvRoomName,
      @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivFrame = ivFrame;
    this.ivLive = ivLive;
    this.noticeFrame = noticeFrame;
    this.tvCount = tvCount;
    this.tvDollsName = tvDollsName;
    this.tvNotice = tvNotice;
    this.tvRemind = tvRemind;
    this.tvRoomName = tvRoomName;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params here, but the view is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_broadcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The block is left early by break, and the throw after it runs only when a lookup returned
    // null.
    missingId: {
      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      LinearLayout ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.notice_frame;
      LinearLayout noticeFrame = ViewBindings.findChildViewById(rootView, id);
      if (noticeFrame == null) {
        break missingId;
      }

      // R.id values are shared app-wide, so the same tv_count id can appear in other item layouts;
      // this lookup searches only this root's tree.
      id = R.id.tv_count;
      RoundTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dolls_name;
      RoundTextView tvDollsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollsName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.v_top_shadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // The CardView cast is the last check, after all fourteen lookups succeed.
      return new ItemLiveBroadcastListBinding((CardView) rootView, cvAvatar, iv1, iv2, iv3, iv4,
          ivFrame, ivLive, noticeFrame, tvCount, tvDollsName, tvNotice, tvRemind, tvRoomName,
          vTopShadow);
    }
    // For example, if iv3 is missing, the lookups stop there, later views are never searched, and
    // the message names iv3's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
