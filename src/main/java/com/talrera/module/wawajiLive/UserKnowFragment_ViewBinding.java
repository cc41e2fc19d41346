/*
 * Binds the WebView with id avw into UserKnowFragment.mWebView; unbind clears it and throws
 * IllegalStateException if called a second time.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.tencent.smtt.sdk.WebView;

public class UserKnowFragment_ViewBinding implements Unbinder {
  private UserKnowFragment fragment;

  @UiThread
  public UserKnowFragment_ViewBinding(UserKnowFragment target, View source) {
    this.fragment = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.avw, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserKnowFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing fragment first marks the binding as used, so the check above catches a repeat call.
    this.fragment = null;

    fragment.mWebView = null;
  }
}
