/*
 * Shows one won doll and lets the user convert it into coins, submit it for delivery, open an
 * already submitted order, or share it. initData gets the doll from the "doll" extra or, failing
 * that, fetches it by the "orderId" extra. refreshDoll then fills the views through updateView
 * and, on a background executor, builds an off-screen share card that is published to
 * shareCardView on the UI thread. Clicks go to the exchange dialog, the order screens or sharing.
 * The submitted flag set in updateView decides what the submit button opens.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.main.WebShareParam;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.QrCodeUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WawaDetailsActivity extends BaseActivity {

    @BindView(R.id.a9c)
    Space spaceHead;
    @BindView(R.id.aqw)
    TextView tvTimeShow;

    @BindView(R.id.aqs)
    TextView tvTimeEnd;

    @BindView(R.id.apv)
    TextView tvShare;

    @BindView(R.id.aqa)
    TextView tvSubmit;

    @BindView(R.id.a9_)
    Space spaceBottom;

    @BindView(R.id.vs)
    TextView labelCredit;

    @BindView(R.id.ahf)
    TextView tvCreditNo;

    @BindView(R.id.dd)
    ShapeText bnCredit;

    @BindView(R.id.as0)
    TextView tvWawaName;
    @BindView(R.id.as1)
    TextView tvWawaNo;
    @BindView(R.id.as2)
    TextView tvWawaState;

    @BindView(R.id.h7)
    ConstraintLayout clPoint;

    @BindView(R.id.g8)
    ConstraintLayout clCatch;

    @BindView(R.id.hc)
    ConstraintLayout clState;

    @BindView(R.id.gi)
    ConstraintLayout clDesc;

    @BindView(R.id.gn)
    ConstraintLayout clExpire;


    @BindView(R.id.ap8)
    TextView tvScrapDesc;

    @BindView(R.id.ap9)
    TextView tvScrapDescText;

    @BindView(R.id.v9)
    RoundedImageView ivWawa;

    @BindView(R.id.ahg)
    TextView tvCreditTips;

    @BindView(R.id.ajy)
    TextView tvGrabTime;
    /**
     * Set in initData, either from the intent or from the first element of the fetched list;
     * updateView, the share card task and requestConvertCredit read it without a null check, so
     * they must only run after it is set.
     */
    private UserDollsEntity.Dolls doll;
    /**
     * True only after updateView saw status 1, 2, 3, 8 or 9; the submit button then opens the
     * order details instead of the commit screen.
     */
    private boolean submitted;
    boolean loaded = false;

    /**
     * Null until the UI-thread half of shareCardTask runs, so shareCardScreenshot silently does
     * nothing if sharing is tapped before the card is ready.
     */
    private View shareCardView;

    /**
     * Runs on the disk IO executor: inflates the card, measures and lays it out, and builds the QR
     * bitmap off the main thread. Only the text, image and field updates are posted back through
     * runOnUiThread.
     */
    private Runnable shareCardTask = new Runnable() {
        public void run() {
            LayoutInflater inflater = LayoutInflater.from(App.mContext);
            final View shareCardView = inflater.inflate(R.layout.pr, null, false);
            MMKV.defaultMMKV().decodeString("ivt_qrcd", "");
            final String PXInviteCode = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            final TextView tvInviteCode = (TextView) shareCardView.findViewById(R.id.akg);
            final TextView tvNick = (TextView) shareCardView.findViewById(R.id.arr);
            // The name is set on the detached card view from the background thread, and any
            // exception is only printed, so a failure here leaves the card without a name rather
            // than stopping the task.
            if (doll.dollName != null) {
                try {
                    ((TextView) shareCardView.findViewById(R.id.aif)).setText(doll.dollName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The width is fixed to the screen width and the height is left unbounded, so the card
            // takes its natural height; the layout call then gives it real bounds, without which
            // drawing it into a Canvas later would produce an empty image.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(App.mContext),
                    View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            shareCardView.measure(widthSpec, heightSpec);
            int width = shareCardView.getMeasuredWidth();
            int height = shareCardView.getMeasuredHeight();
            shareCardView.layout(0, 0, width, height);
            String shareLinkurl = String.format("https://h5.example/share/index.html?invite_user=%s&from_type=android", App.myAccount.data.userId);
            // Test builds get the debug parameter appended before the QR code is generated, so the
            // code encodes it too.
            if (AppConfig.environment == AppConfig.Environment.TEST)
                shareLinkurl += "&debug=eruda";
            // 二维码
            final Bitmap qrBitmap = QrCodeUtils.getInstance().getQrCodeBitmapNoLogo(shareLinkurl, App.dip2px(17f), App.dip2px(17f));
            // The field is assigned inside this UI-thread block, so the click handlers only ever
            // see a card whose texts and QR image are already set.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvInviteCode.setText(PXInviteCode);
                    tvNick.setText(App.myAccount.data.nick);
                    WawaDetailsActivity.this.shareCardView = shareCardView;
                    ImageView ivQrcode = (ImageView) shareCardView.findViewById(R.id.u0);
                    ImageView ivAvatar = (ImageView) shareCardView.findViewById(R.id.s_);
                    if (qrBitmap != null) {
                        ivQrcode.setImageBitmap(qrBitmap);
                    }
                    if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                        ImageUtil.loadImg(ivAvatar, App.myAccount.data.avatar);
                    }
                }
            });
        }
    };

    /**
     * Passes only an order id, so initData always takes the network lookup path for screens opened
     * this way.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, WawaDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @OnClick({R.id.dd, R.id.apv, R.id.aqa})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dd:
                showExchangeDialog();
                break;
            case R.id.apv:
                shareBox();
                break;
            case R.id.aqa:
                // Decided from the doll's status in updateView: submitted dolls open the order
                // details with the submit id and goods type as a string.
                if (submitted) {
                    Intent it = new Intent(WawaDetailsActivity.this,
                            CheckDollsActivity.class);
                    it.putExtra("submitId", doll.submitId);
                    it.putExtra("goods_type", "" + doll.goodsType);
                    startActivity(it);
                } else if (TextUtils.equals(tvSubmit.getText().toString(), "兑换金币")) {
                    showExchangeDialog();
                } else {
                    if (doll != null) {
                        Intent intent = new Intent(WawaDetailsActivity.this, CommitOrderActivity.class);
                        intent.putExtra("orderId", doll.orderId);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Title shows the doll's score; confirming goes to onExchangeConfirmed and then
     * requestConvertCredit, cancelling does nothing.
     */
    private void showExchangeDialog() {
        if (doll != null) {
            MessageDialog.newCleanIns()
                    .setTitle("兑换" + doll.score + "金币\n用于抓取娃娃？")
                    .setButton("取消", "兑换")
                    .setOnClickListener(WawaDetailsActivity.this::onExchangeConfirmed)
                    .show(getSupportFragmentManager(), null);
        }
    }

    private String randomSlogan() {
        String[] slogans = {"技压群雄", "登峰造极", "勇者无敌", "流光溢彩", "万夫莫敌", "不败战神", "万王之王", "神乎其技", "最强王者", "拼命三郎", "横扫千军", "真有一套"};
        Random random = new Random();
        int i = random.nextInt(slogans.length);
        return slogans[i];
    }

    /**
     * Renders the stored card into a bitmap at most 750 px wide, keeping its aspect ratio with
     * integer math. Example: a 1080×1920 card gives 750 × 1920 / 1080 = 1333 px high and a canvas
     * scale of 750/1080 ≈ 0.694; a 600 px wide card keeps its size with scale 1.
     */
    private void shareCardScreenshot(){

        if (shareCardView == null) {
            return;
        }
        int cardWidth = shareCardView.getMeasuredWidth();
        int cardHeight = shareCardView.getMeasuredHeight();
        int imageWidth = Math.min(cardWidth, 750);
        int imageHeight = imageWidth * cardHeight / cardWidth;
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        float scale = imageWidth != cardWidth ? (float) imageWidth / cardWidth : 1.0f;
        c.scale(scale, scale);
        shareCardView.draw(c);
        new ShareDialog(this, bitmap)
                .show(getSupportFragmentManager(), "");

    }

    @Override
    protected void initData() {

        // A doll passed directly is used as is; otherwise the order id is looked up and only the
        // first returned doll is shown. A failed call, an empty list or a missing order id all
        // toast and close the screen.
        doll = (UserDollsEntity.Dolls) getIntent().getSerializableExtra("doll");

        if (doll != null) {
            refreshDoll();
        } else {
            String orderId = getIntent().getStringExtra("orderId");
            if (!TextUtils.isEmpty(orderId)) {
                getApi().reqOderDollsInfo(orderId).enqueue(new Tcallback<BaseEntity<UserDollsEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<UserDollsEntity> result, int code) {
                        if (code > 0 && !APPUtils.isListEmpty(result.data.list)) {
                            doll = result.data.list.get(0);
                            refreshDoll();
                        } else {
                            showDataMissing();
                        }
                    }
                });
            } else {
                showDataMissing();
            }
        }
    }

    /**
     * Timestamps on the doll are in seconds and are multiplied by 1000L so the product is computed
     * as a long. expireTime is derived from the remaining seconds counted from now; for example
     * leftTime 86400 shows a time one day ahead of the current clock.
     */
    private void updateView() {
        tvWawaName.setText(doll.dollName);
        tvWawaNo.setText(String.format("机器编号：%d", doll.roomId));
        tvTimeEnd.setText(FormatUtils.transformToDateYMDHMSS(doll.getExpireTime() * 1000L));
        ImageUtil.loadInto(this, doll.dollImage, ivWawa);
        tvGrabTime.setText(FormatUtils.transformToDateYMDHM(doll.catchTime * 1000L));
        tvCreditNo.setText(doll.score + "");
        long expireTime = System.currentTimeMillis() + doll.leftTime * 1000L;

        // Statuses 1, 2, 3, 8 and 9 mean already submitted: the label becomes submission time and
        // the button becomes "view order details".
        switch (doll.status) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
                submitted = true;
                tvTimeShow.setText("提交时间");
                tvSubmit.setText("查看订单详情");
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(doll.addrTime * 1000L));
                break;
            default:
                hideView(tvSubmit);
                // Pre-sale is shown only when the status is 0 or below, the pre-sale time
                // (seconds) is still in the future and canSubmit is 0. Example: status 0,
                // preSaleTime = now + 3600, canSubmit 0 shows the pre-sale time; with canSubmit 1
                // it falls through to the expiry branch.
                if (doll.status > 0 || !(doll.preSaleTime > System.currentTimeMillis() / 1000 && doll.canSubmit == 0)) {
                    if (doll.status == 6) {
                        tvTimeShow.setText("作废时间");
                        tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(doll.addrTime * 1000L));
                    } else if (doll.status == 4
                            || doll.status == 5
                            || doll.status == 15
                            || doll.status == 16) {
                        tvTimeShow.setText("兑换时间");
                        tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(doll.addrTime * 1000L));
                    } else {
                        // Status 7 shows the expiry time but keeps the submit button hidden; every
                        // status not handled above shows the button along with the expiry time.
                        if (doll.status == 7) {
                            tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(expireTime));
                        } else {
                            showView(tvSubmit);
                            tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(expireTime));
                        }
                    }
                } else {
                    tvTimeShow.setText("预售时间");
                    tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(doll.preSaleTime * 1000L));
                }
                break;
        }

        // The source label, when there is one, is appended after the catch time set above,
        // separated by " | ".
        String goldSourceText = UserDollsEntity.getDollSource(doll.originalType);
        if (!TextUtils.isEmpty(goldSourceText)) {
            tvGrabTime.setText(tvGrabTime.getText() + " | " + goldSourceText);
        }

        // Overrides the mapped status text: -1 reads as in storage, status 6 reads as voided with
        // a suffix chosen by whether originalType is 35, and originalType 35 with any other status
        // also reads as voided by exchange. Statuses 15 and 16 are overridden again further down.
        String stateText = UserDollsEntity.getStatusString(doll.status);
        if (doll.status == -1) {
            stateText = "寄存中";
        } else if (doll.status == 6) {
            if (doll.originalType != 35) {
                stateText = "已作废｜后台扣除";
            } else {
                stateText = "已作废｜换货扣除";
            }
        } else if (doll.originalType == 35) {
            stateText = "已作废｜换货扣除";
        }
        tvWawaState.setText(stateText);
        // The points panel appears for status 0 (redeemable score with a note that the value is
        // fixed at win time) and for 4, 5 and 16 (redeemed score); every other status hides it.
        if (doll.status == 0) {
            showView(clPoint);
            labelCredit.setText("可兑换积分");
            tvCreditNo.setText(doll.score + "|该积分数值以获得奖品时为准");
        } else if (doll.status == 4
                || doll.status == 5
                || doll.status == 16) {
            if (doll.status == 16) {
                tvWawaState.setText("过期兑换（兑换积分）");
            }
            showView(clPoint);
            labelCredit.setText("已兑换积分");
        } else {
            hideView(clPoint);
        }

        if (doll.status == 15) {
            tvWawaState.setText("已兑换（以小换大）");
        }

        // The description panel appears for status 6 or originalType 35; when both hold, status 6
        // wins and the label reads as a void note.
        if ((doll.status != 6 && doll.originalType != 35)) {
            hideView(clDesc);
        } else {
            showView(clDesc);
            if (doll.status == 6) {
                tvScrapDescText.setText("作废说明");
            } else {

                tvScrapDescText.setText("换货说明");
            }
            tvScrapDesc.setText(doll.originalDesc);
        }
    }

    /**
     * Both steps need doll to be set; the card task is queued first so it can build in the
     * background while the views are filled.
     */
    private void refreshDoll() {
        AppExecutors.diskIO().execute(shareCardTask);
        updateView();
    }

    private void shareBox() {
        // 快乐的分享出去
        if (doll == null) {
            return;
        }
        // A doll with a game id is shared as a signed share-box link once its image has loaded; a
        // failed load, or a game id of 0, falls back to the card screenshot. A cancelled load does
        // nothing.
        if (doll.gameId != 0) {
            ImageLoader.getInstance().loadImage(
                    APPUtils.getImgUrl(doll.dollImage),
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            shareCardScreenshot();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {
                            LogService.writeLogx("娃娃详情分享宝箱");
                            // 娃娃页面分享宝箱
                            ShareDialog.shareSuccess(String.valueOf(doll.gameId));
                            WebShareParam param = new WebShareParam();
                            param.setTitle("又夹到好看的娃娃了，和我一起分享快乐吧！");
                            param.setContent("可免费开启惊喜宝箱哦 ~");
                            String baseHref = AppConfig.H5URL;
                            // share_time is the current time in whole seconds, and all five values
                            // go into one query string in this fixed order.
                            String strParam = String.format("share_username=%s&doll_id=%s&game_record_id=%s&share_time=%s&from_type=%s",
                                    App.myAccount.data.userId,
                                    doll.dollId,
                                    doll.gameId,
                                    System.currentTimeMillis() / 1000,
                                    "android");
                            // The sign is an MD5 of the exact query string placed in the URL plus
                            // a fixed suffix, so changing the format, order or any value changes
                            // the sign.
                            String sign = ALMd5.encode(strParam + "YOUR_SIGN_SALT");
                            String url = String.format("%s/client/share_box/index?%s&sign=%s", baseHref, strParam, sign);
                            LogUtil.i("可免费开启惊喜宝箱哦 ==》 url=" + url);
                            // The debug parameter is appended after signing, so it is not covered
                            // by the sign.
                            if (AppConfig.environment == AppConfig.Environment.TEST) {
                                url += "&debug=eruda";
                            }
                            param.setLinkurl(url);
                            // The dialog is marked as a box share for this game id, with the
                            // first-catch award count set to 0.
                            ShareDialog dialog = ShareDialog.newInstance(getActivity(), param);
                            dialog.flow = doll.gameId + "";
                            dialog.roomFirstCatchShareAwardNumber = 0;
                            dialog.isBox = true;
                            dialog.show(
                                    getSupportFragmentManager(), "");
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
        } else {
            shareCardScreenshot();
        }
    }

    /**
     * Used for every failed load path in initData; closing the screen keeps the other methods from
     * running with a null doll.
     */
    private void showDataMissing() {
        ToastUtil.show("数据不存在!");
        finish();
    }

    private void onExchangeConfirmed(View view) {
        requestConvertCredit();
    }

    /**
     * The body is the base request map plus catchDolls set to this order id, serialized with
     * fastjson; at that line the name JSON still means the fastjson class, because the local
     * MediaType called JSON is declared afterwards.
     */
    private void requestConvertCredit() {
        showLoadingProgress();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("catchDolls", doll.orderId);
        String dataStr = JSON.toJSONString(APPUtils.buildBaseMap(dataMap));
        final MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, dataStr);
        // acceptNullData(true) lets a success with no data still reach the callback. On success
        // the screen posts event 1014, flags the credit for refresh and closes; on failure it only
        // hides the progress indicator.
        getApi().reqConvertCredit(body).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> result, int count) {
                dismissLoadingProgress();
                if (count > 0) {
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    ToastUtil.show("兑换成功");
                    MyContext.needUpdateCredit = true;
                    finish();
                }
            }
        }.acceptNullData(true));
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2017:
            case 1011:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.b_;
    }

}
