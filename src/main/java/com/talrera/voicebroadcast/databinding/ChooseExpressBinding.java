/*
 * Binds the choose_express layout: a ConstraintLayout holding a bn_comfirm text view, a close
 * image, an rv_item RecyclerView and a tv_express text. Control flows from either inflate overload
 * into bind, which resolves the four children in declaration order. It returns a holder whose
 * public final fields keep those references for the life of the object.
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

import com.talrera.voicebroadcast.R;

public final class ChooseExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bnComfirm;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvExpress;

  private ChooseExpressBinding(@NonNull ConstraintLayout root, @NonNull TextView bnComfirm,
      @NonNull ImageView close, @NonNull RecyclerView rvItem, @NonNull TextView tvExpress) {
    this.root = root;
    this.bnComfirm = bnComfirm;
    this.close = close;
    this.rvItem = rvItem;
    this.tvExpress = tvExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers get
    // ConstraintLayout methods without a cast.
    return root;
  }

  @NonNull
  public static ChooseExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_express, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a child is missing the exception is thrown after the root
      // has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseExpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bn_comfirm;
      TextView bnComfirm = ViewBindings.findChildViewById(rootView, id);
      if (bnComfirm == null) {
        break missingId;
      }

      // The search is limited to this root's subtree, so a view with the same close id in another
      // layout on screen is not picked up.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      return new ChooseExpressBinding((ConstraintLayout) rootView, bnComfirm, close, rvItem,
          tvExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
