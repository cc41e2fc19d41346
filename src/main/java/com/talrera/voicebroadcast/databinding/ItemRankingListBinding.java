/*
 * Gives typed access to the five child views of the item_ranking_list layout (two ImageViews and
 * three TextViews) under a RelativeLayout root. inflate creates the layout and passes it to bind.
 * bind finds each child in turn, throws on the first missing id and otherwise builds the holder.
 * Nothing here sets text or images; callers fill the views through the public fields.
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

public final class ItemRankingListBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private; parameters follow field order, and three of them are TextViews, so the order is
   * checked only by position.
   */
  private ItemRankingListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRanking, @NonNull TextView tvCatchCount, @NonNull TextView tvNick,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRanking = ivRanking;
    this.tvCatchCount = tvCatchCount;
    this.tvNick = tvNick;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that one code path serves both cases. parent must
    // be non-null if attachToParent is true, since the root is added to it here.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Lookups run in field order, and the first failure wins. For example, if tv_nick and
    // tv_ranking are both missing, the block breaks at tv_nick, and the error names only that id.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tv_catch_count;
      TextView tvCatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type of the
      // rootView field.
      return new ItemRankingListBinding((RelativeLayout) rootView, ivAvatar, ivRanking,
          tvCatchCount, tvNick, tvRanking);
    }
    // The int id left by the last lookup is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
