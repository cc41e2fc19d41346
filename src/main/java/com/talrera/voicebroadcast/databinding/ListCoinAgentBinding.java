/*
 * Wraps the list_coin_agent layout, a PercentRelativeLayout holding a plain View and two
 * TextViews, in a binding with one final field per child. inflate builds the tree and defers to
 * bind. bind resolves the children by id in declaration order and throws on the first one missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ListCoinAgentBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout root;

  /**
   * Stored as a bare View, so it can carry a click listener or background but exposes no
   * widget-specific methods.
   */
  @NonNull
  public final View bnItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  private ListCoinAgentBinding(@NonNull PercentRelativeLayout rootView, @NonNull View bnItem,
      @NonNull TextView tvPrice, @NonNull TextView tvTips) {
    this.root = rootView;
    this.bnItem = bnItem;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListCoinAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCoinAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_coin_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCoinAgentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bn_item;
      View bnItem = ViewBindings.findChildViewById(rootView, id);
      if (bnItem == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Returning from inside the labeled block is the success path. The block is left only
      // through a break, so the throw below is reached only with id set to a missing view.
      return new ListCoinAgentBinding((PercentRelativeLayout) rootView, bnItem, tvPrice, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
