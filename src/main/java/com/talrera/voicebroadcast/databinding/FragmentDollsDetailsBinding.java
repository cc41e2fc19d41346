/*
 * Binds the fragment_dolls_details layout: two TextViews and a ViewPager under a RelativeLayout
 * root. The inflate overloads produce the root and pass it to bind. Bind looks up newdoll, then
 * recommend, then rv_doll_detail, and breaks out at the first one not found. It then throws a
 * NullPointerException carrying that id's resource name; otherwise it returns the new binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.voicebroadcast.R;

public final class FragmentDollsDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout root of the catch-record binding. getRoot
   * returns this narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newdoll;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final ViewPager rvDollDetail;

  private FragmentDollsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView newdoll,
      @NonNull TextView recommend, @NonNull ViewPager rvDollDetail) {
    this.rootView = rootView;
    this.newdoll = newdoll;
    this.recommend = recommend;
    this.rvDollDetail = rvDollDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only affects layout params. A true
    // attachToParent relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dolls_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newdoll;
      TextView newdoll = ViewBindings.findChildViewById(rootView, id);
      if (newdoll == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rv_doll_detail;
      // The lookup casts to ViewPager. A view of another class at rv_doll_detail throws a
      // ClassCastException, not the missing-view exception.
      ViewPager rvDollDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDollDetail == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout. It runs only after all three
      // lookups succeed.
      return new FragmentDollsDetailsBinding((RelativeLayout) rootView, newdoll, recommend,
          rvDollDetail);
    }
    // id is the last id assigned before the break. A missing recommend, for example, yields its
    // name, and rv_doll_detail is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
