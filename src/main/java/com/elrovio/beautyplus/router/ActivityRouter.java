/*
 * Implements Router by starting one fixed Activity class and handing it the whole RouterEntity
 * under the DEEP_LINK extra. The target class is fixed in the constructor, so each instance serves
 * a single destination.
 */
package com.elrovio.beautyplus.router;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public class ActivityRouter implements Router {

    private final Class<? extends Activity> activityClass;

    public ActivityRouter(@NonNull Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public boolean route(@NonNull Activity activity, @NonNull RouterEntity routerEntity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(36885);
        // These Kotlin intrinsics throw if either argument is null.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(routerEntity, "routerEntity");
        Intent intent = new Intent(activity, activityClass);
        // The started activity reads the entity back under this same key.
        intent.putExtra("DEEP_LINK", routerEntity);
        activity.startActivity(intent);
        com.renvozo.library.appcia.anr.AnrTracer.exit(36885);
        // Reports success once startActivity returns without throwing.
        return true;
    }
}
