/*
 * Binds the item_doll_catch layout. inflate loads it detached and optionally adds it to a parent,
 * and bind finds base, cv_avatar, tv_name and tv_time in that order before wrapping them with the
 * ConstraintLayout root. bind stops at the first missing view and throws a NullPointerException
 * naming that ID, so an instance always holds all four views.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDollCatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * base is androidx.legacy.widget.Space, not android.widget.Space; the layout must declare that
   * class at base, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space base;

  /**
   * cvAvatar is a CircleImageView from the de.hdodenhof library, so the view at cv_avatar must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDollCatchBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull CircleImageView cvAvatar, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.root = rootView;
    this.base = base;
    this.cvAvatar = cvAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDollCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDollCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doll_catch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDollCatchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The lookup order sets which ID is reported when several are missing. With both tv_name and
    // tv_time absent, the break happens at tv_name and only that name appears in the message.
    missingId: {
      id = R.id.base;
      Space base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDollCatchBinding((ConstraintLayout) rootView, base, cvAvatar, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
