/*
 * Exercises the filter store's search page, reached from the camera after the same setup and wait
 * for filter 101. A key with no match shows the no-result view and leaves a search log runnable
 * queued on the main handler, and Cancel removes it. A matching key offers a tag; tapping it fills
 * the field and lists the result, whose first button returns filter 101. withText finds views by
 * visible text, depth first.
 */
package com.elrovio.store.filter;

import android.app.Application;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.CameraNewActivity;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterViewModel;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.Screens;
import com.elrovio.store.filter.search.FilterSearchViewModel;
import com.elrovio.util.MainThreadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 from the start: the filter store's Search button opens its search page; a key that no name
 * holds says so, and Cancel drops its pending search log; one whose letters a filter's name holds
 * in order offers that name as a tag, whose tap lists the group, and the group's button goes back
 * with its first filter.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterStoreSearchJobTest {

    @Test
    public void theStoresSearchFindsAGroupByAFiltersName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_camera).performClick();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, Screens.next(home)).setup().get();
        Screens.idle();
        camera.findViewById(R.id.iv_effect_enter).performClick();
        FilterViewModel filters = new ViewModelProvider(camera).get(FilterViewModel.class);
        // Bounded to 100 idles; the loop exits early once filter 101 is in the panel's layout.
        for (int i = 0; i < 100 && filters.getFilterGroupLayout().findFilter(101) == null; i++) {
            Screens.idle();
        }
        camera.findViewById(R.id.vLlBottomShop).performClick();
        // The store is built from the intent the camera started for a result.
        FilterShopActivity shop = Robolectric.buildActivity(FilterShopActivity.class,
                shadowOf(camera).getNextStartedActivityForResult().intent).setup().get();
        Screens.idle();

        // The Search entry is found by its text inside the toolbar, not by id.
        withText(shop.findViewById(R.id.xtb), "Search").performClick();
        EditText field = shop.findViewById(R.id.filterSearch);
        field.setText("zzz");
        // The check follows setText with no idle, so the no-result view must update from the text
        // change itself.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.filterNoResult).getVisibility());
        // Cancel drops the search's pending log (sent 500 ms after a search), then Search reopens.
        Runnable searchLog = new ViewModelProvider(shop).get(FilterSearchViewModel.class).getSearchLog();
        // The log runnable is fetched from the shop's view model so the handler can be asked
        // whether that exact callback is queued.
        assertTrue(MainThreadUtils.getMainHandler().hasCallbacks(searchLog));
        shop.findViewById(R.id.cancelSearch).performClick();
        // After Cancel the same runnable must no longer be queued on the main handler.
        assertFalse(MainThreadUtils.getMainHandler().hasCallbacks(searchLog));
        withText(shop.findViewById(R.id.xtb), "Search").performClick();
        // "fsh" matches "Fresh" because f, s and h occur in that order in its letters; the
        // lowercase f matching the capital F needs a case-insensitive match.
        field.setText("fsh");
        assertEquals(View.GONE, shop.findViewById(R.id.filterNoResult).getVisibility());
        withText(shop.findViewById(R.id.tagContainer), "Fresh").performClick();
        // Tapping the tag writes its name into the search field.
        assertEquals("Fresh", field.getText().toString());
        RecyclerView found = shop.findViewById(R.id.searchContent);
        // Idle, measure, lay out and idle again, so the results list has bound child rows before
        // the first one is read.
        Screens.idle();
        View root = shop.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Screens.idle();
        found.getChildAt(0).findViewById(R.id.btn_hot_area).performClick();
        assertTrue(shop.isFinishing());
        // The default of 0 makes a missing extra fail against 101.
        assertEquals(101, shadowOf(shop).getResultIntent().getIntExtra(FilterShopActivity.EXTRA_FILTER_ID, 0));
    }

    /**
     * Pre-order depth-first search for the first view whose text equals the string; returns null
     * when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
