/*
 * Binds layout ae, whose LinearLayout root holds the etGold input, a TitleBar and four text views.
 * inflate always inflates the tree unattached and adds the root to parent itself only when
 * attachToParent is true. bind then looks up each child by id and throws NullPointerException
 * naming the first one that is missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvilix.dajiale.R;
import com.talrera.view.TitleBar;

public final class AcGoldconvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGold;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeTip;

  @NonNull
  public final TextView tvLebi;

  @NonNull
  public final TextView tvTotal;

  private AcGoldconvertBinding(@NonNull LinearLayout rootView, @NonNull EditText etGold,
      @NonNull TitleBar titleBar, @NonNull TextView tvChange, @NonNull TextView tvChangeTip,
      @NonNull TextView tvLebi, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etGold = etGold;
    this.titleBar = titleBar;
    this.tvChange = tvChange;
    this.tvChangeTip = tvChangeTip;
    this.tvLebi = tvLebi;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoldconvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoldconvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still applies parent's layout params to the root.
    // Because addView runs separately, bind always receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.ae, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoldconvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Lookups run in field order. The first null breaks out of this labelled block while id still
    // holds the failing id. Example: when k7 is found but a_5 is absent, id is a_5, titleBar is
    // null, and the exception names a_5's resource.
    missingId: {
      id = R.id.k7;
      EditText etGold = rootView.findViewById(id);
      if (etGold == null) {
        break missingId;
      }

      id = R.id.a_5;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.abr;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.abs;
      TextView tvChangeTip = rootView.findViewById(id);
      if (tvChangeTip == null) {
        break missingId;
      }

      id = R.id.afj;
      TextView tvLebi = rootView.findViewById(id);
      if (tvLebi == null) {
        break missingId;
      }

      id = R.id.akt;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only when all six views are found does this point return. The cast requires the root to be
      // a LinearLayout; any other type throws ClassCastException.
      return new AcGoldconvertBinding((LinearLayout) rootView, etGold, titleBar, tvChange,
          tvChangeTip, tvLebi, tvTotal);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
