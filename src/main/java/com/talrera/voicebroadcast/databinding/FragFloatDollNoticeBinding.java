/*
 * Binds the views of the frag_float_doll_notice layout, whose root is a ConstraintLayout, to typed
 * public fields so callers can reach its six child views without doing their own lookups. Both
 * inflate overloads build the view tree and then hand it to bind. Callers that already have an
 * inflated root can call bind directly. bind finds each child by id in a fixed order and throws at
 * the first one that is absent, so a constructed binding never holds a null view.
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

public final class FragFloatDollNoticeBinding implements ViewBinding {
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
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private FragFloatDollNoticeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragFloatDollNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFloatDollNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while the false flag
    // keeps the returned view the inflated root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.frag_float_doll_notice, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFloatDollNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Any break below skips the return and jumps to the throw while id still holds the id that
    // failed; for example, if iv_doll and iv_head are found but sv_bg is not, the message names
    // sv_bg.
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

      // The root view is cast, not looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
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

      return new FragFloatDollNoticeBinding((ConstraintLayout) rootView, ivDoll, ivHead, root,
          svBg, tvName, wawaName, xinxin);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
