/*
 * Binds four views of the fragment_dolls_catch_record layout: two TextViews, a RelativeLayout and
 * a ViewPager. The inflate overloads inflate the layout and call bind. Bind looks up each id in
 * declaration order and stops at the first one not found, then throws with that id's resource
 * name. When all are found it builds an instance around the ConstraintLayout root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.voicebroadcast.R;

public final class FragmentDollsCatchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newdoll;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final RelativeLayout rlBase;

  /**
   * Despite its name, this field is a ViewPager. The generic lookup casts to ViewPager, so a
   * RecyclerView at rv_catch_record would throw a ClassCastException.
   */
  @NonNull
  public final ViewPager rvCatchRecord;

  private FragmentDollsCatchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newdoll, @NonNull TextView recommend, @NonNull RelativeLayout rlBase,
      @NonNull ViewPager rvCatchRecord) {
    this.rootView = rootView;
    this.newdoll = newdoll;
    this.recommend = recommend;
    this.rlBase = rlBase;
    this.rvCatchRecord = rvCatchRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only affects the root's layout params.
    // Attaching happens afterwards only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_dolls_catch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup below breaks out of this block, and control skips to the exception after it.
    missingId: {
      id = R.id.newdoll;
      // newdoll and recommend use the same id names as in the dolls details binding. Each binding
      // searches only its own rootView, so the names do not clash.
      TextView newdoll = ViewBindings.findChildViewById(rootView, id);
      if (newdoll == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.rv_catch_record;
      ViewPager rvCatchRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvCatchRecord == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new FragmentDollsCatchRecordBinding((ConstraintLayout) rootView, newdoll, recommend,
          rlBase, rvCatchRecord);
    }
    // For example, if rl_base is missing, id equals R.id.rl_base here, and rv_catch_record is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
