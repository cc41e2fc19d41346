/*
 * Binds dialog_login_share: a PercentRelativeLayout with id prl, two ImageViews and three
 * TextViews, all under a PercentFrameLayout root. Both inflate overloads end in bind. bind finds
 * the six views in the order iv_close, iv_content, prl, tv_free, tv_getLebi, tv_share and throws
 * on the first one that is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class DialogLoginShareBinding implements ViewBinding {
  /**
   * The root's type, PercentFrameLayout, is unrelated to the PercentRelativeLayout type of prl, so
   * getRoot and prl can never return the same view.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  /**
   * Typed as PercentRelativeLayout, so the view with id prl must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final PercentRelativeLayout prl;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGetLebi;

  @NonNull
  public final TextView tvShare;

  private DialogLoginShareBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivContent,
      @NonNull PercentRelativeLayout prl, @NonNull TextView tvFree,
      @NonNull TextView tvGetLebi, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.prl = prl;
    this.tvFree = tvFree;
    this.tvGetLebi = tvGetLebi;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogLoginShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.prl;
      PercentRelativeLayout prl = ViewBindings.findChildViewById(rootView, id);
      if (prl == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The id tv_getLebi keeps its mixed case; R.id.tv_getLebi must match the layout's id exactly
      // for this lookup to find the view.
      id = R.id.tv_getLebi;
      TextView tvGetLebi = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLebi == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // A root that is not a PercentFrameLayout fails this cast, even when all six children were
      // found.
      return new DialogLoginShareBinding((PercentFrameLayout) rootView, ivClose, ivContent, prl,
          tvFree, tvGetLebi, tvShare);
    }
    // The name comes from the id set just before the failing break, such as tv_share if only the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
