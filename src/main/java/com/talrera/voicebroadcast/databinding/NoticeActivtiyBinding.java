/*
 * Binds the notice_activtiy layout, a LinearLayout root with one RecyclerView child, to a typed
 * field. Both inflate overloads end in bind, which looks up rv_show_messages and either builds the
 * binding or throws naming that id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class NoticeActivtiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShowMessages;

  private NoticeActivtiyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShowMessages) {
    this.rootView = rootView;
    this.rvShowMessages = rvShowMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; a true attachToParent adds the root on the next
    // line and requires a non-null parent.
    View root = inflater.inflate(R.layout.notice_activtiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivtiyBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // There is only one lookup here, so any exception from this block always names
    // rv_show_messages.
    missingId: {
      id = R.id.rv_show_messages;
      RecyclerView rvShowMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvShowMessages == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new NoticeActivtiyBinding((LinearLayout) rootView, rvShowMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
