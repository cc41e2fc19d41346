/*
 * Gives typed access to the dialog_login_activity_pager layout: a close image, two LinearLayouts
 * and a GraceViewPager from the com.lancewu library, all under a ConstraintLayout root. inflate
 * only creates the view tree and then defers to bind. bind resolves the four ids in the order
 * iv_close, ll_bottom, ll_guide_group, view_pager. The constructor runs only once all four lookups
 * have succeeded.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.voicebroadcast.R;

public final class DialogLoginActivityPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGuideGroup;

  /**
   * Typed as GraceViewPager, so the view with id view_pager must be of that class or a subclass
   * for the assignment of the lookup's result in bind to succeed.
   */
  @NonNull
  public final GraceViewPager viewPager;

  private DialogLoginActivityPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llGuideGroup,
      @NonNull GraceViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llGuideGroup = llGuideGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root carries no layout params from a
   * container.
   */
  @NonNull
  public static DialogLoginActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_activity_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginActivityPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // view_pager is checked last, so a missing pager is reported only after the other three views
    // have been found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_guide_group;
      LinearLayout llGuideGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGuideGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      GraceViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogLoginActivityPagerBinding((ConstraintLayout) rootView, ivClose, llBottom,
          llGuideGroup, viewPager);
    }
    // Uses the id assigned just before the failing break and turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
