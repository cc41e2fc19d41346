/*
 * Binds the activity_wxpublic_num layout, whose LinearLayout root holds one id-bearing ImageView.
 * inflate passes the inflated root to bind, which either finds that view and builds the instance
 * or throws a NullPointerException naming iv_qrcode.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ActivityWxpublicNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  private ActivityWxpublicNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpublicNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpublicNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the addView below does it, and that call
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_wxpublic_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpublicNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With one lookup, a break here can only mean iv_qrcode was not found under the root.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityWxpublicNumBinding((LinearLayout) rootView, ivQrcode);
    }
    // The message ends with the resource name, in package:type/entry form, of the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
