/*
 * Wraps the frag_order_list_2 layout, whose ConstraintLayout root is also exposed as contentFrame,
 * together with an indicator, a pager, a toolbar and a text view. inflate builds the tree and
 * hands it to bind. bind confirms each child in turn before constructing the holder, and throws
 * with the first missing id otherwise.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragOrderList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so contentFrame and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final MagicIndicator indyState;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvAfterSale;

  private FragOrderList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFrame, @NonNull MagicIndicator indyState,
      @NonNull ViewPager pager, @NonNull AutoToolbar toolbar, @NonNull TextView tvAfterSale) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.indyState = indyState;
    this.pager = pager;
    this.toolbar = toolbar;
    this.tvAfterSale = tvAfterSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached by the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_order_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderList2Binding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id.
    int id;
    // On a null lookup the block is left with id set to that view, and the code after it reports
    // the name.
    missingId: {
      // The root itself is used because findChildViewById searches only descendants and would not
      // match the root's own id. This cast runs before any id is assigned, so a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout contentFrame = (ConstraintLayout) rootView;

      id = R.id.indy_state;
      MagicIndicator indyState = ViewBindings.findChildViewById(rootView, id);
      if (indyState == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the private root and once as contentFrame.
      return new FragOrderList2Binding((ConstraintLayout) rootView, contentFrame, indyState, pager,
          toolbar, tvAfterSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
