/*
 * Binds the rank_line layout, a LinearLayout whose single required child has the ID view. Both
 * inflate overloads end in bind. bind returns an instance only when that child is found and
 * otherwise throws a NullPointerException naming R.id.view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

/**
 * Use the {@link RankLineBinding#inflate} static method to create an
 * instance of this class.
 *
 */
public final class RankLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View view;

  private RankLineBinding(@NonNull LinearLayout rootView, @NonNull View view) {
    this.root = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; when attachToParent is true, the root is added to parent
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is stored as root and returned by getRoot. The found child is a separate view,
      // because ViewBindings.findChildViewById searches rootView's children rather than the root
      // itself.
      return new RankLineBinding((LinearLayout) rootView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
