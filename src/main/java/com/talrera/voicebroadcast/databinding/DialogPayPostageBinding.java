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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * Holds typed references to the views of R.layout.dialog_pay_postage.
 * Each field is set once by bind and never reassigned.
 */
public final class DialogPayPostageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloudpay;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWxpay;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llCloudPay;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final View pay;

  @NonNull
  public final ShapeText stAli;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvShowText;

  @NonNull
  public final View wxLine;

  private DialogPayPostageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivAlipay, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloudpay, @NonNull ImageView ivReduce, @NonNull ImageView ivWxpay,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llCloudPay,
      @NonNull LinearLayout llWxpay, @NonNull View pay, @NonNull ShapeText stAli,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderInfo, @NonNull TextView tvShowText,
      @NonNull View wxLine) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.ivAlipay = ivAlipay;
    this.ivClose = ivClose;
    this.ivCloudpay = ivCloudpay;
    this.ivReduce = ivReduce;
    this.ivWxpay = ivWxpay;
    this.llAlipay = llAlipay;
    this.llCloudPay = llCloudPay;
    this.llWxpay = llWxpay;
    this.pay = pay;
    this.stAli = stAli;
    this.tvMoney = tvMoney;
    this.tvOrderInfo = tvOrderInfo;
    this.tvShowText = tvShowText;
    this.wxLine = wxLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPostageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPostageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_postage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPostageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cloudpay;
      ImageView ivCloudpay = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudpay == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_wxpay;
      ImageView ivWxpay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxpay == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_cloud_pay;
      LinearLayout llCloudPay = ViewBindings.findChildViewById(rootView, id);
      if (llCloudPay == null) {
        break missingId;
      }

      id = R.id.ll_wxpay;
      LinearLayout llWxpay = ViewBindings.findChildViewById(rootView, id);
      if (llWxpay == null) {
        break missingId;
      }

      id = R.id.pay;
      View pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.st_ali;
      ShapeText stAli = ViewBindings.findChildViewById(rootView, id);
      if (stAli == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_show_text;
      TextView tvShowText = ViewBindings.findChildViewById(rootView, id);
      if (tvShowText == null) {
        break missingId;
      }

      id = R.id.wx_line;
      View wxLine = ViewBindings.findChildViewById(rootView, id);
      if (wxLine == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPayPostageBinding((ConstraintLayout) rootView, clMore, ivAlipay, ivClose,
          ivCloudpay, ivReduce, ivWxpay, llAlipay, llCloudPay, llWxpay, pay, stAli, tvMoney,
          tvOrderInfo, tvShowText, wxLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
