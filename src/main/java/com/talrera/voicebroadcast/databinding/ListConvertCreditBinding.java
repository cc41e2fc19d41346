/*
 * Binds the list_convert_credit layout, a LinearLayout root whose seven children are two plain
 * Views, a CusImageView and four TextViews. The inflate overloads create the tree and route it to
 * bind. bind resolves each child in the order the fields are declared. It builds the binding only
 * when every lookup returns a view; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ListConvertCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * divider and vCheck are kept as plain Views, so the caller is limited to View methods on them
   * unless it casts.
   */
  @NonNull
  public final View divider;

  /**
   * bind requires the view with id iv_doll to be a CusImageView, or the typed lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final View vCheck;

  private ListConvertCreditBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull CusImageView ivDoll, @NonNull TextView tvCredit, @NonNull TextView tvDoll,
      @NonNull TextView tvExpired, @NonNull TextView tvPoints, @NonNull View vCheck) {
    this.root = rootView;
    this.divider = divider;
    this.ivDoll = ivDoll;
    this.tvCredit = tvCredit;
    this.tvDoll = tvDoll;
    this.tvExpired = tvExpired;
    this.tvPoints = tvPoints;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListConvertCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListConvertCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens on the next lines, and
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.list_convert_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListConvertCreditBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Each failed lookup leaves id pointing at the view just searched for. If divider and iv_doll
    // exist but tv_credit does not, the exception names tv_credit and the remaining four views are
    // not looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_doll;
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_doll;
      TextView tvDoll = ViewBindings.findChildViewById(rootView, id);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.v_check;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      return new ListConvertCreditBinding((LinearLayout) rootView, divider, ivDoll, tvCredit,
          tvDoll, tvExpired, tvPoints, vCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
