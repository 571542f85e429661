/*
 * Drives DownloadListener2.onResponse2 with hand-built OkHttp responses wrapped in the app's
 * HttpResponse, then checks the file on disk and the callbacks. A 206 answer is appended to what
 * the target already holds, and a 200 answer replaces it. A 404 is reported through onError with
 * its code, and no file is created. Recorder's anonymous listener saves the error code and the
 * completion lengths, so each test can assert on them after the call returns.
 */
package app.http.download;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.download.core.DownloadDatabase;
import app.http.HttpRequest;
import app.http.HttpResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadListener2Test {
    /**
     * Used both as the request's URL and as the key looked up in DownloadDatabase after a finished
     * download.
     */
    private static final String URL = "https://files.example/pack.zip";

    private File target;
    private HttpRequest request;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lies inside the Robolectric app's files directory. Each test writes its own starting
        // content, or none, before calling the listener.
        target = new File(app.getFilesDir(), "pack.zip");
        request = new HttpRequest("GET", URL);
        request.setContext(app);
    }

    /**
     * The raw response's request carries the same URL. The status code picks which branch of
     * onResponse2 the test reaches, and the body is sent as an octet-stream.
     */
    private HttpResponse response(int code, String body) {
        Response raw = new Response.Builder()
                .request(new Request.Builder().url(URL).build())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("m")
                .body(ResponseBody.create(MediaType.parse("application/octet-stream"), body))
                .build();
        return new HttpResponse(request, raw);
    }

    @Test
    public void aPartialAnswerIsAppendedToThePartAlreadyOnDisk() throws Exception {
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write("abcd".getBytes(StandardCharsets.UTF_8));
        }
        recorder.listener(target).onResponse2(response(206, "efgh"));

        assertEquals("abcdefgh", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // Four bytes already on disk plus four received: both lengths report the full 8, not just
        // the appended part.
        assertEquals(8, recorder.completedLength);
        assertEquals(8, recorder.completedFileLength);
        // A finished download leaves no resume record behind.
        assertNull(new DownloadDatabase(RuntimeEnvironment.getApplication()).find(URL));
    }

    @Test
    public void aFullAnswerStartsTheFileOver() throws Exception {
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write("stale-data".getBytes(StandardCharsets.UTF_8));
        }
        recorder.listener(target).onResponse2(response(200, "new"));

        assertEquals("new", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        // Only the three bytes of "new" remain; the ten stale bytes are dropped.
        assertEquals(3, recorder.completedFileLength);
    }

    @Test
    public void anErrorStatusIsReportedWithItsCodeAndWritesNothing() {
        recorder.listener(target).onResponse2(response(404, "missing"));

        assertEquals(404, recorder.errorCode);
        // -1 is Recorder's starting value, so it shows that onComplete never ran.
        assertEquals(-1, recorder.completedLength);
        assertEquals(false, target.exists());
    }

    private static final class Recorder {
        int errorCode = 0;
        /**
         * Both lengths start at -1 so a test can tell an unreached onComplete from a zero length.
         */
        long completedLength = -1;
        long completedFileLength = -1;

        DownloadListener2 listener(File file) {
            return new DownloadListener2(file.getAbsolutePath()) {
                @Override
                public void onError(HttpRequest request, int code, Exception e) {
                    errorCode = code;
                }

                @Override
                public void onProgress(long segmentId, long downloaded, long fileLength) {
                }

                @Override
                public void onPaused(long segmentId, long downloaded, long fileLength) {
                }

                @Override
                public void onComplete(long segmentId, long len, long fileLength) {
                    completedLength = len;
                    completedFileLength = fileLength;
                }

                @Override
                public void onSegmentProgress(long segmentId, long len) {
                }
            };
        }
    }
}
