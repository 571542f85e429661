/*
 * Shows a feature-test dialog that previews media, runs a five-second countdown, and asks the user
 * to choose between two answer buttons whose interest and not-interest labels are assigned at
 * random. Callers configure it through Builder, whose build copies the collected values onto a new
 * dialog through its setters before show triggers onCreate. onCreate binds the views, picks the
 * preview path from useStaticPreview and mediaUrl, and shuffles the button labels. startCountdown
 * is a separate call; when its animation ends, it brightens and enables the answer buttons and
 * makes the dialog cancelable. Picking the button that carries the interest label reveals the
 * try-it button, and picking the other one dismisses the dialog, while video callback objects call
 * back in through the public on methods.
 */
package com.elrovio.widget.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elrovio.beautyplus.router.DeepLinkRouter;
import com.elrovio.util.GlideProxy;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.CountDownView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.VideoPlayView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.elrovio.beautyplus.R;

public class FeatureDialog extends Dialog implements View.OnClickListener {

    /**
     * Serves both as the animator's end value and as its duration in milliseconds, so the animated
     * value tracks elapsed milliseconds from 0 to 5000.
     */
    private static final int ANIMATION_DURATION = 5000;
    private static final int SHORT_DELAY = 3000;
    /**
     * Created along with the dialog, so it posts onto the looper of the thread that constructed
     * it, and the video callbacks run their follow-up tasks there.
     */
    private Handler mHandler = new Handler();
    /**
     * onCreate sets this; while it is true, isTouchAllowed reports false for touches on the
     * content scroll view.
     */
    private boolean isTouchLock = false;
    private String mediaUrl;
    private Activity mActivity;
    private String contentText;
    private String descText;
    private String deepLink;
    private Listener listener;
    private String titleText;
    private int iconResId;
    private String coverUrl;
    /**
     * When true, onCreate loads the remote cover and media through loadCoverImage; when false, it
     * shows the icon resource and registers mediaUrl as an asset source.
     */
    private boolean useStaticPreview = false;
    /**
     * Holds the last showOutcome decision, which is true when the answered button carried the
     * interest label.
     */
    private boolean resultVisible = false;

    /**
     * Decides which answer button carries the interest label: ps_former when true, ps_latter when
     * false.
     */
    private boolean randomInterest;
    private AutoFitTextView tvTitle;
    private AutoFitTextView tvContent;
    private CircleImageView ivIcon;
    private ScrollView scContent;

    private VideoPlayView videoView;
    private PressImageView ivPlay;
    private ImageView ivFirst;
    private CountDownView cdvCount;
    private TextView tvShow;
    private TextView tvHint;
    private View viewMask;
    private RatioRelativeLayout rlContainer;
    private PressTextView ps_former, ps_latter;
    private PressTextView tv_tryit, tv_skip;
    private int sourceType;

