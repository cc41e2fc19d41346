/*
 * Binds the v_announce layout. It exposes a plain View named base, an ImageView and a MarqueeText,
 * all under a ConstraintLayout root. inflate creates the tree without attaching it unless asked,
 * then calls bind. bind checks the three ids in order and either builds the instance or throws,
 * naming the first missing one.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.MarqueeText;
import com.talrera.voicebroadcast.R;

public final class VAnnounceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View base;

  @NonNull
  public final ImageView ivAnnounce;

  @NonNull
  public final MarqueeText tvAnnounce;

  private VAnnounceBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView ivAnnounce, @NonNull MarqueeText tvAnnounce) {
    this.rootView = rootView;
    this.base = base;
    this.ivAnnounce = ivAnnounce;
    this.tvAnnounce = tvAnnounce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.v_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnnounceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run base, iv_announce, tv_announce; id always names the most recent one, which is
    // what the throw reports.
    missingId: {
      id = R.id.base;
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_announce;
      ImageView ivAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      MarqueeText tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new VAnnounceBinding((ConstraintLayout) rootView, base, ivAnnounce, tvAnnounce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in ":id/tv_announce".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
