package com.elrovio.camera.xcamera.cover.montage;

import android.widget.FrameLayout;

import com.elrovio.beautyplus.databinding.MontageTopBarViews;
import com.elrovio.studio.component.SaveBtnComponent;
import com.elrovio.util.delegate.process.FeedBackCallback;
import com.elrovio.util.AppTools;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"com/elrovio/camera/xcamera/cover/montage/MontageMaterialTopBarCover$e", "Lcom/elrovio/util/delegate/process/m;", "", "isSubcribe", "Lcotlin/t1;", "h", "(Z)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ProStateListener extends FeedBackCallback {
    final MontageMaterialTopBarCover cover;

    ProStateListener(MontageMaterialTopBarCover cover, String str) {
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
                    if (!AppTools.isActivityDead(cover.getCoverGroup().getMActivity())) {
                        MontageTopBarViews proBinding = cover.getViewBinding();
                        if (proBinding != null) {
                            SaveBtnComponent compSave = proBinding.compSave;
                            if (compSave != null) {
                                compSave.setProState(false);
                            }
                        }
                        MontageTopBarViews saveBinding = cover.getViewBinding();
                        if (saveBinding != null) {
                            FrameLayout btSave = saveBinding.btSave;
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
