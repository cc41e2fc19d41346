/*
 * ButterKnife binding for WelfareView. The constructor looks up the icon and the time text by id,
 * stores them in the view's fields and routes debounced icon clicks to onViewClicked; unbind
 * reverses all of that.
 */
package com.talrera.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class WelfareView_ViewBinding implements Unbinder {
  private WelfareView target;

  private View viewWelfrare;

  @UiThread
  public WelfareView_ViewBinding(WelfareView target) {
    this(target, target);
  }

  @UiThread
  public WelfareView_ViewBinding(final WelfareView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.vb, "field 'ivWelfrare' and method 'onViewClicked'");
    target.ivWelfrare = Utils.castView(view, R.id.vb, "field 'ivWelfrare'", ImageView.class);
    viewWelfrare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.aqr, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelfrare = null;
    target.tvTime = null;

    // Removing the click listener drops the listener's reference back to the target.
    viewWelfrare.setOnClickListener(null);
    viewWelfrare = null;
  }
}
