package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

/**
 * Holds typed references to the views of R.layout.activity_persons_play_room.
 * Each field is set once by bind and never reassigned.
 */
public final class ActivityPersonsPlayRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwitchCompat swiRoomStatus;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvRoomStatusTip;

  private ActivityPersonsPlayRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull SwitchCompat swiRoomStatus, @NonNull TextView tvCreate,
      @NonNull TextView tvRoomStatusTip) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.swiRoomStatus = swiRoomStatus;
    this.tvCreate = tvCreate;
    this.tvRoomStatusTip = tvRoomStatusTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonsPlayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonsPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_persons_play_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonsPlayRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.swi_room_status;
      SwitchCompat swiRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (swiRoomStatus == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_room_status_tip;
      TextView tvRoomStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusTip == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPersonsPlayRoomBinding((ConstraintLayout) rootView, rvData, swiRoomStatus,
          tvCreate, tvRoomStatusTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
