/*
 * Assigns WebViewFragment's five view fields from a source view by id and clears them again in
 * unbind. No listeners are attached, so unbind only has to null the fields.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.AutoToolbar;
import com.tencent.smtt.sdk.WebView;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // mWebView must be a com.tencent.smtt.sdk.WebView, not the platform android.webkit.WebView, or
    // the type check throws during binding.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.avv, "field 'mWebView'", WebView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.py, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tv_title'", TextView.class);
    target.no_net = Utils.findRequiredViewAsType(source, R.id.a0u, "field 'no_net'", ConstraintLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.a4u, "field 'rlHead'", AutoToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.iv_back = null;
    target.tv_title = null;
    target.no_net = null;
    target.rlHead = null;
  }
}
