/*
 * Runs the filter store round trip end to end. It fakes a mounted external volume with free
 * blocks, writes a blue JPEG under the name the edit deep link points at, routes that link from
 * home and builds the studio from the resulting intent. It opens the filter panel and its store by
 * their visible text, picks the Natural tab, waits until the first filter cell's button is
 * enabled, and clicks it once. It then sends the store's result back to the studio and checks the
 * filter layer it adds. The tap, find and layout helpers repeat one cycle of idling, forcing a
 * full-screen layout and searching the tree.
 */
package com.elrovio.studio.sub;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.Screens;
import com.elrovio.store.filter.FilterShopActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 from the studio: its filter panel's store button opens the filter store, and a group's
 * filter chosen there comes back to the studio as a filter layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioFilterStoreJobTest {

    @Test
    public void theStudioFilterPanelsStoreHandsAFilterBackAsALayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(AppStoragePaths.getDlImageDir(), "store.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        NewHomeActivity home = Screens.home();
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/store.jpg");
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, Screens.next(home)).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // Bounded wait of 100 idle passes; the studio model must be ready before the panel labels
        // are tapped.
        for (int i = 0; i < 100 && !model.isReady(); i++) {
            Screens.idle();
        }

        tap(studio, "Filter");
        // Tapped in order: the store label is searched for only after the filter panel has been
        // opened.
        tap(studio, "Filter store");
        ShadowActivity.IntentForResult open = shadowOf(studio).getNextStartedActivityForResult();
        assertEquals(FilterShopActivity.class.getName(), open.intent.getComponent().getClassName());
        // The store is built from the same intent the studio started, so any extras it set reach
        // the store.
        FilterShopActivity shop = Robolectric.buildActivity(FilterShopActivity.class, open.intent).setup().get();
        tap(shop, "Natural");
        View button = null;
        for (int i = 0; i < 100 && button == null; i++) {
            layout(shop.getWindow().getDecorView());
            ViewPager2 pages = shop.findViewById(R.id.vp);
            // ViewPager2's first child is its internal RecyclerView; its layout manager gives the
            // view of the current page, itself a RecyclerView of that tab's filters, or null while
            // that page is not laid out.
            RecyclerView natural = (RecyclerView) ((RecyclerView) pages.getChildAt(0)).getLayoutManager()
                    .findViewByPosition(pages.getCurrentItem());
            // The button is taken only once it is enabled; after 100 layouts without that, button
            // stays null and the click below throws.
            if (natural != null && natural.getChildCount() > 0 && natural.getChildAt(0).findViewById(R.id.btn_hot_area).isEnabled()) {
                button = natural.getChildAt(0).findViewById(R.id.btn_hot_area);
            }
        }
        button.performClick();
        // A single click is expected to finish the store.
        assertTrue(shop.isFinishing());

        // Hands the store's result to the studio as the reply to its request; the idle that
        // follows lets the studio add the layer.
        shadowOf(studio).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(shop).getResultIntent());
        Screens.idle();
        // The first filter layer must carry filter id 101, the id the test expects from the
        // Natural tab's first cell.
        assertEquals(101, model.getLayerInfoManager().getFilterLayers().get(0).getFilter().getFilterId());
    }

    /** Taps the view that shows the text (its nearest clickable parent), once the screen shows it. */
    private static void tap(Activity activity, String text) throws InterruptedException {
        // Up to 100 layout passes while the text is missing; a text that never shows leaves view
        // null, and the next line fails.
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            layout(activity.getWindow().getDecorView());
            view = find(activity.getWindow().getDecorView(), text);
        }
        // Moves up to the first clickable ancestor, or to the root when none is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    /**
     * Pre-order walk in child order; an INVISIBLE or GONE view hides its whole subtree, and only
     * an exact text match counts.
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
     * Exact 1080 by 1920 measure and layout after idling, so recycler and pager children exist and
     * can be found by position.
     */
    private static void layout(View view) throws InterruptedException {
        Screens.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
