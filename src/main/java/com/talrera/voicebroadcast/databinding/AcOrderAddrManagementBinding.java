/*
 * Gives typed access to three views of the ac_order_addr_management layout: a LinearLayout, a
 * RecyclerView and a TextView. inflate builds the layout, attaches it to a parent only when asked,
 * and passes the root to bind. bind looks up ll_empty, rv_addr and tv_add_addr in that order,
 * throws naming the first id it cannot find, and otherwise constructs the binding around a
 * RelativeLayout root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcOrderAddrManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAddr;

  @NonNull
  public final TextView tvAddAddr;

  /**
   * Private and checks nothing; every argument comes from bind, which has already rejected null
   * lookups.
   */
  private AcOrderAddrManagementBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvAddr, @NonNull TextView tvAddAddr) {
    this.root = root;
    this.llEmpty = llEmpty;
    this.rvAddr = rvAddr;
    this.tvAddAddr = tvAddAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcOrderAddrManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderAddrManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching is left to the next step,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.ac_order_addr_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderAddrManagementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // If rv_addr and tv_add_addr are both missing, rv_addr is reported, since the first failed
      // lookup ends the block.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_addr;
      RecyclerView rvAddr = ViewBindings.findChildViewById(rootView, id);
      if (rvAddr == null) {
        break missingId;
      }

      id = R.id.tv_add_addr;
      TextView tvAddAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddr == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; anything else throws ClassCastException.
      return new AcOrderAddrManagementBinding((RelativeLayout) rootView, llEmpty, rvAddr,
          tvAddAddr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
