/*
 * Runs the crop-and-rotate screen for one bitmap. onViewCreated takes the CropState held by the
 * activity-scoped EffectController, gives the bitmap to the EditCropView, wires the ratio list,
 * rotate slider, rotate and flip buttons and tabs, then refreshViews pushes the state into those
 * views. Each user action changes the crop view first and then copies the view's resulting values
 * (crop rect ratio, angle, flip vectors, straighten) back into CropState. The image changes only
 * when commitCrop passes the crop view to EffectController.applyCropRotate. setSourceBitmap must
 * run before the view is created, or setup stops early and no controls are wired.
 */
package com.elrovio.easyeditor;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;

import com.elrovio.beautymain.widget.EditCropView;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.base2.BottomFunctionFragment;
import com.elrovio.beautyplus.databinding.RotateCropBindingBase;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.easyeditor.entity.CropEnum;
import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.widget.CenterScrollLayoutManager;
import com.elrovio.easyeditor.widget.CropViewHolder;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.VibratorUtils;
import com.elrovio.widget.adapter.ItemAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Bottom panel for cropping and rotating one bitmap; all edits go into the shared CropState from
 * EffectController and are only applied to the image when commitCrop runs.
 */
public class CropRotateFragment extends BottomFunctionFragment {

    public static String TAG = "EasyEditorCropRotateFragment";

    private RotateCropBindingBase binding;
    /**
     * Looked up from the hosting activity, so every fragment of that activity shares the same
     * controller and crop state.
     */
    private EffectController viewModel;
    /**
     * Holds the same object as the controller's live data value, so every setter here changes the
     * shared state directly.
     */
    private CropState cropEntity;        // 裁剪/旋转统一编辑状态实体
    private ItemAdapter cropAdapter;
    /**
     * Set from outside before onViewCreated; when it is null the view is shown but nothing is
     * bound.
     */
    @Nullable
    private Bitmap sourceBitmap;
    private IndicatorAnimator indicatorAnimator;


    /**
     * 裁剪/旋转操作完毕后提交更改，通过 ViewModel 应用编辑结果
     */
    public void commitCrop() {
        // Binding is null until onCreateView has run, and the controller needs the crop view to
        // read the final geometry.
        if (this.binding == null) {
            return;
        }
        viewModel.applyCropRotate(this.binding.cropView);
        ((EasyEditorActivity) activity).resetCompare();
    }

    /**
     * Back leaves the crop screen without applying its changes.
     */
    public void handleBack() {
        ((EasyEditorActivity) activity).resetCompare();
    }

    /**
     * Must be called before the view is created, because onViewCreated reads this field only once.
     */
    public void setSourceBitmap(@Nullable Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }

    /**
     * 绑定裁剪比例列表
     */
    private void setupCropList() {
        // 比例列表适配器
        cropAdapter = new ItemAdapter(activity);
        binding.cropList.setAdapter(cropAdapter);
        binding.cropList.setLayoutManager(new CenterScrollLayoutManager(activity, OrientationHelper.HORIZONTAL, false));
        cropAdapter.setDataItems(Arrays.asList(CropEnum.values()), CropViewHolder.class, true);
        // Tapping a ratio item is routed to onCropItemSelected with the item's position and its
        // CropEnum.
        cropAdapter.putInterceptorLegacy(this::onCropItemSelected, CropEnum.class);

        // 裁剪框拖动回调
        ((EditCropView) binding.cropView).setDragListener(() -> syncCropRatio());
    }

    /**
     * 旋转滑杆监听，振动，标签浮动；旋转/翻转按钮点击
     */
    private void setupRotateControls() {
        binding.rotateSeekBar.setOnProgressChangeListener(new RotateSeekListener());
        binding.rotateButton.setOnClickListener(this::onRotateClicked);
        binding.flipButton.setOnClickListener(this::onFlipClicked);
        // 当前旋转值回显
        binding.rotateSeekBar.setProgress((int) (cropEntity.getStraighten() * 10));
    }

    /**
     * 用户点击比例列表项时，应用指定的裁剪比例
     */
    boolean onCropItemSelected(int position, @NonNull CropEnum selectCropEnum) {
        // The tapped ratio is mapped against the current rotation, and the mapped value is stored,
        // while the view takes the tapped ratio's cut mode and statistics log the tapped ratio.
        CropEnum crop = CropEnum.transToSelectCropEnum(cropEntity.getRotation(), selectCropEnum);
        ((EditCropView) binding.cropView).setCutMode(selectCropEnum.getCutMode());
        binding.cropList.smoothScrollToPosition(position);
        cropEntity.setCropType(crop);
        // Read after setCutMode so the stored rect is the frame the view just built for the new
        // ratio.
        cropEntity.setCropRect(((EditCropView) binding.cropView).getCropSelectedRectFRatio());
        trackCropRatio(selectCropEnum);
        updateResetVisibility();
        return false;
    }

    /**
     * 裁剪框拖动结束后同步裁剪比例
     */
    void syncCropRatio() {
        // Called by the crop view's drag listener, so the state follows every drag of the frame.
        cropEntity.setCropRect(((EditCropView) binding.cropView).getCropSelectedRectFRatio());
        updateResetVisibility();
    }

