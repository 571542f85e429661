package com.elrovio.beautyplus.web;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.miniapp.MiniAppActivity;
import com.elrovio.beautyplus.setting.SettingActivity;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.billing.activity.ProActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.renvozo.webview.download.DownloadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mini apps and web pages (J5) from the launcher: a mini app of the list opens its screen; settings' Feedback opens the help page in the app's web view; the links that a page
 * follows go to the app's web client, as a device's web view hands them, and run the app's commands (a saved picture's download
 * is ended by the download manager's broadcast).
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeJobTest {

    @Test
    public void pageLinksRunTheAppsCommands() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent homeIntent = next(Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get());
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        idle();
        home.findViewById(R.id.go_mini).performClick();
        MiniAppActivity miniApps = Robolectric.buildActivity(MiniAppActivity.class, next(home)).setup().get();
        idle();
        RecyclerView list = miniApps.findViewById(R.id.rv_feature);
        // The whole list shows on the screen, the group photo and hand-over entries (4, 5) with the rest.
        assertNotNull(list.findViewHolderForAdapterPosition(4));
        assertNotNull(list.findViewHolderForAdapterPosition(5));
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the easy editor picks its photo first
        assertEquals(BpAlbumActivity.class.getName(), next(miniApps).getComponent().getClassName());

        Thread.sleep(600);
        home.findViewById(R.id.ivSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next(home)).setup().get();
        // The FAQ row checks the click throttle twice in a row, so a tap whose two checks fall in different
        // milliseconds is dropped; a user taps again, each tap after the throttle's half second.
        Intent pageIntent = null;
        for (int i = 0; i < 5 && pageIntent == null; i++) {
            Thread.sleep(600);
            settings.findViewById(R.id.tv_help_feedback).performClick();
            pageIntent = next(settings);
        }
        assertEquals(WebActivity.class.getName(), pageIntent.getComponent().getClassName());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, pageIntent).setup().get();
        WebView web = page.findViewById(R.id.advert_web);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(pageIntent.getStringExtra("url")));
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, "beautyplus://p_subscription"));
        assertEquals(ProActivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(client.shouldOverrideUrlLoading(web, "beautyplus://webview?url=https%3A%2F%2Fh5.example%2Fnext"));
        Intent second = next(page);
        assertEquals(WebActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("https://h5.example/next", second.getStringExtra("url"));
        assertTrue(client.shouldOverrideUrlLoading(web, "mtcommand://openSubscribe"));
        assertEquals(ProActivity.class.getName(), next(page).getComponent().getClassName());

        // A page's saveImage has the system's download manager fetch the picture; the manager's broadcast at the
        // end of a successful download reaches the app's receiver, which tells where the picture went and lets it
        // be saved again.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        String image = "https://h5.example/a.jpg";
        assertTrue(client.shouldOverrideUrlLoading(web, "mtcommand://saveImage?url=" + Uri.encode(image)));
        assertTrue(DownloadHelper.isDownloading(image));
        long id = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() - 1;
        shadowOf(shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        assertFalse(DownloadHelper.isDownloading(image));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.meitu_webview_pic_save_at)));
        // A download that fails ends with the same broadcast; no picture was saved, so no "saved at" toast tells of it.
        String lost = "https://h5.example/b.jpg";
        assertTrue(client.shouldOverrideUrlLoading(web, "mtcommand://saveImage?url=" + Uri.encode(lost)));
        long failedId = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() - 1;
        shadowOf(shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(failedId)).setStatus(DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, failedId));
        idle();
        assertFalse(DownloadHelper.isDownloading(lost));
        assertFalse(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.meitu_webview_pic_save_at)));

        // The page's signing bridge signs only for a page on a host that the web library trusts, not for a link followed elsewhere.
        Object bridge = shadowOf(web).getJavascriptInterface("jsModel");
        Method sign = bridge.getClass().getMethod("sigEncode", String.class, String.class);
        sign.setAccessible(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "https://h5.example/other"));
        assertNull(sign.invoke(bridge, "{\"a\":\"1\"}", ""));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://vendor-one.example/page"));
        assertNotNull(sign.invoke(bridge, "{\"a\":\"1\"}", ""));

        assertTrue(client.shouldOverrideUrlLoading(web, "mtcommand://closeWebview"));
        assertTrue(page.isFinishing());
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    /** The next screen that the app starts; work on other threads may start it a little later. */
    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next = next != null ? next : shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }
}
