/*
 * Binds the one RecyclerView of the fragment_dolls_ranking_list layout under a RelativeLayout
 * root. Both inflate overloads inflate the layout and call bind. Bind looks up rv_ranking_list
 * and, if it is found, wraps it with the root. If it is missing, bind throws a
 * NullPointerException that names the id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class FragmentDollsRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRankingList;

  private FragmentDollsRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRankingList) {
    this.rootView = rootView;
    this.rvRankingList = rvRankingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only affects layout params. Adding to the
    // parent happens below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dolls_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsRankingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.rv_ranking_list when the exception is built.
      id = R.id.rv_ranking_list;
      RecyclerView rvRankingList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankingList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new FragmentDollsRankingListBinding((RelativeLayout) rootView, rvRankingList);
    }
    // Resolves the id to its resource name so the message shows which view is absent, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
