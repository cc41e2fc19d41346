/*
 * Binds the toast_sign layout. bind finds llVip, tvCount, tvCountVip and tvVipLebi under a
 * LinearLayout root and builds the instance only once all four exist; otherwise it throws with the
 * first missing id. inflate always routes through bind, so freshly inflated views and existing
 * views go through the same checks.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ToastSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountVip;

  @NonNull
  public final TextView tvVipLebi;

  private ToastSignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVip,
      @NonNull TextView tvCount, @NonNull TextView tvCountVip, @NonNull TextView tvVipLebi) {
    this.rootView = rootView;
    this.llVip = llVip;
    this.tvCount = tvCount;
    this.tvCountVip = tvCountVip;
    this.tvVipLebi = tvVipLebi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is added by hand afterwards, so
    // root stays the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.toast_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSignBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id set to the failed lookup, skipping the
    // constructor and falling through to the throw.
    missingId: {
      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_vip;
      TextView tvCountVip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_lebi;
      TextView tvVipLebi = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLebi == null) {
        break missingId;
      }

      // Lookups run in field order, so if both tv_count and tv_vip_lebi are missing, only tv_count
      // is reported.
      return new ToastSignBinding((LinearLayout) rootView, llVip, tvCount, tvCountVip, tvVipLebi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
