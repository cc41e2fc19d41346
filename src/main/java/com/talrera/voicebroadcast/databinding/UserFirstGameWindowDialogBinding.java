/*
 * Binds the user_first_game_window_dialog layout: ten child views, images, texts and a Space,
 * under a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks up
 * bg through zfb in a fixed order, stops at the first one missing, and reports that id in a
 * NullPointerException. A binding only exists when every field is non-null. Callers reach the root
 * through getRoot, typed as ConstraintLayout.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class UserFirstGameWindowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final Space spaceAli;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView vMore;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView zfb;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private UserFirstGameWindowDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull ImageView ivReduce,
      @NonNull Space spaceAli, @NonNull TextView time, @NonNull TextView tvRecomend,
      @NonNull TextView vMore, @NonNull ImageView wx, @NonNull ImageView zfb) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.desc = desc;
    this.ivReduce = ivReduce;
    this.spaceAli = spaceAli;
    this.time = time;
    this.tvRecomend = tvRecomend;
    this.vMore = vMore;
    this.wx = wx;
    this.zfb = zfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFirstGameWindowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFirstGameWindowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps the returned root as the
    // dialog layout itself. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_first_game_window_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFirstGameWindowDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all ten checks: each null lookup breaks out, and
    // only reaching the end returns a binding.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.space_ali;
      // The lookup is generic and its result is cast to the declared type on assignment, so a
      // space_ali view of another class throws ClassCastException here rather than breaking out.
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.zfb;
      ImageView zfb = ViewBindings.findChildViewById(rootView, id);
      if (zfb == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even though every child was found.
      return new UserFirstGameWindowDialogBinding((ConstraintLayout) rootView, bg, close, desc,
          ivReduce, spaceAli, time, tvRecomend, vMore, wx, zfb);
    }
    // Example: if v_more and zfb are both absent, the chain stops at v_more, so the message names
    // v_more and zfb is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
