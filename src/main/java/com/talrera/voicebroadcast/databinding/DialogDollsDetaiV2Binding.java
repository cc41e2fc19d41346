/*
 * Binds the dialog_dolls_detai_v2 layout to typed references for six required children, among them
 * a MagicIndicator and a ViewPager. inflate creates the tree and passes it to bind. bind resolves
 * base, close, indicator, sv_line, view and vp in that order and throws a NullPointerException
 * naming the first id not found. The binding only holds these views; nothing here connects the
 * indicator to the pager.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogDollsDetaiV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView close;

  /**
   * Typed as the MagicIndicator from the imported net.lucode.hackware library, so callers can
   * configure it without a cast.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ShapeView svLine;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * This is the androidx ViewPager, not ViewPager2, so whatever fills it works with that class's
   * adapter type.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Private constructor with positional arguments; base and svLine share the ShapeView type, so
   * swapping them in bind would still compile yet cross the fields.
   */
  private DialogDollsDetaiV2Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView close, @NonNull MagicIndicator indicator, @NonNull ShapeView svLine,
      @NonNull View view, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.indicator = indicator;
    this.svLine = svLine;
    this.view = view;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDollsDetaiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDollsDetaiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_dolls_detai_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDollsDetaiV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.sv_line;
      ShapeView svLine = ViewBindings.findChildViewById(rootView, id);
      if (svLine == null) {
        break missingId;
      }

      // Since the target type is View itself, this step cannot fail on a cast, so only absence
      // stops it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogDollsDetaiV2Binding((ConstraintLayout) rootView, base, close, indicator,
          svLine, view, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
