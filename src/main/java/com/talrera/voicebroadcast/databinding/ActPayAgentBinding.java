/*
 * Binds the views of the act_pay_agent layout to typed final fields, so callers reach them without
 * doing their own lookups. Callers get an instance from inflate, which creates the layout and
 * hands the new root to bind, or they call bind directly on a root they already hold. bind looks
 * up the twelve required child ids in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws, naming the first missing id. The root must be a
 * PercentRelativeLayout, because bind casts it to that type.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ActPayAgentBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot with its concrete type rather than as a plain View.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView bnBill;

  @NonNull
  public final View bnCircle;

  @NonNull
  public final View bnWx;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final AutoCompleteTextView toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vWx;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActPayAgentBinding(@NonNull PercentRelativeLayout rootView, @NonNull ImageView bnBill,
      @NonNull View bnCircle, @NonNull View bnWx, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView rvItem, @NonNull AutoCompleteTextView toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvCount, @NonNull TextView tvShare,
      @NonNull View vCircle, @NonNull View vWx) {
    this.rootView = rootView;
    this.bnBill = bnBill;
    this.bnCircle = bnCircle;
    this.bnWx = bnWx;
    this.line1 = line1;
    this.line2 = line2;
    this.rvItem = rvItem;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvShare = tvShare;
    this.vCircle = vCircle;
    this.vWx = vWx;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so one path serves both cases and attaching
    // happens below through addView. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_pay_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the view that
    // was not found. For example, if bn_bill is found but bn_circle is not, id is R.id.bn_circle
    // when the block is left, and later ids are never checked.
    missingId: {
      id = R.id.bn_bill;
      ImageView bnBill = ViewBindings.findChildViewById(rootView, id);
      if (bnBill == null) {
        break missingId;
      }

      id = R.id.bn_circle;
      View bnCircle = ViewBindings.findChildViewById(rootView, id);
      if (bnCircle == null) {
        break missingId;
      }

      id = R.id.bn_wx;
      View bnWx = ViewBindings.findChildViewById(rootView, id);
      if (bnWx == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoCompleteTextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_wx;
      View vWx = ViewBindings.findChildViewById(rootView, id);
      if (vWx == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The cast throws
      // ClassCastException if the root is not a PercentRelativeLayout.
      return new ActPayAgentBinding((PercentRelativeLayout) rootView, bnBill, bnCircle, bnWx, line1,
          line2, rvItem, toolbar, tvBalance, tvCount, tvShare, vCircle, vWx);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
