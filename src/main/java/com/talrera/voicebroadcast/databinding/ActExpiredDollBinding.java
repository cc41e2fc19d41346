/*
 * Wraps the act_expired_doll layout: the inflate methods build the view tree and pass its root to
 * bind, which finds a RecyclerView and three TextViews by id and keeps them, with the LinearLayout
 * root, in final fields. Callers then use getRoot to place the tree and the public fields to fill
 * it, with no further id lookups.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ActExpiredDollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final TextView tvCatchTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ActExpiredDollBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDoll,
      @NonNull TextView tvCatchTime, @NonNull TextView tvExpireTime, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.rvDoll = rvDoll;
    this.tvCatchTime = tvCatchTime;
    this.tvExpireTime = tvExpireTime;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExpiredDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExpiredDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is asked for, so the parent only supplies layout
    // parameters; attaching happens in the next step, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.act_expired_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExpiredDollBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_doll;
      RecyclerView rvDoll = ViewBindings.findChildViewById(rootView, id);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.tv_catch_time;
      TextView tvCatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchTime == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      return new ActExpiredDollBinding((LinearLayout) rootView, rvDoll, tvCatchTime, tvExpireTime,
          tvOrderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
