/*
 * Binds the base_waiting_progress_toast layout: a LinearLayout root holding two ImageViews and one
 * TextView. Callers go through inflate, which hands the inflated root to bind; bind then searches
 * for the three ids in order. The first id it cannot find throws a NullPointerException naming
 * that id, so a returned instance always has all three fields non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class BaseWaitingProgressToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading1;

  @NonNull
  public final ImageView ivLoading2;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BaseWaitingProgressToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading1, @NonNull ImageView ivLoading2, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.ivLoading1 = ivLoading1;
    this.ivLoading2 = ivLoading2;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWaitingProgressToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWaitingProgressToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_waiting_progress_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWaitingProgressToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed check breaks from this block to the throw, carrying the id that failed in id.
    missingId: {
      id = R.id.iv_loading1;
      ImageView ivLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading1 == null) {
        break missingId;
      }

      id = R.id.iv_loading2;
      ImageView ivLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Requires the view passed in to be a LinearLayout, or the cast throws ClassCastException.
      return new BaseWaitingProgressToastBinding((LinearLayout) rootView, ivLoading1, ivLoading2,
          textView1);
    }
    // For example, if iv_loading2 is missing, iv_loading1 is found first, textView1 is never
    // looked up, and the message ends in id/iv_loading2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
