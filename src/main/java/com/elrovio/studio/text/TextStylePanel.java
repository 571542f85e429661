package com.elrovio.studio.text;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.base2.BottomFunctionFragment;
import com.elrovio.beautyplus.databinding.BaseStylePanelBinding;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.FastCenterScrollLayoutManager;
import com.elrovio.studio.bean.TextLayerInfo;
import com.elrovio.studio.sticker.TextFragment;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.ItemAdapter;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextStylePanel {
    private final Lazy mViewModel;
    private final Lazy attrAdapter;
    private final Lazy pageAdapter;
    @NotNull
    private final BaseStylePanelBinding viewBinding;
    @NotNull
    private final TextFragment fragment;

    static final class ViewModelInitializer extends Lambda implements Function0 {
        final TextStylePanel panel;
        @NotNull
        public final TextViewModel createViewModel() {
            AnrTracer.recordExit(9876);
            TextViewModel textViewModel = new ViewModelProvider(((BottomFunctionFragment) this.panel.getFragment()).getFragmentActivity()).get(TextViewModel.class);
            AnrTracer.recordEnter(9876);
            return textViewModel;
        }

        ViewModelInitializer(TextStylePanel textStylePanel) {
            super(0);
            this.panel = textStylePanel;
        }

        @Override
        public Object invoke() {
            AnrTracer.recordExit(9875);
            TextViewModel createViewModel = createViewModel();
            AnrTracer.recordEnter(9875);
            return createViewModel;
        }
    }

    static final class AttrAdapterInitializer extends Lambda implements Function0 {
        final TextStylePanel panel;
        @NotNull
        public final ItemAdapter createAdapter() {
            AnrTracer.recordExit(24413);
            ItemAdapter itemAdapter = new ItemAdapter(((BottomFunctionFragment) this.panel.getFragment()).getFragmentActivity());
            AnrTracer.recordEnter(24413);
            return itemAdapter;
        }

        @Override
        public Object invoke() {
            AnrTracer.recordExit(24412);
            ItemAdapter createAdapter = createAdapter();
            AnrTracer.recordEnter(24412);
            return createAdapter;
        }

        AttrAdapterInitializer(TextStylePanel textStylePanel) {
            super(0);
            this.panel = textStylePanel;
        }
    }

    static final class PageAdapterInitializer extends Lambda implements Function0 {
        final TextStylePanel panel;
        @NotNull
        public final StylePageAdapter createPageAdapter() {
            AnrTracer.recordExit(25406);
            StylePageAdapter stylePageAdapter = new StylePageAdapter(this.panel.getFragment(), TextConfig.TemplateAttrEnum.values());
            AnrTracer.recordEnter(25406);
            return stylePageAdapter;
        }

        @Override
        public Object invoke() {
            AnrTracer.recordExit(25405);
            StylePageAdapter createPageAdapter = createPageAdapter();
            AnrTracer.recordEnter(25405);
            return createPageAdapter;
        }

        PageAdapterInitializer(TextStylePanel textStylePanel) {
            super(0);
            this.panel = textStylePanel;
        }
    }

    public TextStylePanel(@NotNull BaseStylePanelBinding viewBinding, @NotNull TextFragment fragment) {
        Lazy viewModelLazy;
        Lazy attrAdapterLazy;
        Lazy pageAdapterLazy;
        Intrinsics.checkParameterIsNotNull(viewBinding, "viewBinding");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.viewBinding = viewBinding;
        this.fragment = fragment;
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));
        this.mViewModel = viewModelLazy;
        attrAdapterLazy = LazyKt.lazy(new AttrAdapterInitializer(this));
        this.attrAdapter = attrAdapterLazy;
        pageAdapterLazy = LazyKt.lazy(new PageAdapterInitializer(this));
        this.pageAdapter = pageAdapterLazy;
        setupViews();
    }

    // Accessors used by the helper classes of this panel.
    public static final TextViewModel accessViewModel(TextStylePanel textStylePanel) {
        AnrTracer.recordExit(31893);
        TextViewModel viewModel = textStylePanel.getViewModel();
        AnrTracer.recordEnter(31893);
        return viewModel;
    }

    public static final StylePageAdapter accessPageAdapter(TextStylePanel textStylePanel) {
        AnrTracer.recordExit(31894);
        StylePageAdapter adapter = textStylePanel.getPageAdapter();
        AnrTracer.recordEnter(31894);
        return adapter;
    }

    public static final void accessUpdateBubble(TextStylePanel textStylePanel, float[] fArr) {
        AnrTracer.recordExit(31895);
        textStylePanel.updateBubble(fArr);
        AnrTracer.recordEnter(31895);
    }

    private final ItemAdapter getAttrAdapter() {
        Lazy lazy;
        AnrTracer.recordExit(31885);
        lazy = this.attrAdapter;
        ItemAdapter itemAdapter = (ItemAdapter) lazy.getValue();
        AnrTracer.recordEnter(31885);
        return itemAdapter;
    }

    private final TextViewModel getViewModel() {
        Lazy lazy;
        AnrTracer.recordExit(31884);
        lazy = this.mViewModel;
        TextViewModel textViewModel = (TextViewModel) lazy.getValue();
        AnrTracer.recordEnter(31884);
        return textViewModel;
    }

    private final StylePageAdapter getPageAdapter() {
        Lazy lazy;
        AnrTracer.recordExit(31886);
        lazy = this.pageAdapter;
        StylePageAdapter stylePageAdapter = (StylePageAdapter) lazy.getValue();
        AnrTracer.recordEnter(31886);
        return stylePageAdapter;
    }

    private final void setupViews() {
        AnrTracer.recordExit(31887);
        RecyclerView recyclerView = this.viewBinding.attrRecyclerView;
        recyclerView.setLayoutManager(new FastCenterScrollLayoutManager(((BottomFunctionFragment) this.fragment).getFragmentActivity(), 0, false));
        ItemAdapter adapter = getAttrAdapter();
        adapter.setDataItems(ArraysKt.toList(TextConfig.TemplateAttrEnum.values()), StateCamera.class);
        adapter.selectByPosition(0);
        adapter.putInterceptor(TextConfig.TemplateAttrEnum.class, new AttrSelectHandler(adapter, recyclerView, this));
        recyclerView.addItemDecoration(new SpacingDecoration(recyclerView, this));
        recyclerView.setAdapter(adapter);
        this.viewBinding.lineSelectView.setItemPadding(DeviceUtils.dpToPx(10.0f));
        ViewPager viewPager = this.viewBinding.stylePageContainer;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewBinding.stylePageContainer");
        viewPager.setAdapter(getPageAdapter());
        this.viewBinding.stylePageContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int i) {
                AnrTracer.recordExit(4558);
                AnrTracer.recordEnter(4558);
            }

            public void onPageScrolled(int i, float f, int i2) {
                AnrTracer.recordExit(4556);
                AnrTracer.recordEnter(4556);
            }

            public void onPageSelected(int i) {
                AnrTracer.recordExit(4557);
                Object page = TextStylePanel.accessPageAdapter(TextStylePanel.this).getPage(i);
                TextFontPage textFontPage = (TextFontPage) (!(page instanceof TextFontPage) ? null : page);
                if (textFontPage != null) {
                    textFontPage.onShow();
                }
                AnrTracer.recordEnter(4557);
            }
        });
        getViewModel().getSeekTipEvent().observe(this.fragment.getViewLifecycleOwner(), new Observer<float[]>() {
            public final void handleParams(@Nullable float[] fArr) {
                AnrTracer.recordExit(7036);
                TextStylePanel.accessUpdateBubble(TextStylePanel.this, fArr);
                AnrTracer.recordEnter(7036);
            }

            @Override
            public void onChanged(float[] fArr) {
                AnrTracer.recordExit(7035);
                handleParams(fArr);
                AnrTracer.recordEnter(7035);
            }
        });
        AnrTracer.recordEnter(31887);
    }

    private final void updateBubble(float[] params) {
        AnrTracer.recordExit(31888);
        if (params == null) {
            FrameLayout frameLayout = this.viewBinding.bubble;
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "viewBinding.bubble");
            ViewUtils.setGone(frameLayout);
        } else {
            float f = params[0];
            float translationX = f - (this.viewBinding.bubble.getWidth() / 2.0f);
            float translationY = params[1] - this.viewBinding.bubble.getHeight();
            TextView textView = this.viewBinding.bubbleProgress;
            Intrinsics.checkExpressionValueIsNotNull(textView, "viewBinding.bubbleProgress");
            textView.setText(String.valueOf((int) params[2]));
            this.viewBinding.bubble.setTranslationX(translationX);
            this.viewBinding.bubble.setTranslationY(translationY);
            FrameLayout frameLayout2 = this.viewBinding.bubble;
            Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "viewBinding.bubble");
            ViewUtils.setVisible(frameLayout2);
        }
        AnrTracer.recordEnter(31888);
    }

    @NotNull
    public final TextFragment getFragment() {
        AnrTracer.recordExit(31892);
        TextFragment textFragment = this.fragment;
        AnrTracer.recordEnter(31892);
        return textFragment;
    }

    @NotNull
    public final BaseStylePanelBinding getViewBinding() {
        AnrTracer.recordExit(31891);
        BaseStylePanelBinding binding = this.viewBinding;
        AnrTracer.recordEnter(31891);
        return binding;
    }

    public final void hideFontPanel() {
        AnrTracer.recordExit(31890);
        RelativeLayout relativeLayout = this.viewBinding.fontPanel;
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "viewBinding.fontPanel");
        ViewUtils.setGone(relativeLayout);
        AnrTracer.recordEnter(31890);
    }

    public final void showFontPanel() {
        boolean z;
        AnrTracer.recordExit(31889);
        RelativeLayout relativeLayout = this.viewBinding.fontPanel;
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "viewBinding.fontPanel");
        ViewUtils.setVisible(relativeLayout);
        StylePageAdapter adapter = getPageAdapter();
        ViewPager viewPager = this.viewBinding.stylePageContainer;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewBinding.stylePageContainer");
        Object page = adapter.getPage(viewPager.getCurrentItem());
        TextFontPage textFontPage = (TextFontPage) (!(page instanceof TextFontPage) ? null : page);
        if (textFontPage != null) {
            textFontPage.onShow();
        }
        TextLayerInfo value = getViewModel().getFocusLayerInfo();
        if (value != null && value.getTextGroupParam() != null) {
            RelativeLayout relativeLayout2 = this.viewBinding.fontPanel;
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "viewBinding.fontPanel");
            if (getAttrAdapter().getSelectedKey() != TextConfig.TemplateAttrEnum.Space) {
                z = true;
            } else {
                z = false;
            }
            relativeLayout2.setClipChildren(z);
            getPageAdapter().notifyDataSetChanged();
            getViewModel().getPanelShowEvent().setValue(true);
        }
        AnrTracer.recordEnter(31889);
    }
}
