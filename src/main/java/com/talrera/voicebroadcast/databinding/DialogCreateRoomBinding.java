/*
 * Binds the dialog_create_room layout to typed references, so callers reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or hands an already inflated view to bind directly. bind resolves every
 * listed child id under the root. Only when all of them are found does it build an instance
 * through the private constructor; the first absent id aborts with a NullPointerException naming
 * it. Every field is final, so a built instance never changes which views it refers to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Holds one reference per required child plus the root; instances come only from bind, so each
 * reference is known to be non-null when the object is built.
 */
public final class DialogCreateRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already typed as the ConstraintLayout that bind
   * casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAliPay and btnWxPay are plain ImageView references; nothing in this class attaches click
   * handling to them.
   */
  @NonNull
  public final ImageView btnAliPay;

  @NonNull
  public final ImageView btnWxPay;

  @NonNull
  public final ConstraintLayout consButton;

  /**
   * consRoot is found by searching beneath rootView, never at rootView itself, so it is a
   * different view from the private root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHengtiao;

  /**
   * Typed as the Material ShapeableImageView, so callers can change its shape appearance without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBasicReward;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llMyGlod;

  @NonNull
  public final LinearLayout llNumberPeople;

  @NonNull
  public final LinearLayout llRoomStatus;

  /**
   * spaceAli is an androidx.legacy Space, a view that takes up layout room but draws nothing.
   */
  @NonNull
  public final Space spaceAli;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBasicPrice;

  /**
   * tvCost and tvCreateRoom carry the app's ComposeTextView and ShapeText types, so callers get
   * those types directly without a cast, while the other text fields are plain TextView.
   */
  @NonNull
  public final ComposeTextView tvCost;

  @NonNull
  public final ShapeText tvCreateRoom;

  @NonNull
  public final TextView tvMyGlod;

  @NonNull
  public final TextView tvMyGlodText;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvRoomStatus;

  /**
   * vMore is declared as a TextView, so text setters work on it directly.
   */
  @NonNull
  public final TextView vMore;

  @NonNull
  public final ShapeView viewBg;

  /**
   * Private, so the only way to get an instance is bind. All 28 parameters are positional, and
   * many share the ImageView or TextView type, so swapping two of them in the bind call would
   * still compile yet point a field at the wrong view.
   */
  private DialogCreateRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAliPay,
      @NonNull ImageView btnWxPay, @NonNull ConstraintLayout consButton,
      @NonNull ConstraintLayout consRoot, @NonNull ImageView ivClose, @NonNull ImageView ivHengtiao,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivReduce, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBasicReward, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llMyGlod, @NonNull LinearLayout llNumberPeople,
      @NonNull LinearLayout llRoomStatus, @NonNull Space spaceAli, @NonNull TextView title,
      @NonNull TextView tvBasicPrice, @NonNull ComposeTextView tvCost,
      @NonNull ShapeText tvCreateRoom, @NonNull TextView tvMyGlod, @NonNull TextView tvMyGlodText,
      @NonNull TextView tvPlayerCount, @NonNull TextView tvRechargeTip, @NonNull TextView tvRecomend,
      @NonNull TextView tvRoomStatus, @NonNull TextView vMore, @NonNull ShapeView viewBg) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnWxPay = btnWxPay;
    this.consButton = consButton;
    this.consRoot = consRoot;
    this.ivClose = ivClose;
    this.ivHengtiao = ivHengtiao;
    this.ivIcon = ivIcon;
    this.ivReduce = ivReduce;
    this.ivTopBg = ivTopBg;
    this.llBasicReward = llBasicReward;
    this.llCost = llCost;
    this.llMyGlod = llMyGlod;
    this.llNumberPeople = llNumberPeople;
    this.llRoomStatus = llRoomStatus;
    this.spaceAli = spaceAli;
    this.title = title;
    this.tvBasicPrice = tvBasicPrice;
    this.tvCost = tvCost;
    this.tvCreateRoom = tvCreateRoom;
    this.tvMyGlod = tvMyGlod;
    this.tvMyGlodText = tvMyGlodText;
    this.tvPlayerCount = tvPlayerCount;
    this.tvRechargeTip = tvRechargeTip;
    this.tvRecomend = tvRecomend;
    this.tvRoomStatus = tvRoomStatus;
    this.vMore = vMore;
    this.viewBg = viewBg;
  }

  /**
   * Returns the exact view that bind was given; after either inflate overload with attachToParent
   * false, this view has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no container to resolve
   * against and the tree stays detached.
   */
  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root. When given, the parent still
    // supplies the layout params here.
    View root = inflater.inflate(R.layout.dialog_create_room, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including the root that inflate produces; the
   * lookups run against that root's descendants.
   */
  @NonNull
  public static DialogCreateRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id holds the view
    // that was not found. For example, if btn_ali_pay through iv_close are found but iv_hengtiao
    // is not, id equals R.id.iv_hengtiao at the break and the message names it. Because lookups
    // run in field order, only the first missing id is reported even when several are absent.
    missingId: {
      id = R.id.btn_ali_pay;
      // findChildViewById returns null when no such descendant exists. If a view with that id
      // exists but has another class, assigning it to the typed local throws ClassCastException
      // instead of reaching the missing-view error.
      ImageView btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btn_wx_pay;
      ImageView btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.cons_button;
      ConstraintLayout consButton = ViewBindings.findChildViewById(rootView, id);
      if (consButton == null) {
        break missingId;
      }

      id = R.id.cons_root;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hengtiao;
      ImageView ivHengtiao = ViewBindings.findChildViewById(rootView, id);
      if (ivHengtiao == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_basic_reward;
      LinearLayout llBasicReward = ViewBindings.findChildViewById(rootView, id);
      if (llBasicReward == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_my_glod;
      LinearLayout llMyGlod = ViewBindings.findChildViewById(rootView, id);
      if (llMyGlod == null) {
        break missingId;
      }

      id = R.id.ll_number_people;
      LinearLayout llNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (llNumberPeople == null) {
        break missingId;
      }

      id = R.id.ll_room_status;
      LinearLayout llRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRoomStatus == null) {
        break missingId;
      }

      id = R.id.space_ali;
      Space spaceAli = ViewBindings.findChildViewById(rootView, id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_basic_price;
      TextView tvBasicPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      ComposeTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      ShapeText tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_my_glod;
      TextView tvMyGlod = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGlod == null) {
        break missingId;
      }

      id = R.id.tv_my_glod_text;
      TextView tvMyGlodText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGlodText == null) {
        break missingId;
      }

      id = R.id.tv_player_count;
      TextView tvPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.tv_room_status;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ShapeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException rather than with
      // the missing-view message.
      return new DialogCreateRoomBinding((ConstraintLayout) rootView, btnAliPay, btnWxPay,
          consButton, consRoot, ivClose, ivHengtiao, ivIcon, ivReduce, ivTopBg, llBasicReward,
          llCost, llMyGlod, llNumberPeople, llRoomStatus, spaceAli, title, tvBasicPrice, tvCost,
          tvCreateRoom, tvMyGlod, tvMyGlodText, tvPlayerCount, tvRechargeTip, tvRecomend,
          tvRoomStatus, vMore, viewBg);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message; the local variable may share the block label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to catch this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
