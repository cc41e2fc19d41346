/*
 * Binds the single RedPacketView of the frag_redpack_rain layout. The inflate overloads produce
 * the root and pass it to bind, which looks up the view by id. On success bind wraps the root and
 * the view. If the view is missing, bind throws a NullPointerException naming the id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.rain.RedPacketView;
import com.talrera.voicebroadcast.R;

public final class FragRedpackRainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RedPacketView redPacket;

  private FragRedpackRainBinding(@NonNull FrameLayout rootView, @NonNull RedPacketView redPacket) {
    this.rootView = rootView;
    this.redPacket = redPacket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRedpackRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRedpackRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only affects layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frag_redpack_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRedpackRainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.red_packet;
      // The generic lookup casts to RedPacketView, so a different view class at red_packet throws
      // a ClassCastException rather than breaking out.
      RedPacketView redPacket = ViewBindings.findChildViewById(rootView, id);
      if (redPacket == null) {
        break missingId;
      }

      // The root of this layout must be a FrameLayout, or the cast throws.
      return new FragRedpackRainBinding((FrameLayout) rootView, redPacket);
    }
    // Only one id is tried, so any failure message names red_packet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
