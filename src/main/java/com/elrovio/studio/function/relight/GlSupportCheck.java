package com.elrovio.studio.function.relight;

import com.elrovio.studio.function.RelightFragment;
import com.elrovio.studio.sub.SubModuleEnum;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import app.prefs.AppSettings;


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
            SubModuleEnum.Relight.setModuleName(R.string.t_highlight);
            SubModuleEnum.Relight.setFragmentClass(NewRelightFragment.class);
        } else {
            SubModuleEnum.Relight.setModuleName(R.string.beauty_main_relight);
            SubModuleEnum.Relight.setFragmentClass(RelightFragment.class);
        }
        AnrTracer.end(37246);
    }
}
