/*
 * Binds the ac_share_video layout, which holds a TXCloudVideoView alongside an image, two
 * ShapeText views, a ShapeView, a toolbar and a text view. inflate builds the tree and hands it to
 * bind. bind resolves the seven children in order and only then calls the private constructor, so
 * every public field is non-null once a binding exists. Callers read the fields directly and use
 * getRoot for the view to place on screen.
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
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class AcShareVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeView svLine;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TXCloudVideoView video;

  private AcShareVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull ShapeView svLine,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvContent,
      @NonNull TXCloudVideoView video) {
    this.rootView = rootView;
    this.img = img;
    this.negative = negative;
    this.positive = positive;
    this.svLine = svLine;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView instead of the inflater, so the method returns the
    // inflated root whatever the flag; the parent argument still lets the inflater derive layout
    // params.
    View root = inflater.inflate(R.layout.ac_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block to the throw below. When several
    // views are missing, only the first is reported, starting from img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.negative;
      ShapeText negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      ShapeText positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.sv_line;
      ShapeView svLine = ViewBindings.findChildViewById(rootView, id);
      if (svLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.video;
      // The video view is looked up like any other child; a layout without it fails here, before
      // the binding exists.
      TXCloudVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Casting the root assumes ac_share_video has a ConstraintLayout at its top; any other root
      // type throws ClassCastException here.
      return new AcShareVideoBinding((ConstraintLayout) rootView, img, negative, positive, svLine,
          toolbar, tvContent, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries a resource name, for example one ending in id/video, which points
    // straight to the missing view in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