    /**
     * Private, so instances come from Builder.build, which sets the fields before onCreate reads
     * them.
     */
    private FeatureDialog(@NonNull Context context) {
        super(context, R.style.arDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnrTracer.recordExit(6592);
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, so its root layout params are dropped, and it is
        // given a fixed 295dp width with wrapped height instead.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_feature_test, null, false);
        setContentView(rootView,
                new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(295f), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both back and outside-touch cancel start off; only the countdown end in startCountdown
        // calls setCancelable(true) again.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tvTitle = rootView.findViewById(R.id.iv_feature_title);
        tvContent = rootView.findViewById(R.id.tv_feature_content);
        ivIcon = rootView.findViewById(R.id.iv_new_feature);
        scContent = rootView.findViewById(R.id.content_scroll);
        videoView = rootView.findViewById(R.id.dialog_video_view);
        ivFirst = rootView.findViewById(R.id.iv_show);
        cdvCount = rootView.findViewById(R.id.cdv_count);
        ps_former = rootView.findViewById(R.id.ps_feature_former);
        ps_latter = rootView.findViewById(R.id.ps_feature_latter);
        tv_tryit = rootView.findViewById(R.id.tv_feature_tryit);
        tv_skip = rootView.findViewById(R.id.tv_feature_skip);

        // The answer buttons start at half opacity, and the countdown end restores full opacity.
        ps_former.setAlpha(0.5f);
        ps_latter.setAlpha(0.5f);

        ps_former.setOnClickListener(this);
        ps_latter.setOnClickListener(this);
        tv_tryit.setOnClickListener(this);
        tv_skip.setOnClickListener(this);

        // Coin flip example: a draw of 37.2 is below 50, so randomInterest is true and ps_former
        // gets the interest text and icon while ps_latter gets the not-interest ones; a draw of
        // 62.8 swaps them.
        double random = Math.random() * 100;
        randomInterest = random < 50;
        ps_former.setText(ResourceUtils.getString(randomInterest ? R.string.d_score_interest : R.string.d_score_not_interest));
        // mActivity must already be set through setActivity, because the label drawables are
        // fetched from its resources here.
        ps_former.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(mActivity.getResources(),
                randomInterest ? R.drawable.common_new_feature_test_interest_icon : R.drawable.common_new_feature_test_notinterest_icon), null, null);
        ps_latter.setText(ResourceUtils.getString(!randomInterest ? R.string.d_score_interest : R.string.d_score_not_interest));
        ps_latter.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(mActivity.getResources(),
                !randomInterest ? R.drawable.common_new_feature_test_interest_icon : R.drawable.common_new_feature_test_notinterest_icon), null, null);
        isTouchLock = true;

        // Null or empty text leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }

        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText);
        }

        // The icon resource shows first; the media paths later either load over ivIcon or hide it
        // once their content is ready.
        ivIcon.setImageResource(iconResId);

        if (useStaticPreview) {
            loadCoverImage();
        } else {
            showStaticPreview();
        }

        scContent.setOnTouchListener(new DialogTouchListener(this));

        // This asset source is set only for the local preview with a media URL, after the source
        // set by the preview branch above.
        if (!useStaticPreview && !TextUtils.isEmpty(mediaUrl)) {
            videoView.setAssetSource(mediaUrl, new MediaLoadCallback(this));
        }

        AnrTracer.recordEnter(6592);
    }

    /**
     * Chooses by mediaUrl suffix. For .mp4 it shows coverUrl in ivIcon and starts the video; for
     * .gif it shows coverUrl in ivIcon and the animated GIF in ivFirst; any other URL is loaded
     * into ivIcon as a still. The suffix test is case-sensitive, so "a.MP4" takes the still
     * branch. An empty mediaUrl loads nothing and leaves the icon resource in place.
     */
    private void loadCoverImage() {
        AnrTracer.recordExit(6603);
        if (!TextUtils.isEmpty(mediaUrl)) {
            if (mediaUrl.endsWith(".mp4")) {
                GlideProxy.withContext(getContext()).load(coverUrl).into(ivIcon);
                playVideo(mediaUrl);
            } else if (mediaUrl.endsWith(".gif")) {
                GlideProxy.withContext(getContext()).load(coverUrl).into(ivIcon);
                loadGifPreview(mediaUrl);
            } else {
                GlideProxy.withContext(getContext()).load(mediaUrl).into(ivIcon);
            }
        }
        AnrTracer.recordEnter(6603);
    }

    /**
     * Loads the URL as an animated GIF into ivFirst and hides ivIcon whether the load succeeds or
     * fails, so the icon is removed once the request settles either way.
     */
    private void loadGifPreview(String url) {
        AnrTracer.recordExit(6605);
        Glide.with(getContext())
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        AnrTracer.recordExit(26495);
                        ivIcon.setVisibility(View.GONE);
                        AnrTracer.recordEnter(26495);
                        // Returning false from either callback lets Glide go on to update the
                        // ivFirst target itself: it sets the GifDrawable on success and runs its
                        // normal failure handling otherwise.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        AnrTracer.recordExit(26496);
                        ivIcon.setVisibility(View.GONE);
                        AnrTracer.recordEnter(26496);
                        return false;
                    }
                }).into(ivFirst);
        AnrTracer.recordEnter(6605);
    }

    private void showStaticPreview() {
        AnrTracer.recordExit(6606);
        ivIcon.setImageResource(iconResId);
        if (!TextUtils.isEmpty(mediaUrl)) {
            videoView.setAssetSource(mediaUrl, new StaticPreviewCallback(this));
        }
        AnrTracer.recordEnter(6606);
    }

    /**
     * Sets the player mode and loads the URL. The VideoEndCallback passed here calls onVideoEnded
     * when the view reports ready, and that posts HideRunnable onto mHandler.
     */
    private void playVideo(String videoPath) {
        AnrTracer.recordExit(6604);
        videoView.setMode(1);
        videoView.setUriSource(videoPath, new VideoEndCallback(this));
        AnrTracer.recordEnter(6604);
    }

    /**
     * result is true for ps_former and false for ps_latter. Example: with randomInterest true,
     * clicking ps_former gives true && true, so tv_tryit appears and both answer buttons are
     * hidden; with randomInterest true, clicking ps_latter gives false and the dialog is
     * dismissed.
     */
    private void showOutcome(boolean result) {
        AnrTracer.recordExit(6609);
        resultVisible = result && randomInterest || !result && !randomInterest;
        if (resultVisible) {
            tv_tryit.setVisibility(View.VISIBLE);
            ps_former.setVisibility(View.GONE);
            ps_latter.setVisibility(View.GONE);
        } else {
            dismiss();
        }
        AnrTracer.recordEnter(6609);
    }

    /**
     * The animated value runs from 0 to 5000 over 5000 ms, so the view receives the remaining
     * milliseconds; for example, a value of 1200 passes 3800.
     */
    private void updateCountdown(ValueAnimator animation) {
        AnrTracer.recordExit(6610);
        int value = (int) animation.getAnimatedValue();
        cdvCount.setCurrentTime(ANIMATION_DURATION - value);
        AnrTracer.recordEnter(6610);
    }

    /**
     * This method and the other post methods hand their task to mHandler instead of running it
     * inline, so the task runs on the handler's thread after the current callback returns.
     */
    private void postVideoError() {
        AnrTracer.recordExit(6611);
        mHandler.post(new ScoreDialogTask(this));
        AnrTracer.recordEnter(6611);
    }

    private void hideIconForImage() {
        AnrTracer.recordExit(6612);
        ivIcon.setVisibility(View.GONE);
        AnrTracer.recordEnter(6612);
    }

    private void postVideoEnded() {
        AnrTracer.recordExit(6613);
        mHandler.post(new HideRunnable(this));
        AnrTracer.recordEnter(6613);
    }

    private void hideIconForGif() {
        AnrTracer.recordExit(6614);
        ivIcon.setVisibility(View.GONE);
        AnrTracer.recordEnter(6614);
    }

    private void postPlayStart() {
        AnrTracer.recordExit(6615);
        mHandler.post(new DialogActionRunnable(this));
        AnrTracer.recordEnter(6615);

    }


    private void hideIconForVideo() {
        AnrTracer.recordExit(6616);
        ivIcon.setVisibility(View.GONE);
        AnrTracer.recordEnter(6616);
    }

    /**
     * The view and the event are not consulted; the result is simply the inverse of isTouchLock.
     */
    private boolean isTouchAllowed(View v, MotionEvent event) {
        AnrTracer.recordExit(6617);
        boolean isTouchAllowed = !isTouchLock;
        AnrTracer.recordEnter(6617);
        return isTouchAllowed;
    }

    /**
     * Public bridges for the callback objects: each one forwards to a private step, where some
     * post work onto mHandler and others hide ivIcon directly.
     */
    public void onPlayStart() {
        postPlayStart();
    }

    public void onVideoEnded() {
        postVideoEnded();
    }

    public void onGifReady() {
        hideIconForGif();
    }

    public void onImageReady() {
        hideIconForImage();
    }

    public void onVideoError() {
        postVideoError();
    }

    public void onVideoPrepared() {
        hideIconForVideo();
    }

    public boolean onScrollTouch(View v, MotionEvent event) {
        return isTouchAllowed(v, event);
    }

    public void onCountdownUpdate(ValueAnimator animation) {
        updateCountdown(animation);
    }

    /**
     * Collects the configuration so build can apply it in one pass. Values go through the dialog's
     * setters, so a null or empty title, content, cover or media string leaves the matching dialog
     * field null.
     */
    public static class Builder {
        private String titleText;
        private String contentText;
        private int iconResId;
        private String coverUrl;
        private Listener listener;
        private String deepLink;
        private String mediaUrl;
        private boolean useStaticPreview;
        private Activity activity;
        private int sourceType;

        /**
         * Each call creates a new dialog from the current values; the builder keeps its values, so
         * repeated calls give identically configured dialogs.
         */
        public FeatureDialog build(Context context) {
            AnrTracer.recordExit(31272);
            FeatureDialog dialog = new FeatureDialog(context);
            dialog.setTitleText(titleText);
            dialog.setContentText(contentText);
            dialog.setIconResId(iconResId);
            dialog.setListener(listener);
            dialog.setCoverUrl(coverUrl);
            dialog.setUseStaticPreview(useStaticPreview);
            dialog.setMediaUrl(mediaUrl);
            dialog.setActivity(activity);
            dialog.setSourceType(sourceType);
            dialog.setDeepLink(deepLink);
            AnrTracer.recordEnter(31272);
            return dialog;
        }

        public Builder setSourceType(int sourceType) {
            AnrTracer.recordExit(31271);
            this.sourceType = sourceType;
            AnrTracer.recordEnter(31271);
            return this;
        }

        /**
         * Required before the dialog is shown: onCreate and the countdown end read resources
         * through this activity, and onClick routes deep links with it.
         */
        public Builder setActivity(Activity activity) {
            AnrTracer.recordExit(31270);
            this.activity = activity;
            AnrTracer.recordEnter(31270);
            return this;
        }

        public Builder setContentText(String contentText) {
            AnrTracer.recordExit(31263);
            this.contentText = contentText;
            AnrTracer.recordEnter(31263);
            return this;
        }

        /**
         * Logs the value through Debug.e under the tag tmx before storing it, and setMediaUrl does
         * the same.
         */
        public Builder setDeepLink(String deepLink) {
            AnrTracer.recordExit(31269);
            Debug.e("tmx", "deepLink = " + deepLink);
            this.deepLink = deepLink;
            AnrTracer.recordEnter(31269);
            return this;
        }

        public Builder setIconResId(int iconResId) {
            AnrTracer.recordExit(31264);
            this.iconResId = iconResId;
            AnrTracer.recordEnter(31264);
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            AnrTracer.recordExit(31266);
            this.coverUrl = coverUrl;
            AnrTracer.recordEnter(31266);
            return this;
        }

        public Builder setUseStaticPreview(boolean useStaticPreview) {
            AnrTracer.recordExit(31267);
            this.useStaticPreview = useStaticPreview;
            AnrTracer.recordEnter(31267);
            return this;
        }

        public Builder setListener(Listener listener) {
            AnrTracer.recordExit(31265);
            this.listener = listener;
            AnrTracer.recordEnter(31265);
            return this;
        }

        public Builder setMediaUrl(String mediaUrl) {
            AnrTracer.recordExit(31268);
            Debug.e("tmx", "play url 1=" + mediaUrl);
            this.mediaUrl = mediaUrl;
            AnrTracer.recordEnter(31268);
            return this;
        }

        public Builder setTitleText(String titleText) {
            AnrTracer.recordExit(31262);
            this.titleText = titleText;
            AnrTracer.recordEnter(31262);
            return this;
        }
    }

    public void setSourceType(int sourceType) {
        AnrTracer.recordExit(6602);
        this.sourceType = sourceType;
        AnrTracer.recordEnter(6602);
    }

    public void setActivity(Activity activity) {
        AnrTracer.recordExit(6601);
        this.mActivity = activity;
        AnrTracer.recordEnter(6601);
    }

    /**
     * Null or empty input is ignored, so a later empty value never clears text set earlier;
     * setTitleText, setCoverUrl and setMediaUrl follow the same rule.
     */
    public void setContentText(String contentText) {
        AnrTracer.recordExit(6594);
        if (contentText != null && !contentText.isEmpty()) {
            this.contentText = contentText;
        }
        AnrTracer.recordEnter(6594);
    }

    public void setDeepLink(String deepLink) {
        AnrTracer.recordExit(6599);
        this.deepLink = deepLink;
        AnrTracer.recordEnter(6599);
    }

    public void setIconResId(int iconResId) {
        AnrTracer.recordExit(6598);
        this.iconResId = iconResId;
        AnrTracer.recordEnter(6598);
    }

    public void setCoverUrl(String coverUrl) {
        AnrTracer.recordExit(6595);
        if (coverUrl != null && !coverUrl.isEmpty()) {
            this.coverUrl = coverUrl;
        }
        AnrTracer.recordEnter(6595);
    }

    public void setUseStaticPreview(boolean useStaticPreview) {
        AnrTracer.recordExit(6596);
        this.useStaticPreview = useStaticPreview;
        AnrTracer.recordEnter(6596);
    }

    public void setListener(Listener listener) {
        AnrTracer.recordExit(6600);
        this.listener = listener;
        AnrTracer.recordEnter(6600);
    }

    public void setMediaUrl(String mediaUrl) {
        AnrTracer.recordExit(6597);
        if (!TextUtils.isEmpty(mediaUrl)) {
            this.mediaUrl = mediaUrl;
        }
        AnrTracer.recordEnter(6597);
    }

    public void setTitleText(String titleText) {
        AnrTracer.recordExit(6593);
        if (titleText != null && !titleText.isEmpty()) {
            this.titleText = titleText;
        }
        AnrTracer.recordEnter(6593);
    }

    /**
     * Call this only after the dialog has been shown: the update and end listeners use views that
     * are bound in onCreate and would be null before then.
     */
    public void startCountdown() {
        AnrTracer.recordExit(6607);
        ValueAnimator animator = ValueAnimator.ofInt(0, ANIMATION_DURATION);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new AnimationUpdateListener(this));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AnrTracer.recordExit(26091);
                AnrTracer.recordEnter(26091);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AnrTracer.recordExit(26092);
                // Unlocks the answer step: both answer buttons and skip get full opacity and
                // enabled state, the countdown is set to full and hidden, and back-button cancel
                // is allowed.
                ps_former.setAlpha(1.0f);
                ps_latter.setAlpha(1.0f);
                ps_former.setEnabled(true);
                ps_latter.setEnabled(true);
                tv_skip.setEnabled(true);
                tv_skip.setTextColor(ResourceUtils.getColor(mActivity.getResources(), R.color.color_fb5986));
                cdvCount.setCurrentTime(ANIMATION_DURATION);
                cdvCount.setVisibility(View.GONE);
                setCancelable(true);
                AnrTracer.recordEnter(26092);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                AnrTracer.recordExit(26093);
                AnrTracer.recordEnter(26093);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                AnrTracer.recordExit(26094);
                AnrTracer.recordEnter(26094);
            }
        });
        animator.start();
        AnrTracer.recordEnter(6607);
    }

    @Override
    public void onClick(View v) {
        AnrTracer.recordExit(6608);
        switch (v.getId()) {
            case R.id.tv_feature_skip:
                dismiss();
                break;
            // The listener is notified before dismiss, so it runs while the dialog is still
            // showing; a null listener just skips the notification.
            case R.id.tv_feature_tryit:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            // ps_former maps to true and ps_latter to false, and showOutcome compares that answer
            // against randomInterest.
            case R.id.ps_feature_former:
                showOutcome(true);
                break;
            case R.id.ps_feature_latter:
                showOutcome(false);
                break;
            // Routes deepLink from mActivity through DeepLinkRouter and only then dismisses the
            // dialog.
            case R.id.tv_goto_use:
                DeepLinkRouter.instance.route(mActivity, deepLink);
                dismiss();
                break;
            case R.id.iv_feature_close:
                dismiss();
                break;
        }
        AnrTracer.recordEnter(6608);
    }

    /**
     * Callbacks for the dialog's owner; onConfirm fires from the try-it button.
     */
    public interface Listener {
        void onConfirm();
        void onAnswer(boolean interest);
        void onCancel();
    }
}
