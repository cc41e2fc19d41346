/*
 * Connects BalanceInsufficientDialog to its views for ButterKnife. The constructor finds ids p5,
 * afl and a2f, stores the first two in the dialog's ivClose and tvLeftBtn fields, and sends clicks
 * on all three to onViewClicked. It keeps each view so that unbind can remove its listener. unbind
 * can run only once.
 */
package com.talrera.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class BalanceInsufficientDialog_ViewBinding implements Unbinder {
  private BalanceInsufficientDialog target;

  private View ivCloseView;

  private View tvLeftBtnView;

  private View buyCoinView;

  @UiThread
  public BalanceInsufficientDialog_ViewBinding(BalanceInsufficientDialog target) {
    // The one-argument constructor searches the dialog window's decor view, which contains the
    // layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceInsufficientDialog_ViewBinding(final BalanceInsufficientDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.p5, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.p5, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.afl, "field 'tvLeftBtn' and method 'onViewClicked'");
    target.tvLeftBtn = Utils.castView(view, R.id.afl, "field 'tvLeftBtn'", TextView.class);
    tvLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // a2f has no field in the dialog; the view is kept here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.a2f, "method 'onViewClicked'");
    buyCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceInsufficientDialog target = this.target;
    // Setting target to null before anything else makes a second unbind throw here instead of
    // clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvLeftBtn = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvLeftBtnView.setOnClickListener(null);
    tvLeftBtnView = null;
    buyCoinView.setOnClickListener(null);
    buyCoinView = null;
  }
}
