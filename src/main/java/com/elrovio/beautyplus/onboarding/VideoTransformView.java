package com.elrovio.beautyplus.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.elrovio.beautyplus.databinding.CardVideoLayoutBinding;
import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.VideoPlayComponent;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B#\b\u0007\u0012\u0006\u00101\u001a\u000200\u0012\u0006\u00103\u001a\u000202\u0012\b\b\u0002\u00105\u001a\u000204\u00a2\u0006\u0004\b6\u00107J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\r\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0015\u0010\u000b\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fJ'\u0010\u000f\u001a\u00020\n2\u0006\u0010\t\u001a\u00020\b2\u0010\b\u0002\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\r\u00a2\u0006\u0004\b\u000f\u0010\u0010J\r\u0010\u0011\u001a\u00020\n\u00a2\u0006\u0004\b\u0011\u0010\u0012J\r\u0010\u0013\u001a\u00020\n\u00a2\u0006\u0004\b\u0013\u0010\u0012R\u0018\u0010\u0017\u001a\u0004\u0018\u00010\u00148\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001b\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001c\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u001aR\u0016\u0010\u001e\u001a\u00020\u00148\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u0016R$\u0010&\u001a\u0004\u0018\u00010\u001f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b \u0010!\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u0016\u0010(\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b'\u0010\u001aR\u001e\u0010-\u001a\n **\u0004\u0018\u00010)0)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b+\u0010,R\u0016\u0010/\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010\u001a\u00a8\u00068"}, d2 = {"Lcom/elrovio/beautyplus/onboarding/VideoTransformView;", "Landroid/widget/FrameLayout;", "Landroid/widget/FrameLayout$LayoutParams;", "l", "()Landroid/widget/FrameLayout$LayoutParams;", "", "n", "()Z", "", "videoPath", "Lcotlin/t1;", "p", "(Ljava/lang/String;)V", "Lcotlin/Function0;", "onStartRenderCallback", "q", "(Ljava/lang/String;Lcotlin/jvm/u/a;)V", "m", "()V", "o", "Lcom/elrovio/beautyplus/f0/q1;", "b", "Lcom/elrovio/beautyplus/f0/q1;", "hideVideoView", "Lcom/elrovio/camera/f1/n;", "d", "Lcom/elrovio/camera/f1/n;", "hideAlphaValuer", "showScaleValuer", "a", "showVideoView", "Lcom/elrovio/widget/VideoPlayComponent$a;", "c", "Lcom/elrovio/widget/VideoPlayComponent$a;", "getOnPlayChangeListener", "()Lcom/elrovio/widget/VideoPlayComponent$a;", "setOnPlayChangeListener", "(Lcom/elrovio/widget/VideoPlayComponent$a;)V", "onPlayChangeListener", "f", "hideScaleValuer", "Lcom/elrovio/camera/f1/l;", "kotlin.jvm.PlatformType", "J", "Lcom/elrovio/camera/f1/l;", "videoAnimation", "g", "showAlphaValuer", "Landroid/content/Context;", "context", "Landroid/util/AttributeSet;", "attrs", "", "defStyleAttr", "<init>", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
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
