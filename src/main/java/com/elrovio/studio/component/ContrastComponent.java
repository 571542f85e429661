package com.elrovio.studio.component;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.beautyplus.databinding.ContrastComponentBinding;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0001\u001dB'\b\u0016\u0012\u0006\u0010\u0014\u001a\u00020\u0013\u0012\n\b\u0002\u0010\u0016\u001a\u0004\u0018\u00010\u0015\u0012\b\b\u0002\u0010\u0018\u001a\u00020\u0017\u00a2\u0006\u0004\b\u0019\u0010\u001aB\u001d\b\u0016\u0012\u0006\u0010\u0014\u001a\u00020\u0013\u0012\n\b\u0002\u0010\u0016\u001a\u0004\u0018\u00010\u0015\u00a2\u0006\u0004\b\u0019\u0010\u001bB\u0011\b\u0016\u0012\u0006\u0010\u0014\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0019\u0010\u001cJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0017\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\t\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\u000e\u001a\u00020\u000b8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\u0016\u0010\u0012\u001a\u00020\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011\u00a8\u0006\u001e", d2 = {"Lcom/elrovio/studio/component/ContrastComponent;", "Lcom/elrovio/studio/component/ComponentView;", "Landroidx/lifecycle/ViewModelStoreOwner;", "storeOwner", "Landroidx/lifecycle/LifecycleOwner;", "lifecycleOwner", "Lcotlin/t1;", "p", "(Landroidx/lifecycle/ViewModelStoreOwner;Landroidx/lifecycle/LifecycleOwner;)V", "h", "()V", "Lcom/elrovio/studio/component/ContrastComponent$a;", "d", "Lcom/elrovio/studio/component/ContrastComponent$a;", "viewModel", "Lcom/elrovio/beautyplus/f0/y1;", "f", "Lcom/elrovio/beautyplus/f0/y1;", "viewBinding", "Landroid/content/Context;", "context", "Landroid/util/AttributeSet;", "attrs", "", "defStyleAttr", "<init>", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "(Landroid/content/Context;)V", "a", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ContrastComponent extends ComponentView {
    private ContrastViewModel viewModel;
    private final ContrastComponentBinding viewBinding;
    private HashMap viewCache;

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fR\u001f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0004\u0010\u0005\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\r", d2 = {"com/elrovio/studio/component/ContrastComponent$a", "Landroidx/lifecycle/AndroidViewModel;", "Landroidx/lifecycle/MutableLiveData;", "", "a", "Landroidx/lifecycle/MutableLiveData;", "y", "()Landroidx/lifecycle/MutableLiveData;", "contrastEvent", "Landroid/app/Application;", "application", "<init>", "(Landroid/app/Application;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class ContrastViewModel extends AndroidViewModel {
        @org.jetbrains.annotations.NotNull
        private final MutableLiveData<Boolean> contrastEvent = new MutableLiveData<>();

        public ContrastViewModel(@org.jetbrains.annotations.NotNull Application application) {
            super(application);
        }

        @org.jetbrains.annotations.NotNull
        public final MutableLiveData<Boolean> getContrastEvent() {
            com.renvozo.library.appcia.anr.AnrTracer.enter(750);
            MutableLiveData<Boolean> mutableLiveData = this.contrastEvent;
            com.renvozo.library.appcia.anr.AnrTracer.exit(750);
            return mutableLiveData;
        }
    }

    public ContrastComponent(@org.jetbrains.annotations.NotNull Context context) {
        this(context, null);
    }

    public ContrastComponent(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ContrastComponent(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ContrastComponentBinding binding = ContrastComponentBinding.createFrom(LayoutInflater.from(getContext()));
        Intrinsics.checkExpressionValueIsNotNull(binding, "this");
        addView(binding.getRoot());
        Intrinsics.checkExpressionValueIsNotNull(binding, "ComponentContrastBinding\u2026 addView(this.root)\n    }");
        this.viewBinding = binding;
    }

    public static final ContrastViewModel requireViewModel(ContrastComponent component) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39868);
        ContrastViewModel viewModel = component.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39868);
        return viewModel;
    }

    @Override
    public void clearCache() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39871);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39871);
    }

    @Override
    public View findCachedView(int id) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39870);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39870);
        return view;
    }

    public final void showLabelText() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39867);
        IconFrontView iconFrontView = this.viewBinding.iconView;
        Intrinsics.checkExpressionValueIsNotNull(iconFrontView, "viewBinding.ivContrast");
        ViewUtils.hideView(iconFrontView);
        AutoFitTextView autoFitTextView = this.viewBinding.labelText;
        Intrinsics.checkExpressionValueIsNotNull(autoFitTextView, "viewBinding.tvPreview");
        ViewUtils.showView(autoFitTextView);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39867);
    }

    @Override
    @android.annotation.SuppressLint("ClickableViewAccessibility")
    public void bindViewModel(@org.jetbrains.annotations.NotNull ViewModelStoreOwner viewModelStoreOwner, @org.jetbrains.annotations.NotNull LifecycleOwner lifecycleOwner) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39866);
        Intrinsics.checkParameterIsNotNull(viewModelStoreOwner, "storeOwner");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        this.viewModel = getViewModel(ContrastViewModel.class);
        this.viewBinding.iconView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(30910);
                Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
                if (motionEvent.getAction() == 0) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "v");
                    view.setAlpha(0.5f);
                    ContrastComponent.requireViewModel(ContrastComponent.this).getContrastEvent().setValue(Boolean.TRUE);
                } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "v");
                    view.setAlpha(1.0f);
                    ContrastComponent.requireViewModel(ContrastComponent.this).getContrastEvent().setValue(Boolean.FALSE);
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(30910);
                return true;
            }
        });
        this.viewBinding.labelText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(21231);
                Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
                if (motionEvent.getAction() == 0) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "v");
                    view.setAlpha(0.5f);
                    ContrastComponent.requireViewModel(ContrastComponent.this).getContrastEvent().setValue(Boolean.TRUE);
                } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "v");
                    view.setAlpha(1.0f);
                    ContrastComponent.requireViewModel(ContrastComponent.this).getContrastEvent().setValue(Boolean.FALSE);
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(21231);
                return true;
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(39866);
    }
}
