/*
 * Binds the child views of a WaWaFragment layout to the fragment's own fields, wires their click
 * handling, and later undoes both. The constructor takes the fragment and its root view. It looks
 * up each required child by resource id, casts it to the widget type the field expects, and stores
 * it directly in the fragment. Seventeen of those views also get a debounced click listener that
 * forwards to the fragment's onViewClicked, and the binder keeps its own reference to each of
 * them. unbind reverses all of this: it nulls every field the constructor set, detaches the
 * listeners through the kept references, and leaves the binder in a spent state. Construction must
 * happen first, and unbind may succeed only once after it.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.CircleClock;
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object holds it and calls unbind
 * when the fragment's views go away. That releases the fragment's references into the view
 * hierarchy.
 */
public class WaWaFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, and also the "still bound" flag. It is non-null from construction until
     * the first unbind, and unbind uses a null value to detect a repeated call.
     */
    private WaWaFragment fragment;
    /**
     * These seventeen fields hold only the views that received a click listener. unbind needs them
     * to call setOnClickListener(null), because by then the fragment's matching fields have
     * already been nulled.
     */
    private View loadingGameView;

    private View closeView;
    private View civImgView;
    private View applyView;
    private View baoClipWindowView;
    private View welfareCloseView;
    private View welfareView;
    private View clockFrameView;
    private View catchDollView;
    private View moreView;
    private View shareView;
    private View lbView;
    private View chargeView;
    private View addressCloseView;
    private View quickCloseView;
    private View smallQuickView;
    private View addressPressView;

    /**
     * Must run on the UI thread, as the annotation requires, because it touches views and sets
     * listeners. Every lookup is "required". If an id is missing from the inflated layout, Butter
     * Knife throws an IllegalStateException naming the quoted field, and construction stops
     * partway.
     */
    @UiThread
    public WaWaFragment_ViewBinding(final WaWaFragment waWaFragment, View view) {
        this.fragment = waWaFragment;
        // findRequiredViewAsType does the lookup and the cast in one step. If the view exists but
        // is not a TextView, the cast fails with an exception that mentions the field description
        // string.
        waWaFragment.tvChangwanPlay = Utils.findRequiredViewAsType(view, R.id.ag8, "field 'tvChangwanPlay'", TextView.class);
        // For clickable views the lookup and the cast are split. The untyped View from one lookup
        // is both cast into the fragment field and kept in loadingGameView for later listener
        // removal, so no second findViewById is needed.
        View findRequiredView = Utils.findRequiredView(view, R.id.akw, "field 'tvLoadingGame'");
        waWaFragment.tvLoadingGame = Utils.castView(findRequiredView, R.id.akw, "field 'tvLoadingGame'", TextView.class);
        this.loadingGameView = findRequiredView;
        // A DebouncingOnClickListener drops a second click that arrives before the main looper has
        // re-enabled it. Two taps landing in the same frame therefore produce one onViewClicked
        // call, not two.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // Every clickable view routes to this same method, and the clicked view is the
                // only argument passed. Whatever the fragment does per button has to be derived
                // from that view.
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.ivDianpian = Utils.findRequiredViewAsType(view, R.id.re, "field 'ivDianpian'", ImageView.class);
        waWaFragment.stCatchCount = Utils.findRequiredViewAsType(view, R.id.a__, "field 'stCatchCount'", ShapeText.class);
        waWaFragment.txVideoView = Utils.findRequiredViewAsType(view, R.id.asq, "field 'txVideoView'", TXCloudVideoView.class);
        waWaFragment.preview = Utils.findRequiredViewAsType(view, R.id.a25, "field 'preview'", ImageView.class);
        // vToolbar is bound as a plain View with no cast, so any view type at that id is accepted.
        waWaFragment.vToolbar = Utils.findRequiredView(view, R.id.au4, "field 'vToolbar'");
        View findRequiredView2 = Utils.findRequiredView(view, R.id.qm, "field 'ivClose'");
        waWaFragment.ivClose = Utils.castView(findRequiredView2, R.id.qm, "field 'ivClose'", ImageView.class);
        this.closeView = findRequiredView2;
        // Same pattern as the loading view: one lookup feeds both the typed ivClose field and
        // closeView, and the listener forwards to the shared handler.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.svPeople = Utils.findRequiredViewAsType(view, R.id.ab6, "field 'svPeople'", ShapeView.class);
        waWaFragment.rvPeople = Utils.findRequiredViewAsType(view, R.id.a6j, "field 'rvPeople'", RecyclerView.class);
        waWaFragment.tvPeopleNum = Utils.findRequiredViewAsType(view, R.id.amz, "field 'tvPeopleNum'", TextView.class);
        waWaFragment.tvName = Utils.findRequiredViewAsType(view, R.id.alm, "field 'tvName'", TextView.class);
        waWaFragment.tvRoomNum = Utils.findRequiredViewAsType(view, R.id.aoy, "field 'tvRoomNum'", TextView.class);
        // civImg is cast to CusImageView. A plain ImageView at this id would pass the lookup but
        // fail the cast with an exception.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ft, "field 'civImg'");
        waWaFragment.civImg = Utils.castView(findRequiredView3, R.id.ft, "field 'civImg'", CusImageView.class);
        this.civImgView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.svScore = Utils.findRequiredViewAsType(view, R.id.ab9, "field 'svScore'", ShapeText.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.pp, "field 'ivApply'");
        waWaFragment.ivApply = Utils.castView(findRequiredView4, R.id.pp, "field 'ivApply'", ImageView.class);
        this.applyView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.tvBaojia = Utils.findRequiredViewAsType(view, R.id.af0, "field 'tvBaojia'", TextView.class);
        waWaFragment.tvBaojiaValue = Utils.findRequiredViewAsType(view, R.id.af2, "field 'tvBaojiaValue'", TextView.class);
        // The click target here is a whole ConstraintLayout rather than a single icon, so taps
        // anywhere inside it that no child consumes reach onViewClicked.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.cr, "field 'baoClipWindow'");
        waWaFragment.baoClipWindow = Utils.castView(findRequiredView5, R.id.cr, "field 'baoClipWindow'", ConstraintLayout.class);
        this.baoClipWindowView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.cvAvatar = Utils.findRequiredViewAsType(view, R.id.jn, "field 'cvAvatar'", CircleImageView.class);
        waWaFragment.spaceHeadLine = Utils.findRequiredViewAsType(view, R.id.a9e, "field 'spaceHeadLine'", Space.class);
        waWaFragment.spaceHeadLine2 = Utils.findRequiredViewAsType(view, R.id.a9f, "field 'spaceHeadLine2'", Space.class);
        waWaFragment.ivGame = Utils.findRequiredViewAsType(view, R.id.rx, "field 'ivGame'", ImageView.class);
        waWaFragment.tvBeginText = Utils.findRequiredViewAsType(view, R.id.af7, "field 'tvBeginText'", TextView.class);
        waWaFragment.clBegin = Utils.findRequiredViewAsType(view, R.id.g2, "field 'clBegin'", ConstraintLayout.class);
        waWaFragment.ivWelfare = Utils.findRequiredViewAsType(view, R.id.v_, "field 'ivWelfare'", ImageView.class);
        waWaFragment.tvWelfareTop = Utils.findRequiredViewAsType(view, R.id.as6, "field 'tvWelfareTop'", TextView.class);
        waWaFragment.tvWelfareBottom = Utils.findRequiredViewAsType(view, R.id.as4, "field 'tvWelfareBottom'", TextView.class);
        // The field keeps the spelling ivWelfrareClose, and the quoted description matches it. The
        // name must stay identical to the fragment's field for this assignment to compile.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.vc, "field 'ivWelfrareClose'");
        waWaFragment.ivWelfrareClose = Utils.castView(findRequiredView6, R.id.vc, "field 'ivWelfrareClose'", ImageView.class);
        this.welfareCloseView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        // clWelfare and its close icon both forward to the same handler. A tap on the close icon
        // is delivered only once, to the icon, because the child consumes it before the parent
        // sees it.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.hk, "field 'clWelfare'");
        waWaFragment.clWelfare = Utils.castView(findRequiredView7, R.id.hk, "field 'clWelfare'", ConstraintLayout.class);
        this.welfareView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.settleIv = Utils.findRequiredViewAsType(view, R.id.a86, "field 'settleIv'", ImageView.class);
        waWaFragment.settleClock = Utils.findRequiredViewAsType(view, R.id.a85, "field 'settleClock'", CircleClock.class);
        // clockFrame is clickable as a container while settleIv and settleClock, bound just above,
        // are not. Clicks on those two children therefore fall through to this frame's listener.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.hv, "field 'clockFrame'");
        waWaFragment.clockFrame = Utils.castView(findRequiredView8, R.id.hv, "field 'clockFrame'", ConstraintLayout.class);
        this.clockFrameView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.spaceGame = Utils.findRequiredViewAsType(view, R.id.a9b, "field 'spaceGame'", Space.class);
        // blur, like vToolbar and lottieChange further down, stays an untyped View, so the
        // fragment can only use View methods on it unless it casts.
        waWaFragment.blur = Utils.findRequiredView(view, R.id.d6, "field 'blur'");
        // rlCatchDoll is cast to ImageView despite its prefix. The layout must declare an
        // ImageView or subclass at this id, or the cast throws.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.a4q, "field 'rlCatchDoll'");
        waWaFragment.rlCatchDoll = Utils.castView(findRequiredView9, R.id.a4q, "field 'rlCatchDoll'", ImageView.class);
        this.catchDollView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.space = Utils.findRequiredViewAsType(view, R.id.a92, "field 'space'", Space.class);
        waWaFragment.tvCatchCount = Utils.findRequiredViewAsType(view, R.id.afu, "field 'tvCatchCount'", TextView.class);
        // ivMore, ivShare, ivLb and ivCharge follow in a run. Each gets its own listener instance
        // and its own stored view, so each can be detached independently in unbind.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.t6, "field 'ivMore'");
        waWaFragment.ivMore = Utils.castView(findRequiredView10, R.id.t6, "field 'ivMore'", ImageView.class);
        this.moreView = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        View findRequiredView11 = Utils.findRequiredView(view, R.id.ui, "field 'ivShare'");
        waWaFragment.ivShare = Utils.castView(findRequiredView11, R.id.ui, "field 'ivShare'", ImageView.class);
        this.shareView = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        View findRequiredView12 = Utils.findRequiredView(view, R.id.st, "field 'ivLb'");
        waWaFragment.ivLb = Utils.castView(findRequiredView12, R.id.st, "field 'ivLb'", ImageView.class);
        this.lbView = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        View findRequiredView13 = Utils.findRequiredView(view, R.id.qf, "field 'ivCharge'");
        waWaFragment.ivCharge = Utils.castView(findRequiredView13, R.id.qf, "field 'ivCharge'", ImageView.class);
        this.chargeView = findRequiredView13;
        findRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        // The plain display bindings below receive no listener. unbind only nulls their fragment
        // fields and has nothing to detach.
        waWaFragment.tvYinbiTip = Utils.findRequiredViewAsType(view, R.id.asg, "field 'tvYinbiTip'", TextView.class);
        waWaFragment.tvYinbi = Utils.findRequiredViewAsType(view, R.id.ase, "field 'tvYinbi'", TextView.class);
        waWaFragment.clYinbi = Utils.findRequiredViewAsType(view, R.id.hm, "field 'clYinbi'", ConstraintLayout.class);
        waWaFragment.tvYueTip = Utils.findRequiredViewAsType(view, R.id.ask, "field 'tvYueTip'", TextView.class);
        waWaFragment.tvYue = Utils.findRequiredViewAsType(view, R.id.asi, "field 'tvYue'", TextView.class);
        waWaFragment.clYue = Utils.findRequiredViewAsType(view, R.id.ho, "field 'clYue'", ConstraintLayout.class);
        waWaFragment.llBottom1 = Utils.findRequiredViewAsType(view, R.id.wo, "field 'llBottom1'", ConstraintLayout.class);
        waWaFragment.ivLeft = Utils.findRequiredViewAsType(view, R.id.su, "field 'ivLeft'", ImageView.class);
        waWaFragment.ivUp = Utils.findRequiredViewAsType(view, R.id.v4, "field 'ivUp'", ImageView.class);
        waWaFragment.ivRight = Utils.findRequiredViewAsType(view, R.id.u8, "field 'ivRight'", ImageView.class);
        waWaFragment.ivBottom = Utils.findRequiredViewAsType(view, R.id.q8, "field 'ivBottom'", ImageView.class);
        waWaFragment.ivGo = Utils.findRequiredViewAsType(view, R.id.s4, "field 'ivGo'", ImageView.class);
        waWaFragment.tvYinbiTip2 = Utils.findRequiredViewAsType(view, R.id.ash, "field 'tvYinbiTip2'", TextView.class);
        waWaFragment.tvYinbi2 = Utils.findRequiredViewAsType(view, R.id.asf, "field 'tvYinbi2'", TextView.class);
        waWaFragment.clYinbi2 = Utils.findRequiredViewAsType(view, R.id.hn, "field 'clYinbi2'", ConstraintLayout.class);
        waWaFragment.tvYueTip2 = Utils.findRequiredViewAsType(view, R.id.asl, "field 'tvYueTip2'", TextView.class);
        waWaFragment.tvYue2 = Utils.findRequiredViewAsType(view, R.id.asj, "field 'tvYue2'", TextView.class);
        waWaFragment.clYue2 = Utils.findRequiredViewAsType(view, R.id.hp, "field 'clYue2'", ConstraintLayout.class);
        waWaFragment.rlBottom2 = Utils.findRequiredViewAsType(view, R.id.a4p, "field 'rlBottom2'", ConstraintLayout.class);
        // ivAddressClose is the only clickable view in the address section apart from
        // ivAddressPress further down. tvAnnounce and clAddress are bound for display only.
        View findRequiredView14 = Utils.findRequiredView(view, R.id.pe, "field 'ivAddressClose'");
        waWaFragment.ivAddressClose = Utils.castView(findRequiredView14, R.id.pe, "field 'ivAddressClose'", ImageView.class);
        this.addressCloseView = findRequiredView14;
        findRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.tvAnnounce = Utils.findRequiredViewAsType(view, R.id.aem, "field 'tvAnnounce'", ExpandTextView.class);
        waWaFragment.clAddress = Utils.findRequiredViewAsType(view, R.id.fz, "field 'clAddress'", ConstraintLayout.class);
        waWaFragment.ivReadyGo = Utils.findRequiredViewAsType(view, R.id.u4, "field 'ivReadyGo'", ImageView.class);
        waWaFragment.frameCatch = Utils.findRequiredViewAsType(view, R.id.n7, "field 'frameCatch'", FrameLayout.class);
        waWaFragment.frameOnlineBox = Utils.findRequiredViewAsType(view, R.id.n8, "field 'frameOnlineBox'", FrameLayout.class);
        // lottieChange is kept as a plain View, so any view class at this id, including an
        // animation view, binds without a cast.
        waWaFragment.lottieChange = Utils.findRequiredView(view, R.id.yb, "field 'lottieChange'");
        View findRequiredView15 = Utils.findRequiredView(view, R.id.u1, "field 'ivQuickClose'");
        waWaFragment.ivQuickClose = Utils.castView(findRequiredView15, R.id.u1, "field 'ivQuickClose'", ImageView.class);
        this.quickCloseView = findRequiredView15;
        findRequiredView15.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.ctvQuickCoin = Utils.findRequiredViewAsType(view, R.id.jg, "field 'ctvQuickCoin'", ComposeTextView.class);
        waWaFragment.tvQuickDesc = Utils.findRequiredViewAsType(view, R.id.anv, "field 'tvQuickDesc'", TextView.class);
        waWaFragment.stQuickRmb = Utils.findRequiredViewAsType(view, R.id.a_n, "field 'stQuickRmb'", ShapeText.class);
        // clSmallQuick is clickable as a container, while the quick-offer texts bound just above
        // are not. A tap on them therefore reaches this container's listener.
        View findRequiredView16 = Utils.findRequiredView(view, R.id.hb, "field 'clSmallQuick'");
        waWaFragment.clSmallQuick = Utils.castView(findRequiredView16, R.id.hb, "field 'clSmallQuick'", ConstraintLayout.class);
        this.smallQuickView = findRequiredView16;
        findRequiredView16.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.ivAddressButton = Utils.findRequiredViewAsType(view, R.id.pd, "field 'ivAddressButton'", ImageView.class);
        // ivAddressPress skips castView and is stored as the raw View, so the fragment field must
        // be typed View or a supertype of it.
        View findRequiredView17 = Utils.findRequiredView(view, R.id.pf, "field 'ivAddressPress'");
        waWaFragment.ivAddressPress = findRequiredView17;
        this.addressPressView = findRequiredView17;
        findRequiredView17.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                waWaFragment.onViewClicked(view2);
            }
        });
        waWaFragment.tvMachineDownTip = Utils.findRequiredViewAsType(view, R.id.al4, "field 'tvMachineDownTip'", TextView.class);
        // The last lookup. If every id resolved, the fragment now has all of its view fields set
        // and seventeen active listeners.
        waWaFragment.tvGaming = Utils.findRequiredViewAsType(view, R.id.ajk, "field 'tvGaming'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        WaWaFragment waWaFragment = this.fragment;
        // A null fragment means unbind already ran. A second call fails with "Bindings already
        // cleared." rather than silently doing nothing, so a double unbind shows up at once.
        if (waWaFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder marks itself spent before clearing anything. The local waWaFragment still
        // gives access to the fields for the assignments that follow.
        this.fragment = null;
        // Nulling each field the constructor assigned stops the fragment from holding the old view
        // tree. Any fragment code that touches these fields after unbind will see null.
        waWaFragment.tvChangwanPlay = null;
        waWaFragment.tvLoadingGame = null;
        waWaFragment.ivDianpian = null;
        waWaFragment.stCatchCount = null;
        waWaFragment.txVideoView = null;
        waWaFragment.preview = null;
        waWaFragment.vToolbar = null;
        waWaFragment.ivClose = null;
        waWaFragment.svPeople = null;
        waWaFragment.rvPeople = null;
        waWaFragment.tvPeopleNum = null;
        waWaFragment.tvName = null;
        waWaFragment.tvRoomNum = null;
        waWaFragment.civImg = null;
        waWaFragment.svScore = null;
        waWaFragment.ivApply = null;
        waWaFragment.tvBaojia = null;
        waWaFragment.tvBaojiaValue = null;
        waWaFragment.baoClipWindow = null;
        waWaFragment.cvAvatar = null;
        waWaFragment.spaceHeadLine = null;
        waWaFragment.spaceHeadLine2 = null;
        waWaFragment.ivGame = null;
        waWaFragment.tvBeginText = null;
        waWaFragment.clBegin = null;
        waWaFragment.ivWelfare = null;
        waWaFragment.tvWelfareTop = null;
        waWaFragment.tvWelfareBottom = null;
        waWaFragment.ivWelfrareClose = null;
        waWaFragment.clWelfare = null;
        waWaFragment.settleIv = null;
        waWaFragment.settleClock = null;
        waWaFragment.clockFrame = null;
        waWaFragment.spaceGame = null;
        waWaFragment.blur = null;
        waWaFragment.rlCatchDoll = null;
        waWaFragment.space = null;
        waWaFragment.tvCatchCount = null;
        waWaFragment.ivMore = null;
        waWaFragment.ivShare = null;
        waWaFragment.ivLb = null;
        waWaFragment.ivCharge = null;
        waWaFragment.tvYinbiTip = null;
        waWaFragment.tvYinbi = null;
        waWaFragment.clYinbi = null;
        waWaFragment.tvYueTip = null;
        waWaFragment.tvYue = null;
        waWaFragment.clYue = null;
        waWaFragment.llBottom1 = null;
        waWaFragment.ivLeft = null;
        waWaFragment.ivUp = null;
        waWaFragment.ivRight = null;
        waWaFragment.ivBottom = null;
        waWaFragment.ivGo = null;
        waWaFragment.tvYinbiTip2 = null;
        waWaFragment.tvYinbi2 = null;
        waWaFragment.clYinbi2 = null;
        waWaFragment.tvYueTip2 = null;
        waWaFragment.tvYue2 = null;
        waWaFragment.clYue2 = null;
        waWaFragment.rlBottom2 = null;
        waWaFragment.ivAddressClose = null;
        waWaFragment.tvAnnounce = null;
        waWaFragment.clAddress = null;
        waWaFragment.ivReadyGo = null;
        waWaFragment.frameCatch = null;
        waWaFragment.frameOnlineBox = null;
        waWaFragment.lottieChange = null;
        waWaFragment.ivQuickClose = null;
        waWaFragment.ctvQuickCoin = null;
        waWaFragment.tvQuickDesc = null;
        waWaFragment.stQuickRmb = null;
        waWaFragment.clSmallQuick = null;
        waWaFragment.ivAddressButton = null;
        waWaFragment.ivAddressPress = null;
        waWaFragment.tvMachineDownTip = null;
        waWaFragment.tvGaming = null;
        // Listener removal comes last and goes through the binder's own copies, because the
        // fragment fields naming these views were nulled above. Without this step each view would
        // keep a listener that still references the fragment.
        this.loadingGameView.setOnClickListener(null);
        this.loadingGameView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.civImgView.setOnClickListener(null);
        this.civImgView = null;
        this.applyView.setOnClickListener(null);
        this.applyView = null;
        this.baoClipWindowView.setOnClickListener(null);
        this.baoClipWindowView = null;
        this.welfareCloseView.setOnClickListener(null);
        this.welfareCloseView = null;
        this.welfareView.setOnClickListener(null);
        this.welfareView = null;
        this.clockFrameView.setOnClickListener(null);
        this.clockFrameView = null;
        this.catchDollView.setOnClickListener(null);
        this.catchDollView = null;
        this.moreView.setOnClickListener(null);
        this.moreView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.lbView.setOnClickListener(null);
        this.lbView = null;
        this.chargeView.setOnClickListener(null);
        this.chargeView = null;
        this.addressCloseView.setOnClickListener(null);
        this.addressCloseView = null;
        this.quickCloseView.setOnClickListener(null);
        this.quickCloseView = null;
        this.smallQuickView.setOnClickListener(null);
        this.smallQuickView = null;
        this.addressPressView.setOnClickListener(null);
        // After this line the binder holds no views and no fragment. It cannot be reused, and
        // calling unbind again throws.
        this.addressPressView = null;
    }
}
