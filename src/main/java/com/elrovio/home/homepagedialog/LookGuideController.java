package com.elrovio.home.homepagedialog;

import android.view.View;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.EffectFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.EffectFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookConfig;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookGuideDialog;
import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dialog.BaseDialog;

public final class LookGuideController extends DialogController {
    @Nullable
    private LookGuideDialog dialog;
    @NonNull
    private final BaseActivity context;
    @NonNull
    private final BottomFunctionViewModel bottomFunctionViewModel;
    @NonNull
    private final EffectFunctionViewModel effectFunctionViewModel;

    public LookGuideController(@NonNull BaseActivity baseActivity, @NonNull BottomFunctionViewModel bottomFunctionViewModel, @NonNull EffectFunctionViewModel effectFunctionViewModel) {
        this.context = baseActivity;
        this.bottomFunctionViewModel = bottomFunctionViewModel;
        this.effectFunctionViewModel = effectFunctionViewModel;
    }

    @Override
    public int getType() {
        AnrTracer.start(3888);
        AnrTracer.end(3888);
        return 1;
    }

    @Override
    public boolean shouldShow() {
        AnrTracer.start(3885);
        boolean isGuideNeeded = LookConfig.INSTANCE.getSettings().isGuideNeeded();
        AnrTracer.end(3885);
        return isGuideNeeded;
    }

    @Override
    public boolean isShowing() {
        AnrTracer.start(3887);
        BaseDialog baseDialog = this.dialog;
        boolean isShowing = baseDialog != null ? baseDialog.isDialogShowing() : false;
        AnrTracer.end(3887);
        return isShowing;
    }

    @Override
    public void show() {
        AnrTracer.start(3886);
        LookConfig.INSTANCE.getSettings().setGuideNeeded(false);
        this.dialog = new LookGuideDialog();
        LookGuideDialog lookGuideDialog = this.dialog;
        if (lookGuideDialog != null) {
            lookGuideDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AnrTracer.start(34040);
                    LookGuideController.this.setDialog(null);
                    LookGuideController.this.getBottomFunctionViewModel().setFunction(BottomFunction.EFFECT);
                    LookGuideController.this.getEffectFunctionViewModel().setEffectFunction(EffectFunction.Look);
                    AnrTracer.end(34040);
                }
            });
        }
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.show();
        }
        AnrTracer.end(3886);
    }

    @NonNull
    public final BottomFunctionViewModel getBottomFunctionViewModel() {
        AnrTracer.start(3890);
        BottomFunctionViewModel bottomFunctionViewModel = this.bottomFunctionViewModel;
        AnrTracer.end(3890);
        return bottomFunctionViewModel;
    }

    @NonNull
    public final BaseActivity getContext() {
        AnrTracer.start(3889);
        BaseActivity baseActivity = this.context;
        AnrTracer.end(3889);
        return baseActivity;
    }

    @Nullable
    public final LookGuideDialog getDialog() {
        AnrTracer.start(3883);
        LookGuideDialog lookGuideDialog = this.dialog;
        AnrTracer.end(3883);
        return lookGuideDialog;
    }

    @NonNull
    public final EffectFunctionViewModel getEffectFunctionViewModel() {
        AnrTracer.start(3891);
        EffectFunctionViewModel effectFunctionViewModel = this.effectFunctionViewModel;
        AnrTracer.end(3891);
        return effectFunctionViewModel;
    }

    public final void setDialog(@Nullable LookGuideDialog lookGuideDialog) {
        AnrTracer.start(3884);
        this.dialog = lookGuideDialog;
        AnrTracer.end(3884);
    }
}
