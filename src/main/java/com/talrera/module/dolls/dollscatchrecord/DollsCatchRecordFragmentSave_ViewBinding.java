/*
 * Assigns the fragment's rvCatchRecord RecyclerView from view a5v and clears it on unbind.
 * findRequiredViewAsType fails if that view is missing or of another type.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class DollsCatchRecordFragmentSave_ViewBinding implements Unbinder {
  private DollsCatchRecordFragmentSave target;

  @UiThread
  public DollsCatchRecordFragmentSave_ViewBinding(DollsCatchRecordFragmentSave target,
      View source) {
    this.target = target;

    target.rvCatchRecord = Utils.findRequiredViewAsType(source, R.id.a5v, "field 'rvCatchRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsCatchRecordFragmentSave target = this.target;
    // A second unbind finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCatchRecord = null;
  }
}
