/*
 * Hosts an X5 WebView for the app's H5 pages (mall, H5 payment, agreements) and bridges it with
 * native code. initData reads the url and mode from the arguments, or from a deep link on the host
 * activity's intent, then configures the settings, installs the clients and the JavaScript object
 * "client". It then either renders the url as raw HTML (mode 1) or loads it with signed headers
 * through loadCreditShop. Native results such as payments, shares, address edits and file picks
 * return through EventBus handlers and onActivityResult, and reach the page as calls on its app
 * object. loadFailed, set by the web client on a main-frame error, is read by uiHandler after each
 * page finish to switch between the page and the no-network view.
 */
package com.talrera.module.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.google.gson.Gson;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyLeBiBean;
import com.talrera.bean.WebInfo;
import com.talrera.bean.account.Account;
import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.im.MiniPaySuccess;
import com.talrera.bean.live.GameRankIq;
import com.talrera.bean.main.WebShareParam;
import com.talrera.compose.bean.AliPayH5Resp;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.util.MD5;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.order.OrderActivity;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.AutoToolbar;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code for the picker started by startFileChooser; onActivityResult matches it to hand
     * the chosen files to whichever upload callback is pending.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 2019;
    @BindView(R.id.a4u)
    AutoToolbar rlHead;
    @BindView(R.id.ar5)
    TextView tv_title;
    @BindView(R.id.a0u)
    ConstraintLayout no_net;
    @BindView(R.id.avv)
    WebView mWebView;
    @BindView(R.id.py)
    ImageView iv_back;

    /**
     * Copied from the "tag" argument. 1 means the url holds HTML for an H5 payment page, which
     * changes how it is loaded, how results are handled in onActivityResult and that the screen
     * closes on the next resume.
     */
    private int mode;

    /**
     * Set once a page whose url contains the lipstick machine path finishes loading, and never
     * cleared here; afterwards back() and onBackPressed skip WebView history.
     */
    private boolean noBackNavigation;
    /**
     * Read from the "homePage" argument; with no history it hides the back icon in
     * onReceivedTitle.
     */
    private boolean isHomePage;
    private String url;
    private String extraText;
    /**
     * Pending callback of the legacy openFileChooser path; it is answered once, in
     * onActivityResult or cancelCallback, and then set to null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback of onShowFileChooser; it is preferred over uploadCallback when a picker
     * result arrives, and is cleared after being answered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Toolbar height in pixels, measured in initHeadState after layout; until then it is zero, so
     * a clientInfo sent earlier reports a head height of 0.
     */
    private float headHeight;
    private Activity hostActivity;

    // 微信支付页面第一次返回时先通知页面关闭
    private boolean wxPayClosed;

    /**
     * Starts HomeActivity with this fragment's simple class name in the "class" extra.
     */
    public static void OpenShop(Context ctx) {
        Intent intent = new Intent(ctx, HomeActivity.class);
        intent.putExtra("class", WebViewFragment.class.getSimpleName());
        ctx.startActivity(intent);
    }

    /**
     * The url and tag go into the arguments, which initData reads back; the tag becomes mode.
     */
    public static WebViewFragment newInstance(String url, int tag) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("tag", tag);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs from a post on rlHead so getHeight returns the laid-out height; passing null makes
     * updateToolbarVisibility check the fragment's own url.
     */
    private void initHeadState() {
        headHeight = rlHead.getHeight();
        isHomePage = getArguments().getBoolean("homePage", false);
        this.updateToolbarVisibility(null);
    }

    /**
     * Wraps an openable GET_CONTENT intent in a chooser; its result comes back to onActivityResult
     * under FILE_CHOOSER_REQUEST_CODE.
     */
    private void startFileChooser(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Called from onPageStarted, so each navigation assigns the app and account details to
     * window.clientInfo in the page. Avatar and nick are filled only when account data exists;
     * payMethod and newSeckill are fixed at 1.
     */
    private void sendClientInfo() {
        WebInfo webInfo = new WebInfo();
        webInfo.platform = "Android";
        webInfo.appName = App.mContext.getString(R.string.kq);
        webInfo.downFrom = App.downLoadUrl;
        webInfo.version = App.curVersion;
        webInfo.imei = MyConstants.IMEI;
        webInfo.userId = Account.curUid();
        webInfo.sessionId = Account.curSid();
        Data data = App.myAccount != null ? App.myAccount.data : null;
        if (data != null) {
            webInfo.avatar = data.avatar;
            webInfo.nick = data.nick;
        }
        webInfo.headHeight = APPUtils.px2dp(headHeight);
        webInfo.payMethod = 1;
        webInfo.newSeckill = 1;
        // Yields a script such as window.clientInfo={"platform":"Android",...}, built with
        // fastjson.
        String json = String.format("window.clientInfo=%s", JSON.toJSONString(webInfo));
        mWebView.evaluateJavascript(json, null);
    }

    /**
     * Opens WebViewActivity with the url extra rather than attaching this fragment.
     */
    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Uses the value APPUtils.getValueByName returns for "hidehead", taken from the given url or,
     * when that is null or empty, from the fragment's url. Any value containing "1" hides the
     * toolbar: "1" or "10" hide it, "0" or no value show it.
     */
    private void updateToolbarVisibility(String url) {
        String tag = APPUtils.getValueByName(TextUtils.isEmpty(url) ? this.url : url, "hidehead");
        if (!TextUtils.isEmpty(tag) && tag.contains("1")) {
            hide(rlHead);
        } else {
            show(rlHead);
        }
    }

    /**
     * Answers each pending picker with null, so the page's file input is released and a later
     * chooser can start; onActivityResult calls this for any result that is not OK.
     */
    public void cancelCallback() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.bf;
    }

    @Override
    protected void initData() {
        hostActivity = getActivity();
        // Registration lets the onEventMainThread overloads receive events; it is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
        url = getArguments().getString("url", "");
        mode = getArguments().getInt("tag", 0);
        if (getActivity().getIntent().getData() != null) {
            String scheme = getActivity().getIntent().getData().toString();

            if (!TextUtils.isEmpty(scheme) && !scheme.startsWith("http")) {

                String result = scheme.substring(scheme.indexOf(":"));

                if (result.startsWith(":http")) {
                    result = result.substring(1);
                } else {
                    result = "https" + result;
                }
                // Only a page of the app's own H5 host is opened from the link; another keeps the given url.
                if (TextUtils.equals(Uri.parse(result).getHost(), Uri.parse(AppConfig.H5URL).getHost())) {
                    url = result;
                }
            }
        }

        // Posting defers the toolbar measurement until rlHead has been laid out.
        rlHead.post(this::initHeadState);
        WebSettings settings = mWebView.getSettings();
        settings.setSupportMultipleWindows(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //支持js
        mWebView.getSettings().setJavaScriptEnabled(true);
        //禁用文字缩放
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);

        // 混合内容兼容模式
        mWebView.getSettings().setMixedContentMode(2);
        mWebView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // The page sees the default user agent followed by "/dajiale".
        String userAgent = mWebView.getSettings().getUserAgentString() + "/dajiale";
        mWebView.getSettings().setUserAgent(userAgent);
        mWebView.getSettings().setAllowFileAccess(true);

        // These calls run after the ones above, so zoom ends up disabled; an exception here
        // silently skips the rest of the block.
        try {
            settings.setAllowFileAccess(true);
            settings.setDatabaseEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);//HTML5
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setPluginState(WebSettings.PluginState.ON);//flash
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            String cacheDir = getActivity().getCacheDir().getAbsolutePath();
            settings.setAppCachePath(cacheDir);
        } catch (Exception e) {

        }

        // Downloads are not handled in-app: the url is opened with a browsable ACTION_VIEW intent.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        // Exposed to page scripts as window.client; several of its methods hand view and fragment
        // work to the main thread through uiHandler, AppExecutors or runOnUiThread.
        AndroidJavaScript javaScript = new AndroidJavaScript();
        mWebView.addJavascriptInterface(javaScript, "client");
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());

        // In mode 1 the url string is HTML markup rendered with a null base URL; otherwise it is
        // an address loaded with signed headers.
        if (mode == 1) {// h5支付
            mWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", "");

        } else {
            // 加载页面
            loadCreditShop();
        }

        // After a back or forward step the toolbar is re-evaluated against the url now shown.
        mWebView.setWebChromeClientExtension(new ProxyWebChromeClientExtension() {
            @Override
            public void onBackforwardFinished(int step) {
                updateToolbarVisibility(mWebView.getUrl());
            }
        });

        // The retry button in the no-network view shows the loading progress when the host is a
        // BaseActivity and reloads; uiHandler dismisses it after the next page finish.
        no_net.findViewById(R.id.alq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hostActivity instanceof BaseActivity) {
                    ((BaseActivity) hostActivity).showLoadingProgress();
                }
                loadCreditShop();
            }
        });
        // The back icon routes to onClick, which calls back().
        findViewById(R.id.py).setOnClickListener(this);

    }

    /**
     * Clears cookies and cache on every call, then loads url with headers: a timestamp in seconds
     * and a random six-character key, plus username, sessionId and sign when an account is
     * present. sign is MD5 of (MD5 of timestamp + userId + signing key) followed by key, so each
     * load carries a fresh pair the server can check.
     */
    public void loadCreditShop() {
        // Reset first so an error from an earlier load does not leave the no-network view up after
        // this one finishes.
        loadFailed = false;
        CookieManager.getInstance().removeAllCookies(null);
        mWebView.clearCache(true);
        HashMap<String, String> headerMap = new HashMap<>();
        String timestamp = (System.currentTimeMillis() / 1000L) + "";
        String key = com.talrera.util.FormatUtils.getStringRandom(6);
        headerMap.put("timestamp", timestamp);
        headerMap.put("key", key);
        if (App.myAccount != null && App.myAccount.data != null) {
            headerMap.put("username", App.myAccount.data.userId);
            headerMap.put("sessionId", App.myAccount.data.getSid());
            headerMap.put("sign", ALMd5.encode(ALMd5.encode(timestamp + App.myAccount.data.userId + "YOUR_SIGN_KEY") + key));
        }
        LogUtil.dx("mWebView: url -> " + url);
        mWebView.loadUrl(url, headerMap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In mode 1, any return from an app started with 9988 by shouldOverrideUrlLoading,
        // whatever its result code, posts AliPayH5Resp and closes the activity.
        if (mode == 1 && requestCode == 9988) {
            AliPayH5Resp resp = new AliPayH5Resp();
            EventBus.getDefault().post(resp);
            fragmentActivity.finish();
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // 520 tells the page to re-read addresses; 530 passes the chosen address id unquoted
            // into the script, or 0 when none was returned; ReqBuyCoin reloads the page.
            if (requestCode == 520) {
                mWebView.loadUrl("javascript:app.addr_callback()");
            } else if (requestCode == 530) {
                AddressEntity.DataBean.Address chooseAddress = (AddressEntity.DataBean.Address) data.getSerializableExtra("addressbean");
                String addr_id = "0";
                if (chooseAddress != null) {
                    addr_id = chooseAddress.addressId;
                }
                mWebView.loadUrl(String.format("javascript:app.refresh_address(%s)", addr_id));
            } else if (requestCode == MyConstants.ReqBuyCoin) {
                mWebView.reload();
            } else if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                // Several picks arrive as ClipData; a single data string, when present, replaces
                // that list. If neither exists, results stays null and the page receives null.
                if (filePathCallback != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    Uri[] results = null;
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                } else if (uploadCallback != null) {
                    Uri dataStream = data.getData();
                    uploadCallback.onReceiveValue(dataStream);
                    uploadCallback = null;
                }
            }
        } else {
            // Any result that is not OK, for any request code, cancels pending pickers.
            cancelCallback();
        }
    }

    /**
     * Returns true when WebView history consumed the press, false to let the caller handle it;
     * unlike back() it has no WeChat pay close step.
     */
    public boolean onBackPressed() {
        if (!noBackNavigation && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }


    @Override
    public void onDestroy() {
        // The WebView is stopped, detached from its client and destroyed, and the field nulled so
        // later null checks in this class see it as gone.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops pending 666 messages and posted runnables so they do not touch views after
        // destruction.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Only the Integer code 2012 reloads the page; 2022 from refreshOrder is ignored here.
     */
    public void onEventMainThread(Integer code) {
        if (code == 2012) {
            loadCreditShop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again while MyContext.needUpdateCredit is set and the
        // WebView is at its root; the flag is cleared first so this happens once per request.
        if (!hidden && MyContext.needUpdateCredit && !mWebView.canGoBack()) {
            MyContext.needUpdateCredit = false;
            loadCreditShop();
        }
    }

    /**
     * Set on every pause; in mode 1 the next resume posts an order query and finishes the
     * activity, as the user is back from the payment app.
     */
    private boolean paused;


    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (paused && mode == 1) {
            LogUtil.i("关闭webView 界面 查询订单");
            EventBus.getDefault().post(new EventTypes.INQUIRE());
            getActivity().finish();
        }
    }

    /**
     * Set when the page asks to add an address; onStart, after EditAddrActivity closes, calls
     * addr_callback once and clears it.
     */
    private boolean addressPending;

    @Override
    public void onStart() {
        super.onStart();
        if (addressPending) {
            addressPending = false;
            mWebView.loadUrl("javascript:app.addr_callback()");
        }
    }

    /**
     * isWxQueryOrder chooses which page function hears the result: pay_result when set,
     * pay_callback otherwise.
     */
    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.WeiXinPaySuccess w) {
        LogService.writeLog(getActivity(), "微信支付成功，queryOrder");
        if (isWxQueryOrder) {
            mWebView.evaluateJavascript("app.pay_result('1')", null);
        } else {
            mWebView.evaluateJavascript("app.pay_callback('1')", null);
        }
    }

    public void onEventMainThread(MiniPaySuccess iq) {
        mWebView.evaluateJavascript("app.mini_pay_succ()", null);
    }

    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.ALPaySuccess event) {
        mWebView.evaluateJavascript("app.pay_result('1')", null);
    }

    @SuppressLint("NewApi")
    public void onEventMainThread(MsgEvent event) {

        // 2007 reports a paid result, 2025 a pay callback, 2033 follows the WeChat success rule
        // above, and 2012 runs event.obj as script only when hosted by HomeActivity.
        if (event.what == 2007) {
            mWebView.evaluateJavascript("app.pay_result('1')", null);
        } else if (event.what == 2025) {
            mWebView.evaluateJavascript("app.pay_callback('1')", null);
        } else if (event.what == 2033) {
            LogService.writeLog(getActivity(), "微信支付成功，queryOrder");
            if (isWxQueryOrder) {
                mWebView.evaluateJavascript("app.pay_result('1')", null);
            } else {
                mWebView.evaluateJavascript("app.pay_callback('1')", null);
            }
        } else if (event.what == 2012){
            if (getActivity() instanceof HomeActivity) {
                mWebView.evaluateJavascript((String) event.obj, null);
            }
        }
    }

    /**
     * Forwarded to the host BaseActivity, except when the url is empty or one of the agreement
     * pages.
     */
    public void onEventMainThread(GameRankIq gameRankiq) {
        if (TextUtils.isEmpty(url)) return;
        if (url.equals(AppConfig.PRIVCY_USERAGREEMENT_URL) || url.equals(AppConfig.USERAGREEMENT_URL)) {
            return;
        }
        ((BaseActivity) getActivity()).onEventMainThread(gameRankiq);
    }

    /**
     * Codes 1 to 5 each show a toast, other codes none; only success calls back into the page.
     */
    public void onEventMainThread(ShareRespond shareRespond) {
        if (shareRespond == null) {
            return;
        }
        switch (shareRespond.code) {
            case 1:
                ToastUtil.show("分享成功");
                break;
            case 2:
                ToastUtil.show("分享取消");
                break;
            case 3:
                ToastUtil.show("分享失败");
                break;
            case 4:
            case 5:
                ToastUtil.show("分享出现错误");
                break;
        }
        if (shareRespond.code == 1) {
            String platform = shareRespond.sharePlatform;
            // Each value is wrapped in single quotes; code 1, platform "wx", msg "ok" give
            // app.share_callback('1','wx','ok').
            String params = new StringBuilder().append("'").
                    append(shareRespond.code).
                    append("','").
                    append(platform).
                    append("','").
                    append(shareRespond.msg).
                    append("'").
                    toString();

            if (mWebView != null) {
                mWebView.loadUrl("javascript:app.share_callback(" + params + ")");
            }

        }
    }

    /**
     * Set only by a main-frame error in MyWebViewClient, cleared by loadCreditShop, and read in
     * uiHandler.
     */
    private boolean loadFailed = false;

    /**
     * Runs on the main looper; every message, in practice 666 sent 100 ms after a page finish,
     * dismisses the loading progress and shows either the page or the no-network view. Posted
     * runnables from back() and the JavaScript bridge also run here.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getActivity() == null) return;
            ((BaseActivity) getActivity()).dismissLoadingProgress();
            if (loadFailed) {
                tv_title.setText("网页无法打开");
                mWebView.loadUrl("javascript:document.body.innerHTML=''");
                no_net.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            } else {
                no_net.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Package-private and false unless set from outside this class; selects pay_result over
     * pay_callback for WeChat success events.
     */
    boolean isWxQueryOrder = false;

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // A url ending in "/mall" clears history, so the mall becomes the root and back then
            // leaves the screen; "/mall?x=1" does not match.
            if (url.endsWith("/mall")) {
                view.clearHistory();
            }
        }

        /**
         * Bails out when the WebView has no current url, then sets the back icon and schedules the
         * view update.
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (TextUtils.isEmpty(webView.getUrl())) {
                return;
            }

            // Only the lipstick machine page sets noBackNavigation; other pages reset the icon but
            // leave the flag as it is.
            if (webView.getUrl().contains("client/lipstick_machine/index")) {
                noBackNavigation = true;
                iv_back.setImageResource(R.drawable.a6d);
            }else {
                iv_back.setImageResource(R.drawable.a8a);
            }

            // Any pending update is dropped and a new one is sent, so several finishes within 100
            // ms produce one view update.
            uiHandler.removeMessages(666);
            uiHandler.sendEmptyMessageDelayed(666, 100);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            sendClientInfo();

        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        /**
         * Returning true stops the WebView from loading the url; false lets it load normally.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.d("tag", "shouldOverrideUrlLoading: " + url);
            try {
                // A live link opens HomeActivity at position 0.
                if (url.contains("app.example/live")) {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                    return true;
                }
                // These schemes go to an external app under request code 9988, which mode 1 treats
                // as the end of payment.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://")) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivityForResult(intent1, 9988);
                    return true;
                } else if (url.startsWith("app://")) {

                    if (url.contains("update_gold")) {
                        updateCoinBalance();
                    } else if (url.contains("addAddress")) {
                        Intent intent = new Intent(getContext(), EditAddrActivity.class);
                        getContext().startActivity(intent);
                        addressPending = true;
                    } else if (url.contains("refresh_load")) {
                        loadCreditShop();
                    } else {
                        APPUtils.jumpUrl(getContext(), url);
                    }
                    return true;
                }
                return false;

            } catch (Exception e) {//防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                e.printStackTrace();
                return false;//没有安装该app时，交给WebView自己处理
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Failures of images or other subresources are ignored; only the main document marks
            // the load as failed.
            if (webResourceRequest.isForMainFrame()) {
                loadFailed = true;
            }
        }
    }

    /**
     * 更新金币的余额
     */
    private void updateCoinBalance() {
        // The coin value is stored as a string in App.myAccount.data.amount and the account is
        // posted on EventBus; an empty body or a failure changes nothing.
        App.retrofit.create(IBuyCoinMVP.Model.class).getMyLeBi().enqueue(new Callback<MyLeBiBean>() {
            @Override
            public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                if (response.body() == null || response.body().getData() == null) return;
                App.myAccount.data.amount = "" + response.body().getData().getCoin();
                EventBus.getDefault().post(App.myAccount);

            }

            @Override
            public void onFailure(Call<MyLeBiBean> call, Throwable t) {

            }
        });
    }


    /**
     * Posted so calls from the JavaScript bridge act on the main thread. On a url containing
     * "name=wx_pay", the first call asks the page to close itself; later calls step back in
     * history or finish the activity. The check uses the fragment's url, not the WebView's current
     * url.
     */
    public void back() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!wxPayClosed && url.contains("name=wx_pay")) {
                    mWebView.loadUrl("javascript:app.closePage()");
                    wxPayClosed = true;
                } else if (!noBackNavigation && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        back();
    }

    private class MyWebChromeClient extends WebChromeClient {

        /**
         * At 100 percent only a HomeActivity host has its progress dismissed here; other hosts
         * rely on uiHandler.
         */
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            if (newProgress == 100) {
                if (hostActivity instanceof HomeActivity) {
                    ((HomeActivity) hostActivity).dismissLoadingProgress();
                }
            }
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            updateToolbarVisibility(mWebView.getUrl());
            // A title starting with http is blanked so the toolbar does not show a raw address.
            if (!TextUtils.isEmpty(title) && title.startsWith("http")) {
                title = "";
            }

            tv_title.setText(title);

            // The back icon is hidden at the root of a home-page instance and on any url
            // containing "mall2".
            if (!mWebView.canGoBack() && isHomePage) {
                iv_back.setVisibility(View.GONE);
            } else {

                if (mWebView.getUrl().contains("mall2")) {
                    iv_back.setVisibility(View.GONE);
                } else {
                    iv_back.setVisibility(View.VISIBLE);
                }

            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            WebViewFragment.this.filePathCallback = filePathCallback;
            String type = "*/*";
            if (fileChooserParams != null
                    && fileChooserParams.getAcceptTypes() != null
                    && fileChooserParams.getAcceptTypes().length > 0) {
                type = fileChooserParams.getAcceptTypes()[0];
            }
            if (TextUtils.isEmpty(type)) {
                type = "*/*";
            }
            startFileChooser(type);
            return true;
        }

        /**
         * Older entry point for file inputs; the single Uri result reaches uploadCallback.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            super.openFileChooser(uploadMsg, acceptType, capture);
            uploadCallback = uploadMsg;
            if (TextUtils.isEmpty(acceptType)) {
                acceptType = "*/*";
            }
            startFileChooser(acceptType);
        }
    }


    /**
     * Methods the page calls as client.name(...); results flow back through EventBus, activity
     * changes or scripts run on the page.
     */
    public class AndroidJavaScript {

        /**
         * Posts MsgEvent 2012 carrying the app.refresh() script; the MsgEvent handler runs it only
         * in instances hosted by HomeActivity.
         */
        @JavascriptInterface
        public void refreshCoin() {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(MsgEvent.obtain(2012, "javascript:app.refresh()"));
                }
            });
        }

        @JavascriptInterface
        public void refreshOrder() {
            // Posts the Integer 2022, which this class's Integer handler does not act on.
            EventBus.getDefault().post(2022);
        }

        /**
         * Returns, synchronously to the script, the hex MD5 of str followed by "&key=" and the
         * signing key.
         */
        @JavascriptInterface
        public String getSign(String str) {
            return MD5.hexDigest(str + "&key=YOUR_SIGN_KEY");
        }

        @JavascriptInterface
        public void closePage() {
            // Finishes the host activity directly rather than stepping back through history.
            getActivity().finish();
        }

        @JavascriptInterface
        public void pageBack() {
            LogUtil.i("H5调用返回键");
            LogService.writeLog(App.mContext, "H5调用返回键");
            back();
        }

        /**
         * param is not used; the first entry of App.buyList is shown, and nothing happens when the
         * list is empty.
         */
        @JavascriptInterface
        public void openPopup(String param) {
            if (!App.buyList.isEmpty()) {
                BuyPurchaseDialog buyPurchaseDialog = BuyPurchaseDialog.newInstance(App.buyList.get(0), true);
                buyPurchaseDialog.showAllowingLoss(getChildFragmentManager(), null);
            }
        }

        /**
         * Posts MsgEvent 2048, opens the order list and closes this screen.
         */
        @JavascriptInterface
        public void commitOrderSuccess() {
            EventBus.getDefault().post(MsgEvent.obtain(2048));
            OrderActivity.start(fragmentActivity, 0, 0);
            getActivity().finish();
        }

        /**
         * Sends the same fields as sendClientInfo to app.getUserInfo, but requires App.myAccount
         * and its data to be non-null.
         */
        @JavascriptInterface
        public void enterUrl() {
            WebInfo webInfo = new WebInfo();
            webInfo.platform = "Android";
            webInfo.appName = App.mContext.getString(R.string.kq);
            webInfo.downFrom = App.downLoadUrl;
            webInfo.version = App.curVersion;
            webInfo.imei = MyConstants.IMEI;
            webInfo.userId = Account.curUid();
            webInfo.sessionId = Account.curSid();
            Data data = App.myAccount.data;
            webInfo.avatar = data.avatar;
            webInfo.nick = data.nick;

            webInfo.payMethod = 1;
            webInfo.newSeckill = 1;
            webInfo.headHeight = APPUtils.px2dp(headHeight);
            // The JSON is built on the calling thread; only the loadUrl step is posted to the main
            // thread.
            final String tempStr = JSON.toJSONString(webInfo);

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        String strJs = "javascript:app.getUserInfo(" + tempStr + ")";
                        mWebView.loadUrl(strJs);
                        LogUtil.i("调用js:app.getUserInfo");
                    }
                }
            });
        }

        /**
         * Copying and starting activities must run on the main thread, so the work is handed to
         * AppExecutors.
         */
        @JavascriptInterface
        public void shareCopywriting(String wechat_number/*微信号*/) {
            AppExecutors.mainThread().execute(() -> copyWechatText(wechat_number));
        }

        private void copyWechatText(String wechat_number) {
            FormatUtils.copyText(getContext(),wechat_number);
            ToastUtil.showToast(getContext(), "微信号已复制到剪切板");
            // The text is copied and the toast shown in any case; WeChat's launcher activity is
            // started only when checkWxConfig passes.
            if (!ComposeManager.getShareManager().checkWxConfig()) {
                return;
            }
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }

        @JavascriptInterface
        public void share(String text) {
            LogUtil.d("打印js调用:" + text);
            WebShareParam shareParam = null;

            // Only text starting with "{" is parsed as a WebShareParam; any other text gives
            // ShareDialog a null parameter. The share outcome comes back as a ShareRespond event.
            if (text != null && text.startsWith("{")) {
                shareParam = new Gson().fromJson(text, WebShareParam.class);
            }
            WebShareParam finalShareParam = shareParam;
            fragmentActivity.runOnUiThread(() -> showShareDialog(finalShareParam));
        }

        private void showShareDialog(WebShareParam shareParam) {
            ShareDialog shareDialog = ShareDialog.newInstance(getActivity(), shareParam);
            shareDialog.showAllowingLoss(getChildFragmentManager(), null);
        }

        /**
         * The string is passed to APPUtils.jumpUrl.
         */
        @JavascriptInterface
        public void goToWebView(String str) {
            APPUtils.jumpUrl(getContext(), str);
        }

        /**
         * Posts MsgEvent 2038 with the int 1.
         */
        @JavascriptInterface
        public void signSuccess() {
            EventBus.getDefault().post(MsgEvent.obtainInt(2038,1));
        }
    }


}
