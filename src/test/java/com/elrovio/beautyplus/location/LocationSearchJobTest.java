package com.elrovio.beautyplus.location;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.elrovio.beautyplus.R;

import androidx.recyclerview.widget.RecyclerView;

import app.http.HttpClientManager;
import app.http.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Location search (J7), started as its caller would (no file starts it): the screen asks the
 * nearest-road service for the places at the caller's coordinates through the app's
 * HttpClientManager, lists them, filters them as the user types and hands the tapped one back.
 * The service here is the test's: the JVM's https proxy setting sends the request to a local
 * tunnel that answers as the service's host with a certificate made for this run, which the app's
 * client trusts once rebuilt with the run's trust store (HttpClientManager.updateConfig).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSearchJobTest {
    /** The service's answer: a duplicate and an empty name, which the list leaves out. */
    private static final String NEARBY = "{\"code\":\"Ok\",\"waypoints\":[{\"name\":\"North Ave NE\"},"
            + "{\"name\":\"\"},{\"name\":\"Spring St NW\"},{\"name\":\"North Ave NE\"}]}";

    @Test
    public void typedPlaceIsListedAndTheTappedOneHandedBack() throws Exception {
        // The service's error: the screen shows its empty state (the tips, no list).
        try (NearestRoad service = new NearestRoad(500, "{}")) {
            LocationSearchActivity screen = open();
            await(() -> screen.findViewById(R.id.rv_nearby_list).getVisibility() == View.GONE);
            assertTrue(service.requestLine, service.requestLine.startsWith("GET /nearest/v1/driving/"));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty_tips).getVisibility());
        }

        try (NearestRoad service = new NearestRoad(200, NEARBY)) {
            LocationSearchActivity screen = open();
            RecyclerView list = screen.findViewById(R.id.rv_nearby_list);
            await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
            assertTrue(service.requestLine, service.requestLine.startsWith("GET /nearest/v1/driving/-84.38,33.78?number=30&"));

            ((EditText) screen.findViewById(R.id.et_input)).setText("Spring");
            await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
            list.getChildAt(0).performClick();

            Intent result = shadowOf(screen).getResultIntent();
            assertEquals("Spring St NW", result.getStringExtra(LocationSearchActivity.EXTRA_SELECT_WAYPOINT_NAME));
            assertTrue(screen.isFinishing());
        }
    }

    private static LocationSearchActivity open() {
        Intent start = new Intent().putExtra(LocationSearchActivity.EXTRA_LATITUDE, 33.78)
                .putExtra(LocationSearchActivity.EXTRA_LONGITUDE, -84.38);
        return Robolectric.buildActivity(LocationSearchActivity.class, start).setup().get();
    }

    /** Runs the main looper (the request answers on a thread of the app's pool) until it holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The nearest-road service's host behind a local https proxy: one fixed answer to each request. */
    private static final class NearestRoad implements AutoCloseable {
        private static final String HOST = "geo.example";
        private static final String PASSWORD = "secret";
        private final ServerSocket proxy = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
        volatile String requestLine = "";

        NearestRoad(int code, String body) throws Exception {
            File store = new File(System.getProperty("java.io.tmpdir"), "geo-" + System.nanoTime() + ".p12");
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
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            HttpConfig trustStore = new HttpConfig();
            trustStore.setTrustAllCerts(true);
            HttpClientManager.getInstance().updateConfig(trustStore);

            Thread serve = new Thread(() -> {
                while (!proxy.isClosed()) {
                    try (Socket plain = proxy.accept()) {
                        readHead(plain.getInputStream());
                        plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                        SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, HOST, 443, false);
                        secure.setUseClientMode(false);
                        requestLine = readHead(secure.getInputStream());
                        byte[] json = body.getBytes(StandardCharsets.UTF_8);
                        OutputStream out = secure.getOutputStream();
                        out.write(("HTTP/1.1 " + code + " Answer\r\nContent-Type: application/json\r\nContent-Length: "
                                + json.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                        out.write(json);
                        out.flush();
                    } catch (IOException closedOrDropped) {
                        // the next request gets a new connection
                    }
                }
            });
            serve.setDaemon(true);
            serve.start();
        }

        /** Reads a request's head up to its blank line; returns its first line. */
        private static String readHead(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b; !head.toString("US-ASCII").endsWith("\r\n\r\n") && (b = in.read()) != -1; ) {
                head.write(b);
            }
            return head.toString("US-ASCII").split("\r\n", 2)[0];
        }

        @Override
        public void close() throws IOException {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            proxy.close();
        }
    }
}
