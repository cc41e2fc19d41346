/*
 * Inflates or wraps the fr_convert_main layout and exposes 38 of its views as typed final fields
 * on a single holder. The two inflate overloads end in bind. bind searches beneath the root for
 * each id in a fixed order and constructs the holder only if every lookup succeeds; the first miss
 * throws with that view's resource name. The root itself must be a ConstraintLayout and is handed
 * out by getRoot. Eight of the ids (cl_paixu, fr_paixu, fr_shaixuan, iv_paixu_jiantou, rv_list,
 * sv_paixu, tv_paixu, tv_select) are the same ones FrConvertChildBinding binds, with sv_paixu
 * typed here as a plain View.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;
import com.talrera.view.LoopViewPager;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;
import com.yc.cn.ycbannerlib.gallery.GalleryRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrConvertMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ConstraintLayout clNew;

  @NonNull
  public final ConstraintLayout clPaixu;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clZb;

  @NonNull
  public final GalleryRecyclerView dollLarge;

  @NonNull
  public final FrameLayout frPaixu;

  @NonNull
  public final FrameLayout frShaixuan;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivNewProduct;

  @NonNull
  public final ImageView ivPaixuJiantou;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopFire;

  @NonNull
  public final LoopViewPager loopViewPager;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvQg;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvTopQg;

  @NonNull
  public final Space space;

  @NonNull
  public final androidx.legacy.widget.Space spaceHead;

  @NonNull
  public final ShapeView svNewProduct;

  @NonNull
  public final View svPaixu;

  @NonNull
  public final ShapeView svQg;

  @NonNull
  public final ShapeView svTop;

  @NonNull
  public final ShapeView svTopQg;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  @NonNull
  public final ConstraintLayout topFrame;

  @NonNull
  public final TextView tvPaixu;

  @NonNull
  public final TextView tvQgCount;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTopQgCount;

  @NonNull
  public final View vNewClick;

  @NonNull
  public final View vTopClick;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found.
   */
  private FrConvertMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ShapeView base, @NonNull ConstraintLayout clNew,
      @NonNull ConstraintLayout clPaixu, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clZb, @NonNull GalleryRecyclerView dollLarge,
      @NonNull FrameLayout frPaixu, @NonNull FrameLayout frShaixuan,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBase, @NonNull ImageView ivFire,
      @NonNull ImageView ivNewProduct, @NonNull ImageView ivPaixuJiantou, @NonNull ImageView ivTop,
      @NonNull ImageView ivTopFire, @NonNull LoopViewPager loopViewPager,
      @NonNull GifHeader refreshHeader, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvQg, @NonNull RecyclerView rvTop,
      @NonNull RecyclerView rvTopQg, @NonNull Space space,
      @NonNull androidx.legacy.widget.Space spaceHead, @NonNull ShapeView svNewProduct,
      @NonNull View svPaixu, @NonNull ShapeView svQg, @NonNull ShapeView svTop,
      @NonNull ShapeView svTopQg, @NonNull CusRefreshLayout swipeLayout,
      @NonNull ConstraintLayout topFrame, @NonNull TextView tvPaixu, @NonNull TextView tvQgCount,
      @NonNull TextView tvSelect, @NonNull TextView tvTopQgCount, @NonNull View vNewClick,
      @NonNull View vTopClick) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.base = base;
    this.clNew = clNew;
    this.clPaixu = clPaixu;
    this.clTop = clTop;
    this.clZb = clZb;
    this.dollLarge = dollLarge;
    this.frPaixu = frPaixu;
    this.frShaixuan = frShaixuan;
    this.indicator = indicator;
    this.ivBase = ivBase;
    this.ivFire = ivFire;
    this.ivNewProduct = ivNewProduct;
    this.ivPaixuJiantou = ivPaixuJiantou;
    this.ivTop = ivTop;
    this.ivTopFire = ivTopFire;
    this.loopViewPager = loopViewPager;
    this.refreshHeader = refreshHeader;
    this.rvList = rvList;
    this.rvProduct = rvProduct;
    this.rvQg = rvQg;
    this.rvTop = rvTop;
    this.rvTopQg = rvTopQg;
    this.space = space;
    this.spaceHead = spaceHead;
    this.svNewProduct = svNewProduct;
    this.svPaixu = svPaixu;
    this.svQg = svQg;
    this.svTop = svTop;
    this.svTopQg = svTopQg;
    this.swipeLayout = swipeLayout;
    this.topFrame = topFrame;
    this.tvPaixu = tvPaixu;
    this.tvQgCount = tvQgCount;
    this.tvSelect = tvSelect;
    this.tvTopQgCount = tvTopQgCount;
    this.vNewClick = vNewClick;
    this.vTopClick = vTopClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers get
    // layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FrConvertMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrConvertMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build layout params for the root. Adding happens in the
    // addView below, so attachToParent true with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.fr_convert_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView. If an id is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FrConvertMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup searches beneath rootView and is assigned to its declared type through the
      // generic return. An id on a view of another class therefore throws ClassCastException here
      // rather than reaching missingId.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.base;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cl_new;
      ConstraintLayout clNew = ViewBindings.findChildViewById(rootView, id);
      if (clNew == null) {
        break missingId;
      }

      id = R.id.cl_paixu;
      ConstraintLayout clPaixu = ViewBindings.findChildViewById(rootView, id);
      if (clPaixu == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_zb;
      ConstraintLayout clZb = ViewBindings.findChildViewById(rootView, id);
      if (clZb == null) {
        break missingId;
      }

      id = R.id.doll_large;
      // This assignment fails unless the view carrying doll_large is a GalleryRecyclerView or a
      // subclass of it.
      GalleryRecyclerView dollLarge = ViewBindings.findChildViewById(rootView, id);
      if (dollLarge == null) {
        break missingId;
      }

      id = R.id.fr_paixu;
      FrameLayout frPaixu = ViewBindings.findChildViewById(rootView, id);
      if (frPaixu == null) {
        break missingId;
      }

      id = R.id.fr_shaixuan;
      FrameLayout frShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (frShaixuan == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_base;
      ImageView ivBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_new_product;
      ImageView ivNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivNewProduct == null) {
        break missingId;
      }

      id = R.id.iv_paixu_jiantou;
      ImageView ivPaixuJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivPaixuJiantou == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_fire;
      ImageView ivTopFire = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFire == null) {
        break missingId;
      }

      id = R.id.loop_viewPager;
      LoopViewPager loopViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopViewPager == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      GifHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_qg;
      RecyclerView rvQg = ViewBindings.findChildViewById(rootView, id);
      if (rvQg == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rv_top_qg;
      RecyclerView rvTopQg = ViewBindings.findChildViewById(rootView, id);
      if (rvTopQg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_head;
      // The lookup order follows the field order. When several ids are missing, only the earliest
      // in this sequence is reported; for example, space is reported before space_head.
      androidx.legacy.widget.Space spaceHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceHead == null) {
        break missingId;
      }

      id = R.id.sv_new_product;
      ShapeView svNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (svNewProduct == null) {
        break missingId;
      }

      id = R.id.sv_paixu;
      // Only a View is required here, so any view class carrying sv_paixu is accepted without a
      // cast failure.
      View svPaixu = ViewBindings.findChildViewById(rootView, id);
      if (svPaixu == null) {
        break missingId;
      }

      id = R.id.sv_qg;
      ShapeView svQg = ViewBindings.findChildViewById(rootView, id);
      if (svQg == null) {
        break missingId;
      }

      id = R.id.sv_top;
      ShapeView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.sv_top_qg;
      ShapeView svTopQg = ViewBindings.findChildViewById(rootView, id);
      if (svTopQg == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      CusRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_frame;
      ConstraintLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.tv_paixu;
      TextView tvPaixu = ViewBindings.findChildViewById(rootView, id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_qg_count;
      TextView tvQgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQgCount == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_top_qg_count;
      TextView tvTopQgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopQgCount == null) {
        break missingId;
      }

      id = R.id.v_new_click;
      // v_new_click and v_top_click are also typed View, so, like sv_paixu, they accept a view of
      // any class.
      View vNewClick = ViewBindings.findChildViewById(rootView, id);
      if (vNewClick == null) {
        break missingId;
      }

      id = R.id.v_top_click;
      View vTopClick = ViewBindings.findChildViewById(rootView, id);
      if (vTopClick == null) {
        break missingId;
      }

      // This line is reached only after all 38 lookups succeed. The cast requires the inflated
      // root to be a ConstraintLayout; otherwise ClassCastException is thrown here even though
      // every child was found.
      return new FrConvertMainBinding((ConstraintLayout) rootView, appBarLayout, base, clNew,
          clPaixu, clTop, clZb, dollLarge, frPaixu, frShaixuan, indicator, ivBase, ivFire,
          ivNewProduct, ivPaixuJiantou, ivTop, ivTopFire, loopViewPager, refreshHeader, rvList,
          rvProduct, rvQg, rvTop, rvTopQg, space, spaceHead, svNewProduct, svPaixu, svQg, svTop,
          svTopQg, swipeLayout, topFrame, tvPaixu, tvQgCount, tvSelect, tvTopQgCount, vNewClick,
          vTopClick);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if only v_top_click is absent, 37 lookups pass and the message ends in id/v_top_click.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than left as a null field. A
    // layout edit that drops or renames any of these ids therefore fails at bind time, not later
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
