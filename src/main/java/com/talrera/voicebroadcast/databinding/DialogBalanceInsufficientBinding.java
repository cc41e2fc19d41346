/*
 * Binds layout dn, the same layout BalanceInsufficientDialog inflates and binds with ButterKnife.
 * It exposes six children of the RelativeLayout root, including ivTitle, rlDialog and tvDesc,
 * which the dialog class does not bind. bind checks each id in turn and throws on the first one
 * missing. A layout that drops p5, a2f or afl therefore breaks both this class and the dialog's
 * ButterKnife lookup.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvilix.dajiale.R;

public final class DialogBalanceInsufficientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * rlRight is bound to a2f, the id the dialog's onViewClicked treats as the button that opens
   * BuyCoinFragment.
   */
  @NonNull
  public final TextView rlRight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftBtn;

  private DialogBalanceInsufficientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView ivTitle, @NonNull RelativeLayout rlDialog,
      @NonNull TextView rlRight, @NonNull TextView tvDesc, @NonNull TextView tvLeftBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.rlDialog = rlDialog;
    this.rlRight = rlRight;
    this.tvDesc = tvDesc;
    this.tvLeftBtn = tvLeftBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards, if at all, so bind
    // always receives dn's root.
    View root = inflater.inflate(R.layout.dn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceInsufficientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // The checks run in the order p5, so, a25, a2f, ad7, afl. If so is missing, id stays R.id.so
    // and the last four lookups never run.
    missingId: {
      id = R.id.p5;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.so;
      TextView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.a25;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.a2f;
      TextView rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.ad7;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.afl;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      // The cast requires dn's root element to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new DialogBalanceInsufficientBinding((RelativeLayout) rootView, ivClose, ivTitle,
          rlDialog, rlRight, tvDesc, tvLeftBtn);
    }
    // Because every break leaves id set to the failed lookup, the message always names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
