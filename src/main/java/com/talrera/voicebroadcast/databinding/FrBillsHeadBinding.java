/*
 * Wraps the fr_bills_head layout, which exposes no child views, only its ConstraintLayout root
 * through getRoot. Both inflate overloads end in bind, which needs nothing beyond the root itself.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.voicebroadcast.R;

public final class FrBillsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FrBillsHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrBillsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrBillsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_bills_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrBillsHeadBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block. A null root is rejected up front with a
    // NullPointerException naming the parameter, and a root of any other type fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrBillsHeadBinding((ConstraintLayout) rootView);
  }
}
