/*
 * Binds the ac_close_young_model screen, a ConstraintLayout with an icon, a TitleBar and two text
 * views. inflate builds the tree unattached, adds it to the parent on request and hands the root
 * to bind. bind resolves the four children in order and throws, naming the first one absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.TitleBar;
import com.talrera.voicebroadcast.R;

public final class AcCloseYoungModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Custom TitleBar view. The binding only holds the reference and adds no behavior to it.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClose;

  private AcCloseYoungModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCloseYoungModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null. With true it must not be null, since addView is
   * called on it.
   */
  @NonNull
  public static AcCloseYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_close_young_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCloseYoungModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The lookup returns the view typed as TitleBar through a generic cast, so a different view
      // class under this id fails here with ClassCastException.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new AcCloseYoungModelBinding((ConstraintLayout) rootView, ivIcon, titleBar, tv1,
          tvClose);
    }
    // If titleBar is absent, for example, id still holds R.id.titleBar and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
