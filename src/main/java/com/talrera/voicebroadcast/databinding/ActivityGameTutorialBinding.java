/*
 * Binds layout c2, whose ConstraintLayout root holds five ImageViews, a ProgressBar, the time
 * TextView and an IjkVideoView. inflate builds the tree unattached, adds it to parent only when
 * asked, and hands it to bind. bind looks up the eight children in declaration order, returning
 * the binding if all are present. Otherwise it throws NullPointerException naming the first id
 * that is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvilix.dajiale.R;
import com.talrera.media.IjkVideoView;

public final class ActivityGameTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView baocun;

  @NonNull
  public final ImageView bofang;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView shuoming;

  @NonNull
  public final TextView time;

  /**
   * Only a reference to the layout's IjkVideoView is kept here; the binding neither starts nor
   * releases playback.
   */
  @NonNull
  public final IjkVideoView video;

  @NonNull
  public final ImageView zhibojianJiaochengIconFenxiang;

  private ActivityGameTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView baocun, @NonNull ImageView bofang, @NonNull ProgressBar progressbar,
      @NonNull ImageView shuoming, @NonNull TextView time, @NonNull IjkVideoView video,
      @NonNull ImageView zhibojianJiaochengIconFenxiang) {
    this.rootView = rootView;
    this.back = back;
    this.baocun = baocun;
    this.bofang = bofang;
    this.progressbar = progressbar;
    this.shuoming = shuoming;
    this.time = time;
    this.video = video;
    this.zhibojianJiaochengIconFenxiang = zhibojianJiaochengIconFenxiang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here, not parent, because attachment is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id set.
    // Example: if c_ and cg are found but dq is missing, the third check exits with id equal to
    // R.id.dq.
    missingId: {
      id = R.id.c_;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cg;
      ImageView baocun = rootView.findViewById(id);
      if (baocun == null) {
        break missingId;
      }

      id = R.id.dq;
      ImageView bofang = rootView.findViewById(id);
      if (bofang == null) {
        break missingId;
      }

      id = R.id.a05;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.a5g;
      ImageView shuoming = rootView.findViewById(id);
      if (shuoming == null) {
        break missingId;
      }

      // This view is found by butterknife.R.id.time, an id from the ButterKnife library's R class
      // rather than this app's R, so the layout must assign that same id.
      id = butterknife.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.ant;
      IjkVideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.apx;
      ImageView zhibojianJiaochengIconFenxiang = rootView.findViewById(id);
      if (zhibojianJiaochengIconFenxiang == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires c2's root element to be of that type; getRoot returns
      // it with no further check.
      return new ActivityGameTutorialBinding((ConstraintLayout) rootView, back, baocun, bofang,
          progressbar, shuoming, time, video, zhibojianJiaochengIconFenxiang);
    }
    // Reached only by a break, so id names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
