package com.elrovio.home;

import android.app.Application;

import com.elrovio.beautyplus.RequestHeaderInjector;
import com.elrovio.mypage.Screens;
import com.renvozo.hwbusinesskit.core.utils.DiskCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import app.network.ApiClient;
import app.prefs.AdConfig;
import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J2's operation ads from the launcher: the start asks the api host (a fixed name) for them and
 * hands the launch ads to the ad kit, which caches them for the start screen, and stores their
 * update marker. The server is the test's: the JVM's https proxy setting sends the requests to a
 * local tunnel that answers as the api host with a certificate made for this run.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationAdServerJobTest {

    @Test
    public void theStartHandsTheServersLaunchAdToTheAdKit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (AdServer server = new AdServer()) {
            // Built again as the start builds it, the http client trusts the run's trust store.
            ApiClient.setBuilder(new ApiClient.ClientBuilder().setListener(RequestHeaderInjector.INSTANCE).build());
            // A returning user (the agreement accepted): the start runs its start-up tasks.
            AppSettings.setUserProtocolAgreed(app, true);
            Screens.home();
            for (int i = 0; i < 30 && AdConfig.getLaunchAdMd5(app).isEmpty(); i++) {
                Screens.idle();
            }
            assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /operation/ad ")));
            assertEquals("launch-7", AdConfig.getLaunchAdMd5(app));
            String cached = DiskCacheUtil.getCachedString(false, "mt_ad_data");
            assertTrue(cached, cached != null && cached.contains("https://" + AdServer.HOST + "/ad/7.jpg"));
        }
    }

    /** The api host behind a local https proxy: the operation ads (one launch ad); anything else is not found. */
    private static final class AdServer implements AutoCloseable {
        static final String HOST = "sg.api.service.example";
        private static final String PASSWORD = "secret";
        private static final String ADS = "{\"code\":0,\"data\":{\"launch\":{\"update\":\"launch-7\",\"list\":[{\"id\":7,"
                + "\"picture\":\"https://" + HOST + "/ad/7.jpg\",\"link\":\"https://" + HOST + "/page\",\"weight\":1,\"delay\":3}]}}}";
        private final ServerSocket proxy = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        /** Each request's method and path, and its body. */
        final List<String> requests = new CopyOnWriteArrayList<>();

        AdServer() throws Exception {
            File store = new File(System.getProperty("java.io.tmpdir"), "api-" + System.nanoTime() + ".p12");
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

        /** Tunnels to the api host (other hosts don't resolve here) and answers its request. */
        private void answer(Socket plain, SSLContext tls) {
            try (Socket tunnel = plain) {
                String connect = readHead(tunnel.getInputStream());
                if (!connect.startsWith("CONNECT " + HOST + ":443 ")) {
                    requests.add(connect.split("\r\n", 2)[0]);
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
                byte[] answer = line.startsWith("POST /operation/ad ") ? ADS.getBytes(StandardCharsets.UTF_8) : new byte[0];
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
