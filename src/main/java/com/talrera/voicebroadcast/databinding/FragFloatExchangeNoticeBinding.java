/*
 * Wraps the frag_float_exchange_notice layout so the code that shows it can use six named child
 * views and its ConstraintLayout root directly. Control flows from either inflate overload into
 * bind, or straight into bind when the caller supplies an inflated root. bind resolves the
 * children in a fixed order. It stops with a NullPointerException that names the first id it
 * cannot find, so a returned binding always has every view present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragFloatExchangeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView wawaName;

  @NonNull
  public final ImageView xinxin;

  /**
   * Called only from bind once all six children are found, so every field is non-null.
   */
  private FragFloatExchangeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView ivDoll, @NonNull CircleImageView ivHead,
      @NonNull ConstraintLayout root, @NonNull ShapeView svBg, @NonNull TextView tvName,
      @NonNull TextView wawaName, @NonNull ImageView xinxin) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.ivHead = ivHead;
    this.root = root;
    this.svBg = svBg;
    this.tvName = tvName;
    this.wawaName = wawaName;
    this.xinxin = xinxin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFloatExchangeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root's XML layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFloatExchangeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout's root instead of parent, while parent
    // still supplies layout params; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.frag_float_exchange_notice, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFloatExchangeNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // A break from any check exits this block past the return, so the throw sees the id that
    // failed; for example, with iv_doll missing, id is still R.id.iv_doll and the message names
    // it.
    missingId: {
      id = R.id.iv_doll;
      CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast replaces a lookup for the root; a root of another type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sv_bg;
      ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wawa_name;
      TextView wawaName = ViewBindings.findChildViewById(rootView, id);
      if (wawaName == null) {
        break missingId;
      }

      id = R.id.xinxin;
      ImageView xinxin = ViewBindings.findChildViewById(rootView, id);
      if (xinxin == null) {
        break missingId;
      }

      return new FragFloatExchangeNoticeBinding((ConstraintLayout) rootView, ivDoll, ivHead, root,
          svBg, tvName, wawaName, xinxin);
    }
    // Maps the numeric id to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
