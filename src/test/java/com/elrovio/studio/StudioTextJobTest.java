/*
 * Drives the studio's Text function end to end. After openStudio reaches the studio through the
 * start screen, home and a deep link, the test places a text, types into it and picks a stroke
 * colour from the style panel. It checks that Confirm keeps the result as an undoable step while
 * Cancel leaves neither layer nor step. textLayer reads the model's layers to see what the panel
 * did. tap clicks the nearest clickable view and idles the main looper, and waitFor polls for
 * values the app fills in later.
 */
package com.elrovio.studio;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.studio.bean.TextLayerInfo;
import com.elrovio.studio.sticker.TextFragment;
import com.elrovio.studio.text.StylePageAdapter;
import com.elrovio.studio.text.TextConfig;
import com.elrovio.studio.text.TextStylePage;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11's text as the app joins them: the studio opened on a photo lists Text; its panel places a
 * text as a layer, what is typed becomes its text, a colour of its style panel its style, Confirm keeps it as a step that undo takes
 * back, and Cancel takes a placed text off again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioTextJobTest {

    @Test
    public void typedTextIsALayerKeptByConfirmAndUndone() throws Exception {
        ImageStudioActivity studio = openStudio();
        ImageStudioViewModel model = studio.getStudioViewModel();

        tap(studio, "Text");
        assertTrue(studio.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof TextFragment);
        // Opening Text already adds a text layer before anything is typed; its starting width is
        // kept for comparison.
        TextLayerInfo text = waitFor(() -> textLayer(model));
        int defaultWidth = text.getWidth();
        EditText input = studio.findViewById(R.id.text_edit);
        // The typed text reaches the layer with no looper idling, so both the text and its new
        // width are checked at once.
        input.setText("Hello");
        assertEquals("Hello", text.getTextGroupParam().getText());
        assertNotEquals(defaultWidth, text.getWidth());

        // The style panel under the input: the Stroke page's colours (none, white, black, ...);
        // black gives the text a black stroke.
        tap(studio.findViewById(R.id.text_edit_done));
        tap(studio, "Stroke");
        ViewPager pages = studio.findViewById(R.id.style_page_container);
        // The pager's current item must equal Stroke's ordinal, so the pages are in the enum's
        // order.
        assertEquals(TextConfig.TemplateAttrEnum.Stroke.ordinal(), pages.getCurrentItem());
        // The page is taken from the adapter by the current index, so the colour list searched
        // belongs to the Stroke page and not another page.
        View page = ((TextStylePage) ((StylePageAdapter) pages.getAdapter()).getPage(pages.getCurrentItem())).getRootView();
        RecyclerView colors = page.findViewById(R.id.color_list);
        // In the order none, white, black, child 2 is black. The children exist only after
        // binding, so the count is polled.
        tap(waitFor(() -> colors.getChildCount() > 2 ? colors.getChildAt(2) : null));
        // Picking a colour also turns the stroke on, not just its colour.
        assertTrue(text.getTextGroupParam().getStrokeEnable());
        assertEquals(Color.BLACK, text.getTextGroupParam().getStrokeColor());
        tap(studio, "Confirm");
        assertTrue(model.getStepStack().canBackward());
        // After Confirm, the kept layer still carries both the typed text and the black stroke.
        assertEquals("Hello", textLayer(model).getTextGroupParam().getText());
        assertEquals(Color.BLACK, textLayer(model).getTextGroupParam().getStrokeColor());
        tap(studio.findViewById(R.id.iv_undo));
        // Undo removes the whole placed text, not only its style.
        assertNull(textLayer(model));

        // Text must show again in the function list before the second round can tap it.
        waitFor(() -> find(studio.getWindow().getDecorView(), "Text"));
        tap(studio, "Text");
        waitFor(() -> textLayer(model));
        // Cancel must remove the placed text and record no step, leaving nothing to undo.
        tap(studio, "Cancel");
        assertNull(textLayer(model));
        assertFalse(model.getStepStack().canBackward());
    }

    /**
     * Returns the first text layer in layer order, or null. The test never places more than one,
     * so null means the text is gone.
     */
    private static TextLayerInfo textLayer(ImageStudioViewModel model) {
        for (BaseLayerInfo layer : model.getLayerInfoManager().getLayerInfos()) {
            if (layer instanceof TextLayerInfo) {
                return (TextLayerInfo) layer;
            }
        }
        return null;
    }

    /**
     * Same path to the studio as a returning user: storage granted and mounted with free space, a
     * saved photo, the start screen, home, then a deep link into the studio.
     */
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
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, waitFor(() -> nextScreen(start))).setup().get();
        DeepLinkRouter.INSTANCE.route(home, "beautyplus://p_edit?photo_type=photo_url&photo_url=https://example.com/studio.jpg");
        Intent studioIntent = waitFor(() -> nextScreen(home));
        ImageStudioActivity studio = Robolectric.buildActivity(ImageStudioActivity.class, studioIntent).setup().get();
        // Waits for the view model to report ready, since the Text function relies on it.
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
     * Clicks the nearest clickable ancestor, or the root if none is clickable, then idles the main
     * looper for 100 ms.
     */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Depth-first search for a visible TextView whose text matches exactly; the first match in
     * child order wins.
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
        // Up to 500 rounds of 20 ms looper time plus a 20 ms sleep, then an AssertionError; null
        // means "not yet".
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
     * Checks the application's record of started activities first, then the activity's; each call
     * consumes the intent it returns.
     */
    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(activity).getNextStartedActivity();
    }
}
