package com.talrera.module.app;

import static org.junit.Assert.assertEquals;

import com.talrera.constant.MyConstants;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The server setting (dajiale.server = HOST:HTTP_PORT:IM_PORT) points the API, dispatch, H5 and IM
 * addresses at this machine in both environments; without it the hosts are the environment's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppConfigTest {

    private String saved;

    @Before
    public void keep() {
        saved = System.getProperty(AppConfig.SERVER_PROPERTY);
    }

    @After
    public void restore() {
        if (saved == null) System.clearProperty(AppConfig.SERVER_PROPERTY);
        else System.setProperty(AppConfig.SERVER_PROPERTY, saved);
        AppConfig.init();
    }

    @Test
    public void serverSettingPointsEveryAddressAtThisMachine() {
        System.setProperty(AppConfig.SERVER_PROPERTY, "127.0.0.1:18080:18993");
        for (String env : new String[]{"OPERATION", "TEST"}) {
            MMKV.defaultMMKV().encode("environment", env);
            AppConfig.init();
            assertEquals("http://127.0.0.1:18080/", App.retrofit.baseUrl().toString());
            assertEquals("http://127.0.0.1:18080/", App.dispatchRetrofit.baseUrl().toString());
            assertEquals("http://127.0.0.1:18080/", AppConfig.H5URL);
            assertEquals("127.0.0.1", MyConstants.IM_HOST);
            assertEquals(18993, MyConstants.IM_PORT);
        }
    }

    @Test
    public void withoutSettingTheEnvironmentChoosesTheHost() {
        System.clearProperty(AppConfig.SERVER_PROPERTY);
        MMKV.defaultMMKV().encode("environment", "TEST");
        AppConfig.init();
        assertEquals(AppConfig.Environment.TEST, AppConfig.environment);
        assertEquals("https://app-test.example/", App.retrofit.baseUrl().toString());
        assertEquals("app-test.example", MyConstants.IM_HOST);

        AppConfig.environment = AppConfig.Environment.OPERATION;
        AppConfig.switchEnvironment();
        assertEquals("https://app.example/", App.retrofit.baseUrl().toString());
        assertEquals(MyConstants.DISPATCH_1, MyConstants.DISPATCH_ADDRESS);
    }
}
