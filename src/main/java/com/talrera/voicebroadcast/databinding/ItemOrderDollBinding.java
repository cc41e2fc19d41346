/*
 * Holds direct references to the six child views of the item_order_doll layout, plus its
 * ConstraintLayout root. The two inflate methods create the view hierarchy and then call bind,
 * while bind alone wraps a view that already exists. bind checks the ids in the order bn_exchange,
 * iv_icon, iv_lack, tv_count, tv_desc, tv_doll_name and stops at the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnExchange;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivLack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDollName;

  private ItemOrderDollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnExchange,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivLack, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvDollName) {
    this.rootView = rootView;
    this.bnExchange = bnExchange;
    this.ivIcon = ivIcon;
    this.ivLack = ivLack;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDollName = tvDollName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params for that container without attaching;
    // attaching here would make inflate return the parent rather than the new root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_order_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDollBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Falling off the end of this block is impossible; control leaves it either through the return
    // or through a break into the error path.
    missingId: {
      id = R.id.bn_exchange;
      TextView bnExchange = ViewBindings.findChildViewById(rootView, id);
      if (bnExchange == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The generic lookup result is cast to RoundedImageView on assignment, so a plain ImageView
      // under iv_icon fails with ClassCastException.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lack;
      ImageView ivLack = ViewBindings.findChildViewById(rootView, id);
      if (ivLack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ItemOrderDollBinding((ConstraintLayout) rootView, bnExchange, ivIcon, ivLack,
          tvCount, tvDesc, tvDollName);
    }
    // Example: if only tv_desc is absent, the first four lookups pass, id holds R.id.tv_desc, and
    // the message ends in :id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
