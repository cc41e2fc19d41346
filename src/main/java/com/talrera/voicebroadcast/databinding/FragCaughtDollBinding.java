/*
 * Binds the frag_caught_doll layout, a FrameLayout root, to fields for seven views found by id
 * beneath it, including a SwipeRefreshLayout, a RecyclerView and a ConstraintLayout. Callers use
 * an inflate overload, which ends in bind, or call bind on an existing tree. bind resolves each id
 * in order and returns a binding only if every one is found; otherwise it throws with the first
 * missing id's name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class FragCaughtDollBinding implements ViewBinding {
  /**
   * Root as inflated and the value getRoot returns; every other field was found by id under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final FrameLayout ff;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ConstraintLayout vEmpty;

  private FragCaughtDollBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyImg,
      @NonNull FrameLayout ff, @NonNull LinearLayout ll, @NonNull RecyclerView recycle,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvContent,
      @NonNull ConstraintLayout vEmpty) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.ff = ff;
    this.ll = ll;
    this.recycle = recycle;
    this.swipe = swipe;
    this.tvContent = tvContent;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCaughtDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCaughtDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_caught_doll, parent, false);
    // A true flag with a null parent fails here, since attaching is left to this line rather than
    // to the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCaughtDollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.ff;
      // ff is its own lookup, not the root, even though both are FrameLayouts.
      FrameLayout ff = ViewBindings.findChildViewById(rootView, id);
      if (ff == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycle;
      // The cast happens on assignment, so a view under recycle that is not a RecyclerView throws
      // ClassCastException instead of reaching the missing-view path.
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_empty;
      ConstraintLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      return new FragCaughtDollBinding((FrameLayout) rootView, emptyImg, ff, ll, recycle, swipe,
          tvContent, vEmpty);
    }
    // If, say, recycle and every id before it are found but swipe is not, id holds R.id.swipe here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
