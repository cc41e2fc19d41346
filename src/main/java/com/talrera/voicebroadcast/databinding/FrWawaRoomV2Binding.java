/*
 * Binds the `fr_wawa_room_v2` layout to one typed, non-null field per view ID it needs, for a
 * screen that uses a ConstraintLayout as its root. The `inflate` overloads build the view tree
 * from `R.layout.fr_wawa_room_v2` and pass its root to `bind`, which is also the entry point when
 * the tree already exists. `bind` looks up every ID in a fixed order and stops at the first one it
 * cannot find. It then throws a NullPointerException naming that resource. When all lookups
 * succeed, `bind` hands the views to the private constructor, so every public field refers to a
 * view inside the same tree that `getRoot` returns.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CircleClock;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrWawaRoomV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by `getRoot`; the other fields are all views found beneath it
   * by `bind`, so they stay valid only as long as this same tree is in use.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First ID checked by `bind`; if it is absent, no other lookup runs and the error message names
   * `bao_clip_window`.
   */
  @NonNull
  public final ConstraintLayout baoClipWindow;

  @NonNull
  public final TextView blur;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBegin;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ConstraintLayout clSmallQuick;

  @NonNull
  public final ConstraintLayout clWelfare;

  @NonNull
  public final ConstraintLayout clockFrame;

  @NonNull
  public final ComposeTextView ctvQuickCoin;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final FrameLayout frameCatch;

  @NonNull
  public final FrameLayout frameOnlineBox;

  @NonNull
  public final ImageView ivAddressButton;

  @NonNull
  public final ImageView ivAddressClose;

  /**
   * Declared as plain View rather than ImageView, so callers get only the View API here even
   * though the name suggests an image.
   */
  @NonNull
  public final View ivAddressPress;

  @NonNull
  public final ImageView ivAddressTip;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDianpian;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivQuickClose;

  @NonNull
  public final ImageView ivReadyGo;

  @NonNull
  public final ImageView ivSmallQuick;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final ImageView ivWelfrareClose;

  /**
   * Typed as plain View, so any animation-specific calls need a cast by the caller; `bind` only
   * checks that some view with this ID exists.
   */
  @NonNull
  public final View lottieChange;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final CircleClock settleClock;

  @NonNull
  public final ImageView settleIv;

  /**
   * Uses the `androidx.legacy.widget.Space` class imported above; if the layout declares a
   * different class for this ID, the assignment in `bind` fails with a ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final Space spAddressBottom;

  @NonNull
  public final Space spAddressTop;

  @NonNull
  public final Space spDianpian;

  @NonNull
  public final Space spaceGame;

  @NonNull
  public final Space spaceHeadLine;

  @NonNull
  public final Space spaceHeadLine2;

  @NonNull
  public final Space spaceQuick1;

  @NonNull
  public final Space spaceQuick2;

  @NonNull
  public final ShapeText stCatchCount;

  @NonNull
  public final ShapeText stQuickRmb;

  @NonNull
  public final ShapeView svAddress;

  @NonNull
  public final ShapeView svPeople;

  @NonNull
  public final ShapeText svScore;

  @NonNull
  public final ExpandTextView tvAnnounce;

  @NonNull
  public final TextView tvBaojia;

  /**
   * Unlike the neighbouring TextView fields, this is typed AppCompatTextView, so the view in the
   * layout must be that class or a subclass for `bind` to succeed.
   */
  @NonNull
  public final AppCompatTextView tvBaojiaValue;

  @NonNull
  public final TextView tvBeginText;

  @NonNull
  public final TextView tvGaming;

  @NonNull
  public final TextView tvLoadingGame;

  @NonNull
  public final ShapeText tvMachineDownTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvQuickDesc;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvWelfareBottom;

  @NonNull
  public final TextView tvWelfareTop;

  /**
   * The video view comes from the `com.tencent.rtmp` library; this binding only holds the
   * reference and does no video setup.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * Last ID checked by `bind`, and typed as plain View.
   */
  @NonNull
  public final View vToolbar;

  /**
   * Private, so instances come only from `bind`, which has already checked every argument for
   * null; this constructor itself does no checks.
   */
  private FrWawaRoomV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baoClipWindow, @NonNull TextView blur,
      @NonNull CusImageView civImg, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clBegin, @NonNull ConstraintLayout clRoom,
      @NonNull ConstraintLayout clSmallQuick, @NonNull ConstraintLayout clWelfare,
      @NonNull ConstraintLayout clockFrame, @NonNull ComposeTextView ctvQuickCoin,
      @NonNull CircleImageView cvAvatar, @NonNull FrameLayout frameCatch,
      @NonNull FrameLayout frameOnlineBox, @NonNull ImageView ivAddressButton,
      @NonNull ImageView ivAddressClose, @NonNull View ivAddressPress,
      @NonNull ImageView ivAddressTip, @NonNull ImageView ivApply, @NonNull ImageView ivClose,
      @NonNull ImageView ivDianpian, @NonNull ImageView ivGame, @NonNull ImageView ivQuickClose,
      @NonNull ImageView ivReadyGo, @NonNull ImageView ivSmallQuick, @NonNull ImageView ivWelfare,
      @NonNull ImageView ivWelfrareClose, @NonNull View lottieChange, @NonNull ImageView preview,
      @NonNull RecyclerView rvPeople, @NonNull CircleClock settleClock, @NonNull ImageView settleIv,
      @NonNull Space spAddressBottom, @NonNull Space spAddressTop, @NonNull Space spDianpian,
      @NonNull Space spaceGame, @NonNull Space spaceHeadLine, @NonNull Space spaceHeadLine2,
      @NonNull Space spaceQuick1, @NonNull Space spaceQuick2, @NonNull ShapeText stCatchCount,
      @NonNull ShapeText stQuickRmb, @NonNull ShapeView svAddress, @NonNull ShapeView svPeople,
      @NonNull ShapeText svScore, @NonNull ExpandTextView tvAnnounce, @NonNull TextView tvBaojia,
      @NonNull AppCompatTextView tvBaojiaValue, @NonNull TextView tvBeginText,
      @NonNull TextView tvGaming, @NonNull TextView tvLoadingGame,
      @NonNull ShapeText tvMachineDownTip, @NonNull TextView tvName, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvQuickDesc, @NonNull TextView tvRoomNum, @NonNull TextView tvWelfareBottom,
      @NonNull TextView tvWelfareTop, @NonNull TXCloudVideoView txVideoView,
      @NonNull View vToolbar) {
    // Stores references only; nothing is copied or re-parented, so changes made through these
    // fields act directly on the live view tree.
    this.rootView = rootView;
    this.baoClipWindow = baoClipWindow;
    this.blur = blur;
    this.civImg = civImg;
    this.clAddress = clAddress;
    this.clBegin = clBegin;
    this.clRoom = clRoom;
    this.clSmallQuick = clSmallQuick;
    this.clWelfare = clWelfare;
    this.clockFrame = clockFrame;
    this.ctvQuickCoin = ctvQuickCoin;
    this.cvAvatar = cvAvatar;
    this.frameCatch = frameCatch;
    this.frameOnlineBox = frameOnlineBox;
    this.ivAddressButton = ivAddressButton;
    this.ivAddressClose = ivAddressClose;
    this.ivAddressPress = ivAddressPress;
    this.ivAddressTip = ivAddressTip;
    this.ivApply = ivApply;
    this.ivClose = ivClose;
    this.ivDianpian = ivDianpian;
    this.ivGame = ivGame;
    this.ivQuickClose = ivQuickClose;
    this.ivReadyGo = ivReadyGo;
    this.ivSmallQuick = ivSmallQuick;
    this.ivWelfare = ivWelfare;
    this.ivWelfrareClose = ivWelfrareClose;
    this.lottieChange = lottieChange;
    this.preview = preview;
    this.rvPeople = rvPeople;
    this.settleClock = settleClock;
    this.settleIv = settleIv;
    this.spAddressBottom = spAddressBottom;
    this.spAddressTop = spAddressTop;
    this.spDianpian = spDianpian;
    this.spaceGame = spaceGame;
    this.spaceHeadLine = spaceHeadLine;
    this.spaceHeadLine2 = spaceHeadLine2;
    this.spaceQuick1 = spaceQuick1;
    this.spaceQuick2 = spaceQuick2;
    this.stCatchCount = stCatchCount;
    this.stQuickRmb = stQuickRmb;
    this.svAddress = svAddress;
    this.svPeople = svPeople;
    this.svScore = svScore;
    this.tvAnnounce = tvAnnounce;
    this.tvBaojia = tvBaojia;
    this.tvBaojiaValue = tvBaojiaValue;
    this.tvBeginText = tvBeginText;
    this.tvGaming = tvGaming;
    this.tvLoadingGame = tvLoadingGame;
    this.tvMachineDownTip = tvMachineDownTip;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvQuickDesc = tvQuickDesc;
    this.tvRoomNum = tvRoomNum;
    this.tvWelfareBottom = tvWelfareBottom;
    this.tvWelfareTop = tvWelfareTop;
    this.txVideoView = txVideoView;
    this.vToolbar = vToolbar;
  }

  /**
   * Satisfies ViewBinding by returning the exact ConstraintLayout given to `bind`, narrowed from
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater applies none of
   * the root element's `layout_` attributes, so the caller must set layout params when adding the
   * root somewhere.
   */
  @NonNull
  public static FrWawaRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. When `attachToParent` is true, `parent` must
   * be non-null because `addView` is called on it directly.
   */
  @NonNull
  public static FrWawaRoomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when a parent is given. The parent is then used only
    // to build layout params, and `inflate` returns the layout's own root instead of the parent,
    // which is what `bind` needs.
    View root = inflater.inflate(R.layout.fr_wawa_room_v2, parent, false);
    // Attaches by hand after inflation, so `bind` still receives the layout root whether or not
    // the tree was added to `parent`.
    if (attachToParent) {
      parent.addView(root);
    }
    // All ID checking happens in `bind`, so inflating a layout that lacks a required ID fails here
    // with the missing-view NullPointerException.
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or an existing tree. Each ID is searched among the
   * views under `rootView`, and the result is cast to the field's declared type.
   */
  @NonNull
  public static FrWawaRoomV2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the ID of the failed lookup is still available after
    // a `break` reaches the error path.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with `break
    // missingId`, and the success path leaves with `return` before reaching it. Control reaches
    // the code after the block only when some view is missing.
    missingId: {
      // `id` is reassigned before each lookup, so at any `break` it holds the ID that was just not
      // found; keep this pattern if lookups are added or reordered.
      id = R.id.bao_clip_window;
      // `findChildViewById` returns null when no view under `rootView` carries this ID. A view
      // with the right ID but the wrong class causes a ClassCastException on this assignment.
      ConstraintLayout baoClipWindow = ViewBindings.findChildViewById(rootView, id);
      if (baoClipWindow == null) {
        break missingId;
      }

      id = R.id.blur;
      // Lookups run in the same fixed order as the fields, so when several IDs are missing, the
      // error always reports the earliest one in this sequence.
      TextView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_begin;
      ConstraintLayout clBegin = ViewBindings.findChildViewById(rootView, id);
      if (clBegin == null) {
        break missingId;
      }

      // Example: if `bao_clip_window` through `cl_begin` are found but `cl_room` is not, the break
      // leaves `id` equal to `R.id.cl_room`, and the exception text ends with that resource's full
      // name in the form `package:id/cl_room`.
      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      id = R.id.cl_small_quick;
      ConstraintLayout clSmallQuick = ViewBindings.findChildViewById(rootView, id);
      if (clSmallQuick == null) {
        break missingId;
      }

      id = R.id.cl_welfare;
      ConstraintLayout clWelfare = ViewBindings.findChildViewById(rootView, id);
      if (clWelfare == null) {
        break missingId;
      }

      id = R.id.clock_frame;
      ConstraintLayout clockFrame = ViewBindings.findChildViewById(rootView, id);
      if (clockFrame == null) {
        break missingId;
      }

      id = R.id.ctv_quick_coin;
      ComposeTextView ctvQuickCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvQuickCoin == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.frame_catch;
      FrameLayout frameCatch = ViewBindings.findChildViewById(rootView, id);
      if (frameCatch == null) {
        break missingId;
      }

      id = R.id.frame_online_box;
      FrameLayout frameOnlineBox = ViewBindings.findChildViewById(rootView, id);
      if (frameOnlineBox == null) {
        break missingId;
      }

      id = R.id.iv_address_button;
      ImageView ivAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressButton == null) {
        break missingId;
      }

      id = R.id.iv_address_close;
      ImageView ivAddressClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressClose == null) {
        break missingId;
      }

      id = R.id.iv_address_press;
      // The lookup is typed only as View, so any view class with this ID passes this step.
      View ivAddressPress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressPress == null) {
        break missingId;
      }

      id = R.id.iv_address_tip;
      ImageView ivAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTip == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dianpian;
      ImageView ivDianpian = ViewBindings.findChildViewById(rootView, id);
      if (ivDianpian == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_quick_close;
      ImageView ivQuickClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickClose == null) {
        break missingId;
      }

      id = R.id.iv_ready_go;
      ImageView ivReadyGo = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyGo == null) {
        break missingId;
      }

      id = R.id.iv_small_quick;
      ImageView ivSmallQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallQuick == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.iv_welfrare_close;
      ImageView ivWelfrareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfrareClose == null) {
        break missingId;
      }

      id = R.id.lottie_change;
      // As with the other plain View fields, this only checks that the ID exists, not the kind of
      // view.
      View lottieChange = ViewBindings.findChildViewById(rootView, id);
      if (lottieChange == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.settle_clock;
      // CircleClock is a custom view class; a layout element with this ID of another class fails
      // the assignment with a ClassCastException, not through the missing-ID path.
      CircleClock settleClock = ViewBindings.findChildViewById(rootView, id);
      if (settleClock == null) {
        break missingId;
      }

      id = R.id.settle_iv;
      ImageView settleIv = ViewBindings.findChildViewById(rootView, id);
      if (settleIv == null) {
        break missingId;
      }

      id = R.id.sp_address_bottom;
      Space spAddressBottom = ViewBindings.findChildViewById(rootView, id);
      if (spAddressBottom == null) {
        break missingId;
      }

      id = R.id.sp_address_top;
      Space spAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (spAddressTop == null) {
        break missingId;
      }

      id = R.id.sp_dianpian;
      Space spDianpian = ViewBindings.findChildViewById(rootView, id);
      if (spDianpian == null) {
        break missingId;
      }

      id = R.id.space_game;
      Space spaceGame = ViewBindings.findChildViewById(rootView, id);
      if (spaceGame == null) {
        break missingId;
      }

      id = R.id.space_head_line;
      Space spaceHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeadLine == null) {
        break missingId;
      }

      id = R.id.space_head_line2;
      Space spaceHeadLine2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeadLine2 == null) {
        break missingId;
      }

      id = R.id.space_quick_1;
      Space spaceQuick1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuick1 == null) {
        break missingId;
      }

      id = R.id.space_quick_2;
      Space spaceQuick2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuick2 == null) {
        break missingId;
      }

      id = R.id.st_catch_count;
      ShapeText stCatchCount = ViewBindings.findChildViewById(rootView, id);
      if (stCatchCount == null) {
        break missingId;
      }

      id = R.id.st_quick_rmb;
      ShapeText stQuickRmb = ViewBindings.findChildViewById(rootView, id);
      if (stQuickRmb == null) {
        break missingId;
      }

      id = R.id.sv_address;
      ShapeView svAddress = ViewBindings.findChildViewById(rootView, id);
      if (svAddress == null) {
        break missingId;
      }

      id = R.id.sv_people;
      ShapeView svPeople = ViewBindings.findChildViewById(rootView, id);
      if (svPeople == null) {
        break missingId;
      }

      id = R.id.sv_score;
      ShapeText svScore = ViewBindings.findChildViewById(rootView, id);
      if (svScore == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      ExpandTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_baojia;
      TextView tvBaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.tv_baojia_value;
      AppCompatTextView tvBaojiaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojiaValue == null) {
        break missingId;
      }

      id = R.id.tv_begin_text;
      TextView tvBeginText = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginText == null) {
        break missingId;
      }

      id = R.id.tv_gaming;
      TextView tvGaming = ViewBindings.findChildViewById(rootView, id);
      if (tvGaming == null) {
        break missingId;
      }

      id = R.id.tv_loading_game;
      TextView tvLoadingGame = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingGame == null) {
        break missingId;
      }

      id = R.id.tv_machine_down_tip;
      ShapeText tvMachineDownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineDownTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_quick_desc;
      TextView tvQuickDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickDesc == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_welfare_bottom;
      TextView tvWelfareBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareBottom == null) {
        break missingId;
      }

      id = R.id.tv_welfare_top;
      TextView tvWelfareTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTop == null) {
        break missingId;
      }

      id = R.id.tx_video_view;
      // The video view is found like any other child; no video-specific setup happens during
      // binding.
      TXCloudVideoView txVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txVideoView == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      // Last lookup; passing this check means all IDs were found.
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // The cast of `rootView` to ConstraintLayout runs only after every lookup has succeeded, so
      // a root of another class fails with a ClassCastException here rather than the missing-view
      // error.
      return new FrWawaRoomV2Binding((ConstraintLayout) rootView, baoClipWindow, blur, civImg,
          clAddress, clBegin, clRoom, clSmallQuick, clWelfare, clockFrame, ctvQuickCoin, cvAvatar,
          frameCatch, frameOnlineBox, ivAddressButton, ivAddressClose, ivAddressPress, ivAddressTip,
          ivApply, ivClose, ivDianpian, ivGame, ivQuickClose, ivReadyGo, ivSmallQuick, ivWelfare,
          ivWelfrareClose, lottieChange, preview, rvPeople, settleClock, settleIv, spAddressBottom,
          spAddressTop, spDianpian, spaceGame, spaceHeadLine, spaceHeadLine2, spaceQuick1,
          spaceQuick2, stCatchCount, stQuickRmb, svAddress, svPeople, svScore, tvAnnounce, tvBaojia,
          tvBaojiaValue, tvBeginText, tvGaming, tvLoadingGame, tvMachineDownTip, tvName,
          tvPeopleNum, tvQuickDesc, tvRoomNum, tvWelfareBottom, tvWelfareTop, txVideoView, vToolbar);
    }
    // Reached only through a `break`, with `id` holding the ID that failed. `getResourceName`
    // turns it into its `package:type/entry` name for the message; it throws
    // Resources.NotFoundException if the ID has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object; the message names only the first missing view, even when others are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
