/*
 * Holds typed references to the seven views of the task_item layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and builds
 * the instance only when every view is found; otherwise it throws, naming the first missing id.
 * The fields are final and set once in the private constructor, so a binding always points at the
 * view tree it was created from.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class TaskItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvState;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvState;

  private TaskItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvState,
      @NonNull TextView head, @NonNull ImageView icon, @NonNull TextView rewardDescription,
      @NonNull TextView taskProgress, @NonNull TextView title, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cvState = cvState;
    this.head = head;
    this.icon = icon;
    this.rewardDescription = rewardDescription;
    this.taskProgress = taskProgress;
    this.title = title;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container; the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent; parent still shapes the layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.cv_state;
      CardView cvState = ViewBindings.findChildViewById(rootView, id);
      if (cvState == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reward_description;
      TextView rewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.task_progress;
      TextView taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException even when all seven children exist.
      return new TaskItemBinding((LinearLayout) rootView, cvState, head, icon, rewardDescription,
          taskProgress, title, tvState);
    }
    // getResourceName returns the package-qualified name, so a layout lacking the icon view yields
    // a message ending in ":id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
