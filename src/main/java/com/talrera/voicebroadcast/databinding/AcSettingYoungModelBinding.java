/*
 * Binds the ac_setting_young_model layout: inflate creates the view tree and passes it to bind,
 * which finds five required children and stores them in final fields. If any child is absent, bind
 * throws a NullPointerException naming the first missing id in lookup order. A layout edit that
 * drops or renames one of these views therefore fails at bind time rather than later, when the
 * field is used.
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

import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class AcSettingYoungModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeText tvOpen;

  private AcSettingYoungModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AutoToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tvDesc,
      @NonNull ShapeText tvOpen) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSettingYoungModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSettingYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches. addView does
    // the attaching, so the method still returns the layout root.
    View root = inflater.inflate(R.layout.ac_setting_young_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSettingYoungModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several views are missing: iv_icon is checked
    // first and tv_open last.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      ShapeText tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires the passed view itself to be the
      // ConstraintLayout at the top of this layout.
      return new AcSettingYoungModelBinding((ConstraintLayout) rootView, ivIcon, toolbar, tv1,
          tvDesc, tvOpen);
    }
    // id still holds the lookup that broke out of the block; it is resolved here to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
