/*
 * Shows three sliders that resize and shift one facial feature of a montage, chosen by
 * getGroupType(). Each change is pushed into shared state and sent out as transform commands.
 * onCreateView inflates the layout and fetches activity-scoped view models. onViewCreated then
 * calls refreshSeekBars, which sets slider ranges, midpoints, range and personalData, and then
 * bindListeners, which attaches listeners and calls loadParams to restore saved slider positions.
 * Slider events pass through the on*Changed methods to the apply methods, which update
 * adjustParams, personalData and the labels and then call notifyAdjust to post commands to the
 * view model.
 */
package com.elrovio.camera.montage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AdjustPageBinding;
import com.elrovio.camera.montage.bean.MontageAdjustParamsBean;
import com.elrovio.camera.montage.bean.MontagePersonalDataBean;
import com.elrovio.camera.montage.bean.MontageState;
import com.elrovio.widget.XSeekBar;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

/**
 * Group types handled are 2, 4, 5, 909 and 6. For any other value the switches fall to their
 * default branches, so only the can-save flag and, for some sliders, a label change.
 */
public class MontageAdjustFragment2 extends BaseMontageFragment {

    /**
     * Layout binding created in onCreateView. Every other method reaches the views through it, so
     * none of them may run before the view exists.
     */
    private AdjustPageBinding binding;
    private MontageViewModel2 viewModel;
    private MontageViewModel sessionViewModel;

    /**
     * Set true at the end of bindListeners and false in onDestroyView, so it follows whether
     * listeners are attached to the current view.
     */
    private boolean initialized;
    /**
     * Slider limits, labels and the step values used to convert between slider positions and
     * offsets. It is set in refreshSeekBars for the current group type.
     */
    private MontageConfig2.AdjustParams range;

    /**
     * Shared adjustment values taken from MontageState in loadParams. The apply methods write the
     * current scale and offsets into it, and its last* fields are the baseline for the ratios and
     * deltas passed to notifyAdjust.
     */
    private MontageAdjustParamsBean adjustParams;

    /**
     * Feature data taken from MontageState in refreshSeekBars. The apply methods write absolute
     * sizes and positions into it, computed from the ori* values in adjustParams.
     */
    private MontagePersonalDataBean personalData;

