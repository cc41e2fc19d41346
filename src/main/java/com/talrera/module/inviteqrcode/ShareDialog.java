/*
 * Shows a dialog of share targets and sends a share request through ComposeManager for the one
 * chosen. After ButterKnife binds the layout, onViewCreated calls initData, which builds the
 * default title, link and content, lets an optional WebShareParam override them, and shows only
 * the rows its share list names, auto-clicking the row when the list has a single entry. A row
 * click goes through jumpAndShare and handleShareType to one per-target method. That method
 * records the target in platform and picks a link card or an image share from the bitmap field and
 * the picFlag list. Share methods post events on EventBus, set MyContext.shareType, and dismiss
 * the dialog.
 */
package com.talrera.module.inviteqrcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.ShareSuccessInfo;
import com.talrera.bean.main.WebShareParam;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ShareParams;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.LUtils;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.main.ShareTipsDialog;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FileUtil;
import com.talrera.view.ShapeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ShareDialog extends ExposedDialogFragment {

    /**
     * The four rows, the background view and the close icon are assigned by
     * ShareDialog_ViewBinding and their clicks reach onClick; they are null before onCreateView
     * and after unbind.
     */
    @BindView(R.id.y1)
    LinearLayout               llWxPengyouquan;
    @BindView(R.id.xz)
    LinearLayout               llWxHaoyou;
    @BindView(R.id.xi)
    LinearLayout               llQqZone;
    @BindView(R.id.xq)
    LinearLayout               llSinaWeibo;
    /**
     * Used for resources, file saving and share calls; some share paths cast it to Activity or
     * FragmentActivity, so it must be such a host.
     */
    private   Context          context;
    /**
     * When non-null the shares send this image instead of a link card, and isDirectShare then
     * always returns false.
     */
    private   Bitmap           bitmap;
    @BindView(R.id.aue)
    View                       view;
    @BindView(R.id.ct)
    ShapeView                  base;
    @BindView(com.lihang.R.id.title)
    TextView                   tvTitle;
    @BindView(R.id.hx)
    ImageView                  close;
    /**
     * Payload codes posted with event 1013 so EventBus subscribers learn which target was tapped
     * for an image share.
     */
    public static  final int   WECHAT         = 100;
    public static  final int   CIRCLE         = 200;
    public static  final int   QZONE          = 300;
    public static  final int   WEIBO          = 400;
    /**
     * Platform keys: matched against the share list and the picFlag entries, and stored in
     * platform by each share method.
     */
    public static  final String PLATFROM_QZONE     = "qzone";
    public static  final String PLATFROM_SINA      = "sina";
    public static  final String PLATFROM_WX_FRIEND = "weixin";
    public static  final String PLATFROM_WX_PYQ    = "weixin_friend";
    /**
     * Comma-separated platform keys, from shareParam.isPic, whose shares go out as images rather
     * than direct link cards; entries are compared exactly, without trimming.
     */
    private            String picFlag;
    private            String picUrl;
    /**
     * Key of the target being shared; each share method sets it before isDirectShare,
     * buildShareParams and fillShareParams read it.
     */
    private            String platform;
    private WebShareParam shareParam;
    private String shareTitle;
    private String shareUrl;
    private String shareContent;
    private int    iconResId;
    /**
     * Written by buildShareParams and fillShareParams and read by shareToPlatform to decide
     * whether picUrl is attached; it keeps its last value when buildShareParams returns early.
     */
    private boolean useDefaultImage = true;
    public  String flow;
    /**
     * When true, the text of a PLATFROM_SINA link share has the link appended.
     */
    public  boolean isBox;
    private List<String>     shareList;
    private String           inviteCode;
    private ShareTipsDialog  tipsDialog;
    /**
     * Takes priority over every other thumbnail source for direct link shares from shareToWeixin.
     */
    private Bitmap           customIcon;
    public  int              roomFirstCatchShareAwardNumber;
    PercentRelativeLayout pagesRoot;

    /**
     * A null bitmap means link or configured-image sharing instead of sending this image.
     */
    public ShareDialog(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public ShareDialog() {
    }

    /**
     * Builds a dialog with no bitmap whose title, content, link, picture and visible targets come
     * from shareParam in initData.
     */
    public static ShareDialog newInstance(Context context, WebShareParam shareParam) {
        ShareDialog shareDialog = new ShareDialog(context, null);
        shareDialog.shareParam = shareParam;
        return shareDialog;
    }

    /**
     * Must run after binding, since it changes the bound rows; onViewCreated calls it each time
     * the view is created.
     */
    protected void initData() {
        // 检查是否安装了QQ
        llQqZone.setVisibility(APPUtils.isQQInstalled(context) ? View.VISIBLE : View.GONE);
        // Defaults: the app name as title and a link carrying inviteCode whose id depends on the
        // environment; environments other than TEST and OPERATION leave shareUrl unset here.
        shareTitle = App.mContext.getString(com.lihang.R.string.app_name);
        switch (AppConfig.environment) {
            case TEST:
                shareUrl = "http://share-test.example/share/index?invite_code=" + inviteCode + "&id=" + 1;
                break;
            case OPERATION:
                // In OPERATION the id follows the app name: four known names map to ids 1, 3, 4
                // and 5, and any other name keeps 1.
                int id = 1;
                if (TextUtils.equals(shareTitle, "娃娃部落")) {
                    id = 1;
                } else if (TextUtils.equals(shareTitle, "多多夹娃娃")) {
                    id = 3;
                } else if (TextUtils.equals(shareTitle, "快手夹娃娃")) {
                    id = 4;
                } else if (TextUtils.equals(shareTitle, "小鸡抓娃娃")) {
                    id = 5;
                }
                shareUrl = "http://share.example/share/index?invite_code=" + inviteCode + "&id=" + id;
                break;
        }
        iconResId = R.drawable.n0;
        shareContent = "又夹到一个娃娃了，来来来膜拜我一下，要不要一起玩啊";
        // A passed WebShareParam replaces every default, even with null values it carries, and is
        // the only source of picFlag, shareList and picUrl.
        if (shareParam != null) {
            shareTitle = shareParam.getTitle();
            shareContent = shareParam.getContent();
            shareUrl = shareParam.getLinkurl();
            picFlag = shareParam.isPic;
            shareList = shareParam.getSharelist();
            picUrl = shareParam.getPicurl();
        }

        // Without a share list the default layout stays, with the QZone row shown only when QQ is
        // installed.
        if (shareList == null || shareList.isEmpty()) return;
        // With a list, every row starts hidden and only listed keys are shown again, so an unknown
        // key shows nothing.
        llWxPengyouquan.setVisibility(View.GONE);
        llWxHaoyou.setVisibility(View.GONE);
        llQqZone.setVisibility(View.GONE);
        llSinaWeibo.setVisibility(View.GONE);

        // A single target needs no chooser, so the frame, title and close icon are hidden and the
        // matching row is clicked below.
        if (shareList.size() == 1) {
            base.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            close.setVisibility(View.GONE);
        }

        for (String s : shareList) {
            if (TextUtils.equals(s, PLATFROM_WX_PYQ)) {
                if (shareList.size() == 1) {
                    // performClick runs the bound listener, which calls onClick and so
                    // jumpAndShare for this row.
                    llWxPengyouquan.performClick();
                    break;
                }
                llWxPengyouquan.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(s, PLATFROM_WX_FRIEND)) {
                if (shareList.size() == 1) {
                    // This row's click is posted to the view's queue, so it runs on a later pass
                    // of the main looper rather than inside initData.
                    llWxHaoyou.post(new Runnable() {
                        @Override
                        public void run() {
                            llWxHaoyou.performClick();
                        }
                    });
                    break;
                }
                llWxHaoyou.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(s, PLATFROM_QZONE)) {
                if (shareList.size() == 1) {
                    llQqZone.performClick();
                    break;
                }
                llQqZone.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(s, PLATFROM_SINA)) {
                if (shareList.size() == 1) {
                    llSinaWeibo.performClick();
                    break;
                }
                llSinaWeibo.setVisibility(View.VISIBLE);
            }
        }
    }

    // 微信分享
    private void shareToWeixin(boolean isWx) {
        // Sets platform first because isDirectShare and buildShareParams depend on it; isWx true
        // selects PLATFROM_WX_FRIEND, false PLATFROM_WX_PYQ.
        if (isWx) {
            platform = PLATFROM_WX_FRIEND;
            LogService.writeLog(getContext(), String.format("ShareDialog分享点击了--微信好友--isBox:%s-- bmp:%s", isBox, bitmap));
            MyContext.shareType = "1";
        } else {
            platform = PLATFROM_WX_PYQ;
            LogService.writeLog(getContext(), String.format("ShareDialog分享点击了--朋友圈--isBox:%s-- bmp:%s", isBox, bitmap));
            MyContext.shareType = "2";
        }

        // Direct share: a link card with title, text and URL plus a 99 by 99 thumbnail taken from
        // customIcon, else shareParam.btp, else the drawable iconResId.
        boolean isDirectShare = isDirectShare();
        if (isDirectShare) {
            ShareParams shareParams = new ShareParams();
            shareParams.shareType = "wx";
            shareParams.setTitle(shareTitle);
            shareParams.setText(shareContent);
            shareParams.setSiteUrl(shareUrl);
            // Flag 1 marks the PLATFROM_WX_PYQ target; the friend target leaves the flag unset.
            if (!isWx) {
                shareParams.setFlag(1);
            }
            shareParams.setImageUrl(picUrl);
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), iconResId);
            Bitmap thumbSource = shareParam == null || shareParam.btp == null ? icon : shareParam.btp;
            if (customIcon != null) {
                thumbSource = customIcon;
            }
            shareParams.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(thumbSource), true));
            //立即分享
            ComposeManager.share(context, shareParams);
        } else {
            // 分享图片的分享逻辑
            if (isWx) {
                // Image share: subscribers learn the target, then buildShareParams chooses between
                // the image and the shareParam link fields.
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, ShareDialog.WECHAT));
            } else {
                EventBus.getDefault().post(MsgEvent.obtainInt(1013, ShareDialog.CIRCLE));
            }
            ShareParams shareParams = buildShareParams();
            shareParams.shareType = "wx";
            // Without shareParam, shareList is null and buildShareParams returns empty params, so
            // the bitmap is attached here.
            if (shareParam == null && bitmap != null) {
                shareParams.bitmap = bitmap;
            }
            shareToPlatform(shareParams, isWx);
        }
        // Dismiss is posted through base so it runs after the share call returns and the current
        // click handling ends.
        base.post(new Runnable() {
            @Override
            public void run() {
                ShareDialog.this.dismiss();
            }
        });
    }

    // 检查图片分享的规则
    private boolean isDirectShare() {
        // Returns true only when there is no bitmap and platform is not listed in picFlag.
        // Example: picFlag "weixin,qzone" with platform "weixin" gives false, so the share takes
        // the image path; an empty picFlag with no bitmap gives true.
        boolean isSpecifyImage = false;
        if (!TextUtils.isEmpty(picFlag)) {
            if (picFlag.contains(",")) {
                String[] split = picFlag.split(",");
                List<String> strings = Arrays.asList(split);
                for (String string : strings) {
                    if (TextUtils.equals(string, platform)) {
                        isSpecifyImage = true;
                        break;
                    }
                }
            } else {
                if (TextUtils.equals(platform, picFlag)) {
                    isSpecifyImage = true;
                }
            }
        }
        return bitmap == null && !isSpecifyImage;
    }


    // QQ空间分享
    private void shareToQzone() {
        // Without a bitmap it builds a link share and decodes a local icon only when picUrl is
        // empty; with a bitmap it sends just the image. Both go through checkPermissionAndShare,
        // which saves a non-null icon or bitmap to a PNG file first.
        platform = PLATFROM_QZONE;
        LogService.writeLog(getContext(), String.format("ShareDialog分享点击了--QQ空间--isBox:%s-- bmp:%s", isBox, bitmap));
        MyContext.shareType = "3";
        ShareParams sp = new ShareParams();
        sp.shareType = "qq";
        if (bitmap == null) {
            sp.setTitle(shareTitle);
            sp.setText(shareContent);
            sp.setSiteUrl(shareUrl);
            sp.setImageUrl(picUrl);
            Bitmap icon = null;
            if (TextUtils.isEmpty(sp.getImageUrl())) {
                icon = BitmapFactory.decodeResource(context.getResources(), iconResId);
                icon = shareParam == null || shareParam.btp == null ? icon : shareParam.btp;
            }
            checkPermissionAndShare(sp, icon);

        } else {
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, ShareDialog.QZONE));
            checkPermissionAndShare(sp, bitmap);
        }
        // Dismisses right away; a share waiting on the tips dialog runs later from its callback.
        dismiss();
    }

    // 新浪微博分享
    private void shareToSinaWeibo() {
        // Shares without a permission check or file; the link share embeds a 99 by 99 thumbnail
        // only when picUrl is empty.
        platform = PLATFROM_SINA;
        MyContext.shareType = "4";
        if (bitmap == null) {
            ShareParams sp = new ShareParams();
            sp.shareType = "sina";
            sp.setTitle(shareTitle);
            // For box shares the link is also appended to the text, so content "abc" and URL "u"
            // give "abcu".
            if (isBox) {
                sp.setText(shareContent + shareUrl);
            } else {
                sp.setText(shareContent);
            }
            sp.setSiteUrl(shareUrl);
            sp.setImageUrl(picUrl);
            if (TextUtils.isEmpty(sp.getImageUrl())) {
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), iconResId);
                icon = shareParam == null || shareParam.btp == null ? icon : shareParam.btp;
                sp.setImageData(LUtils.bmpToByteArray(createBitmapThumbnail(icon), true));
            }
            ComposeManager.share(context, sp);

        } else {
            EventBus.getDefault().post(MsgEvent.obtainInt(1013, ShareDialog.WEIBO));
            // Image share sends only the bitmap, with empty text and no title or link.
            ShareParams sp = new ShareParams();
            sp.bitmap = bitmap;
            // 新浪微博分享时,不需要文字
            sp.setText("");
            sp.shareType = "sina";
            ComposeManager.share(context, sp);
        }
        dismiss();
    }

    /**
     * Reports a completed share to the server: a non-empty flow is sent as shareValue with
     * shareType 1, otherwise shareType is 0. On a positive code the account's coin amount is
     * replaced by the returned value and App.myAccount is posted on EventBus so listeners refresh.
     */
    public static void shareSuccess(String flow) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("share", "WeChatCircle");
        if (!TextUtils.isEmpty(flow)) {
            map.put("shareValue", flow);
            map.put("shareType", 1);
        } else {
            map.put("shareType", 0);
        }
        App.retrofit.create(DollService.class).shareSuccess(map).enqueue(new Tcallback<BaseEntity<ShareSuccessInfo>>() {
            @Override
            public void onCallback(BaseEntity<ShareSuccessInfo> result, int code) {
                if (code > 0) {
                    App.myAccount.data.amount = result.data.coinAmount + "";
                    EventBus.getDefault().post(App.myAccount);
                }
            }
        });
    }

    /**
     * Scales to exactly 99 by 99 with separate factors, so aspect ratio is not kept: a 198 by 396
     * image gives factors 0.5 and 0.25. Filtering is on, and the input must be non-null.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();

        int newWidth = 99;
        int newHeight = 99;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
    }


    /**
     * A null bitmap shares the params unchanged; otherwise the bitmap is written as PNG through
     * FileUtil and its path set as the image. context must be an Activity for the cast.
     */
    private void shareWithImage(ShareParams shareParams, Bitmap iconBitmap) {
        if (iconBitmap == null) {
            ComposeManager.share(context, shareParams);
        } else {
            String iconPath = FileUtil.saveBitmap((Activity) context, iconBitmap, Bitmap.CompressFormat.PNG);
            shareParams.setImagePath(iconPath);
            ComposeManager.share(context, shareParams);
        }
    }

    /**
     * An empty shareList gives blank params and leaves useDefaultImage as it was; shareList is
     * only set from shareParam, so shareParam is non-null past that check. When platform appears
     * in shareParam.isPic, as a comma list entry or the single value, useDefaultImage becomes true
     * and any bitmap is attached; otherwise fillShareParams copies the link fields.
     */
    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        if (shareList == null || shareList.isEmpty()) {
            return shareParams;
        }
        if (!TextUtils.isEmpty(shareParam.isPic)) {
            String isPic = shareParam.isPic;
            if (isPic.contains(",")) {
                String[] split = isPic.split(",");
                List<String> strings = Arrays.asList(split);
                boolean isContain = false;
                for (String string : strings) {
                    if (TextUtils.equals(string, platform)) {
                        isContain = true;
                        break;
                    }
                }
                if (isContain) {
                    useDefaultImage = true;
                    if (bitmap != null) shareParams.bitmap = bitmap;
                } else {
                    useDefaultImage = false;
                    fillShareParams(shareParams);
                }
            } else {
                if (TextUtils.equals(isPic, platform)) {
                    useDefaultImage = true;
                    if (bitmap != null) shareParams.bitmap = bitmap;
                } else {
                    useDefaultImage = false;
                    fillShareParams(shareParams);
                }
            }

        } else {
            useDefaultImage = false;
            fillShareParams(shareParams);
        }
        return shareParams;
    }

    /**
     * Copies title, content, link and picture from shareParam. PLATFROM_SINA gets content with the
     * link appended and no site URL; others get content and site URL. Without a picture URL the WX
     * targets get the resource thumbnail and any platform other than "qq" turns useDefaultImage
     * back on.
     */
    private ShareParams fillShareParams(ShareParams shareParams) {
        String title = shareParam.getTitle();
        String content = shareParam.getContent();
        String pic = shareParam.getPicurl();
        String linkurl = shareParam.getLinkurl();
        shareParams.setTitle(title);
        if (TextUtils.equals(platform, PLATFROM_SINA)) {
            String text = content + linkurl;
            shareParams.setText(text);
        } else {
            shareParams.setText(content);
            shareParams.setSiteUrl(linkurl);
        }

        if (!TextUtils.isEmpty(pic)) {
            shareParams.setImageUrl(pic);
        } else {
            if (TextUtils.equals(platform, PLATFROM_WX_FRIEND) || TextUtils.equals(platform, PLATFROM_WX_PYQ)) {

                Bitmap bmpFromRes = BitmapFactory.decodeResource(context.getResources(), iconResId);
                Bitmap bitmap = createBitmapThumbnail(bmpFromRes);
                shareParams.setImageData(LUtils.bmpToByteArray(bitmap, true));
            } else if (!TextUtils.equals(platform, "qq")) {
                // 如果没有图片，直接使用默认图片分享
                useDefaultImage = true;
            }
        }
        return shareParams;
    }

    /**
     * picUrl is attached only when useDefaultImage is true, there is no bitmap and picUrl is
     * non-empty; non-WX shares get flag 1.
     */
    private void shareToPlatform(ShareParams shareParams, boolean isWx) {
        if (useDefaultImage && bitmap == null && !TextUtils.isEmpty(picUrl)) {
            shareParams.setImageUrl(picUrl);
        }
        if (!isWx) {
            shareParams.setFlag(1);
        }
        ComposeManager.share(context, shareParams);
    }

    /**
     * Shares at once when all three media and storage permissions are already granted; otherwise
     * shows the share tips dialog and shares from its callback. context must be a
     * FragmentActivity.
     */
    private void checkPermissionAndShare(final ShareParams shareParams, final Bitmap iconBitmap) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.READ_MEDIA_IMAGES");
        permissions.add("android.permission.READ_MEDIA_VIDEO");
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        boolean isGranted = XXPermissions.isGranted(getContext(), permissions);
        if (isGranted) {
            shareWithImage(shareParams, iconBitmap);
        } else {

            APPUtils.showShareTipsDialog(0, (FragmentActivity) context, new ShareTipsDialog.CallBack2()
 {
                @Override
                public void callBack() {
                    shareAfterTips(shareParams, iconBitmap);
                }
            });
        }
    }

    /**
     * Codes come from onClick and must match its row mapping; any other code does nothing.
     */
    private void handleShareType(int shareType) {
        // 0: 微信好友 1:微信朋友圈 2：QQ空间 3：新浪微博
        switch (shareType) {
            case 3:
                shareToSinaWeibo();
                break;
            case 2:
                shareToQzone();
                break;
            case 1:
                shareToWeixin(false);
                break;
            case 0:
                shareToWeixin(true);
                break;
        }
    }

    /**
     * Returns this for chaining; it must be set before a direct WX share for the icon to be used.
     */
    public ShareDialog setCustomIcon(Bitmap customIcon) {
        this.customIcon = customIcon;
        return this;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context given to the constructor; only a dialog built with the no-argument
        // constructor, such as one the framework recreates, takes the attach context.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hj);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.g_, container, false);
        // Binding here fills the @BindView fields before onViewCreated runs initData.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }


    /**
     * Background and close dismiss with state loss allowed, so a tap after state saving does not
     * throw; the four rows map to share codes 1, 0, 2 and 3 for handleShareType.
     */
    @OnClick({R.id.y1, R.id.xz, R.id.xi, R.id.xq, R.id.aue, R.id.hx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aue:
            case R.id.hx:
                dismissAllowingStateLoss();
                break;
            case R.id.y1:
                jumpAndShare(1);
                break;
            case R.id.xz:
                jumpAndShare(0);
                break;
            case R.id.xi:
                jumpAndShare(2);
                break;
            case R.id.xq:
                jumpAndShare(3);
                break;
        }
    }

    private void shareAfterTips(final ShareParams shareParams, final Bitmap iconBitmap) {
        // Runs after the tips dialog and shares the same way as the granted path.
        shareWithImage(shareParams, iconBitmap);
    }

    private void jumpAndShare(final int shareType) {
        // The share runs in the callback of APPUtils.beforeJumpToOtherApp; getContext() must be a
        // BaseActivity.
        APPUtils.beforeJumpToOtherApp((BaseActivity) getContext(), this, new BaseActivity.CallBack() {
            @Override
            public void callBack() {
                handleShareType(shareType);
            }
        });

    }
}
