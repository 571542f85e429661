package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.util.ViewUtils;
import com.renvozo.library.device.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AutoManualPanelComponent extends ComponentView {
    private AutoManualComponent.AutoManualViewModel viewModel;
    private boolean isManualPanel;
    private boolean isInitialed;
    private HashMap viewCache;

    public AutoManualPanelComponent(@org.jetbrains.annotations.NotNull Context context) {
        this(context, null);
    }

    public AutoManualPanelComponent(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AutoManualPanelComponent(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public static final AutoManualComponent.AutoManualViewModel requireViewModel(AutoManualPanelComponent component) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3257);
        AutoManualComponent.AutoManualViewModel viewModel = component.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3257);
        return viewModel;
    }

    @Override
    public void clearCache() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3262);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3262);
    }

    @Override
    public View findCachedView(int id) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3261);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3261);
        return view;
    }

    public final void hidePanel(@org.jetbrains.annotations.NotNull View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3255);
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.animate().setListener(null).cancel();
        view.animate().setListener(new HidePanelListener(view)).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(DeviceUtils.dpToPxFloat(20.0f)).alpha(0.0f).setDuration(200).start();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3255);
    }

    public final boolean isManualPanel() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3250);
        boolean manualPanel = this.isManualPanel;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3250);
        return manualPanel;
    }

    public final void showPanel(@org.jetbrains.annotations.NotNull View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3253);
        Intrinsics.checkParameterIsNotNull(view, "view");
        ViewUtils.showView(view);
        view.setAlpha(0.0f);
        view.setTranslationY(DeviceUtils.dpToPxFloat(20.0f));
        view.animate().setListener(null).cancel();
        view.animate().setInterpolator(new AccelerateDecelerateInterpolator()).translationY(0.0f).alpha(1.0f).setDuration(200).start();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3253);
    }

    @Override
    public void bindViewModel(@org.jetbrains.annotations.NotNull ViewModelStoreOwner viewModelStoreOwner, @org.jetbrains.annotations.NotNull LifecycleOwner lifecycleOwner) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3252);
        Intrinsics.checkParameterIsNotNull(viewModelStoreOwner, "storeOwner");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.viewModel = getViewModel(AutoManualComponent.AutoManualViewModel.class);
        post(new Runnable() {
            @Override
            public final void run() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(23033);
                requireViewModel(AutoManualPanelComponent.this).getAutoManualSwitchEvent().observe(lifecycleOwner, new Observer<Boolean>() {
                    // The first update switches visibility directly, later ones animate.
                    public final void onManualChanged(Boolean value) {
                        com.renvozo.library.appcia.anr.AnrTracer.enter(24373);
                        AutoManualPanelComponent component = AutoManualPanelComponent.this;
                        if (!Intrinsics.areEqual(value, component.isManualPanel())) {
                            if (!component.isInitialed) {
                                ViewUtils.hideView(component);
                            } else {
                                component.hidePanel(component);
                            }
                        } else if (!component.isInitialed) {
                            ViewUtils.showView(component);
                        } else {
                            component.showPanel(component);
                        }
                        component.isInitialed = true;
                        com.renvozo.library.appcia.anr.AnrTracer.exit(24373);
                    }

                    @Override
                    public void onChanged(Boolean value) {
                        com.renvozo.library.appcia.anr.AnrTracer.enter(24372);
                        onManualChanged(value);
                        com.renvozo.library.appcia.anr.AnrTracer.exit(24372);
                    }
                });
                com.renvozo.library.appcia.anr.AnrTracer.exit(23033);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(3252);
    }

    public final void setManualPanel(boolean manualPanel) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3251);
        this.isManualPanel = manualPanel;
        com.renvozo.library.appcia.anr.AnrTracer.exit(3251);
    }
}
