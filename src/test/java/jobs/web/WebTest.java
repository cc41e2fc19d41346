package jobs.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talrera.compose.main.MiddleAlipayActivity;
import com.talrera.module.app.AppConfig;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.main.WebViewFragment;
import com.valvilix.dajiale.R;

import jobs.JobTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Web pages: a banner's link opens the web screen, which loads the page as the signed-in user and answers its JS bridge. */
public class WebTest extends JobTest {

    private static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLinkOpensThePageForTheUserAndItsBridgeWorks() throws Exception {
        signIn();
        servers.http.answer("show/banner/list", "{\"code\":200,\"msg\":\"success\",\"data\":{\"banners\":"
                + "[{\"fileid\":\"\",\"url\":\"https://h5.example/act/spring\"}]}}");
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        pump(1500);
        ((View) home.findViewById(R.id.p2).getParent()).performClick();
        Intent opened = nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        WebViewActivity page = start(WebViewActivity.class, opened);
        ShadowWebView web = shadowOf(webView(page.getWindow().getDecorView()));
        assertEquals("https://h5.example/act/spring", web.getLastLoadedUrl());
        assertEquals("10001", web.getLastAdditionalHttpHeaders().get("username"));

        WebViewFragment.AndroidJavaScript bridge = (WebViewFragment.AndroidJavaScript) web.getJavascriptInterface("client");
        bridge.enterUrl();
        pump(300);
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:app.getUserInfo("));
        assertTrue(web.getLastLoadedUrl().contains("\"userId\":\"10001\""));

        bridge.goToWebView("app://mydolls");
        assertEquals(MyDollActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge.closePage();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDeepLinkOpensOnlyTheAppsOwnPages() throws Exception {
        signIn();
        Intent own = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .setData(Uri.parse("dajiale:" + AppConfig.H5Task));
        WebViewActivity page = start(WebViewActivity.class, own);
        assertEquals(AppConfig.H5Task, shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());

        Intent other = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", AppConfig.H5Task).setData(Uri.parse("dajiale://www.example.com/news"));
        page = start(WebViewActivity.class, other);
        assertEquals(AppConfig.H5Task, shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void alipayComesBackToTheScreenItNames() {
        Intent back = new Intent(Intent.ACTION_VIEW,
                Uri.parse("dajiale://alipay?name=" + HomeActivity.class.getName() + "/pay"));
        MiddleAlipayActivity middle = Robolectric.buildActivity(MiddleAlipayActivity.class, back).setup().get();

        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("open", false));
        assertTrue(middle.isFinishing());
    }

    @Test
    public void alipayNamingAScreenWithoutASlashEndsThere() {
        Intent back = new Intent(Intent.ACTION_VIEW,
                Uri.parse("dajiale://alipay?name=" + HomeActivity.class.getName()));
        MiddleAlipayActivity middle = Robolectric.buildActivity(MiddleAlipayActivity.class, back).setup().get();

        assertNull(nextStarted());
        assertTrue(middle.isFinishing());
    }

    @Test
    public void alipayWithoutAScreenNameEndsThere() {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("dajiale://alipay?name="));
        MiddleAlipayActivity middle = Robolectric.buildActivity(MiddleAlipayActivity.class, back).setup().get();

        assertNull(nextStarted());
        assertTrue(middle.isFinishing());
    }
}
