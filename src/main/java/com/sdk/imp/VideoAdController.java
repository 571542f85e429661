/*
 * Plays a raw ad as a video card and lays a call-to-action overlay over it. loadAd builds a new
 * VideoCardAd with replay, countdown, progress bar and end card turned off and autoplay on. On
 * success, VideoLoadListener reads the ad's VAST data and updateLayout moves the volume button. It
 * then adds either a card overlay (title, description, icon, button) or a compact button, and only
 * after that is the ad view handed to the listener. Each impression starts a repeating shake of
 * the button, which onDestroy stops. Pause, resume and visibility changes are forwarded to the
 * video.
 */
package com.sdk.imp;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.util.DisplayUtils;
import ad.util.LogUtils;
import com.sdk.api.SdkResourceIds;
import com.sdk.api.VideoCardAd;
import com.sdk.imp.internal.loader.Ad;
import androidx.annotation.RequiresApi;

public class VideoAdController extends BaseAdController {
    private VideoCardAd videoAd;

    /**
     * Set by updateLayout to the card or the compact view; titleView, iconView, descView and
     * ratingBar are assigned only by the card layout, buttonView by both.
     */
    private View overlayView;

    private TextView buttonView;

    private TextView titleView;

    private TextView descView;

    private ImageView iconView;

    private RatingBar ratingBar;

    /**
     * Read from the loaded ad in onLoadSuccess; updateLayout adds no overlay while it is null.
     */
    private VastModel vastModel;

    /**
     * Created by each startShakeAnimation call; cancelShakeAnimation stops it.
     */
    private ValueAnimator shakeAnimator;

    public VideoAdController(Context context, String posId, AdEventListener listener) {
        super(context, posId, listener);
    }

    @Override
    public void loadAd(Ad rawAd) {
        // The previous ad is destroyed before the field is replaced, so one video is held at a
        // time.
        if (videoAd != null) {
            videoAd.destroy();
        }
        videoAd = new VideoCardAd(context, posId, null);
        videoAd.setShowReplay(false);
        videoAd.setShowCountdown(false);
        videoAd.setShowProgress(false);
        videoAd.setShowEndCard(false);
        videoAd.setAutoPlay(true);

        // The wifi-only flag comes from the raw ad; the other options above are fixed for this
        // view.
        videoAd.setVideoOnlyWifi(rawAd.isVideoOnlyWifi());
        videoAd.setVideoListener(new VideoInteractionListener());
        videoAd.load(rawAd, new VideoLoadListener());
    }

    @Override
    public boolean isReady() {
        return videoAd != null && videoAd.isReady();
    }

    @Override
    public void onDestroy() {
        if (null != videoAd) {
            videoAd.destroy();
        }

        // The shake is stopped here as well, since its end listener would otherwise keep
        // restarting it.
        cancelShakeAnimation();
        LogUtils.logDebugWithTag("CommonAdView", "CommonVideoAdController onDestroy");
    }

    @Override
    public void onPause() {
        if (null != videoAd) {
            videoAd.onPause();
        }
    }

    @Override
    public void onResume() {
        if (null != videoAd) {
            videoAd.onResume();
        }
    }

    /**
     * Pauses the video while hidden and resumes it when shown; ignored before loadAd.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (null != videoAd) {
            if (visible) {
                videoAd.resumeVideo();
            } else {
                videoAd.pauseVideo();
            }
        }
    }

    private class VideoLoadListener implements VideoCardAd.LoadListener {

        @Override
        public void onLoadSuccess(View view, int videoCardWidth, int cacheTimeoutMinute) {
            if (null != view) {
                vastModel = videoAd.getVastModel();
                // The overlay is attached before the listener sees the view, so the host receives
                // it complete.
                updateLayout();
                LogUtils.logDebugWithTag("CommonAdView", "CommonVideoAdController onLoadSuccess");

                LogUtils.logDebugWithTag("CommonAdView", "CommonVideoAdController Cache will timeout in minute:" + cacheTimeoutMinute);
                if (listener != null) {
                    // When the reported width is 0, the aspect ratio is first set to 16/9, about
                    // 1.78; both branches hand over getAdView(), not the view argument.
                    if (videoCardWidth == 0) {
                        videoAd.setAspectRatio(16 * 1f / 9);
                        listener.onAdLoaded(videoAd.getAdView());
                    } else {
                        listener.onAdLoaded(videoAd.getAdView());
                    }
                }
            } else {
                // A success with a null view is reported as failure code -1.
                if (listener != null) {
                    listener.onAdFailed(-1);
                }
            }
        }

        @Override
        public void onFailed(int errorCode) {
            LogUtils.logDebugWithTag("CommonAdView", "CommonVideoAdController onLoadError errorCode:" + errorCode);
            if (null != listener) {
                listener.onAdFailed(errorCode);
            }
        }
    }

    private class VideoInteractionListener implements VideoCardAd.VideoListener {

        @Override
        public void onPlay() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onImpression() {
            // Each impression starts the button shake in addition to forwarding the event.
            startShake(VideoAdController.this);
            Log.d("CommonAdView", "onImpression: ");

            if (null != listener) {
                listener.onAdImpression();
            }
        }

        @Override
        public void onKeyPercentProgress(float percent) {
            LogUtils.logDebugWithTag("CommonAdView", "CommonVideoAdController onKeyPercentProgress");
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onFinished() {
            LogUtils.logDebugWithTag("CommonAdView", "CommonVideoAdController onVideoComplete");
        }

        @Override
        public void onSkip() {
            LogUtils.logDebugWithTag("CommonAdView", "CommonVideoAdController onSkipClick");
        }

        @Override
        public void onReplay() {
            Log.d("CommonAdView", "onReplay: ");
        }

        @Override
        public void onLearnMore(String url) {
            Log.d("CommonAdView", "onLearnMore: ");

            // A learn-more tap is reported to the listener as a click; the URL is not passed on.
            if (null != listener) {
                listener.onAdClick();
            }
        }

        @Override
        public void onMediaPlayerError(int what, int extra) {
            LogUtils.logDebugWithTag("CommonAdView", "onMediaPlayerError what=" + what + ",extras=" + extra);
        }
    }

    /**
     * True when two or all three flags hold. With a title and an icon but no description, the
     * first pair is true, so the result is true. With only an icon, every pair has a false, so the
     * result is false.
     */
    private boolean atLeastTwo(boolean b1, boolean b2, boolean b3) {
        return (b1 && b2) || (b1 && b3) || (b2 && b3);
    }

