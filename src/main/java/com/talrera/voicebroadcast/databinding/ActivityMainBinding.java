/*
 * Wraps the activity_main layout so callers get typed references to its views without repeated
 * lookups. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * finds each required child by id and hands them all to the private constructor, which stores each
 * one in a public final field. If any id cannot be found, bind throws an exception naming that id,
 * so a binding object exists only when every field holds a view. The root must be a
 * ConstraintLayout, because bind casts it before constructing. After construction a binding never
 * changes; all mutable state lives in the views it points to.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.CusImageView;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.FallingView;
import com.talrera.view.GifHeader;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are created only by bind, directly or through inflate, since the constructor is
 * private. A binding does not own or detach its views; it only keeps references to views inside
 * the tree rooted at rootView.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here on is assigned once by the constructor from a lookup that bind
   * has already checked for null, so none is null on a constructed binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerFrame;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MagicIndicator categoryIndicator;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clExchangeFloat;

  @NonNull
  public final ConstraintLayout clGold;

  @NonNull
  public final ConstraintLayout clNewArea;

  @NonNull
  public final ConstraintLayout clSeckill;

  @NonNull
  public final ConstraintLayout clYinbi;

  @NonNull
  public final ConstraintLayout consTopic;

  @NonNull
  public final DisplayAdsView dav;

  @NonNull
  public final EditText etRoom;

  @NonNull
  public final FrameLayout flTopicContent;

  @NonNull
  public final FallingView fv;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final CusImageView ivBag;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivExchangeFloat;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final ImageView ivJiao;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivYinbiIcon;

  @NonNull
  public final LinearLayout llGuideGroup;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCenterTip;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final ShapeText tvCoin;

  @NonNull
  public final TextView tvExchangeMessage;

  @NonNull
  public final ShapeText tvExchangeNum;

  @NonNull
  public final TextView tvGoldTip;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH2;

  @NonNull
  public final TextView tvNewAreaTime;

  @NonNull
  public final TextView tvSeckillGold;

  @NonNull
  public final TextView tvSeckillOldPrice;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvSeckillTime;

  @NonNull
  public final ShapeText tvYinbi;

  @NonNull
  public final ImageView vExchangeClose;

  /**
   * Fields typed as plain View accept any view class under their id; bind checks only that the
   * view exists, not its subclass.
   */
  @NonNull
  public final View vTimeBg;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewIndicatorBg;

  @NonNull
  public final View viewNewArea;

  @NonNull
  public final View viewSk;

  @NonNull
  public final ViewPager vp;

  /**
   * Parameters arrive in exactly the order bind passes them, which is the field order. To add a
   * view you need four matching changes: a field, a parameter here, an assignment below, and a
   * lookup plus argument in bind. If the order is skewed, views of the same type, such as the many
   * TextViews, can be silently swapped.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bannerFrame, @NonNull ViewPager bannerViewPager,
      @NonNull Button btnOk, @NonNull MagicIndicator categoryIndicator,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clExchangeFloat, @NonNull ConstraintLayout clGold,
      @NonNull ConstraintLayout clNewArea, @NonNull ConstraintLayout clSeckill,
      @NonNull ConstraintLayout clYinbi, @NonNull ConstraintLayout consTopic,
      @NonNull DisplayAdsView dav, @NonNull EditText etRoom, @NonNull FrameLayout flTopicContent,
      @NonNull FallingView fv, @NonNull ImageView ivApp, @NonNull CusImageView ivBag,
      @NonNull ImageView ivExchange, @NonNull ImageView ivExchangeFloat,
      @NonNull ImageView ivGoldIcon, @NonNull ImageView ivJiao, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShare, @NonNull ImageView ivYinbiIcon, @NonNull LinearLayout llGuideGroup,
      @NonNull GifHeader refreshHeader, @NonNull RecyclerView rvIcon, @NonNull RecyclerView rvShop,
      @NonNull Space spaceCenter, @NonNull CusRefreshLayout swipeLayout,
      @NonNull AutoToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tvCenterTip,
      @NonNull TextView tvCenterTitle, @NonNull ShapeText tvCoin,
      @NonNull TextView tvExchangeMessage, @NonNull ShapeText tvExchangeNum,
      @NonNull TextView tvGoldTip, @NonNull TextView tvH1, @NonNull TextView tvH2,
      @NonNull TextView tvNewAreaTime, @NonNull TextView tvSeckillGold,
      @NonNull TextView tvSeckillOldPrice, @NonNull TextView tvSeckillPrice,
      @NonNull TextView tvSeckillTime, @NonNull ShapeText tvYinbi,
      @NonNull ImageView vExchangeClose, @NonNull View vTimeBg, @NonNull View viewCenter,
      @NonNull View viewIndicatorBg, @NonNull View viewNewArea, @NonNull View viewSk,
      @NonNull ViewPager vp) {
    // Plain reference copies; no view is measured, modified or detached here.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerFrame = bannerFrame;
    this.bannerViewPager = bannerViewPager;
    this.btnOk = btnOk;
    this.categoryIndicator = categoryIndicator;
    this.clCenter = clCenter;
    this.clContent = clContent;
    this.clExchangeFloat = clExchangeFloat;
    this.clGold = clGold;
    this.clNewArea = clNewArea;
    this.clSeckill = clSeckill;
    this.clYinbi = clYinbi;
    this.consTopic = consTopic;
    this.dav = dav;
    this.etRoom = etRoom;
    this.flTopicContent = flTopicContent;
    this.fv = fv;
    this.ivApp = ivApp;
    this.ivBag = ivBag;
    this.ivExchange = ivExchange;
    this.ivExchangeFloat = ivExchangeFloat;
    this.ivGoldIcon = ivGoldIcon;
    this.ivJiao = ivJiao;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivYinbiIcon = ivYinbiIcon;
    this.llGuideGroup = llGuideGroup;
    this.refreshHeader = refreshHeader;
    this.rvIcon = rvIcon;
    this.rvShop = rvShop;
    this.spaceCenter = spaceCenter;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvCenterTip = tvCenterTip;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCoin = tvCoin;
    this.tvExchangeMessage = tvExchangeMessage;
    this.tvExchangeNum = tvExchangeNum;
    this.tvGoldTip = tvGoldTip;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvNewAreaTime = tvNewAreaTime;
    this.tvSeckillGold = tvSeckillGold;
    this.tvSeckillOldPrice = tvSeckillOldPrice;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvSeckillTime = tvSeckillTime;
    this.tvYinbi = tvYinbi;
    this.vExchangeClose = vExchangeClose;
    this.vTimeBg = vTimeBg;
    this.viewCenter = viewCenter;
    this.viewIndicatorBg = viewIndicatorBg;
    this.viewNewArea = viewNewArea;
    this.viewSk = viewSk;
    this.vp = vp;
  }

  /**
   * Callers usually hand this root to setContentView or add it to a container; the other fields
   * stay valid only while they remain descendants of this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the tree comes back detached and the root's layout_
   * attributes are not resolved against any parent until the caller attaches it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the inflated root suitable layout params. Attachment is
   * optional and controlled by attachToParent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so that the returned view is the layout's own root rather
    // than the parent. Attachment is then done by hand below. With a parent, the root gets layout
    // params generated for that parent type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the inflated root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every required id resolves beneath rootView. Each lookup result is
   * cast to the declared local type when assigned, so an id bound to a different view class fails
   * with a ClassCastException rather than the missing-view error below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    // break missingId jumps past the return to the error code after the block. id is declared
    // outside the block so it still holds the id of the lookup that failed. Example: if cl_gold is
    // absent but the eight lookups before it succeed, the break leaves id equal to R.id.cl_gold
    // and the message names that id.
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. Only the
      // first absent one in this sequence is named, and none after it is tried.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_frame;
      ConstraintLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.banner_viewPager;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.category_indicator;
      MagicIndicator categoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (categoryIndicator == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_exchange_float;
      ConstraintLayout clExchangeFloat = ViewBindings.findChildViewById(rootView, id);
      if (clExchangeFloat == null) {
        break missingId;
      }

      id = R.id.cl_gold;
      ConstraintLayout clGold = ViewBindings.findChildViewById(rootView, id);
      if (clGold == null) {
        break missingId;
      }

      id = R.id.cl_new_area;
      ConstraintLayout clNewArea = ViewBindings.findChildViewById(rootView, id);
      if (clNewArea == null) {
        break missingId;
      }

      id = R.id.cl_seckill;
      ConstraintLayout clSeckill = ViewBindings.findChildViewById(rootView, id);
      if (clSeckill == null) {
        break missingId;
      }

      id = R.id.cl_yinbi;
      ConstraintLayout clYinbi = ViewBindings.findChildViewById(rootView, id);
      if (clYinbi == null) {
        break missingId;
      }

      // Snake_case ids such as cons_topic become camelCase fields. Renaming an id in the layout
      // therefore renames both the field and the R.id constant used here.
      id = R.id.cons_topic;
      ConstraintLayout consTopic = ViewBindings.findChildViewById(rootView, id);
      if (consTopic == null) {
        break missingId;
      }

      id = R.id.dav;
      DisplayAdsView dav = ViewBindings.findChildViewById(rootView, id);
      if (dav == null) {
        break missingId;
      }

      id = R.id.et_room;
      EditText etRoom = ViewBindings.findChildViewById(rootView, id);
      if (etRoom == null) {
        break missingId;
      }

      id = R.id.fl_topic_content;
      FrameLayout flTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (flTopicContent == null) {
        break missingId;
      }

      id = R.id.fv;
      FallingView fv = ViewBindings.findChildViewById(rootView, id);
      if (fv == null) {
        break missingId;
      }

      // Views of custom classes, such as the CusImageView next, are checked the same way as
      // platform widgets. The layout must declare a class assignable to the local's type for this
      // id.
      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_bag;
      CusImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_exchange_float;
      ImageView ivExchangeFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeFloat == null) {
        break missingId;
      }

      id = R.id.iv_gold_icon;
      ImageView ivGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      id = R.id.iv_jiao;
      ImageView ivJiao = ViewBindings.findChildViewById(rootView, id);
      if (ivJiao == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_yinbi_icon;
      ImageView ivYinbiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivYinbiIcon == null) {
        break missingId;
      }

      id = R.id.ll_guide_group;
      LinearLayout llGuideGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGuideGroup == null) {
        break missingId;
      }

      // refresh_header must be a GifHeader or a subclass. A view of another class under this id
      // passes the null check but fails the implicit cast on assignment.
      id = R.id.refresh_header;
      GifHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      // This id is already camelCase, so the field name matches it unchanged.
      id = R.id.swipeLayout;
      CusRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_center_tip;
      TextView tvCenterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTip == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      ShapeText tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_exchange_message;
      TextView tvExchangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMessage == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      ShapeText tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip;
      TextView tvGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip == null) {
        break missingId;
      }

      id = R.id.tv_h1;
      TextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      TextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tv_new_area_time;
      TextView tvNewAreaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAreaTime == null) {
        break missingId;
      }

      id = R.id.tv_seckill_gold;
      TextView tvSeckillGold = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillGold == null) {
        break missingId;
      }

      id = R.id.tv_seckill_old_price;
      TextView tvSeckillOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_price;
      TextView tvSeckillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillPrice == null) {
        break missingId;
      }

      id = R.id.tv_seckill_time;
      TextView tvSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeckillTime == null) {
        break missingId;
      }

      id = R.id.tv_yinbi;
      ShapeText tvYinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinbi == null) {
        break missingId;
      }

      id = R.id.v_exchange_close;
      ImageView vExchangeClose = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeClose == null) {
        break missingId;
      }

      // From here the view_ and v_time_bg lookups are typed as plain View, so any class under
      // these ids passes; only their presence is required.
      id = R.id.v_time_bg;
      View vTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (vTimeBg == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_indicator_bg;
      View viewIndicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorBg == null) {
        break missingId;
      }

      id = R.id.view_new_area;
      View viewNewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewNewArea == null) {
        break missingId;
      }

      id = R.id.view_sk;
      View viewSk = ViewBindings.findChildViewById(rootView, id);
      if (viewSk == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every one of the 56 child lookups
      // found a view.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups succeed. A layout whose
      // root is some other ViewGroup fails at this point with a ClassCastException instead of the
      // missing-view error. The arguments follow the constructor's parameter order.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, bannerFrame,
          bannerViewPager, btnOk, categoryIndicator, clCenter, clContent, clExchangeFloat, clGold,
          clNewArea, clSeckill, clYinbi, consTopic, dav, etRoom, flTopicContent, fv, ivApp, ivBag,
          ivExchange, ivExchangeFloat, ivGoldIcon, ivJiao, ivSearch, ivShare, ivYinbiIcon,
          llGuideGroup, refreshHeader, rvIcon, rvShop, spaceCenter, swipeLayout, toolbar, tv1,
          tvCenterTip, tvCenterTitle, tvCoin, tvExchangeMessage, tvExchangeNum, tvGoldTip, tvH1,
          tvH2, tvNewAreaTime, tvSeckillGold, tvSeckillOldPrice, tvSeckillPrice, tvSeckillTime,
          tvYinbi, vExchangeClose, vTimeBg, viewCenter, viewIndicatorBg, viewNewArea, viewSk, vp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:id/entry, so the message names a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type reflects that a @NonNull field could not be filled. Callers that inflate
    // or bind get no partial binding: either every field is set or nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
