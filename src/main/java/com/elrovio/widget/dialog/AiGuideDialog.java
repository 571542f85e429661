/*
 * Shows a non-cancelable guide dialog with a positive "turn on" button and a negative "later"
 * button over a center-cropped guide image loaded through GlideProxy. Click listeners can be set
 * before or after the view exists: each setter stores its listener, and onCreateView attaches any
 * that are already stored. onDestroyView stops the animation field, if one is set, and clears all
 * handler messages.
 */
package com.elrovio.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AiGuideBinding;
import com.elrovio.util.GlideProxy;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AiGuideDialog extends CommonDialog {

    private AiGuideBinding binding;
    private WebpDrawable animation = null;
    /**
     * Cleared of all pending messages and nulled in onDestroyView.
     */
    private Handler handler = new Handler();

    private OnClickListener positiveListener;
    private OnClickListener negativeListener;

    /**
     * Does nothing while animation is null. Otherwise it stops the drawable and marks it invisible
     * without restarting it.
     */
    private void stopAnimation() {
        AnrTracer.enter(28183);
        if (animation == null) {
            AnrTracer.exit(28183);
            return;
        }
        animation.stop();
        animation.setVisible(false, false);
        AnrTracer.exit(28183);
    }

    /**
     * Attaches immediately when the binding exists. Otherwise onCreateView attaches the stored
     * listener later.
     */
    public void setNegativeListener(OnClickListener negativeListener) {
        AnrTracer.enter(28185);
        this.negativeListener = negativeListener;
        if (binding != null) {
            binding.negativeButton.setOnClickListener(negativeListener);
        }
        AnrTracer.exit(28185);
    }

    public void setPositiveListener(OnClickListener positiveListener) {
        AnrTracer.enter(28184);
        this.positiveListener = positiveListener;
        if (binding != null) {
            binding.positiveButton.setOnClickListener(positiveListener);
        }
        AnrTracer.exit(28184);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AnrTracer.enter(28179);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.baseDialog);
        AnrTracer.exit(28179);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AnrTracer.enter(28181);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setWindowAnimations(R.style.center_zoom_in_animation);
        AnrTracer.exit(28181);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AnrTracer.enter(28180);
        // Back presses and outside touches are ignored, so only the two buttons can act on the
        // dialog.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_guide, null, false);
        if (positiveListener != null) {
            binding.positiveButton.setOnClickListener(positiveListener);
        }
        if (negativeListener != null) {
            binding.negativeButton.setOnClickListener(negativeListener);
        }
        View root = binding.getRoot();
        AnrTracer.exit(28180);
        return root;
    }

    @Override
    public void onDestroyView() {
        AnrTracer.enter(28186);
        super.onDestroyView();
        if (animation != null) {
            animation.stop();
            animation = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        AnrTracer.exit(28186);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AnrTracer.enter(28182);
        super.onViewCreated(view, savedInstanceState);
        binding.guideImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Button labels are set in code here, after inflation.
        binding.positiveButton.setText(R.string.t_portrait_turn_on);
        binding.negativeButton.setText(R.string.t_later);

        // The image is scaled with CENTER_CROP, so it fills guideImage and is cropped if the
        // aspect ratios differ.
        GlideProxy.withContext(view.getContext())
                .load(R.drawable.edit_cutout_img_guide)
                .scaleType(ImageView.ScaleType.CENTER_CROP).into(binding.guideImage);
        AnrTracer.exit(28182);
    }
}
