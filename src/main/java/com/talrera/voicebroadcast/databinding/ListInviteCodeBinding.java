/*
 * Binds the list_invite_code layout, whose root is itself the single TextView, so no child lookup
 * is done and the binding holds that one view twice.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.voicebroadcast.R;

public final class ListInviteCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCode;

  private ListInviteCodeBinding(@NonNull TextView rootView, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInviteCodeBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findChildViewById call runs here that could fail
    // first; a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCode and rootView are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvCode = (TextView) rootView;

    return new ListInviteCodeBinding((TextView) rootView, tvCode);
  }
}
