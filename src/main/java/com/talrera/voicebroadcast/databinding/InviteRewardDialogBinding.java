/*
 * Wraps an inflated invite_reward_dialog layout and holds references to eleven required
 * descendants of its ConstraintLayout root: text labels, a close ImageButton, an image, and nested
 * constraint and linear layouts. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each ID in field order and constructs the object only if every lookup
 * succeeds; the first failure ends the search and raises an exception naming that ID. All
 * references are final and set once, so they stay tied to the one inflated view tree.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class InviteRewardDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout type is enforced only by the cast in bind, not by the inflater.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView againInvite;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout reward2;

  @NonNull
  public final TextView reward2Content;

  @NonNull
  public final ImageView reward2Head;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private InviteRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView againInvite, @NonNull ImageButton close, @NonNull ConstraintLayout cons1,
      @NonNull ConstraintLayout contentFrame, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout reward2, @NonNull TextView reward2Content,
      @NonNull ImageView reward2Head, @NonNull TextView tvNick, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.againInvite = againInvite;
    this.close = close;
    this.cons1 = cons1;
    this.contentFrame = contentFrame;
    this.linearLayout = linearLayout;
    this.reward2 = reward2;
    this.reward2Content = reward2Content;
    this.reward2Head = reward2Head;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to generate layout params from,
    // so they are dropped until the root is added somewhere that assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent can supply layout params from the XML. The
    // view is then added by hand only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.invite_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteRewardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups follow field order. For example, if close and tv_title are both absent, the
    // exception names close, because it is reached first and the block is left at once.
    missingId: {
      id = R.id.again_invite;
      TextView againInvite = ViewBindings.findChildViewById(rootView, id);
      if (againInvite == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cons_1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.content_frame;
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.reward2;
      LinearLayout reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.reward2_content;
      TextView reward2Content = ViewBindings.findChildViewById(rootView, id);
      if (reward2Content == null) {
        break missingId;
      }

      id = R.id.reward2_head;
      ImageView reward2Head = ViewBindings.findChildViewById(rootView, id);
      if (reward2Head == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a wrong root type with a missing
      // child reports the missing ID rather than a ClassCastException.
      return new InviteRewardDialogBinding((ConstraintLayout) rootView, againInvite, close, cons1,
          contentFrame, linearLayout, reward2, reward2Content, reward2Head, tvNick, tvTitle,
          tvTitle2);
    }
    // getResourceName gives the package:type/entry form of the ID, e.g. a name ending in
    // "id/reward2_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
