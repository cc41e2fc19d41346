/*
 * Binds the ac_wawalist_item layout, a RelativeLayout root with an ImageView, a LinearLayout and
 * four TextViews. inflate builds the tree, and bind resolves iv, ll, tv_bianhao, tv_people,
 * tv_status and tv_yuyue in that order, then passes them with the root to the private constructor.
 * Unlike the other fields, rlRoot is not looked up: it is the root itself, so the binding holds
 * the same view in both rootView and rlRoot.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcWawalistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView; bind assigns it by casting the root, so it is never null once a
   * binding exists.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBianhao;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYuyue;

  private AcWawalistItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBianhao,
      @NonNull TextView tvPeople, @NonNull TextView tvStatus, @NonNull TextView tvYuyue) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.rlRoot = rlRoot;
    this.tvBianhao = tvBianhao;
    this.tvPeople = tvPeople;
    this.tvStatus = tvStatus;
    this.tvYuyue = tvYuyue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWawalistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWawalistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_wawalist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWawalistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView and would never return the root, so the
      // root is cast and reused here instead of being looked up; no id is recorded because this
      // step cannot fail as a missing view.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_bianhao;
      TextView tvBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyue == null) {
        break missingId;
      }

      return new AcWawalistItemBinding((RelativeLayout) rootView, iv, ll, rlRoot, tvBianhao,
          tvPeople, tvStatus, tvYuyue);
    }
    // For example, if tv_status is absent, id holds R.id.tv_status when the block is left and the
    // message ends with that resource name; the views already found for iv, ll, tv_bianhao and
    // tv_people are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
