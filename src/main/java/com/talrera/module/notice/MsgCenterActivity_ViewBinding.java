/*
 * Finds MsgCenterActivity's RecyclerView by resource id and stores it in rvMsg, using the window's
 * decor view when only the activity is given. unbind sets the field to null and clears the target,
 * so a second call throws IllegalStateException.
 */
package com.talrera.module.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class MsgCenterActivity_ViewBinding implements Unbinder {
   private MsgCenterActivity target;

   @UiThread
   public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public MsgCenterActivity_ViewBinding(MsgCenterActivity target, View source) {
      this.target = target;
      // Throws if the id is absent from the source view or the view found is not a RecyclerView.
      target.rvMsg = Utils.findRequiredViewAsType(source, R.id.a6h, "field 'rvMsg'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MsgCenterActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rvMsg = null;
      }
   }
}
