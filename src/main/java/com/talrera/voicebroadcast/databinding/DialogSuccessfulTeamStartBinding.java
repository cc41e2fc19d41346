/*
 * Holds typed references to the views of the dialog_successful_team_start layout, so callers reach
 * each child without calling findViewById themselves. inflate builds the view tree and hands it to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up twelve child views
 * by id in a fixed order and builds the binding only when every one is found; otherwise it throws
 * and names the first absent id. All fields are final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the inflated tree
 * through getRoot alone.
 */
public final class DialogSuccessfulTeamStartBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; bind fills it by casting the
   * view it is given, so it is never one of the id lookups.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHengtiao;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final ShapeText tvStartPlay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeView viewBg;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private DialogSuccessfulTeamStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull ImageView ivClose, @NonNull ImageView ivHengtiao,
      @NonNull RecyclerView rvData, @NonNull Space space, @NonNull Space space2,
      @NonNull TextView title, @NonNull TextView tvCount, @NonNull TextView tvCountTip,
      @NonNull ShapeText tvStartPlay, @NonNull TextView tvTip, @NonNull ShapeView viewBg) {
    this.rootLayout = rootView;
    this.consRoot = consRoot;
    this.ivClose = ivClose;
    this.ivHengtiao = ivHengtiao;
    this.rvData = rvData;
    this.space = space;
    this.space2 = space2;
    this.title = title;
    this.tvCount = tvCount;
    this.tvCountTip = tvCountTip;
    this.tvStartPlay = tvStartPlay;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to resolve against, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static DialogSuccessfulTeamStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulTeamStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return parent instead
    // of the layout root, and bind needs the layout root; parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_successful_team_start, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulTeamStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed;
    // ViewBindings.findChildViewById searches only below rootView, never rootView itself.
    missingId: {
      // Lookups stop at the first miss: if both tv_count and tv_tip are absent, the exception
      // names tv_count because it is checked earlier.
      id = R.id.cons_root;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hengtiao;
      ImageView ivHengtiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHengtiao == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_tip;
      TextView tvCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTip == null) {
        break missingId;
      }

      id = R.id.tv_start_play;
      ShapeText tvStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // twelve children were found.
      return new DialogSuccessfulTeamStartBinding((ConstraintLayout) rootView, consRoot, ivClose,
          ivHengtiao, rvData, space, space2, title, tvCount, tvCountTip, tvStartPlay, tvTip,
          viewBg);
    }
    // getResourceName renders the failed id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
