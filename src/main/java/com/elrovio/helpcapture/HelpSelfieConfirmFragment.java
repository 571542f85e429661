/*
 * Bottom fragment that shows the captured photo with its anchor points and lets the user confirm
 * it. Its PreviewResult must be supplied through setCallback before the view is created, because
 * onViewCreated reads the bitmap at once and updateLayout reads the rotation and points. Layout
 * that depends on measured view sizes is deferred by posting to tvTips. Clicks become live-data
 * updates on the activity-scoped HelpSelfieViewModel.
 */
package com.elrovio.helpcapture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.base2.BottomFunctionFragment;
import com.elrovio.beautyplus.databinding.FragmentHelpSelfieConfirmBinding;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.common.ClickThrottle;

public class HelpSelfieConfirmFragment extends BottomFunctionFragment implements View.OnClickListener {
    private FragmentHelpSelfieConfirmBinding binding;
    private HelpSelfieViewModel.PreviewResult callback;
    private HelpSelfieViewModel viewModel;

    private void updateLayout() {
        // The rotation is read in degrees; only 90 and 270 count as landscape below.
        int orientation = this.callback.getRotation();
        this.binding.tvTips.setVisibility(View.VISIBLE);
        // Centres the tip on the photo using ivPhoto's measured size, which is 0 before layout.
        // For orientation 90 the call passes 270 and 90.
        this.viewModel.positionView(this.binding.tvTips, ((float) this.binding.ivPhoto.getWidth()) / 2.0f, ((float) this.binding.ivPhoto.getHeight()) / 2.0f, 360 - orientation, orientation, true);
        // Exactly one action view is visible: the landscape one at 90 or 270, and the portrait one
        // for any other value such as 0 or 180.
        this.binding.tvPortraitAction.setVisibility((orientation == 90 || orientation == 270) ? View.GONE : View.VISIBLE);
        this.binding.tvLandscapeAction.setVisibility(orientation == 90 ? View.VISIBLE : orientation == 270 ? View.VISIBLE : View.GONE);
        this.binding.tvPortraitAction.setOnClickListener(this);
        this.binding.tvLandscapeAction.setOnClickListener(this);
        this.viewModel.rotateView(this.binding.tvLandscapeAction, orientation);
        this.viewModel.rotateView(this.binding.tvPortraitAction, orientation);
        this.viewModel.rotateView(this.binding.tvConfirm, orientation);
        // The radius comes from the in-memory anchorScale, which is 1.0 unless setAnchorScale
        // changed it.
        this.binding.anchorView.setAnchorRadius(HelpSelfieConfig.getAnchorScale());
        this.binding.anchorView.setAnchorPoints(this.callback.getPoints());
    }

    /**
     * Static entry point that lets a task holding this fragment run the private updateLayout.
     */
    public static void updateLayoutOf(HelpSelfieConfirmFragment fragment) {
        fragment.updateLayout();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = (FragmentHelpSelfieConfirmBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_selfie_confirm, viewGroup, false);
        // The ViewModel is scoped to the activity, so this fragment shares its instance; if no
        // activity is attached here, viewModel stays null.
        if (getActivity() != null) {
            this.viewModel = ViewModelProviders.of(getActivity()).get(HelpSelfieViewModel.class);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsAgent.logEventNoParams("handover_pre_confirm_appr");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        this.binding.ivPhoto.setImageBitmap(this.callback.getBitmap());
        // Posts an OwnerUpdateTask for this fragment onto tvTips' queue, so it runs after the
        // current UI-thread work, when ivPhoto can have a measured size.
        this.binding.tvTips.post(new OwnerUpdateTask(this));
        this.binding.tvConfirm.setOnClickListener(this);
    }

    public void setCallback(HelpSelfieViewModel.PreviewResult previewResult) {
        this.callback = previewResult;
    }

    @Override
    public void onClick(View view) {
        // A click is handled only when isWithinInterval(100L) returns false, which throttles rapid
        // taps.
        if (!ClickThrottle.isWithinInterval(100L)) {
            // The back id sets the enabled live data to true; any other clicked id logs the
            // continue event and sets the flag live data to true.
            if (view.getId() == R.id.mIvBack) {
                this.viewModel.getEnabledLiveData().setValue(true);
            } else {
                StatisticsAgent.logEventNoParams("handover_pre_confirm_cont");
                this.viewModel.getFlagLiveData().setValue(true);
            }
        }
    }
}
