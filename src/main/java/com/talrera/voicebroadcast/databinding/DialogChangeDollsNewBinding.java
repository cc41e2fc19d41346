/*
 * Binds the seven child views of the dialog_change_dolls_new layout to final fields. Inflation and
 * binding follow the same sequence as the other dialog bindings: inflate builds the tree detached
 * and optionally adds it to a parent. bind then resolves each id in field order and either
 * constructs the binding or throws, naming the first missing id. The two Space fields here are
 * android.widget.Space, so space and space_top in the layout must be views of that class.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class DialogChangeDollsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ShapeText stLeft;

  @NonNull
  public final ShapeText stRight;

  /**
   * Typed as ComposeTextView, so the view under tv_title must be that class or a subclass of it;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ComposeTextView tvTitle;

  /**
   * Called only by bind, after each of the seven views has been found.
   */
  private DialogChangeDollsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull Space space,
      @NonNull Space spaceTop, @NonNull ShapeText stLeft, @NonNull ShapeText stRight,
      @NonNull ComposeTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.space = space;
    this.spaceTop = spaceTop;
    this.stLeft = stLeft;
    this.stRight = stRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDollsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDollsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout root, not parent. A true attachToParent
    // with a null parent then fails with a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.dialog_change_dolls_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id: if space and tv_title are both absent, iv_close and
   * rv_list resolve, space returns null, and the NullPointerException names space.
   */
  @NonNull
  public static DialogChangeDollsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.st_left;
      ShapeText stLeft = ViewBindings.findChildViewById(rootView, id);
      if (stLeft == null) {
        break missingId;
      }

      id = R.id.st_right;
      ShapeText stRight = ViewBindings.findChildViewById(rootView, id);
      if (stRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ComposeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all seven lookups, so a root of another
      // class fails with a ClassCastException.
      return new DialogChangeDollsNewBinding((ConstraintLayout) rootView, ivClose, rvList, space,
          spaceTop, stLeft, stRight, tvTitle);
    }
    // The message holds the resource name of the missing id, e.g.
    // "com.talrera.voicebroadcast:id/space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
