/*
 * Gives typed access to the seven children of the item_together_list layout, several of them
 * custom views from com.talrera.view. inflate builds the tree and passes the root to bind, and
 * bind looks up each child by id in declaration order, stopping at the first one that is absent.
 * The resulting instance keeps final references to those views, so a list holder can bind once and
 * then update the fields directly. The root must be a ConstraintLayout and every child must have
 * the exact type declared here.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemTogetherListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its ConstraintLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ComposeTextView ctvBmf;

  @NonNull
  public final ComposeTextView ctvPrice;

  /**
   * This is the androidx.legacy Space class, so the layout must use that class for the space id or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stChallenge;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvPeople;

  private ItemTogetherListBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView civImg,
      @NonNull ComposeTextView ctvBmf, @NonNull ComposeTextView ctvPrice, @NonNull Space space,
      @NonNull ShapeText stChallenge, @NonNull TextView tvDollName, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ctvBmf = ctvBmf;
    this.ctvPrice = ctvPrice;
    this.space = space;
    this.stChallenge = stChallenge;
    this.tvDollName = tvDollName;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTogetherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTogetherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root view that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.item_together_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTogetherListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.civ_img;
      // The assignment casts the found view to CusImageView, so a different view type under
      // civ_img fails here with ClassCastException rather than the missing-view error.
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.ctv_bmf;
      ComposeTextView ctvBmf = ViewBindings.findChildViewById(rootView, id);
      if (ctvBmf == null) {
        break missingId;
      }

      id = R.id.ctv_price;
      ComposeTextView ctvPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctvPrice == null) {
        break missingId;
      }

      // The id space is also looked up by ItemTopicNewBinding, which expects an
      // android.widget.Space there; each layout must hold the Space class its own binding names.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_challenge;
      ShapeText stChallenge = ViewBindings.findChildViewById(rootView, id);
      if (stChallenge == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; a root of another type fails at this cast.
      return new ItemTogetherListBinding((ConstraintLayout) rootView, civImg, ctvBmf, ctvPrice,
          space, stChallenge, tvDollName, tvPeople);
    }
    // The reported name belongs to the earliest missing child in lookup order; if both ctv_price
    // and tv_people are absent, only ctv_price appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
