/*
 * Binds the children of the notice_item layout, a RelativeLayout root, to typed final fields, one
 * of which is the ShapeText class from com.talrera.view. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves seven ids in order and calls the private constructor,
 * or throws naming the first id with no matching view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class NoticeItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a RelativeLayout instead of the View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final ShapeText time;

  @NonNull
  public final TextView title;

  private NoticeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull TextView button, @NonNull ConstraintLayout clButton, @NonNull TextView line,
      @NonNull LinearLayout llMsg, @NonNull ShapeText time, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.clButton = clButton;
    this.line = line;
    this.llMsg = llMsg;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, no attaching, so the caller must place and size the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.notice_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing id in the order body, button, cl_button, line, ll_msg, time, title is the
    // one reported; later ids are not checked.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.time;
      // The inferred type here is ShapeText, so a plain TextView under the time id throws
      // ClassCastException rather than breaking out.
      ShapeText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root must be a RelativeLayout for this
      // cast.
      return new NoticeItemBinding((RelativeLayout) rootView, body, button, clButton, line, llMsg,
          time, title);
    }
    // Converts the failed id into its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
