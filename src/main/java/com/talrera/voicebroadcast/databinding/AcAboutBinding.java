/*
 * Wraps the ac_about layout so callers reach its logo, version text and row containers through
 * typed fields instead of repeated id lookups. Callers either inflate the layout, which creates
 * the view tree and hands its root to bind, or call bind directly on an existing tree. bind
 * resolves every required child once. The resulting object holds only final references, so it
 * never queries the hierarchy again and stays tied to that one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.OverShapeImage;
import com.talrera.voicebroadcast.R;

public final class AcAboutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OverShapeImage ivLogo;

  @NonNull
  public final RelativeLayout llCompany;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlSina;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvCurVersion;

  /**
   * Only bind calls this, and only after it has confirmed that every argument is non-null.
   */
  private AcAboutBinding(@NonNull LinearLayout rootView, @NonNull OverShapeImage ivLogo,
      @NonNull RelativeLayout llCompany, @NonNull LinearLayout llPublic,
      @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlMark,
      @NonNull RelativeLayout rlSina, @NonNull RelativeLayout rlWx, @NonNull TextView tvCurVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llCompany = llCompany;
    this.llPublic = llPublic;
    this.rlAgreement = rlAgreement;
    this.rlMark = rlMark;
    this.rlSina = rlSina;
    this.rlWx = rlWx;
    this.tvCurVersion = tvCurVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies layout params. The addView below attaches the root only when asked,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in declaration order. The id variable holds the id being checked
   * at each step, so after a break it names the first absent view.
   */
  @NonNull
  public static AcAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      OverShapeImage ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_company;
      RelativeLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_public;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_mark;
      RelativeLayout rlMark = ViewBindings.findChildViewById(rootView, id);
      if (rlMark == null) {
        break missingId;
      }

      id = R.id.rl_sina;
      RelativeLayout rlSina = ViewBindings.findChildViewById(rootView, id);
      if (rlSina == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_cur_version;
      TextView tvCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVersion == null) {
        break missingId;
      }

      return new AcAboutBinding((LinearLayout) rootView, ivLogo, llCompany, llPublic, rlAgreement,
          rlMark, rlSina, rlWx, tvCurVersion);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tv_cur_version,
    // for example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
