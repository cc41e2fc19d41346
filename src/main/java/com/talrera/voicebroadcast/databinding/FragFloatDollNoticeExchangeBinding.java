/*
 * Gives typed access to the views of the frag_float_doll_notice_exchange layout, a
 * ConstraintLayout root with six required children. Either inflate overload creates the tree and
 * passes its root to bind. bind can also wrap a tree the caller inflated itself. bind checks the
 * children one id at a time and throws a NullPointerException naming the first missing one, so
 * every field of a returned binding is filled. The private constructor is reached only through
 * bind.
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

public final class FragFloatDollNoticeExchangeBinding implements ViewBinding {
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
   * All arguments come from bind after its null checks, so none is null.
   */
  private FragFloatDollNoticeExchangeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragFloatDollNoticeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFloatDollNoticeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root even when a
    // parent is given, while the parent still shapes the generated layout params.
    View root = inflater.inflate(R.layout.frag_float_doll_notice_exchange, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFloatDollNoticeExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Leaving this labelled block by break bypasses the return, so control reaches the throw with
    // id set to the last id tried; if only xinxin is absent, id equals R.id.xinxin and the message
    // names it.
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

      // The root itself is taken by cast rather than searched for; any other root type throws
      // ClassCastException here.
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

      return new FragFloatDollNoticeExchangeBinding((ConstraintLayout) rootView, ivDoll, ivHead,
          root, svBg, tvName, wawaName, xinxin);
    }
    // Converts the failing id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
