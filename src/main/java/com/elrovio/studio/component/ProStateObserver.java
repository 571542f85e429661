package com.elrovio.studio.component;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elrovio.studio.ImageStudioViewModel;
import com.renvozo.library.appcia.trace.MethodTrace;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0010\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\u0000H\n¢\u0006\u0004\b\u0004\u0010\u0005¨\u0006\u0006"}, d2 = {"", "kotlin.jvm.PlatformType", "it", "Lcotlin/t1;", "a", "(Ljava/lang/Boolean;)V", "com/elrovio/studio/component/SaveBtnComponent$onInitOwner$1$1"}, k = 3, mv = {1, 1, 15})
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
