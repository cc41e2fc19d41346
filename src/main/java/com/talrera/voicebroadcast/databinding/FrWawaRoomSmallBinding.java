/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. Callers get an instance in one of two ways: through inflate, which inflates
 * the layout and hands the result to bind, or by calling bind directly on a view tree inflated
 * elsewhere. bind looks up each required id in a fixed order, and the first lookup that returns
 * null ends the call with a NullPointerException naming that id. So an instance exists only when
 * every view lookup has succeeded. All fields are final, so they keep pointing at the views of
 * that one tree for the life of the object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import cn.forward.androids.views.ShapeImageView;

import com.valvilix.dajiale.R;
import com.talrera.media.IjkVideoView;
import com.talrera.view.CircleClock;
import com.talrera.view.RadiusCardView;
import com.talrera.view.ShapeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is a view inside the tree returned by getRoot, and none of them is null once
 * construction succeeds, because bind checks each lookup before calling the constructor.
 */
public final class FrWawaRoomSmallBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out only through getRoot, which is what the
   * ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baoClipWindow;

  @NonNull
  public final View base;

  @NonNull
  public final ShapeView baseVideo;

  @NonNull
  public final RadiusCardView cdLive;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clockFrame;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final FrameLayout frameCatch;

  @NonNull
  public final FrameLayout frameOnlineBox;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBaojia;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCatchEnd;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivPlayRule;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivReadyGo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llR;

  @NonNull
  public final ShapeImageView preview;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it never
   * goes through a null check of its own.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final CircleClock settleClock;

  @NonNull
  public final ImageView settleIv;

  @NonNull
  public final Space spaceHeadLine;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvBaojiaValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final View vBgGuide;

  @NonNull
  public final ImageView vBgGuide2;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final IjkVideoView video;

  @NonNull
  public final IjkVideoView video1;

  @NonNull
  public final IjkVideoView videoPlaying;

  /**
   * Private, so every instance comes from bind and has passed its null checks; it only stores its
   * arguments and does no lookups itself.
   */
  private FrWawaRoomSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baoClipWindow, @NonNull View base, @NonNull ShapeView baseVideo,
      @NonNull RadiusCardView cdLive, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clockFrame, @NonNull CircleImageView cvAvatar,
      @NonNull FrameLayout frameCatch, @NonNull FrameLayout frameOnlineBox, @NonNull ImageView ivApply,
      @NonNull ImageView ivBack, @NonNull ImageView ivBaojia, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCatchEnd, @NonNull ImageView ivCollection, @NonNull ImageView ivGame,
      @NonNull ImageView ivPlayRule, @NonNull ImageView ivR, @NonNull ImageView ivReadyGo,
      @NonNull ImageView ivShare, @NonNull LinearLayout llR, @NonNull ShapeImageView preview,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvPeople,
      @NonNull CircleClock settleClock, @NonNull ImageView settleIv, @NonNull Space spaceHeadLine,
      @NonNull TextView tvBaojia, @NonNull TextView tvBaojiaValue, @NonNull TextView tvName,
      @NonNull TextView tvR, @NonNull View vBgGuide, @NonNull ImageView vBgGuide2,
      @NonNull View vStatusBar, @NonNull IjkVideoView video, @NonNull IjkVideoView video1,
      @NonNull IjkVideoView videoPlaying) {
    this.rootView = rootView;
    this.baoClipWindow = baoClipWindow;
    this.base = base;
    this.baseVideo = baseVideo;
    this.cdLive = cdLive;
    this.clBottom = clBottom;
    this.clMenu = clMenu;
    this.clToolbar = clToolbar;
    this.clockFrame = clockFrame;
    this.cvAvatar = cvAvatar;
    this.frameCatch = frameCatch;
    this.frameOnlineBox = frameOnlineBox;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivBaojia = ivBaojia;
    this.ivCamera = ivCamera;
    this.ivCatchEnd = ivCatchEnd;
    this.ivCollection = ivCollection;
    this.ivGame = ivGame;
    this.ivPlayRule = ivPlayRule;
    this.ivR = ivR;
    this.ivReadyGo = ivReadyGo;
    this.ivShare = ivShare;
    this.llR = llR;
    this.preview = preview;
    this.root = root;
    this.rvPeople = rvPeople;
    this.settleClock = settleClock;
    this.settleIv = settleIv;
    this.spaceHeadLine = spaceHeadLine;
    this.tvBaojia = tvBaojia;
    this.tvBaojiaValue = tvBaojiaValue;
    this.tvName = tvName;
    this.tvR = tvR;
    this.vBgGuide = vBgGuide;
    this.vBgGuide2 = vBgGuide2;
    this.vStatusBar = vStatusBar;
    this.video = video;
    this.video1 = video1;
    this.videoPlaying = videoPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the new tree gets no
   * layout params from a parent.
   */
  @NonNull
  public static FrWawaRoomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWawaRoomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent here
    // only supplies layout params; the attach is done separately by addView below.
    View root = inflater.inflate(R.layout.fe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; findViewById searches rootView and all
   * its descendants, so a view may sit at any depth.
   */
  @NonNull
  public static FrWawaRoomSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Before each lookup the code stores that lookup's id in id. When a break leaves the block, id
    // still holds the id that failed, and the code after the block turns it into a readable name.
    missingId: {
      id = R.id.ch;
      ConstraintLayout baoClipWindow = rootView.findViewById(id);
      if (baoClipWindow == null) {
        break missingId;
      }

      id = R.id.ck;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cu;
      ShapeView baseVideo = rootView.findViewById(id);
      if (baseVideo == null) {
        break missingId;
      }

      id = R.id.er;
      RadiusCardView cdLive = rootView.findViewById(id);
      if (cdLive == null) {
        break missingId;
      }

      id = R.id.fr;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.gd;
      ConstraintLayout clMenu = rootView.findViewById(id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.gr;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.h2;
      ConstraintLayout clockFrame = rootView.findViewById(id);
      if (clockFrame == null) {
        break missingId;
      }

      id = R.id.ib;
      CircleImageView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.l7;
      FrameLayout frameCatch = rootView.findViewById(id);
      if (frameCatch == null) {
        break missingId;
      }

      id = R.id.l8;
      FrameLayout frameOnlineBox = rootView.findViewById(id);
      if (frameOnlineBox == null) {
        break missingId;
      }

      id = R.id.np;
      ImageView ivApply = rootView.findViewById(id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.nw;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nx;
      ImageView ivBaojia = rootView.findViewById(id);
      if (ivBaojia == null) {
        break missingId;
      }

      id = R.id.o8;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.o_;
      ImageView ivCatchEnd = rootView.findViewById(id);
      if (ivCatchEnd == null) {
        break missingId;
      }

      id = R.id.op;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.pb;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.qd;
      ImageView ivPlayRule = rootView.findViewById(id);
      if (ivPlayRule == null) {
        break missingId;
      }

      id = R.id.qi;
      ImageView ivR = rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.ql;
      ImageView ivReadyGo = rootView.findViewById(id);
      if (ivReadyGo == null) {
        break missingId;
      }

      id = R.id.qu;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.t9;
      LinearLayout llR = rootView.findViewById(id);
      if (llR == null) {
        break missingId;
      }

      id = R.id.xp;
      ShapeImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so if rootView is not a ConstraintLayout this
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.a1e;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.a2v;
      CircleClock settleClock = rootView.findViewById(id);
      if (settleClock == null) {
        break missingId;
      }

      id = R.id.a2w;
      ImageView settleIv = rootView.findViewById(id);
      if (settleIv == null) {
        break missingId;
      }

      id = R.id.a3u;
      Space spaceHeadLine = rootView.findViewById(id);
      if (spaceHeadLine == null) {
        break missingId;
      }

      id = R.id.a8k;
      TextView tvBaojia = rootView.findViewById(id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.a8l;
      TextView tvBaojiaValue = rootView.findViewById(id);
      if (tvBaojiaValue == null) {
        break missingId;
      }

      id = R.id.acb;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.adm;
      TextView tvR = rootView.findViewById(id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.ahh;
      View vBgGuide = rootView.findViewById(id);
      if (vBgGuide == null) {
        break missingId;
      }

      id = R.id.ahi;
      ImageView vBgGuide2 = rootView.findViewById(id);
      if (vBgGuide2 == null) {
        break missingId;
      }

      id = R.id.ai0;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.ai8;
      IjkVideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.ai9;
      IjkVideoView video1 = rootView.findViewById(id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.aib;
      IjkVideoView videoPlaying = rootView.findViewById(id);
      if (videoPlaying == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The arguments follow the constructor's
      // parameter order one for one, so adding or removing a view means changing the field, the
      // constructor and this call together.
      return new FrWawaRoomSmallBinding((ConstraintLayout) rootView, baoClipWindow, base, baseVideo,
          cdLive, clBottom, clMenu, clToolbar, clockFrame, cvAvatar, frameCatch, frameOnlineBox,
          ivApply, ivBack, ivBaojia, ivCamera, ivCatchEnd, ivCollection, ivGame, ivPlayRule, ivR,
          ivReadyGo, ivShare, llR, preview, root, rvPeople, settleClock, settleIv, spaceHeadLine,
          tvBaojia, tvBaojiaValue, tvName, tvR, vBgGuide, vBgGuide2, vStatusBar, video, video1,
          videoPlaying);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name, not a number. For example, if the lookup for R.id.cu returns null, the block is left
    // with id equal to R.id.cu, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means the inflated tree lacks a view this class requires. NullPointerException
    // is unchecked, so callers of bind and inflate need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
