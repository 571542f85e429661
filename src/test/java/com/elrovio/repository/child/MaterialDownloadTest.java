/*
 * Runs texture-material downloads against a JDK HttpServer on a free loopback port. The first test
 * serves a one-entry zip only at /texture/t1.zip and answers 404 to every other path. It then
 * checks a success (progress 100, stored state 1, config.json unpacked into the material's folder)
 * and a failure (an exception reported, progress 0, stored state 0). The second test checks that
 * AppendDownloadTask leaves nothing of a longer file that was already at the target. Both tests
 * drive the download queue through run, which pumps the main looper until the builder's listener
 * reports.
 */
package com.elrovio.repository.child;

import android.app.Application;

import com.elrovio.material.MaterialSyncQueues;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.material.download.event.DownloadTaskBuilder;
import com.elrovio.material.download.task.AppendDownloadTask;
import com.elrovio.repository.FileObject;
import com.elrovio.studio.function.background.TextureMaterial;
import com.renvozo.room.database.DBHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.network.ApiClient;
import app.util.AppContextHolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A material's download: its package is fetched and unpacked into the material's folder and its
 * row is stored as downloaded; a package that the server doesn't have leaves the row not
 * downloaded, with no progress, and the set reports the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialDownloadTest {
    private HttpServer server;

    @After
    public void stop() {
        // A delay of 0 closes the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void aDownloadedPackageIsUnpackedAndItsRowStoredAndAMissingOneIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // The http client as the app's start sets it up.
        ApiClient.setBuilder(new ApiClient.ClientBuilder().build());
        byte[] zip = zipOf("config.json", "{\"type\":1}");
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort() to build the URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/texture/t1.zip");
            // A length of -1 sends the 404 with no body. For 200 the exact zip length is declared.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? zip.length : -1);
            // Closing the body stream ends the exchange, including for a 404 where nothing is
            // written.
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(zip);
                }
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/texture/";

        TextureMaterial stored = download(material("t1", base + "t1.zip"));
        assertEquals(1, stored.getDownloadState());
        assertTrue(new File(TextureRepository.INSTANCE.getMaterialDir(stored), "config.json").isFile());

        TextureMaterial missing = material("t2", base + "t2.zip");
        // t2.zip falls into the 404 branch, so the set is expected to report an exception through
        // onError rather than Boolean.TRUE.
        Object result = run(missing);
        assertTrue(result instanceof Exception);
        assertEquals(0, missing.getDownloadProgress());
        // Reading the row again through the repository shows that the failed download stored no
        // downloaded state.
        assertEquals(0, TextureRepository.INSTANCE.findMaterial("t2").getDownloadState());
    }

    @Test
    public void aFileDownloadedOverALongerOneHoldsOnlyTheServedBytes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ApiClient.setBuilder(new ApiClient.ClientBuilder().build());
        byte[] body = "0123456789".getBytes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // An earlier, longer file at the target path.
        File target = new File(app.getFilesDir(), "plain.bin");
        // The old file holds 4096 bytes of 'x' and the server sends 10 bytes. A write that did not
        // truncate would leave bytes 10 to 4095 as 'x', and the exact array comparison below would
        // catch that.
        byte[] old = new byte[4096];
        Arrays.fill(old, (byte) 'x');
        Files.write(target.toPath(), old);

        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/plain.bin";
        assertEquals(Boolean.TRUE, run(new DownloadTaskBuilder.DownloadBuilder()
                .addFileTask(new AppendDownloadTask(url, target.getPath()), MaterialSyncQueues.INSTANCE.getSyncTextureQueue())));
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
    }

    /**
     * Inserts the row before any download, so the download listener has a stored row to update.
     * Only the id and the file URL are set, and every other field keeps its default.
     */
    private static TextureMaterial material(String id, String url) {
        TextureMaterial material = new TextureMaterial();
        material.setId(id);
        FileObject file = new FileObject();
        file.setUrl(url);
        material.setFile(file);
        DBHelper.INSTANCE.getDataBase().getTextureMaterialDao().insert(material);
        return material;
    }

    private static TextureMaterial download(TextureMaterial material) throws Exception {
        // Progress is read from the same object that the material's listener was created with, so
        // 100 means that listener saw the whole download.
        assertEquals(Boolean.TRUE, run(material));
        assertEquals(100, material.getDownloadProgress());
        // Returns the row as read back from the repository, not the object passed in.
        return TextureRepository.INSTANCE.findMaterial(material.getId());
    }

    /** True when the set succeeded, else the error it reported. */
    private static Object run(TextureMaterial material) throws Exception {
        return run(new DownloadTaskBuilder.DownloadBuilder()
                .addTask(TextureRepository.INSTANCE.createDownloadTask(material), MaterialSyncQueues.INSTANCE.getSyncTextureQueue(),
                        TextureRepository.INSTANCE.createDownloadListener(material)));
    }

    /** True when the builder's set succeeded, else the error it reported. */
    private static Object run(DownloadTaskBuilder.DownloadBuilder builder) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        // Only onError and onSuccess complete the future. CompletableFuture keeps the first
        // completion and ignores any later one.
        builder.start(new DownloadListener2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(Exception e) {
                        done.complete(e);
                    }

                    @Override
                    public void onSuccess() {
                        done.complete(Boolean.TRUE);
                    }
                });
        // The queue reports on the main thread.
        for (int i = 0; i < 400 && !done.isDone(); i++) {
            // Each pass gives the download thread 50 ms, then runs whatever it posted to the main
            // looper. At most 400 passes wait about 20 seconds in all.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The short timeout only matters if the loop ran out before either callback fired.
        return done.get(1, TimeUnit.SECONDS);
    }

    private static byte[] zipOf(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the ZipOutputStream, which writes the archive's directory
        // before toByteArray reads the bytes.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes());
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
