/*
 * Binds an inflated item_agora_player layout, exposing its ConstraintLayout root as clItem
 * alongside two custom image views, a microphone image, two spacers, three shape-text labels and a
 * shape view. Both inflate overloads inflate the layout and pass the root to bind. bind casts the
 * root first, then looks up the nine child IDs in a fixed order and throws on the first absent
 * one. The object is created only when every lookup succeeds, so all fields of a returned object
 * are non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemAgoraPlayerBinding implements ViewBinding {
  /**
   * This and clItem refer to the same object, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CusImageView cvAvatar;

  @NonNull
  public final CusImageView cvForbid;

  @NonNull
  public final ImageView ivMic;

  /**
   * These spacers are androidx.legacy Space views, not android.widget.Space, so a layout using the
   * platform Space would fail this type.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceHead;

  @NonNull
  public final ShapeText stCount;

  @NonNull
  public final ShapeText stRank;

  @NonNull
  public final ShapeText stTime;

  @NonNull
  public final ShapeView svSound;

  private ItemAgoraPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull CusImageView cvAvatar,
      @NonNull CusImageView cvForbid, @NonNull ImageView ivMic, @NonNull Space space,
      @NonNull Space spaceHead, @NonNull ShapeText stCount, @NonNull ShapeText stRank,
      @NonNull ShapeText stTime, @NonNull ShapeView svSound) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.cvAvatar = cvAvatar;
    this.cvForbid = cvForbid;
    this.ivMic = ivMic;
    this.space = space;
    this.spaceHead = spaceHead;
    this.stCount = stCount;
    this.stRank = stRank;
    this.stTime = stTime;
    this.svSound = svSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgoraPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with no attach means the root's layout_ attributes are dropped until whoever
    // adds the view supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgoraPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params. The explicit
    // addView afterwards runs only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_agora_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgoraPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // clItem is the root itself, not a looked-up child, so it can never be reported missing. A
      // root of another type throws ClassCastException here, before any ID is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cv_forbid;
      CusImageView cvForbid = ViewBindings.findChildViewById(rootView, id);
      if (cvForbid == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_head;
      Space spaceHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceHead == null) {
        break missingId;
      }

      // The three ShapeText lookups run as st_count, st_rank, st_time. If st_rank and st_time are
      // both absent, only st_rank is reported.
      id = R.id.st_count;
      ShapeText stCount = ViewBindings.findChildViewById(rootView, id);
      if (stCount == null) {
        break missingId;
      }

      id = R.id.st_rank;
      ShapeText stRank = ViewBindings.findChildViewById(rootView, id);
      if (stRank == null) {
        break missingId;
      }

      id = R.id.st_time;
      ShapeText stTime = ViewBindings.findChildViewById(rootView, id);
      if (stTime == null) {
        break missingId;
      }

      id = R.id.sv_sound;
      ShapeView svSound = ViewBindings.findChildViewById(rootView, id);
      if (svSound == null) {
        break missingId;
      }

      return new ItemAgoraPlayerBinding((ConstraintLayout) rootView, clItem, cvAvatar, cvForbid,
          ivMic, space, spaceHead, stCount, stRank, stTime, svSound);
    }
    // The message carries the resource name of the ID stored when the block was left, e.g. one
    // ending in "id/sv_sound" when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
