package com.elrovio.camera.xcamera.cover.rightFunction;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.armaterial.ArGiphyMaterialViewModel;
import com.elrovio.beautyplus.databinding.CoverRightFunctionBinding;
import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.CollectionUtils;
import com.elrovio.camera.xcamera.cover.AbsLazyCover;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupConfig;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupViewModel;
import com.elrovio.camera.xcamera.cover.rightFunction.makupStyle.MakeupVerticalFragment;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.util.XFunctionFragmentHelper;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.FragmentItem;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RightFunctionCover extends AbsLazyCover<CoverRightFunctionBinding> {

    @NotNull
    public static final String TAG = "Makeup_style";

    private final Lazy makeupViewModel = LazyKt.lazy(new MakeupViewModelProvider(this));
    private final Lazy cameraConfigViewModel = LazyKt.lazy(new CameraConfigViewModelProvider(this));
    private final Lazy bottomFunctionViewModel = LazyKt.lazy(new BottomFunctionViewModelProvider(this));
    private final Lazy arGiphyMaterialViewModel = LazyKt.lazy(new ArGiphyMaterialViewModelProvider(this));
    private final Lazy rightHelper = LazyKt.lazy(new RightHelperProvider(this));
    @NotNull
    private final AnimatorValuer makeupVerticalTransitionYValuer;
    @Nullable
    private MakeupCategory currentGroup;
    private boolean isShowMakeupGuide;
    @NotNull
    private final AnimatorValuer makeupGuideTransitionYValuer;

    public static final Companion companion;

    static {
        AnrTracer.start(4722);
        companion = new Companion(null);
        AnrTracer.end(4722);
    }

    public RightFunctionCover() {
        this.makeupVerticalTransitionYValuer = new AnimatorValuer();
        this.makeupGuideTransitionYValuer = new AnimatorValuer();
    }

    private final void show(@Nullable MakeupCategory makeupGroup) {
        AnrTracer.start(4713);
        inflateIfNeeded();
        if (Intrinsics.areEqual(this.currentGroup, makeupGroup)) {
            AnrTracer.end(4713);
            return;
        }
        this.currentGroup = makeupGroup;
        if (makeupGroup == null) {
            XFunctionFragmentHelper.removeFragment$default(getRightHelper(), null, null, 2, null);
        } else {
            XFunctionFragmentHelper helper = getRightHelper();
            FragmentItem fragmentItem = new FragmentItem("Makeup_style" + makeupGroup.getType(), MakeupVerticalFragment.class);
            helper.addFragment(fragmentItem, new RightFunctionCover$show$1(makeupGroup));
        }
        AnrTracer.end(4713);
    }

    @NotNull
    public final CameraConfigViewModel getCameraConfigViewModel() {
        AnrTracer.start(4703);
        CameraConfigViewModel cameraConfigViewModel = (CameraConfigViewModel) this.cameraConfigViewModel.getValue();
        AnrTracer.end(4703);
        return cameraConfigViewModel;
    }

    @NotNull
    public final BottomFunctionViewModel getBottomFunctionViewModel() {
        AnrTracer.start(4702);
        BottomFunctionViewModel bottomFunctionViewModel = (BottomFunctionViewModel) this.bottomFunctionViewModel.getValue();
        AnrTracer.end(4702);
        return bottomFunctionViewModel;
    }

    @NotNull
    public final ArGiphyMaterialViewModel getArGiphyMaterialViewModel() {
        AnrTracer.start(4705);
        ArGiphyMaterialViewModel arGiphyMaterialViewModel = (ArGiphyMaterialViewModel) this.arGiphyMaterialViewModel.getValue();
        AnrTracer.end(4705);
        return arGiphyMaterialViewModel;
    }

    @NotNull
    public final MakeupViewModel getMakeupViewModel() {
        AnrTracer.start(4704);
        MakeupViewModel makeupViewModel = (MakeupViewModel) this.makeupViewModel.getValue();
        AnrTracer.end(4704);
        return makeupViewModel;
    }

    @Nullable
    public final MakeupCategory getGroup() {
        AnrTracer.start(4706);
        MakeupCategory makeupCategory = this.currentGroup;
        AnrTracer.end(4706);
        return makeupCategory;
    }

    public final void setGroup(@Nullable MakeupCategory group) {
        AnrTracer.start(4707);
        this.currentGroup = group;
        AnrTracer.end(4707);
    }

    private final XFunctionFragmentHelper getRightHelper() {
        AnrTracer.start(4708);
        XFunctionFragmentHelper xFunctionFragmentHelper = (XFunctionFragmentHelper) this.rightHelper.getValue();
        AnrTracer.end(4708);
        return xFunctionFragmentHelper;
    }

    public final boolean isShowMakeupGuide() {
        AnrTracer.start(4719);
        boolean z = this.isShowMakeupGuide;
        AnrTracer.end(4719);
        return z;
    }

    public final void setShowMakeupGuide(boolean z) {
        AnrTracer.start(4720);
        this.isShowMakeupGuide = z;
        AnrTracer.end(4720);
    }

    @Override
    public int getLayoutId() {
        AnrTracer.start(4709);
        AnrTracer.end(4709);
        return R.layout.cover_right_function;
    }

    @Override
    public void initView() {
        AnrTracer.start(4710);
        AnrTracer.end(4710);
    }

    /**
     * Shows or hides the makeup scroll tips with a scale and fade animation.
     */
    public final void updateMakeupGuide(boolean isShow) {
        AnrTracer.start(4721);
        if (getMViewBinding() == null) {
            AnrTracer.end(4721);
            return;
        }
        if (isShowMakeupGuide == isShow) {
            AnrTracer.end(4721);
            return;
        }

        isShowMakeupGuide = isShow;
        if (isShow && !MakeupConfig.Companion.shouldShowGuide()) {
            AnrTracer.end(4721);
            return;
        }
        final CoverRightFunctionBinding binding = getMViewBinding();
        final RelativeLayout guideView = binding != null ? binding.llMakeupScrollTips : null;
        if (guideView != null) {
            ViewPropertyAnimator animate = guideView.animate();
            animate.cancel();
        }

        if (isShowMakeupGuide) {
            if (guideView != null) {
                guideView.setAlpha(0.0f);
                guideView.setPivotY(0.5f * guideView.getHeight());
                guideView.setPivotX((float) guideView.getWidth());
                guideView.setScaleX(0.0f);
                guideView.setScaleY(0.0f);

                guideView.animate().alpha(1.0f).setDuration(200L).scaleX(1.0f).scaleY(1.0f).start();
                guideView.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        AnrTracer.start(31515);
                        RightFunctionCover.this.updateMakeupGuide(false);
                        MakeupConfig.Companion.setGuideShown(false);
                        AnrTracer.end(31515);
                    }
                }, 3000L);
            }
        } else {
            if (guideView != null) {
                ViewPropertyAnimator alpha = guideView.animate().alpha(0.0f);
                ViewPropertyAnimator scale = alpha.setDuration(200L).scaleX(0.0f).scaleY(0.0f);
                scale.start();
            }
        }

        AnrTracer.end(4721);
    }

    @NotNull
    public final AnimatorValuer getMakeupVerticalTransitionYValuer() {
        AnrTracer.start(4714);
        AnimatorValuer animatorValuer = this.makeupVerticalTransitionYValuer;
        AnrTracer.end(4714);
        return animatorValuer;
    }

    @NotNull
    public final AnimatorValuer getMakeupGuideTransitionYValuer() {
        AnrTracer.start(4715);
        AnimatorValuer animatorValuer = this.makeupGuideTransitionYValuer;
        AnrTracer.end(4715);
        return animatorValuer;
    }

    public final float calculateGuideTranslationY(@Nullable Integer ratio) {
        AnrTracer.start(4717);
        int topOffset = getCameraConfigViewModel().getTopOffset();
        float translationY;
        if (ratio == null || ratio.intValue() != 3) {
            translationY = (Math.min(CameraConfigViewModel.Companion.computeMaxHeight(ratio),
                    DeviceUtils.getLongSide() - BottomFunctionViewModel.BottomFunctionState.inFullMinHeight - topOffset)
                    - DeviceUtils.dpToPx(35.0F)) / 2 + topOffset;
        } else {
            // Ratio 3 centers against the space above the bottom panel.
            BottomFunctionViewModel.BottomFunctionState state = getBottomFunctionViewModel().getState();
            translationY = topOffset + (state.parentHeight - state.bottomHeight - topOffset - DeviceUtils.dpToPx(35.0F)) / 2;
        }
        AnrTracer.end(4717);
        return translationY;
    }

    public final float calculateRightTranslationY(@Nullable Integer ratio) {
        AnrTracer.start(4716);
        int topOffset = getCameraConfigViewModel().getTopOffset();
        float translationY;
        if (ratio == null || ratio.intValue() != 3) {
            translationY = (Math.min(CameraConfigViewModel.Companion.computeMaxHeight(ratio),
                    DeviceUtils.getLongSide() - BottomFunctionViewModel.BottomFunctionState.inFullMinHeight - topOffset)
                    - DeviceUtils.dpToPx(211.0F)) / 2 + topOffset;
        } else {
            // Ratio 3 centers against the space above the bottom panel.
            BottomFunctionViewModel.BottomFunctionState state = getBottomFunctionViewModel().getState();
            translationY = topOffset + (state.parentHeight - state.bottomHeight - topOffset - DeviceUtils.dpToPx(211.0F)) / 2;
        }
        AnrTracer.end(4716);
        return translationY;
    }

    @Override
    public void onCameraViewPortChange(@NotNull Rect cameraViewPort, float fraction) {
        AnrTracer.start(4718);
        Intrinsics.checkParameterIsNotNull(cameraViewPort, "cameraViewPort");
        super.onCameraViewPortChange(cameraViewPort, fraction);
        CoverRightFunctionBinding vb = getMViewBinding();
        FrameLayout frameLayout = null;
        if (vb != null) {
            frameLayout = vb.flRight;
        }
        if (frameLayout != null) {
            frameLayout.setTranslationY(this.makeupVerticalTransitionYValuer.interpolate(fraction));
        }
        CoverRightFunctionBinding vb2 = getMViewBinding();
        RelativeLayout relativeLayout = null;
        if (vb2 != null) {
            relativeLayout = vb2.llMakeupScrollTips;
        }
        if (relativeLayout != null) {
            relativeLayout.setTranslationY(this.makeupGuideTransitionYValuer.interpolate(fraction));
        }
        AnrTracer.end(4718);
    }

    @Override
    public void initObserver() {
        AnrTracer.start(4711);
        getMakeupViewModel().getSelectedCategoryLiveData().observe(getCoverGroup().getMActivity(), new Observer<MakeupCategory>() {
            @Override
            public void onChanged(MakeupCategory group) {
                AnrTracer.start(10130);
                if (group != null && getMakeupViewModel().findMaterial(group.getType()) != null) {
                    MakeupMaterial2 material = getMakeupViewModel().findMaterial(group.getType());
                    if (!material.isPresetFlag() && getMakeupViewModel().isMakeupAvailable()) {
                        updateMakeupGuide(true);
                        show(group);
                    } else {
                        updateMakeupGuide(false);
                        show(null);
                    }
                } else {
                    updateMakeupGuide(false);
                    show(null);
                }
                AnrTracer.end(10130);
            }
        });

        getMakeupViewModel().getSelectedMaterialLiveData().observe(getCoverGroup().getMActivity(), new Observer<MakeupMaterial2>() {
            @Override
            public void onChanged(MakeupMaterial2 makeupMaterial) {
                AnrTracer.start(39986);
                if (makeupMaterial == null) {
                    show(null);
                    updateMakeupGuide(false);
                } else if (CollectionUtils.isCollectionEmpty(makeupMaterial.getRecommends())) {
                    show(null);
                    updateMakeupGuide(false);
                } else {
                    updateMakeupGuide(true);
                    show((MakeupCategory) getMakeupViewModel().getSelectedCategoryLiveData().getValue());
                }
                AnrTracer.end(39986);
            }
        });
        AnrTracer.end(4711);
    }

    @Override
    public void bindData() {
        AnrTracer.start(4712);
        getArGiphyMaterialViewModel().getLoadingState().observe(getCoverGroup().getMActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                AnrTracer.start(36024);
                if (loading != null) {
                    CoverRightFunctionBinding binding = getMViewBinding();
                    if (loading) {
                        if (binding != null) {
                            View root = binding.getRoot();
                            if (root != null) {
                                ViewUtils.setGone(root);
                            }
                        }
                    } else {
                        if (binding != null) {
                            View root = binding.getRoot();
                            if (root != null) {
                                ViewUtils.setVisible(root);
                            }
                        }
                    }
                }
                AnrTracer.end(36024);
            }
        });

        getBottomFunctionViewModel().getStateLiveData().observe(getCoverGroup().getMActivity(), new Observer<BottomFunctionViewModel.BottomFunctionState>() {
            @Override
            public void onChanged(BottomFunctionViewModel.BottomFunctionState state) {
                AnrTracer.start(24026);
                FrameLayout flRight = getMViewBinding().flRight;
                flRight.setTranslationY(calculateRightTranslationY((Integer) getCameraConfigViewModel().getRatioLiveData().getValue()));
                RelativeLayout llMakeupScrollTips = getMViewBinding().llMakeupScrollTips;
                llMakeupScrollTips.setTranslationY(calculateGuideTranslationY((Integer) getCameraConfigViewModel().getRatioLiveData().getValue()));
                AnrTracer.end(24026);
            }
        });

        getCameraConfigViewModel().getRatioLiveData().observe(getCoverGroup().getMActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer ratio) {
                AnrTracer.start(25408);
                getMakeupVerticalTransitionYValuer().setStartAndEnd(getMViewBinding().flRight.getTranslationY(), calculateRightTranslationY(ratio));
                getMakeupGuideTransitionYValuer().setStartAndEnd(getMViewBinding().llMakeupScrollTips.getTranslationY(), calculateGuideTranslationY(ratio));
                AnrTracer.end(25408);
            }
        });

        getMakeupViewModel().getMakeupEnabledLiveData().observe(getCoverGroup().getMActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                AnrTracer.start(38311);
                if (enabled != null) {
                    boolean isEnable = enabled;
                    if (!isEnable) {
                        MakeupConfig.Companion.setGuideShown(false);
                    }
                    updateMakeupGuide(isEnable);
                }
                AnrTracer.end(38311);
            }
        });
        AnrTracer.end(4712);
    }

    private static final class BottomFunctionViewModelProvider extends Lambda<BottomFunctionViewModel> implements Function0<BottomFunctionViewModel> {
        private final RightFunctionCover cover;

        BottomFunctionViewModelProvider(RightFunctionCover cover) {
            super(0);
            this.cover = cover;
        }

        @NotNull
        @Override
        public final BottomFunctionViewModel invoke() {
            AnrTracer.start(15016);
            BottomFunctionViewModel viewModel = cover.getViewModel(BottomFunctionViewModel.class);
            AnrTracer.end(15016);
            return viewModel;
        }
    }

    private static final class CameraConfigViewModelProvider extends Lambda<CameraConfigViewModel> implements Function0<CameraConfigViewModel> {
        private final RightFunctionCover cover;

        CameraConfigViewModelProvider(RightFunctionCover cover) {
            super(0);
            this.cover = cover;
        }

        @NotNull
        @Override
        public final CameraConfigViewModel invoke() {
            AnrTracer.start(6591);
            CameraConfigViewModel viewModel = cover.getViewModel(CameraConfigViewModel.class);
            AnrTracer.end(6591);
            return viewModel;
        }
    }

    private static final class MakeupViewModelProvider extends Lambda<MakeupViewModel> implements Function0<MakeupViewModel> {
        private final RightFunctionCover cover;

        MakeupViewModelProvider(RightFunctionCover cover) {
            super(0);
            this.cover = cover;
        }

        @NotNull
        @Override
        public final MakeupViewModel invoke() {
            AnrTracer.start(18063);
            MakeupViewModel viewModel = cover.getViewModel(MakeupViewModel.class);
            AnrTracer.end(18063);
            return viewModel;
        }
    }

    private static final class ArGiphyMaterialViewModelProvider extends Lambda<ArGiphyMaterialViewModel> implements Function0<ArGiphyMaterialViewModel> {
        private final RightFunctionCover cover;

        ArGiphyMaterialViewModelProvider(RightFunctionCover cover) {
            super(0);
            this.cover = cover;
        }

        @NotNull
        @Override
        public final ArGiphyMaterialViewModel invoke() {
            AnrTracer.start(3285);
            ArGiphyMaterialViewModel viewModel = cover.getViewModel(ArGiphyMaterialViewModel.class);
            AnrTracer.end(3285);
            return viewModel;
        }
    }

    private static final class RightHelperProvider extends Lambda<XFunctionFragmentHelper> implements Function0<XFunctionFragmentHelper> {
        private final RightFunctionCover cover;

        RightHelperProvider(RightFunctionCover cover) {
            super(0);
            this.cover = cover;
        }

        @NotNull
        @Override
        public final XFunctionFragmentHelper invoke() {
            AnrTracer.start(7833);
            FragmentManager supportFragmentManager = cover.getCoverGroup().getMActivity().getSupportFragmentManager();
            XFunctionFragmentHelper helper = new XFunctionFragmentHelper(supportFragmentManager, R.id.fl_right);
            AnrTracer.end(7833);
            return helper;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
