/*
 * Binds the activity_input_invitation_code layout, whose root is a PercentRelativeLayout, to nine
 * typed child fields: an EditText, a LinearLayout, a PercentFrameLayout, a second
 * PercentRelativeLayout, an AutoToolbar and four TextViews. Both inflate overloads end in bind,
 * and bind can also take a view inflated elsewhere. bind looks the ids up one at a time among the
 * root's descendants in the order shown and stops at the first one absent, so only a complete tree
 * yields an instance. The root and rl_input_code share a class but are looked up separately, the
 * root by cast and the child by id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

public final class ActivityInputInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout root;

  @NonNull
  public final EditText etInputInvitationCode;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final PercentFrameLayout rlInputBg;

  @NonNull
  public final PercentRelativeLayout rlInputCode;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvInviteFriend;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given with no further checks.
   */
  private ActivityInputInvitationCodeBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull EditText etInputInvitationCode, @NonNull LinearLayout llInviteFriend,
      @NonNull PercentFrameLayout rlInputBg, @NonNull PercentRelativeLayout rlInputCode,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvCommit, @NonNull TextView tvHint,
      @NonNull TextView tvHintTitle, @NonNull TextView tvInviteFriend) {
    this.root = rootView;
    this.etInputInvitationCode = etInputInvitationCode;
    this.llInviteFriend = llInviteFriend;
    this.rlInputBg = rlInputBg;
    this.rlInputCode = rlInputCode;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvInviteFriend = tvInviteFriend;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_invitation_code, parent, false);
    // The returned view is the layout's root because attach was false, so it is added to the
    // parent here; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding bind(@NonNull View rootView) {
    // "id" holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup writes id before searching, so a break reports the failed one; if tv_hint is
    // missing, the six earlier lookups succeed, id holds R.id.tv_hint at the break, and
    // tv_hint_title and tv_invite_friend are never searched.
    missingId: {
      id = R.id.et_input_invitation_code;
      EditText etInputInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputInvitationCode == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.rl_input_bg;
      PercentFrameLayout rlInputBg = ViewBindings.findChildViewById(rootView, id);
      if (rlInputBg == null) {
        break missingId;
      }

      // The search covers the root's descendants rather than the root itself, so rl_input_code
      // must be a distinct child even though it has the root's class.
      id = R.id.rl_input_code;
      PercentRelativeLayout rlInputCode = ViewBindings.findChildViewById(rootView, id);
      if (rlInputCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend;
      TextView tvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a PercentRelativeLayout throws
      // ClassCastException only after all nine children are found.
      return new ActivityInputInvitationCodeBinding((PercentRelativeLayout) rootView,
          etInputInvitationCode, llInviteFriend, rlInputBg, rlInputCode, toolbar, tvCommit, tvHint,
          tvHintTitle, tvInviteFriend);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
