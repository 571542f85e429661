/*
 * Drives the studio screen end to end under Robolectric with native graphics. openStudio writes an
 * 80×60 blue JPEG, runs the start screen and home, routes a deep link into the studio and waits
 * until its view model reports ready. The test then adds two texts through addText, opens the
 * layer list, and checks row selection, tap hit-testing on the canvas, and a drag reorder that
 * undo reverses. tap and touch idle the main looper after each input, and waitFor polls for
 * results the app produces later. The helpers are static and keep no fields, so each openStudio
 * call builds a fresh chain of activities.
 */
package com.elrovio.studio;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.studio.bean.LayerInfoManager;
import com.elrovio.studio.bean.PictureLayerInfo;
import com.elrovio.studio.bean.TextLayerInfo;
import com.elrovio.studio.gesture.LayerSelectViewHolder;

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
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's layer panel as the app joins it: with two texts placed on the photo, the layer button opens
 * the list of the canvas's layers (the photo first, locked); a tapped row chooses its layer, a tap on
 * the canvas chooses the top layer drawn there, and a row dragged by its sort handle changes the
 * layers' order as a step that undo takes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioLayerListJobTest {

    @Test
    public void layerListSelectsAndReordersLayersAndCanvasTapSelects() throws Exception {
        ImageStudioActivity studio = openStudio();
        LayerInfoManager layers = studio.getStudioViewModel().getLayerInfoManager();
        // Each addText appends a layer after the photo, so the layer order becomes photo (0), One
        // (1), Two (2).
        TextLayerInfo first = addText(studio, "One");
        TextLayerInfo second = addText(studio, "Two");

        tap(studio.findViewById(R.id.iv_layer_icon));
        RecyclerView list = studio.findViewById(R.id.layerList);
        // List positions follow the layer order: position 0 is the bottom row with the photo, and
        // position 2 is the text added last.
        LayerSelectViewHolder bottom = (LayerSelectViewHolder) waitFor(() -> list.findViewHolderForAdapterPosition(0));
        // Waits until the third row is bound and no layout is pending, so row views read and
        // touched below sit at settled positions.
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null && !list.isLayoutRequested() ? true : null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(bottom.getItem().getData() instanceof PictureLayerInfo);
        assertEquals("Two", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textThumbnail)).getText().toString());

        // Tapping row 1 chooses the first text. The holder is fetched again afterwards because the
        // row may be rebound when its checked state changes.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertSame(first, layers.getCurrentSelectLayerInfo());
        assertTrue(((LayerSelectViewHolder) waitFor(() -> list.findViewHolderForAdapterPosition(1))).getItem().isChecked());

        // A tap on the canvas where both texts lie chooses the upper one.
        StudioCanvasContainer canvas = studio.findViewById(R.id.canvas_container);
        // Starts at the centre of the second text in its own coordinates. The layer's draw matrix,
        // the canvas's initial matrix and its total matrix are applied in that order to reach the
        // container's touch coordinates.
        float[] point = {second.getWidth() / 2f, second.getHeight() / 2f};
        second.getDrawMatrixBox().getMatrix().mapPoints(point);
        canvas.getCanvasInitMatrix().getMatrix().mapPoints(point);
        canvas.getTotalMatrix().getMatrix().mapPoints(point);
        // A down and an up at the same point, with no move in between, read as a tap. Both texts
        // cover this point, so the upper one must win.
        touch(canvas, MotionEvent.ACTION_DOWN, point[0], point[1]);
        touch(canvas, MotionEvent.ACTION_UP, point[0], point[1]);
        // The selection is polled rather than asserted because it can settle only after the looper
        // runs.
        waitFor(() -> layers.getCurrentSelectLayerInfo() == second ? true : null);

        // The upper text's row dragged by its sort handle above the other one.
        LayerSelectViewHolder upper = (LayerSelectViewHolder) list.findViewHolderForAdapterPosition(2);
        // The drag must start on the sort handle. x is the handle's horizontal centre and y is the
        // row's vertical centre within the list.
        View handle = upper.getViewBinding().sortIcon;
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = upper.itemView.getTop() + upper.itemView.getHeight() / 2f;
        float rowHeight = upper.itemView.getHeight();
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of an eighth of a row each lift the finger 10 × 1/8 = 1.25 rows. That carries
        // the row past the one above, and the up event lands at the same height.
        for (int step = 1; step <= 10; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y - rowHeight * step / 8f);
        }
        touch(list, MotionEvent.ACTION_UP, x, y - rowHeight * 1.25f);
        // After the drop, second sits at index 1 and first at index 2: the texts swapped while the
        // photo stayed at 0.
        waitFor(() -> layers.getLayerInfos().indexOf(second) == 1 ? true : null);
        assertEquals(2, layers.getLayerInfos().indexOf(first));
        // The reorder was recorded as a step, so undo has something to take back.
        assertTrue(studio.getStudioViewModel().getStepStack().canBackward());

        // Undo restores One at index 1 and Two at index 2, the order they were added in.
        tap(studio.findViewById(R.id.iv_undo));
        List<BaseLayerInfo> order = layers.getLayerInfos();
        assertTrue(order.get(1) instanceof TextLayerInfo);
        assertEquals("One", ((TextLayerInfo) order.get(1)).getTextGroupParam().getText());
        assertEquals("Two", ((TextLayerInfo) order.get(2)).getTextGroupParam().getText());
    }

    /** Places a text with the Text function and keeps it with Confirm. */
    private static TextLayerInfo addText(ImageStudioActivity studio, String text) throws Exception {
        LayerInfoManager layers = studio.getStudioViewModel().getLayerInfoManager();
        // count is the layer count before the tap. The new layer is awaited at exactly that index,
        // so the Text function must append it at the end.
        int count = layers.getLayerInfos().size();
        // Text is waited for because the function list may not show it again until the previous
        // panel has closed.
        waitFor(() -> find(studio.getWindow().getDecorView(), "Text"));
        tap(studio, "Text");
        TextLayerInfo layer = (TextLayerInfo) waitFor(() -> layers.getLayerInfos().size() > count ? layers.getLayerInfos().get(count) : null);
        ((EditText) studio.findViewById(R.id.text_edit)).setText(text);
        // Confirm keeps the placed text. The layer is returned from before Confirm, so the caller
        // holds the same object the manager lists.
        tap(studio, "Confirm");
        assertFalse(layers.getLayerInfos().isEmpty());
        return layer;
    }

    /**
     * Sends one single-pointer event, with down time equal to event time, straight to the view's
     * dispatchTouchEvent. It recycles the event, then gives the main looper 50 ms so whatever the
     * event started can run.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Follows a returning user's path: storage granted and mounted with free space, a photo saved
     * in the app's download folder, the start screen, home from the intent it fired, then a deep
     * link into the studio.
     */
    private static ImageStudioActivity openStudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers block counts for the storage root so free-space checks find room.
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
        // Ten seconds of looper time let the start screen's timed steps run and start the next
        // screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, nextScreen(start)).setup().get();
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/studio.jpg");
        Intent studioIntent = waitFor(() -> nextScreen(home));
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, studioIntent).setup().get();
        // The studio is usable only once its view model reports ready; every step of the test
        // relies on that.
        waitFor(() -> studio.getStudioViewModel().isReady() ? true : null);
        return studio;
    }

    /** Taps the view that shows text, as a user does: its nearest clickable view takes the tap. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        tap(view);
    }

    /**
     * Climbs to the nearest clickable ancestor, or stops at the root if none is found, and clicks
     * it. It then gives the main looper 100 ms for the click's effects.
     */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Depth-first search in child order for a visible TextView whose text equals the string
     * exactly. A view that is not VISIBLE hides its whole subtree, the first match wins, and null
     * means none was found.
     */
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

    /** Runs the main looper (and its frames) until the app's own threads have produced a value. */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        // Runs up to 500 rounds, each with 20 ms of looper time and a 20 ms real sleep, before
        // timing out. Null means "not yet", so conditions are written as true-or-null.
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

    /**
     * An intent may be recorded on the application or on the activity, depending on which one
     * started it. The application is checked first, and each call consumes the intent it returns.
     */
    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }
}
