/*
 * Binds the item_wawa_select layout, a LinearLayout row, to typed final fields. These are an arrow
 * image, a CusImageView and three text views. inflate creates the tree detached, adds it to a
 * parent only on request, and calls bind. bind resolves the five IDs in order and either
 * constructs the binding or throws for the first one missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ItemWawaSelectBinding implements ViewBinding {
  /**
   * Filled by casting the passed root, which happens only once all five lookups succeed. A
   * non-LinearLayout root then throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The view under cv_avatar must be a CusImageView, otherwise the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final CusImageView cvAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only route to an instance.
   */
  private ItemWawaSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull CusImageView cvAvatar, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cvAvatar = cvAvatar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWawaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWawaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row root. With attachToParent true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_wawa_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWawaSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Lookups run arrow, cv_avatar, tv_date, tv_name, tv_status. If both tv_name and tv_status are
    // absent, id stops at R.id.tv_name and only that is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemWawaSelectBinding((LinearLayout) rootView, arrow, cvAvatar, tvDate, tvName,
          tvStatus);
    }
    // getResourceName turns the ID into its full name, so the message reads like
    // package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
