/*
 * Binds the ac_actcenter screen: a RecyclerView, a SwipeRefreshLayout and an included no-network
 * panel. bind resolves the three children in order. It wraps the included panel in its own
 * EmptyNotNet404Binding, so callers reach the panel's inner views through noNet rather than
 * through this class.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcActcenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout. bind finds the include's root by the include's id and
   * then binds that root separately.
   */
  @NonNull
  public final EmptyNotNet404Binding noNet;

  @NonNull
  public final RecyclerView rvAcList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private AcActcenterBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyNotNet404Binding noNet,
      @NonNull RecyclerView rvAcList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noNet = noNet;
    this.rvAcList = rvAcList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcActcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcActcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the ConstraintLayout root. Attaching,
    // when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.ac_actcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcActcenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_net;
      View noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }
      // Reached only after the include's root was found, so the nested bind is never given null.
      EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(noNet);

      id = R.id.rv_ac_list;
      RecyclerView rvAcList = ViewBindings.findChildViewById(rootView, id);
      if (rvAcList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type would fail here with
      // ClassCastException, even after all lookups succeeded.
      return new AcActcenterBinding((ConstraintLayout) rootView, binding_noNet, rvAcList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
