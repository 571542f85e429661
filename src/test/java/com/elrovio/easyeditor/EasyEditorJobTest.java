package com.elrovio.easyeditor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.res.provider.ResID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12 from the start: the album opened for the easy editor (as the mini-apps screen opens it)
 * hands the picked photo to the easy editor, which opens on it (loaded at its size) with its
 * effect slider.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyEditorJobTest {

    @Test
    public void aPhotoPickedInTheAlbumOpensTheEasyEditorOnIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File[] photos = DevicePhotos.install(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup();
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next(null)).setup().get();

        BpAlbumJumpRouter.openEasyEditor(home, false);
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, next(home)).setup().get();
        idle();
        RecyclerView grid = album.findViewById(ResID.rv_album);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick();

        Intent open = next(album);
        assertEquals(EasyEditorActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(photos[1].getAbsolutePath(), open.getStringExtra(EasyEditorActivity.IMAGE_PATH_KEY));
        EasyEditorActivity editor = Robolectric.buildActivity(EasyEditorActivity.class, open).setup().get();
        idle();
        assertFalse(editor.isFinishing());
        assertNotNull(editor.findViewById(ResID.sb_effect_alpha));
        Bitmap loaded = new ViewModelProvider(editor).get(EffectController.class).getOriginalBitmapLiveData().getValue();
        assertEquals(480 + "x" + 640, loaded.getWidth() + "x" + loaded.getHeight());
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    static Intent next(Activity from) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 10 && intent == null; i++) {
            idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null && from != null) {
                intent = shadowOf(from).getNextStartedActivity();
            }
        }
        assertNotNull(intent);
        return intent;
    }
}
