package com.elrovio.studio;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.sharelink.ShareDialog;
import com.elrovio.studio.bean.FilterLayerInfo;
import com.elrovio.studio.function.StyleFragment;
import com.elrovio.widget.XSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11 as the app joins it: the home slideshow's edit link opens the studio on a photo, its
 * function list opens the style panel (its processor works on the photo), the filter panel (a
 * filter layer at the slider's strength, a step that undo takes back) and the flip panel, the flip is confirmed, undone and redone, the
 * transparency panel sets the picture's alpha as a step that undo takes back, and saving writes a new photo and opens the share page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageStudioJobTest {

    @Test
    public void editLinkOpensThePhotoWhichIsFlippedUndoneRedoneAndSavedAsANewPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // The photo the link names: red on the left half, blue on the right.
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 40, 60, red);
        File file = new File(AppStoragePaths.getDlImageDir(), "studio.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get();
        Intent homeIntent = waitFor(() -> nextScreen(start));
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/studio.jpg");
        Intent studioIntent = waitFor(() -> nextScreenOrNull(home));
        assertEquals(ImageStudioActivity.class.getName(), studioIntent.getComponent().getClassName());

        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, studioIntent).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        waitFor(() -> model.isReady() ? true : null);
        assertEquals(80, model.getEffectTarget().getWidth());
        assertTrue(isRed(model.getEffectTarget().getBitmap().getPixel(10, 30)));
        assertFalse(model.hasUnsavedChanges());

        // Style's processor works on the photo: its input is the picture; Cancel leaves the panel.
        tap(studio, "Style");
        StyleFragment style = (StyleFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(80, waitFor(style::getStyleProcessor).getSrcFBOEntity().width);
        tap(studio, "Cancel");
        waitFor(() -> find(studio.getWindow().getDecorView(), "Flip"));

        // Filter: a filter of its list goes over the picture as a filter layer, the slider sets its
        // strength, and Confirm keeps it as a step of the history, which undo takes back.
        tap(studio, "Filter");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView filters = studio.findViewById(R.id.rv);
        tap(waitFor(() -> filters.findViewHolderForAdapterPosition(2)).itemView);
        FilterLayerInfo layer = model.getLayerInfoManager().getFilterLayers().get(0);
        ((XSeekBar) studio.findViewById(R.id.xsb)).setProgress(30, true);
        assertEquals(30, layer.getAlpha());
        tap(studio, "Confirm");
        assertTrue(model.getStepStack().canBackward());
        tap(studio.findViewById(R.id.iv_undo));
        assertTrue(model.getLayerInfoManager().getFilterLayers().isEmpty());
        waitFor(() -> find(studio.getWindow().getDecorView(), "Flip"));

        tap(studio, "Flip");
        tap(studio.findViewById(R.id.flip_x_container));
        tap(studio, "Confirm");
        waitFor(() -> model.getStepStack().canBackward() ? true : null);
        assertTrue(isRed(model.getEffectTarget().getBitmap().getPixel(70, 30)));
        assertTrue(model.hasUnsavedChanges());

        // Compare shows the picture as it was opened while it is held.
        View compare = studio.findViewById(R.id.iv_contrast);
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(Boolean.TRUE, model.getEffectState().getSwitchEvent().getValue());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(Boolean.FALSE, model.getEffectState().getSwitchEvent().getValue());
        // Leaving with an edit that was not saved asks first.
        studio.onBackPressed();
        assertFalse(studio.isFinishing());

        tap(studio.findViewById(R.id.iv_undo));
        assertTrue(isRed(model.getEffectTarget().getBitmap().getPixel(10, 30)));
        tap(studio.findViewById(R.id.iv_redo));
        assertTrue(isRed(model.getEffectTarget().getBitmap().getPixel(70, 30)));

        // Transparency: its slider sets the picture layer's alpha, Confirm keeps it as a step of
        // the history, and undo goes back to the flipped picture at full alpha.
        waitFor(() -> find(studio.getWindow().getDecorView(), "Transparency"));
        tap(studio, "Transparency");
        ((XSeekBar) studio.findViewById(R.id.xsb_auto)).setProgress(40, true);
        tap(studio, "Confirm");
        assertEquals(0.4f, model.getEditPictureLayer().getAlpha(), 0.001f);
        tap(studio.findViewById(R.id.iv_undo));
        assertEquals(1f, model.getEditPictureLayer().getAlpha(), 0.001f);
        assertTrue(isRed(model.getEffectTarget().getBitmap().getPixel(70, 30)));

        tap(studio.findViewById(R.id.studio_save));
        ShareDialog share = waitFor(() -> (ShareDialog) studio.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
        String saved = share.getShareConfig().getImagePath();
        assertTrue(saved, new File(saved).isFile());
        assertTrue(isRed(BitmapFactory.decodeFile(saved).getPixel(70, 30)));
        try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.MediaColumns.DISPLAY_NAME + " = ?", new String[]{new File(saved).getName()}, null)) {
            assertTrue(row.moveToFirst());
        }
        assertFalse(model.hasUnsavedChanges());
        studio.onBackPressed();
        assertTrue(studio.isFinishing());
    }

    private static boolean isRed(int color) {
        return Color.red(color) > 200 && Color.blue(color) < 60;
    }

    /** Taps the view that shows text, as a user does: its nearest clickable view takes the tap. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        tap(view);
    }

    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the app's own threads have produced a value. */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            T result = value.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static Intent nextScreen(Activity activity) {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return nextScreenOrNull(activity);
    }

    private static Intent nextScreenOrNull(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }
}
