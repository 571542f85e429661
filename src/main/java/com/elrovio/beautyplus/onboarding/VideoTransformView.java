package com.elrovio.beautyplus.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.elrovio.beautyplus.databinding.CardVideoLayoutBinding;
import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.VideoPlayComponent;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoTransformView extends FrameLayout {
    private CardVideoLayoutBinding hideVideoView;
    private CardVideoLayoutBinding showVideoView;
    @Nullable
    private VideoPlayComponent.OnPlayChangeListener onPlayChangeListener;
    private final AnimatorValuer hideAlphaValuer = new AnimatorValuer(1.0f, 0.0f);
    private final AnimatorValuer hideScaleValuer = new AnimatorValuer(1.0f, 0.9f);
    private final AnimatorValuer showAlphaValuer = new AnimatorValuer(0.0f, 1.0f);
    private final AnimatorValuer showScaleValuer = new AnimatorValuer(0.9f, 1.0f);
    private final FloatAnimator videoAnimation;
    private HashMap viewCache;

    @JvmOverloads
    public VideoTransformView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public VideoTransformView(@NotNull Context context, @NotNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        CardVideoLayoutBinding binding = CardVideoLayoutBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkExpressionValueIsNotNull(binding, "CardVideoLayoutBinding.inflate(inflater)");
        this.showVideoView = binding;
        binding.videoPlayComponent.setVideoLoop(true);
        addView(this.showVideoView.getRoot(), createLayoutParams());
        // Cross-fades the outgoing video card into the incoming one.
        this.videoAnimation = FloatAnimator.ofFloat(0.0f, 1.0f).setDuration(500L).setListener(new FloatAnimator.AnimatorListener() {
            @Override
            public void onAnimationCancel(@Nullable FloatAnimator animator) {
            }

            @Override
            public void onAnimationStart(@Nullable FloatAnimator animator) {
            }

            @Override
            public void onAnimationEnd(@Nullable FloatAnimator animator) {
                CardVideoLayoutBinding hideView = hideVideoView;
                if (hideView != null) {
                    VideoPlayComponent videoPlayComponent = hideView.videoPlayComponent;
                    if (videoPlayComponent != null) {
                        videoPlayComponent.stopPlay();
                    }
                }
                VideoTransformView.this.removeView(hideVideoView != null ? hideVideoView.getRoot() : null);
                hideVideoView = null;
            }

            @Override
            public void onAnimationUpdate(float fraction, float value) {
                CardVideoLayoutBinding hideView = hideVideoView;
                if (hideView != null) {
                    View hideRoot = hideView.getRoot();
                    if (hideRoot != null) {
                        hideRoot.setScaleX(hideScaleValuer.calculate(fraction));
                        hideRoot.setScaleY(hideScaleValuer.calculate(fraction));
                        hideRoot.setAlpha(hideAlphaValuer.calculate(fraction));
                    }
                }
                View showRoot = showVideoView.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(showRoot, "showVideoView.root");
                showRoot.setScaleX(showScaleValuer.calculate(fraction));
                View showRoot1 = showVideoView.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(showRoot1, "showVideoView.root");
                showRoot1.setScaleY(showScaleValuer.calculate(fraction));
                View showRoot2 = showVideoView.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(showRoot2, "showVideoView.root");
                showRoot2.setAlpha(showAlphaValuer.calculate(fraction));
            }
        });
    }

    private final FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = ViewUtils.dpToPx(30);
        layoutParams.rightMargin = ViewUtils.dpToPx(30);
        return layoutParams;
    }

    public static void playVideoWithAnimDefaults(VideoTransformView videoTransformView, String videoPath, Function0 onStartRenderCallback, int mask, Object obj) {
        if ((mask & 2) != 0) {
            onStartRenderCallback = null;
        }
        videoTransformView.playVideoWithAnim(videoPath, onStartRenderCallback);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        View view2 = view;
        if (view2 == null) {
            view2 = ((View) this).findViewById(id);
            this.viewCache.put(id, view2);
        }
        return view2;
    }

    @Nullable
    public final VideoPlayComponent.OnPlayChangeListener getOnPlayChangeListener() {
        return this.onPlayChangeListener;
    }

    public final boolean isAnimatingOrIdle() {
        FloatAnimator floatAnimator = this.videoAnimation;
        Intrinsics.checkExpressionValueIsNotNull(floatAnimator, "videoAnimation");
        return floatAnimator.isRunning() || this.showVideoView.videoPlayComponent.getCurrentState() == 0;
    }

    public final void dismissWithAnim() {
        float targetScale = ViewUtils.dpToPxFloat(250) / ((float) (DeviceUtils.getShortSide() - ViewUtils.dpToPx(60)));
        SpringAnimation springAnimation = new SpringAnimation(this.showVideoView.getRoot(), DynamicAnimation.SCALE_X, targetScale);
        springAnimation.getSpring().setStiffness(140.0f).setDampingRatio(0.85f);
        springAnimation.start();
        SpringAnimation springAnimation2 = new SpringAnimation(this.showVideoView.getRoot(), DynamicAnimation.SCALE_Y, targetScale);
        springAnimation2.getSpring().setStiffness(140.0f).setDampingRatio(0.85f);
        springAnimation2.start();
        this.showVideoView.getRoot().animate().setDuration(500).alpha(0.0f).withEndAction(new Runnable() {
            @Override
            public final void run() {
                ViewUtils.setGone(VideoTransformView.this);
                VideoTransformView.this.showVideoView.videoPlayComponent.stopPlay();
            }
        }).setStartDelay(300).start();
    }

    public final void stopVideos() {
        CardVideoLayoutBinding hideView = this.hideVideoView;
        if (hideView != null) {
            VideoPlayComponent hidePlayer = hideView.videoPlayComponent;
            if (hidePlayer != null) {
                hidePlayer.stopPlay();
            }
        }
        VideoPlayComponent showPlayer = this.showVideoView.videoPlayComponent;
        if (showPlayer != null) {
            showPlayer.stopPlay();
        }
    }

    public final void playVideo(@NotNull String videoPath) {
        Intrinsics.checkParameterIsNotNull(videoPath, "videoPath");
        this.showVideoView.videoPlayComponent.setOnPlayListener(this.onPlayChangeListener);
        this.showVideoView.videoPlayComponent.startPlay(videoPath);
    }

    public final void playVideoWithAnim(@NotNull String videoPath, @Nullable Function0<Unit> onStartRenderCallback) {
        Intrinsics.checkParameterIsNotNull(videoPath, "videoPath");
        this.hideVideoView = this.showVideoView;
        CardVideoLayoutBinding binding = CardVideoLayoutBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkExpressionValueIsNotNull(binding, "CardVideoLayoutBinding.i\u2026utInflater.from(context))");
        this.showVideoView = binding;
        binding.videoPlayComponent.setVideoLoop(true);
        View root = this.showVideoView.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "showVideoView.root");
        root.setAlpha(0.0f);
        addView(this.showVideoView.getRoot(), createLayoutParams());
        CardVideoLayoutBinding cardVideoLayoutBinding = this.hideVideoView;
        if (cardVideoLayoutBinding != null) {
            VideoPlayComponent videoPlayComponent = cardVideoLayoutBinding.videoPlayComponent;
            if (videoPlayComponent != null) {
                videoPlayComponent.setOnPlayListener(null);
            }
        }
        CardVideoLayoutBinding cardVideoLayoutBinding2 = this.hideVideoView;
        if (cardVideoLayoutBinding2 != null) {
            VideoPlayComponent videoPlayComponent2 = cardVideoLayoutBinding2.videoPlayComponent;
            if (videoPlayComponent2 != null) {
                videoPlayComponent2.setOnStartRenderCallback(null);
            }
        }
        this.showVideoView.videoPlayComponent.setOnPlayListener(this.onPlayChangeListener);
        // Once the new video renders, slide the old card out, the new one in, and start the cross-fade.
        this.showVideoView.videoPlayComponent.setOnStartRenderCallback(() -> {
            CardVideoLayoutBinding hideView = this.hideVideoView;
            if (hideView != null) {
                View hideRoot = hideView.getRoot();
                if (hideRoot != null) {
                    SpringAnimation hideAnimation = new SpringAnimation(hideRoot, DynamicAnimation.TRANSLATION_X, ViewUtils.dpToPxFloat(-100));
                    hideAnimation.getSpring().setStiffness(140.0f).setDampingRatio(0.85f);
                    hideAnimation.setStartVelocity(0.0f);
                    hideAnimation.start();
                }
            }
            View showRoot = this.showVideoView.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(showRoot, "showVideoView.root");
            showRoot.setTranslationX(ViewUtils.dpToPxFloat(150));
            SpringAnimation showAnimation = new SpringAnimation(this.showVideoView.getRoot(), DynamicAnimation.TRANSLATION_X, 0.0f);
            showAnimation.getSpring().setStiffness(140.0f).setDampingRatio(0.85f);
            showAnimation.setStartVelocity(0.0f);
            showAnimation.setStartValue(ViewUtils.dpToPxFloat(150));
            showAnimation.start();
            this.videoAnimation.start();
            if (onStartRenderCallback != null) {
                onStartRenderCallback.invoke();
            }
            return Unit.INSTANCE;
        });
        this.showVideoView.videoPlayComponent.startPlay(videoPath);
    }

    public final void setOnPlayChangeListener(@Nullable VideoPlayComponent.OnPlayChangeListener onPlayChangeListener2) {
        this.onPlayChangeListener = onPlayChangeListener2;
    }

    public VideoTransformView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
