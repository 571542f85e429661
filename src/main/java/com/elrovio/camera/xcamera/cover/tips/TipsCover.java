/*
 * Shows short-lived text tips over the camera preview: a main tip (tvTips) that fades in, stays
 * for a given time and fades out, and a floating panel (rlFloating) with a title, an optional
 * subtitle and an optional colour swatch that slides in sideways and then slides out. initObserver
 * subscribes to five LiveData streams of a lazily fetched TipsViewModel and routes each value to
 * showTips or showFloatingTips. Both of those call initLazily first and then require the binding
 * to be present. The panel's vertical offset follows the camera viewport through onCoverSizeChange
 * and onCameraViewPortChange, while initView and the ratio observer in initLazyObserver set the
 * main tip's top margin. Each method wraps its body in AnrTracer.enter and exit with the same id.
 */
package com.elrovio.camera.xcamera.cover.tips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.databinding.CoverTipsBinding;
import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.xcamera.cover.AbsLazyCover;
import com.elrovio.camera.xcamera.cover.CameraCaptureViewModel;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.NotchUtils;
import com.elrovio.widget.round.RoundFrameLayout;
import com.elrovio.widget.round.RoundViewDelegate;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.template.bean.Filter;
import com.elrovio.beautyplus.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed on CoverTipsBinding, so getViewBinding returns that binding, and every view reached here
 * is a field of it.
 */
public final class TipsCover extends AbsLazyCover<CoverTipsBinding> {

    /**
     * Resolved on its first getValue call through getTipsViewModel. The Function0 set up in the
     * constructor runs getViewModel once, and the lazy keeps that result for later calls.
     */
    private final Lazy tipsViewModel$delegate;

    /**
     * Same lazy scheme as the tips delegate, read through getCameraCaptureViewModel.
     */
    private final Lazy cameraCaptureViewModel$delegate;

    /**
     * Built in the constructor and replaceable through setTranslationYValuer. Within this class it
     * is only read back by its getter.
     */
    @NotNull
    private AnimatorValuer translationYValuer;

