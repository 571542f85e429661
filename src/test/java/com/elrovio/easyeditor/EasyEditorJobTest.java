package com.elrovio.easyeditor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.WindowSurfaces;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.mypage.album.BpAlbumJumpRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12 from the start: the album opened for the easy editor (as the mini-apps screen opens it)
 * hands the picked photo to the easy editor, which opens on it (loaded at its size) with its
 * effect slider, its GL view gets its surface from the device, and Save with no edit reports the
 * opened photo (no copy is written) and shows the share page; after a slider edit Save writes a
 * new photo.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyEditorJobTest {

    @Test
    public void aPhotoPickedInTheAlbumOpensTheEasyEditorOnIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File[] photos = DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();

        BpAlbumJumpRouter.openEasyEditor(home, false);
        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(home)).setup().get();
        Screens.tapPhoto(album, 0);

        Intent open = Screens.next(album);
        assertEquals(EasyEditorActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(photos[1].getAbsolutePath(), open.getStringExtra(EasyEditorActivity.IMAGE_PATH_KEY));
        EasyEditorActivity editor = Robolectric.buildActivity(EasyEditorActivity.class, open).setup().get();
        // The photo is loaded on a task thread.
        for (int i = 0; i < 20 && (i == 0
                || new ViewModelProvider(editor).get(EffectController.class).getOriginalBitmapLiveData().getValue() == null); i++) {
            Screens.idle();
        }
        assertFalse(editor.isFinishing());
        assertNotNull(editor.findViewById(R.id.sb_effect_alpha));
        Bitmap loaded = new ViewModelProvider(editor).get(EffectController.class).getOriginalBitmapLiveData().getValue();
        assertEquals(480 + "x" + 640, loaded.getWidth() + "x" + loaded.getHeight());

        // Save with no edit writes no copy: the opened photo is reported and the share page shows.
        WindowSurfaces.give(editor.getWindow().getDecorView());
        Screens.idle();
        editor.findViewById(R.id.iv_save).performClick();
        Screens.idle();
        assertEquals(photos[1].getAbsolutePath(), new ViewModelProvider(editor).get(EffectController.class).getPathLiveData().getValue());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A slider edit is unsaved until Save writes it as a new photo (its pixels are the GL
        // read-back, which is blank on this host), and that photo is reported.
        EffectController state = new ViewModelProvider(editor).get(EffectController.class);
        View slider = editor.findViewById(R.id.sb_effect_alpha);
        float x = slider.getWidth() * 0.8f, y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(state.hasUnsavedChanges());
        editor.findViewById(R.id.iv_save).performClick();
        // The edited picture is read back and written on the GL thread.
        for (int i = 0; i < 20 && (i == 0 || state.hasUnsavedChanges()
                || Boolean.TRUE.equals(state.getLoadingLiveData().getValue())); i++) {
            Screens.idle();
        }
        String saved = state.getPathLiveData().getValue();
        assertNotEquals(photos[1].getAbsolutePath(), saved);
        assertTrue(new File(saved).length() > 0);
        assertFalse(state.hasUnsavedChanges());
    }
}
