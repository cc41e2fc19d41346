/*
 * Gives typed access to the four views of the item_exchange_search layout: ivDoll, svLine,
 * tvDollName and tvTakeNum. The inflate overloads produce the tree and call bind. bind resolves
 * each id beneath the root in turn and builds the instance only when every one is found. Fields
 * are final, so a binding stays tied to the tree it was built from.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class ItemExchangeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final ShapeView svLine;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvTakeNum;

  private ItemExchangeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView ivDoll, @NonNull ShapeView svLine, @NonNull TextView tvDollName,
      @NonNull TextView tvTakeNum) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.svLine = svLine;
    this.tvDollName = tvDollName;
    this.tvTakeNum = tvTakeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached so the returned view is the layout root; parent, if present,
    // only influences its layout params.
    View root = inflater.inflate(R.layout.item_exchange_search, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation, so a true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeSearchBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_doll;
      // A view with this id that is not a CusImageView causes ClassCastException on assignment
      // instead of a null result.
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.sv_line;
      ShapeView svLine = ViewBindings.findChildViewById(rootView, id);
      if (svLine == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_take_num;
      TextView tvTakeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNum == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast; otherwise ClassCastException is
      // thrown after all lookups succeeded.
      return new ItemExchangeSearchBinding((ConstraintLayout) rootView, ivDoll, svLine, tvDollName,
          tvTakeNum);
    }
    // Reports only the first missing id in lookup order; for example, with sv_line and tv_take_num
    // both absent, sv_line is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
