package com.elrovio.beautyplus.web;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautymain.activity.BeautyHelpActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.setting.SettingActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Beauty help and photo crop (J14): the help screen lists its items; a web page's photo command
 * with a ratio (the help page of settings' Feedback) opens the album, the picked photo goes to the
 * crop screen, and the photo cropped to that ratio goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpAndCropJobTest {

    @Test
    public void helpListsItsItemsAndAPagesPhotoCommandCropsToItsRatio() throws Exception {
        BeautyHelpActivity help = Robolectric.buildActivity(BeautyHelpActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        RecyclerView list = help.findViewById(R.id.beauty_help_recyclerview);
        assertTrue(list.getAdapter().getItemCount() > 1);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();
        Thread.sleep(600);
        home.findViewById(R.id.ivSetting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, Screens.next(home)).setup().get();
        // The FAQ row checks the click throttle twice in a row, so a tap whose two checks fall in different
        // milliseconds is dropped; a user taps again.
        Intent toPage = null;
        for (int i = 0; i < 5 && toPage == null; i++) {
            Thread.sleep(600);
            settings.findViewById(R.id.tv_help_feedback).performClick();
            Screens.idle();
            toPage = shadowOf(app).getNextStartedActivity();
            toPage = toPage != null ? toPage : shadowOf(settings).getNextStartedActivity();
        }
        WebActivity page = Robolectric.buildActivity(WebActivity.class, toPage).setup().get();
        WebView web = page.findViewById(R.id.advert_web);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "mtcommand://openPhotoLibrary?data=" + Uri.encode("{\"fd\":true,\"crop\":\"1:1\"}"));

        ShadowActivity.IntentForResult toAlbum = shadowOf(page).getNextStartedActivityForResult();
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, toAlbum.intent).setup().get();
        Screens.tapPhoto(album, 0);
        // The album checks the picked photo on a task thread before it goes on.
        ShadowActivity.IntentForResult toCrop = null;
        for (int i = 0; i < 20 && toCrop == null; i++) {
            Screens.idle();
            toCrop = shadowOf(album).getNextStartedActivityForResult();
        }
        assertEquals(CropPhotoActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class, toCrop.intent).setup().visible().get();
        Screens.idle();
        crop.findViewById(R.id.ibtn_beauty_apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        shadowOf(album).receiveResult(toCrop.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(album.isFinishing());
        shadowOf(page).receiveResult(toAlbum.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        for (int i = 0; i < 50 && !shadowOf(web).getLastLoadedUrl().startsWith("javascript:"); i++) {
            Screens.idle();
        }
        // The page gets the cropped photo's size: square, as the command asked.
        Matcher size = Pattern.compile("width:(\\d+),height:(\\d+)").matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(size.find());
        assertTrue(Integer.parseInt(size.group(1)) > 0);
        assertEquals(Integer.parseInt(size.group(1)), Integer.parseInt(size.group(2)), 2);
    }

}
