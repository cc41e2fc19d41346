/*
 * Shows a purchase dialog for one ActInfo offer and starts a payment when a payment button is
 * tapped. onViewCreated reads the offer from the arguments, loads the background and payment
 * images, and lays out the payment buttons from the account's pay type and fold setting.
 * onViewClicked maps the tapped button to a pay channel and sends a PayReqV2 through
 * ComposeManager. On success it updates the cached account balance, posts the account on EventBus
 * and dismisses.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.legacy.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.bean.other.ActInfo;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

public class BuyPurchaseDialog extends ExposedDialogFragment {

	@BindView(R.id.ath)
	ImageView vBg;
	@BindView(R.id.at0)
	ImageView vAlipay;
	@BindView(R.id.au9)
	ImageView vWxpay;
	@BindView(R.id.atz)
	TextView vMore;
	@BindView(R.id.a97)
	Space spaceAli;
	@BindView(R.id.ao_)
	TextView tvRecomend;
	@BindView(R.id.u6)
	ImageView ivReduce;

	private ActInfo actInfo;

	/**
	 * Starts at -1, but the Alipay or WeChat branch of onViewClicked sets it before any request is
	 * built.
	 */
	private int payChannel = -1;
	/**
	 * Set only by newInstance and not stored in the arguments. When true, a successful payment
	 * clears App.buyList.
	 */
	private boolean fromWeb;
	private int popFoldWechat = 0;//0:翻开，1:折叠
	/**
	 * Reads actInfo and popFoldWechat, so onViewCreated must set both first. Under PayType.All, a
	 * fold value of 1 calls hideView on the WeChat button and showView on the more text, and 0
	 * does the opposite. Zfb and Wx both go through applyZfbLayout, and Wx also hides the award
	 * label. Any other type hides both pay buttons and the label.
	 */
	private void refreshPayViews(){
		int zfbAward = actInfo.zfbAward;
		// With no award, the label keeps its layout text.
		if (zfbAward > 0) {
			tvRecomend.setText(String.format("加送%d币", zfbAward));
		}
		Account.PayType payType = Account.getPayType();
		if(payType == Account.PayType.All){
			if(popFoldWechat == 1){
				hideView(vWxpay);
				showView(vMore);
			}else{
				hideView(vMore);
				showView(vWxpay);
			}
		}else if(payType == Account.PayType.Zfb){
			applyZfbLayout();
		}else if(payType == Account.PayType.Wx){
			hideView(tvRecomend);
			applyZfbLayout();
		}else{
			hideView(vWxpay, vAlipay, tvRecomend);
		}
	}
	private void applyZfbLayout() {//支付宝支付
		hideView(vWxpay);
		if(actInfo.zfbAward == 0)
			hideView(tvRecomend);
	}

	public static BuyPurchaseDialog newInstance(ActInfo actInfo, boolean fromWeb) {
		Bundle args = new Bundle();
		args.putSerializable("info", actInfo);
		BuyPurchaseDialog fragment = new BuyPurchaseDialog();
		fragment.fromWeb = fromWeb;
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Under PayType.All, each small image is loaded only when its URL is non-empty; otherwise the
	 * layout image stays. For other types, Alipay falls back to drawable y3.
	 */
	private void showPayImage() {
		if (Account.getPayType() == Account.PayType.All) {
			if (!TextUtils.isEmpty(actInfo.smallImageWeiXin)) {
				ImageUtil.loadInto(this, actInfo.smallImageWeiXin, vWxpay);
			}
			if (!TextUtils.isEmpty(actInfo.smallImageAli)) {
				ImageUtil.loadInto(this, actInfo.smallImageAli, vAlipay);
			}
		} else {
			if (!TextUtils.isEmpty(actInfo.aliImage)) {
				ImageUtil.loadInto(this, actInfo.aliImage, vAlipay);
			} else {
				vAlipay.setImageResource(R.drawable.y3);
			}
		}
	}

	@Override
	public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hi);
	}

	@androidx.annotation.Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.cv, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@OnClick({R.id.qm, R.id.at0, R.id.au9, R.id.atz})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.qm:
				dismissAllowingStateLoss();
				break;
			case R.id.at0:
				payChannel = 1;
				// Alipay uses channel 0 when the account is at least PayType.Zfb, and otherwise
				// channel 1, the same as WeChat.
				if (Account.isAtLeast(Account.PayType.Zfb)) {
					payChannel = 0;
				}
				LogService.writeLog(getContext(), "在首页弹窗进行购买--支付宝支付");
				break;
			case R.id.au9:
				payChannel = 1;
				LogService.writeLog(getContext(), "在首页弹窗进行购买--微信支付");
				break;
			case R.id.atz:
				popFoldWechat = 0;
				refreshPayViews();
				break;
		}
		// Only the two payment buttons get past this check; close and more end after the switch.
		if (view.getId() != R.id.qm && view.getId() != R.id.atz) {

			PayReqV2 req = new PayReqV2(actInfo.amountPriceId, "0", payChannel);
			ComposeManager.payV2((BaseActivity) getActivity(), req, new PayAdapter(){
				@Override
				public void onPayDone(boolean success, @Nullable String orderNo, @Nullable QueryOrderResp resp) {
					super.onPayDone(success, orderNo, resp);
					// On failure nothing else changes and the dialog stays open.
					if(!success)return;
					if(fromWeb){
						App.buyList.clear();
					}
					// The balance is taken from the order query response, and the whole account
					// object is posted for subscribers.
					App.myAccount.data.amount = resp.coin;
					EventBus.getDefault().post(App.myAccount);
					dismissAllowingStateLoss();
				}
			});
		}
	}

	@Override
	public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		APPUtils.handleDiscountPay(ivReduce,getChildFragmentManager());
		popFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat;
		actInfo = (ActInfo) getArguments().getSerializable("info");
		ImageUtil.loadImg(vBg, actInfo.getImage());
		refreshPayViews();
		showPayImage();
		setCanceledOnTouchOutside(false);
	}
}
