/*
 * Binds the item_search_record_flowlayout layout, a RelativeLayout root containing a TextView
 * tv_record_text. bind takes the root view, reuses it as consItem, looks up the text view by id
 * and builds the holder. inflate inflates the layout and delegates to bind.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemSearchRecordFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Refers to the same object as root, since bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout consItem;

  @NonNull
  public final TextView tvRecordText;

  private ItemSearchRecordFlowlayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout consItem, @NonNull TextView tvRecordText) {
    this.root = root;
    this.consItem = consItem;
    this.tvRecordText = tvRecordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchRecordFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_record_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordFlowlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // consItem needs no lookup and cannot be missing, so id is set only for tv_record_text, the
      // one view that can trigger the NullPointerException below. A root that is not a
      // RelativeLayout fails here with ClassCastException instead.
      RelativeLayout consItem = (RelativeLayout) rootView;

      id = R.id.tv_record_text;
      TextView tvRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordText == null) {
        break missingId;
      }

      return new ItemSearchRecordFlowlayoutBinding((RelativeLayout) rootView, consItem,
          tvRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
