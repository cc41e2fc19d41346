/*
 * Finds InformActivity's RecyclerView and title TextView by resource id and stores them in its rv
 * and tvTitle fields. unbind sets both fields to null and then refuses a second call with
 * IllegalStateException. The one-argument constructor searches the window's decor view, so the
 * activity's layout must be set first.
 */
package com.talrera.module.notice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class InformActivity_ViewBinding implements Unbinder {
   private InformActivity target;

   @UiThread
   public InformActivity_ViewBinding(InformActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public InformActivity_ViewBinding(InformActivity target, View source) {
      this.target = target;
      // Both lookups throw if their id is missing from the source view or the view has the wrong
      // type.
      target.rv = Utils.findRequiredViewAsType(source, R.id.a3j, "field 'rv'", RecyclerView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      InformActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rv = null;
         target.tvTitle = null;
      }
   }
}
