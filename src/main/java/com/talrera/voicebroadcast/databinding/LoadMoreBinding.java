/*
 * Binds the children of the load_more layout to typed final fields, so callers reach each view
 * without their own id lookups. Both inflate overloads inflate the layout and then hand the root
 * to bind. bind is the one place that resolves ids and calls the private constructor, and code
 * that already holds an inflated root can call it directly. The result has all seven children, or
 * bind throws.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bnLoad;

  @NonNull
  public final FrameLayout bnRetry;

  @NonNull
  public final FrameLayout endView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPrompt;

  private LoadMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bnLoad,
      @NonNull FrameLayout bnRetry, @NonNull FrameLayout endView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText, @NonNull TextView tvEnd,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.bnLoad = bnLoad;
    this.bnRetry = bnRetry;
    this.endView = endView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvEnd = tvEnd;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a container, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent still lets it build the root's
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.load_more, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. Only the first missing
    // id in lookup order is reported: if bn_retry and tv_end are both absent, the message names
    // bn_retry.
    missingId: {
      id = R.id.bn_load;
      LinearLayout bnLoad = ViewBindings.findChildViewById(rootView, id);
      if (bnLoad == null) {
        break missingId;
      }

      id = R.id.bn_retry;
      FrameLayout bnRetry = ViewBindings.findChildViewById(rootView, id);
      if (bnRetry == null) {
        break missingId;
      }

      id = R.id.end_view;
      FrameLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast expects the FrameLayout root of load_more; any other root type throws
      // ClassCastException here.
      return new LoadMoreBinding((FrameLayout) rootView, bnLoad, bnRetry, endView, loadingProgress,
          loadingText, tvEnd, tvPrompt);
    }
    // id still holds the failed lookup, which getResourceName turns into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
