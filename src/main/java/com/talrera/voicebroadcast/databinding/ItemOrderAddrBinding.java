/*
 * Binds the ten required children of the item_order_addr layout: a CheckBox, three ImageViews, a
 * RelativeLayout, a ShapeText, three TextViews and a plain View. Either inflate overload builds
 * the view tree and calls bind on its root. bind resolves every child in a fixed order before
 * calling the private constructor, so a returned binding never holds a null field. On the first
 * failed lookup it throws a NullPointerException naming that child's resource, and none of the
 * later lookups run.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemOrderAddrBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ImageView ivSelectMark;

  /**
   * Typed as RelativeLayout, so the view under rl_receive_addr must be a RelativeLayout or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlReceiveAddr;

  /**
   * Declared as a plain View, so any widget type under the id space is accepted here.
   */
  @NonNull
  public final View space;

  @NonNull
  public final ShapeText stLogistics;

  /**
   * tvDel and tvEdit are both ImageView references; the views under tv_del and tv_edit must be
   * ImageViews or subclasses, or bind throws ClassCastException at their assignments.
   */
  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  private ItemOrderAddrBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull ImageView ivSelectMark, @NonNull RelativeLayout rlReceiveAddr, @NonNull View space,
      @NonNull ShapeText stLogistics, @NonNull ImageView tvDel, @NonNull ImageView tvEdit,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealName,
      @NonNull TextView tvReceiveAddr) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.ivSelectMark = ivSelectMark;
    this.rlReceiveAddr = rlReceiveAddr;
    this.space = space;
    this.stLogistics = stLogistics;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params; the addView
    // below then does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from cb_default to tv_receive_addr. With st_logistics and tv_real_name both
      // missing, the message names st_logistics, because the block exits at the first null.
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.iv_select_mark;
      ImageView ivSelectMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMark == null) {
        break missingId;
      }

      id = R.id.rl_receive_addr;
      RelativeLayout rlReceiveAddr = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiveAddr == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_logistics;
      ShapeText stLogistics = ViewBindings.findChildViewById(rootView, id);
      if (stLogistics == null) {
        break missingId;
      }

      id = R.id.tv_del;
      ImageView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_receive_addr;
      TextView tvReceiveAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all ten lookups succeed.
      return new ItemOrderAddrBinding((ConstraintLayout) rootView, cbDefault, ivSelectMark,
          rlReceiveAddr, space, stLogistics, tvDel, tvEdit, tvPhoneNumber, tvRealName,
          tvReceiveAddr);
    }
    // Each break comes right after its own id assignment, so id names the failed lookup;
    // getResourceName expands it to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
