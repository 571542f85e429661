/*
 * Shows a floating preview popup for an AR material above the tapped item on the camera screen,
 * driven by the preview-event LiveData of a lazily obtained ArGroupViewModel. initObserver
 * registers this cover's only observer. A null event shrinks and fades the popup away. A non-null
 * event logs a statistics event and calls initLazily, then a posted runnable positions the
 * container and its arrow, animates them in and loads the material's preview image through Glide.
 * The hide path tolerates a missing binding, while the show path calls initLazily first and then
 * requires the binding to exist.
 */
package com.elrovio.camera.xcamera.cover.window;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ArPopViewBindingBase;
import com.elrovio.camera.xcamera.cover.AbsLazyCover;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArStateEvent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.VibratorUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.template.bean.ArMaterial;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ArPreviewCover extends AbsLazyCover<ArPopViewBindingBase> {
    /**
     * Resolved on the first getMArViewModel call through the cover's getViewModel and cached
     * afterwards; Kotlin's lazy without a mode argument is synchronized, so concurrent first calls
     * still yield a single instance.
     */
    private final Lazy<ArGroupViewModel> mArViewModel$delegate = LazyKt.lazy(new Function0<ArGroupViewModel>() {
        @Override
        public ArGroupViewModel invoke() {
            AnrTracer.enter(16789);
            ArGroupViewModel arGroupViewModel = ArPreviewCover.this.getViewModel(ArGroupViewModel.class);
            AnrTracer.exit(16789);
            return arGroupViewModel;
        }
    });

    /**
     * The activity is the lifecycle owner, so events arrive only while the activity is at least
     * started and the observer is removed when it is destroyed, whether or not this cover's layout
     * exists yet.
     */
    @Override
    public void initObserver() {
        AnrTracer.enter(33744);
        ((LiveData) getMArViewModel().getPreviewEvent()).observe(getCoverGroup().getMActivity(), new Observer<ArStateEvent>() {
            @Override
            public final void onChanged(ArStateEvent arStateEvent) {
                ArPopViewBindingBase binding;
                ViewGroup container;
                ViewPropertyAnimator viewPropertyAnimator;
                ViewPropertyAnimator alpha;
                ViewPropertyAnimator duration;
                ViewPropertyAnimator scaleX;
                ViewPropertyAnimator scaleY;
                AnrTracer.enter(17786);
                // A null event means hide. The running animation is cancelled first so the reverse
                // animation starts from the current alpha and scale instead of competing with a
                // show still in progress; every step is null-guarded because a hide can arrive
                // before any binding exists.
                if (arStateEvent == null) {
                    binding = ArPreviewCover.this.getViewBinding();
                    if (!(binding == null || (container = binding.rootLayout) == null || (viewPropertyAnimator = container.animate()) == null)) {
                        viewPropertyAnimator.cancel();
                    }
                    binding = ArPreviewCover.this.getViewBinding();
                    // Fades and scales to zero over 200 ms around the pivot left by the last show;
                    // visibility is not changed, so the popup stays in the layout as an invisible,
                    // zero-scaled view.
                    if (!(binding == null || (container = binding.rootLayout) == null || (viewPropertyAnimator = container.animate()) == null || (alpha = viewPropertyAnimator.alpha(0.0f)) == null || (duration = alpha.setDuration(200L)) == null || (scaleX = duration.scaleX(0.0f)) == null || (scaleY = scaleX.scaleY(0.0f)) == null)) {
                        scaleY.start();
                    }
                    AnrTracer.exit(17786);
                    return;
                }
                // The value is the text AR followed by the material id; with a null material
                // StringBuilder appends the word null, giving ARnull.
                StringBuilder sb = new StringBuilder();
                sb.append("AR");
                ArMaterial material = arStateEvent.getMaterial();
                sb.append(material != null ? material.getId() : null);
                StatisticsAgent.logEventWithPair("ar_preview", "AR素材ID", sb.toString());
                // Ensures the binding exists; the throwNpe checks that follow depend on this call
                // having run first.
                ArPreviewCover.this.initLazily();
                binding = ArPreviewCover.this.getViewBinding();
                if (binding == null) Intrinsics.throwNpe();
                // Positioning runs later from the root view's message queue because every branch
                // below reads getWidth and getHeight, which report zero on a view that has not
                // been laid out yet.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public final void run() {
                        AnrTracer.enter(40154);
                        // Only y is corrected for the root's on-screen offset below; x is used
                        // exactly as the event delivers it.
                        float y = arStateEvent.getPosition().y;
                        float x = arStateEvent.getPosition().x;
                        int[] location = new int[2];
                        ArPopViewBindingBase binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        binding.getRoot().getLocationOnScreen(location);
                        // Convert the screen position into this cover's coordinates
                        if (location[1] > 0) {
                            // Only a positive top offset is subtracted, so a root at or above the
                            // top of the screen leaves y unchanged.
                            y -= (float) location[1];
                        }
                        // Place the popup and its arrow according to where the tapped item sits
                        if (arStateEvent.isLeftAligned()) {
                            // Left alignment: pivot at 20 percent of the width and the container's
                            // left edge at x. With a 500 px container the scale origin is 100 px
                            // in; at 2x density the arrow offset is 50 - 20/2 = 40 px for a 20 px
                            // arrow, centring it 25dp from the left edge.
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup container = binding.rootLayout;
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup measuredContainer = binding.rootLayout;
                            container.setPivotX(((float) measuredContainer.getWidth()) * 0.2f);
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup translatedContainer = binding.rootLayout;
                            translatedContainer.setTranslationX(x);
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ImageView indicator = binding.arrowIcon;
                            float dpToPx = DeviceUtils.dpToPx(25.0f);
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ImageView measuredIndicator = binding.arrowIcon;
                            indicator.setTranslationX(dpToPx - (((float) measuredIndicator.getWidth()) / 2.0f));
                        } else if (arStateEvent.isRightAligned()) {
                            // Right alignment mirrors the left case with the pivot at 80 percent.
                            // With width 500, 50dp = 100 px and x = 600, translationX is 600 - 400
                            // = 200, so the right edge sits 50dp past x. The arrow offset is 500 -
                            // 10 - 50 = 440, putting its centre at 450, that is x + 25dp.
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup container = binding.rootLayout;
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup measuredContainer = binding.rootLayout;
                            container.setPivotX(((float) measuredContainer.getWidth()) * 0.8f);
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup translatedContainer = binding.rootLayout;
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup widthContainer = binding.rootLayout;
                            translatedContainer.setTranslationX(x - (widthContainer.getWidth() - DeviceUtils.dpToPx(50.0f)));
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ImageView indicator = binding.arrowIcon;
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup indicatorContainer = binding.rootLayout;
                            float width = (float) indicatorContainer.getWidth();
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ImageView measuredIndicator = binding.arrowIcon;
                            indicator.setTranslationX(width - (((float) measuredIndicator.getWidth()) / 2.0f) - DeviceUtils.dpToPx(25.0f));
                        } else {
                            // Centred case: the pivot is half the width, and translationX = x -
                            // (width - 50dp) / 2, so x = 300 and width 500 give 300 - 200 = 100.
                            // The arrow offset (500 - 20) / 2 = 240 puts its centre at 250, again
                            // x + 25dp measured from the container's origin, as in both other
                            // branches.
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup container = binding.rootLayout;
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup measuredContainer = binding.rootLayout;
                            container.setPivotX((float) (measuredContainer.getWidth() >> 1));
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup translatedContainer = binding.rootLayout;
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup widthContainer = binding.rootLayout;
                            translatedContainer.setTranslationX(x - (widthContainer.getWidth() - DeviceUtils.dpToPx(50.0f)) / 2);
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ImageView indicator = binding.arrowIcon;
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ViewGroup indicatorContainer = binding.rootLayout;
                            int width = indicatorContainer.getWidth();
                            binding = ArPreviewCover.this.getViewBinding();
                            if (binding == null) Intrinsics.throwNpe();
                            ImageView measuredIndicator = binding.arrowIcon;
                            indicator.setTranslationX(((float) (width - measuredIndicator.getWidth())) / 2.0f);
                        }
                        // The pivot at the bottom edge makes the scale animation grow upward from
                        // the row the popup points at, complementing the horizontal pivot chosen
                        // above.
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ViewGroup container = binding.rootLayout;
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ViewGroup measuredContainer = binding.rootLayout;
                        container.setPivotY((float) measuredContainer.getHeight());
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ViewGroup shownContainer = binding.rootLayout;
                        // The loading bar is shown on every open and hidden only by
                        // onResourceReady, so it covers the image slot until the preview arrives.
                        shownContainer.setVisibility(View.VISIBLE);
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ImageView indicator = binding.arrowIcon;
                        indicator.setVisibility(View.VISIBLE);
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ProgressBar progressBar = binding.loadingBar;
                        progressBar.setVisibility(View.VISIBLE);
                        // Alpha and scale are reset to zero before the 200 ms animation, so each
                        // show replays from nothing even if a hide was part-way through.
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ((ViewGroup) binding.rootLayout).setAlpha(0.0f);
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ((ViewGroup) binding.rootLayout).setScaleX(0.0f);
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ((ViewGroup) binding.rootLayout).setScaleY(0.0f);
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ((ViewGroup) binding.rootLayout).animate().alpha(1.0f).setDuration(200L).scaleX(1.0f).scaleY(1.0f).start();
                        // Called once each time the popup is opened, after the animation has
                        // started, with the value 30.
                        VibratorUtils.vibrate(30);
                        // Lifts the container so its bottom edge sits on the corrected y; for
                        // example y = 900 and height 300 give translationY 600, which matches the
                        // bottom pivot set above.
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ViewGroup liftedContainer = binding.rootLayout;
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        ViewGroup heightContainer = binding.rootLayout;
                        liftedContainer.setTranslationY(y - ((float) heightContainer.getHeight()));
                        // The image request is tied to the activity; the transform and size
                        // arguments are 8dp and 80dp converted to pixels by the same helper used
                        // for positioning.
                        GlideProxy.GlideRequestBuilder withActivity = GlideProxy.withActivity(ArPreviewCover.this.getCoverGroup().getMActivity());
                        ArMaterial material = arStateEvent.getMaterial();
                        GlideProxy.GlideRequestBuilder requestBuilder = withActivity.url(material.getPreviewUrl()).transform(DeviceUtils.dpToPx(8.0f)).size(DeviceUtils.dpToPx(80.0f)).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                                AnrTracer.enter(2385);
                                AnrTracer.exit(2385);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                ProgressBar loadingDialog;
                                AnrTracer.enter(2386);
                                ArPopViewBindingBase viewBinding = ArPreviewCover.this.getViewBinding();
                                if (!(viewBinding == null || (loadingDialog = viewBinding.loadingBar) == null)) {
                                    loadingDialog.setVisibility(View.GONE);
                                }
                                AnrTracer.exit(2386);
                                return false;
                            }
                        });
                        binding = ArPreviewCover.this.getViewBinding();
                        if (binding == null) Intrinsics.throwNpe();
                        requestBuilder.intoImageView(binding.iconView);
                        AnrTracer.exit(40154);
                    }
                });
                AnrTracer.exit(17786);
            }
        });
        AnrTracer.exit(33744);
    }

    /**
     * Nothing is built up front; views are only touched from the preview observer, after
     * initLazily has run.
     */
    @Override
    public void initView() {
        AnrTracer.enter(33746);
        AnrTracer.exit(33746);
    }

    /**
     * Layout resource this cover reports to its base class for the lazily created binding.
     */
    @Override
    public int getLayoutId() {
        AnrTracer.enter(33745);
        AnrTracer.exit(33745);
        return R.layout.cover_ar_preview;
    }

    /**
     * No observers are added at the lazy stage; the only observer is registered in initObserver,
     * before any layout exists.
     */
    @Override
    public void initLazyObserver() {
        AnrTracer.enter(33747);
        AnrTracer.exit(33747);
    }

    /**
     * The first call here triggers getViewModel through the lazy delegate; later calls return the
     * same cached view model.
     */
    public final ArGroupViewModel getMArViewModel() {
        AnrTracer.enter(33743);
        ArGroupViewModel value = this.mArViewModel$delegate.getValue();
        AnrTracer.exit(33743);
        return value;
    }
}
