package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * Holds typed references to the views of R.layout.activity_pk_play_organize.
 * Each field is set once by bind and never reassigned.
 */
public final class ActivityPkPlayOrganizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final LayoutPkOrganizeGameEndBinding layoutGameEnd;

  @NonNull
  public final LayoutPkOrganizePrepareBinding layoutPrepare;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ShapeText tvMessageSend;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoToolbar viewToolbar;

  private ActivityPkPlayOrganizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editMessage, @NonNull LayoutPkOrganizeGameEndBinding layoutGameEnd,
      @NonNull LayoutPkOrganizePrepareBinding layoutPrepare, @NonNull RecyclerView rvMessage,
      @NonNull ShapeText tvMessageSend, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull AutoToolbar viewToolbar) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.layoutGameEnd = layoutGameEnd;
    this.layoutPrepare = layoutPrepare;
    this.rvMessage = rvMessage;
    this.tvMessageSend = tvMessageSend;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkPlayOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkPlayOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pk_play_organize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkPlayOrganizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.layout_game_end;
      View layoutGameEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameEnd == null) {
        break missingId;
      }
      LayoutPkOrganizeGameEndBinding binding_layoutGameEnd = LayoutPkOrganizeGameEndBinding.bind(layoutGameEnd);

      id = R.id.layout_prepare;
      View layoutPrepare = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrepare == null) {
        break missingId;
      }
      LayoutPkOrganizePrepareBinding binding_layoutPrepare = LayoutPkOrganizePrepareBinding.bind(layoutPrepare);

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_send;
      ShapeText tvMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSend == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      AutoToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPkPlayOrganizeBinding((ConstraintLayout) rootView, editMessage,
          binding_layoutGameEnd, binding_layoutPrepare, rvMessage, tvMessageSend, tvRule, tvTitle,
          viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
