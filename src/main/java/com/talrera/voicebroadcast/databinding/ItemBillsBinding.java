/*
 * Binds one item_bills layout whose root is a LinearLayout rather than a ConstraintLayout: bind
 * resolves three TextViews and a plain View by id in a fixed order and keeps them in final fields.
 * inflate always delegates to bind, which throws NullPointerException naming the first missing id
 * instead of returning a partly filled instance.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemBillsBinding implements ViewBinding {
  /**
   * Set from the LinearLayout cast in bind, which is also why getRoot is declared to return
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private ItemBillsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAward,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull View vLine) {
    this.root = rootView;
    this.tvAward = tvAward;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the value handed to bind is the inflated root; the parent only supplies
    // layout params. attachToParent set to true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the first missing id is reported. For example, if tv_award is found and tv_desc is not,
    // id holds R.id.tv_desc at the break, and tv_time and v_line are skipped.
    missingId: {
      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of a different
      // type.
      return new ItemBillsBinding((LinearLayout) rootView, tvAward, tvDesc, tvTime, vLine);
    }
    // Looks up the resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
