/*
 * Binds the four child views of the dialog_change_dolls layout. inflate creates the tree, and bind
 * looks up close, recycleView, tv_select_dolls and v_bg under its root. It returns a binding only
 * when all four exist and throws otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogChangeDollsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSelectDolls;

  @NonNull
  public final ShapeView vBg;

  /**
   * Reached only from bind, once all four views have been found.
   */
  private DialogChangeDollsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recycleView, @NonNull TextView tvSelectDolls,
      @NonNull ShapeView vBg) {
    this.rootView = rootView;
    this.close = close;
    this.recycleView = recycleView;
    this.tvSelectDolls = tvSelectDolls;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDollsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes produce no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so root stays the layout root that bind expects; the
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_dolls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root. Ids are checked in the order close, recycleView,
   * tv_select_dolls, v_bg, so if recycleView and v_bg are both absent the error names recycleView.
   */
  @NonNull
  public static DialogChangeDollsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_select_dolls;
      TextView tvSelectDolls = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDolls == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ShapeView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new DialogChangeDollsBinding((ConstraintLayout) rootView, close, recycleView,
          tvSelectDolls, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
