/*
 * Exposes the view_head_doll_list layout's children as typed fields. The children come in three
 * parallel sets named first, second and third, each with an avatar, a background image, a name, a
 * count, a count-Ge text and a plain view. inflate creates the layout and passes its root to bind.
 * bind looks up all eighteen children, stops at the first one absent, and builds the object only
 * when every lookup succeeds. getRoot returns the same ConstraintLayout that bind received.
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

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHeadDollListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The avatar fields use the CircleImageView library type, so a plain ImageView under an avatar
   * ID makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatarFirst;

  @NonNull
  public final CircleImageView ivAvatarSecond;

  @NonNull
  public final CircleImageView ivAvatarThird;

  @NonNull
  public final ImageView ivFirstBg;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final ImageView ivThirdBg;

  @NonNull
  public final TextView tvFirstCount;

  @NonNull
  public final TextView tvFirstCountGe;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSecondCount;

  @NonNull
  public final TextView tvSecondCountGe;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvThirdCount;

  @NonNull
  public final TextView tvThirdCountGe;

  @NonNull
  public final TextView tvThirdName;

  /**
   * viewFirst, viewSecond and viewThird are typed as plain View, so bind accepts any widget under
   * those IDs.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Takes children that bind has already checked for null. Because the constructor is private and
   * only bind calls it, no field of an instance can hold null.
   */
  private ViewHeadDollListBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView ivAvatarFirst, @NonNull CircleImageView ivAvatarSecond,
      @NonNull CircleImageView ivAvatarThird, @NonNull ImageView ivFirstBg,
      @NonNull ImageView ivSecondBg, @NonNull ImageView ivThirdBg, @NonNull TextView tvFirstCount,
      @NonNull TextView tvFirstCountGe, @NonNull TextView tvFirstName,
      @NonNull TextView tvSecondCount, @NonNull TextView tvSecondCountGe,
      @NonNull TextView tvSecondName, @NonNull TextView tvThirdCount,
      @NonNull TextView tvThirdCountGe, @NonNull TextView tvThirdName, @NonNull View viewFirst,
      @NonNull View viewSecond, @NonNull View viewThird) {
    this.root = root;
    this.ivAvatarFirst = ivAvatarFirst;
    this.ivAvatarSecond = ivAvatarSecond;
    this.ivAvatarThird = ivAvatarThird;
    this.ivFirstBg = ivFirstBg;
    this.ivSecondBg = ivSecondBg;
    this.ivThirdBg = ivThirdBg;
    this.tvFirstCount = tvFirstCount;
    this.tvFirstCountGe = tvFirstCountGe;
    this.tvFirstName = tvFirstName;
    this.tvSecondCount = tvSecondCount;
    this.tvSecondCountGe = tvSecondCountGe;
    this.tvSecondName = tvSecondName;
    this.tvThirdCount = tvThirdCount;
    this.tvThirdCountGe = tvThirdCountGe;
    this.tvThirdName = tvThirdName;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHeadDollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadDollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater returns the layout's own root; attaching during inflation
    // would return the parent instead. addView then attaches the root only on request, and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_head_doll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadDollListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Checks run in field order, so if both iv_avatar_first and tv_third_name are absent, the
    // block exits with the ID of iv_avatar_first still set, and that is the name reported.
    missingId: {
      id = R.id.iv_avatar_first;
      // findChildViewById is generic, so its result is cast to CircleImageView on assignment. A
      // view of another type under this ID throws ClassCastException rather than breaking out.
      CircleImageView ivAvatarFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFirst == null) {
        break missingId;
      }

      id = R.id.iv_avatar_second;
      CircleImageView ivAvatarSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSecond == null) {
        break missingId;
      }

      id = R.id.iv_avatar_third;
      CircleImageView ivAvatarThird = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThird == null) {
        break missingId;
      }

      id = R.id.iv_first_bg;
      ImageView ivFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBg == null) {
        break missingId;
      }

      id = R.id.iv_second_bg;
      ImageView ivSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = R.id.iv_third_bg;
      ImageView ivThirdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdBg == null) {
        break missingId;
      }

      id = R.id.tv_first_count;
      TextView tvFirstCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCount == null) {
        break missingId;
      }

      id = R.id.tv_first_count_ge;
      TextView tvFirstCountGe = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCountGe == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_second_count;
      TextView tvSecondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCount == null) {
        break missingId;
      }

      id = R.id.tv_second_count_ge;
      TextView tvSecondCountGe = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCountGe == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_third_count;
      TextView tvThirdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdCount == null) {
        break missingId;
      }

      id = R.id.tv_third_count_ge;
      TextView tvThirdCountGe = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdCountGe == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.view_third;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewHeadDollListBinding((ConstraintLayout) rootView, ivAvatarFirst, ivAvatarSecond,
          ivAvatarThird, ivFirstBg, ivSecondBg, ivThirdBg, tvFirstCount, tvFirstCountGe,
          tvFirstName, tvSecondCount, tvSecondCountGe, tvSecondName, tvThirdCount, tvThirdCountGe,
          tvThirdName, viewFirst, viewSecond, viewThird);
    }
    // Turns the numeric ID into its resource name for the message, and reports the failure as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