    /**
     * 用户点击旋转按钮，90 度顺时针旋转
     */
    void onRotateClicked(View view) {
        binding.cropView.rotate90();
        // The angle is read back from the view rather than counted here, so the state always
        // matches what is shown.
        cropEntity.setRotation(binding.cropView.getCurrentAngle());
        updateResetVisibility();
        // The list item to highlight depends on rotation, so after each quarter turn the selection
        // is mapped again and scrolled into view.
        CropEnum selected = CropEnum.transToSelectCropEnum(cropEntity.getRotation(), cropEntity.getCropType());
        cropAdapter.selectByKey(selected);
        binding.cropList.smoothScrollToPosition(cropAdapter.indexOfKey(selected));
        trackFeatureClick("旋转", "右转90");
    }

    /**
     * 用户点击翻转按钮，水平/垂直翻转
     */
    void onFlipClicked(View view) {
        binding.cropView.flip();
        // The state keeps the view's horizontal and vertical flip vectors in its width and height
        // ratio fields.
        cropEntity.setRatioWidth(binding.cropView.getFlipHorizonVector());
        cropEntity.setRatioHeight(binding.cropView.getFlipVerticalVector());
        updateResetVisibility();
        trackFeatureClick("旋转", "翻转");
    }


    void onCropTabClicked(View view) {
        switchTab(true);
    }


    void onRotateTabClicked(View view) {
        switchTab(false);
    }


    void onSaveClicked(View view) {
        commitCrop();
    }


    void onResetClicked(View view) {
        // The state is cleared first and refreshViews then pushes the cleared values back into the
        // crop view, slider and list.
        cropEntity.reset();
        refreshViews();
        StatisticsAgent.logEventNoParams("easyeditor_edit_crop_reset");
    }

    /**
     * 将比例列表滚动到指定裁剪类型位置
     */
    void scrollToCropEnum(@NonNull CropEnum cropEnum) {
        binding.cropList.smoothScrollToPosition(cropAdapter.indexOfKey(cropEnum));
    }

    private void trackCropRatio(CropEnum cropEnum) {
        String ratioName = "";
        // Only the listed ratios get a name; any other value is sent with the initial name.
        switch (cropEnum) {
            case Free:
                ratioName = "自由";
                break;
            case Origin:
                ratioName = "原图";
                break;
            case CROP_11:
                ratioName = "1:1";
                break;
            case CROP_43:
                ratioName = "4:3";
                break;
            case CROP_34:
                ratioName = "3:4";
                break;
            case CROP_32:
                ratioName = "3:2";
                break;
            case CROP_23:
                ratioName = "2:3";
                break;
            case CROP_169:
                ratioName = "16:9";
                break;
            case CROP_916:
                ratioName = "9:16";
                break;
        }
        trackFeatureClick("裁剪", ratioName);
    }

    private void trackFeatureClick(String tab, String feature) {
        Map<String, String> params = new HashMap<>(4);
        params.put("tab", tab);
        params.put("子功能", feature);
        StatisticsAgent.sendEvent("easyeditor_edit_crop_feature_clk", params);
    }

    /**
     * 切换 tab，同步显示/隐藏裁剪比例列表和旋转控制面板
     */
    private void switchTab(boolean isCropTab) {
        // Both tabs are restyled on each call, so the result does not depend on which tab was
        // active before.
        if (isCropTab) {
            binding.cropTab.setTypeface(Typeface.DEFAULT_BOLD);
            binding.cropTab.setTextColor(0xFFFB5986);
            binding.rotateTab.setTypeface(Typeface.DEFAULT);
            binding.rotateTab.setTextColor(0xFFFFFFFF);
            binding.cropList.setVisibility(View.VISIBLE);
            binding.rotatePanel.setVisibility(View.GONE);
            indicatorAnimator.positionIndicator(binding.cropTab);
            StatisticsAgent.logEventWithPair("easyeditor_edit_crop_tab", "tab", "裁剪");
        } else {
            binding.cropTab.setTypeface(Typeface.DEFAULT);
            binding.cropTab.setTextColor(0xFFFFFFFF);
            binding.rotateTab.setTypeface(Typeface.DEFAULT_BOLD);
            binding.rotateTab.setTextColor(0xFFFB5986);
            binding.cropList.setVisibility(View.GONE);
            binding.rotatePanel.setVisibility(View.VISIBLE);
            indicatorAnimator.positionIndicator(binding.rotateTab);
            StatisticsAgent.logEventWithPair("easyeditor_edit_crop_tab", "tab", "旋转");
        }
    }

    /**
     * 根据实体数据刷新裁剪框、旋转滑杆、比例列表和重置按钮状态
     */
    private void refreshViews() {
        binding.cropView.setCrfEntity(cropEntity);
        // Slider progress is in tenths of a degree, so a straighten of 2.5 becomes progress 25.
        binding.rotateSeekBar.setProgress((int) (cropEntity.getStraighten() * 10));
        CropEnum selected = CropEnum.transToSelectCropEnum(cropEntity.getRotation(), cropEntity.getCropType());
        cropAdapter.selectByKey(selected);
        ((ViewGroup) binding.cropList).post(() -> scrollToCropEnum(selected));
        updateResetVisibility();
    }

