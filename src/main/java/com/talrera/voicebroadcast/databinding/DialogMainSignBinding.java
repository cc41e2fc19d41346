/*
 * Gives typed access to the views of the dialog_main_sign layout, so callers use fields instead of
 * repeated id lookups. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree, and bind looks up each required id in a fixed order. The object is made
 * only once every lookup has succeeded; if any lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partial binding. All fields are final
 * and set once, so an instance always refers to the single tree it was bound to, whose root
 * getRoot returns.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class DialogMainSignBinding implements ViewBinding {
  /**
   * Holds the layout's root. bind casts the view it is given to ConstraintLayout, so a layout with
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null because bind passes a view only after checking it.
   * Many constructor parameters share a type, so a swapped argument in bind's call would still
   * compile and bind the wrong view to a field.
   */
  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView base2;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final ImageView ivCoinLeft1;

  @NonNull
  public final ImageView ivCoinLeft2;

  @NonNull
  public final ImageView ivCoinRight1;

  @NonNull
  public final ImageView ivCoinRight2;

  @NonNull
  public final ImageView ivJiahao;

  @NonNull
  public final ImageView ivJiantou1;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Space here is the androidx.legacy widget, so a view of another class under space2 or space3
   * makes bind fail with a ClassCastException at the lookup.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final ShapeText stButton;

  /**
   * Unlike stButton, stLeft and stRight, this field is declared as a plain TextView, so only
   * TextView members can be used on it.
   */
  @NonNull
  public final TextView stExtra;

  @NonNull
  public final ShapeText stLeft;

  @NonNull
  public final ShapeText stRight;

  @NonNull
  public final ShapeView svBg1;

  @NonNull
  public final ShapeView svBg2;

  @NonNull
  public final ShapeText tvCatch;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private DialogMainSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView base2, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clSuccess, @NonNull ConstraintLayout clTime,
      @NonNull ImageView ivClose1, @NonNull ImageView ivClose2, @NonNull ImageView ivCoin3,
      @NonNull ImageView ivCoinLeft1, @NonNull ImageView ivCoinLeft2,
      @NonNull ImageView ivCoinRight1, @NonNull ImageView ivCoinRight2,
      @NonNull ImageView ivJiahao, @NonNull ImageView ivJiantou1, @NonNull ImageView ivPic,
      @NonNull ImageView ivReduce, @NonNull Space space2, @NonNull Space space3,
      @NonNull ShapeText stButton, @NonNull TextView stExtra, @NonNull ShapeText stLeft,
      @NonNull ShapeText stRight, @NonNull ShapeView svBg1, @NonNull ShapeView svBg2,
      @NonNull ShapeText tvCatch, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvDesc5,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTips, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.base = base;
    this.base2 = base2;
    this.clContent = clContent;
    this.clSuccess = clSuccess;
    this.clTime = clTime;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivCoin3 = ivCoin3;
    this.ivCoinLeft1 = ivCoinLeft1;
    this.ivCoinLeft2 = ivCoinLeft2;
    this.ivCoinRight1 = ivCoinRight1;
    this.ivCoinRight2 = ivCoinRight2;
    this.ivJiahao = ivJiahao;
    this.ivJiantou1 = ivJiantou1;
    this.ivPic = ivPic;
    this.ivReduce = ivReduce;
    this.space2 = space2;
    this.space3 = space3;
    this.stButton = stButton;
    this.stExtra = stExtra;
    this.stLeft = stLeft;
    this.stRight = stRight;
    this.svBg1 = svBg1;
    this.svBg2 = svBg2;
    this.tvCatch = tvCatch;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, typed as ConstraintLayout, to satisfy ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogMainSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent to build params from,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. A given parent is still used to build the root's layout params from the
    // layout's attributes.
    View root = inflater.inflate(R.layout.dialog_main_sign, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the view is added with the params made above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is absent the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Does not inflate anything; it only looks up ids in the given tree. That tree may be built
   * elsewhere, as long as it holds every required id and has a ConstraintLayout root.
   */
  @NonNull
  public static DialogMainSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // A break on the first null skips construction and falls through to the throw, so the return
    // is reached only when every lookup succeeds.
    missingId: {
      // id is set before each lookup so that, after a break, it holds exactly the id that failed.
      // For example, if base and base2 are found but cl_content is not, id still equals
      // R.id.cl_content when the block is left.
      id = R.id.base;
      // The lookup is generic and takes its type from the variable, so a view of a different class
      // under this id causes a ClassCastException at this assignment rather than a null.
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.base2;
      ImageView base2 = ViewBindings.findChildViewById(rootView, id);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_success;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_coin3;
      ImageView ivCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin3 == null) {
        break missingId;
      }

      id = R.id.iv_coin_left1;
      ImageView ivCoinLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_coin_left2;
      ImageView ivCoinLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_coin_right1;
      ImageView ivCoinRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinRight1 == null) {
        break missingId;
      }

      id = R.id.iv_coin_right2;
      ImageView ivCoinRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinRight2 == null) {
        break missingId;
      }

      id = R.id.iv_jiahao;
      ImageView ivJiahao = ViewBindings.findChildViewById(rootView, id);
      if (ivJiahao == null) {
        break missingId;
      }

      id = R.id.iv_jiantou1;
      ImageView ivJiantou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou1 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.st_button;
      ShapeText stButton = ViewBindings.findChildViewById(rootView, id);
      if (stButton == null) {
        break missingId;
      }

      id = R.id.st_extra;
      TextView stExtra = ViewBindings.findChildViewById(rootView, id);
      if (stExtra == null) {
        break missingId;
      }

      id = R.id.st_left;
      ShapeText stLeft = ViewBindings.findChildViewById(rootView, id);
      if (stLeft == null) {
        break missingId;
      }

      id = R.id.st_right;
      ShapeText stRight = ViewBindings.findChildViewById(rootView, id);
      if (stRight == null) {
        break missingId;
      }

      id = R.id.sv_bg1;
      ShapeView svBg1 = ViewBindings.findChildViewById(rootView, id);
      if (svBg1 == null) {
        break missingId;
      }

      id = R.id.sv_bg2;
      ShapeView svBg2 = ViewBindings.findChildViewById(rootView, id);
      if (svBg2 == null) {
        break missingId;
      }

      // This lookup expects a ShapeText, like st_button, so a plain TextView under tv_catch fails
      // the assignment cast.
      id = R.id.tv_catch;
      ShapeText tvCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCatch == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc_5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter list exactly. The
      // root is cast to ConstraintLayout only here, after all children are confirmed.
      return new DialogMainSignBinding((ConstraintLayout) rootView, base, base2, clContent,
          clSuccess, clTime, ivClose1, ivClose2, ivCoin3, ivCoinLeft1, ivCoinLeft2, ivCoinRight1,
          ivCoinRight2, ivJiahao, ivJiantou1, ivPic, ivReduce, space2, space3, stButton, stExtra,
          stLeft, stRight, svBg1, svBg2, tvCatch, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvDesc5,
          tvTime, tvTimeTips, tvTip1, tvTip2, tvTip3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example the name of cl_content in the case above, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the method's @NonNull result true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
