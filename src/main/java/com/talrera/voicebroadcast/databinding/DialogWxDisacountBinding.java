/*
 * Binds the four required children of R.layout.dialog_wx_disacount to final fields: the close
 * image, the NestedScrollView scrollView, the tvRule text and a WebView from com.tencent.smtt.sdk.
 * The inflate overloads pass the inflated root to bind. bind checks the ids in order and throws
 * for the first missing one, and otherwise constructs the binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;
import com.tencent.smtt.sdk.WebView;

public final class DialogWxDisacountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so the layout's web_view
   * element must be that class, or the cast in the lookup fails.
   */
  @NonNull
  public final WebView webView;

  private DialogWxDisacountBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvRule, @NonNull WebView webView) {
    this.root = root;
    this.close = close;
    this.scrollView = scrollView;
    this.tvRule = tvRule;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWxDisacountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxDisacountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_wx_disacount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxDisacountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // If, for instance, scroll_view is missing, close is found first, id is then set to
    // R.id.scroll_view, and the break skips tv_rule and web_view entirely.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four views exist at this point; the cast of the root still requires a
      // ConstraintLayout.
      return new DialogWxDisacountBinding((ConstraintLayout) rootView, close, scrollView, tvRule,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
