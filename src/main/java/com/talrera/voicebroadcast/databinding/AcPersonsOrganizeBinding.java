/*
 * Binds the ac_persons_organize layout to thirty-two typed child references: three RecyclerViews,
 * an EditText, two CusImageView, three ImageView, six ShapeText, a ShapeView, two Space views, an
 * AutoToolbar and thirteen TextViews. inflate creates the tree and defers to bind. bind walks the
 * IDs in a fixed order, stops at the first one it cannot find and reports that ID; otherwise it
 * hands every view to the private constructor. The result exposes the root ConstraintLayout
 * through getRoot and the children as public final fields that are never null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class AcPersonsOrganizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView civDoll;

  @NonNull
  public final CusImageView cvAvatar;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivGuanjunBottom;

  @NonNull
  public final ImageView ivGuanjunTop;

  /**
   * Only the reference is held. This class gives none of the three RecyclerViews an adapter or
   * layout manager, so the caller must set both before any items appear.
   */
  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvPeople;

  /**
   * The type is the androidx.legacy widget, so the layout must use that class for this ID. A
   * platform android.widget.Space at this ID would fail the cast during lookup.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  /**
   * Six fields are ShapeText, and some of them have tv-prefixed names. The declared type, not the
   * name prefix, decides which class the layout must hold at each ID.
   */
  @NonNull
  public final ShapeText stChatBg;

  @NonNull
  public final ShapeText stNum;

  @NonNull
  public final ShapeView svBase;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvCatchCome;

  @NonNull
  public final ShapeText tvCatchPayCoin;

  @NonNull
  public final ShapeText tvCatchStart;

  @NonNull
  public final ShapeText tvCatchWx;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final ShapeText tvMessageSend;

  @NonNull
  public final TextView tvOrganizeCount;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Parameters arrive in the same order in which bind finds the views. Many neighbours share a
   * type, so swapping two TextView or ShapeText arguments would still compile; keep this list and
   * the call in bind aligned.
   */
  private AcPersonsOrganizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView civDoll, @NonNull CusImageView cvAvatar, @NonNull EditText editMessage,
      @NonNull ImageView ivBase, @NonNull ImageView ivGuanjunBottom,
      @NonNull ImageView ivGuanjunTop, @NonNull RecyclerView rvAvatar,
      @NonNull RecyclerView rvMessage, @NonNull RecyclerView rvPeople, @NonNull Space space,
      @NonNull Space space2, @NonNull ShapeText stChatBg, @NonNull ShapeText stNum,
      @NonNull ShapeView svBase, @NonNull TextView title, @NonNull AutoToolbar toolbar,
      @NonNull TextView tvCatchCome, @NonNull ShapeText tvCatchPayCoin,
      @NonNull ShapeText tvCatchStart, @NonNull ShapeText tvCatchWx, @NonNull TextView tvCoin,
      @NonNull TextView tvDollName, @NonNull TextView tvEnter, @NonNull ShapeText tvMessageSend,
      @NonNull TextView tvOrganizeCount, @NonNull TextView tvPeopleNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull TextView tvRule, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.civDoll = civDoll;
    this.cvAvatar = cvAvatar;
    this.editMessage = editMessage;
    this.ivBase = ivBase;
    this.ivGuanjunBottom = ivGuanjunBottom;
    this.ivGuanjunTop = ivGuanjunTop;
    this.rvAvatar = rvAvatar;
    this.rvMessage = rvMessage;
    this.rvPeople = rvPeople;
    this.space = space;
    this.space2 = space2;
    this.stChatBg = stChatBg;
    this.stNum = stNum;
    this.svBase = svBase;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCatchCome = tvCatchCome;
    this.tvCatchPayCoin = tvCatchPayCoin;
    this.tvCatchStart = tvCatchStart;
    this.tvCatchWx = tvCatchWx;
    this.tvCoin = tvCoin;
    this.tvDollName = tvDollName;
    this.tvEnter = tvEnter;
    this.tvMessageSend = tvMessageSend;
    this.tvOrganizeCount = tvOrganizeCount;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This holds because bind casts the
   * root before any instance is constructed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPersonsOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any root layout params from the XML are ignored until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPersonsOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A parent given with false only lends layout
    // params, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_persons_organize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPersonsOrganizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before its lookup. On a null result the break leaves id pointing
      // at the missing view, and the later IDs are never checked.
      id = R.id.civ_doll;
      CusImageView civDoll = ViewBindings.findChildViewById(rootView, id);
      if (civDoll == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CusImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.iv_base;
      ImageView ivBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.iv_guanjun_bottom;
      ImageView ivGuanjunBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanjunBottom == null) {
        break missingId;
      }

      id = R.id.iv_guanjun_top;
      ImageView ivGuanjunTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanjunTop == null) {
        break missingId;
      }

      // If rv_avatar were absent while the six views above resolved, id would hold R.id.rv_avatar
      // here. The break would then skip the remaining lookups, and the message would name
      // rv_avatar even if tv_tip3 were also missing.
      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      // A type mismatch is separate from absence. If a view with this ID exists but is not the
      // declared Space class, the assignment throws ClassCastException instead of breaking out.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.st_chat_bg;
      ShapeText stChatBg = ViewBindings.findChildViewById(rootView, id);
      if (stChatBg == null) {
        break missingId;
      }

      id = R.id.st_num;
      ShapeText stNum = ViewBindings.findChildViewById(rootView, id);
      if (stNum == null) {
        break missingId;
      }

      id = R.id.sv_base;
      ShapeView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.cv_avatar are the same constants that AcPersonalInfoBinding uses.
      // The lookup only searches rootView's subtree, so only this layout's views are matched.
      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_catch_come;
      TextView tvCatchCome = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchCome == null) {
        break missingId;
      }

      id = R.id.tv_catch_pay_coin;
      ShapeText tvCatchPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchPayCoin == null) {
        break missingId;
      }

      id = R.id.tv_catch_start;
      ShapeText tvCatchStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchStart == null) {
        break missingId;
      }

      id = R.id.tv_catch_wx;
      ShapeText tvCatchWx = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchWx == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_doll_name;
      TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
      if (tvDollName == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_message_send;
      ShapeText tvMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSend == null) {
        break missingId;
      }

      id = R.id.tv_organize_count;
      TextView tvOrganizeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizeCount == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      // Reached only when all thirty-two lookups returned non-null. The ConstraintLayout cast on
      // the root is the last check and throws ClassCastException if the layout's root is another
      // class.
      return new AcPersonsOrganizeBinding((ConstraintLayout) rootView, civDoll, cvAvatar,
          editMessage, ivBase, ivGuanjunBottom, ivGuanjunTop, rvAvatar, rvMessage, rvPeople, space,
          space2, stChatBg, stNum, svBase, title, toolbar, tvCatchCome, tvCatchPayCoin,
          tvCatchStart, tvCatchWx, tvCoin, tvDollName, tvEnter, tvMessageSend, tvOrganizeCount,
          tvPeopleNum, tvPrice, tvPriceTip, tvRule, tvTip, tvTip2, tvTip3);
    }
    // getResourceName maps the int ID back to its package:type/entry string for the message. It
    // throws Resources.NotFoundException if the ID cannot be resolved, which would replace the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
