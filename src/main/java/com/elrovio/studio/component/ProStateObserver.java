package com.elrovio.studio.component;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elrovio.studio.ImageStudioViewModel;
import com.renvozo.library.appcia.trace.MethodTrace;

import kotlin.jvm.internal.Intrinsics;

final class ProStateObserver<T> implements Observer<Boolean> {
    final /* synthetic */ ImageStudioViewModel viewModel;
    final /* synthetic */ SaveBtnComponent component;
    final /* synthetic */ LifecycleOwner owner;

    ProStateObserver(ImageStudioViewModel imageStudioViewModel, SaveBtnComponent saveBtnComponent, LifecycleOwner lifecycleOwner) {
        this.viewModel = imageStudioViewModel;
        this.component = saveBtnComponent;
        this.owner = lifecycleOwner;
    }

    public final void onProStateChanged(Boolean bool) {
        MethodTrace.enter(14928);
        boolean g = Intrinsics.areEqual((Boolean) this.viewModel.getHideProTipEvent().getValue(), Boolean.TRUE);
        SaveBtnComponent saveBtnComponent = this.component;
        boolean z = false;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        saveBtnComponent.setProState(booleanValue);
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        if (bool.booleanValue()) {
            // The tip is shown only once and only while it is not being hidden
            boolean z2 = z;
            if (!this.viewModel.hasShownProTip()) {
                if (!g) {
                    z2 = true;
                }
            }
            this.component.showProTip(z2);
            if (z2) {
                this.viewModel.setProTipShown(true);
            }
        } else {
            this.component.showProTip(false);
        }
        MethodTrace.exit(14928);
    }

    public void onChanged(Boolean obj) {
        MethodTrace.enter(14927);
        onProStateChanged(obj);
        MethodTrace.exit(14927);
    }
}
