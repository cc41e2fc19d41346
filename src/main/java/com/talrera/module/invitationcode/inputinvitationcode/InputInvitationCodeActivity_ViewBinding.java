/*
 * Binds the activity's views and click handlers in the ButterKnife pattern. The constructor looks
 * up each id under a root view, stores the results in the activity's fields, and routes clicks on
 * the commit and invite views to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class InputInvitationCodeActivity_ViewBinding implements Unbinder {
  private InputInvitationCodeActivity target;

  private View commitView;

  private View inviteFriendView;

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(InputInvitationCodeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(final InputInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view is of another type, and the
    // quoted description ends up in that error message.
    target.etInputInvitationCode = Utils.findRequiredViewAsType(source, R.id.lm, "field 'etInputInvitationCode'", EditText.class);
    target.rlInputCode = Utils.findRequiredViewAsType(source, R.id.a4y, "field 'rlInputCode'", RelativeLayout.class);
    target.llInviteFriend = Utils.findRequiredViewAsType(source, R.id.x5, "field 'llInviteFriend'", LinearLayout.class);
    // The shared local holds the view so it can both be cast into the field and be kept for
    // clearing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.agm, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.agm, "field 'tvCommit'", TextView.class);
    commitView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed here because the target field is typed as View.
    target.rlInputBg = Utils.findRequiredView(source, R.id.a4x, "field 'rlInputBg'");
    view = Utils.findRequiredView(source, R.id.akh, "field 'tvInviteFriend' and method 'onViewClicked'");
    target.tvInviteFriend = Utils.castView(view, R.id.akh, "field 'tvInviteFriend'", TextView.class);
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInvitationCodeActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputInvitationCode = null;
    target.rlInputCode = null;
    target.llInviteFriend = null;
    target.tvCommit = null;
    target.rlInputBg = null;
    target.tvInviteFriend = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
  }
}
