/*
 * Writes through DiskCacheUtil's background methods and reads back with hasCache and
 * getCachedBytes. Every call passes false as the first argument, so writes and reads address the
 * same cache. Writes finish off the test thread: awaitCached polls for an entry, and the URL test
 * waits on a latch released by a registered listener. That listener is static, so it is released
 * in finally.
 */
package com.renvozo.hwbusinesskit.core.utils;

import android.app.Application;

import com.renvozo.library.application.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The background cache writes (byte and URL processors): an existing entry is kept, a failed download is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskCacheUtilTest {

    @Before
    public void setUp() {
        // Every test touches the cache, so the application is set before each one.
        BaseApplication.setApplication(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds. On timeout it returns quietly and leaves
     * the next assertion to fail.
     */
    private static void awaitCached(String key) throws InterruptedException {
        for (int i = 0; i < 100 && !DiskCacheUtil.hasCache(false, key); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void bytesAreWrittenOnceAndAnExistingEntryIsKept() throws Exception {
        DiskCacheUtil.cacheBytesOnThread(false, new byte[]{1, 2, 3}, "bytes_key");
        awaitCached("bytes_key");
        assertArrayEquals(new byte[]{1, 2, 3}, DiskCacheUtil.getCachedBytes(false, "bytes_key"));

        // The key already exists, so there is no new entry to poll for. A fixed 300 ms gives the
        // writer time before checking the first bytes survived.
        DiskCacheUtil.cacheBytesOnThread(false, new byte[]{9}, "bytes_key");
        Thread.sleep(300);
        assertArrayEquals(new byte[]{1, 2, 3}, DiskCacheUtil.getCachedBytes(false, "bytes_key"));
    }

    @Test
    public void aUrlThatCannotBeDownloadedIsReportedAndNotCached() throws Exception {
        final String url = "https://ads.example/video/1.mp4";
        final String[] failed = new String[2];
        final CountDownLatch done = new CountDownLatch(1);
        DiskCacheUtil.setUrlCacheListener(new DiskCacheUtil.UrlCacheListener() {
            @Override
            public void onCached(String cachedUrl) {
                // Success also releases the latch, so the wait ends either way; the assertions
                // below would then catch a cached URL.
                done.countDown();
            }

            @Override
            public void onCacheFailed(String failedUrl, String reason) {
                failed[0] = failedUrl;
                failed[1] = reason;
                done.countDown();
            }
        });
        try {
            DiskCacheUtil.cacheUrlOnThread(false, url);
            assertTrue(done.await(20, TimeUnit.SECONDS));
            assertEquals(url, failed[0]);
            // A failed download must leave no entry under the URL key.
            assertFalse(DiskCacheUtil.hasCache(false, url));
        } finally {
            DiskCacheUtil.releaseUrlCacheListener();
        }
    }
}
