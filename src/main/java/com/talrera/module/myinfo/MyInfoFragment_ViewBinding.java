package com.talrera.module.myinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeView;
import com.valvilix.dajiale.R;

/**
 * Finds MyInfoFragment's fields and click views in its layout and wires the clicks to
 * onViewClicked. unbind() releases them again.
 */
public class MyInfoFragment_ViewBinding implements Unbinder {
  private MyInfoFragment target;
  private View coinView;
  private View welfareView;
  private View bagView;
  private View baseView;

  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.jn, "field 'cvAvatar'", CusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.alm, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.ae9, "field 'tvId'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.agf, "field 'tvCoin'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.a6e, "field 'rvList'", RecyclerView.class);
    target.tvJczCount = Utils.findRequiredViewAsType(source, R.id.akl, "field 'tvJczCount'", TextView.class);
    target.tvJcz = Utils.findRequiredViewAsType(source, R.id.akk, "field 'tvJcz'", TextView.class);
    target.tvJczTips = Utils.findRequiredViewAsType(source, R.id.akm, "field 'tvJczTips'", TextView.class);
    target.spaceHeadBottom = Utils.findRequiredViewAsType(source, R.id.a9d, "field 'spaceHeadBottom'", Space.class);
    target.spaceHead = Utils.findRequiredViewAsType(source, R.id.a9c, "field 'spaceHead'", Space.class);
    target.ivWelfare = Utils.findRequiredViewAsType(source, R.id.v_, "field 'ivWelfare'", ImageView.class);
    target.ivBag = Utils.findRequiredViewAsType(source, R.id.pz, "field 'ivBag'", ImageView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.qw, "field 'ivCoin'", ImageView.class);
    target.tvCoinDesc = Utils.findRequiredViewAsType(source, R.id.agh, "field 'tvCoinDesc'", TextView.class);
    target.tvCoinTips = Utils.findRequiredViewAsType(source, R.id.agj, "field 'tvCoinTips'", TextView.class);
    target.gl = Utils.findRequiredViewAsType(source, R.id.nh, "field 'gl'", Guideline.class);
    target.spaceWelfare = Utils.findRequiredViewAsType(source, R.id.a9p, "field 'spaceWelfare'", Space.class);
    target.lottieCoin = Utils.findRequiredViewAsType(source, R.id.yc, "field 'lottieCoin'", LottieAnimationView.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.ct, "field 'base'", ImageView.class);
    target.svBase = Utils.findRequiredViewAsType(source, R.id.aap, "field 'svBase'", ShapeView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.ald, "field 'tvMore'", TextView.class);
    target.svMore = Utils.findRequiredViewAsType(source, R.id.ab1, "field 'svMore'", ShapeView.class);
    target.seckillFrame = Utils.findRequiredViewAsType(source, R.id.a7t, "field 'seckillFrame'", FrameLayout.class);
    target.tvWelfareCoin = Utils.findRequiredViewAsType(source, R.id.as5, "field 'tvWelfareCoin'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qw, "method 'onViewClicked'");
    coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_, "method 'onViewClicked'");
    welfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pz, "method 'onViewClicked'");
    bagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct, "method 'onViewClicked'");
    baseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAvatar = null;
    target.tvName = null;
    target.tvId = null;
    target.tvCoin = null;
    target.rvList = null;
    target.tvJczCount = null;
    target.tvJcz = null;
    target.tvJczTips = null;
    target.spaceHeadBottom = null;
    target.spaceHead = null;
    target.ivWelfare = null;
    target.ivBag = null;
    target.ivCoin = null;
    target.tvCoinDesc = null;
    target.tvCoinTips = null;
    target.gl = null;
    target.spaceWelfare = null;
    target.lottieCoin = null;
    target.base = null;
    target.svBase = null;
    target.tvMore = null;
    target.svMore = null;
    target.seckillFrame = null;
    target.tvWelfareCoin = null;

    coinView.setOnClickListener(null);
    coinView = null;
    welfareView.setOnClickListener(null);
    welfareView = null;
    bagView.setOnClickListener(null);
    bagView = null;
    baseView.setOnClickListener(null);
    baseView = null;
  }
}
