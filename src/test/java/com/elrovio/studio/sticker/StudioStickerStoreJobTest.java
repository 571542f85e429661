/*
 * Drives the sticker store round trip end to end with native graphics. It fakes a mounted,
 * writable external volume, writes a blue JPEG, routes an edit deep link from the home screen and
 * builds the studio from the intent that follows. From the studio's sticker panel it opens the
 * store and checks that a group cell's data binding logs its entry in the trace buffer. It then
 * taps that cell until the store closes and hands the store's result back to the studio. The
 * private helpers tap, find and layout share one cycle: idle the main looper, force a full-screen
 * layout, then search the view tree again.
 */
package com.elrovio.studio.sticker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.Screens;
import com.elrovio.store.sticker.StickerShopActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.appcia.anr.config.TraceConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 from the studio: its sticker panel's store button opens the sticker store, and a group on
 * the device chosen there comes back to the panel, which shows that group's page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioStickerStoreJobTest {

    @Test
    public void theStudioStickerPanelsStoreHandsAGroupBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions, a mounted state and block counts (500,000 free and available of
        // 1,000,000) are set before any screen starts, so storage reads and free-space queries
        // made by the screens see a usable volume.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The file name matches the last segment of the deep link's photo URL below.
        File file = new File(AppStoragePaths.getDlImageDir(), "sticker.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        NewHomeActivity home = Screens.home();
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/sticker.jpg");
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(home)).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // Waits at most 100 idle passes for the model to report ready; if it never does, the loop
        // just ends and the later taps fail.
        for (int i = 0; i < 100 && !model.isReady(); i++) {
            Screens.idle();
        }

        tap(studio, "Sticker");
        StickerFragment panel = (StickerFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        panel.getViewBinding().ivStore.performClick();
        assertTrue(panel.getShopVisible());
        // Pops the intent the store button started for a result; the same intent is what
        // receiveResult needs at the end.
        ShadowActivity.IntentForResult open = shadowOf(studio).getNextStartedActivityForResult();
        assertEquals(StickerShopActivity.class.getName(), open.intent.getComponent().getClassName());
        // The store is built from that very intent, so any extras the panel put on it reach the
        // store.
        StickerShopActivity shop = Robolectric.buildActivity(StickerShopActivity.class, open.intent).setup().get();
        RecyclerView groups = shop.findViewById(R.id.rv_group);
        for (int i = 0; i < 100 && groups.getChildCount() == 0; i++) {
            layout(shop.getWindow().getDecorView());
        }
        // A group cell's binding records a call's entry in the tracer first (invalidateAll, method 28462).
        Field index = AnrTracer.class.getDeclaredField("recordIndex");
        Field costs = AnrTracer.class.getDeclaredField("methodCosts");
        index.setAccessible(true);
        costs.setAccessible(true);
        // The index is read before invalidateAll because recording advances it; taking it modulo
        // the buffer size gives the slot the test expects the next entry to land in, so with a
        // buffer of 1000 and an index of 2500 the check reads slot 500.
        int at = index.getInt(null) % TraceConfig.bufferSize;
        DataBindingUtil.getBinding(groups.getChildAt(0)).invalidateAll();
        // The mask clears the low 43 bits, so only bits 43 and up are compared, which is where the
        // method number sits once shifted left by 43.
        assertEquals(28462L << 43, ((long[]) costs.get(null))[at] & ~0x7ffffffffffL);
        // The first tap downloads the group's stickers; a tap once
        // it is on the device takes it back to the panel.
        for (int i = 0; i < 100 && !shop.isFinishing(); i++) {
            // The cell is fetched anew on each pass because layout can rebind or replace it; if
            // 100 passes go by without the store finishing, the assertion below fails.
            groups.getChildAt(0).findViewById(R.id.hotArea).performClick();
            layout(shop.getWindow().getDecorView());
        }
        assertTrue(shop.isFinishing());
        // A missing extra reads as 0.
        int groupId = shadowOf(shop).getResultIntent().getIntExtra(StickerShopActivity.EXTRA_GROUP_ID, 0);

        // Delivers the store's result intent to the studio as the reply to the original request;
        // the idle that follows lets the panel act on it.
        shadowOf(studio).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(shop).getResultIntent());
        Screens.idle();
        assertFalse(panel.getShopVisible());
        // The pager's current page must belong to the group the store returned.
        assertEquals(groupId, panel.getGroup(panel.getViewBinding().vpSticker.getCurrentItem()).getGroupId());
    }

    /** Taps the view that shows the text (its nearest clickable parent), once the screen shows it. */
    private static void tap(Activity activity, String text) throws InterruptedException {
        // Retries up to 100 layouts until the text is on screen; if it never appears, view stays
        // null and the climb below throws.
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            layout(activity.getWindow().getDecorView());
            view = find(activity.getWindow().getDecorView(), text);
        }
        // Climbs to the nearest clickable ancestor; if none is clickable it stops at the root of
        // the view tree, whose parent is not a View, and clicks that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    /**
     * Depth-first search in child order that skips any subtree that is not VISIBLE and returns the
     * first TextView whose text matches exactly; contentEquals compares a styled CharSequence by
     * its characters.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idles the main looper, then forces an exact 1080 by 1920 measure and layout of the tree,
     * since RecyclerView creates its item views only during layout.
     */
    private static void layout(View view) throws InterruptedException {
        Screens.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
