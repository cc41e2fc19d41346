/*
 * Holds typed references to the views of the ac_new_area layout so callers can reach them without
 * id lookups. An instance comes from inflate, which builds the layout, optionally attaches it to a
 * parent and then calls bind. It can also come from bind applied directly to a view tree that
 * already exists; the private constructor leaves no other way in. bind finds each of the
 * forty-five child views by id, throws at the first one it cannot find, and otherwise hands them
 * all to the constructor, so every field of a built binding refers to a view inside the same root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gavin.view.flexible.FlexibleLayout;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot. All fields are final
 * and assigned once, so each keeps referring to the same view for the binding's whole life.
 */
public final class AcNewAreaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind obtains it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field is filled by bind with the view found under the matching id, clCharge from
   * R.id.cl_charge and so on, and is non-null in any binding that exists.
   */
  @NonNull
  public final ConstraintLayout clCharge;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ComposeTextView ctvGold;

  @NonNull
  public final ComposeTextView ctvRmb;

  @NonNull
  public final FlexibleLayout flexibelLayout;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final RecyclerView rvAward;

  @NonNull
  public final RecyclerView rvAward2;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvWawalist;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  /**
   * Written fully qualified because the simple name Space already means the imported
   * android.widget.Space used by the field above. The two are distinct classes, so neither can
   * stand in for the other.
   */
  @NonNull
  public final androidx.legacy.widget.Space spaceLeft;

  @NonNull
  public final ShapeText stChargeRightBg;

  /**
   * Typed ImageView although the neighbouring sv fields are ShapeView. The type must fit whatever
   * class the layout places under R.id.sv_award, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView svAward;

  @NonNull
  public final ShapeView svChargeLeftBg;

  @NonNull
  public final ShapeView svNewCunBg;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvArea1;

  @NonNull
  public final ShapeText tvArea2;

  @NonNull
  public final ShapeText tvArea3;

  @NonNull
  public final TextView tvArea4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNew1;

  @NonNull
  public final ShapeText tvNew2;

  @NonNull
  public final ShapeText tvNew3;

  @NonNull
  public final TextView tvNew4;

  @NonNull
  public final TextView tvNewAreaTime;

  @NonNull
  public final TextView tvNewTime1;

  @NonNull
  public final TextView tvNewTime2;

  @NonNull
  public final AppCompatTextView tvOriginalRmb;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewChargeBg;

  @NonNull
  public final View viewCouponPool;

  @NonNull
  public final View viewCunTop;

  @NonNull
  public final View viewMsgBg;

  @NonNull
  public final View viewTest;

  @NonNull
  public final View viewTest2;

  @NonNull
  public final View viewTopBg;

  /**
   * Stores the views as given and checks nothing itself; the non-null guarantee on each field
   * rests on bind, its only caller.
   */
  private AcNewAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCharge,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContent1,
      @NonNull ConstraintLayout clContent2, @NonNull ComposeTextView ctvGold,
      @NonNull ComposeTextView ctvRmb, @NonNull FlexibleLayout flexibelLayout,
      @NonNull ImageView ivTopBg, @NonNull ImageView line1, @NonNull RecyclerView rvAward,
      @NonNull RecyclerView rvAward2, @NonNull RecyclerView rvCharge, @NonNull RecyclerView rvCoupon,
      @NonNull RecyclerView rvWawalist, @NonNull NestedScrollView scrollView, @NonNull Space space,
      @NonNull androidx.legacy.widget.Space spaceLeft, @NonNull ShapeText stChargeRightBg, @NonNull ImageView svAward,
      @NonNull ShapeView svChargeLeftBg, @NonNull ShapeView svNewCunBg,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvArea1, @NonNull ShapeText tvArea2,
      @NonNull ShapeText tvArea3, @NonNull TextView tvArea4, @NonNull TextView tvDesc,
      @NonNull TextView tvDiscount, @NonNull TextView tvNew1, @NonNull ShapeText tvNew2,
      @NonNull ShapeText tvNew3, @NonNull TextView tvNew4, @NonNull TextView tvNewAreaTime,
      @NonNull TextView tvNewTime1, @NonNull TextView tvNewTime2,
      @NonNull AppCompatTextView tvOriginalRmb, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View viewChargeBg, @NonNull View viewCouponPool, @NonNull View viewCunTop,
      @NonNull View viewMsgBg, @NonNull View viewTest, @NonNull View viewTest2,
      @NonNull View viewTopBg) {
    this.root = rootView;
    this.clCharge = clCharge;
    this.clContent = clContent;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.ctvGold = ctvGold;
    this.ctvRmb = ctvRmb;
    this.flexibelLayout = flexibelLayout;
    this.ivTopBg = ivTopBg;
    this.line1 = line1;
    this.rvAward = rvAward;
    this.rvAward2 = rvAward2;
    this.rvCharge = rvCharge;
    this.rvCoupon = rvCoupon;
    this.rvWawalist = rvWawalist;
    this.scrollView = scrollView;
    this.space = space;
    this.spaceLeft = spaceLeft;
    this.stChargeRightBg = stChargeRightBg;
    this.svAward = svAward;
    this.svChargeLeftBg = svChargeLeftBg;
    this.svNewCunBg = svNewCunBg;
    this.toolbar = toolbar;
    this.tvArea1 = tvArea1;
    this.tvArea2 = tvArea2;
    this.tvArea3 = tvArea3;
    this.tvArea4 = tvArea4;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvNew1 = tvNew1;
    this.tvNew2 = tvNew2;
    this.tvNew3 = tvNew3;
    this.tvNew4 = tvNew4;
    this.tvNewAreaTime = tvNewAreaTime;
    this.tvNewTime1 = tvNewTime1;
    this.tvNewTime2 = tvNewTime2;
    this.tvOriginalRmb = tvOriginalRmb;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewChargeBg = viewChargeBg;
    this.viewCouponPool = viewCouponPool;
    this.viewCunTop = viewCunTop;
    this.viewMsgBg = viewMsgBg;
    this.viewTest = viewTest;
    this.viewTest2 = viewTest2;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as a
   * layout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must attach it
   * itself, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static AcNewAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the one combination that never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the ac_new_area layout and binds it in one step. A given parent shapes the root's
   * layout parameters and, if attachToParent is true, also receives the root as its last child.
   */
  @NonNull
  public static AcNewAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs. parent still lets the root's layout attributes become parameters
    // for that container.
    View root = inflater.inflate(R.layout.ac_new_area, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view id is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere, whose root is a ConstraintLayout holding
   * every listed id below it. Binding the same tree twice yields two bindings that share the same
   * views.
   */
  @NonNull
  public static AcNewAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code after it, with
    // id still holding the id that failed. The return inside is reached only when all lookups
    // succeed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the earliest one here is
      // reported: if both cl_charge and tv_tip are missing, the message names cl_charge.
      id = R.id.cl_charge;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id. Its result is cast to the declared type at this assignment, so a view of an unrelated
      // class under the id throws ClassCastException rather than reaching the null check.
      ConstraintLayout clCharge = ViewBindings.findChildViewById(rootView, id);
      if (clCharge == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_content_1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.cl_content_2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.ctv_gold;
      ComposeTextView ctvGold = ViewBindings.findChildViewById(rootView, id);
      if (ctvGold == null) {
        break missingId;
      }

      id = R.id.ctv_rmb;
      ComposeTextView ctvRmb = ViewBindings.findChildViewById(rootView, id);
      if (ctvRmb == null) {
        break missingId;
      }

      id = R.id.flexibelLayout;
      FlexibleLayout flexibelLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexibelLayout == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv_award;
      RecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.rv_award2;
      RecyclerView rvAward2 = ViewBindings.findChildViewById(rootView, id);
      if (rvAward2 == null) {
        break missingId;
      }

      id = R.id.rv_charge;
      RecyclerView rvCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rv_wawalist;
      RecyclerView rvWawalist = ViewBindings.findChildViewById(rootView, id);
      if (rvWawalist == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_left;
      // The requested type is the androidx.legacy Space, so the layout must place that class under
      // space_left; an android.widget.Space there would fail the cast.
      androidx.legacy.widget.Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.st_charge_right_bg;
      ShapeText stChargeRightBg = ViewBindings.findChildViewById(rootView, id);
      if (stChargeRightBg == null) {
        break missingId;
      }

      id = R.id.sv_award;
      ImageView svAward = ViewBindings.findChildViewById(rootView, id);
      if (svAward == null) {
        break missingId;
      }

      id = R.id.sv_charge_left_bg;
      ShapeView svChargeLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (svChargeLeftBg == null) {
        break missingId;
      }

      id = R.id.sv_new_cun_bg;
      ShapeView svNewCunBg = ViewBindings.findChildViewById(rootView, id);
      if (svNewCunBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area_1;
      TextView tvArea1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea1 == null) {
        break missingId;
      }

      id = R.id.tv_area_2;
      ShapeText tvArea2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea2 == null) {
        break missingId;
      }

      id = R.id.tv_area_3;
      ShapeText tvArea3 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea3 == null) {
        break missingId;
      }

      id = R.id.tv_area_4;
      TextView tvArea4 = ViewBindings.findChildViewById(rootView, id);
      if (tvArea4 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_new_1;
      TextView tvNew1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNew1 == null) {
        break missingId;
      }

      id = R.id.tv_new_2;
      ShapeText tvNew2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNew2 == null) {
        break missingId;
      }

      id = R.id.tv_new_3;
      ShapeText tvNew3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNew3 == null) {
        break missingId;
      }

      id = R.id.tv_new_4;
      TextView tvNew4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNew4 == null) {
        break missingId;
      }

      id = R.id.tv_new_area_time;
      TextView tvNewAreaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAreaTime == null) {
        break missingId;
      }

      id = R.id.tv_new_time_1;
      TextView tvNewTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTime1 == null) {
        break missingId;
      }

      id = R.id.tv_new_time_2;
      TextView tvNewTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTime2 == null) {
        break missingId;
      }

      id = R.id.tv_original_rmb;
      AppCompatTextView tvOriginalRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalRmb == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_charge_bg;
      View viewChargeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeBg == null) {
        break missingId;
      }

      id = R.id.view_coupon_pool;
      View viewCouponPool = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponPool == null) {
        break missingId;
      }

      id = R.id.view_cun_top;
      View viewCunTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCunTop == null) {
        break missingId;
      }

      id = R.id.view_msg_bg;
      View viewMsgBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgBg == null) {
        break missingId;
      }

      id = R.id.view_test;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      id = R.id.view_test_2;
      View viewTest2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTest2 == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      // Arguments are matched by position and many share a type, so swapping two of them, such as
      // tvArea1 and tvArea4, would still compile and bind the wrong views.
      return new AcNewAreaBinding((ConstraintLayout) rootView, clCharge, clContent, clContent1,
          clContent2, ctvGold, ctvRmb, flexibelLayout, ivTopBg, line1, rvAward, rvAward2, rvCharge,
          rvCoupon, rvWawalist, scrollView, space, spaceLeft, stChargeRightBg, svAward,
          svChargeLeftBg, svNewCunBg, toolbar, tvArea1, tvArea2, tvArea3, tvArea4, tvDesc,
          tvDiscount, tvNew1, tvNew2, tvNew3, tvNew4, tvNewAreaTime, tvNewTime1, tvNewTime2,
          tvOriginalRmb, tvTip, tvTitle, viewChargeBg, viewCouponPool, viewCunTop, viewMsgBg,
          viewTest, viewTest2, viewTopBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message shows which layout id is absent rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an absent
    // view; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
