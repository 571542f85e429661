package com.elrovio.aieditor;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.DevicePhotos;
import com.elrovio.mypage.Screens;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.widget.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13 from the start: the AI editor's deep link opens its screen; "Try now" opens the album as a
 * picker, the picked photo goes to the processing screen with the feature's mode, and its result
 * is shown and saved; the rating dialog that follows, left with the back key, goes back to the
 * editor.
 */
@RunWith(RobolectricTestRunner.class)
public class AiEditorJobTest {

    @Test
    public void tryNowPicksAPhotoThatIsProcessedShownAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File[] photos = DevicePhotos.install(app);
        NewHomeActivity home = Screens.home();

        DeepLinkRouter.route(home, Uri.parse("beautyplus://p_ai_editor/f_color_plus"));
        AiEditorActivity editor = Robolectric.buildActivity(AiEditorActivity.class, Screens.next(home)).setup().get();
        editor.findViewById(R.id.try_button).performClick();

        BpAlbumActivity album = Robolectric.buildActivity(BpAlbumActivity.class, Screens.next(editor)).setup().get();
        Screens.tapPhoto(album, 0);

        Intent process = Screens.next(album);
        assertEquals(AiEditorProcessActivity.class.getName(), process.getComponent().getClassName());
        assertEquals(photos[1].getAbsolutePath(), process.getStringExtra("EXTRA_AI_EDIT_IMAGE_PATH"));
        assertEquals(6, process.getIntExtra("EXTRA_AI_EDIT_MODE", 0));
        AiEditorProcessActivity processing = Robolectric.buildActivity(AiEditorProcessActivity.class, process).setup().get();
        // Colour plus is processed on the device (on a task thread): the result screen shows it with its save button.
        AiEditorViewModel result = new ViewModelProvider(processing).get(AiEditorViewModel.class);
        for (int i = 0; i < 20 && (i == 0 || result.getResultBitmap().getValue() == null); i++) {
            Screens.idle();
        }
        assertNotNull(result.getResultBitmap().getValue());
        View save = processing.findViewById(R.id.save_btn);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        for (int i = 0; i < 20 && (i == 0 || result.getSaveResultEvent().getValue() == null); i++) {
            Screens.idle();
        }
        assertEquals(Boolean.TRUE, result.getSaveResultEvent().getValue());

        // After the save the rating dialog asks; the back key leaves it as its Skip does: back to
        // the editor.
        Dialog rating = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 20 && (rating == null || !rating.isShowing()); i++) {
            Screens.idle();
            rating = ShadowDialog.getLatestDialog();
        }
        View window = rating.getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(rating.isShowing());
        assertEquals(AiEditorActivity.class.getName(), Screens.next(processing).getComponent().getClassName());

        // Outside the EU, a link to another feature of the editor (photo restore) opens it too.
        NetworkUtils.setEuroFlag(false);
        DeepLinkRouter.route(home, Uri.parse("beautyplus://p_ai_editor/f_photo_repair"));
        assertEquals(AiEditorActivity.class.getName(), Screens.next(home).getComponent().getClassName());
    }
}
