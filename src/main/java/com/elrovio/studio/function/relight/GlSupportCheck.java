package com.elrovio.studio.function.relight;

import com.elrovio.studio.function.RelightFragment;
import com.elrovio.studio.sub.SubModuleEnum;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResSTRING;

import app.util.AppContextHolder;
import app.prefs.AppSettings;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;",
        "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class GlSupportCheck implements Runnable {
    public static final GlSupportCheck INSTANCE;

    static {
        AnrTracer.begin(37247);
        INSTANCE = new GlSupportCheck();
        AnrTracer.end(37247);
    }

    GlSupportCheck() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnrTracer.begin(37246);
        boolean floatTexture = AppSettings.checkFloatTextureSupport(true);
        boolean gl3SupportSRelight = AppSettings.checkGl3Support(AppContextHolder.getContext(), true);
        ViewUtils.log("GLES30Util:是否支持浮点纹理:" + floatTexture + " : 是否支持gl3.0:" + gl3SupportSRelight, "GLES30Util", null, 2, null);
        if (floatTexture && gl3SupportSRelight) {
            SubModuleEnum.Relight.setModuleName(ResSTRING.t_highlight);
            SubModuleEnum.Relight.setFragmentClass(NewRelightFragment.class);
        } else {
            SubModuleEnum.Relight.setModuleName(ResSTRING.beauty_main_relight);
            SubModuleEnum.Relight.setFragmentClass(RelightFragment.class);
        }
        AnrTracer.end(37246);
    }
}
