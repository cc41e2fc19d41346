/*
 * Shows the result dialog for a packet tapped in RedpackFrag's rain. It starts on a catch image
 * with an open button, sends the open request through the hosting BaseActivity's API, and on reply
 * swaps the background and reveals one of several prize layouts. The packet and its config travel
 * in the arguments Bundle. The rain fragment is held in a plain field, so the dialog can re-enable
 * or stop the rain when its view is destroyed. After a result, the show-off button renders window,
 * rain and dialog into one bitmap with the QR frame visible and hands it to ShareDialog.
 */
package com.talrera.module.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.bean.live.RedPacketIq;
import com.talrera.bean.other.LotteryEntity;
import com.talrera.bean.other.RedPacketConfig;
import com.talrera.bean.other.UserInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.FrameAnimiImage;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

public class RedPacketDialog extends ExposedDialogFragment {

    @BindView(com.talrera.voicebroadcast.R.id.bn_open)
    View bnOpen;

    @BindView(R.id.dx)
    TextView bnShowoff;

    @BindView(R.id.at5)
    TextView vAwardTitle;

    Unbinder unbinder;

    /**
     * config and redPacket are read from the arguments Bundle that newInstance fills.
     */
    private RedPacketConfig.Bean config;
    private RedPacketIq.RedPacket redPacket;

    @BindView(R.id.q3)
    ImageView ivBg;
    @BindView(R.id.a3_)
    View qrcodeFrame;
    @BindView(R.id.ix)
    View contentFrame;
    private RedpackFrag redpackFrag;
    private boolean awarded = false;

