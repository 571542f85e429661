/*
 * Builds the launch path by hand, from the start screen through home to the studio opened by a
 * photo link, and checks the AR function from end to end. Material groups load, a tapped material
 * reaches the AR processor and is drawn, Confirm records a history step and undo removes it. The
 * AR kernel inside the panel's render proxy is swapped by reflection for a stub, whose draw
 * callback only records whether a makeup parameter was set when the frame was drawn. The tap and
 * waitFor helpers run the main looper with idleMainLooper() rather than for a fixed span.
 */
package com.elrovio.studio.function.ar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.newrender.renderproxy.RenderEngine;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.studio.ImageStudioActivity;
import com.elrovio.studio.ImageStudioViewModel;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelInterfaceJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The studio's AR function (J11) from the studio's function list: its panel lists the AR
 * material groups, a tapped material goes to the panel's AR processor, Confirm keeps it as a
 * step of the history and undo takes the step back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioArJobTest {

    @Test
    public void arPanelAppliesATappedMaterialAndConfirmMakesAStep() throws Exception {
        // Storage permissions, a mounted external state and StatFs figures are set before launch,
        // and an 80 x 60 blue JPEG named like the link's photo file is written under the download
        // image directory.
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
        // Robolectric starts no activity on its own, so each screen is built from the intent its
        // predecessor started; 10 simulated seconds let the start screen's delayed work start
        // home.
        Activity start = Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, waitFor(() -> nextScreen(start))).setup().get();
        // Routing the photo link from home starts the studio; unlike the skin tone test, no extra
        // parameters are added.
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/studio.jpg");
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, waitFor(() -> nextScreen(home))).setup().get();
        ImageStudioViewModel model = studio.getStudioViewModel();
        // isReady is turned into true or null because waitFor keeps polling only on null.
        waitFor(() -> model.isReady() ? true : null);

        // Tapping the AR label opens its panel in fragmentContainer, which the next line casts.
        tap(find(studio.getWindow().getDecorView(), "AR"));
        StudioArFragment panel = (StudioArFragment) studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The AR kernel draws the picture once the applied material is in the render.
        AtomicBoolean drawnWithMaterial = new AtomicBoolean();
        // arRenderProxy and kernel are private fields reached through ReflectionHelpers, so
        // renaming either field makes getField or setField throw.
        RenderEngine render = ReflectionHelpers.getField(panel.getArProcessor(), "arRenderProxy");
        ReflectionHelpers.setField(render, "kernel", new ARKernelInterfaceJNI() {
            @Override
            public boolean onDrawFrame(int srcTexture, int dstTexture, int width, int height, int srcFbo, int dstFbo) {
                // compareAndSet only moves from false: once a frame is drawn with a makeup
                // parameter set, the flag stays true, while frames without one leave it false.
                drawnWithMaterial.compareAndSet(false, render.getMakeupParam() != null);
                return false;
            }
        });
        RecyclerView groups = panel.getMViewBinding().rvGroup;
        // My, Hot, New and Montage; My holds the bundled default material.
        waitFor(() -> groups.getAdapter().getItemCount() == 4 ? true : null);
        ViewPager pager = panel.getMViewBinding().vp;
        // The ViewPager creates its pages during layout, so the material list is looked up in its
        // first child only once a child exists.
        RecyclerView materials = waitFor(() -> pager.getChildCount() > 0 ? (RecyclerView) pager.getChildAt(0).findViewById(R.id.rv_ar) : null);
        // The holder for position 0 exists only after the list binds its first item; clicking its
        // root view applies that material.
        waitFor(() -> materials.findViewHolderForAdapterPosition(0)).itemView.performClick();
        // Polls until the panel's effect result holds a material; the next lines then check its
        // number and that the processor holds a source frame buffer entity.
        waitFor(() -> panel.getEffectResult().getArMaterial());
        assertEquals(500016, panel.getEffectResult().getArMaterial().getNumber());
        assertNotNull(panel.getArProcessor().getSrcFBOEntity());
        // Drawing runs through the app's own work, so the test waits until the stub has seen a
        // frame drawn with the material instead of asserting at once.
        waitFor(() -> drawnWithMaterial.get() ? true : null);

        tap(find(studio.getWindow().getDecorView(), "Confirm"));
        // The step that Confirm pushes may land after the click's tasks, so canBackward is polled;
        // once it is true, the model must also report unsaved changes.
        waitFor(() -> model.getStepStack().canBackward() ? true : null);
        assertTrue(model.hasUnsavedChanges());
        // After undo the stack has no step left to go back to, and the panel container is empty.
        tap(studio.findViewById(R.id.iv_undo));
        assertFalse(model.getStepStack().canBackward());
        assertNull(studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    /**
     * Fails at assertNotNull on a null view; otherwise climbs to the nearest clickable ancestor,
     * clicks it, then runs the main looper's pending tasks.
     */
    private static void tap(View view) {
        assertNotNull(view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE stops the search below it, so labels on hidden panels are
        // skipped.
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
     * Up to 500 rounds of running the main looper, calling value and sleeping 20 ms: about 10
     * seconds of real time before the timeout.
     */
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

    /**
     * Reads the application's started intents first, then the activity's own; null keeps waitFor
     * polling.
     */
    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }
}
