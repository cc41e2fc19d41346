/*
 * Binds the activity_collection layout to typed fields: a ConstraintLayout root, a content frame,
 * a toolbar, a right-hand text view and a nested binding for the no_net view. inflate builds the
 * view tree and hands it to bind, which looks up each id among the root's descendants in a fixed
 * order and stops at the first one absent. Only when all four are found is the binding built;
 * otherwise a NullPointerException names the missing resource.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.voicebroadcast.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EmptyNotNet404Binding noNet;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvRight;

  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull EmptyNotNet404Binding noNet,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvRight) {
    this.root = rootView;
    this.content = content;
    this.noNet = noNet;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // Attaching by hand after inflating with attach false keeps the returned view the layout's
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // "id" holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    // A break from this labeled block skips the constructor and lands on the error path with id
    // still set to the view not found; for example, if content exists but no_net does not, the
    // message names no_net and toolbar is never searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.no_net;
      View noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }
      // The no_net view gets its own binding, so its children are checked by that class's bind and
      // any exception it throws leaves this method unchanged.
      EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(noNet);

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-id message.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, content, binding_noNet,
          toolbar, tvRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
