package com.elrovio.beautyplus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.elrovio.autocamera.AutoCameraActivity;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.billing.activity.ProActivity;
import com.elrovio.helpcapture.HelpSelfieActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.push.NotificationBarPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * In-app links (J6) as the system hands them to the push-scheme screen: each goes through the
 * start-up screen to the home, which opens the link's screen through the router.
 */
@RunWith(RobolectricTestRunner.class)
public class PushLinkJobTest {

    @Test
    public void eachLinkOpensItsScreenFromTheStart() throws InterruptedException {
        assertOpens("beautyplus://p_subscription", ProActivity.class);
        assertOpens("beautyplus://p_group_selfie", AutoCameraActivity.class);
        assertHandOverEntryShowsItsGuideAgain(assertOpens("beautyplus://p_hand_over", HelpSelfieActivity.class));
        assertOpens("beautyplus://webview?url=https%3A%2F%2Fh5.example%2Fpage", WebActivity.class);
        assertSecondLinkIsHandledAndAnEditIsAskedAbout();
    }

    /**
     * A second link handed to the running push-scheme screen (single top, as the push receiver starts it) goes to the
     * start-up screen as the first did; with an image edit kept, a link first asks whether to discard it.
     */
    private static void assertSecondLinkIsHandledAndAnEditIsAskedAbout() {
        ActivityController<PushSchemeActivity> screen = Robolectric.buildActivity(PushSchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("beautyplus://p_subscription"))).setup();
        next(screen.get());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // what the screens above left
        String link = "beautyplus://p_group_selfie";
        screen.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume();
        Intent start = next(screen.get());
        assertNotNull("the second link started nothing", start);
        assertEquals(StartUpAdvertActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(link, ((NotificationBarPush) start.getSerializableExtra("EXTRA_SCHEME")).getUri());

        // With an edit kept (1; 2 would be an image edit), the link first asks whether to discard the video.
        AppSettings.setHasImageEdit(RuntimeEnvironment.getApplication(), 1);
        PushSchemeActivity asking = Robolectric.buildActivity(PushSchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        ShadowLooper.idleMainLooper();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.bold_text);
        assertEquals(asking.getString(R.string.sure_want_to_discard_video), message.getText().toString());
        AppSettings.setHasImageEdit(RuntimeEnvironment.getApplication(), 0);
    }

    /** The hand-over link's camera: its entry button shows the hand-over guide again after it was folded. */
    private static void assertHandOverEntryShowsItsGuideAgain(Intent opened) {
        HelpSelfieActivity camera = Robolectric.buildActivity(HelpSelfieActivity.class, opened).setup().get();
        View guide = camera.findViewById(R.id.guide_bg);
        guide.setVisibility(View.GONE);
        camera.findViewById(R.id.iv_shortcut_enter).performClick();
        assertEquals(View.VISIBLE, guide.getVisibility());
    }

    private static Intent assertOpens(String link, Class<? extends Activity> screen) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Intent start = next(Robolectric.buildActivity(PushSchemeActivity.class, view).setup().get());
        assertEquals(StartUpAdvertActivity.class.getName(), start.getComponent().getClassName());
        Intent home = next(Robolectric.buildActivity(StartUpAdvertActivity.class, start).setup().get());
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        Intent opened = next(Robolectric.buildActivity(NewHomeActivity.class, home).setup().get());
        assertEquals(link, screen.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /** The next screen, waiting for the start-up screen's background steps (slow on a loaded machine). */
    private static Intent next(Activity activity) {
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return next;
    }
}
