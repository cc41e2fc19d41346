/*
 * Holds typed references to the views of the catch_record_item layout, a ConstraintLayout root
 * with one RecyclerView. Both inflate overloads build the view tree and hand it to bind. bind
 * looks the child up by id and either builds the holder or throws, naming the id it could not
 * find. Callers can also call bind directly on a view that is already inflated.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class CatchRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCatchRecord;

  private CatchRecordItemBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvCatchRecord) {
    this.root = root;
    this.rvCatchRecord = rvCatchRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CatchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attaching is left to
    // the next step, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.catch_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatchRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_catch_record;
      RecyclerView rvCatchRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvCatchRecord == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CatchRecordItemBinding((ConstraintLayout) rootView, rvCatchRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
