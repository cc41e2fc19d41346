/*
 * Gives typed access to the float_red_window layout: a PercentRelativeLayout root with a
 * CircleImageView under cv_avatar, a RelativeLayout under rl_people_info and two TextViews under
 * tv_dollName and tv_people_name. Both inflate methods end in bind, which checks all four ids
 * before it constructs the binding. If any id is absent, bind throws, naming the first one it
 * could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FloatRedWindowBinding implements ViewBinding {
  /**
   * Typed as PercentRelativeLayout, so the layout's root must be that class for bind to succeed.
   */
  @NonNull
  private final PercentRelativeLayout root;

  @NonNull
  public final CircleImageView cvAvatar;

  /**
   * Held as a plain RelativeLayout, so only its layout type is exposed, not the views inside it.
   */
  @NonNull
  public final RelativeLayout rlPeopleInfo;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvPeopleName;

  private FloatRedWindowBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull RelativeLayout rlPeopleInfo,
      @NonNull TextView tvDollName, @NonNull TextView tvPeopleName) {
    this.root = rootView;
    this.cvAvatar = cvAvatar;
    this.rlPeopleInfo = rlPeopleInfo;
    this.tvDollName = tvDollName;
    this.tvPeopleName = tvPeopleName;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatRedWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatRedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through the explicit addView below, so the returned root is always the
    // layout's own root; attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.float_red_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatRedWindowBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run cv_avatar, rl_people_info, tv_dollName, tv_people_name; if rl_people_info and
    // tv_people_name are both absent, rl_people_info is reported.
    missingId: {
      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.rl_people_info;
      RelativeLayout rlPeopleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPeopleInfo == null) {
        break missingId;
      }

      // The id keeps its mixed case as tv_dollName, unlike the other ids here, so the lookup must
      // use that exact spelling.
      id = R.id.tv_dollName;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      // A root that is not a PercentRelativeLayout fails this cast with a ClassCastException.
      return new FloatRedWindowBinding((PercentRelativeLayout) rootView, cvAvatar, rlPeopleInfo,
          tvDollName, tvPeopleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
