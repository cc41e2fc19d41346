/*
 * Binds the frag_grab_doll layout, a ConstraintLayout holding an indicator, a shape view and a
 * ViewPager, to typed fields. The inflate overloads create the tree and end in bind, which can
 * also be called on an existing root. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id, so a binding only exists with all three views
 * present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragGrabDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ShapeView svIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after all three lookups succeed.
   */
  private FragGrabDollBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ShapeView svIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.svIndicator = svIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGrabDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no container is used to resolve the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGrabDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root, while a given parent still
    // determines the layout params; attaching follows separately.
    View root = inflater.inflate(R.layout.frag_grab_doll, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGrabDollBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Breaking out of this block skips the return, and id keeps the id that failed; for example,
    // if indicator and sv_indicator resolve but view_pager does not, the message names view_pager.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.sv_indicator;
      ShapeView svIndicator = ViewBindings.findChildViewById(rootView, id);
      if (svIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragGrabDollBinding((ConstraintLayout) rootView, indicator, svIndicator,
          viewPager);
    }
    // Turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
