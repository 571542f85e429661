package com.elrovio.store.filter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.elrovio.beautyfilter.NewFilterConfig;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.RequestHeaderInjector;
import com.elrovio.camera.xcamera.CameraNewActivity;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterViewModel;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.Screens;
import com.renvozo.room.database.DBHelper;
import com.renvozo.template.bean.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import app.network.ApiClient;
import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 with the material server: the filter sync asks the material host (a fixed name) for the
 * filter list, the store lists the server's category and groups, a group's button downloads its
 * filter's package, which is unpacked and whose row is stored as downloaded, and the camera applies
 * it; a package that the server lacks leaves its row not downloaded and its group a download. The
 * server is the test's: the JVM's https proxy setting sends the requests to a local tunnel that
 * answers as the material host with a certificate made for this run.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialServerJobTest {
    private static final int DUSK = 301;
    private static final int HAZE = 401;

    @Test
    public void theServersGroupIsListedDownloadedStoredAndAppliedAndAMissingPackageIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        try (MaterialServer server = new MaterialServer()) {
            // The app's start built its http client before the run's certificate existed: built
            // again as the start builds it, it trusts the run's trust store.
            ApiClient.setBuilder(new ApiClient.ClientBuilder().setListener(RequestHeaderInjector.INSTANCE).build());
            // A user who has agreed to the terms: only then does the start run its startup tasks,
            // whose material sync asks for the filter list.
            AppSettings.setUserProtocolAgreed(app, true);
            NewHomeActivity home = Screens.home();
            home.findViewById(R.id.go_camera).performClick();
            CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, Screens.next(home)).setup().get();
            Screens.idle();
            camera.findViewById(R.id.iv_effect_enter).performClick();
            FilterViewModel filters = new ViewModelProvider(camera).get(FilterViewModel.class);
            // The start's sync asked for the filter list; the camera lists only filters on the device.
            await(() -> NewBeautyFilterManager.getInstance().getFilterById(DUSK) != null);
            assertTrue(server.requests.toString(), server.requests.stream().anyMatch(request ->
                    request.startsWith("POST /v1/material {") && request.contains("\"type\":\"beauty_plus_filter_tag\"")));
            assertNull(filters.getFilterGroupLayout().findFilter(DUSK));

            camera.findViewById(R.id.vLlBottomShop).performClick();
            ShadowActivity.IntentForResult open = shadowOf(camera).getNextStartedActivityForResult();
            FilterShopActivity shop = Robolectric.buildActivity(FilterShopActivity.class, open.intent).setup().get();
            RecyclerView page = page(shop, "Vintage");
            assertTrue(shows(page.getChildAt(0), "Dusk-Dusk"));
            assertTrue(shows(page.getChildAt(1), "Haze-Haze"));

            // Haze's package isn't on the server: its row stays not downloaded, the store stays
            // open and its group still offers the download.
            page.getChildAt(1).findViewById(R.id.btn_hot_area).performClick();
            // (its download set the filter's progress to 1 before asking; the failure sets it back)
            await(() -> server.requests.contains("GET /filter/401.zip ")
                    && NewBeautyFilterManager.getInstance().getFilterById(HAZE).getDownloadProgress() == 0);
            assertEquals(0, row(HAZE).getDownloadState());
            assertFalse(shop.isFinishing());
            assertTrue(page.getChildAt(1).findViewById(R.id.btn_hot_area).isEnabled());

            // Dusk's package is unpacked into its folder and its row stored as downloaded; the
            // group's button then hands it to the camera, which applies it.
            page.getChildAt(0).findViewById(R.id.btn_hot_area).performClick();
            await(() -> row(DUSK).getDownloadState() == 1);
            assertTrue(new File(NewFilterConfig.Companion.getFilterDir() + DUSK, "filterConfig.plist").isFile());
            page.getChildAt(0).findViewById(R.id.btn_hot_area).performClick();
            assertTrue(shop.isFinishing());
            Intent result = shadowOf(shop).getResultIntent();
            assertEquals(DUSK, result.getIntExtra(FilterShopActivity.EXTRA_FILTER_ID, 0));
            shadowOf(camera).receiveResult(open.intent, Activity.RESULT_OK, result);
            Screens.idle();
            assertEquals(DUSK, filters.getSelectedFilterLiveData().getValue().getFilterId());
            await(() -> filters.getFilterGroupLayout().findFilter(DUSK) != null);
            assertTrue(filters.getFilterGroupLayout().findFilter(DUSK).isDownloaded());
        }
    }

    /** The store's page of the category with the tag's name, laid out. */
    private static RecyclerView page(FilterShopActivity shop, String tag) throws InterruptedException {
        layout(shop.getWindow().getDecorView());
        RecyclerView tags = shop.findViewById(R.id.rv_group);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (tag.contentEquals(((TextView) tags.getChildAt(i).findViewById(R.id.categoryName)).getText())) {
                tags.getChildAt(i).performClick();
            }
        }
        layout(shop.getWindow().getDecorView());
        ViewPager2 pages = shop.findViewById(R.id.vp);
        RecyclerView page = (RecyclerView) ((RecyclerView) pages.getChildAt(0)).getLayoutManager()
                .findViewByPosition(pages.getCurrentItem());
        layout(page);
        return page;
    }

    /** Whether the view or one of its children shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static Filter row(int filterId) {
        return DBHelper.INSTANCE.getDataBase().getFilterDao().getFilterById(filterId);
    }

    private static void layout(View view) throws InterruptedException {
        Screens.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper while the sync and the downloads run on the app's task threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            Screens.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The material host behind a local https proxy: the filter list (in the form of
     * NewFilterConfig.FilterOnlineInfo: the built-in category Natural, which holds the camera's
     * default filter, and Vintage, of two groups of one filter each) and Dusk's package
     * (a zip of the filter's config, as the built-in filters hold it); anything else is not found.
     */
    private static final class MaterialServer implements AutoCloseable {
        private static final String HOST = "api-intl.mr.vendor.example";
        private static final String PASSWORD = "secret";
        private static final String LIST = "{\"update\":\"2\",\"data\":[{\"m_id\":1001,\"name\":\"Natural\",\"filter_pack_list\":["
                + "{\"m_id\":5001,\"name\":\"Natural\",\"filter\":[{\"m_id\":101,\"name\":\"Fresh\"},{\"m_id\":102,\"name\":\"Milk\"}]}]},"
                + "{\"m_id\":1003,\"name\":\"Vintage\",\"filter_pack_list\":["
                + "{\"m_id\":5003,\"name\":\"Vintage\",\"filter\":[{\"m_id\":301,\"name\":\"Dusk\",\"list_display\":1,"
                + "\"config_file\":\"https://" + HOST + "/filter/301.zip\"}]},"
                + "{\"m_id\":5004,\"name\":\"Faded\",\"filter\":[{\"m_id\":401,\"name\":\"Haze\",\"list_display\":1,"
                + "\"config_file\":\"https://" + HOST + "/filter/401.zip\"}]}]}]}";
        private final ServerSocket proxy = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        /** Each request's method and path, and its body. */
        final List<String> requests = new CopyOnWriteArrayList<>();
        private final byte[] dusk;

        MaterialServer() throws Exception {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream entries = new ZipOutputStream(zip)) {
                entries.putNextEntry(new ZipEntry("filterConfig.plist"));
                entries.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\"><dict><key>FilterID</key>"
                        + "<integer>301</integer></dict></plist>\n").getBytes(StandardCharsets.UTF_8));
            }
            dusk = zip.toByteArray();
            File store = new File(System.getProperty("java.io.tmpdir"), "mr-" + System.nanoTime() + ".p12");
            store.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", store.getPath(), "-storepass", PASSWORD, "-alias", HOST, "-keyalg", "RSA",
                    "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST).inheritIO().start();
            assertEquals(0, keytool.waitFor());
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
            keys.init(KeyStore.getInstance(store, PASSWORD.toCharArray()), PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);

            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));

            Thread serve = new Thread(() -> {
                while (!proxy.isClosed()) {
                    try {
                        Socket plain = proxy.accept();
                        Thread connection = new Thread(() -> answer(plain, tls));
                        connection.setDaemon(true);
                        connection.start();
                    } catch (IOException closed) {
                        // the test is over
                    }
                }
            });
            serve.setDaemon(true);
            serve.start();
        }

        /** Tunnels to the material host (other hosts don't resolve here) and answers its request. */
        private void answer(Socket plain, SSLContext tls) {
            try (Socket tunnel = plain) {
                String connect = readHead(tunnel.getInputStream());
                if (!connect.startsWith("CONNECT " + HOST + ":443 ")) {
                    tunnel.getOutputStream().write("HTTP/1.1 502 Unknown host\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                tunnel.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(tunnel, HOST, 443, false);
                secure.setUseClientMode(false);
                String head = readHead(secure.getInputStream());
                String line = head.split("\r\n", 2)[0];
                byte[] sent = new byte[head.matches("(?is).*content-length: *\\d+.*")
                        ? Integer.parseInt(head.replaceAll("(?is).*content-length: *(\\d+).*", "$1")) : 0];
                new DataInputStream(secure.getInputStream()).readFully(sent);
                requests.add(line.substring(0, line.lastIndexOf(' ') + 1) + new String(sent, StandardCharsets.UTF_8));
                byte[] answer = line.startsWith("POST /v1/material ") ? LIST.getBytes(StandardCharsets.UTF_8)
                        : line.startsWith("GET /filter/301.zip ") ? dusk : new byte[0];
                OutputStream out = secure.getOutputStream();
                out.write(("HTTP/1.1 " + (answer.length > 0 ? "200 OK" : "404 Not found") + "\r\nContent-Length: "
                        + answer.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(answer);
                out.flush();
            } catch (IOException dropped) {
                // the client went away
            }
        }

        /** Reads a request's head up to its blank line. */
        private static String readHead(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b; !head.toString("US-ASCII").endsWith("\r\n\r\n") && (b = in.read()) != -1; ) {
                head.write(b);
            }
            return head.toString("US-ASCII");
        }

        @Override
        public void close() throws IOException {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            proxy.close();
        }
    }
}
