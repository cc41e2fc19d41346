/*
 * Holds typed references to the views of the fr_wawa_pk_room layout so callers can reach them
 * without looking up ids themselves. The inflate overloads build the layout from a LayoutInflater
 * and pass the new root to bind. bind searches the tree for each required id, wraps the two
 * included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. All fields are final and set once, so one binding describes one inflated tree for
 * its whole life. If a required view cannot be found, bind throws rather than returning a partly
 * filled binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CircleClock;
import com.talrera.view.CusImageView;
import com.talrera.view.RecyclerViewForVP2;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot. Each public field
 * below mirrors one id in the layout, named in camel case after it as bind shows (cl_bm_2 becomes
 * clBm2, inclue_pk_b1 becomes incluePkB1).
 */
public final class FrWawaPkRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout. bind casts the view it receives to this type, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * audioVideo and txVideoView are both TXCloudVideoView instances, bound from the separate ids
   * audio_video and tx_video_view. The types alone cannot tell them apart, so pick the field by
   * the id it came from.
   */
  @NonNull
  public final TXCloudVideoView audioVideo;

  @NonNull
  public final ConstraintLayout baoClipWindow;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final TextView blur;

  /**
   * civImg is the custom CusImageView, while cvAvatar below is the hdodenhof CircleImageView.
   * These are different classes, and each layout entry must use the class its field declares.
   */
  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ConstraintLayout clBegin;

  @NonNull
  public final ConstraintLayout clBm2;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clCreatLayout;

  @NonNull
  public final ConstraintLayout clGameLayout;

  @NonNull
  public final ConstraintLayout clMoreLayout;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final ConstraintLayout clockFrame;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final FrameLayout frameCatch;

  /**
   * Not a view but the binding object of the layout included under inclue_pk_b1, so the views
   * inside that sub-layout are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final FrWawaPkBottom1Binding incluePkB1;

  /**
   * Same arrangement as incluePkB1, for the sub-layout included under inclue_pk_b2 and bound with
   * FrWawaPkBottom2Binding.
   */
  @NonNull
  public final FrWawaPkBottom2Binding incluePkB2;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivCharge2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseMic;

  @NonNull
  public final ImageView ivCloseMic2;

  @NonNull
  public final ImageView ivDianpian;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivMicJiantou;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivMsg2;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivOnePut;

  @NonNull
  public final ImageView ivReadyGo;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final ImageView ivStatement;

  @NonNull
  public final LinearLayout llChatBottom;

  @NonNull
  public final ImageView moreClose;

  @NonNull
  public final ImageView preview;

  /**
   * Declared as the custom RecyclerViewForVP2, while rvMicGroup and rvPeople are plain
   * RecyclerView, so the layout must use that exact class at rv_chat.
   */
  @NonNull
  public final RecyclerViewForVP2 rvChat;

  @NonNull
  public final RecyclerView rvMicGroup;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final CircleClock settleClock;

  @NonNull
  public final ImageView settleIv;

  /**
   * This Space is the androidx.legacy widget, not android.widget.Space, so sp_dianpian and the
   * other Space ids in the layout must use that class to pass the typed assignment in bind.
   */
  @NonNull
  public final Space spDianpian;

  @NonNull
  public final Space spaceGame;

  @NonNull
  public final Space spaceHeadLine;

  @NonNull
  public final Space spaceHeadLine2;

  @NonNull
  public final ShapeView svLine;

  @NonNull
  public final ShapeView svPeople;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvBeginText;

  @NonNull
  public final TextView tvLoadingGame;

  /**
   * tvMessageSend and tvOpenMsg are the custom ShapeText, while the other tv fields are plain
   * TextView; changing either class in the layout means changing its type here too.
   */
  @NonNull
  public final ShapeText tvMessageSend;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumDesc;

  @NonNull
  public final ShapeText tvOpenMsg;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * vToolbar, view and viewFront are kept as plain View, so any view class at those ids binds; a
   * caller that needs subclass methods must cast them itself.
   */
  @NonNull
  public final View vToolbar;

  @NonNull
  public final View view;

  @NonNull
  public final View viewFront;

  /**
   * Private, so an instance can only come from bind or from the inflate overloads that end in it.
   * It only stores its arguments, and bind calls it only after every lookup has returned non-null.
   */
  private FrWawaPkRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView audioVideo, @NonNull ConstraintLayout baoClipWindow,
      @NonNull ShapeView base, @NonNull TextView blur, @NonNull CusImageView civImg,
      @NonNull ConstraintLayout clBegin, @NonNull ConstraintLayout clBm2,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clCreatLayout,
      @NonNull ConstraintLayout clGameLayout, @NonNull ConstraintLayout clMoreLayout,
      @NonNull ConstraintLayout clRoom, @NonNull ConstraintLayout clockFrame,
      @NonNull CircleImageView cvAvatar, @NonNull EditText editMessage,
      @NonNull FrameLayout frameCatch, @NonNull FrWawaPkBottom1Binding incluePkB1,
      @NonNull FrWawaPkBottom2Binding incluePkB2, @NonNull ImageView ivApply,
      @NonNull ImageView ivCharge2, @NonNull ImageView ivClose, @NonNull ImageView ivCloseMic,
      @NonNull ImageView ivCloseMic2, @NonNull ImageView ivDianpian, @NonNull ImageView ivGame,
      @NonNull ImageView ivMicJiantou, @NonNull ImageView ivMore2, @NonNull ImageView ivMsg2,
      @NonNull ImageView ivMusic, @NonNull ImageView ivOnePut, @NonNull ImageView ivReadyGo,
      @NonNull ImageView ivShare2, @NonNull ImageView ivStatement,
      @NonNull LinearLayout llChatBottom, @NonNull ImageView moreClose, @NonNull ImageView preview,
      @NonNull RecyclerViewForVP2 rvChat, @NonNull RecyclerView rvMicGroup,
      @NonNull RecyclerView rvPeople, @NonNull CircleClock settleClock,
      @NonNull ImageView settleIv, @NonNull Space spDianpian, @NonNull Space spaceGame,
      @NonNull Space spaceHeadLine, @NonNull Space spaceHeadLine2, @NonNull ShapeView svLine,
      @NonNull ShapeView svPeople, @NonNull TextView tvBaojia, @NonNull TextView tvBeginText,
      @NonNull TextView tvLoadingGame, @NonNull ShapeText tvMessageSend, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvNumDesc, @NonNull ShapeText tvOpenMsg,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvRoomNum,
      @NonNull TXCloudVideoView txVideoView, @NonNull View vToolbar, @NonNull View view,
      @NonNull View viewFront) {
    // Many parameters share a type, for example the run of ImageView ones. Swapping two arguments
    // at the call in bind would still compile and would silently attach a field to the wrong view.
    this.rootView = rootView;
    this.audioVideo = audioVideo;
    this.baoClipWindow = baoClipWindow;
    this.base = base;
    this.blur = blur;
    this.civImg = civImg;
    this.clBegin = clBegin;
    this.clBm2 = clBm2;
    this.clBottomLayout = clBottomLayout;
    this.clCreatLayout = clCreatLayout;
    this.clGameLayout = clGameLayout;
    this.clMoreLayout = clMoreLayout;
    this.clRoom = clRoom;
    this.clockFrame = clockFrame;
    this.cvAvatar = cvAvatar;
    this.editMessage = editMessage;
    this.frameCatch = frameCatch;
    this.incluePkB1 = incluePkB1;
    this.incluePkB2 = incluePkB2;
    this.ivApply = ivApply;
    this.ivCharge2 = ivCharge2;
    this.ivClose = ivClose;
    this.ivCloseMic = ivCloseMic;
    this.ivCloseMic2 = ivCloseMic2;
    this.ivDianpian = ivDianpian;
    this.ivGame = ivGame;
    this.ivMicJiantou = ivMicJiantou;
    this.ivMore2 = ivMore2;
    this.ivMsg2 = ivMsg2;
    this.ivMusic = ivMusic;
    this.ivOnePut = ivOnePut;
    this.ivReadyGo = ivReadyGo;
    this.ivShare2 = ivShare2;
    this.ivStatement = ivStatement;
    this.llChatBottom = llChatBottom;
    this.moreClose = moreClose;
    this.preview = preview;
    this.rvChat = rvChat;
    this.rvMicGroup = rvMicGroup;
    this.rvPeople = rvPeople;
    this.settleClock = settleClock;
    this.settleIv = settleIv;
    this.spDianpian = spDianpian;
    this.spaceGame = spaceGame;
    this.spaceHeadLine = spaceHeadLine;
    this.spaceHeadLine2 = spaceHeadLine2;
    this.svLine = svLine;
    this.svPeople = svPeople;
    this.tvBaojia = tvBaojia;
    this.tvBeginText = tvBeginText;
    this.tvLoadingGame = tvLoadingGame;
    this.tvMessageSend = tvMessageSend;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNumDesc = tvNumDesc;
    this.tvOpenMsg = tvOpenMsg;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRoomNum = tvRoomNum;
    this.txVideoView = txVideoView;
    this.vToolbar = vToolbar;
    this.view = view;
    this.viewFront = viewFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the root of the whole bound tree.
    return rootView;
  }

  @NonNull
  public static FrWawaPkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. With a null container the inflater has nothing to build the root's
    // LayoutParams from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaPkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. Attaching is done separately below, which keeps bind receiving the
    // ConstraintLayout it expects.
    View root = inflater.inflate(R.layout.fr_wawa_pk_room, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required id is missing, bind throws even though the root
    // may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FrWawaPkRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for the message after the block.
    int id;
    // Each lookup either succeeds and falls through or breaks out of this block. Only a run where
    // every required view is found reaches the return at the block's end, so reaching the code
    // after the block means a view was missing.
    missingId: {
      // Lookups run in field order and the first null stops the search. Only one missing id is
      // reported, even when several are absent.
      id = R.id.audio_video;
      // ViewBindings.findChildViewById searches under rootView for the id and returns null when
      // nothing matches. Its generic result is cast to the declared type on assignment, so a view
      // of the wrong class throws ClassCastException instead of taking the break.
      TXCloudVideoView audioVideo = ViewBindings.findChildViewById(rootView, id);
      if (audioVideo == null) {
        break missingId;
      }

      id = R.id.bao_clip_window;
      ConstraintLayout baoClipWindow = ViewBindings.findChildViewById(rootView, id);
      if (baoClipWindow == null) {
        break missingId;
      }

      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.blur;
      TextView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CusImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_begin;
      ConstraintLayout clBegin = ViewBindings.findChildViewById(rootView, id);
      if (clBegin == null) {
        break missingId;
      }

      id = R.id.cl_bm_2;
      ConstraintLayout clBm2 = ViewBindings.findChildViewById(rootView, id);
      if (clBm2 == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_creat_layout;
      ConstraintLayout clCreatLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCreatLayout == null) {
        break missingId;
      }

      id = R.id.cl_game_layout;
      ConstraintLayout clGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGameLayout == null) {
        break missingId;
      }

      id = R.id.cl_more_layout;
      ConstraintLayout clMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMoreLayout == null) {
        break missingId;
      }

      id = R.id.cl_room;
      ConstraintLayout clRoom = ViewBindings.findChildViewById(rootView, id);
      if (clRoom == null) {
        break missingId;
      }

      id = R.id.clock_frame;
      ConstraintLayout clockFrame = ViewBindings.findChildViewById(rootView, id);
      if (clockFrame == null) {
        break missingId;
      }

      id = R.id.cv_avatar;
      CircleImageView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.frame_catch;
      FrameLayout frameCatch = ViewBindings.findChildViewById(rootView, id);
      if (frameCatch == null) {
        break missingId;
      }

      // An included layout is found by the id on its include tag and held as a plain View, because
      // its real class is set by the included layout file.
      id = R.id.inclue_pk_b1;
      View incluePkB1 = ViewBindings.findChildViewById(rootView, id);
      if (incluePkB1 == null) {
        break missingId;
      }
      // The included root is bound at once by its own binding class, which does its own lookups
      // inside that sub-tree. Any exception from that call passes straight out of this method and
      // skips the missingId message below.
      FrWawaPkBottom1Binding binding_incluePkB1 = FrWawaPkBottom1Binding.bind(incluePkB1);

      // Same pattern for the second included sub-layout, bound with FrWawaPkBottom2Binding.
      id = R.id.inclue_pk_b2;
      View incluePkB2 = ViewBindings.findChildViewById(rootView, id);
      if (incluePkB2 == null) {
        break missingId;
      }
      FrWawaPkBottom2Binding binding_incluePkB2 = FrWawaPkBottom2Binding.bind(incluePkB2);

      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_charge2;
      ImageView ivCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharge2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_mic;
      ImageView ivCloseMic = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMic == null) {
        break missingId;
      }

      id = R.id.iv_close_mic_2;
      ImageView ivCloseMic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMic2 == null) {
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

      id = R.id.iv_mic_jiantou;
      ImageView ivMicJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivMicJiantou == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_msg2;
      ImageView ivMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg2 == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_one_put;
      ImageView ivOnePut = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePut == null) {
        break missingId;
      }

      id = R.id.iv_ready_go;
      ImageView ivReadyGo = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyGo == null) {
        break missingId;
      }

      id = R.id.iv_share2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.iv_statement;
      ImageView ivStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivStatement == null) {
        break missingId;
      }

      id = R.id.ll_chat_bottom;
      LinearLayout llChatBottom = ViewBindings.findChildViewById(rootView, id);
      if (llChatBottom == null) {
        break missingId;
      }

      id = R.id.more_close;
      ImageView moreClose = ViewBindings.findChildViewById(rootView, id);
      if (moreClose == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // A view at rv_chat that is present but of another class does not trigger the break, since
      // only null does. It fails at this assignment with a ClassCastException.
      id = R.id.rv_chat;
      RecyclerViewForVP2 rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_mic_group;
      RecyclerView rvMicGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvMicGroup == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.settle_clock;
      CircleClock settleClock = ViewBindings.findChildViewById(rootView, id);
      if (settleClock == null) {
        break missingId;
      }

      id = R.id.settle_iv;
      ImageView settleIv = ViewBindings.findChildViewById(rootView, id);
      if (settleIv == null) {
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

      id = R.id.sv_line;
      ShapeView svLine = ViewBindings.findChildViewById(rootView, id);
      if (svLine == null) {
        break missingId;
      }

      id = R.id.sv_people;
      ShapeView svPeople = ViewBindings.findChildViewById(rootView, id);
      if (svPeople == null) {
        break missingId;
      }

      id = R.id.tv_baojia;
      TextView tvBaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.tv_begin_text;
      TextView tvBeginText = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginText == null) {
        break missingId;
      }

      id = R.id.tv_loading_game;
      TextView tvLoadingGame = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingGame == null) {
        break missingId;
      }

      id = R.id.tv_message_send;
      ShapeText tvMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSend == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView tvNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_msg;
      ShapeText tvOpenMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMsg == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tx_video_view;
      TXCloudVideoView txVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txVideoView == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_front;
      View viewFront = ViewBindings.findChildViewById(rootView, id);
      if (viewFront == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must stay in constructor parameter
      // order, and rootView is cast because getRoot exposes the root as a ConstraintLayout.
      return new FrWawaPkRoomBinding((ConstraintLayout) rootView, audioVideo, baoClipWindow, base,
          blur, civImg, clBegin, clBm2, clBottomLayout, clCreatLayout, clGameLayout, clMoreLayout,
          clRoom, clockFrame, cvAvatar, editMessage, frameCatch, binding_incluePkB1,
          binding_incluePkB2, ivApply, ivCharge2, ivClose, ivCloseMic, ivCloseMic2, ivDianpian,
          ivGame, ivMicJiantou, ivMore2, ivMsg2, ivMusic, ivOnePut, ivReadyGo, ivShare2, ivStatement,
          llChatBottom, moreClose, preview, rvChat, rvMicGroup, rvPeople, settleClock, settleIv,
          spDianpian, spaceGame, spaceHeadLine, spaceHeadLine2, svLine, svPeople, tvBaojia,
          tvBeginText, tvLoadingGame, tvMessageSend, tvMore, tvName, tvNumDesc, tvOpenMsg,
          tvPeopleNum, tvRoomNum, txVideoView, vToolbar, view, viewFront);
    }
    // id still holds the value of the failing lookup, and getResourceName turns it into the full
    // package:type/entry form. For example, if cl_room were the first absent id, the lookups from
    // audio_video through clock_frame would succeed, id would equal R.id.cl_room, and the message
    // would end with the resource name whose entry part is id/cl_room.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because a non-null field could not be filled. No binding
    // object is created, so callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