    /**
     * Fetches the user info again and copies amount and silver amount into the shared
     * App.myAccount.data, then posts event 2004 on the default EventBus. A negative ret leaves the
     * account untouched and posts nothing.
     */
    private void refreshUserInfo() {
        App.retrofit.create(DollService.class).reqUserInfo()
                .enqueue(new Tcallback<BaseEntity<UserInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<UserInfo> parse, int ret) {
                        if (ret > -1) {
                            Data data = App.myAccount.data;
                            data.amount = parse.data.getAmount();
                            data.silverCoin = parse.data.getSilverAmount();
                            EventBus.getDefault().post(MsgEvent.obtain(2004));
                        }
                    }
                });
    }

    /**
     * The packet and config are serialized into the arguments so onCreate can read them back, even
     * after recreation. The rain fragment goes only into a field, so a recreated dialog has it
     * null, which onDestroyView and the show-off capture both check for.
     */
    public static RedPacketDialog newInstance(RedPacketIq.RedPacket rp, RedpackFrag redRain, RedPacketConfig.Bean config) {
        Bundle args = new Bundle();
        args.putSerializable("redPacket", rp);
        args.putSerializable("config", config);
        RedPacketDialog fragment = new RedPacketDialog();
        fragment.setArguments(args);
        fragment.redpackFrag = redRain;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the dialog must be built through
        // newInstance.
        redPacket = (RedPacketIq.RedPacket) getArguments().getSerializable("redPacket");
        config = (RedPacketConfig.Bean) getArguments().getSerializable("config");
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hi);
        // Not cancelable, so back presses and outside touches do not close it; it closes only
        // through the dismiss() calls in onViewClicked.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.im, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onDestroyView() {
        // The captured bitmap is recycled with the view, and the field is reset so a new view
        // would capture afresh.
        if (screenshot != null) {
            screenshot.recycle();
            screenshot = null;
        }
        // With no result shown, packets in the rain become tappable again so another tap can open
        // a new dialog; once a result was shown, the rain is stopped and the reference dropped.
        if (redpackFrag != null) {
            redpackFrag.setEnable(!awarded);
            if (awarded) {
                redpackFrag.stopRain();
                redpackFrag = null;
            }
        }
        // Unbinding nulls the bound view fields, which is why lotteryCallback checks getView()
        // before touching them.
        unbinder.unbind();
        super.onDestroyView();
    }

    private Bitmap screenshot;

    @OnClick({com.talrera.voicebroadcast.R.id.bn_open, R.id.dx, R.id.hx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dx:
                // The capture runs once per view; later clicks pass the cached bitmap to
                // ShareDialog again.
                if (getActivity() != null && screenshot == null && getView() != null) {
                    View decorView = getActivity().getWindow().getDecorView();
                    // The QR frame is shown and the show-off button hidden only while drawing,
                    // then restored, so the shared image carries the QR code but not the button.
                    qrcodeFrame.setVisibility(View.VISIBLE);
                    bnShowoff.setVisibility(View.INVISIBLE);
                    // Output width is fixed at 750 px and height keeps the window's aspect: a
                    // 1080x1920 decor view gives a 750x1333 bitmap (1920*750/1080, truncated) and
                    // a canvas scale of 750/1080, about 0.694.
                    int hh = 750;
                    int dw = decorView.getWidth();
                    screenshot = Bitmap.createBitmap(hh, decorView.getHeight() * hh / dw, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(screenshot);
                    float per = (float) hh / (float) dw;
                    canvas.scale(per, per);
                    // Layers are drawn back to front: the activity window, then the rain
                    // fragment's view, then this dialog's view, since each dialog has its own
                    // window outside the activity's decor view.
                    decorView.draw(canvas);
                    if (redpackFrag != null && redpackFrag.getView() != null) {
                        redpackFrag.getView().draw(canvas);
                    }
                    getView().draw(canvas);
                    qrcodeFrame.setVisibility(View.INVISIBLE);
                    bnShowoff.setVisibility(View.VISIBLE);
                }
                LogService.writeLog(getContext(), "红包雨奖励分享弹窗：点击炫耀");
                new ShareDialog(getContext(), screenshot).show(getChildFragmentManager(), "");

                break;
            case com.talrera.voicebroadcast.R.id.bn_open:
                // The request needs BaseActivity for the loading indicator and its API object, so
                // any other host just closes the dialog.
                if (!(getActivity() instanceof BaseActivity)) {
                    dismiss();
                    return;
                }
                LogService.writeLog(getContext(), "红包雨开奖弹窗：点击拆开");
                // The open request sends the session id, the packet's record and package ids and
                // the device id from SystemUtil.getIMEI; lotteryCallback handles the reply.
                lotteryCallback.showToast(false);
                ((BaseActivity) getActivity()).showLoadingProgress();
                ((BaseActivity) getActivity()).getApi().reqRedPacket(App.myAccount.getData().sessionId,
                        redPacket.record_id, redPacket.redpackage_id, SystemUtil.getIMEI(getContext()))
                        .enqueue(lotteryCallback);
                break;
            case R.id.hx:
                // The show-off button becomes visible only once a result is shown, so its
                // visibility picks which close event is logged.
                if (bnShowoff.getVisibility() == View.VISIBLE) {
                    LogService.writeLog(getContext(), "红包雨奖励分享弹窗：点击关闭");
                } else {
                    LogService.writeLog(getContext(), "红包雨开奖弹窗：点击关闭");
                }
                dismiss();
                break;
        }
    }

    /**
     * Result codes split three ways: above -1 is a prize whose layout depends on data.type, below
     * -2 is a no-prize result, and -1 or -2 only shows a network toast, leaving the open button in
     * place for another try.
     */
    private Tcallback<BaseEntity<LotteryEntity>> lotteryCallback = new Tcallback<BaseEntity<LotteryEntity>>() {
        @Override
        public void onCallback(BaseEntity<LotteryEntity> result, int code) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).dismissLoadingProgress();
            }
            // The reply can arrive after the view is gone; bound fields are null then, so nothing
            // is updated.
            if (getView() == null) {
                return;
            }
            View view = getView();
            if (code > -1) {
                LogService.writeLog(getContext(), "弹出红包抓取成功弹窗");
                // awarded marks that a result was shown; onDestroyView reads it to choose between
                // stopping the rain and re-enabling it.
                awarded = true;
                bnOpen.setVisibility(View.GONE);
                bnShowoff.setVisibility(View.VISIBLE);
                vAwardTitle.setVisibility(View.VISIBLE);
                String type = result.data.type;
                LotteryEntity data = result.data;
                // The prize name is split on "/" into a title and a description: "A/B" gives name
                // A and desc B, while a name without a slash gives an empty desc.
                String[] ss = data.name.split("/");
                String name = ss.length > 0 ? ss[0] : "";
                String desc = ss.length > 1 ? ss[1] : "";
                // Each prize type loads its own background from config and reveals its own
                // container; an unknown type falls back to the no-prize layout and text.
                if ("coin".equals(type)) {//金币
                    ImageUtil.loadImg(ivBg, config.open_img_coin);
                    view.findViewById(R.id.i0).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.agf)).setText("" + data.value);
                    // Coin and VIP prizes change the account, so balances are fetched again;
                    // charge and express prizes do not trigger a refresh.
                    refreshUserInfo();
                } else if ("vip".equals(type)) {
                    ImageUtil.loadImg(ivBg, config.open_img_vip);
                    view.findViewById(R.id.avm).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.alm)).setText(name);
                    ((TextView) view.findViewById(R.id.arw)).setText(desc);
                    refreshUserInfo();
                } else if ("charge".equals(type) || "express".equals(type)) { //充值 or 包邮
                    view.findViewById(R.id.j7).setVisibility(View.VISIBLE);
                    TextView tv1 = (TextView) view.findViewById(R.id.ah7);
                    TextView tv2 = (TextView) view.findViewById(R.id.ah5);
                    TextView tv3 = (TextView) view.findViewById(R.id.ah4);
                    tv1.setText(name);
                    tv2.setText(desc);
                    if ("express".equals(type)) {
                        ImageUtil.loadImg(ivBg, config.open_img_express);
                        tv3.setText("包邮劵");
                    } else {
                        ImageUtil.loadImg(ivBg, config.open_img_charge);
                        tv3.setText("充值加成劵");
                    }
                } else {
                    view.findViewById(R.id.acr).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.aqm)).setText(config.no_text);
                    ImageUtil.loadImg(ivBg, config.open_img_unreward);
                }
                // The frame animation runs on every branch above -1, including the unknown-type
                // fallback, but not on the below -2 branch.
                FrameAnimiImage frameAnimiImage = (FrameAnimiImage) view.findViewById(R.id.at3);
                frameAnimiImage.startAnimation();

            } else if (code < -2) { // 未中奖
                LogService.writeLog(getContext(), "弹出红包抓取失败弹窗");
                // A no-prize reply still counts as a result, so the rain stops when this dialog
                // closes.
                awarded = true;
                bnOpen.setVisibility(View.GONE);
                bnShowoff.setVisibility(View.VISIBLE);
                vAwardTitle.setVisibility(View.VISIBLE);
                view.findViewById(R.id.acr).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.aqm)).setText(config.no_text);
                ImageUtil.loadImg(ivBg, config.open_img_unreward);
            } else {
                ToastUtil.showToast(App.mContext, "未连接到网络，请检查网络状态");
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog opens on the catch image, which lotteryCallback later replaces; the QR image
        // path is read from MMKV under the key ivt_qrcd.
        ImageUtil.loadImg(ivBg, config.catch_img);
        ImageUtil.loadImg((ImageView) view.findViewById(R.id.u0), MMKV.defaultMMKV().decodeString("ivt_qrcd", ""));
        APPUtils.setQrcodeLogo(view);
    }
}
