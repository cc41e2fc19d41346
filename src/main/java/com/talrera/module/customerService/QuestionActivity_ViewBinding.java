/*
 * Binds QuestionActivity's six view fields from its layout, sends clicks on the feedback view to
 * the activity's onClick, and unbind clears everything once. The one-argument constructor searches
 * the window's decor view, so the content view must already be set. The feedback view is also
 * stored here so its listener can be removed after the target's fields are set to null.
 */
package com.talrera.module.customerService;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View feedbackView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    target.mCvAvatarQ = Utils.findRequiredViewAsType(source, R.id.jq, "field 'mCvAvatarQ'", ImageView.class);
    target.mTvNameQ = Utils.findRequiredViewAsType(source, R.id.aln, "field 'mTvNameQ'", TextView.class);
    target.mTvDateQ = Utils.findRequiredViewAsType(source, R.id.ahq, "field 'mTvDateQ'", TextView.class);
    target.mTvStatusQ = Utils.findRequiredViewAsType(source, R.id.aq7, "field 'mTvStatusQ'", TextView.class);
    View view;
    // Fetched as a plain View so one reference serves both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.aj6, "field 'mTvFeedback' and method 'onClick'");
    target.mTvFeedback = Utils.castView(view, R.id.aj6, "field 'mTvFeedback'", TextView.class);
    feedbackView = view;
    // Debounced, so a burst of rapid taps does not each trigger onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, since QuestionActivity only toggles its
    // visibility.
    target.callbackFrame = Utils.findRequiredView(source, R.id.ek,"field 'callbackFrame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvAvatarQ = null;
    target.mTvNameQ = null;
    target.mTvDateQ = null;
    target.mTvStatusQ = null;
    target.mTvFeedback = null;
    target.callbackFrame = null;
    // Uses the saved reference because target.mTvFeedback is already null at this point.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
