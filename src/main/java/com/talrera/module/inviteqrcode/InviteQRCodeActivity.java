/*
 * Builds the invite screen. It asks the presenter for invite statistics and the invite QR data,
 * then shows the invite code one character per cell, a horizontal row of invited friends' images,
 * and the next coin and coupon rewards. It also caches the code and the QR image URL in MMKV.
 * After the view bound to bnShare is first laid out, drawTask inflates a separate off-screen
 * layout holding the code and QR image and measures it to screen width. shareQrCode later renders
 * that view into a bitmap for ShareDialog. Share results come back through onEventMainThread, and
 * a successful share is reported to the server.
 */
package com.talrera.module.inviteqrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.SharedBean;
import com.talrera.bean.other.InviteBean;
import com.talrera.bean.other.QRCodeBaseInfo;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.module.app.App;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteQRCodeActivity extends BaseActivity<IInviteQRCodeMVP.Model, InviteQRCodePresenter> implements IInviteQRCodeMVP.View {

    @BindView(R.id.dl)
    View bnShare;

    @BindView(R.id.ob)
    ImageView ivBack;

    @BindView(R.id.d9)
    TextView bnInputCode;

    @BindView(R.id.jq)
    View emptyInvite;

    @BindView(R.id.nl)
    View inviteIndicator;

    @BindView(R.id.a3i)
    RecyclerView rvInvite;

    @BindView(R.id.a3j)
    RecyclerView rvInviteCode;

    @BindView(R.id.c9)
    TextView awardDesc;

    @BindView(R.id.pa)
    ImageView ivCoin;  //金币图片

    @BindView(R.id.abz)
    TextView tvCoin;  //xx金币

    @BindView(R.id.pe)
    ImageView ivCoupon;  //代金卷图片

    @BindView(R.id.acj)
    TextView tvCoupon;   // xx代金卷

    /**
     * Created during activity construction on the main thread, so posts from drawTask's worker
     * thread run on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Off-screen layout that is rendered into the share image. It stays null until drawTask runs,
     * and showQRCode updates it only if it already exists.
     */
    private View qrView;
    private RecyclerAdapter<String> inviteAdapter;
    private RecyclerAdapter<Character> codeAdapter;
    /**
     * Built on the first share and reused after that, so later changes to qrView are not redrawn
     * into it. Recycled in onDestroy.
     */
    private Bitmap shareBitmap;
    /**
     * Kept so showInvite can remove the previous decoration before adding a new one; otherwise the
     * spacing would add up on every call.
     */
    private LinearDivider itemDivider;
    private boolean sharing;

    /**
     * Runs on a background thread started by layoutListener. It fills the off-screen view from the
     * MMKV cache, with the code under "ivt_cd" and the image URL under "ivt_qrcd". When the
     * account has no business name it uses the app name instead. It measures the view at exactly
     * the screen width with unbounded height, then lays it out at that size so shareQrCode can
     * read its measured dimensions.
     */
    private Runnable drawTask = new Runnable() {
        // Called on the main thread through handler. It loads the QR image only when a cached URL
        // exists, but it always applies the logo.
        private void loadQrImage(String url) //加载二维码图片并设置logo
        {
            if (!TextUtils.isEmpty(url)) {
                ImageView imageView = qrView.findViewById(R.id.rp);
                ImageUtil.loadImg(imageView, url);
            }
            APPUtils.setQrcodeLogo(qrView);
        }

        @Override
        public void run() {
            LayoutInflater inflater = LayoutInflater.from(InviteQRCodeActivity.this);
            // Inflated with the content view as parent only to get layout params; passing false
            // keeps it detached, so it is never shown on screen.
            qrView = inflater.inflate(R.layout.bi, (ViewGroup) findViewById(android.R.id.content), false);

            MMKV defaultMMKV = MMKV.defaultMMKV();
            String inviteCode = defaultMMKV.decodeString("ivt_cd", "");      //本地缓存的邀请码
            String imageUrl = defaultMMKV.decodeString("ivt_qrcd", "");      //本地缓存的二维码图片地址

            if (!TextUtils.isEmpty(inviteCode)) {
                TextView tvInviteCode = qrView.findViewById(R.id.ahs);
                tvInviteCode.setText(inviteCode);
            }

            String businessName = App.myAccount.data.businessName;
            TextView tvTitle = qrView.findViewById(R.id.acv);//二维码标题
            TextView tvDesc = qrView.findViewById(R.id.abc);
            if (TextUtils.isEmpty(businessName)) {
                businessName = getString(org.litepal.R.string.app_name);
            }

            // The title's layout text is used as a format pattern, so it must contain a
            // placeholder for the business name.
            tvTitle.setText(String.format(tvTitle.getText().toString(), businessName));
            tvDesc.setText(getString(R.string.g6, businessName));

            if (TextUtils.equals("wawaji", "haojia")) {
                tvDesc.setVisibility(View.GONE);
            }

            // An exact width with an UNSPECIFIED height lets the view take whatever height its
            // content needs at full screen width.
            int dw = View.MeasureSpec.makeMeasureSpec(APPUtils.getWidth(InviteQRCodeActivity.this), View.MeasureSpec.EXACTLY);
            int dh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            qrView.measure(dw, dh);

            int w = qrView.getMeasuredWidth();
            int h = qrView.getMeasuredHeight();

            // Without layout() the view has no bounds, and draw() in shareQrCode would render
            // nothing.
            qrView.layout(0, 0, w, h);
            handler.post(() -> loadQrImage(imageUrl));
        }
    };

    /**
     * These keys are read back by drawTask and by showQRCode's fallback when the request returns
     * nothing.
     */
    private void saveInviteCache(QRCodeBaseInfo.QRCodeInfo info) {
        MMKV.defaultMMKV().encode("ivt_cd", info.getInviteCode());      //暂存到本地
        MMKV.defaultMMKV().encode("ivt_qrcd", info.getInvitePicture());      //暂存到本地
    }

    /**
     * Fires after the first layout pass of the view bound to bnShare, so the window has a size
     * before drawTask measures. It removes itself, so the drawing runs only once.
     */
    private View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            new Thread(drawTask).start();
            v.removeOnLayoutChangeListener(this);
        }
    };

    /**
     * Splits the code into one list item per character; for example, "AB12" gives four cells: 'A',
     * 'B', '1' and '2'. The adapter and the horizontal layout manager are created on the first
     * call and reused afterwards.
     */
    private void showInviteCode(String inviteCode) {
        if (codeAdapter == null) {
            codeAdapter = new RecyclerAdapter<Character>(this, R.layout.kt) {
                @Override
                protected void convert(BaseViewHolder holder, Character item) {
                    APPUtils.setPercentSize(holder.itemView, 0, 5F);
                    holder.setText(R.id.aby, item + "");
                }
            };
            rvInviteCode.setAdapter(codeAdapter);
            rvInviteCode.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }

        char[] cArr = inviteCode.toCharArray();
        List<Character> data = new ArrayList<>();
        for (char c : cArr) {
            data.add(c);
        }

        // Clearing first means a second call, such as the cached code followed by the server code,
        // replaces the cells instead of appending to them.
        codeAdapter.clear();
        codeAdapter.onLoadSuccess(data, false);
    }

    /**
     * Each item is an image URL shown in a horizontal row, sized by APPUtils.setPercentSize.
     */
    private void initInviteList() {
        inviteAdapter = new RecyclerAdapter<String>(this, R.layout.ku) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                APPUtils.setPercentSize(holder.itemView, 0, 10.7F);
                holder.setImageUrl(R.id.image, item);
            }
        };

        rvInvite.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvInvite.setAdapter(inviteAdapter);
    }

    /**
     * Requires qrView to have been inflated and measured by drawTask.
     */
    private void shareQrCode() {
        if (sharing) {
            return;
        }

        sharing = true;

        if (shareBitmap == null) {
            int w = qrView.getMeasuredWidth();
            int h = qrView.getMeasuredHeight();

            // Caps the share image at 750 pixels wide and keeps the aspect ratio. For example, a
            // 1080 by 1920 view gives newWidth 750, newHeight 750*1920/1080 = 1333 with integer
            // division, and a scale of 750/1080 ≈ 0.694. A view 720 wide keeps a scale of 1.
            int newWidth = Math.min(w, 750);
            int newHeight = newWidth * h / w;

            shareBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(shareBitmap);
            float s = 1F;

            if (newWidth != w) {
                s = (float) newWidth / w;
            }

            // Scaling the canvas shrinks the full-size drawing to fit the smaller bitmap.
            c.scale(s, s);
            qrView.draw(c);
        }

        ShareDialog dialog = new ShareDialog(this, shareBitmap);
        dialog.show(getSupportFragmentManager(), "");

        sharing = false;
    }

    @Override
    protected int getContentView() {
        return R.layout.bh;
    }

    @Override
    protected void initData() {
        String accountId = getString(R.string.jl);
        bnShare.addOnLayoutChangeListener(layoutListener);
        showLoadingProgress();
        mPresenter.getInviteInfo(App.myAccount.data.getSid(), accountId);
        mPresenter.getQRCode(App.myAccount.data.getSid(), accountId, "Android");
        initInviteList();
        // Re-parses the layout's text as HTML so that markup in the string resource is rendered.
        awardDesc.setText(Html.fromHtml(awardDesc.getText().toString()));
    }

    @Override
    protected int getStatusColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the cached share bitmap's pixel memory; the bitmap is null if the user never
        // shared.
        if (shareBitmap != null) {
            shareBitmap.recycle();
        }
    }

    /**
     * Event codes are 1 for success, 2 for cancelled, 3 for failed, and 4 or 5 for error; any
     * other code is ignored. Only a success is reported to the server.
     */
    public void onEventMainThread(ShareRespond event) {   //接受ShareDialog处理过的消息
        if (event != null) {
            switch (event.code) {
                case 1:
                    ToastUtil.showToast(this, "分享成功");
                    // Request body for notifyServerShared: platform, app version, device IMEI,
                    // share type and session id.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("platform", "Android");
                    map.put("version", App.curVersion);
                    map.put("imei", SystemUtil.getIMEI(App.mContext));
                    map.put("type", "WeChatCircle");
                    map.put("sessionId", App.myAccount.data.getSid());
                    App.retrofit.create(IInviteQRCodeMVP.Model.class).notifyServerShared(map).enqueue(new Callback<SharedBean>() {
                        @Override
                        public void onResponse(Call<SharedBean> call, Response<SharedBean> response) {
                            // A null body or missing data throws here and is only logged, which
                            // leaves the stored amount unchanged.
                            try {
                                App.myAccount.data.amount = response.body().data.amount;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<SharedBean> call, Throwable t) {
                        }
                    });
                    break;
                case 2:
                    ToastUtil.showToast(this, "分享取消");
                    break;
                case 3:
                    ToastUtil.showToast(this, "分享失败");
                    break;
                case 4:
                case 5:
                    ToastUtil.showToast(this, "分享出现错误");
                    break;
            }
        }
    }

    @OnClick({R.id.dl, R.id.ob, R.id.d9, R.id.nk, R.id.a4z})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dl:
                shareQrCode();
                break;

            case R.id.ob:
                finish();
                break;

            case R.id.d9:
                startActivity(new Intent(this, InputInvitationCodeActivity.class));
                break;

            case R.id.a4z:
                // Opens the invited-friends list only when at least one friend has been loaded.
                if (!inviteAdapter.getData().isEmpty()) {
                    startActivity(new Intent(this, InvitedGuysActivity.class));
                }
                break;
        }
    }

    @Override
    public void showInvite(BaseEntity<InviteBean> data, int handler) {
        if (handler > 0 && data != null && data.data != null) {
            InviteBean inviteData = data.data;
            List<String> inviteFriends = inviteData.getInviteFriends();

            // When one reward value is empty, its image and text are hidden and the other pair is
            // centered. If both are empty, both pairs are hidden.
            if (TextUtils.isEmpty(inviteData.nextCoin)) {
                hideView(ivCoin, tvCoin);
                ((RelativeLayout.LayoutParams) ivCoupon.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
                ((RelativeLayout.LayoutParams) tvCoupon.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else
                tvCoin.setText(inviteData.nextCoin + "金币");

            if (TextUtils.isEmpty(inviteData.nextTicket)) {
                hideView(ivCoupon, tvCoupon);
                ((RelativeLayout.LayoutParams) ivCoin.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
                ((RelativeLayout.LayoutParams) tvCoin.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else
                tvCoupon.setText("加赠" + inviteData.nextTicket + "元充值券");

            // With no friends, the empty placeholder stays visible and the adapter is left
            // untouched.
            if (inviteFriends.size() > 0) {
                hideView(emptyInvite);
                showView(inviteIndicator);

                if (itemDivider != null) {
                    rvInvite.removeItemDecoration(itemDivider);
                }

                // The gap between friend images depends on the count: 2 or 3 friends get 10, 4 get
                // 6, 5 get 3, and 1 or more than 5 get 0. The value is passed through
                // APPUtils.getWidth.
                int itemMargin;
                if (inviteFriends.size() == 2 || inviteFriends.size() == 3) {
                    itemMargin = 10;
                } else if (inviteFriends.size() == 4) {
                    itemMargin = 6;
                } else if (inviteFriends.size() == 5) {
                    itemMargin = 3;
                } else {
                    itemMargin = 0;
                }

                itemDivider = new LinearDivider(LinearLayoutManager.HORIZONTAL, APPUtils.getWidth(this, itemMargin), 0);
                rvInvite.addItemDecoration(itemDivider);

                inviteAdapter.onLoadSuccess(data.data.getInviteFriends(), false);
            }
        }
    }

    @Override
    public void showQRCode(QRCodeBaseInfo info, int handler) {
        dismissLoadingProgress();
        // With no response, falls back to the cached invite code. If no code is cached, no code
        // cells are shown.
        if (info == null) {
            String inviteCode = MMKV.defaultMMKV().decodeString("ivt_cd", "");
            if (inviteCode.length() > 0) {
                showInviteCode(inviteCode);
            }
            return;
        }

        // Any code other than 200 only shows the server message and leaves the cache and the views
        // unchanged.
        if (info.code != 200) {
            ToastUtil.showToast(this, info.msg);
        } else {
            QRCodeBaseInfo.QRCodeInfo qrCodeInfo = info.getData();
            saveInviteCache(qrCodeInfo);

            // If drawTask has not assigned qrView yet, this is skipped, and drawTask takes its
            // values from the MMKV cache instead.
            if (qrView != null) {
                TextView tvInviteCode = qrView.findViewById(R.id.ahs);
                tvInviteCode.setText(qrCodeInfo.getInviteCode());

                ImageView imageView = qrView.findViewById(R.id.rp);
                ImageUtil.loadImg(imageView, qrCodeInfo.getInvitePicture());   //覆盖二维码
            }

            showInviteCode(qrCodeInfo.getInviteCode());

            // The input-code button is visible only when the server sends 1.
            if (qrCodeInfo.getIsShowInvite() == 1) {
                bnInputCode.setVisibility(View.VISIBLE);
            } else {
                bnInputCode.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
    }
}