    public TipsCover() {
        super();
        tipsViewModel$delegate = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @NotNull
            @Override
            public TipsViewModel invoke() {
                AnrTracer.enter(19981);
                TipsViewModel viewModel = TipsCover.this.getViewModel(TipsViewModel.class);
                AnrTracer.exit(19981);
                return viewModel;
            }
        });
        cameraCaptureViewModel$delegate = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @NotNull
            @Override
            public CameraCaptureViewModel invoke() {
                AnrTracer.enter(4375);
                CameraCaptureViewModel viewModel = TipsCover.this.getViewModel(CameraCaptureViewModel.class);
                AnrTracer.exit(4375);
                return viewModel;
            }
        });
        // Arguments are 0 and 50 dp converted to pixels. With 3 px per dp, the second argument is
        // 150.
        translationYValuer = new AnimatorValuer(0f, DeviceUtils.dpToPxFloat(50f));
    }

    /**
     * Keeps the floating panel at or below a floor. The offset is the larger of the viewport top
     * and 62 dp, and a top equal to the floor also uses the floor. If the floor were 62, a
     * top of 40 gives 62 and a top of 100 gives 100.
     */
    private final void updateFloatingTranslation(Rect cameraViewPort) {
        AnrTracer.enter(28502);
        // Floor in pixels. With 3 px per dp it is 186, so a viewport top of 120 gives 186 and a
        // top of 300 gives 300.
        int min = DeviceUtils.dpToPx(62f);
        if (cameraViewPort.top <= min) {
            CoverTipsBinding viewBinding = getViewBinding();
            // If the binding or the panel is null, the offset is simply not applied. The show
            // methods instead throw when the binding is missing.
            if (viewBinding != null) {
                RelativeLayout relativeLayout = viewBinding.rlFloating;
                if (relativeLayout != null) {
                    relativeLayout.setTranslationY((float) min);
                }
            }
        } else {
            CoverTipsBinding viewBinding = getViewBinding();
            if (viewBinding != null) {
                RelativeLayout relativeLayout = viewBinding.rlFloating;
                if (relativeLayout != null) {
                    relativeLayout.setTranslationY((float) cameraViewPort.top);
                }
            }
        }
        AnrTracer.exit(28502);
    }

    /**
     * Reads the lazy delegate. The first call triggers getViewModel, and later calls return the
     * same instance.
     */
    private final CameraCaptureViewModel getCameraCaptureViewModel() {
        AnrTracer.enter(28495);
        Object value = cameraCaptureViewModel$delegate.getValue();
        AnrTracer.exit(28495);
        return (CameraCaptureViewModel) value;
    }

    private final TipsViewModel getTipsViewModel() {
        AnrTracer.enter(28494);
        Object value = tipsViewModel$delegate.getValue();
        AnrTracer.exit(28494);
        return (TipsViewModel) value;
    }

    /**
     * A null tips does nothing apart from initLazily. Otherwise the panel is reset and then
     * animated in two chained 1000 ms phases: fade and slide in, then fade and slide on out in the
     * same direction.
     */
    private final void showFloatingTips(final String tips, String subTips, final boolean leftToRight, String colorStr) {
        AnrTracer.enter(28504);
        boolean z = true;
        // Runs before any binding access. From here on, a null binding makes Intrinsics.throwNpe
        // throw NullPointerException rather than skip the work.
        initLazily();
        if (tips != null) {
            // A null or empty colorStr hides the swatch. Any other value goes through
            // Color.parseColor, which throws IllegalArgumentException for strings it cannot parse.
            if (TextUtils.isEmpty(colorStr)) {
                ViewDataBinding viewBinding = getViewBinding();
                if (viewBinding == null) {
                    Intrinsics.throwNpe();
                }
                RoundFrameLayout roundFrameLayout = ((CoverTipsBinding) viewBinding).flColor;
                Intrinsics.checkExpressionValueIsNotNull(roundFrameLayout, "mViewBinding!!.flColor");
                ViewUtils.hide(roundFrameLayout);
            } else {
                ViewDataBinding viewBinding2 = getViewBinding();
                if (viewBinding2 == null) {
                    Intrinsics.throwNpe();
                }
                RoundFrameLayout roundFrameLayout = ((CoverTipsBinding) viewBinding2).flColor;
                Intrinsics.checkExpressionValueIsNotNull(roundFrameLayout, "mViewBinding!!.flColor");
                ViewUtils.show(roundFrameLayout);
                ViewDataBinding viewBinding3 = getViewBinding();
                if (viewBinding3 == null) {
                    Intrinsics.throwNpe();
                }
                RoundFrameLayout roundFrameLayout2 = ((CoverTipsBinding) viewBinding3).flColor;
                Intrinsics.checkExpressionValueIsNotNull(roundFrameLayout2, "mViewBinding!!.flColor");
                RoundViewDelegate delegate = roundFrameLayout2.getDelegate();
                Intrinsics.checkExpressionValueIsNotNull(delegate, "mViewBinding!!.flColor.delegate");
                delegate.setBackgroundColor(Color.parseColor(colorStr));
            }
            // The panel's running animation has its start delay and listener cleared before
            // cancel. Otherwise the cancel could run an earlier fade-in's end listener, which
            // would start a fade-out over the new tip.
            ViewDataBinding viewBinding4 = getViewBinding();
            if (viewBinding4 == null) {
                Intrinsics.throwNpe();
            }
            ((CoverTipsBinding) viewBinding4).rlFloating.animate().setStartDelay(0)
                    .setListener(null).cancel();
            ViewDataBinding viewBinding5 = getViewBinding();
            if (viewBinding5 == null) {
                Intrinsics.throwNpe();
            }
            RelativeLayout relativeLayout = ((CoverTipsBinding) viewBinding5).rlFloating;
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "mViewBinding!!.rlFloating");
            ViewUtils.show(relativeLayout);
            ViewDataBinding viewBinding6 = getViewBinding();
            if (viewBinding6 == null) {
                Intrinsics.throwNpe();
            }
            RelativeLayout relativeLayout2 = ((CoverTipsBinding) viewBinding6).rlFloating;
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "mViewBinding!!.rlFloating");
            // The panel starts fully transparent, and the fade-in raises it to 1.
            relativeLayout2.setAlpha(0f);
            ViewDataBinding viewBinding7 = getViewBinding();
            if (viewBinding7 == null) {
                Intrinsics.throwNpe();
            }
            TextView textView = ((CoverTipsBinding) viewBinding7).tvFloating;
            Intrinsics.checkExpressionValueIsNotNull(textView, "mViewBinding!!.tvFloating");
            textView.setText(tips);
            ViewDataBinding viewBinding8 = getViewBinding();
            if (viewBinding8 == null) {
                Intrinsics.throwNpe();
            }
            TextView textView2 = ((CoverTipsBinding) viewBinding8).tvFloatingSub;
            // z stays true, which hides the subtitle, when subTips is null or empty. Only a
            // non-empty subtitle is shown and set.
            if (!(subTips == null || subTips.length() == 0)) {
                z = false;
            }
            if (z) {
                ViewUtils.hide(textView2);
            } else {
                ViewUtils.show(textView2);
                textView2.setText(subTips);
            }
            ViewDataBinding viewBinding9 = getViewBinding();
            if (viewBinding9 == null) {
                Intrinsics.throwNpe();
            }
            RelativeLayout relativeLayout3 = ((CoverTipsBinding) viewBinding9).rlFloating;
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "mViewBinding!!.rlFloating");
            // A left-to-right panel starts 30 dp to the left of its resting place, otherwise 30 dp
            // to the right. With 3 px per dp that is -90 or 90.
            relativeLayout3.setTranslationX((float) (leftToRight ? -DeviceUtils.dpToPx(30f) : DeviceUtils.dpToPx(30f)));
            // Phase one fades to alpha 1 and slides to translationX 0 over 1000 ms, decelerating.
            // Its end listener starts phase two.
            ViewDataBinding viewBinding10 = getViewBinding();
            if (viewBinding10 == null) {
                Intrinsics.throwNpe();
            }
            ((CoverTipsBinding) viewBinding10).rlFloating.animate().alpha(1f).setStartDelay(0)
                    .translationX(0f).setInterpolator(new DecelerateInterpolator())
                    .setDuration(1000)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(@Nullable Animator animator) {
                            int i;
                            AnrTracer.enter(29244);
                            super.onAnimationEnd(animator);
                            ViewDataBinding binding = TipsCover.this.getViewBinding();
                            if (binding == null) {
                                Intrinsics.throwNpe();
                            }
                            // Clearing the listener keeps the end of the fade-out from running
                            // this callback again. The panel stays shown at alpha 0 afterwards.
                            ViewPropertyAnimator duration = ((CoverTipsBinding) binding).rlFloating.animate().setListener(null).alpha(0f);
                            // Phase two keeps the direction of phase one. Left to right moves from
                            // 0 to +30 dp, so the panel travels rightward through both phases. The
                            // other direction goes to -30 dp.
                            Boolean bool = leftToRight;
                            if (bool.booleanValue()) {
                                i = 30;
                            } else {
                                i = -30;
                            }
                            duration.translationX((float) ViewUtils.dpToPxOffset(i))
                                    .setInterpolator(new AccelerateInterpolator())
                                    .setDuration(1000).start();
                            AnrTracer.exit(29244);
                        }

                    })
                    .start();
        }
        AnrTracer.exit(28504);
    }

    // Fills in leftToRight (bit 4) and colorStr (bit 8) with their defaults
    static void showFloatingTipsWithDefaults(TipsCover cover, String tips, String subTips, boolean leftToRight, String colorStr, int i, Object obj) {
        AnrTracer.enter(28505);
        // Every caller in this file passes i = 8. Since 8 & 4 is 0, leftToRight stays as given,
        // and since 8 & 8 is 8, colorStr is forced to null, so those tips never show the swatch.
        if ((i & 4) != 0) {
            leftToRight = true;
        }
        if ((i & 8) != 0) {
            colorStr = null;
        }
        cover.showFloatingTips(tips, subTips, leftToRight, colorStr);
        AnrTracer.exit(28505);
    }

    /**
     * Shows the main tip for about duration ms between a 200 ms fade-in and a 200 ms fade-out. A
     * new call cancels whatever animation is running and restarts the sequence.
     */
    private final void showTips(String tips, final long duration) {
        AnrTracer.enter(28503);
        initLazily();
        // The animation's delay and listener are cleared before cancel. A pending fade-out from an
        // earlier call therefore neither runs its listener nor survives to hide the new text.
        ViewDataBinding viewBinding = getViewBinding();
        if (viewBinding == null) {
            Intrinsics.throwNpe();
        }
        ((CoverTipsBinding) viewBinding).tvTips.animate().setStartDelay(0)
                .setListener(null).cancel();
        ViewDataBinding viewBinding2 = getViewBinding();
        if (viewBinding2 == null) {
            Intrinsics.throwNpe();
        }
        StrokeTextView strokeTextView = ((CoverTipsBinding) viewBinding2).tvTips;
        Intrinsics.checkExpressionValueIsNotNull(strokeTextView, "mViewBinding!!.tvTips");
        ViewUtils.show(strokeTextView);
        ViewDataBinding viewBinding3 = getViewBinding();
        if (viewBinding3 == null) {
            Intrinsics.throwNpe();
        }
        TextView textView = ((CoverTipsBinding) viewBinding3).tvTips;
        Intrinsics.checkExpressionValueIsNotNull(textView, "mViewBinding!!.tvTips");
        textView.setText(tips);
        // The fade-in starts from the view's current alpha, which is never reset to 0. If a tip is
        // already fully visible, the new text appears at once.
        ViewDataBinding viewBinding4 = getViewBinding();
        if (viewBinding4 == null) {
            Intrinsics.throwNpe();
        }
        ((TextView) ((CoverTipsBinding) viewBinding4).tvTips).animate().alpha(1f)
                .setStartDelay(0).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@Nullable Animator animator) {
                        AnrTracer.enter(17333);
                        super.onAnimationEnd(animator);
                        // The fade-out waits duration ms and then runs for 200 ms. With duration
                        // 2000, the tip is gone about 2400 ms after the call. The view stays shown
                        // at alpha 0, and its listener is cleared so nothing follows.
                        ViewDataBinding binding = TipsCover.this.getViewBinding();
                        if (binding == null) {
                            Intrinsics.throwNpe();
                        }
                        ((TextView) ((CoverTipsBinding) binding).tvTips).animate()
                                .setListener(null).alpha(0f).setStartDelay(duration)
                                .setDuration(200)
                                .start();
                        AnrTracer.exit(17333);
                    }
                }).start();
        AnrTracer.exit(28503);
    }

    @NotNull
    public final AnimatorValuer getTranslationYValuer() {
        AnrTracer.enter(28506);
        AnimatorValuer animatorValuer = translationYValuer;
        AnrTracer.exit(28506);
        return animatorValuer;
    }

    /**
     * Throws if the argument is null, before the field is replaced.
     */
    public final void setTranslationYValuer(@NotNull AnimatorValuer animatorValuer) {
        AnrTracer.enter(28507);
        Intrinsics.checkParameterIsNotNull(animatorValuer, "<set-?>");
        translationYValuer = animatorValuer;
        AnrTracer.exit(28507);
    }

    @Override
    public void onOrientationUpdate(float rotation, float fraction) {
        AnrTracer.enter(28508);
        super.onOrientationUpdate(rotation, fraction);
        AnrTracer.exit(28508);
    }

    @Override
    public void initObserver() {
        AnrTracer.enter(28497);
        // Each value pairs the tip text with a display time in ms. Null or empty text is ignored,
        // so no animation is disturbed.
        getTipsViewModel().getTipsEvent().observe(getCoverGroup().getMActivity(), new Observer<Pair<? extends String, ? extends Long>>() {
            public final void handleChange(Pair<String, Long> pair) {
                AnrTracer.enter(592);
                if (!TextUtils.isEmpty(pair.getFirst())) {
                    TipsCover.showTipsFrom(TipsCover.this, pair.getFirst(), ((Number) pair.getSecond()).longValue());
                }
                AnrTracer.exit(592);
            }

            @Override
            public void onChanged(Pair<? extends String, ? extends Long> object) {
                AnrTracer.enter(591);
                handleChange((Pair) object);
                AnrTracer.exit(591);
            }
        });
        // Empty or null strings are skipped. The rest go to the floating panel with no subtitle
        // and no colour.
        getTipsViewModel().getFloatingTipsEvent().observe(getCoverGroup().getMActivity(), new Observer<String>() {
            public final void handleChange(String str) {
                AnrTracer.enter(8500);
                if (!TextUtils.isEmpty(str)) {
                    TipsCover cover = TipsCover.this;
                    // The direction is read from the event object each time a value arrives, not
                    // fixed when the observer is registered.
                    TipsCover.showFloatingTipsWithDefaults(cover, str, null, tipsViewModelOf(cover).getFloatingTipsEvent().isLeftToRight(), null, 8, null);
                }
                AnrTracer.exit(8500);
            }

            @Override
            public void onChanged(String object) {
                AnrTracer.enter(8499);
                handleChange(object);
                AnrTracer.exit(8499);
            }
        });
        // A non-null pair supplies the title and the subtitle. A null title still reaches
        // showFloatingTips, which then shows nothing.
        getTipsViewModel().getMultiFloatingTipsEvent().observe(getCoverGroup().getMActivity(), new Observer<Pair<? extends String, ? extends String>>() {
            public final void handleChange(Pair<String, String> pair) {
                AnrTracer.enter(14020);
                if (pair != null) {
                    TipsCover.showFloatingTipsWithDefaults(TipsCover.this, pair.getFirst(), pair.getSecond(), tipsViewModelOf(TipsCover.this).getMultiFloatingTipsEvent().isLeftToRight(), null, 8, null);
                }
                AnrTracer.exit(14020);
            }

            @Override
            public void onChanged(Pair<? extends String, ? extends String> object) {
                AnrTracer.enter(14019);
                handleChange((Pair) object);
                AnrTracer.exit(14019);
            }
        });
        // The only route that passes a colour. The pair's second value goes directly to
        // showFloatingTipsFrom as colorStr, so it must be parseable by Color.parseColor when
        // non-empty.
        getTipsViewModel().getMakeupTipsEvent().observe(getCoverGroup().getMActivity(), new Observer<Pair<? extends String, ? extends String>>() {
            public final void handleChange(Pair<String, String> pair) {
                AnrTracer.enter(13793);
                if (pair != null) {
                    TipsCover.showFloatingTipsFrom(TipsCover.this, pair.getFirst(), null, tipsViewModelOf(TipsCover.this).getMakeupTipsEvent().isLeftToRight(), pair.getSecond());
                }
                AnrTracer.exit(13793);
            }

            @Override
            public void onChanged(Pair<? extends String, ? extends String> object) {
                AnrTracer.enter(13792);
                handleChange((Pair) object);
                AnrTracer.exit(13792);
            }
        });
        // The title is the filter's getFilterName(false), and the pair's second value becomes the
        // subtitle.
        getTipsViewModel().getFilterTipsEvent().observe(getCoverGroup().getMActivity(), new Observer<Pair<? extends Filter, ? extends String>>() {
            public final void handleChange(Pair<Filter, String> pair) {
                AnrTracer.enter(38836);
                if (pair != null) {
                    TipsCover.showFloatingTipsWithDefaults(TipsCover.this, pair.getFirst().getFilterName(false), pair.getSecond(), tipsViewModelOf(TipsCover.this).getFilterTipsEvent().isLeftToRight(), null, 8, null);
                }
                AnrTracer.exit(38836);
            }

            @Override
            public void onChanged(Pair<? extends Filter, ? extends String> object) {
                AnrTracer.enter(38835);
                handleChange((Pair) object);
                AnrTracer.exit(38835);
            }
        });
        AnrTracer.exit(28497);
    }

    @Override
    public int getLayoutId() {
        AnrTracer.enter(28496);
        AnrTracer.exit(28496);
        return R.layout.cover_tips;
    }

    @Override
    public void onCoverSizeChange(@NotNull Rect rect, @NotNull Rect rect2) {
        AnrTracer.enter(28500);
        Intrinsics.checkParameterIsNotNull(rect, "fullRect");
        Intrinsics.checkParameterIsNotNull(rect2, "cameraViewPort");
        super.onCoverSizeChange(rect, rect2);
        updateFloatingTranslation(rect2);
        AnrTracer.exit(28500);
    }

    @Override
    public void onCameraViewPortChange(@NotNull Rect rect, float fraction) {
        AnrTracer.enter(28501);
        Intrinsics.checkParameterIsNotNull(rect, "cameraViewPort");
        super.onCameraViewPortChange(rect, fraction);
        updateFloatingTranslation(rect);
        AnrTracer.exit(28501);
    }

    @Override
    public void initView() {
        AnrTracer.enter(28498);
        CoverTipsBinding viewBinding = getViewBinding();
        // The default top margin is 190 dp, plus the status bar on devices with a notch. This
        // matches the ratio-0 case in initLazyObserver.
        ViewUtils2.setTopMargin(viewBinding != null ? viewBinding.tvTips : null, NotchUtils.isNotchScreen() ? ViewUtils.dpToPx(190) + DeviceUtils.getStatusBarHeight() : ViewUtils.dpToPx(190));
        AnrTracer.exit(28498);
    }

    @Override
    public void initLazyObserver() {
        AnrTracer.enter(28499);
        LiveData ratioEvent = getViewModel(CameraConfigViewModel.class).getRatioLiveData();
        Observer<Integer> observer = new Observer<Integer>() {
            public final void handleChange(Integer num) {
                // Stays null when the binding is absent, and that null is passed on to
                // setTopMargin.
                View view = null;
                AnrTracer.enter(23001);
                // Any ratio other than 0, including null, moves the tip to 140 dp. Only 0 keeps
                // 190 dp. The notch extra from DeviceUtils.getStatusBarHeight() is added in both cases.
                if (num == null || num.intValue() != 0) {
                    CoverTipsBinding binding = TipsCover.this.getViewBinding();
                    if (binding != null) {
                        view = binding.tvTips;
                    }
                    StrokeTextView strokeTextView = (StrokeTextView) view;
                    int dpToPx = NotchUtils.isNotchScreen() ? ViewUtils.dpToPx(140) + DeviceUtils.getStatusBarHeight() : ViewUtils.dpToPx(140);
                    ViewUtils2.setTopMargin(strokeTextView, dpToPx);
                } else {
                    CoverTipsBinding binding2 = TipsCover.this.getViewBinding();
                    StrokeTextView strokeTextView = binding2 != null ? binding2.tvTips : null;
                    int dpToPx = NotchUtils.isNotchScreen() ? ViewUtils.dpToPx(190) + DeviceUtils.getStatusBarHeight() : ViewUtils.dpToPx(190);
                    ViewUtils2.setTopMargin(strokeTextView, dpToPx);
                }
                AnrTracer.exit(23001);
            }

            @Override
            public void onChanged(Integer object) {
                AnrTracer.enter(23000);
                handleChange(object);
                AnrTracer.exit(23000);
            }
        };
        ratioEvent.observe(getCoverGroup().getMActivity(), observer);
        AnrTracer.exit(28499);
    }

    /**
     * Public static bridge to the private showTips, used by the tips observer.
     */
    public static final void showTipsFrom(TipsCover tipsCover, String tips, long duration) {
        AnrTracer.enter(28509);
        tipsCover.showTips(tips, duration);
        AnrTracer.exit(28509);
    }

    /**
     * Bridge to showFloatingTips without default filling, used by the makeup observer so it can
     * pass its own colour.
     */
    public static final void showFloatingTipsFrom(TipsCover tipsCover, String tips, String subTips, boolean leftToRight, String colorStr) {
        AnrTracer.enter(28511);
        tipsCover.showFloatingTips(tips, subTips, leftToRight, colorStr);
        AnrTracer.exit(28511);
    }

    /**
     * Bridge to the lazy tips view model, used by the observers to read each event's
     * isLeftToRight.
     */
    public static final TipsViewModel tipsViewModelOf(TipsCover tipsCover) {
        AnrTracer.enter(28510);
        TipsViewModel tipsViewModel = tipsCover.getTipsViewModel();
        AnrTracer.exit(28510);
        return tipsViewModel;
    }
}
