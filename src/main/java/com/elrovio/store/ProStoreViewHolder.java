/*
 * Renders a 52dp subscription promotion row in a list and keeps its countdown, discount text,
 * free-trial title and banner picture in step with the current SubscribeInfo and the main title
 * picture from SubsConfigManager. bind drives everything in order: optional online background,
 * discount text, banner, countdown when an end time is set, then free-trial text. loadOnlineBg has
 * to run before startCountDown within a bind, because the countdown chip's color is chosen from
 * the showOnlineBg flag it sets. The one CountDownTimer field is shared by startCountDown and the
 * detach and ON_DESTROY handlers, which cancel it so ticks stop once the row leaves the screen or
 * the activity is destroyed.
 */
package com.elrovio.store;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.request.RequestOptions;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.databinding.AdsorbentLayoutBinding;
import com.elrovio.billing.pro.SubsConfigManager;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.camera.util.RenderEngine;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.SubscribeInfo;
import com.elrovio.home.HomeLayoutConfig;
import com.elrovio.util.DateFormatUtil;
import com.elrovio.util.GlideProxy;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.NotchUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import ui.binding.BindingAdapters;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 订阅高级特权商品模版
 */
public final class ProStoreViewHolder extends ItemViewHolder<String> implements LifecycleObserver {
    /**
     * Binding over itemView made in the constructor; every method null-checks it before touching
     * views, and the timer and applyDiscount/setDiscountText listeners read this field when they
     * fire rather than a copy.
     */
    private AdsorbentLayoutBinding adsorbentViewBinding;
    /**
     * Set true in onViewAttached and false in onViewDetached.
     */
    private boolean isAttached;
    /**
     * Holds the latest timer only: startCountDown cancels the previous one before replacing it,
     * and detach and ON_DESTROY cancel it; the reference is kept after cancel.
     */
    private CountDownTimer countDownTimer;
    @NotNull
    private final Context context;
    /**
     * True after loadOnlineBg, false after hideOnlineBg or the setter; updateCountBackground reads
     * it to pick the countdown chip color, so it must be set before a countdown starts.
     */
    private boolean showOnlineBg;


