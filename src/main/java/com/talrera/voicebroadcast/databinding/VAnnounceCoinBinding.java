/*
 * Binds the v_announce_coin layout. It uses the same three ids as the v_announce binding but types
 * base as ShapeView, under a ConstraintLayout root. inflate always ends in bind. bind builds the
 * instance only when base, iv_announce and tv_announce are all found, and otherwise throws with
 * the first missing id.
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
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class VAnnounceCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the v_announce binding, base here must be a ShapeView; a plain View with this id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivAnnounce;

  @NonNull
  public final MarqueeText tvAnnounce;

  private VAnnounceCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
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
  public static VAnnounceCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnnounceCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.v_announce_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnnounceCoinBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id left on the missing view, skipping the constructor.
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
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

      // The cast fixes the root type; a root of any other ViewGroup type throws here.
      return new VAnnounceCoinBinding((ConstraintLayout) rootView, base, ivAnnounce, tvAnnounce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never holds a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
