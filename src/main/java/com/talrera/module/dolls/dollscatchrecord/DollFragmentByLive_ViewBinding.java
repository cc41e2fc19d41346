/*
 * Assigns the fragment's RecyclerView field from view a5k in the inflated layout and clears it
 * again on unbind. findRequiredViewAsType fails if that view is missing or has another type.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class DollFragmentByLive_ViewBinding implements Unbinder {
  private DollFragmentByLive target;

  @UiThread
  public DollFragmentByLive_ViewBinding(DollFragmentByLive target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.a5k, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollFragmentByLive target = this.target;
    // unbind works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
