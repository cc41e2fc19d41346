/*
 * Links GiveDollTipDialog to its inflated layout. The constructor looks up eight views by id into
 * the dialog's fields and routes debounced clicks on view ao6 to the dialog's no-argument
 * onViewClicked. unbind clears those fields and that one listener.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class GiveDollTipDialog_ViewBinding implements Unbinder {
  private GiveDollTipDialog target;

  /**
   * Held so unbind can detach the listener after the tvRecharge field has been nulled.
   */
  private View viewRecharge;

  @UiThread
  public GiveDollTipDialog_ViewBinding(final GiveDollTipDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ar5, "field 'tvTitle'", TextView.class);
    // The close image is bound as a field only, and no listener is attached to it here.
    target.close = Utils.findRequiredViewAsType(source, R.id.hx, "field 'close'", ImageView.class);
    target.ivDoll = Utils.findRequiredViewAsType(source, R.id.rf, "field 'ivDoll'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.agq, "field 'tvContent'", TextView.class);
    target.tvDollList = Utils.findRequiredViewAsType(source, R.id.aie, "field 'tvDollList'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.a7h, "field 'scrollView'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ao6, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.ao6, "field 'tvRecharge'", TextView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.clBg = Utils.findRequiredViewAsType(source, R.id.g3, "field 'clBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveDollTipDialog target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException rather than a
    // second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.close = null;
    target.ivDoll = null;
    target.tvContent = null;
    target.tvDollList = null;
    target.scrollView = null;
    target.tvRecharge = null;
    target.clBg = null;

    // Removing the listener drops the anonymous listener's captured reference to the dialog.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
