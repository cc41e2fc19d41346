/*
 * Gives typed access to the dialog_share layout: a ConstraintLayout root plus nine children, four
 * of them LinearLayout rows named llQqZone, llSinaWeibo, llWxHaoyou and llWxPengyouquan. The
 * inflate overloads build the tree and defer to bind, which verifies each id in declaration order.
 * It constructs the binding only when all nine are found, and otherwise throws with the first
 * missing id's resource name. Instances hold only final references.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llSinaWeibo;

  @NonNull
  public final LinearLayout llWxHaoyou;

  @NonNull
  public final LinearLayout llWxPengyouquan;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so whatever widget carries the view id satisfies the binding; only its
   * presence is checked.
   */
  @NonNull
  public final View view;

  /**
   * Every argument is a view bind has already found; there is no other way to construct this
   * class.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView close, @NonNull LinearLayout llQqZone,
      @NonNull LinearLayout llSinaWeibo, @NonNull LinearLayout llWxHaoyou,
      @NonNull LinearLayout llWxPengyouquan, @NonNull Space space, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.llQqZone = llQqZone;
    this.llSinaWeibo = llSinaWeibo;
    this.llWxHaoyou = llWxHaoyou;
    this.llWxPengyouquan = llWxPengyouquan;
    this.space = space;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; with true, inflate
    // would return parent and bind would run its lookups against the container instead.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first missing id wins: if both ll_sina_weibo and title are absent, only ll_sina_weibo
    // appears in the error.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayout llQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.ll_sina_weibo;
      LinearLayout llSinaWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llSinaWeibo == null) {
        break missingId;
      }

      id = R.id.ll_wx_haoyou;
      LinearLayout llWxHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (llWxHaoyou == null) {
        break missingId;
      }

      id = R.id.ll_wx_pengyouquan;
      LinearLayout llWxPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (llWxPengyouquan == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, base, close, llQqZone,
          llSinaWeibo, llWxHaoyou, llWxPengyouquan, space, title, view);
    }
    // The break leaves id at the failed lookup, and getResourceName yields a name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
