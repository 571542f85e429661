/*
 * Reacts to subscription changes for the montage top bar. When the user becomes subscribed, it
 * waits two seconds and then, on the main thread, turns off the save button's pro state and clicks
 * the button so the save continues. A change to unsubscribed does nothing. The cover supplies both
 * the activity and the view binding.
 */
package com.elrovio.camera.xcamera.cover.montage;

import android.widget.FrameLayout;

import com.elrovio.beautyplus.databinding.MontageTopBarViews;
import com.elrovio.studio.component.SaveBtnComponent;
import com.elrovio.util.delegate.process.FeedBackCallback;
import com.elrovio.util.AppTools;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;


public final class ProStateListener extends FeedBackCallback {
    final MontageMaterialTopBarCover cover;

    ProStateListener(MontageMaterialTopBarCover cover, String str) {
        // The string is passed to FeedBackCallback unchanged.
        super(str);
        this.cover = cover;
    }

    @Override // com.elrovio.util.delegate.process.FeedBackCallback
    public void onSubscribeChanged(boolean isSubscribed) {
        AnrTracer.enter(41416);
        if (isSubscribed) {
            // Once subscribed, drop the pro badge and trigger save after a short delay
            MainThreadUtils.postToMainThreadDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    AnrTracer.enter(23270);
                    // The delayed task can outlive the activity, so all view work is skipped once
                    // the activity is dead.
                    if (!AppTools.isActivityDead(cover.getCoverGroup().getMActivity())) {
                        MontageTopBarViews proBinding = cover.getViewBinding();
                        if (proBinding != null) {
                            SaveBtnComponent compSave = proBinding.saveButton;
                            if (compSave != null) {
                                compSave.setProState(false);
                            }
                        }
                        // The binding is read again rather than reused, and each read tolerates a
                        // null binding or button by skipping only that step.
                        MontageTopBarViews saveBinding = cover.getViewBinding();
                        if (saveBinding != null) {
                            SaveBtnComponent btSave = saveBinding.saveButton;
                            if (btSave != null) {
                                btSave.performClick();
                            }
                        }
                    }
                    AnrTracer.exit(23270);
                }
            }, 2000L);
        }
        AnrTracer.exit(41416);
    }
}
