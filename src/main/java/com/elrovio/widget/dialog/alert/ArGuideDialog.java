/*
 * Shows a guide dialog whose message and try-now label come from the "title" and "button"
 * arguments, and hands clicks on its two buttons to listeners the caller sets. playVideo hides the
 * guide and loads a video into the same view. onPause stops that video when its view reports state
 * 2 and records this in wasPlaying, and onResume then resumes it once. On create the host
 * activity's window dim is set to zero, and a caller-supplied action runs each time the view is
 * created.
 */
package com.elrovio.widget.dialog.alert;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.DialogArGuideBinding;
import com.elrovio.widget.MTVideoView;

import app.dialog.BaseDialog;

public class ArGuideDialog extends BaseDialog<DialogArGuideBinding> {

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    /**
     * True only between an onPause that stopped the video and the next onResume.
     */
    private boolean wasPlaying;
    /**
     * Must be set before the view is created; an action set later does not run for the current
     * view.
     */
    private Runnable onViewCreatedAction;

    @Override
    protected void initViews() {
        binding.setGuideVisible(true);
        Bundle arguments = getArguments();
        // Needs non-null arguments; without them getArguments() returns null and this line throws.
        binding.setGuideMessage(arguments.getString("title"));
        binding.setTryNowLabel(arguments.getString("button"));
            binding.positiveButton.setOnClickListener(new BannerNextClickListener(this));
            ((TextView) binding.negativeButton).setOnClickListener(new BannerPrevClickListener(this));
    }

    /**
     * Does nothing while no positive listener is set; fireNegativeClick behaves the same for the
     * negative listener.
     */
    void firePositiveClick(View view) {
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }
    }

    void fireNegativeClick(View view) {
        if (negativeListener != null) {
            negativeListener.onClick(view);
        }
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.center_zoom_in_animation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ar_guide;
    }

    public void setNegativeListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setOnViewCreatedAction(Runnable action) {
        this.onViewCreatedAction = action;
    }

    /**
     * Touches the binding, so call it only after the views exist, for example from the
     * view-created action; each state-1 report from the player triggers resume().
     */
    public void playVideo(String videoUrl) {
        binding.setGuideVisible(false);
        binding.videoView.setOnPlayStateChangeListener(new MTVideoView.PlayStateListener() {
            @Override
            public void onStateChanged(int i) {
                if (i == 1) {
                    binding.videoView.resume();
                }
            }

            @Override
            public void onProgress(int i, int i1) {
            }
        });
        binding.videoView.reloadDataSource(videoUrl, true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setDimAmount(0.0f);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoView.getCurrentState() == 2) {
            wasPlaying = true;
            binding.videoView.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared here, so only a resume after a pause that stopped playback calls resume().
        if (binding != null && wasPlaying) {
            wasPlaying = false;
            binding.videoView.resume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onViewCreatedAction != null)
            onViewCreatedAction.run();
    }
}
