/*
 * Provides typed references to the views of the dialog_give_doll_coin layout. Inflation goes
 * through inflate, which passes the new root to bind, or a caller can call bind on a root it
 * already holds. bind finds eight children by id, in declaration order, and either builds the
 * binding with all of them or throws naming the first one it could not find. The fields are final,
 * so each instance stays tied to a single inflated tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogGiveDollCoinBinding implements ViewBinding {
  /**
   * Reached through getRoot. This is the view bind was given, cast to ConstraintLayout, and it is
   * not the same view as clBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by searching beneath the root, so clBg is a descendant ConstraintLayout and not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDollList;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  private DialogGiveDollCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView close, @NonNull ImageView ivDoll,
      @NonNull ScrollView scrollView, @NonNull TextView tvContent, @NonNull TextView tvDollList,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.close = close;
    this.ivDoll = ivDoll;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDollList = tvDollList;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveDollCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveDollCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false applies the parent's layout params but
    // returns the layout root. The addView below attaches it and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_give_doll_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveDollCoinBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, with id updated first each time. If only tv_recharge were
      // missing, six lookups succeed, the seventh breaks, and the exception names tv_recharge.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doll_list;
      TextView tvDollList = ViewBindings.findChildViewById(rootView, id);
      if (tvDollList == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. The cast fails with ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new DialogGiveDollCoinBinding((ConstraintLayout) rootView, clBg, close, ivDoll,
          scrollView, tvContent, tvDollList, tvRecharge, tvTitle);
    }
    // getResourceName renders the failing id as a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
