/*
 * Gives typed access to the views of the dialog_anchor_close layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout, optionally attach it, and pass the
 * root to bind, the one place where the four child views are located. Only bind calls the private
 * constructor, so each field of an existing binding holds a found view and none is null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogAnchorCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View vBg;

  private DialogAnchorCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOk, @NonNull TextView title, @NonNull TextView tvTimer,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.llOk = llOk;
    this.title = title;
    this.tvTimer = tvTimer;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent so it gets layout params suited to it. It is
    // attached only afterward and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_anchor_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorCloseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view that is missing.
    int id;
    // Lookups run in the order ll_ok, title, tv_timer, v_bg. If title is missing, id still holds
    // R.id.title when the block is left, and tv_timer and v_bg are never searched.
    missingId: {
      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg is typed as a plain View, so a view of any class with this id passes the lookup.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new DialogAnchorCloseBinding((ConstraintLayout) rootView, llOk, title, tvTimer, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
