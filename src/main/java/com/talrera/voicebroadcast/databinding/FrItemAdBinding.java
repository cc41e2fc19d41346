/*
 * Holds typed references to the four child views of the fr_item_ad layout under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind resolves img,
 * qq_geren_jiantou_hui, sub_title and title in that order and throws on the first one missing.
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

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class FrItemAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CusImageView, so the layout's img view must be of that class for bind to succeed.
   */
  @NonNull
  public final CusImageView img;

  @NonNull
  public final ImageView qqGerenJiantouHui;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FrItemAdBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView img,
      @NonNull ImageView qqGerenJiantouHui, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.qqGerenJiantouHui = qqGerenJiantouHui;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets layout params come from it, while the explicit addView below keeps the
    // returned view as the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fr_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrItemAdBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With img present but sub_title and title both absent, bind stops at sub_title and reports
      // that id.
      id = R.id.img;
      CusImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.qq_geren_jiantou_hui;
      ImageView qqGerenJiantouHui = ViewBindings.findChildViewById(rootView, id);
      if (qqGerenJiantouHui == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root of another type throws
      // ClassCastException here.
      return new FrItemAdBinding((ConstraintLayout) rootView, img, qqGerenJiantouHui, subTitle,
          title);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName
    // expands it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
