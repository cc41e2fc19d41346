/*
 * Gives typed access to the views of the dialog_give_gift layout: three nested constraint
 * containers, a background image and text, a divider, a gift list and four text views. Callers
 * either inflate, which builds the tree and passes it to bind, or call bind directly on an
 * existing root. bind checks the eleven children one by one in declaration order and throws on the
 * first gap, so a binding is only created when every field can be filled.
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

import com.talrera.view.RoundTextView;
import com.talrera.voicebroadcast.R;

public final class DialogGiveGiftBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is separate from consRoot, which is a child found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by a search beneath the root view, so this is a nested container, not the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ConstraintLayout consShowGift;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvAmount;

  /**
   * Declared with this program's own RoundTextView class rather than a plain TextView, so the
   * layout must use that class for this id.
   */
  @NonNull
  public final RoundTextView tvBg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGiveAwy;

  @NonNull
  public final TextView tvTip;

  private DialogGiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull ConstraintLayout consShowGift,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivBg, @NonNull View line,
      @NonNull RecyclerView rvGift, @NonNull TextView tvAmount, @NonNull RoundTextView tvBg,
      @NonNull TextView tvBuy, @NonNull TextView tvGiveAwy, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.consShowGift = consShowGift;
    this.consTop = consTop;
    this.ivBg = ivBg;
    this.line = line;
    this.rvGift = rvGift;
    this.tvAmount = tvAmount;
    this.tvBg = tvBg;
    this.tvBuy = tvBuy;
    this.tvGiveAwy = tvGiveAwy;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, so only the layout params declared in the file
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only, because attachToRoot is false. Attaching
    // happens by hand afterwards, which makes a non-null parent a precondition when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveGiftBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Before every lookup id is set to the view being sought, so a break leaves it pointing at
      // the first absent child. If cons_top is missing, the first two checks pass and the message
      // names cons_top.
      id = R.id.cons_root;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.cons_show_gift;
      ConstraintLayout consShowGift = ViewBindings.findChildViewById(rootView, id);
      if (consShowGift == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      RoundTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_give_awy;
      TextView tvGiveAwy = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAwy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Every one of the eleven references is non-null here. Casting the root throws
      // ClassCastException when the layout's top-level view is not a ConstraintLayout.
      return new DialogGiveGiftBinding((ConstraintLayout) rootView, consRoot, consShowGift, consTop,
          ivBg, line, rvGift, tvAmount, tvBg, tvBuy, tvGiveAwy, tvTip);
    }
    // The integer id is turned into its package:type/entry resource name, which makes the thrown
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
