package com.elrovio.camera.xcamera;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.router.RouterEntity;

/**
 * The selfie camera screen: a full-screen root that the camera's covers (top bar, bottom
 * functions, tips, windows) are added to. A deep link that opened it comes in the "DEEP_LINK"
 * extra.
 */
public class CameraNewActivity extends BaseActivity {

    public static final String EXTRA_DEEP_LINK = "DEEP_LINK";

    /**
     * Launches closer together than this are dropped, so a double tap opens the camera once.
     */
    private static final long MIN_LAUNCH_INTERVAL_MS = 1000;

    public static final Companion Companion = new Companion();

    private static long lastLaunchTime;

    private FrameLayout root;
    private RouterEntity deepLink;

    public static final class Companion {
        private Companion() {
        }

        /**
         * True when the camera may be opened now; a launch counts from this call on.
         */
        public boolean canLaunch() {
            return isLaunchAllowed();
        }
    }

    public static synchronized boolean isLaunchAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastLaunchTime != 0 && now - lastLaunchTime < MIN_LAUNCH_INTERVAL_MS) {
            return false;
        }
        lastLaunchTime = now;
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        setContentView(root);
        deepLink = readDeepLink(getIntent() == null ? null : getIntent().getExtras());
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        RouterEntity entity = readDeepLink(intent == null ? null : intent.getExtras());
        if (entity != null) {
            deepLink = entity;
        }
    }

    private static RouterEntity readDeepLink(@Nullable Bundle extras) {
        Object value = extras == null ? null : extras.getSerializable(EXTRA_DEEP_LINK);
        return value instanceof RouterEntity ? (RouterEntity) value : null;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The deep link the camera was opened with, or null.
     */
    public RouterEntity getDeepLink() {
        return deepLink;
    }
}
