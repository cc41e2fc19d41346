/*
 * Binds WebViewSinaActivity's web view and title text by id, searching the activity's decor view
 * by default, and nulls both in unbind.
 */
package com.talrera.module.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class WebViewSinaActivity_ViewBinding implements Unbinder {
  private WebViewSinaActivity target;

  @UiThread
  public WebViewSinaActivity_ViewBinding(WebViewSinaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewSinaActivity_ViewBinding(WebViewSinaActivity target, View source) {
    this.target = target;

    // Here the web view is android.webkit.WebView, so the layout at this id must hold the platform
    // class. A missing or mismatched view throws during binding.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.avv, "field 'mWebView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewSinaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvTitle = null;
  }
}
