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

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ContrastComponent extends ComponentView {
    private ContrastViewModel viewModel;
    private final ContrastComponentBinding viewBinding;
    private HashMap viewCache;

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

    /**
     * Back to the first look: the icon shown, the label text hidden.
     */
    public final void init() {
        ViewUtils.showView(this.viewBinding.iconView);
        ViewUtils.hideView(this.viewBinding.labelText);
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
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "v");
                    view.setAlpha(0.5f);
                    ContrastComponent.requireViewModel(ContrastComponent.this).getContrastEvent().setValue(Boolean.TRUE);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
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
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkExpressionValueIsNotNull(view, "v");
                    view.setAlpha(0.5f);
                    ContrastComponent.requireViewModel(ContrastComponent.this).getContrastEvent().setValue(Boolean.TRUE);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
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
