package com.elrovio.beautyplus.onboarding;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.agreement.AgreementUrls;
import com.elrovio.beautyplus.setting.about.AboutActivity;
import com.elrovio.beautyplus.setting.ccpa.CCPAActivity;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.home.NewHomeActivity;
import com.elrovio.widget.UserProtocolDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first run (J3) from the launcher, on a clean device: the onboarding pages come up under the
 * user agreement and data-privacy dialog, whose terms open in the web page; agreeing is kept and
 * is not asked again; leaving the pages goes home; the consent page of the about screen keeps the
 * choice not to sell personal data.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunJobTest {

    @Test
    public void onboardingAsksForTheAgreementOnceAndGoesHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent onboarding = nextScreen(Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get());
        assertEquals(NewOnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());

        NewOnBoardingActivity pages = Robolectric.buildActivity(NewOnBoardingActivity.class, onboarding).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserProtocolDialog && dialog.isShowing());

        pages.findViewById(R.id.tv_terms_of_service).performClick();
        Intent terms = nextScreen(pages);
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(AgreementUrls.INSTANCE.getTermsOfServiceUrl(), terms.getStringExtra("url"));

        dialog.findViewById(R.id.agree_view).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(AppSettings.isAgreeUserProtocol(app));

        pages.onBackPressed();
        assertEquals(NewHomeActivity.class.getName(), nextScreen(pages).getComponent().getClassName());

        // A later introduction doesn't ask again.
        Robolectric.buildActivity(NewOnBoardingActivity.class, onboarding).setup();
        idle();
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Thread.sleep(600);
        about.findViewById(R.id.btn_ccpa).performClick();
        Intent consent = nextScreen(about);
        assertEquals(CCPAActivity.class.getName(), consent.getComponent().getClassName());
        CCPAActivity page = Robolectric.buildActivity(CCPAActivity.class, consent).setup().get();
        ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(AppSettings.isCcpaSwitch());
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    private static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        // A screen may be started from a task thread (the start-up screen's steps): wait for it.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(i == 0 ? 0 : 100);
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next = next != null ? next : shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
