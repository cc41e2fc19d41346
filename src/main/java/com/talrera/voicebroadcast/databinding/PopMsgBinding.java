/*
 * Binds the pop_msg layout, a LinearLayout root with three required children, to typed fields.
 * inflate creates the view tree and forwards its root to bind. bind checks the three IDs in order
 * and throws a NullPointerException naming the first one that is absent. If all three are present,
 * it wraps the root and its children in a new instance.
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

/**
 * Use the {@link PopMsgBinding#inflate} static method to create an
 * instance of this class.
 *
 */
public final class PopMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView banned;

  /**
   * This field is typed as plain View, so any view class with this ID in the layout binds without
   * a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView report;

  private PopMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView banned,
      @NonNull View line, @NonNull TextView report) {
    this.root = rootView;
    this.banned = banned;
    this.line = line;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached to
   * anything.
   */
  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.banned;
      TextView banned = ViewBindings.findChildViewById(rootView, id);
      if (banned == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // getRoot later returns this same LinearLayout; the cast throws ClassCastException if the
      // layout's root is some other type.
      return new PopMsgBinding((LinearLayout) rootView, banned, line, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
