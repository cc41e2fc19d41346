/*
 * Wraps the views of the dialog_live_chat layout in typed final fields, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout, which passes its root on to
 * bind, or hand an already inflated root straight to bind. bind looks up thirteen child ids in a
 * fixed order and calls the private constructor only when all of them are found, so a returned
 * instance has every field filled. The root is held as a ConstraintLayout and handed back by
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogLiveChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText edit;

  /**
   * One of three TagFlowLayout views from the com.zhy flowlayout library, matching the ids
   * flowlayout_gold, flowlayout_normal and flowlayout_red; this class only stores them and sets no
   * adapter or tags on them.
   */
  @NonNull
  public final TagFlowLayout flowlayoutGold;

  @NonNull
  public final TagFlowLayout flowlayoutNormal;

  @NonNull
  public final TagFlowLayout flowlayoutRed;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final NestedScrollView scrollChat;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * does no checks of its own, relying on bind having already rejected nulls.
   */
  private DialogLiveChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cons,
      @NonNull ConstraintLayout consTop, @NonNull EditText edit,
      @NonNull TagFlowLayout flowlayoutGold, @NonNull TagFlowLayout flowlayoutNormal,
      @NonNull TagFlowLayout flowlayoutRed, @NonNull LinearLayout llEdit,
      @NonNull NestedScrollView scrollChat, @NonNull TextView tvAmount, @NonNull TextView tvGold,
      @NonNull TextView tvNormal, @NonNull TextView tvRed, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cons = cons;
    this.consTop = consTop;
    this.edit = edit;
    this.flowlayoutGold = flowlayoutGold;
    this.flowlayoutNormal = flowlayoutNormal;
    this.flowlayoutRed = flowlayoutRed;
    this.llEdit = llEdit;
    this.scrollChat = scrollChat;
    this.tvAmount = tvAmount;
    this.tvGold = tvGold;
    this.tvNormal = tvNormal;
    this.tvRed = tvRed;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so inflate returns the layout's own root rather than parent; attaching is then
    // done separately by addView.
    View root = inflater.inflate(R.layout.dialog_live_chat, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning a partial binding when any required id is
   * absent.
   */
  @NonNull
  public static DialogLiveChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // view that failed. For example, if edit and tv_send are both absent, the search stops at edit
    // and only that name is reported.
    missingId: {
      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.flowlayout_gold;
      TagFlowLayout flowlayoutGold = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutGold == null) {
        break missingId;
      }

      id = R.id.flowlayout_normal;
      TagFlowLayout flowlayoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutNormal == null) {
        break missingId;
      }

      id = R.id.flowlayout_red;
      TagFlowLayout flowlayoutRed = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutRed == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.scroll_chat;
      NestedScrollView scrollChat = ViewBindings.findChildViewById(rootView, id);
      if (scrollChat == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, even when all thirteen children were found.
      return new DialogLiveChatBinding((ConstraintLayout) rootView, cons, consTop, edit,
          flowlayoutGold, flowlayoutNormal, flowlayoutRed, llEdit, scrollChat, tvAmount, tvGold,
          tvNormal, tvRed, tvSend);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
