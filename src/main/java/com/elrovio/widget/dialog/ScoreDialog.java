/*
 * Shows a rating dialog in one of three layouts, chosen once in onCreate: a seek bar with a header
 * image, a row of selectable rate indices, or a feedback seek bar. rateMode takes precedence over
 * feedbackMode. Callers configure it through ScoreDialogBuilder, whose build copies its fields
 * into the dialog's private setters before show triggers onCreate. Each layout's confirm button
 * stays disabled until the user first drags a seek bar or a thanks state is applied. Confirm and
 * cancel views route through onClick to the ScoreDialogListener before dismissing, and
 * progressHandled and thanksShown make the enabling steps run once per dialog.
 */
package com.elrovio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ScoreDialogBaseBinding;
import com.elrovio.util.GlideProxy;
import com.elrovio.widget.SScoreRateView;
import com.renvozo.library.device.DeviceUtils;

public class ScoreDialog extends Dialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private int imageRes;
    private String message;

    private ScoreDialogListener listener;

    private boolean imageIsUrl = false;
    private String imageUrl;

    private String title;

    /**
     * Set by the first user-driven seek bar change, so the confirm button is styled and enabled
     * only once.
     */
    private boolean progressHandled = false;

    private ScoreDialogBaseBinding binding;
    private SScoreRateView rateView;
    /**
     * Read in onCreate to pick the layout, where rateMode wins when both are set. feedbackMode
     * also picks which seek bar and button the seek bar callbacks use.
     */
    private boolean rateMode;
    private boolean feedbackMode;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards showThanks so the thanks text and the enabled confirm button are applied at most
     * once.
     */
    private boolean thanksShown = false;

    public ScoreDialog(@NonNull Context context) {
        super(context, R.style.arDialog);
        this.rateMode = false;
        this.feedbackMode = false;
    }

    /**
     * Null or empty input leaves the field unchanged, so the layout keeps its own text, because
     * the binders call setText only when the field is non-empty.
     */
    private void setMessage(String message) {
        if (message == null || message.isEmpty()) {
            return;
        }

        this.message = message;
    }

    /**
     * Zero is ignored, keeping the default of 0. The rate and feedback binders treat 0 as no
     * resource when an imageUrl is present.
     */
    private void setImageRes(int imageRes) {
        if (imageRes == 0) {
            return;
        }

        this.imageRes = imageRes;
    }

    private void setRateMode(boolean rateMode) {
        this.rateMode = rateMode;
    }

    private void setFeedbackMode(boolean feedbackMode) {
        this.feedbackMode = feedbackMode;
    }

    private void setImageIsUrl(boolean imageIsUrl) {
        this.imageIsUrl = imageIsUrl;
    }

    private void setListener(ScoreDialogListener listener) {
        this.listener = listener;
    }

    private void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private void setTitle(String title) {
        if (title == null || title.isEmpty()) {
            return;
        }

        this.title = title;
    }

    /**
     * Must be called after onCreate, since showThanks writes to views from binding. Ratings of 0
     * or below are ignored.
     */
    public void markRated(int rating) {
        showThanks(rating);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that setContentView can apply the layout params chosen
        // below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.feature_dialog_scrore,
                null, false);

        if (rateMode || feedbackMode) {
            // Rate and feedback layouts span the device's short side with wrapped height. The
            // image layout uses a fixed 310 by 480 dp box converted to pixels.
            setContentView(binding.getRoot(), new RelativeLayout.LayoutParams(DeviceUtils.getShortSide(), ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            setContentView(binding.getRoot(), new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(310.0F), DeviceUtils.dpToPx(480.0F)));
        }

        if (rateMode) {
            bindRateLayout();
        } else if (feedbackMode) {
            bindFeedbackLayout();
        } else {
            bindImageLayout();
        }

        // A touch outside doesn't close it, and the back key's cancel is told to the listener as
        // onCancel, as the dialog's own cancel controls do, so the listener always hears onCancel
        // or a score.
        this.setCanceledOnTouchOutside(false);
        this.setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    private void bindImageLayout() {
        binding.iScoreImageContainer.setVisibility(View.VISIBLE);
        binding.iScoreRateContainer.setVisibility(View.GONE);
        binding.iScoreFeedbackContainer.setVisibility(View.GONE);

        // Stays disabled until onProgressChanged sees the first user drag on the seek bar.
        binding.btnScoreDialogConfirm.setEnabled(false);

        binding.seekbarScoreDialog.setOnSeekBarChangeListener(this);
        binding.btnScoreDialogConfirm.setOnClickListener(this);
        binding.btnScoreDialogCancel.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            binding.tvScoreDialogTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            binding.tvScoreDialogContent.setText(message);
        }

        // In this layout any non-empty imageUrl goes to Glide with no http check. When imageIsUrl
        // is false, imageRes is applied even if it is 0.
        if (imageIsUrl) {
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideProxy.withContext(getContext())
                        .load(imageUrl)
                        .into(binding.ivScoreDialogHeadImage);
            }
        } else {
            binding.ivScoreDialogHeadImage.setImageResource(imageRes);
        }
    }

    private void bindRateLayout() {
        binding.iScoreImageContainer.setVisibility(View.GONE);
        binding.iScoreRateContainer.setVisibility(View.VISIBLE);
        binding.iScoreFeedbackContainer.setVisibility(View.GONE);
        binding.ivScoreRateCancel.setOnClickListener(this);
        // Enabled only by showThanks, not by any seek bar.
        binding.btnScoreDialogRateConfirm.setEnabled(false);
        binding.btnScoreDialogRateConfirm.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            binding.tvScoreRateTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            binding.tvScoreRateContent.setText(message);
        }

        // The rate view is built in code and centered inside rateGroup. Its selections go to a
        // ScoreRateListener holding this dialog, and its current index is the score sent on
        // submit.
        rateView = new SScoreRateView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        binding.rateGroup.addView(rateView, layoutParams);
        rateView.setOnIndexSelectedListener(new ScoreRateListener(this));

        // With imageIsUrl, an empty imageUrl shows nothing, a value starting with http loads
        // through Glide, and any other value is set as text on the animation view. Without
        // imageIsUrl, a nonzero imageRes or an empty imageUrl wins, and otherwise the same http
        // test applies. For example, imageIsUrl false, imageRes 0 and an http imageUrl load the
        // URL.
        if (imageIsUrl) {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (!imageUrl.startsWith("http")) {
                    binding.ivScoreRateAnimation.setVisibility(View.VISIBLE);
                    binding.ivScoreRateAnimation.setText(imageUrl);
                } else {
                    binding.ivScoreRateImage.setVisibility(View.VISIBLE);
                    GlideProxy.withContext(getContext())
                            .load(imageUrl)
                            .into(binding.ivScoreRateImage);
                }
            }
        } else {
            if (imageRes != 0 || TextUtils.isEmpty(imageUrl)) {
                binding.ivScoreRateImage.setVisibility(View.VISIBLE);
                binding.ivScoreRateImage.setImageResource(imageRes);
            } else {
                if (!imageUrl.startsWith("http")) {
                    binding.ivScoreRateAnimation.setVisibility(View.VISIBLE);
                    binding.ivScoreRateAnimation.setText(imageUrl);
                } else {
                    binding.ivScoreRateImage.setVisibility(View.VISIBLE);
                    GlideProxy.withContext(getContext())
                            .load(imageUrl)
                            .into(binding.ivScoreRateImage);
                }
            }
        }
    }

    private void bindFeedbackLayout() {
        binding.iScoreImageContainer.setVisibility(View.GONE);
        binding.iScoreRateContainer.setVisibility(View.GONE);
        binding.iScoreFeedbackContainer.setVisibility(View.VISIBLE);
        // Enabled and restyled on the first user drag of seekbarScoreDialogFeedback.
        binding.btnScoreDialogFeedbackConfirm.setEnabled(false);
        binding.btnScoreDialogFeedbackConfirm.setOnClickListener(this);
        binding.btnScoreDialogFeedbackConfirm.setEnabled(false);
        binding.ivScoreFeedbackCancel.setOnClickListener(this);
        binding.seekbarScoreDialogFeedback.setOnSeekBarChangeListener(this);

        if (!TextUtils.isEmpty(title)) {
            binding.tvScoreFeedbackTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            binding.tvScoreFeedbackContent.setText(message);
        }

        // Same image selection rule as bindRateLayout, applied to the feedback views.
        if (imageIsUrl) {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (!imageUrl.startsWith("http")) {
                    binding.ivScoreFeedbackAnimation.setVisibility(View.VISIBLE);
                    binding.ivScoreFeedbackAnimation.setText(imageUrl);
                } else {
                    binding.ivScoreFeedbackImage.setVisibility(View.VISIBLE);
                    GlideProxy.withContext(getContext())
                            .load(imageUrl)
                            .into(binding.ivScoreFeedbackImage);
                }
            }
        } else {
            if (imageRes != 0 || TextUtils.isEmpty(imageUrl)) {
                binding.ivScoreFeedbackImage.setVisibility(View.VISIBLE);
                binding.ivScoreFeedbackImage.setImageResource(imageRes);
            } else {
                if (!imageUrl.startsWith("http")) {
                    binding.ivScoreFeedbackAnimation.setVisibility(View.VISIBLE);
                    binding.ivScoreFeedbackAnimation.setText(imageUrl);
                } else {
                    binding.ivScoreFeedbackImage.setVisibility(View.VISIBLE);
                    GlideProxy.withContext(getContext()).load(imageUrl).into(binding.ivScoreFeedbackImage);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Cancel ids report onCancel and then dismiss, and tv_close_a also clears everything
        // queued on handler first. Each submit id sends the score from its own control: tv_submit
        // uses the image seek bar, tv_submit_a the rate view's index, and tv_submit_b the feedback
        // seek bar. dismiss does not fire the cancel listener set in onCreate, so onCancel is
        // reported once per close.
        switch (view.getId()) {
            case R.id.tv_skip_b:
            case R.id.tv_cancle:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_close_a:
                if (listener != null) {
                    listener.onCancel();
                }
                handler.removeCallbacksAndMessages(null);
                dismiss();
                break;
            case R.id.tv_submit:
                if (listener != null) {
                    listener.onScoreSelected(getContext(), binding.seekbarScoreDialog.getNumber());
                }
                dismiss();
                break;
            case R.id.tv_submit_a:
                if (listener != null) {
                    // rateView exists only after bindRateLayout, so this branch relies on the rate
                    // layout being the one bound.
                    listener.onScoreSelected(getContext(), rateView.getCurrentIndex());
                }
                dismiss();
                break;
            case R.id.tv_submit_b:
                if (listener != null) {
                    listener.onScoreSelected(getContext(), binding.seekbarScoreDialogFeedback.getNumber());
                }
                dismiss();
                break;
        }
    }

    private void showThanks(int rating) {
        // Ratings of 0 or below, and any call after the first, change nothing.
        if (rating <= 0 || thanksShown) {
            return;
        }
        thanksShown = true;
        // Replaces the rate message with the thanks string and turns the confirm button pink and
        // enabled, so the user can submit the rate view's index.
        binding.tvScoreRateContent.setText(R.string.s_score_dialog_thanks_rate);
        binding.tvScoreRateContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_fb5986));
        binding.btnScoreDialogRateConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_radiu20_colorfb5986));
        binding.btnScoreDialogRateConfirm.setEnabled(true);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes, including the snap in onStopTrackingTouch, arrive with fromUser
        // false and are ignored here.
        if (fromUser && !progressHandled) {
            // Rate mode attaches no seek bar listener, so outside feedback mode this only concerns
            // the image layout's button.
            if (!feedbackMode) {
                binding.btnScoreDialogConfirm.setEnabled(true);
                binding.btnScoreDialogConfirm.setBackgroundResource(R.drawable.pink_bg_radius_42);
                binding.btnScoreDialogConfirm.setTextColor(0xFFFFFFFF);
            } else {
                binding.btnScoreDialogFeedbackConfirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_radiu20_colorfb5986));
                binding.btnScoreDialogFeedbackConfirm.setEnabled(true);
            }
            progressHandled = true;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // getNumber on the custom seek bar gives the score, and the bar is then set to (score + 1)
        // * 10. A score of 3 lands at 40, and anything below 1 lands at 0.
        int progress;
        if (feedbackMode) {
            progress = binding.seekbarScoreDialogFeedback.getNumber();
        } else {
            progress = binding.seekbarScoreDialog.getNumber();
        }

        // Snap the bar to the step of the selected score.
        if (progress < 1) {
            seekBar.setProgress(0);
        } else {
            seekBar.setProgress((progress + 1) * 10);
        }
    }

    /**
     * onScoreSelected receives the submitted value, and onCancel comes from the cancel controls
     * and from a back-key cancel.
     */
    public interface ScoreDialogListener {
        void onScoreSelected(Context context, int score);

        void onCancel();


        void onDismiss();
    }

    /**
     * Collects options through chained setters. Fields start at 0, null or false, and nothing
     * reaches a dialog until build.
     */
    public static class ScoreDialogBuilder {
        private ScoreDialogListener listener;
        private int imageRes;
        private String message;
        private String imageUrl;
        private boolean imageIsUrl;
        private boolean rateMode;
        private String title;
        private boolean feedbackMode;

        public ScoreDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ScoreDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ScoreDialogBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public ScoreDialogBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ScoreDialogBuilder setImageIsUrl(boolean imageUrl) {
            this.imageIsUrl = imageUrl;
            return this;
        }

        public ScoreDialogBuilder setFeedbackMode(boolean feedbackMode) {
            this.feedbackMode = feedbackMode;
            return this;
        }

        public ScoreDialogBuilder setRateMode(boolean rateMode) {
            this.rateMode = rateMode;
            return this;
        }

        public ScoreDialogBuilder setListener(ScoreDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creates a new dialog on each call and copies every option through its private setters,
         * which drop a null or empty title or message and a zero imageRes. The dialog still has to
         * be shown to run onCreate.
         */
        public ScoreDialog build(Context context) {
            ScoreDialog dialog = new ScoreDialog(context);
            dialog.setMessage(message);
            dialog.setImageRes(imageRes);
            dialog.setTitle(title);
            dialog.setListener(listener);
            dialog.setImageUrl(imageUrl);
            dialog.setImageIsUrl(imageIsUrl);
            dialog.setRateMode(rateMode);
            dialog.setFeedbackMode(feedbackMode);
            return dialog;
        }
    }
}
