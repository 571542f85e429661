package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.util.ViewUtils;
import com.renvozo.library.device.i_2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B'\b\u0016\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\n\b\u0002\u0010\u001f\u001a\u0004\u0018\u00010\u001e\u0012\b\b\u0002\u0010!\u001a\u00020 \u00a2\u0006\u0004\b\"\u0010#B\u001d\b\u0016\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\n\b\u0002\u0010\u001f\u001a\u0004\u0018\u00010\u001e\u00a2\u0006\u0004\b\"\u0010$B\u0011\b\u0016\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u00a2\u0006\u0004\b\"\u0010%J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u000b\u001a\u00020\u00062\b\b\u0002\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\r\u001a\u00020\u00062\b\b\u0002\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\r\u0010\fR\u0016\u0010\u0011\u001a\u00020\u000e8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010R\"\u0010\u0017\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0012\u0010\u0010\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001b\u001a\u00020\u00188\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001a\u00a8\u0006&", d2 = {"Lcom/elrovio/studio/component/AutoManualPanelComponent;", "Lcom/elrovio/studio/component/ComponentView;", "Landroidx/lifecycle/ViewModelStoreOwner;", "storeOwner", "Landroidx/lifecycle/LifecycleOwner;", "lifecycleOwner", "Lcotlin/t1;", "p", "(Landroidx/lifecycle/ViewModelStoreOwner;Landroidx/lifecycle/LifecycleOwner;)V", "Landroid/view/View;", "view", "m", "(Landroid/view/View;)V", "j", "", "g", "Z", "isInitialed", "f", "l", "()Z", "setManualPanel", "(Z)V", "isManualPanel", "Lcom/elrovio/studio/component/AutoManualComponent$b;", "d", "Lcom/elrovio/studio/component/AutoManualComponent$b;", "viewModel", "Landroid/content/Context;", "context", "Landroid/util/AttributeSet;", "attrs", "", "defStyleAttr", "<init>", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "(Landroid/content/Context;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        view.animate().setListener(new HidePanelListener(view)).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(i_2.b(20.0f)).alpha(0.0f).setDuration(200).start();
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
        view.setTranslationY(i_2.b(20.0f));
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
                requireViewModel(AutoManualPanelComponent.this).getManualState().observe(lifecycleOwner, new Observer<Boolean>() {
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
