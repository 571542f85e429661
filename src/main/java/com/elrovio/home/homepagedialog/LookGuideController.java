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
import kotlin.Metadata;
import app.dialog.BaseDialog;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\u0011\u001a\u00020\f\u0012\u0006\u0010\u0017\u001a\u00020\u0012\u0012\u0006\u0010#\u001a\u00020\u001f¢\u0006\u0004\b$\u0010%J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0016¢\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\b\u0010\u0004J\u000f\u0010\n\u001a\u00020\tH\u0016¢\u0006\u0004\b\n\u0010\u000bR\u0019\u0010\u0011\u001a\u00020\f8\u0006@\u0006¢\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010R\u0019\u0010\u0017\u001a\u00020\u00128\u0006@\u0006¢\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0015\u0010\u0016R$\u0010\u001e\u001a\u0004\u0018\u00010\u00188\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u0003\u0010\u0019\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u0019\u0010#\u001a\u00020\u001f8\u0006@\u0006¢\u0006\f\n\u0004\b\b\u0010 \u001a\u0004\b!\u0010\"¨\u0006&"}, d2 = {"Lcom/elrovio/home/homepagedialog/g;", "Lcom/elrovio/home/homepagedialog/d;", "", "c", "()Z", "Lcotlin/t1;", "i", "()V", "f", "", "b", "()I", "Lcom/elrovio/beautyplus/BaseActivity;", "d", "Lcom/elrovio/beautyplus/BaseActivity;", "k", "()Lcom/elrovio/beautyplus/BaseActivity;", "context", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/b;", "e", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/b;", "j", "()Lcom/elrovio/camera/xcamera/cover/bottomFunction/b;", "bottomFunctionViewModel", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/look/LookGuideDialog;", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/look/LookGuideDialog;", "l", "()Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/look/LookGuideDialog;", "n", "(Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/look/LookGuideDialog;)V", "dialog", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/EffectFunctionViewModel;", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/EffectFunctionViewModel;", "m", "()Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/EffectFunctionViewModel;", "effectFunctionViewModel", "<init>", "(Lcom/elrovio/beautyplus/BaseActivity;Lcom/elrovio/camera/xcamera/cover/bottomFunction/b;Lcom/elrovio/camera/xcamera/cover/bottomFunction/effect/EffectFunctionViewModel;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
