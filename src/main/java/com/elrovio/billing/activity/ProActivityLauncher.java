/*
 * Starts ProActivity with the caller's source label stored as an Intent extra under
 * SourceLabels.subSourceKey, then applies a push-up transition on the calling activity. There are
 * three ways to launch it: a plain start, a start that also carries a RouterEntity under the
 * DEEP_LINK extra, and a start for a result. launchForResultDefault is launchForResult with
 * REQUEST_CODE.
 */
package com.elrovio.billing.activity;

import android.app.Activity;
import android.content.Intent;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.billing.SourceLabels;
import com.elrovio.util.ActivityTransitionUtil;

public class ProActivityLauncher {

    /**
     * Request code used by launchForResultDefault. With that launcher, the caller's
     * onActivityResult receives 35.
     */
    public final static int REQUEST_CODE = 35;
    public final static String ONE_THING_FLAG_KEY = "one_thing_in_the_end";
    public final static String EFFECT_IMAGE_KEY = "KEY_EFFECT_IMAGE";

    public static void launch(Activity activity, String from) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25420);
        Intent intent = new Intent(activity, ProActivity.class);
        intent.putExtra(SourceLabels.subSourceKey, from);
        activity.startActivity(intent);
        // Applied to the launching activity after the start request. Every launch variant does the
        // same.
        ActivityTransitionUtil.pushUpTransition(activity);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25420);
    }

    public static void launchWithDeepLink(Activity activity, String from, RouterEntity deepLinkModel) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25421);
        Intent intent = new Intent(activity, ProActivity.class);
        intent.putExtra(SourceLabels.subSourceKey, from);
        // RouterEntity is passed to putExtra, so it must be a type that overload accepts, such as
        // Parcelable or Serializable. The receiver reads it back under the same DEEP_LINK key.
        intent.putExtra("DEEP_LINK", deepLinkModel);
        activity.startActivity(intent);
        ActivityTransitionUtil.pushUpTransition(activity);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25421);
    }

    public static void launchForResultDefault(Activity activity, String from) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25422);
        launchForResult(activity, REQUEST_CODE, from);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25422);
    }

    public static void launchForResult(Activity activity, int requestCode, String from) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(25423);
        Intent intent = new Intent(activity, ProActivity.class);
        intent.putExtra(SourceLabels.subSourceKey, from);
        // The result returns to this activity's onActivityResult with requestCode. On Android, a
        // negative code makes this a plain start that returns no result.
        activity.startActivityForResult(intent, requestCode);
        ActivityTransitionUtil.pushUpTransition(activity);
        com.renvozo.library.appcia.anr.AnrTracer.exit(25423);
    }


}