    private void updateLayout() {
        if (videoAd != null) {
            // Moves the volume button to the top-left corner: passing 0 clears ALIGN_PARENT_RIGHT,
            // and the button becomes a 26dp square 11dp from the top and left.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoAd.getVolumeView().getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.leftMargin = DisplayUtils.dpToPx(11.0F, context);
            params.topMargin = DisplayUtils.dpToPx(11.0F, context);
            params.width = DisplayUtils.dpToPx(26.0F, context);
            params.height = DisplayUtils.dpToPx(26.0F, context);
            videoAd.getVolumeView().setLayoutParams(params);
        }

        if (vastModel != null) {
            String btnText = vastModel.getButtonTxt();

            String adTitle = vastModel.getAdTitle();
            String iconImage = vastModel.getIconUrl();
            String desc = vastModel.getDescription();

            RelativeLayout.LayoutParams overLayParams = null;
            // A value counts as present only when it is non-empty and its trimmed text is not the
            // literal word null, so " null " counts as missing.
            boolean hasTitle = !TextUtils.isEmpty(adTitle) && !"null".equals(adTitle.trim());
            boolean hasDesc = !TextUtils.isEmpty(desc) && !"null".equals(desc.trim());
            boolean hasIcon = !TextUtils.isEmpty(iconImage) && !"null".equals(iconImage.trim());
            // Two or more of title, description and icon get the full card; otherwise only a
            // compact button is shown.
            if (atLeastTwo(hasTitle, hasDesc, hasIcon)) {
                overlayView = inflateCardView();
                if (hasTitle) {
                    titleView.setText(adTitle);
                } else {
                    // Without a title, atLeastTwo guarantees both a description and an icon, so
                    // the description moves up to the title line.
                    titleView.setText(desc);
                }

                // The default icon is set first, so it stays unless ImageHelper replaces it.
                iconView.setImageResource(SdkResourceIds.DrawableIds.commonAdDefaultIcon);
                if (hasIcon) {
                    ImageHelper.loadImage(context, iconView, iconImage);
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    iconView.setVisibility(View.GONE);
                }

                // without a title the description already fills the title line
                if (hasDesc && hasTitle) {
                    descView.setText(desc);
                }

                // The rating bar is always hidden, since no rating is read from the VAST data.
                ratingBar.setVisibility(View.GONE);

                RelativeLayout.LayoutParams addParams = (RelativeLayout.LayoutParams) videoAd.getAdTagView().getLayoutParams();
                // The ad tag and skip button are lifted 78dp, which clears the 66dp card with 12dp
                // to spare.
                addParams.bottomMargin = DisplayUtils.dpToPx(78.0F, context);
                addParams.leftMargin = DisplayUtils.dpToPx(11.0F, context);
                videoAd.getAdTagView().setLayoutParams(addParams);

                RelativeLayout.LayoutParams skipParam = (RelativeLayout.LayoutParams) videoAd.getSkipView().getLayoutParams();
                skipParam.bottomMargin = DisplayUtils.dpToPx(78.0F, context);
                videoAd.getSkipView().setLayoutParams(skipParam);
                overLayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtils.dpToPx(66.0F, context));
                overLayParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {
                overlayView = inflateCompactView();
                overLayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // -1 equals RelativeLayout.TRUE, the same as the one-argument form, so the button
                // sits at the bottom-right.
                overLayParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
                overLayParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                RelativeLayout.LayoutParams addParams = (RelativeLayout.LayoutParams) videoAd.getAdTagView().getLayoutParams();
                // Over the compact button, the ad tag and skip button are lifted only 19dp.
                addParams.bottomMargin = DisplayUtils.dpToPx(19.0F, context);
                addParams.leftMargin = DisplayUtils.dpToPx(11.0F, context);
                videoAd.getAdTagView().setLayoutParams(addParams);

                RelativeLayout.LayoutParams skipParam = (RelativeLayout.LayoutParams) videoAd.getSkipView().getLayoutParams();
                skipParam.bottomMargin = DisplayUtils.dpToPx(19.0F, context);
                videoAd.getSkipView().setLayoutParams(skipParam);
            }

            // A null or empty text falls back to the SDK's learn-more string.
            if (btnText != null && !btnText.isEmpty()) {
                buttonView.setText(btnText);
            } else {
                buttonView.setText(SdkResourceIds.StringIds.brandLearnMoreText);
            }
            View parent = videoAd.getAdView();
            // The ad view must be a RelativeLayout, or this cast throws.
            RelativeLayout realParent = (RelativeLayout) parent;
            realParent.addView(overlayView, overLayParams);

            // Taps on the overlay are forwarded as a click on the video player view, so the
            // overlay acts like a tap on the video itself.
            overlayView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The getter reads the field at click time, so the ad held at that moment is
                    // used.
                    if (getVideoAd(VideoAdController.this) != null) {
                        final View adView = getVideoAd(VideoAdController.this).getAdView();
                        if (adView != null) {
                            View clickView = adView.findViewById(SdkResourceIds.ViewIds.brandVcMp4Viewer);
                            if (clickView != null) {
                                clickView.performClick();
                            }
                        }
                    }
                }
            });
        }
    }

    private View inflateCardView() {
        View inflate = View.inflate(context, SdkResourceIds.LayoutIds.commonVideoAdLayout, null);
        titleView = (TextView) inflate.findViewById(SdkResourceIds.ViewIds.videoTitle);
        iconView = (ImageView) inflate.findViewById(SdkResourceIds.ViewIds.videoIconImage);
        descView = (TextView) inflate.findViewById(SdkResourceIds.ViewIds.videoDesc);
        ratingBar = (RatingBar) inflate.findViewById(SdkResourceIds.ViewIds.itemRating);
        buttonView = (TextView) inflate.findViewById(SdkResourceIds.ViewIds.videoCta);
        return inflate;
    }

    private View inflateCompactView() {
        View inflate = View.inflate(context, SdkResourceIds.LayoutIds.commonVideoDefault, null);
        buttonView = (TextView) inflate.findViewById(SdkResourceIds.ViewIds.videoCta);
        return inflate;
    }

    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    private void startShakeAnimation() {
        // Below API 11 no shake runs, since ValueAnimator and setRotation need that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        // The values are rotation degrees, going 0, -6, 0, 6, 0 in 85ms. With 6 repeats, one burst
        // is 7 swings lasting about 595ms.
        shakeAnimator = ValueAnimator.ofInt(0, -6, 0, 6, 0);
        shakeAnimator.setDuration(85);
        shakeAnimator.setRepeatMode(ValueAnimator.RESTART);
        shakeAnimator.setRepeatCount(6);
        shakeAnimator.setInterpolator(new DecelerateInterpolator());
        shakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentX = (Integer) animation.getAnimatedValue();
                if (getButtonView(VideoAdController.this) != null) {
                    getButtonView(VideoAdController.this).setRotation(currentX);
                    getButtonView(VideoAdController.this).invalidate();
                }
            }
        });
        shakeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // do nothing
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting on end makes the bursts repeat until cancelShakeAnimation removes
                // this listener.
                if (getShakeAnimator(VideoAdController.this) != null) {
                    getShakeAnimator(VideoAdController.this).start();
                    getShakeAnimator(VideoAdController.this).setStartDelay(2000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // do nothing
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // do nothing
            }
        });
        shakeAnimator.start();
    }

    private void cancelShakeAnimation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        if (shakeAnimator != null) {
            // Listeners are removed first because end() fires onAnimationEnd, which would
            // otherwise start the animator again.
            shakeAnimator.removeAllListeners();
            shakeAnimator.end();
            shakeAnimator.cancel();
        }
    }

    /**
     * These helpers read the current fields of the given controller; the inner classes above
     * always pass this instance.
     */
    private VideoCardAd getVideoAd(VideoAdController controller) {
        return controller.videoAd;
    }

    private TextView getButtonView(VideoAdController controller) {
        return controller.buttonView;
    }

    private ValueAnimator getShakeAnimator(VideoAdController controller) {
        return controller.shakeAnimator;
    }

    private void startShake(VideoAdController controller) {
        controller.startShakeAnimation();
    }
}