    /**
     * Inflates R.layout.adsorbent_layout through the superclass and subscribes to the lifecycle
     * only when the context is a BaseActivity; with any other context there is no ON_DESTROY
     * cancel, and only onViewDetached stops the timer.
     */
    public ProStoreViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.adsorbent_layout);
        this.context = context;
        adsorbentViewBinding = AdsorbentLayoutBinding.bindView(itemView);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getLifecycle().addObserver(this);
        }
        if (adsorbentViewBinding != null){
            adsorbentViewBinding.executePendingBindings();
        }
        // Overrides the height the layout declares with 52dp, converted to pixels for the device
        // density.
        itemView.getLayoutParams().height = DeviceUtils.dpToPx(52.0F);
    }


    @Override
    public void bind(int position, @Nullable Item<String> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);
        SubscribeInfo.Companion companion = SubscribeInfo.Companion;

        SubscribeInfo info = companion.getSubscribeInfo();
        if (info != null) {
            String url = info.getBgPath();
            // An empty path is turned into null so both cases skip loadOnlineBg; nothing here
            // hides an online background shown by an earlier bind of this holder.
            if (TextUtils.isEmpty(url)) {
                url = null;
            }
            if (url != null) {
                loadOnlineBg(url);
            }
        }

        // Applied without animation: null or empty save text shows topContainer and hides
        // linearContainer, otherwise the reverse. loadSubsBanner below then overrides this when a
        // banner picture is configured, hiding the discount text and ending with linearContainer
        // shown.
        if (companion.getSubscribeInfo().getSaveText() != null) {
            setDiscountText(companion.getSubscribeInfo().getSaveText(), false);
        } else {
            setDiscountText(null, false);
        }

        loadSubsBanner();


        // A zero or negative end time means no countdown, so frameContainer and titleText keep
        // their earlier state.
        if (companion.getSubscribeInfo().getEndTime() > 0) {
            if (adsorbentViewBinding != null && adsorbentViewBinding.frameContainer != null) {
                ViewUtils.visible(adsorbentViewBinding.frameContainer);
            }

            // Remaining time is the end time minus now in milliseconds, e.g. an end time 90,000 ms
            // ahead gives a 90-second countdown, while one already passed gives a non-positive
            // value that startCountDown treats as expired.
            startCountDown(companion.getSubscribeInfo().getEndTime() - System.currentTimeMillis());
        }

        // Set only for a positive day count, so 0 leaves the title views as they were; the count
        // goes in as a string, e.g. 7 becomes "7" in the resource format, and Arrays.copyOf just
        // yields the same one-element argument array.
        if (companion.getSubscribeInfo().getFreeTrialDays() > 0) {
            String format = ResourceUtils.getString(R.string.t_days_free_trial);
            String title = String.format(format, Arrays.copyOf(new Object[]{String.valueOf(companion.getSubscribeInfo().getFreeTrialDays())}, 1));
            setFreeTrialText(title);
        }

    }


    @Override
    public void onViewAttached() {
        super.onViewAttached();
        isAttached = true;
    }

    @Override
    public void onViewDetached() {
        // Cancelling stops ticks while the row is off screen; nothing on attach restarts them,
        // only a later bind does.
        super.onViewDetached();
        isAttached = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * Called for the observed activity's ON_DESTROY event; cancels any running timer so it cannot
     * keep writing to this row afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onActivityStop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final boolean isShowOnlineBg() {
        return showOnlineBg;
    }

    public final void setShowOnlineBg(boolean showOnlineBg) {
        this.showOnlineBg = showOnlineBg;
    }


    /**
     * Switches to the online background look and sizes iconImage to the device's short side by the
     * home banner plus title height, then loads the path bottom-cropped into that box using the
     * holder's context, whereas loadSubsBanner uses the application context.
     */
    public final void loadOnlineBg(@NotNull String path) {
        showOnlineBg = true;
        if (adsorbentViewBinding != null) {
            ViewUtils.visible(adsorbentViewBinding.roundCornerSecond);
            // invisible rather than gone keeps cornerImage's space in the layout; hideOnlineBg
            // reverses this but removes roundCornerSecond with gone.
            ViewUtils.invisible(adsorbentViewBinding.cornerImage);
            ViewUtils2.setWidth(adsorbentViewBinding.iconImage, DeviceUtils.getShortSide());

            int height;
            // Notch and tall screens add the notch height, e.g. banner 200, title 44 and notch 30
            // give 274 there and 244 elsewhere; the float sum is truncated to int.
            if (NotchUtils.isNotchScreen() || DeviceUtils.isTallScreen()){
                height = (int)(HomeLayoutConfig.Companion.getBannerHeight() + HomeLayoutConfig.Companion.getTitleHeight() +
                        HomeLayoutConfig.Companion.getNotchHeight());
            }else {
                height = (int)(HomeLayoutConfig.Companion.getBannerHeight() + HomeLayoutConfig.Companion.getTitleHeight());
            }
            ViewUtils2.setHeight(adsorbentViewBinding.iconImage,height);
        }

        GlideProxy.withContext(context).url(path).requestOptions(new RequestOptions().transform(new GlideProxy.BottomCropTransformation()))
                .intoImageView(adsorbentViewBinding != null ? adsorbentViewBinding.iconImage : null);
    }

    /**
     * Reverts only the flag and the two corner views; iconImage keeps its size and loaded picture,
     * and an already styled countdown chip keeps its dark color until updateCountBackground runs
     * again.
     */
    public final void hideOnlineBg() {
        showOnlineBg = false;
        if (adsorbentViewBinding != null) {
            ViewUtils.gone(adsorbentViewBinding.roundCornerSecond);
            ViewUtils.visible(adsorbentViewBinding.cornerImage);
        }
    }

    /**
     * Toggles two title layouts: null or empty text shows the gradient primary title with the
     * premium string, otherwise boldText and subtitleText are shown and the same text goes into
     * both boldText and autoFitText. autoFitText stays invisible if loadSubsBanner hid it, since
     * this method never makes it visible.
     */
    public final void setFreeTrialText(@Nullable String freeTrialText) {
        if (TextUtils.isEmpty(freeTrialText)) {
            if (adsorbentViewBinding != null) {
                ViewUtils.visible(adsorbentViewBinding.gradientTextPrimary);
                ViewUtils.gone(adsorbentViewBinding.boldText);
                ViewUtils.gone(adsorbentViewBinding.subtitleText);
                adsorbentViewBinding.autoFitText.setText(ResourceUtils.getString(R.string.beauty_plus_premium));
            }
        } else {
            if (adsorbentViewBinding != null) {
                ViewUtils.gone(adsorbentViewBinding.gradientTextPrimary);
                ViewUtils.visible(adsorbentViewBinding.boldText);
                adsorbentViewBinding.boldText.setText(freeTrialText);
                ViewUtils.visible(adsorbentViewBinding.subtitleText);
                adsorbentViewBinding.autoFitText.setText(freeTrialText);
            }
        }
    }

    /**
     * Shows the configured main title picture in secondaryIconImage, hides the discount text and
     * autoFitText with invisible so the row keeps its size, then slides to the linearContainer
     * state via animateSubsOff(true). With no picture URL it returns before changing any view,
     * leaving what setDiscountText chose.
     */
    public final void loadSubsBanner() {
        String bannerPicUrl = SubsConfigManager.INSTANCE.getMainTitlePic();
        if (TextUtils.isEmpty(bannerPicUrl)) {
            return;
        }
        if (adsorbentViewBinding != null) {
            if (adsorbentViewBinding.roundCornerFirst != null) {
                ViewUtils.visible(adsorbentViewBinding.roundCornerFirst);
                // The config corner radius goes in the first and last of the four radius arguments
                // and 0 in the middle two, so only two corners of roundCornerFirst are rounded.
                adsorbentViewBinding.roundCornerFirst.setCornerRadii(HomeLayoutConfig.Companion.getCornerRadius(),0, 0, HomeLayoutConfig.Companion.getCornerRadius());
            }
        }
        if (adsorbentViewBinding != null && adsorbentViewBinding.gradientTextSecondary != null) {
            ViewUtils.invisible(adsorbentViewBinding.gradientTextSecondary);
        }
        if (adsorbentViewBinding != null && adsorbentViewBinding.autoFitText != null) {
            ViewUtils.invisible(adsorbentViewBinding.autoFitText);
        }
        GlideProxy.withContext(AppContextHolder.getAppContext()).url(bannerPicUrl).intoImageView(adsorbentViewBinding == null ? null : adsorbentViewBinding.secondaryIconImage);
        animateSubsOff(true);
    }

    /**
     * Expects time left in ms. Expired time shows 00:00:00, hides titleText and resets the
     * discount state without animation; otherwise it shows the formatted time at once, replaces
     * any earlier timer and sizes and colors the chip around the text.
     */
    private final void startCountDown(long leftTimeMillis) {
        if (leftTimeMillis <= 0) {
            if (adsorbentViewBinding != null && adsorbentViewBinding.titleText != null) {
                adsorbentViewBinding.titleText.setText("00:00:00");
            }
            if (adsorbentViewBinding != null && adsorbentViewBinding.titleText != null) {
                ViewUtils.gone(adsorbentViewBinding.titleText);
            }
            applyDiscount(null, false);
            return;
        }
        if (adsorbentViewBinding != null && adsorbentViewBinding.titleText != null) {
            ViewUtils.visible(adsorbentViewBinding.titleText);
        }
        if (adsorbentViewBinding != null && adsorbentViewBinding.titleText != null) {
            adsorbentViewBinding.titleText.setText(DateFormatUtil.formatDuration(leftTimeMillis));
        }
        // Cancel the old timer first so a re-bind does not leave two timers writing to the same
        // titleText.
        if (countDownTimer != null && countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms from leftTimeMillis, e.g. 90,000 ms gives about one text update per
        // second for 90 seconds; on finish it only hides titleText, unlike the expired branch
        // above, which also calls applyDiscount(null, false).
        CountDownTimer countDownTimer = new CountDownTimer(leftTimeMillis, 1000L) {
            /**
             * Callback fired on regular interval.
             *
             * @param millisUntilFinished The amount of time until finished.
             */
            @Override
            public void onTick(long millisUntilFinished) {
                if (adsorbentViewBinding != null && adsorbentViewBinding.titleText != null) {
                    adsorbentViewBinding.titleText.setText(DateFormatUtil.formatDuration(millisUntilFinished));
                }
            }

            /**
             * Callback fired when the time is up.
             */
            @Override
            public void onFinish() {
                if (adsorbentViewBinding != null && adsorbentViewBinding.titleText != null) {
                    ViewUtils.gone(adsorbentViewBinding.titleText);
                }

            }
        };
        // Stored in the field before starting, so a later detach or ON_DESTROY cancels this
        // instance.
        ProStoreViewHolder.this.countDownTimer = countDownTimer;
        if (ProStoreViewHolder.this.countDownTimer != null) {
            ProStoreViewHolder.this.countDownTimer.start();
        }
        // Run after the first setText so the chip width can be measured from the text even before
        // layout.
        updateCountBackground();
    }

    /**
     * Widens frameContainer to the text plus 9dp: the laid-out titleText width when there is one,
     * else the current text measured with the view's paint, the usual case on a first bind. E.g.
     * 120 px plus 9dp at density 3 (27 px) gives 147 px. With neither width nor text,
     * frameContainer keeps its width.
     */
    private final void updateCountBackground() {
        if (adsorbentViewBinding != null) {
            if (adsorbentViewBinding.titleText.getWidth() > 0) {
                ViewUtils2.setWidth(adsorbentViewBinding.frameContainer, adsorbentViewBinding.titleText.getWidth() + DeviceUtils.dpToPx(9.0F));
            } else {
                if (!TextUtils.isEmpty(adsorbentViewBinding.titleText.getText())) {
                    ViewUtils2.setWidth(adsorbentViewBinding.frameContainer,
                            (int) (adsorbentViewBinding.titleText.getPaint().measureText(adsorbentViewBinding.titleText.getText().toString())
                                    + DeviceUtils.dpToPx(9.0F)));
                }
            }
            // Only the fill color differs between the two calls: black80 over an online
            // background, color_33ffffff otherwise.
            if (showOnlineBg) {
                BindingAdapters.setShapeBackground(adsorbentViewBinding.frameContainer, 0,
                        ResourceUtils.getColor(R.color.black80), 0.0F, ResourceUtils.getColor(R.color.transparent), 6.0F, 6.0F, 6.0F, 6.0F, 6.0F);
            } else {
                BindingAdapters.setShapeBackground(adsorbentViewBinding.frameContainer, 0,
                        ResourceUtils.getColor(R.color.color_33ffffff), 0.0F, ResourceUtils.getColor(R.color.transparent), 6.0F, 6.0F, 6.0F, 6.0F, 6.0F);
            }
        }
    }

    /**
     * @param showDiscount 是否马上显示折扣返回，否则先显示订阅默认的样式，做个动画效果
     */
    private final void animateSubsOff(final boolean showDiscount) {
        // Slides topContainer and linearContainer by the root's height: true ends with
        // linearContainer in place and topContainer gone, false brings topContainer back. An
        // unlaid root reports height 0, so then it only sets the final visibilities without
        // animating.
        if (adsorbentViewBinding != null) {
            final int rootHeight = adsorbentViewBinding.getRoot().getHeight();

            ViewUtils.visible(adsorbentViewBinding.linearContainer);

            // 无法重新计算高度直接根据
            if (rootHeight <= 0) {
                if (showDiscount) {
                    ViewUtils.gone(adsorbentViewBinding.topContainer);
                    ViewUtils.visible(adsorbentViewBinding.linearContainer);
                } else {
                    ViewUtils.visible(adsorbentViewBinding.topContainer);
                    ViewUtils.gone(adsorbentViewBinding.linearContainer);
                }
                return;
            }
            // Final local copy so the listener works on the binding present when the animation
            // started.
            final AdsorbentLayoutBinding binding = adsorbentViewBinding;
            FloatAnimator.ofFloat(0.0F, 1.0F).setDuration(300).setListener(new FloatAnimator.EngineListener() {

                @Override
                public void onAnimationEnd(@Nullable FloatAnimator animation) {
                    if (showDiscount) {
                        ViewUtils.gone(binding.topContainer);
                    } else {
                        ViewUtils.visible(binding.topContainer);
                    }
                }

                @Override
                public void onAnimationStart(@Nullable FloatAnimator animation) {

                }

                @Override
                public void onAnimationCancel(@Nullable FloatAnimator animation) {

                }

                @Override
                public void onAnimationProgress(FloatAnimator animation) {
                    RenderEngine.onAnimationProgress(this, animation);
                }

                @Override
                public void onAnimationUpdate(float fFrom, float fTo) {
                    // With showDiscount and a 156 px root: at fTo 0.5 topContainer sits at -78 and
                    // linearContainer at 78; at 1 they reach -156 and 0. The false branch mirrors
                    // this, leaving linearContainer visible but translated to -156.
                    float yTrans = rootHeight * fTo;
                    if (showDiscount) {
                        binding.topContainer.setTranslationY(-yTrans);
                        binding.linearContainer.setTranslationY(rootHeight - yTrans);
                    } else {
                        binding.topContainer.setTranslationY(rootHeight - yTrans);
                        binding.linearContainer.setTranslationY(-yTrans);
                    }
                }

            }).start();
        }
    }

    /**
     * Same flow as setDiscountText but appends the literal "OFF" with no space, e.g. "30%" becomes
     * "30%OFF". Final visibility is set at once; with withAnim the animateSubsOff slide then runs
     * over a root height read once here. startCountDown calls it with null and false, so only the
     * no-discount state is applied there.
     */
    private final void applyDiscount(String disCount, boolean withAnim) {

        final boolean showDiscount = !TextUtils.isEmpty(disCount);
        if (showDiscount) {
            if (adsorbentViewBinding != null && adsorbentViewBinding.gradientTextSecondary != null){
                adsorbentViewBinding.gradientTextSecondary.setText(disCount+ "OFF");
            }
        }

        // The boxed height, or null without a binding, falls back to 0, and a 0 height makes every
        // translation below 0.
        int rootHeight = ViewUtils.valueOrDefault(adsorbentViewBinding == null || adsorbentViewBinding.getRoot() == null ? null :
                adsorbentViewBinding.getRoot().getHeight(), 0);

        // linearContainer is made visible first and then hidden again in the no-discount branch,
        // so the end state depends only on showDiscount.
        if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
            ViewUtils.visible(adsorbentViewBinding.linearContainer);
        }


        if (!showDiscount) {
            if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                ViewUtils.visible(adsorbentViewBinding.topContainer);
            }
            if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
                ViewUtils.gone(adsorbentViewBinding.linearContainer);
            }

        } else {

            if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                ViewUtils.gone(adsorbentViewBinding.topContainer);
            }
            if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
                ViewUtils.visible(adsorbentViewBinding.linearContainer);
            }
        }

        if (withAnim) {
            FloatAnimator.ofFloat(0.0F, 1.0F).setDuration(300).setListener(new FloatAnimator.EngineListener() {

                /**
                 * 动画播放完成的回调接口
                 *
                 * @param animation 质点动画控制器实例
                 */
                @Override
                public void onAnimationEnd(@Nullable FloatAnimator animation) {
                    if (showDiscount) {
                        if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                            ViewUtils.gone(adsorbentViewBinding.topContainer);
                        }
                    } else {
                        if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                            ViewUtils.visible(adsorbentViewBinding.topContainer);
                        }
                    }
                }


                @Override
                public void onAnimationStart(@Nullable FloatAnimator animation) {

                }

                /**
                 * 动画播放取消时的回调接口
                 *
                 * @param animation 质点动画控制器实例
                 */
                @Override
                public void onAnimationCancel(@Nullable FloatAnimator animation) {

                }

                /**
                 * 动画播放进度通知接口。
                 *
                 * @param animation 质点动画控制器实例
                 */
                @Override
                public void onAnimationProgress(FloatAnimator animation) {
                    RenderEngine.onAnimationProgress(this, animation);
                }


                @Override
                public void onAnimationUpdate(float fFrom, float fTo) {
                    float yTrans = rootHeight * fTo;
                    if (showDiscount) {
                        if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                            adsorbentViewBinding.topContainer.setTranslationY(-yTrans);
                        }
                        if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
                            adsorbentViewBinding.linearContainer.setTranslationY(rootHeight - yTrans);
                        }
                    } else {
                        if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                            adsorbentViewBinding.topContainer.setTranslationY(rootHeight - yTrans);
                        }
                        if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
                            adsorbentViewBinding.linearContainer.setTranslationY(-yTrans);
                        }
                    }
                }

            }).start();
        }
    }

    /**
     * Same flow as applyDiscount but shows saveText exactly as given; bind calls it with the
     * subscription's save text and no animation, so null or empty text leaves topContainer
     * showing.
     */
    private final void setDiscountText(String saveText, boolean withAnim) {

        final boolean showDiscount = !TextUtils.isEmpty(saveText);
        if (showDiscount) {
            if (adsorbentViewBinding != null && adsorbentViewBinding.gradientTextSecondary != null){
                adsorbentViewBinding.gradientTextSecondary.setText(saveText);
            }
        }

        int rootHeight = ViewUtils.valueOrDefault(adsorbentViewBinding == null || adsorbentViewBinding.getRoot() == null ? null :
                adsorbentViewBinding.getRoot().getHeight(), 0);

        if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
            ViewUtils.visible(adsorbentViewBinding.linearContainer);
        }


        if (!showDiscount) {
            if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                ViewUtils.visible(adsorbentViewBinding.topContainer);
            }
            if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
                ViewUtils.gone(adsorbentViewBinding.linearContainer);
            }

        } else {

            if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                ViewUtils.gone(adsorbentViewBinding.topContainer);
            }
            if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
                ViewUtils.visible(adsorbentViewBinding.linearContainer);
            }
        }

        // Slides the containers by the captured root height over 300 ms; onAnimationEnd then
        // re-applies topContainer's visibility for the chosen state.
        if (withAnim) {
            FloatAnimator.ofFloat(0.0F, 1.0F).setDuration(300).setListener(new FloatAnimator.EngineListener() {

                /**
                 * 动画播放完成的回调接口
                 *
                 * @param animation 质点动画控制器实例
                 */
                @Override
                public void onAnimationEnd(@Nullable FloatAnimator animation) {
                    if (showDiscount) {
                        if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                            ViewUtils.gone(adsorbentViewBinding.topContainer);
                        }
                    } else {
                        if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                            ViewUtils.visible(adsorbentViewBinding.topContainer);
                        }
                    }
                }


                @Override
                public void onAnimationStart(@Nullable FloatAnimator animation) {

                }

                /**
                 * 动画播放取消时的回调接口
                 *
                 * @param animation 质点动画控制器实例
                 */
                @Override
                public void onAnimationCancel(@Nullable FloatAnimator animation) {

                }

                /**
                 * 动画播放进度通知接口。
                 *
                 * @param animation 质点动画控制器实例
                 */
                @Override
                public void onAnimationProgress(FloatAnimator animation) {
                    RenderEngine.onAnimationProgress(this, animation);
                }


                @Override
                public void onAnimationUpdate(float fFrom, float fTo) {
                    float yTrans = rootHeight * fTo;
                    if (showDiscount) {
                        if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                            adsorbentViewBinding.topContainer.setTranslationY(-yTrans);
                        }
                        if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
                            adsorbentViewBinding.linearContainer.setTranslationY(rootHeight - yTrans);
                        }
                    } else {
                        if (adsorbentViewBinding != null && adsorbentViewBinding.topContainer != null) {
                            adsorbentViewBinding.topContainer.setTranslationY(rootHeight - yTrans);
                        }
                        if (adsorbentViewBinding != null && adsorbentViewBinding.linearContainer != null) {
                            adsorbentViewBinding.linearContainer.setTranslationY(-yTrans);
                        }
                    }
                }

            }).start();
        }
    }

    @NotNull
    public final Context getContext() {
        // Returns the context passed to the constructor, the same one loadOnlineBg hands to
        // GlideProxy.
        return context;
    }
}
