/*
 * Binds the welfare layout, whose root is a PercentRelativeLayout rather than a ConstraintLayout,
 * together with eight of its children. inflate creates the layout and passes its root to bind.
 * bind looks up the children in order, leaves at the first one absent and throws with its resource
 * name, or else builds the object. getRoot is typed as PercentRelativeLayout, so callers get the
 * percent layout without a cast.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class WelfareBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout root;

  @NonNull
  public final TextView additionInfo;

  @NonNull
  public final TextView aging;

  /**
   * anchor is typed as plain View, so any widget under that ID passes bind.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The view under the recharge ID must be a CardView, or its lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView recharge;

  @NonNull
  public final TextView sentMoney;

  private WelfareBinding(@NonNull PercentRelativeLayout root, @NonNull TextView additionInfo,
      @NonNull TextView aging, @NonNull View anchor, @NonNull ImageButton close,
      @NonNull RelativeLayout contentFrame, @NonNull LinearLayout linearLayout,
      @NonNull CardView recharge, @NonNull TextView sentMoney) {
    this.root = root;
    this.additionInfo = additionInfo;
    this.aging = aging;
    this.anchor = anchor;
    this.close = close;
    this.contentFrame = contentFrame;
    this.linearLayout = linearLayout;
    this.recharge = recharge;
    this.sentMoney = sentMoney;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is off during inflation so the returned view is the layout root, which is what bind
    // needs. addView then attaches it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The order is addition_info, aging, anchor, close, content_frame, linearLayout, recharge,
    // sent_money. If close and sent_money are both absent, the ID variable holds close's ID on
    // leaving the block.
    missingId: {
      id = R.id.addition_info;
      TextView additionInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionInfo == null) {
        break missingId;
      }

      id = R.id.aging;
      TextView aging = ViewBindings.findChildViewById(rootView, id);
      if (aging == null) {
        break missingId;
      }

      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recharge;
      CardView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.sent_money;
      TextView sentMoney = ViewBindings.findChildViewById(rootView, id);
      if (sentMoney == null) {
        break missingId;
      }

      // The cast requires the welfare root to be a PercentRelativeLayout; a ConstraintLayout root
      // here would throw ClassCastException.
      return new WelfareBinding((PercentRelativeLayout) rootView, additionInfo, aging, anchor,
          close, contentFrame, linearLayout, recharge, sentMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
