package com.elrovio.aieditor;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.renvozo.mtlab.libjpeg.JpegEncoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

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
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13's server features: photo restore's link opens the AI editor (started as its link router
 * starts it: with the network up the router lets only colour plus through), "Try now" takes a
 * picked photo to the processing screen, whose upload posts it to the image service's fixed host
 * through the app's own request code. The device's JPEG encoder is played by the host
 * (DeviceJpegEncoder); the service is the test's: the JVM's https proxy setting sends the request
 * to a local tunnel that answers as the service's host with a certificate made for this run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AiEditorServerJobTest.DeviceJpegEncoder.class, instrumentedPackages = "com.renvozo.mtlab.libjpeg")
public class AiEditorServerJobTest {

    @Test
    public void restoredPhotoIsShownAndSavedAndAServerErrorShowsItsDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        try (ImageService service = new ImageService(200, photoAnswer(Color.MAGENTA))) {
            AiEditorProcessActivity processing = open(home);
            AiEditorViewModel model = new ViewModelProvider(processing).get(AiEditorViewModel.class);
            await(() -> model.getResultBitmap().getValue() != null);
            // The upload carried the picked (green) photo to photo restore's address.
            assertEquals(Color.GREEN, service.uploaded());
            // The result screen shows the service's (magenta) photo with its save button.
            assertEquals(Color.MAGENTA, centre(((RealtimeFilterImageView) processing.findViewById(R.id.ai_editor_effect_view))
                    .getBlurDarkBitmap()));
            View save = processing.findViewById(R.id.save_btn);
            assertEquals(View.VISIBLE, save.getVisibility());
            save.performClick();
            await(() -> model.getSaveResultEvent().getValue() != null);
            assertEquals(Boolean.TRUE, model.getSaveResultEvent().getValue());
            // Then the rating dialog asks; its Skip goes back to the editor.
            await(() -> shows("Skip", false));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
            assertEquals(AiEditorActivity.class.getName(), Screens.next(processing).getComponent().getClassName());
        }

        // The service's error: the processing screen's failure dialog, whose Cancel closes it.
        try (ImageService service = new ImageService(500, "{}")) {
            AiEditorProcessActivity processing = open(home);
            await(() -> shows("Process fail", false));
            assertTrue(shows("Cancel", true));
            assertTrue(processing.isFinishing());
        }

        // An answer that doesn't parse: the same failure dialog.
        try (ImageService service = new ImageService(200, "not json")) {
            open(home);
            await(() -> shows("Process fail", false));
        }
    }

    /** Photo restore's link, "Try now" (its first use asks once), the album's first photo. */
    private static AiEditorProcessActivity open(NewHomeActivity home) throws Exception {
        Intent link = new Intent(home, AiEditorActivity.class)
                .putExtra("DEEP_LINK", new RouterEntity(Uri.parse("beautyplus://p_ai_editor/f_photo_repair")));
        AiEditorActivity editor = Robolectric.buildActivity(AiEditorActivity.class, link).setup().get();
        editor.findViewById(R.id.try_button).performClick();
        Screens.idle();
        shows("Start process", true);
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(editor)).setup().get();
        Screens.tapPhoto(album, 0);
        Intent process = Screens.next(album);
        assertEquals(1, process.getIntExtra(AiEditorProcessActivity.EXTRA_MODE_KEY, 0));
        return Robolectric.buildActivity(AiEditorProcessActivity.class, process).setup().get();
    }

    /** The service's answer to a processed photo: the result's media, a JPEG of one colour. */
    private static String photoAnswer(int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return "{\"media_info_list\":[{\"media_data\":\"" + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP) + "\"}]}";
    }

    /** The colour at the bitmap's centre, to the nearest pure colour (JPEG shifts it a little). */
    private static int centre(Bitmap bitmap) {
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.rgb(Color.red(pixel) > 127 ? 255 : 0, Color.green(pixel) > 127 ? 255 : 0, Color.blue(pixel) > 127 ? 255 : 0);
    }

    /** Whether the dialog on top shows the text; taps it if asked. */
    private static boolean shows(String text, boolean tap) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), text, tap);
    }

    private static boolean hasText(View view, String text, boolean tap) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            if (tap) {
                view.performClick();
            }
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasText(((ViewGroup) view).getChildAt(i), text, tap)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper while the decode and the request run on other threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            Screens.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * JpegEncoder's compressor (its "mtjpeg-turbo" native library, built for the device and not
     * loadable by the host's JVM): the library counts as loaded, and the bitmap is compressed by
     * Bitmap.compress.
     */
    @Implements(value = JpegEncoder.class, isInAndroidSdk = false)
    public static class DeviceJpegEncoder {

        @Implementation
        protected static void loadLibrary() {
        }

        @Implementation
        protected static byte[] compressBitmapToMemory(Bitmap bitmap, int quality) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
            return jpeg.toByteArray();
        }
    }

    /** The image service's host behind a local https proxy: one fixed answer to each request. */
    private static final class ImageService implements AutoCloseable {
        private static final String HOST = "openapi.mtlab.renvozo.com";
        private static final String PASSWORD = "secret";
        private final ServerSocket proxy = new ServerSocket(0, 4, InetAddress.getLoopbackAddress());
        volatile String requestLine = "";
        volatile String body = "";

        ImageService(int code, String answer) throws Exception {
            File store = new File(System.getProperty("java.io.tmpdir"), "ai-" + System.nanoTime() + ".p12");
            store.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", store.getPath(), "-storepass", PASSWORD, "-alias", HOST, "-keyalg", "RSA",
                    "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST).inheritIO().start();
            assertEquals(0, keytool.waitFor());
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
            keys.init(KeyStore.getInstance(store, PASSWORD.toCharArray()), PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);

            // The request code's client trusts the JVM's trust store, read as it builds each client.
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));

            Thread serve = new Thread(() -> {
                while (!proxy.isClosed()) {
                    try {
                        Socket plain = proxy.accept();
                        Thread connection = new Thread(() -> answer(plain, tls, code, answer));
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

        /** Tunnels to the service's host (other hosts don't resolve here) and answers its request. */
        private void answer(Socket plain, SSLContext tls, int code, String answer) {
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
                byte[] sent = new byte[Integer.parseInt(head.replaceAll("(?is).*content-length: *(\\d+).*", "$1"))];
                new DataInputStream(secure.getInputStream()).readFully(sent);
                body = new String(sent, StandardCharsets.UTF_8);
                requestLine = head.split("\r\n", 2)[0];
                byte[] json = answer.getBytes(StandardCharsets.UTF_8);
                OutputStream out = secure.getOutputStream();
                out.write(("HTTP/1.1 " + code + " Answer\r\nContent-Type: application/json\r\nContent-Length: "
                        + json.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(json);
                out.flush();
            } catch (IOException dropped) {
                // the client went away
            }
        }

        /** The colour of the photo that the request to photo restore's address carried. */
        int uploaded() throws Exception {
            assertTrue(requestLine, requestLine.startsWith("POST /v1/aiquality "));
            byte[] photo = Base64.decode(new JSONObject(body).getJSONArray("media_info_list").getJSONObject(0)
                    .getString("media_data"), Base64.DEFAULT);
            return centre(BitmapFactory.decodeByteArray(photo, 0, photo.length));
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
