/*
 * Holds typed references to the views of a screen layout whose root is a ConstraintLayout, so
 * callers reach them as fields instead of repeated lookups. inflate builds the tree from a layout
 * resource without attaching it, optionally adds it to a parent, and passes it to bind. bind looks
 * up every child view by id in a fixed order and casts each one to its field type. It builds the
 * holder only when all of them are found, and otherwise throws a NullPointerException naming the
 * first absent id. All fields are final and are set once in the private constructor.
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
import com.talrera.view.AutoToolbar;
import com.talrera.view.CircleClock;
import com.talrera.view.MarqueeText;
import com.talrera.view.RadiusCardView;
import com.talrera.view.RoundTextView;
import com.talrera.view.ShapeView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrWawaRoomNewBinding implements ViewBinding {

    /**
     * Backing value for getRoot; it holds the same object as the public root field, because bind
     * passes rootView for both.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout baoClipWindow;

    /**
     * Typed as plain View, so bind stores whatever view carries this id without a cast; only its
     * presence is required.
     */
    @NonNull
    public final View base;

    @NonNull
    public final ShapeView baseVideo;

    @NonNull
    public final RadiusCardView cdLive;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clMenu;

    @NonNull
    public final ConstraintLayout clWelfare;

    @NonNull
    public final ConstraintLayout clockFrame;

    @NonNull
    public final CircleImageView cvAvatar;

    @NonNull
    public final FrameLayout frameCatch;

    @NonNull
    public final FrameLayout frameOnlineBox;

    @NonNull
    public final ImageView ivAddressClose;

    @NonNull
    public final ImageView ivAnnounce;

    @NonNull
    public final ImageView ivApply;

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
    public final ImageView ivOnePut;

    @NonNull
    public final ImageView ivPlayRule;

    @NonNull
    public final ImageView ivR;

    @NonNull
    public final ImageView ivReadyGo;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivWelfare;

    @NonNull
    public final ImageView ivWelfrareClose;

    @NonNull
    public final LinearLayout llR;

    @NonNull
    public final ShapeImageView preview;

    /**
     * Not looked up by id: bind sets it from rootView itself, so it is the same instance that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvPeople;

    @NonNull
    public final CircleClock settleClock;

    @NonNull
    public final ImageView settleIv;

    /**
     * This is androidx.legacy.widget.Space, not android.widget.Space, so the cast in bind succeeds
     * only if the layout uses this class.
     */
    @NonNull
    public final Space spaceHeadLine;

    @NonNull
    public final RoundTextView svAddress;

    @NonNull
    public final AutoToolbar toolbar;

    @NonNull
    public final MarqueeText tvAnnounce;

    @NonNull
    public final TextView tvBaojia;

    @NonNull
    public final TextView tvBaojiaValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvR;

    @NonNull
    public final TextView tvWelfareBottom;

    @NonNull
    public final TextView tvWelfareTop;

    /**
     * Like base, a plain View with no cast, while vBgGuide2 next to it must be an ImageView.
     */
    @NonNull
    public final View vBgGuide;

    @NonNull
    public final ImageView vBgGuide2;

    /**
     * video, video1 and videoPlaying are three separate lookups of one type; each must resolve to
     * an IjkVideoView or its cast in bind throws ClassCastException.
     */
    @NonNull
    public final IjkVideoView video;

    @NonNull
    public final IjkVideoView video1;

    @NonNull
    public final IjkVideoView videoPlaying;

    /**
     * Private, so instances come only from bind. Arguments are positional and many share a type,
     * such as the long run of ImageView and TextView parameters. Swapping two of them still
     * compiles but wires the fields to the wrong views, so this order must match the call in bind
     * exactly.
     */
    private FrWawaRoomNewBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull ConstraintLayout baoClipWindow, @NonNull View base,
                                 @NonNull ShapeView baseVideo, @NonNull RadiusCardView cdLive,
                                 @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBottom,
                                 @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clWelfare,
                                 @NonNull ConstraintLayout clockFrame, @NonNull CircleImageView cvAvatar,
                                 @NonNull FrameLayout frameCatch, @NonNull FrameLayout frameOnlineBox,
                                 @NonNull ImageView ivAddressClose, @NonNull ImageView ivAnnounce,
                                 @NonNull ImageView ivApply, @NonNull ImageView ivBaojia,
                                 @NonNull ImageView ivCamera, @NonNull ImageView ivCatchEnd,
                                 @NonNull ImageView ivCollection, @NonNull ImageView ivGame,
                                 @NonNull ImageView ivOnePut, @NonNull ImageView ivPlayRule,
                                 @NonNull ImageView ivR, @NonNull ImageView ivReadyGo,
                                 @NonNull ImageView ivShare, @NonNull ImageView ivWelfare,
                                 @NonNull ImageView ivWelfrareClose, @NonNull LinearLayout llR,
                                 @NonNull ShapeImageView preview, @NonNull ConstraintLayout root,
                                 @NonNull RecyclerView rvPeople, @NonNull CircleClock settleClock,
                                 @NonNull ImageView settleIv, @NonNull Space spaceHeadLine,
                                 @NonNull RoundTextView svAddress, @NonNull AutoToolbar toolbar,
                                 @NonNull MarqueeText tvAnnounce, @NonNull TextView tvBaojia,
                                 @NonNull TextView tvBaojiaValue, @NonNull TextView tvName,
                                 @NonNull TextView tvR, @NonNull TextView tvWelfareBottom,
                                 @NonNull TextView tvWelfareTop, @NonNull View vBgGuide,
                                 @NonNull ImageView vBgGuide2, @NonNull IjkVideoView video,
                                 @NonNull IjkVideoView video1, @NonNull IjkVideoView videoPlaying) {
        // Each assignment stores a reference to a view in the live tree, so later changes made
        // through these fields act on the views themselves.
        this.rootLayout = rootLayout;
        this.baoClipWindow = baoClipWindow;
        this.base = base;
        this.baseVideo = baseVideo;
        this.cdLive = cdLive;
        this.clAddress = clAddress;
        this.clBottom = clBottom;
        this.clMenu = clMenu;
        this.clWelfare = clWelfare;
        this.clockFrame = clockFrame;
        this.cvAvatar = cvAvatar;
        this.frameCatch = frameCatch;
        this.frameOnlineBox = frameOnlineBox;
        this.ivAddressClose = ivAddressClose;
        this.ivAnnounce = ivAnnounce;
        this.ivApply = ivApply;
        this.ivBaojia = ivBaojia;
        this.ivCamera = ivCamera;
        this.ivCatchEnd = ivCatchEnd;
        this.ivCollection = ivCollection;
        this.ivGame = ivGame;
        this.ivOnePut = ivOnePut;
        this.ivPlayRule = ivPlayRule;
        this.ivR = ivR;
        this.ivReadyGo = ivReadyGo;
        this.ivShare = ivShare;
        this.ivWelfare = ivWelfare;
        this.ivWelfrareClose = ivWelfrareClose;
        this.llR = llR;
        this.preview = preview;
        this.root = root;
        this.rvPeople = rvPeople;
        this.settleClock = settleClock;
        this.settleIv = settleIv;
        this.spaceHeadLine = spaceHeadLine;
        this.svAddress = svAddress;
        this.toolbar = toolbar;
        this.tvAnnounce = tvAnnounce;
        this.tvBaojia = tvBaojia;
        this.tvBaojiaValue = tvBaojiaValue;
        this.tvName = tvName;
        this.tvR = tvR;
        this.tvWelfareBottom = tvWelfareBottom;
        this.tvWelfareTop = tvWelfareTop;
        this.vBgGuide = vBgGuide;
        this.vBgGuide2 = vBgGuide2;
        this.video = video;
        this.video1 = video1;
        this.videoPlaying = videoPlaying;
    }

    /**
     * Returns the root passed as the first constructor argument, which is rootView from bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each step assigns id, finds the view, casts it and null-checks it. Because id is overwritten
     * before every findViewById, it always names the view being checked when a break happens.
     */
    @NonNull
    public static FrWawaRoomNewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // findViewById searches rootView and its descendants and returns the first match it
            // meets. If this id appears more than once in the tree, whichever view the search
            // reaches first is bound.
            id = R.id.cf;
            // If the found view has a different type, this cast throws ClassCastException instead
            // of the missing-view error.
            ConstraintLayout baoClipWindow = (ConstraintLayout) rootView.findViewById(id);
            if (baoClipWindow == null) {
                break missingId;
            }

            id = R.id.ci;
            // No cast here, so any view type is accepted.
            View base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.cn;
            ShapeView baseVideo = (ShapeView) rootView.findViewById(id);
            if (baseVideo == null) {
                break missingId;
            }

            id = R.id.eh;
            RadiusCardView cdLive = (RadiusCardView) rootView.findViewById(id);
            if (cdLive == null) {
                break missingId;
            }

            id = R.id.fe;
            ConstraintLayout clAddress = (ConstraintLayout) rootView.findViewById(id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.fk;
            ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.ga;
            ConstraintLayout clMenu = (ConstraintLayout) rootView.findViewById(id);
            if (clMenu == null) {
                break missingId;
            }

            id = R.id.gs;
            ConstraintLayout clWelfare = (ConstraintLayout) rootView.findViewById(id);
            if (clWelfare == null) {
                break missingId;
            }

            id = R.id.h3;
            ConstraintLayout clockFrame = (ConstraintLayout) rootView.findViewById(id);
            if (clockFrame == null) {
                break missingId;
            }

            id = R.id.cv_avatar;
            CircleImageView cvAvatar = (CircleImageView) rootView.findViewById(id);
            if (cvAvatar == null) {
                break missingId;
            }

            // The order of checks decides which id is reported. If both clAddress and frameCatch
            // were absent, the message names the clAddress id, because that check runs first and
            // the break skips the rest.
            id = R.id.lq;
            FrameLayout frameCatch = (FrameLayout) rootView.findViewById(id);
            if (frameCatch == null) {
                break missingId;
            }

            id = R.id.lr;
            FrameLayout frameOnlineBox = (FrameLayout) rootView.findViewById(id);
            if (frameOnlineBox == null) {
                break missingId;
            }

            id = R.id.nz;
            ImageView ivAddressClose = (ImageView) rootView.findViewById(id);
            if (ivAddressClose == null) {
                break missingId;
            }

            id = R.id.o3;
            ImageView ivAnnounce = (ImageView) rootView.findViewById(id);
            if (ivAnnounce == null) {
                break missingId;
            }

            id = R.id.o5;
            ImageView ivApply = (ImageView) rootView.findViewById(id);
            if (ivApply == null) {
                break missingId;
            }

            id = R.id.oe;
            ImageView ivBaojia = (ImageView) rootView.findViewById(id);
            if (ivBaojia == null) {
                break missingId;
            }

            id = R.id.ot;
            ImageView ivCamera = (ImageView) rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ow;
            ImageView ivCatchEnd = (ImageView) rootView.findViewById(id);
            if (ivCatchEnd == null) {
                break missingId;
            }

            // Lookups after a failure never run, so a single error shows only the first gap in the
            // layout, not all of them.
            id = R.id.pc;
            ImageView ivCollection = (ImageView) rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.q4;
            ImageView ivGame = (ImageView) rootView.findViewById(id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.r_;
            ImageView ivOnePut = (ImageView) rootView.findViewById(id);
            if (ivOnePut == null) {
                break missingId;
            }

            id = R.id.rj;
            ImageView ivPlayRule = (ImageView) rootView.findViewById(id);
            if (ivPlayRule == null) {
                break missingId;
            }

            id = R.id.rr;
            ImageView ivR = (ImageView) rootView.findViewById(id);
            if (ivR == null) {
                break missingId;
            }

            id = R.id.ru;
            ImageView ivReadyGo = (ImageView) rootView.findViewById(id);
            if (ivReadyGo == null) {
                break missingId;
            }

            id = R.id.s_;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.t0;
            ImageView ivWelfare = (ImageView) rootView.findViewById(id);
            if (ivWelfare == null) {
                break missingId;
            }

            id = R.id.t3;
            ImageView ivWelfrareClose = (ImageView) rootView.findViewById(id);
            if (ivWelfrareClose == null) {
                break missingId;
            }

            id = R.id.v6;
            LinearLayout llR = (LinearLayout) rootView.findViewById(id);
            if (llR == null) {
                break missingId;
            }

            // Last lookup before the root cast below.
            id = R.id.zv;
            ShapeImageView preview = (ShapeImageView) rootView.findViewById(id);
            if (preview == null) {
                break missingId;
            }

            // The cast comes midway through the checks, so a root of the wrong type is discovered
            // only after every earlier lookup succeeds. If any of those fails first, the
            // missing-view error is thrown instead of ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Lookups resume after the root and follow the same assign, find, cast and check
            // pattern.
            id = R.id.a3o;
            RecyclerView rvPeople = (RecyclerView) rootView.findViewById(id);
            if (rvPeople == null) {
                break missingId;
            }

            id = R.id.a57;
            CircleClock settleClock = (CircleClock) rootView.findViewById(id);
            if (settleClock == null) {
                break missingId;
            }

            id = R.id.a58;
            ImageView settleIv = (ImageView) rootView.findViewById(id);
            if (settleIv == null) {
                break missingId;
            }

            id = R.id.a67;
            Space spaceHeadLine = (Space) rootView.findViewById(id);
            if (spaceHeadLine == null) {
                break missingId;
            }

            id = R.id.a83;
            RoundTextView svAddress = (RoundTextView) rootView.findViewById(id);
            if (svAddress == null) {
                break missingId;
            }

            id = R.id.a_d;
            AutoToolbar toolbar = (AutoToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.aaq;
            MarqueeText tvAnnounce = (MarqueeText) rootView.findViewById(id);
            if (tvAnnounce == null) {
                break missingId;
            }

            id = R.id.ab1;
            TextView tvBaojia = (TextView) rootView.findViewById(id);
            if (tvBaojia == null) {
                break missingId;
            }

            id = R.id.ab2;
            TextView tvBaojiaValue = (TextView) rootView.findViewById(id);
            if (tvBaojiaValue == null) {
                break missingId;
            }

            id = R.id.agb;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.ahy;
            TextView tvR = (TextView) rootView.findViewById(id);
            if (tvR == null) {
                break missingId;
            }

            id = R.id.alc;
            TextView tvWelfareBottom = (TextView) rootView.findViewById(id);
            if (tvWelfareBottom == null) {
                break missingId;
            }

            id = R.id.ale;
            TextView tvWelfareTop = (TextView) rootView.findViewById(id);
            if (tvWelfareTop == null) {
                break missingId;
            }

            id = R.id.an0;
            // Plain View again, with no cast.
            View vBgGuide = rootView.findViewById(id);
            if (vBgGuide == null) {
                break missingId;
            }

            id = R.id.an1;
            ImageView vBgGuide2 = (ImageView) rootView.findViewById(id);
            if (vBgGuide2 == null) {
                break missingId;
            }

            id = R.id.ant;
            IjkVideoView video = (IjkVideoView) rootView.findViewById(id);
            if (video == null) {
                break missingId;
            }

            id = R.id.anu;
            IjkVideoView video1 = (IjkVideoView) rootView.findViewById(id);
            if (video1 == null) {
                break missingId;
            }

            // Final lookup; reaching the return below means every required view was found and
            // cast.
            id = R.id.anx;
            IjkVideoView videoPlaying = (IjkVideoView) rootView.findViewById(id);
            if (videoPlaying == null) {
                break missingId;
            }

            // rootView appears both as the cast first argument and again as root, so getRoot and
            // the root field give the same object.
            return new FrWawaRoomNewBinding((ConstraintLayout) rootView, baoClipWindow, base,
                    baseVideo, cdLive, clAddress, clBottom, clMenu, clWelfare, clockFrame, cvAvatar,
                    frameCatch, frameOnlineBox, ivAddressClose, ivAnnounce, ivApply, ivBaojia,
                    ivCamera, ivCatchEnd, ivCollection, ivGame, ivOnePut, ivPlayRule, ivR,
                    ivReadyGo, ivShare, ivWelfare, ivWelfrareClose, llR, preview, root, rvPeople,
                    settleClock, settleIv, spaceHeadLine, svAddress, toolbar, tvAnnounce, tvBaojia,
                    tvBaojiaValue, tvName, tvR, tvWelfareBottom, tvWelfareTop, vBgGuide, vBgGuide2,
                    video, video1, videoPlaying);
        }
        // Reached only through a break, with id holding the failed lookup's id. For example, if
        // only rvPeople is absent, every earlier check passes and the break leaves id at R.id.a3o.
        // The message then becomes the prefix plus that id's resource name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // The label and this local String share the name missingId, which compiles because Java
        // keeps labels and variables in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FrWawaRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not turn the root element's layout_ attributes into
        // LayoutParams, so the returned root has none until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrWawaRoomNewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. A non-null parent
        // only supplies LayoutParams, and attaching happens below through addView.
        View root = inflater.inflate(R.layout.gx, parent, false);
        // parent is marked @Nullable but must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with the tree already added to parent.
        return bind(root);
    }
}