    /**
     * Attaches the three slider listeners and the preview click listener, then marks the view
     * initialized and restores saved values with loadParams. If loadParams' setProgress calls
     * reach the listeners, onProgressChanged ignores them unless they are flagged as coming from
     * the user.
     */
    private void bindListeners() {
        AnrTracer.recordEnter(17968);
        binding.primarySeekBar.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            // Runs on release whatever fromUser says, so the final position is applied once more
            // even after the progress callbacks already applied it.
            @Override
            public void onStopTracking(int index, float value, boolean fromUser) {
                AnrTracer.recordEnter(10563);
                onScaleChanged(index);
                AnrTracer.recordExit(10563);
            }

            // Position and start-tracking callbacks only record tracing.
            @Override
            public void onPositionChanged(int index, float value, boolean user) {
                AnrTracer.recordEnter(10564);
                AnrTracer.recordExit(10564);
            }

            // Acts only on user-driven changes, so progress set from code does not rewrite
            // parameters or post commands.
            @Override
            public void onProgressChanged(int index, float value, boolean user) {
                AnrTracer.recordEnter(10566);
                if (user) {
                    onScaleChanged(index);
                }
                AnrTracer.recordExit(10566);
            }

            @Override
            public void onStartTracking(int index, float value) {
                AnrTracer.recordEnter(10565);
                AnrTracer.recordExit(10565);
            }
        });

        // Same pattern as the first slider. This one drives applyYOffset, which for group type 2
        // sets a horizontal scale rather than an offset.
        binding.secondarySeekBar.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTracking(int index, float value, boolean fromUser) {
                AnrTracer.recordEnter(41978);
                onYOffsetChanged(index);
                AnrTracer.recordExit(41978);
            }

            @Override
            public void onPositionChanged(int index, float value, boolean user) {
                AnrTracer.recordEnter(41977);
                AnrTracer.recordExit(41977);
            }

            @Override
            public void onProgressChanged(int index, float value, boolean user) {
                AnrTracer.recordEnter(41976);
                if (user) {
                    onYOffsetChanged(index);
                }
                AnrTracer.recordExit(41976);
            }

            @Override
            public void onStartTracking(int index, float value) {
                AnrTracer.recordEnter(41975);
                AnrTracer.recordExit(41975);
            }
        });

        // Drives applyXOffset. Its layout is visible only for the groups that refreshSeekBars
        // shows it for.
        binding.tertiarySeekBar.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTracking(int index, float value, boolean fromUser) {
                AnrTracer.recordEnter(31247);
                onXOffsetChanged(index);
                AnrTracer.recordExit(31247);
            }

            @Override
            public void onPositionChanged(int index, float value, boolean user) {
                AnrTracer.recordEnter(31246);
                AnrTracer.recordExit(31246);
            }

            @Override
            public void onProgressChanged(int index, float value, boolean user) {
                AnrTracer.recordEnter(31245);
                if (user) {
                    onXOffsetChanged(index);
                }
                AnrTracer.recordExit(31245);
            }

            @Override
            public void onStartTracking(int index, float value) {
                AnrTracer.recordEnter(31244);
                AnrTracer.recordExit(31244);
            }
        });

        binding.previewImage.setOnClickListener(new ForwardingClickListener(this));
        initialized = true;
        // Must come after refreshSeekBars, because loadParams multiplies by range.heightStep and
        // range.distanceStep to turn stored offsets back into slider positions.
        loadParams();
        AnrTracer.recordExit(17968);
    }

    /**
     * Only records tracing. Slider values come from refreshSeekBars and loadParams instead.
     */
    @Override
    public void loadData() {
        AnrTracer.recordEnter(17969);
        AnrTracer.recordExit(17969);
    }

    /**
     * Reloads personalData and range for the current group type and resets each visible slider to
     * its configured range, with its center point at half the track. The starting progress is the
     * integer midpoint: a sizeRange of {50, 150} gives (50 + 150) / 2 = 100, and an odd sum such
     * as 50 + 151 rounds down to 100.
     */
    private void refreshSeekBars() {
        AnrTracer.recordEnter(17972);
        personalData = MontageState.getInstance().getPersonalData();
        range = MontageConfig2.getAdjustParams(getGroupType());
        binding.primaryLayout.setVisibility(View.VISIBLE);
        binding.secondaryLayout.setVisibility(View.VISIBLE);
        binding.labelTwo.setText(range.sizeLabel);
        binding.labelFour.setText(range.heightLabel);
        binding.primarySeekBar.setMinProgress(range.sizeRange[0]);
        binding.primarySeekBar.setMaxProgress(range.sizeRange[1]);
        binding.secondarySeekBar.setMinProgress(range.heightRange[0]);
        binding.secondarySeekBar.setMaxProgress(range.heightRange[1]);
        binding.primarySeekBar.setEnableCenterPoint(true);
        binding.primarySeekBar.setCenterPointPercent(0.5f);
        binding.secondarySeekBar.setEnableCenterPoint(true);
        binding.secondarySeekBar.setCenterPointPercent(0.5f);
        binding.primarySeekBar.setProgress((range.sizeRange[0] + range.sizeRange[1]) / 2);
        binding.secondarySeekBar.setProgress((range.heightRange[0] + range.heightRange[1]) / 2);

        // Only eyebrows (5) and eyes (4) have a horizontal offset slider
        if (getGroupType() == 5 || getGroupType() == 4) {
            binding.tertiaryLayout.setVisibility(View.VISIBLE);
            binding.labelSix.setText(range.distanceLabel);
            binding.tertiarySeekBar.setMinProgress(range.distanceRange[0]);
            binding.tertiarySeekBar.setMaxProgress(range.distanceRange[1]);
            binding.tertiarySeekBar.setEnableCenterPoint(true);
            binding.tertiarySeekBar.setCenterPointPercent(0.5f);
            binding.tertiarySeekBar.setProgress((range.distanceRange[0] + range.distanceRange[1]) / 2);
        } else {
            // GONE removes the row from layout. Its listener stays attached, but applyXOffset only
            // changes parameters for groups 4 and 5.
            binding.tertiaryLayout.setVisibility(View.GONE);
        }
        AnrTracer.recordExit(17972);
    }

    /**
     * The three on*Changed methods only forward to the matching apply method.
     */
    private void onScaleChanged(int index) {
        AnrTracer.recordEnter(17978);
        applyScale(index);
        AnrTracer.recordExit(17978);
    }

    private void onYOffsetChanged(int index) {
        AnrTracer.recordEnter(17979);
        applyYOffset(index);
        AnrTracer.recordExit(17979);
    }


    private void onXOffsetChanged(int index) {
        AnrTracer.recordEnter(17980);
        applyXOffset(index);
        AnrTracer.recordExit(17980);
    }

    /**
     * Public entry point that forwards to onConfirmClick.
     */
    public void onClick(View view) {
        onConfirmClick(view);
    }

    private void onConfirmClick(View view) {
        AnrTracer.recordEnter(17977);
        // postValue may be called from any thread, and observers of the loading state receive true
        // on the main thread.
        viewModel.getLoadingState().postValue(true);
        AnrTracer.recordExit(17977);
    }

    /**
     * Divides the slider position by 100 to get a factor, so 120 gives 1.2, and stores it in
     * adjustParams. It then sets absolute sizes in personalData from the original sizes and sends
     * notifyAdjust the ratio of the new factor to the last one. With lastScaleFactor 1.0 and index
     * 120, the eye width becomes oriSizeX × 1.2 and the ratio sent is 1.2.
     */
    private void applyScale(int index) {
        AnrTracer.recordEnter(17973);
        // Any slider change marks the montage as savable, even for group types the switch below
        // ignores.
        MontageState.getInstance().setCanSave(true);
        binding.labelOne.setText(String.valueOf(index) + "%");
        switch (getGroupType()) {
            case 2:
                // For group 2 the first slider sets only the vertical factor, and the horizontal
                // factor comes from the second slider in applyYOffset. Command type 3 is sent here
                // and type 2 there, keeping the two axes apart.
                adjustParams.faceParams.scaleFactorY = index / 100.0;
                personalData.getFace().setScaley(adjustParams.faceParams.scaleFactorY);
                notifyAdjust(3, adjustParams.faceParams.scaleFactorY / adjustParams.faceParams.lastScaleFactorY);
                break;
            case 4:
                double scaleFactor = index / 100.0;
                adjustParams.eyeParams.scaleFactor = scaleFactor;

                double ox = adjustParams.eyeParams.oriSizeX;
                double oy = adjustParams.eyeParams.oriSizeY;
                personalData.getEye().setScalex(ox * scaleFactor);
                personalData.getEye().setScaley(oy * scaleFactor);
                notifyAdjust(4, adjustParams.eyeParams.scaleFactor / adjustParams.eyeParams.lastScaleFactor);
                break;
            case 5:
                double scaleFactor1 = index / 100.0;
                adjustParams.eyeBrowsParams.scaleFactor = scaleFactor1;

                double ox1 = adjustParams.eyeBrowsParams.oriSizeX;
                double oy1 = adjustParams.eyeBrowsParams.oriSizeY;
                personalData.getEyebrow().setScalex(ox1 * scaleFactor1);
                personalData.getEyebrow().setScaley(oy1 * scaleFactor1);
                notifyAdjust(4, adjustParams.eyeBrowsParams.scaleFactor / adjustParams.eyeBrowsParams.lastScaleFactor);
                break;
            case 909:
                double scaleFactor2 = index / 100.0;
                adjustParams.noseParams.scaleFactor = scaleFactor2;

                double ox2 = adjustParams.noseParams.oriSizeX;
                double oy2 = adjustParams.noseParams.oriSizeY;
                // The ratio comes from the stored factors, as in the other branches, and is taken
                // before the sizes are written.
                double ratio = adjustParams.noseParams.scaleFactor / adjustParams.noseParams.lastScaleFactor;
                personalData.getNose().setScalex(ox2 * scaleFactor2);
                personalData.getNose().setScaley(oy2 * scaleFactor2);
                notifyAdjust(4, ratio);
                break;
            case 6:
                double scaleFactor3 = index / 100.0;
                adjustParams.mouthParams.scaleFactor = scaleFactor3;

                double oox = adjustParams.mouthParams.oriSizeX;
                double ooy = adjustParams.mouthParams.oriSizeY;
                // Mustache width follows the mouth factor, starting from its own original width.
                // Its height is not changed here.
                double oxXlip = adjustParams.moustacheParams.oriSizeX;
                personalData.getMouth().setScalex(oox * scaleFactor3);
                personalData.getMouth().setScaley(ooy * scaleFactor3);
                personalData.getMustache().setScalex(oxXlip * scaleFactor3);
                notifyAdjust(4, adjustParams.mouthParams.scaleFactor / adjustParams.mouthParams.lastScaleFactor);
                break;
            default:
                break;
        }
        AnrTracer.recordExit(17973);
    }

    /**
     * For groups 4, 5, 909 and 6 the slider position is divided by range.heightStep to get an
     * offset; for example, 20 with a step of 10 gives 2. The new vertical position is oriMoveY
     * minus that offset, so a positive slider value lowers movey. notifyAdjust receives the
     * difference from lastYOffset rather than a ratio.
     */
    private void applyYOffset(int index) {
        AnrTracer.recordEnter(17974);
        MontageState.getInstance().setCanSave(true);
        switch (getGroupType()) {
            case 2:
                // Group 2 reuses this slider as the horizontal face scale, shown as a percentage
                // like the first slider.
                adjustParams.faceParams.scaleFactorX = index / 100.0;
                binding.labelThree.setText(String.valueOf(index) + "%");
                {
                    double ox = adjustParams.faceParams.oriSizeX;
                    double cx = adjustParams.faceParams.scaleFactorX;

                    double oxXlip = adjustParams.moustache2Params.oriSizeX;
                    // The second mustache width scales with the face width, starting from its own
                    // original size.
                    personalData.getMustache2().setScalex(oxXlip * cx);
                    personalData.getFace().setScalex(ox * cx);
                }
                notifyAdjust(2, adjustParams.faceParams.scaleFactorX / adjustParams.faceParams.lastScaleFactorX);
                break;
            case 4:
                // Positive values get a leading plus. Zero shows as 0, and negatives already carry
                // their minus sign.
                String label = index > 0 ? "+" + String.valueOf(index) : String.valueOf(index);
                binding.labelThree.setText(label);
                adjustParams.eyeParams.yOffset = index / range.heightStep;
                {
                    double oy = adjustParams.eyeParams.oriMoveY;
                    double cy = adjustParams.eyeParams.yOffset;
                    personalData.getEye().setMovey(oy - cy);
                }
                notifyAdjust(5, adjustParams.eyeParams.yOffset - adjustParams.eyeParams.lastYOffset);
                break;
            case 5:
                String label2 = index > 0 ? "+" + String.valueOf(index) : String.valueOf(index);
                binding.labelThree.setText(label2);
                adjustParams.eyeBrowsParams.yOffset = index / range.heightStep;
                {
                    double oy = adjustParams.eyeBrowsParams.oriMoveY;
                    double cy = adjustParams.eyeBrowsParams.yOffset;
                    personalData.getEyebrow().setMovey(oy - cy);
                }
                notifyAdjust(5, adjustParams.eyeBrowsParams.yOffset - adjustParams.eyeBrowsParams.lastYOffset);
                break;
            case 909:
                String label3 = index > 0 ? "+" + String.valueOf(index) : String.valueOf(index);
                binding.labelThree.setText(label3);
                adjustParams.noseParams.yOffset = index / range.heightStep;
                {
                    double oy = adjustParams.noseParams.oriMoveY;
                    double cy = adjustParams.noseParams.yOffset;
                    personalData.getNose().setMovey(oy - cy);
                }
                notifyAdjust(5, adjustParams.noseParams.yOffset - adjustParams.noseParams.lastYOffset);
                break;
            case 6:
                String label4 = index > 0 ? "+" + String.valueOf(index) : String.valueOf(index);
                binding.labelThree.setText(label4);
                adjustParams.mouthParams.yOffset = index / range.heightStep;
                {
                    double oy = adjustParams.mouthParams.oriMoveY;
                    double cy = adjustParams.mouthParams.yOffset;
                    // The mustache moves by the same offset as the mouth, measured from the
                    // mustache's own original position.
                    double oyXlip = adjustParams.moustacheParams.oriMoveY;
                    personalData.getMustache().setMovey(oyXlip - cy);
                    personalData.getMouth().setMovey(oy - cy);
                }
                notifyAdjust(5, adjustParams.mouthParams.yOffset - adjustParams.mouthParams.lastYOffset);
                break;
            default:
                break;
        }
        AnrTracer.recordExit(17974);
    }

    /**
     * labelFive first gets the plain value, so groups other than 4 and 5 still show it, and those
     * two groups then overwrite it with a signed label. Horizontal position is oriMoveX plus index
     * / range.distanceStep, so unlike the vertical case a positive slider value increases movex.
     * notifyAdjust receives the difference from lastXOffset.
     */
    private void applyXOffset(int index) {
        AnrTracer.recordEnter(17975);
        binding.labelFive.setText(String.valueOf(index));
        MontageState.getInstance().setCanSave(true);

        switch (getGroupType()) {
            case 4:
                String label = index > 0 ? "+" + String.valueOf(index) : String.valueOf(index);
                binding.labelFive.setText(label);
                adjustParams.eyeParams.xOffset = index / range.distanceStep;
                {
                    double ox = adjustParams.eyeParams.oriMoveX;
                    double cx = adjustParams.eyeParams.xOffset;
                    personalData.getEye().setMovex(ox + cx);
                }
                notifyAdjust(6, adjustParams.eyeParams.xOffset - adjustParams.eyeParams.lastXOffset);
                break;
            case 5:
                String label2 = index > 0 ? "+" + String.valueOf(index) : String.valueOf(index);
                binding.labelFive.setText(label2);
                adjustParams.eyeBrowsParams.xOffset = index / range.distanceStep;
                {
                    double ox = adjustParams.eyeBrowsParams.oriMoveX;
                    double cx = adjustParams.eyeBrowsParams.xOffset;
                    personalData.getEyebrow().setMovex(ox + cx);
                }
                notifyAdjust(6, adjustParams.eyeBrowsParams.xOffset - adjustParams.eyeBrowsParams.lastXOffset);
                break;
            default:
                break;
        }
        AnrTracer.recordExit(17975);
    }

    /**
     * Builds a command list from the change type, the current group type and the ratio or delta
     * through MontageState.buildTransformCommands, then posts it to the activity-scoped view
     * model. The types passed in this class are 2 and 3 for horizontal and vertical face scale, 4
     * for feature scale, 5 for vertical offset and 6 for horizontal offset.
     */
    private void notifyAdjust(int type, double ratio) {
        AnrTracer.recordEnter(17971);
        List categoryIds = MontageState.buildTransformCommands(type, getGroupType(), ratio);
        viewModel.getCategoryIds().postValue(categoryIds);
        AnrTracer.recordExit(17971);
    }

    /**
     * Reverses the apply methods to put stored values back on the sliders. A factor is multiplied
     * by 100 and an offset by its step, each truncated toward zero by the int cast. For example, a
     * scaleFactor of 1.149 gives 114, and a yOffset of 2 with a heightStep of 10 gives 20.
     */
    private void loadParams() {
        AnrTracer.recordEnter(17970);
        adjustParams = MontageState.getInstance().getAdjustParams();
        // With no stored params the sliders keep the midpoints set by refreshSeekBars. The tracing
        // exit is recorded before returning so each enter keeps a matching exit.
        if (adjustParams == null) {
            AnrTracer.recordExit(17970);
            return;
        }
        switch (getGroupType()) {
            case 2:
                // Mirrors applyScale and applyYOffset for group 2: the first slider holds the
                // vertical factor and the second the horizontal one.
                int px = (int) (adjustParams.faceParams.scaleFactorX * 100.0);
                int py = (int) (adjustParams.faceParams.scaleFactorY * 100.0);
                binding.primarySeekBar.setProgress(py);
                binding.secondarySeekBar.setProgress(px);
                binding.labelOne.setText(py + "%");
                binding.labelThree.setText(px + "%");
                break;
            case 4:
                int s = (int) (adjustParams.eyeParams.scaleFactor * 100.0);
                int h = (int) (adjustParams.eyeParams.yOffset * range.heightStep);
                int wOffset = (int) (adjustParams.eyeParams.xOffset * range.distanceStep);
                binding.primarySeekBar.setProgress(s);
                binding.secondarySeekBar.setProgress(h);
                binding.tertiarySeekBar.setProgress(wOffset);
                binding.labelOne.setText(s + "%");
                String label = h > 0 ? "+" + String.valueOf(h) : String.valueOf(h);
                binding.labelThree.setText(label);

                String label2 = wOffset > 0 ? "+" + String.valueOf(wOffset) : String.valueOf(wOffset);
                binding.labelFive.setText(label2);
                break;
            case 5:
                int s1 = (int) (adjustParams.eyeBrowsParams.scaleFactor * 100.0);
                int h1 = (int) (adjustParams.eyeBrowsParams.yOffset * range.heightStep);
                int wOffset1 = (int) (adjustParams.eyeBrowsParams.xOffset * range.distanceStep);
                binding.primarySeekBar.setProgress(s1);
                binding.secondarySeekBar.setProgress(h1);
                binding.tertiarySeekBar.setProgress(wOffset1);
                binding.labelOne.setText(s1 + "%");
                String label12 = h1 > 0 ? "+" + String.valueOf(h1) : String.valueOf(h1);
                binding.labelThree.setText(label12);

                String label22 = wOffset1 > 0 ? "+" + String.valueOf(wOffset1) : String.valueOf(wOffset1);
                binding.labelFive.setText(label22);
                break;
            // The nose and mouth branches restore no third slider, since refreshSeekBars hides it
            // for these groups.
            case 909:
                int s2 = (int) (adjustParams.noseParams.scaleFactor * 100.0);
                int h2 = (int) (adjustParams.noseParams.yOffset * range.heightStep);
                binding.primarySeekBar.setProgress(s2);
                binding.secondarySeekBar.setProgress(h2);
                binding.labelOne.setText(s2 + "%");
                String label23 = h2 > 0 ? "+" + String.valueOf(h2) : String.valueOf(h2);
                binding.labelThree.setText(label23);
                break;
            case 6:
                int s3 = (int) (adjustParams.mouthParams.scaleFactor * 100.0);
                int h3 = (int) (adjustParams.mouthParams.yOffset * range.heightStep);
                binding.primarySeekBar.setProgress(s3);
                binding.secondarySeekBar.setProgress(h3);
                binding.labelOne.setText(s3 + "%");
                String label24 = h3 > 0 ? "+" + String.valueOf(h3) : String.valueOf(h3);
                binding.labelThree.setText(label24);
                break;
            default:
                break;
        }
        AnrTracer.recordExit(17970);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AnrTracer.recordEnter(17966);
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_montage_adjust_page, container, false);
        // Both view models are scoped to the hosting activity, so other fragments of the same
        // activity share the same instances. The cast requires the host to be a FragmentActivity.
        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(MontageViewModel2.class);
        sessionViewModel = ViewModelProviders.of((FragmentActivity) activity).get(MontageViewModel.class);
        View view = binding.getRoot();
        AnrTracer.recordExit(17966);
        return view;
    }

    @Override
    public void onDestroyView() {
        AnrTracer.recordEnter(17976);
        super.onDestroyView();
        // Reset with the view. The next onViewCreated sets it again through bindListeners.
        initialized = false;
        AnrTracer.recordExit(17976);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AnrTracer.recordEnter(17967);
        super.onViewCreated(view, savedInstanceState);
        // refreshSeekBars must run first, because it sets range and personalData, which loadParams
        // and every slider callback read.
        refreshSeekBars();
        bindListeners();
        AnrTracer.recordExit(17967);
    }

}
