/*
 * Checks the round trip between the camera and the filter store. With camera permission and one
 * fake camera, it opens the camera from home, waits for filter 101 in the filter panel, and opens
 * the store for a result. It then picks the Natural category, clicks the first group's button, and
 * hands the store's result back to the camera. The layout helper measures at a fixed 1080×1920, so
 * list children exist to be found.
 */
package com.elrovio.store.filter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.CameraNewActivity;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterViewModel;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.mypage.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 from the start: the camera's filter panel opens the filter store, which lists the
 * categories and their filter groups; a group that is on the device goes back with its first
 * filter, and the camera applies it.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterStoreJobTest {

    @Test
    public void theCameraFilterPanelsStoreHandsAGroupsFilterBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Camera id 0 with default info gives the camera screen a device to open.
        ShadowCamera.addCameraInfo(0, info);
        NewHomeActivity home = Screens.home();
        home.findViewById(R.id.go_camera).performClick();
        CameraNewActivity camera = Robolectric.buildActivity(CameraNewActivity.class, Screens.next(home)).setup().get();
        Screens.idle();
        camera.findViewById(R.id.iv_effect_enter).performClick();
        FilterViewModel filters = new ViewModelProvider(camera).get(FilterViewModel.class);
        // Idles at most 100 times, stopping once filter 101 is in the group layout; it does not
        // fail by itself if the filter never appears.
        for (int i = 0; i < 100 && filters.getFilterGroupLayout().findFilter(101) == null; i++) {
            Screens.idle();
        }

        camera.findViewById(R.id.vLlBottomShop).performClick();
        // The store is started for a result, so the shadow keeps the request intent that
        // receiveResult needs later.
        ShadowActivity.IntentForResult open = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(FilterShopActivity.class.getName(), open.intent.getComponent().getClassName());
        FilterShopActivity shop = Robolectric.buildActivity(FilterShopActivity.class, open.intent).setup().get();
        Screens.idle();
        ViewPager2 pages = shop.findViewById(R.id.vp);
        // Without an explicit layout pass the category list has no child rows to scan.
        layout(shop.getWindow().getDecorView());
        RecyclerView tags = shop.findViewById(R.id.rv_group);
        // Every row named Natural is clicked; the loop has no break.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if ("Natural".contentEquals(((TextView) tags.getChildAt(i).findViewById(R.id.categoryName)).getText())) {
                tags.getChildAt(i).performClick();
            }
        }
        layout(shop.getWindow().getDecorView());
        // Child 0 of a ViewPager2 is its inner RecyclerView, whose layout manager returns the view
        // of the current page, itself a RecyclerView of groups.
        RecyclerView natural = (RecyclerView) ((RecyclerView) pages.getChildAt(0)).getLayoutManager()
                .findViewByPosition(pages.getCurrentItem());
        layout(natural);
        View button = natural.getChildAt(0).findViewById(R.id.btn_hot_area);
        assertTrue(button.isEnabled());
        button.performClick();
        assertTrue(shop.isFinishing());
        Intent result = shadowOf(shop).getResultIntent();
        // The default of 0 makes a missing extra fail the comparison with 101.
        assertEquals(101, result.getIntExtra(FilterShopActivity.EXTRA_FILTER_ID, 0));

        // The result is delivered with the original request intent so the camera treats it as the
        // answer to its store request.
        shadowOf(camera).receiveResult(open.intent, Activity.RESULT_OK, result);
        Screens.idle();
        assertEquals(101, filters.getSelectedFilterLiveData().getValue().getFilterId());
    }

    /**
     * Idles first so pending adapter updates are applied before measuring, then lays out at
     * 1080×1920.
     */
    private static void layout(View view) throws InterruptedException {
        Screens.idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
