/*
 * Opens the studio on a blue photo, places a text with the Text function, and works the frame of
 * the selected layer with touches sent straight to the canvas container. Positions are worked out
 * in layer coordinates, then mapped to container pixels through the layer's draw matrix, the
 * canvas's initial matrix and its total matrix, in that order. The frame view is drawn into a
 * bitmap so its pixels can be checked, which needs the native graphics mode. Selection, copies and
 * deletions come back asynchronously, so each is awaited through the layer manager before the next
 * touch.
 */
package com.elrovio.studio;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.studio.bean.LayerInfoManager;
import com.elrovio.studio.bean.TextLayerInfo;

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
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's frame of the selected layer as the app joins it: a text placed on the photo shows its frame
 * with the icon bar under it (delete, copy, turn and size); Copy puts a chosen copy over it, a drag of
 * the handle turns and sizes the copy, Delete takes it off, each a step of the history that undo
 * takes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioLayerFrameJobTest {

    @Test
    public void frameIconsCopyTurnAndDeleteTheSelectedLayer() throws Exception {
        ImageStudioActivity studio = openStudio();
        // The layer manager is read for both the layer list and the current selection.
        LayerInfoManager layers = studio.getStudioViewModel().getLayerInfoManager();
        TextLayerInfo text = addText(studio, "One");
        StudioCanvasContainer canvas = studio.findViewById(R.id.canvas_container);
        // A tap at the text's centre selects it.
        tapCanvasOn(canvas, text);
        waitFor(() -> layers.getCurrentSelectLayerInfo() == text ? true : null);

        // A tap where no layer lies leaves the text, so Flip then flips the picture, not the text.
        touch(canvas, MotionEvent.ACTION_DOWN, 1, 1);
        touch(canvas, MotionEvent.ACTION_UP, 1, 1);
        // Deselection arrives asynchronously, so the test waits for the selection to become null.
        waitFor(() -> layers.getCurrentSelectLayerInfo() == null ? true : null);
        tap(waitFor(() -> find(studio.getWindow().getDecorView(), "Flip")));
        tap(studio.findViewById(R.id.flip_x_container));
        tap(studio, "Confirm");
        // The text keeps its own flip state; the picture layer's flip is awaited, since it may be
        // applied after Confirm returns.
        assertFalse(text.isFlipX());
        waitFor(() -> studio.getStudioViewModel().getEditPictureLayer().getRealFlipX() ? true : null);
        // The text is selected again so that its frame is drawn for the pixel checks.
        tapCanvasOn(canvas, text);
        waitFor(() -> layers.getCurrentSelectLayerInfo() == text ? true : null);

        // The frame is drawn round the text, its icons under it: delete, copy, turn and size.
        View frame = canvas.getGestureLayer().getLayerView();
        // The frame bitmap is sampled at container coordinates, which holds only while the frame
        // view covers the container from its origin.
        Bitmap shot = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(shot));
        float[] delete = iconCentre(canvas, text, 0);
        // The delete icon's centre must be drawn, not left transparent.
        assertTrue(Color.alpha(shot.getPixel((int) delete[0], (int) delete[1])) > 0);
        // The middle of the text's top edge, in layer coordinates, is mapped through the same
        // three matrices to container pixels.
        float[] edge = {text.getWidth() / 2f, 0};
        text.getDrawMatrixBox().getMatrix().mapPoints(edge);
        canvas.getCanvasInitMatrix().getMatrix().mapPoints(edge);
        canvas.getTotalMatrix().getMatrix().mapPoints(edge);
        int line = shot.getPixel(Math.round(edge[0]), Math.round(edge[1]));
        // The frame line there is white: it has some alpha, and red, green and blue are all at
        // 255.
        assertTrue(Color.alpha(line) > 0 && (line & 0xFFFFFF) == 0xFFFFFF);

        float[] copy = iconCentre(canvas, text, 1);
        // The copy icon, index 1, is the middle one of the bar.
        touch(canvas, MotionEvent.ACTION_DOWN, copy[0], copy[1]);
        touch(canvas, MotionEvent.ACTION_UP, copy[0], copy[1]);
        // There are two layers before the copy, so the copy is appended third, at index 2.
        TextLayerInfo copied = (TextLayerInfo) waitFor(() -> layers.getLayerInfos().size() == 3 ? layers.getLayerInfos().get(2) : null);
        assertNotSame(text, copied);
        // The copy is a new object that carries the same text.
        assertEquals("One", copied.getTextGroupParam().getText());
        waitFor(() -> layers.getCurrentSelectLayerInfo() == copied ? true : null);
        // The copy is a step of the history.
        assertTrue(studio.getStudioViewModel().getStepStack().canBackward());

        // The handle dragged away from the copy's centre makes it larger.
        float scale = copied.getDrawMatrixBox().getScale();
        // Index 2 is the right-hand icon. At density 1 it sits 32 px right of the frame's centre
        // and 22 px under its bottom, so a drag down and to the right moves it away from the
        // centre.
        float[] handle = iconCentre(canvas, copied, 2);
        touch(canvas, MotionEvent.ACTION_DOWN, handle[0], handle[1]);
        // Five moves of 10 px on each axis end 50 px right of and 50 px below the point where the
        // drag began.
        for (int step = 1; step <= 5; step++) {
            touch(canvas, MotionEvent.ACTION_MOVE, handle[0] + step * 10, handle[1] + step * 10);
        }
        touch(canvas, MotionEvent.ACTION_UP, handle[0] + 50, handle[1] + 50);
        // The scale must grow by more than 5% for the drag to count as sizing.
        assertTrue(copied.getDrawMatrixBox().getScale() > scale * 1.05f);

        float[] deleteCopy = iconCentre(canvas, copied, 0);
        touch(canvas, MotionEvent.ACTION_DOWN, deleteCopy[0], deleteCopy[1]);
        touch(canvas, MotionEvent.ACTION_UP, deleteCopy[0], deleteCopy[1]);
        // Deleting brings the list back to two layers and leaves nothing selected.
        waitFor(() -> layers.getLayerInfos().size() == 2 ? true : null);
        assertFalse(layers.getLayerInfos().contains(copied));
        assertNull(layers.getCurrentSelectLayerInfo());

        // Undo takes back the delete, so the copy returns and the list holds three layers again.
        tap(studio.findViewById(R.id.iv_undo));
        waitFor(() -> layers.getLayerInfos().size() == 3 ? true : null);
    }

    /** Icon [index] of the bar under the layer's frame, in the container. */
    private static float[] iconCentre(StudioCanvasContainer canvas, TextLayerInfo layer, int index) {
        // The four corners of the layer's box, as x, y pairs, before mapping.
        float[] corners = {0, 0, layer.getWidth(), 0, layer.getWidth(), layer.getHeight(), 0, layer.getHeight()};
        layer.getDrawMatrixBox().getMatrix().mapPoints(corners);
        canvas.getCanvasInitMatrix().getMatrix().mapPoints(corners);
        canvas.getTotalMatrix().getMatrix().mapPoints(corners);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        // After rotation the corners can come in any order, so the left, right and bottom bounds
        // are taken over all four.
        for (int i = 0; i < 8; i += 2) {
            minX = Math.min(minX, corners[i]);
            maxX = Math.max(maxX, corners[i]);
            maxY = Math.max(maxY, corners[i + 1]);
        }
        // Icon size and gap are given in dp; the gap is rounded to whole pixels and the icon size
        // is not.
        float density = canvas.getResources().getDisplayMetrics().density;
        float icon = 20 * density, padding = Math.round(12 * density);
        // The bar's three icons and two gaps are centred under the box: at density 1 the bar is 3
        // × 20 + 2 × 12 = 84 px wide and starts 42 px left of the centre.
        float barLeft = (minX + maxX) / 2 - (3 * icon + 2 * padding) / 2;
        // Icon centres step by one icon plus one gap: at density 1 they lie 32 px left of the
        // centre, at the centre and 32 px right of it, all 12 + 10 = 22 px under the box.
        return new float[]{barLeft + index * (icon + padding) + icon / 2, maxY + padding + icon / 2};
    }

    private static void tapCanvasOn(StudioCanvasContainer canvas, TextLayerInfo layer) {
        // The centre of the layer's own box, mapped like the icons to container pixels.
        float[] point = {layer.getWidth() / 2f, layer.getHeight() / 2f};
        layer.getDrawMatrixBox().getMatrix().mapPoints(point);
        canvas.getCanvasInitMatrix().getMatrix().mapPoints(point);
        canvas.getTotalMatrix().getMatrix().mapPoints(point);
        touch(canvas, MotionEvent.ACTION_DOWN, point[0], point[1]);
        touch(canvas, MotionEvent.ACTION_UP, point[0], point[1]);
    }

    /** Places a text with the Text function and keeps it with Confirm. */
    private static TextLayerInfo addText(ImageStudioActivity studio, String text) throws Exception {
        LayerInfoManager layers = studio.getStudioViewModel().getLayerInfoManager();
        // The count before the tap gives the index at which the new text layer will appear.
        int count = layers.getLayerInfos().size();
        waitFor(() -> find(studio.getWindow().getDecorView(), "Text"));
        tap(studio, "Text");
        TextLayerInfo layer = (TextLayerInfo) waitFor(() -> layers.getLayerInfos().size() > count ? layers.getLayerInfos().get(count) : null);
        ((EditText) studio.findViewById(R.id.text_edit)).setText(text);
        // The words are in the edit field before Confirm keeps the layer.
        tap(studio, "Confirm");
        assertFalse(layers.getLayerInfos().isEmpty());
        return layer;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and the event is recycled after dispatch because
        // it was obtained from the pool.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // 50 ms of looper time let work posted by the touch run before the next event.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static ImageStudioActivity openStudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(AppStoragePaths.getDlImageDir(), "studio.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get();
        // Home's intent is read once, right after this idle rather than polled, so the start
        // screen must have started it within these ten seconds.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, nextScreen(start)).setup().get();
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/studio.jpg");
        Intent studioIntent = waitFor(() -> nextScreen(home));
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, studioIntent).setup().get();
        // The studio loads off the main thread, so its readiness is awaited before any panel is
        // touched.
        waitFor(() -> studio.getStudioViewModel().isReady() ? true : null);
        return studio;
    }

    /** Taps the view that shows text, as a user does: its nearest clickable view takes the tap. */
    private static void tap(Activity activity, String text) {
        // When no visible view shows the text, the test fails with that text as its message.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        tap(view);
    }

    private static void tap(View view) {
        // A view with no clickable ancestor is clicked itself once the root is reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The looper runs for 100 ms after the click so that its posted work is done before the
        // next check.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so text on a panel that is gone is not found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, depth first, and the first hit is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (and its frames) until the app's own threads have produced a value. */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        // Each round idles 20 ms of looper time and then sleeps 20 ms of real time; after 500
        // rounds it fails with "timed out".
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T result = value.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Either the application or the given activity may have started the next screen; the
        // result is null if neither has.
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }
}