    /**
     * 根据编辑状态显示或隐藏重置按钮
     */
    private void updateResetVisibility() {
        // The button shows when the state has a crop or any transform, and stays INVISIBLE rather
        // than GONE so its space in the layout is kept.
        if (cropEntity.isCropped() || cropEntity.isTransformed()) {
            binding.resetButton.setVisibility(View.VISIBLE);
        } else {
            binding.resetButton.setVisibility(View.INVISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 创建 View
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ee_crop_rotate, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of((BaseActivity) activity).get(EffectController.class);
        cropEntity = viewModel.getCropRotateLiveData().getValue();
        // Without a state or a bitmap there is nothing to edit, so no listeners or indicator are
        // set up.
        if (cropEntity == null || sourceBitmap == null) {
            return;
        }
        ((EditCropView) binding.cropView).setImageBitmap(sourceBitmap);

        // 绑定控件
        setupCropList();
        setupRotateControls();
        // Created before switchTab, which needs it to place the tab indicator.
        indicatorAnimator = new IndicatorAnimator();
        binding.cropTab.setOnClickListener(this::onCropTabClicked);
        binding.rotateTab.setOnClickListener(this::onRotateTabClicked);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.resetButton.setOnClickListener(this::onResetClicked);

        // 从实体初始化 UI
        refreshViews();
        // Logs the ratio already in effect when the screen opens, mapped through the current
        // rotation.
        trackCropRatio(CropEnum.transToSelectCropEnum(cropEntity.getRotation(), cropEntity.getCropType()));
        switchTab(true);
    }

    public class IndicatorAnimator {
        public IndicatorAnimator() {
        }

        private void animateIndicator(View target, boolean animate) {
            // Centre of the tab in its parent; a tab with left 100 and right 300 gives 200.
            float offsetX = (target.getLeft() + target.getRight()) / 2.0F;
            float sx = target.getWidth() - target.getPaddingLeft() - target.getPaddingRight() + com.renvozo.library.device.DeviceUtils.dpToPxFloat(10.0F);
            // Cancelling first stops an animation still running from an earlier tab switch from
            // overriding the new values.
            binding.indicator.animate().cancel();
            if (!animate) {
                binding.indicator.setTranslationX(offsetX);
                binding.indicator.setScaleX(sx);
            } else {
                binding.indicator.animate()
                        .scaleX(sx)
                        .translationX(offsetX).setDuration(220)
                        .start();
            }
        }
        void positionIndicator(View target) {
            // A width of zero means the tab is not laid out yet, so placement waits for the next
            // pre-draw.
            if (target.getWidth() == 0) {
                target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        IndicatorAnimator.this.animateIndicator(target, false);
                        target.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The listener removes itself so it fires only once, and returning false
                        // cancels that frame's draw so the indicator is not drawn in its old place
                        // first.
                        return false;
                    }
                });
            } else {
                animateIndicator(target, true);
            }
        }

    }

    class RotateSeekListener implements CustomSeekbar.OnProgressChangeListener {
        @SuppressLint("SetTextI18n")
        private void updateRotateLabel(int progress) {
            // Zero and negative values already read correctly, so only positive degrees get a plus
            // sign.
            if (progress > 0) {
                binding.degreeLabel.setText("+" + progress + "°");
            } else {
                binding.degreeLabel.setText(progress + "°");
            }
            // 标签跟随拇指移动
            Point range = binding.rotateSeekBar.getProgressRange();
            // Maps the slider's own progress into the bar's pixel length; with a range of -450 to
            // 450 and a 900 px bar, progress 0 gives (0 + 450) * 900 / 900 = 450.
            int offset = (binding.rotateSeekBar.getProgress() - range.x)
                    * binding.rotateSeekBar.getProgressBarSize()
                    / (range.y - range.x);
            binding.degreeLabel.setTranslationX(offset);
        }


        @Override
        public void onProgressChanged(int progress, boolean fromUser) {
            // Only user drags rotate the crop view and show the label; changes set in code only
            // update the state.
            if (fromUser) {
                binding.cropView.setFreeRotate(progress / 10f);
                // Integer division drops the tenths, so progress 25 shows as +2° and -25 shows as
                // -2°.
                updateRotateLabel(progress / 10);
                binding.degreeLabel.setVisibility(View.VISIBLE);
            }
            // Runs for every change, including values set in code, so the state always holds the
            // slider's value in degrees.
            cropEntity.setStraighten(progress / 10f);
            updateResetVisibility();
        }

        @Override
        public void onProgressStopTracking(int progress, boolean fromUser) {
            // The label is visible only while dragging and is hidden when the touch ends.
            binding.degreeLabel.setVisibility(View.GONE);
            trackFeatureClick("旋转", "滑杆旋转");
            VibratorUtils.vibrate(10);
        }

        @Override
        public void onStartTrackingTouch(int progress) {
            VibratorUtils.vibrate(10);
        }
    }
}
