/*
 * Drives the studio's doodle panel end to end under Robolectric with native graphics, then
 * exercises the two doodle repositories directly. openStudio writes an 80x60 blue photo, goes from
 * the launcher through home and a deep link into the studio, and waits until its view model is
 * ready. The test then stores a pen and its category, taps through the panel, draws a stroke,
 * confirms and undoes. The helpers tap, find and waitFor share the main looper: each idles it so
 * posted UI work runs, and waitFor also sleeps so background and GL threads can make progress.
 */
package com.elrovio.studio.doodle;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;
import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.studio.bean.DoodleLayerInfo;
import com.renvozo.room.database.DBHelper;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The studio's doodle (J11) from its function list: the panel lists the device's stored pens by
 * category with the colour row; with a pen and a colour tapped, a finger drawn over the canvas
 * paints a stroke in that colour, Confirm keeps it as a doodle layer holding the stroke's pixels and
 * its pen, and a step of the history; undo takes the layer off. The old doodle tables' repository
 * saves and deletes the pens and categories that it is given; a pen that the online compare adds
 * is in the doodle cache at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioDoodleJobTest {

    @Test
    public void strokeOfThePickedPenAndColourIsKeptAsADoodleLayerByConfirmAndUndone() throws Exception {
        ImageStudioActivity studio = openStudio();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // A pen of the device's doodle database, as an earlier sync of the online list stored it.
        DoodleCategory2 category = new DoodleCategory2();
        category.setCategoryId("BP_cat_1");
        category.setCategoryName("Pens");
        // Stored before the panel opens, so the panel can list the Pens category and pen1.
        DBHelper.INSTANCE.getDataBase().getDoodleCategoryDao2().insertCategory(category);
        DoodleMaterial pen = new DoodleMaterial();
        pen.setId("pen1");
        pen.setCategoryId("BP_cat_1");
        pen.setDownloadState(1);
        pen.setCanEditColor(1);
        DBHelper.INSTANCE.getDataBase().getDoodleMaterialDao().insertDoodleMaterial(pen);

        // The doodle entry is found by its label among visible views and clicked through its first
        // clickable ancestor.
        tap(find(studio.getWindow().getDecorView(), "Doodle pen"));
        // The panel sits in the studio's fragment container, which the test reads again later to
        // see the panel close.
        DoodleFragment panel = (DoodleFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertNotNull(panel);
        // Polls for the category label before looking up the pen by its tag, which is the pen's
        // id.
        waitFor(() -> find(studio.getWindow().getDecorView(), "Pens"));
        tap(waitFor(() -> studio.getWindow().getDecorView().findViewWithTag("pen1")));
        RecyclerView colours = studio.findViewById(R.id.color_list);
        // Taps the colour at adapter position 3; the centre pixel checked after Confirm must be
        // exactly that colour.
        tap(colours.findViewHolderForAdapterPosition(3).itemView);
        CountDownLatch applied = new CountDownLatch(1);
        // Waits up to 10 seconds for the GL thread to run this queued event before the stroke is
        // drawn.
        model.getGlRender().getGlThread().queueEvent(applied::countDown);
        assertTrue(applied.await(10, TimeUnit.SECONDS));
        ViewGroup canvas = studio.findViewById(R.id.canvas_container);
        // The stroke runs 40 view pixels left to right through the canvas centre: down 20 left of
        // centre, one move at the centre, up 20 right of it.
        float x = canvas.getWidth() / 2f;
        float y = canvas.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - 20, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x + 20, y, 0));
        // The stroke is painted on the doodle's layer, the size of the picture (80x60).
        Bitmap strokes = panel.getDoodleProcessor().getCanvasBitmap();
        assertEquals(80, strokes.getWidth());
        // A blank ARGB_8888 bitmap of the picture's size is the reference; sameAs compares pixels,
        // so any painted pixel makes it false.
        assertFalse(strokes.sameAs(Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));

        tap(find(studio.getWindow().getDecorView(), "Confirm"));
        // The lambda maps false to null so waitFor keeps polling until Confirm's step has been
        // pushed.
        waitFor(() -> model.getStepStack().canBackward() ? true : null);
        DoodleLayerInfo doodle = doodleLayer(model);
        assertNotNull(doodle);
        // The layer's texture is decoded from its file path; its width matches the layer's and is
        // under the picture's 80 pixels.
        Bitmap kept = BitmapFactory.decodeFile(doodle.getTexturePath());
        assertEquals(doodle.getWidth(), kept.getWidth());
        assertTrue(doodle.getWidth() < 80);
        assertEquals(Color.parseColor("#FFA691"), kept.getPixel(kept.getWidth() / 2, kept.getHeight() / 2));
        assertEquals("pen1", doodle.getDoodle().get(0).getMaterial().getId());
        // Undo is tapped only once the panel has closed, that is, once the container holds no
        // fragment.
        waitFor(() -> studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null ? true : null);
        tap(studio.findViewById(R.id.iv_undo));
        // Undo removes the doodle layer and leaves no step to go back to.
        assertNull(doodleLayer(model));
        assertFalse(model.getStepStack().canBackward());

        // The old doodle tables (whose pens' collect state the sync reads) keep what their repository saves and
        // lose what it deletes.
        com.renvozo.template.bean.DoodleCategory oldCategory = new com.renvozo.template.bean.DoodleCategory();
        // Ids 7 and 8 are the lookup keys for the same objects that are saved, deleted and saved
        // again below.
        oldCategory.setCategoryId(7);
        com.renvozo.template.bean.Doodle oldPen = new com.renvozo.template.bean.Doodle();
        oldPen.setDoodleId(8);
        DoodleRepository.INSTANCE.saveCategories(java.util.Collections.singletonList(oldCategory));
        DoodleRepository.INSTANCE.saveDoodles(java.util.Collections.singletonList(oldPen));
        assertNotNull(DoodleRepository.INSTANCE.getCategoryById(7));
        assertNotNull(DoodleRepository.INSTANCE.getDoodleById(8));
        DoodleRepository.INSTANCE.deleteCategory(oldCategory);
        DoodleRepository.INSTANCE.deleteDoodles(java.util.Collections.singletonList(oldPen));
        assertNull(DoodleRepository.INSTANCE.getCategoryById(7));
        assertNull(DoodleRepository.INSTANCE.getDoodleById(8));
        // The single-item save for categories and delete for doodles are checked the same way, so
        // both list and single forms of those calls are used.
        DoodleRepository.INSTANCE.saveCategory(oldCategory);
        assertNotNull(DoodleRepository.INSTANCE.getCategoryById(7));
        DoodleRepository.INSTANCE.saveDoodles(java.util.Collections.singletonList(oldPen));
        DoodleRepository.INSTANCE.deleteDoodle(oldPen);
        assertNull(DoodleRepository.INSTANCE.getDoodleById(8));

        // A pen that the online compare adds, with no refresh pending, is in the cache at once.
        DoodleMaterial added = new DoodleMaterial();
        added.setId("pen2");
        added.setCategoryId("BP_cat_1");
        // The comparator lives in a Kotlin lazy delegate field named with the $delegate suffix;
        // get(null) reads it as a static field and getValue creates the comparator if needed.
        java.lang.reflect.Field comparator = NewDoodleRepository.class.getDeclaredField("doodleComparator$delegate");
        comparator.setAccessible(true);
        ((com.elrovio.repository.OnlineLocalMaterialCompator<?, ?, DoodleMaterial>) ((kotlin.Lazy<?>) comparator.get(null)).getValue())
                .applyChanges(java.util.Collections.singletonList(added), null, null);
        assertNotNull(NewDoodleRepository.INSTANCE.findDoodle("pen2"));
    }

    /**
     * Returns the first doodle layer in the manager's order, or null when there is none, which
     * after undo shows the layer was taken off.
     */
    private static DoodleLayerInfo doodleLayer(ImageStudioViewModel model) {
        for (BaseLayerInfo layer : model.getLayerInfoManager().getLayerInfos()) {
            if (layer instanceof DoodleLayerInfo) {
                return (DoodleLayerInfo) layer;
            }
        }
        return null;
    }

    /**
     * Prepares storage and a photo file, then walks the launch chain: start screen, home, deep
     * link, studio. Each next activity is built from the intent the previous one started, as
     * nextScreen finds it.
     */
    private static ImageStudioActivity openStudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers block counts for the external storage directory so space queries there get
        // these numbers.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(AppStoragePaths.getDlImageDir(), "studio.jpg");
        // mkdirs creates the image folder before the JPEG is written at quality 100.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get();
        // Idles the main looper for up to 10 seconds so the start screen's posted work runs and
        // starts the next activity.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, waitFor(() -> nextScreen(start))).setup().get();
        // The link's photo file name matches the file written above; routing from home starts the
        // studio.
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/studio.jpg");
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, waitFor(() -> nextScreen(home))).setup().get();
        // The studio is used only once its view model reports ready.
        waitFor(() -> studio.getStudioViewModel().isReady() ? true : null);
        return studio;
    }

    /**
     * Climbs from the matched view to the first clickable ancestor, as labels can sit inside a
     * clickable row; if none is clickable it stops at the root and clicks that. Idling 100 ms
     * afterwards runs what the click posted.
     */
    private static void tap(View view) {
        assertNotNull(view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Depth-first search for the first TextView with exactly this text; a view that is not VISIBLE
     * ends the search of its whole subtree, so labels in hidden panels are never returned.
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

    /**
     * Polls up to 500 times: idle the main looper 20 ms, call, return the first non-null result,
     * else sleep 20 ms so other threads progress, about 10 seconds of sleep in all before
     * AssertionError. Conditions are passed as "true or null".
     */
    private static <T> T waitFor(Callable<T> value) throws Exception {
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
     * Looks for the started activity first in the application's queue, then in the activity's own,
     * since an activity may be started through either.
     */
    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }
}
