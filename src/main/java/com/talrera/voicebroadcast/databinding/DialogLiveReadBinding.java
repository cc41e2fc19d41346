/*
 * Holds the four views of dialog_live_read, two ImageViews and two TextViews, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks base, bn_enter, close
 * and tv_content in that order and throws on the first one missing, so a built instance never
 * holds a null field.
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

import com.talrera.voicebroadcast.R;

public final class DialogLiveReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final TextView bnEnter;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvContent;

  /**
   * Reachable only from bind; stores the already checked views unchanged.
   */
  private DialogLiveReadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull TextView bnEnter, @NonNull ImageView close, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.base = base;
    this.bnEnter = bnEnter;
    this.close = close;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens afterwards through addView,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_live_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, say, close is absent, id is R.id.close when the break runs, and tv_content is never
    // looked up.
    missingId: {
      id = R.id.base;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.bn_enter;
      TextView bnEnter = ViewBindings.findChildViewById(rootView, id);
      if (bnEnter == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogLiveReadBinding((ConstraintLayout) rootView, base, bnEnter, close,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
