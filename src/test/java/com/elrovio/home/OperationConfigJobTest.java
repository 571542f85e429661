package com.elrovio.home;

import android.app.Application;
import android.content.Intent;

import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.data.config.AppConfig;
import app.network.ApiClient;
import app.prefs.AppSettings;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The operation config (J2) from the launcher: the start asks the server for it, stores its
 * switches, and the home asks the data-privacy question when the server's switch says so; the
 * update switch is what the update check's filter reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationConfigJobTest {

    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startStoresTheServersSwitchesAndHomeAsks() throws Exception {
        byte[] config = ("{\"code\":0,\"data\":{\"key_value\":{\"list\":{\"key_update\":{\"value\":true},"
                + "\"user_data_privacy_switch\":{\"value\":true}}}}}").getBytes(StandardCharsets.UTF_8);
        // The update check answers with no update data; the config is still fetched after it.
        byte[] noUpdate = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] answer = path.equals("/operation/config") ? config : path.equals("/push/register") ? noUpdate : null;
            exchange.sendResponseHeaders(answer != null ? 200 : 404, answer != null ? answer.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (answer != null) {
                    out.write(answer);
                }
            }
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        ApiClient.ClientBuilder builder = new ApiClient.ClientBuilder() {
            @Override
            public String getBaseUrl() {
                return host;
            }
        };
        // The update check asks a full url of its own (push_url, https): it is sent to this server too.
        Field okHttp = ApiClient.ClientBuilder.class.getDeclaredField("okHttpBuilder");
        okHttp.setAccessible(true);
        ((OkHttpClient.Builder) okHttp.get(builder)).addInterceptor(chain -> chain.proceed(
                chain.request().url().encodedPath().equals("/push/register")
                        ? chain.request().newBuilder().url(host + "/push/register").build() : chain.request()));
        ApiClient.setBuilder(builder.build());
        // A returning user (the agreement accepted): the start runs its start-up tasks.
        AppSettings.setUserProtocolAgreed(RuntimeEnvironment.getApplication(), true);
        assertFalse(AppSettings.isOnlineUserDataPrivacySwitch());
        assertFalse(AppConfig.isUpdateEnabled(RuntimeEnvironment.getApplication()));

        Application app = RuntimeEnvironment.getApplication();
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent homeIntent = HomeFeedJobTest.nextScreen(Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get());
        for (int i = 0; i < 100 && !AppSettings.isOnlineUserDataPrivacySwitch(); i++) {
            Thread.sleep(100);
            HomeFeedJobTest.idle();
        }
        assertTrue(AppConfig.isUpdateEnabled(app));
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        HomeFeedJobTest.idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("UserDataPrivacyDialog"));
    }
}
