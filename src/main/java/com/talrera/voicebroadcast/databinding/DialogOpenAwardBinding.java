/*
 * Holds typed references to the views of an award dialog layout so callers avoid repeated lookups.
 * Both inflate overloads end in bind, which looks up each required child by id and fails fast with
 * the resource name of the first one absent. The result exposes the views as final fields and the
 * layout root through getRoot.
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

import com.valvilix.dajiale.R;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;

public final class DialogOpenAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ShapeText close;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBase;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogOpenAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ShapeText close, @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconBase, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.ivAnimGuang = ivAnimGuang;
    this.ivIcon = ivIcon;
    this.ivIconBase = ivIconBase;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding; the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root rather than
    // the parent; the manual addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAwardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labelled block leaves id
    // naming the first view that was not found; for example, if base is found but close is not,
    // the exception names the close resource.
    missingId: {
      id = R.id.ck;
      ImageView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.h3;
      ShapeText close = rootView.findViewById(R.id.h3);
      if (close == null) {
        break missingId;
      }

      id = R.id.ni;
      FrameAnimiImage ivAnimGuang = rootView.findViewById(R.id.ni);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.pi;
      ImageView ivIcon = rootView.findViewById(R.id.pi);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pn;
      ImageView ivIconBase = rootView.findViewById(R.id.pn);
      if (ivIconBase == null) {
        break missingId;
      }

      id = R.id.a9j;
      TextView tvContent = rootView.findViewById(R.id.a9j);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.afs;
      TextView tvTitle = rootView.findViewById(R.id.afs);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects the inflated layout's top-level view
      // to be one.
      return new DialogOpenAwardBinding((ConstraintLayout) rootView, base, close, ivAnimGuang,
          ivIcon, ivIconBase, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
