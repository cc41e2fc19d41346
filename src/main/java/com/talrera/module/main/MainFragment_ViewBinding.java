/*
 * Wires the main fragment's layout to its fields. The constructor looks up each view by resource
 * id in the inflated source and stores it on the target. Twelve of these views get a debouncing
 * click listener, and every one of those listeners calls the fragment's single onViewClicked
 * handler. Those twelve views are also kept in this object's own fields, because unbind needs them
 * again to detach the listeners. After unbind, all of the fragment's bound fields are null, and
 * calling unbind a second time throws.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.google.android.material.appbar.AppBarLayout;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallingView;
import com.talrera.view.GifHeader;
import com.talrera.view.ShapeText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a repeated call and clears
   * it first.
   */
  private MainFragment target;

  /**
   * Each of these twelve fields holds a view that got a click listener in the constructor, so
   * unbind can remove the listener without a second lookup; none is null between construction and
   * unbind, because findRequiredView throws instead of returning null.
   */
  private View bagClickView;
  private View coinClickView;
  private View yinbiClickView;
  private View exchangeClickView;
  private View shareClickView;
  private View seckillClickView;
  private View newAreaClickView;
  private View centerClickView;
  private View exchangeFloatClickView;
  private View exchangeCloseClickView;
  private View searchClickView;
  private View okClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Lookups run in this fixed order; if one throws, the fields before it are already set and the
    // ones after it are never assigned.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.cq, "field 'mBanner'", ViewPager.class);
    target.llGuideGroup = Utils.findRequiredViewAsType(source, R.id.x2, "field 'llGuideGroup'", LinearLayout.class);
    View view;
    // A click target is found once and then cast for the field, so the same view instance gets
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.pz, "field 'ivBag' and method 'onViewClicked'");
    target.ivBag = Utils.castView(view, R.id.pz, "field 'ivBag'", ImageView.class);
    bagClickView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debouncing listener until
    // its re-enable callback runs on the main thread, so a quick double tap reaches onViewClicked
    // once; the clicked view is passed so the fragment can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dollPager = Utils.findRequiredViewAsType(source, R.id.avp, "field 'dollPager'", ViewPager.class);
    target.cateIndicator = Utils.findRequiredViewAsType(source, R.id.et, "field 'cateIndicator'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.c6, "field 'appBarLayout'", AppBarLayout.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.bannerFrame = Utils.findRequiredView(source, R.id.co, "field 'bannerFrame'");
    view = Utils.findRequiredView(source, R.id.agf, "field 'tvCoin' and method 'onViewClicked'");
    target.tvCoin = Utils.castView(view, R.id.agf, "field 'tvCoin'", TextView.class);
    coinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description strings carry the fragment's field names exactly as declared, underscores
    // included, and surface in the exception text when a lookup fails.
    view = Utils.findRequiredView(source, R.id.ase, "field 'tv_yinbi' and method 'onViewClicked'");
    target.tv_yinbi = Utils.castView(view, R.id.ase, "field 'tv_yinbi'", TextView.class);
    yinbiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.abi, "field 'mRefreshLayout'", CusRefreshLayout.class);
    target.iv_app = Utils.findRequiredViewAsType(source, R.id.po, "field 'iv_app'", ImageView.class);
    target.dav = Utils.findRequiredViewAsType(source, R.id.jv, "field 'dav'", DisplayAdsView.class);
    target.fv = Utils.findRequiredViewAsType(source, R.id.nb, "field 'fv'", FallingView.class);
    target.rvIcon = Utils.findRequiredViewAsType(source, R.id.a69, "field 'rvIcon'", RecyclerView.class);
    target.view_indicator_bg = Utils.findRequiredView(source, R.id.auz, "field 'view_indicator_bg'");
    target.cons_topic = Utils.findRequiredViewAsType(source, R.id.ir, "field 'cons_topic'", ConstraintLayout.class);
    target.ivGoldIcon = Utils.findRequiredViewAsType(source, R.id.s5, "field 'ivGoldIcon'", ImageView.class);
    target.clGold = Utils.findRequiredViewAsType(source, R.id.gr, "field 'clGold'", ConstraintLayout.class);
    target.ivYinbiIcon = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivYinbiIcon'", ImageView.class);
    target.clYinbi = Utils.findRequiredViewAsType(source, R.id.hm, "field 'clYinbi'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ad9, "field 'toolbar'", AutoToolbar.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.a3t, "field 'refreshHeader'", GifHeader.class);
    view = Utils.findRequiredView(source, R.id.ro, "field 'ivExchange' and method 'onViewClicked'");
    target.ivExchange = Utils.castView(view, R.id.ro, "field 'ivExchange'", ImageView.class);
    exchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ui, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.ui, "field 'ivShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.air, "field 'tvExchangeNum'", ShapeText.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.gc, "field 'clContent'", ConstraintLayout.class);
    target.viewSk = Utils.findRequiredView(source, R.id.ava, "field 'viewSk'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.ae0, "field 'tv1'", TextView.class);
    target.tvSeckillTime = Utils.findRequiredViewAsType(source, R.id.apf, "field 'tvSeckillTime'", TextView.class);
    target.tvSeckillPrice = Utils.findRequiredViewAsType(source, R.id.ape, "field 'tvSeckillPrice'", TextView.class);
    target.tvSeckillOldPrice = Utils.findRequiredViewAsType(source, R.id.apd, "field 'tvSeckillOldPrice'", TextView.class);
    target.tvSeckillGold = Utils.findRequiredViewAsType(source, R.id.apc, "field 'tvSeckillGold'", TextView.class);
    target.tvGoldTip = Utils.findRequiredViewAsType(source, R.id.ajx, "field 'tvGoldTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ha, "field 'clSeckill' and method 'onViewClicked'");
    target.clSeckill = Utils.castView(view, R.id.ha, "field 'clSeckill'", ConstraintLayout.class);
    seckillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewNewArea = Utils.findRequiredView(source, R.id.av2, "field 'viewNewArea'");
    target.vTimeBg = Utils.findRequiredView(source, R.id.au2, "field 'vTimeBg'");
    target.tvNewAreaTime = Utils.findRequiredViewAsType(source, R.id.alw, "field 'tvNewAreaTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.h5, "field 'clNewArea' and method 'onViewClicked'");
    target.clNewArea = Utils.castView(view, R.id.h5, "field 'clNewArea'", ConstraintLayout.class);
    newAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewCenter = Utils.findRequiredView(source, R.id.auo, "field 'viewCenter'");
    target.spaceCenter = Utils.findRequiredViewAsType(source, R.id.a9a, "field 'spaceCenter'", Space.class);
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.ag5, "field 'tvCenterTitle'", TextView.class);
    target.tvCenterTip = Utils.findRequiredViewAsType(source, R.id.ag4, "field 'tvCenterTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.g9, "field 'clCenter' and method 'onViewClicked'");
    target.clCenter = Utils.castView(view, R.id.g9, "field 'clCenter'", ConstraintLayout.class);
    centerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flTopicContent = Utils.findRequiredViewAsType(source, R.id.mo, "field 'flTopicContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.gm, "field 'clExchangeFloat' and method 'onViewClicked'");
    target.clExchangeFloat = Utils.castView(view, R.id.gm, "field 'clExchangeFloat'", ConstraintLayout.class);
    exchangeFloatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExchangeMessage = Utils.findRequiredViewAsType(source, R.id.aiq, "field 'tvExchangeMessage'", TextView.class);
    target.ivExchangeFloat = Utils.findRequiredViewAsType(source, R.id.rp, "field 'ivExchangeFloat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.atr, "field 'vExchangeClose' and method 'onViewClicked'");
    target.vExchangeClose = Utils.castView(view, R.id.atr, "field 'vExchangeClose'", ImageView.class);
    exchangeCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ua, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ua, "field 'ivSearch'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_room = Utils.findRequiredViewAsType(source, R.id.lz, "field 'et_room'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ee, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.ee, "field 'btn_ok'", Button.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; once it returns, every field that unbind clears has been assigned.
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.a6v, "field 'rvShop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    MainFragment target = this.target;
    // A second call finds the field already null and fails fast instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view tree be garbage collected while the fragment
    // instance lives on, and any later use of the fields fails on null.
    target.mBanner = null;
    target.llGuideGroup = null;
    target.ivBag = null;
    target.dollPager = null;
    target.cateIndicator = null;
    target.appBarLayout = null;
    target.bannerFrame = null;
    target.tvCoin = null;
    target.tv_yinbi = null;
    target.mRefreshLayout = null;
    target.iv_app = null;
    target.dav = null;
    target.fv = null;
    target.rvIcon = null;
    target.view_indicator_bg = null;
    target.cons_topic = null;
    target.ivGoldIcon = null;
    target.clGold = null;
    target.ivYinbiIcon = null;
    target.clYinbi = null;
    target.toolbar = null;
    target.refreshHeader = null;
    target.ivExchange = null;
    target.ivShare = null;
    target.tvExchangeNum = null;
    target.clContent = null;
    target.viewSk = null;
    target.tv1 = null;
    target.tvSeckillTime = null;
    target.tvSeckillPrice = null;
    target.tvSeckillOldPrice = null;
    target.tvSeckillGold = null;
    target.tvGoldTip = null;
    target.clSeckill = null;
    target.viewNewArea = null;
    target.vTimeBg = null;
    target.tvNewAreaTime = null;
    target.clNewArea = null;
    target.viewCenter = null;
    target.spaceCenter = null;
    target.tvCenterTitle = null;
    target.tvCenterTip = null;
    target.clCenter = null;
    target.flTopicContent = null;
    target.clExchangeFloat = null;
    target.tvExchangeMessage = null;
    target.ivExchangeFloat = null;
    target.vExchangeClose = null;
    target.ivSearch = null;
    target.et_room = null;
    target.btn_ok = null;
    target.rvShop = null;

    // Each anonymous listener captures the fragment, so it is detached from its view before the
    // reference is dropped; this object then holds no views either.
    bagClickView.setOnClickListener(null);
    bagClickView = null;
    coinClickView.setOnClickListener(null);
    coinClickView = null;
    yinbiClickView.setOnClickListener(null);
    yinbiClickView = null;
    exchangeClickView.setOnClickListener(null);
    exchangeClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    seckillClickView.setOnClickListener(null);
    seckillClickView = null;
    newAreaClickView.setOnClickListener(null);
    newAreaClickView = null;
    centerClickView.setOnClickListener(null);
    centerClickView = null;
    exchangeFloatClickView.setOnClickListener(null);
    exchangeFloatClickView = null;
    exchangeCloseClickView.setOnClickListener(null);
    exchangeCloseClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
