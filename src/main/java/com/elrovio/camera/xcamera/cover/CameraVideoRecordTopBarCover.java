package com.elrovio.camera.xcamera.cover;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.armaterial.ArGiphyMaterialViewModel;
import com.elrovio.beautyplus.databinding.CoverTopBarBinding;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.cover.tips.TipsViewModel;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.VibratorUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.CommonDialogs;
import com.elrovio.widget.dialog.alert.PositiveCallback;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.dialog.BaseDialog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 相机录像顶部栏
 */
public final class CameraVideoRecordTopBarCover extends AbsLazyCover<CoverTopBarBinding> implements View.OnClickListener {
    @NotNull
    private final Lazy mCameraCaptureViewModel = LazyKt.lazy(new Function0<CameraCaptureViewModel>() {
        @Override
        public CameraCaptureViewModel invoke() {
            AnrTracer.begin(25665);
            AnrTracer.begin(25666);
            CameraCaptureViewModel model = getViewModel(CameraCaptureViewModel.class);
            AnrTracer.end(25666);
            AnrTracer.end(25665);
            return model;
        }
    });
    @NotNull
    private final Lazy mBpCameraViewModel = LazyKt.lazy(new Function0<BpCameraViewModel>() {
        @Override
        public BpCameraViewModel invoke() {
            AnrTracer.begin(13436);
            AnrTracer.begin(13437);
            BpCameraViewModel model = getViewModel(BpCameraViewModel.class);
            AnrTracer.end(13437);
            AnrTracer.end(13436);
            return model;
        }
    });
    @NotNull
    private final Lazy mCameraConfigViewModel = LazyKt.lazy(new Function0<CameraConfigViewModel>() {
        @Override
        public CameraConfigViewModel invoke() {
            AnrTracer.begin(33994);
            AnrTracer.begin(33995);
            CameraConfigViewModel model = getViewModel(CameraConfigViewModel.class);
            AnrTracer.end(33995);
            AnrTracer.end(33994);
            return model;
        }
    });
    @NotNull
    private final Lazy tipsViewModel = LazyKt.lazy(new Function0<TipsViewModel>() {
        @Override
        public TipsViewModel invoke() {
            AnrTracer.begin(29552);
            AnrTracer.begin(29553);
            TipsViewModel model = getViewModel(TipsViewModel.class);
            AnrTracer.end(29553);
            AnrTracer.end(29552);
            return model;
        }
    });
    @NotNull
    private final Lazy arGiphyMaterialViewModel = LazyKt.lazy(new Function0<ArGiphyMaterialViewModel>() {
        @Override
        public ArGiphyMaterialViewModel invoke() {
            AnrTracer.begin(22868);
            AnrTracer.begin(22869);
            ArGiphyMaterialViewModel model = getViewModel(ArGiphyMaterialViewModel.class);
            AnrTracer.end(22869);
            AnrTracer.end(22868);
            return model;
        }
    });
    private boolean isWhiteColor;

    public static final void access$updateFlashButton(CameraVideoRecordTopBarCover cameraVideoRecordTopBarCover) {
        AnrTracer.begin(29390);
        cameraVideoRecordTopBarCover.updateFlashButton();
        AnrTracer.end(29390);
    }

    private final void updateTextColor(Rect rect) {
        AnrTracer.begin(29386);
        if (getViewBinding() == null) {
            AnrTracer.end(29386);
            return;
        }
        int topLimit = CameraConfigViewModel.Companion.getTopBarHeight() + CameraConfigViewModel.Companion.getTopOffset();
        boolean whiteColor = rect.top < topLimit;
        if (this.isWhiteColor != whiteColor) {
            this.isWhiteColor = whiteColor;
            CoverTopBarBinding binding = getViewBinding();
            if (binding != null) {
                TextView iconLeft = binding.iconLeft;
                if (iconLeft != null) {
                    iconLeft.setTextColor(this.isWhiteColor ? -1 : -16777216);
                }
            }
            CoverTopBarBinding binding1 = getViewBinding();
            if (binding1 != null) {
                TextView iconRight = binding1.iconRight;
                if (iconRight != null) {
                    iconRight.setTextColor(this.isWhiteColor ? -1 : -16777216);
                }
            }
            CoverTopBarBinding binding2 = getViewBinding();
            if (binding2 != null) {
                TextView iconCenter = binding2.iconCenter;
                if (iconCenter != null) {
                    iconCenter.setTextColor(this.isWhiteColor ? -1 : -16777216);
                }
            }
            CoverTopBarBinding binding3 = getViewBinding();
            if (binding3 != null && binding3.iconLeft != null) {
                binding3.iconLeft.showStroke = this.isWhiteColor;
            }
            CoverTopBarBinding binding4 = getViewBinding();
            if (binding4 != null && binding4.iconRight != null) {
                binding4.iconRight.showStroke = this.isWhiteColor;
            }
            CoverTopBarBinding binding5 = getViewBinding();
            if (binding5 != null && binding5.iconCenter != null) {
                binding5.iconCenter.showStroke = this.isWhiteColor;
            }
        }
        AnrTracer.end(29386);
    }

    private final void updateFlashButton() {
        AnrTracer.begin(29389);
        CoverTopBarBinding binding = getViewBinding();
        if (binding != null) {
            TextView iconCenter = binding.iconCenter;
            if (iconCenter != null) {
                iconCenter.setTextColor(this.isWhiteColor ? -1 : -16777216);
            }
        }
        CoverTopBarBinding binding1 = getViewBinding();
        if (binding1 != null && binding1.iconCenter != null) {
            binding1.iconCenter.showStroke = this.isWhiteColor;
        }
        // The flash button is only offered while idle in video mode on a camera that supports it
        if (!getMBpCameraViewModel().isFrontCamera() && getMCameraCaptureViewModel().canRecord()
                && !getMCameraCaptureViewModel().isRecording() && getMBpCameraViewModel().isVideoMode()) {
            CoverTopBarBinding binding2 = getViewBinding();
            if (binding2 != null) {
                IconFrontView iconFrontView = binding2.iconCenter;
                if (iconFrontView != null) {
                    ViewUtils.show(iconFrontView);
                }
            }
        } else {
            CoverTopBarBinding binding2 = getViewBinding();
            if (binding2 != null) {
                IconFrontView iconFrontView2 = binding2.iconCenter;
                if (iconFrontView2 != null) {
                    ViewUtils.hide(iconFrontView2);
                }
            }
        }
        AnrTracer.end(29389);
    }

    @NotNull
    public final ArGiphyMaterialViewModel getArGiphyMaterialViewModel() {
        AnrTracer.begin(29377);
        ArGiphyMaterialViewModel value = (ArGiphyMaterialViewModel) this.arGiphyMaterialViewModel.getValue();
        AnrTracer.end(29377);
        return value;
    }

    @NotNull
    public final BpCameraViewModel getMBpCameraViewModel() {
        AnrTracer.begin(29374);
        BpCameraViewModel value = (BpCameraViewModel) this.mBpCameraViewModel.getValue();
        AnrTracer.end(29374);
        return value;
    }

    @NotNull
    public final CameraCaptureViewModel getMCameraCaptureViewModel() {
        AnrTracer.begin(29373);
        CameraCaptureViewModel value = (CameraCaptureViewModel) this.mCameraCaptureViewModel.getValue();
        AnrTracer.end(29373);
        return value;
    }

    @NotNull
    public final CameraConfigViewModel getMCameraConfigViewModel() {
        AnrTracer.begin(29375);
        CameraConfigViewModel value = (CameraConfigViewModel) this.mCameraConfigViewModel.getValue();
        AnrTracer.end(29375);
        return value;
    }

    @NotNull
    public final TipsViewModel getTipsViewModel() {
        AnrTracer.begin(29376);
        TipsViewModel value = (TipsViewModel) this.tipsViewModel.getValue();
        AnrTracer.end(29376);
        return value;
    }

    public final boolean isWhiteColor() {
        AnrTracer.begin(29378);
        boolean whiteColor = this.isWhiteColor;
        AnrTracer.end(29378);
        return whiteColor;
    }

    public final void setWhiteColor(boolean whiteColor) {
        AnrTracer.begin(29379);
        this.isWhiteColor = whiteColor;
        AnrTracer.end(29379);
    }

    @Override
    public void onRotationChange(float rotation, float fraction) {
        AnrTracer.begin(29385);
        super.onRotationChange(rotation, fraction);
        CoverTopBarBinding binding = getViewBinding();
        if (binding != null) {
            TextView iconLeft = binding.iconLeft;
            if (iconLeft != null) {
                iconLeft.setRotation(rotation);
            }
        }
        CoverTopBarBinding binding1 = getViewBinding();
        if (binding1 != null) {
            TextView iconCenter = binding1.iconCenter;
            if (iconCenter != null) {
                iconCenter.setRotation(rotation);
            }
        }
        CoverTopBarBinding binding2 = getViewBinding();
        if (binding2 != null) {
            TextView iconRight = binding2.iconRight;
            if (iconRight != null) {
                iconRight.setRotation(rotation);
            }
        }
        AnrTracer.end(29385);
    }

    @Override
    public void initObserver() {
        AnrTracer.begin(29382);
        getMCameraCaptureViewModel().getRecordState().observe(getCoverContainer().getMActivity(), new Observer<Integer>() {

            public final void handleRecordState(@Nullable Integer num) {
                AnrTracer.begin(15447);
                CameraVideoRecordTopBarCover.this.initLazily();
                CameraCaptureViewModel.RecordStates recordStates = CameraCaptureViewModel.states;
                int idleState = recordStates.getIdleState();
                if (num != null && num.intValue() == idleState) {
                    hideRoot();
                } else {
                    int preparingState = recordStates.getPreparingState();
                    if (num != null && num.intValue() == preparingState) {
                        hideRoot();
                    } else {
                        int recordingState = recordStates.getRecordingState();
                        if (num != null && num.intValue() == recordingState) {
                            hideRoot();
                        } else {
                            int videoState = recordStates.getVideoState();
                            if (num != null && num.intValue() == videoState) {
                                if (CameraVideoRecordTopBarCover.this.getMBpCameraViewModel().isVideoMode()) {
                                    CoverTopBarBinding binding = CameraVideoRecordTopBarCover.this.getViewBinding();
                                    if (binding != null) {
                                        View root = binding.getRoot();
                                        if (root != null) {
                                            ViewUtils.show(root);
                                        }
                                    }
                                    CameraVideoRecordTopBarCover.access$updateFlashButton(CameraVideoRecordTopBarCover.this);
                                } else {
                                    hideRoot();
                                }
                            }
                        }
                    }
                }
                AnrTracer.end(15447);
            }

            private void hideRoot() {
                CoverTopBarBinding binding = CameraVideoRecordTopBarCover.this.getViewBinding();
                if (binding != null) {
                    View root = binding.getRoot();
                    if (root != null) {
                        ViewUtils.hide(root);
                    }
                }
            }

            @Override
            public void onChanged(Integer num) {
                AnrTracer.begin(15446);
                handleRecordState(num);
                AnrTracer.end(15446);
            }
        });
        AnrTracer.end(29382);
    }

    @Override
    public void onClick(@Nullable View view) {
        AnrTracer.begin(29387);
        CoverTopBarBinding binding = getViewBinding();
        IconFrontView iconLeft;
        if (binding != null) {
            iconLeft = binding.iconLeft;
        } else {
            iconLeft = null;
        }
        if (Intrinsics.areEqual(view, iconLeft)) {
            if (getMBpCameraViewModel().isVideoMode()) {
                VibratorUtils.vibrate();
                CommonDialogs.showDialog(null, ResourcesUtils.getString(R.string.sure_want_to_discard_video),
                        ResourcesUtils.getString(R.string.ok), new PositiveCallback() {
                            @Override
                            public final void onAction(@NotNull BaseDialog<?> baseDialog) {
                                AnrTracer.begin(25837);
                                CameraVideoRecordTopBarCover.this.getMBpCameraViewModel().getVideoRecorder().discard();
                                ((CommonDialog) baseDialog).dismiss();
                                CameraVideoRecordTopBarCover.this.getMCameraCaptureViewModel().getRecordState()
                                        .setValue(CameraCaptureViewModel.states.getIdleState());
                                AnrTracer.end(25837);
                            }
                        }, ResourcesUtils.getString(R.string.cancel), null, true, null);
            }
        } else {
            CoverTopBarBinding binding1 = getViewBinding();
            IconFrontView iconRight;
            if (binding1 != null) {
                iconRight = binding1.iconRight;
            } else {
                iconRight = null;
            }
            if (Intrinsics.areEqual(view, iconRight)) {
                VibratorUtils.vibrate();
                if (!ViewUtils.isTrue$default(getMBpCameraViewModel().getLensSwitchable().getValue(), false, 1, null)) {
                    TipsViewModel tipsViewModel = getTipsViewModel();
                    String text = ResourcesUtils.getString(R.string.switching_camera_lenses_is_not_supported);
                    TipsViewModel.showTips$default(tipsViewModel, text, 0L, 2, null);
                    AnrTracer.end(29387);
                    return;
                }
                getMBpCameraViewModel().switchCamera();
                updateFlashButton();
            } else {
                CoverTopBarBinding binding2 = getViewBinding();
                IconFrontView iconCenter = null;
                if (binding2 != null) {
                    iconCenter = binding2.iconCenter;
                }
                if (Intrinsics.areEqual(view, iconCenter)) {
                    VibratorUtils.vibrate();
                    getMCameraConfigViewModel().switchFlashMode(getMBpCameraViewModel().isFrontCamera(), true);
                }
            }
        }
        AnrTracer.end(29387);
    }

    @Override
    public boolean onKeyEvent(@Nullable KeyEvent keyEvent) {
        AnrTracer.begin(29388);
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP || keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK || !getMBpCameraViewModel().isVideoMode()) {
            boolean handled = super.onKeyEvent(keyEvent);
            AnrTracer.end(29388);
            return handled;
        }
        if (!getMCameraCaptureViewModel().isRecording()) {
            CommonDialogs.showDialog(null, ResourcesUtils.getString(R.string.sure_want_to_discard_video),
                    ResourcesUtils.getString(R.string.ok), new PositiveCallback() {
                        @Override
                        public final void onAction(@NotNull BaseDialog<?> baseDialog) {
                            AnrTracer.begin(15075);
                            CameraVideoRecordTopBarCover.this.getMBpCameraViewModel().getVideoRecorder().discard();
                            ((CommonDialog) baseDialog).dismiss();
                            CameraVideoRecordTopBarCover.this.getMCameraCaptureViewModel().getRecordState()
                                    .setValue(CameraCaptureViewModel.states.getIdleState());
                            AnrTracer.end(15075);
                        }
                    }, ResourcesUtils.getString(R.string.cancel), null, true, null);
        }
        AnrTracer.end(29388);
        return true;
    }

    @Override
    public int getLayoutResId() {
        AnrTracer.begin(29380);
        AnrTracer.end(29380);
        return R.layout.cover_camera_video_record_top_bar;
    }

    @Override
    public void onCameraViewPortChange(@NotNull Rect rect, @NotNull Rect rect2) {
        AnrTracer.begin(29384);
        super.onCameraViewPortChange(rect, rect2);
        updateTextColor(rect2);
        AnrTracer.end(29384);
    }

    @Override
    public void initView() {
        AnrTracer.begin(29381);
        CoverTopBarBinding binding = getViewBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }
        ViewUtils2.setTopMargin(binding.getRoot(), CameraConfigViewModel.Companion.getTopOffset());
        CoverTopBarBinding binding1 = getViewBinding();
        if (binding1 == null) {
            Intrinsics.throwNpe();
        }
        binding1.iconLeft.setOnClickListener(this);
        CoverTopBarBinding binding2 = getViewBinding();
        if (binding2 == null) {
            Intrinsics.throwNpe();
        }
        binding2.iconRight.setOnClickListener(this);
        CoverTopBarBinding binding3 = getViewBinding();
        if (binding3 == null) {
            Intrinsics.throwNpe();
        }
        binding3.iconCenter.setOnClickListener(this);
        AnrTracer.end(29381);
    }

    @Override
    public void initLazyObserver() {
        AnrTracer.begin(29383);
        getArGiphyMaterialViewModel().getLoadingState().observe(getCoverContainer().getMActivity(), new Observer<Boolean>() {

            public final void handleLoadingState(@Nullable Boolean bool) {
                AnrTracer.begin(12986);
                if (bool != null) {
                    if (bool.booleanValue()) {
                        CoverTopBarBinding binding = CameraVideoRecordTopBarCover.this.getViewBinding();
                        if (binding != null) {
                            View root = binding.getRoot();
                            if (root != null) {
                                ViewUtils.hide(root);
                            }
                        }
                    } else if (CameraVideoRecordTopBarCover.this.getMBpCameraViewModel().isVideoMode()) {
                        CoverTopBarBinding binding2 = CameraVideoRecordTopBarCover.this.getViewBinding();
                        if (binding2 != null) {
                            View root = binding2.getRoot();
                            if (root != null) {
                                ViewUtils.show(root);
                            }
                        }
                        CameraVideoRecordTopBarCover.access$updateFlashButton(CameraVideoRecordTopBarCover.this);
                    }
                }
                AnrTracer.end(12986);
            }

            @Override
            public void onChanged(Boolean bool) {
                AnrTracer.begin(12985);
                handleLoadingState(bool);
                AnrTracer.end(12985);
            }
        });
        getMCameraConfigViewModel().getFlashMode().observe(getCoverContainer().getMActivity(), new Observer<String>() {

            public final void handleFlashMode(@Nullable String str) {
                AnrTracer.begin(35467);
                if (str != null && str.hashCode() == 110547964 && str.equals("torch")) {
                    CoverTopBarBinding binding = CameraVideoRecordTopBarCover.this.getViewBinding();
                    if (binding != null) {
                        TextView iconCenter = binding.iconCenter;
                        if (iconCenter != null) {
                            iconCenter.setText(ResourcesUtils.getString(R.string.selfie_top_icon_flashalwayson));
                        }
                    }
                    CoverTopBarBinding binding2 = CameraVideoRecordTopBarCover.this.getViewBinding();
                    if (binding2 != null) {
                        TextView iconCenter2 = binding2.iconCenter;
                        if (iconCenter2 != null) {
                            iconCenter2.setTextColor(ResourcesUtils.getColor(R.color.Primary_A));
                        }
                    }
                    CoverTopBarBinding binding3 = CameraVideoRecordTopBarCover.this.getViewBinding();
                    if (binding3 != null && binding3.iconCenter != null) {
                        binding3.iconCenter.showStroke = false;
                    }
                    if (CameraVideoRecordTopBarCover.this.getMCameraConfigViewModel().getFlashMode().isUserTriggered()) {
                        TipsViewModel tipsViewModel = CameraVideoRecordTopBarCover.this.getTipsViewModel();
                        String text = ResourcesUtils.getString(R.string.camera_flash_permanent_on);
                        TipsViewModel.showTips$default(tipsViewModel, text, 0L, 2, null);
                        CameraVideoRecordTopBarCover.this.getMBpCameraViewModel().setFlashMode("torch");
                    }
                } else {
                    CoverTopBarBinding binding4 = CameraVideoRecordTopBarCover.this.getViewBinding();
                    if (binding4 != null) {
                        TextView iconCenter4 = binding4.iconCenter;
                        if (iconCenter4 != null) {
                            iconCenter4.setText(ResourcesUtils.getString(R.string.selfie_top_icon_flashoff));
                        }
                    }
                    CoverTopBarBinding binding5 = CameraVideoRecordTopBarCover.this.getViewBinding();
                    if (binding5 != null) {
                        TextView iconCenter5 = binding5.iconCenter;
                        if (iconCenter5 != null) {
                            iconCenter5.setTextColor(ResourcesUtils.getColor(CameraVideoRecordTopBarCover.this.isWhiteColor() ? R.color.white : R.color.Gray_A));
                        }
                    }
                    CoverTopBarBinding binding6 = CameraVideoRecordTopBarCover.this.getViewBinding();
                    if (binding6 != null && binding6.iconCenter != null) {
                        binding6.iconCenter.showStroke = CameraVideoRecordTopBarCover.this.isWhiteColor();
                    }
                    if (CameraVideoRecordTopBarCover.this.getMCameraConfigViewModel().getFlashMode().isUserTriggered()) {
                        TipsViewModel tipsViewModel2 = CameraVideoRecordTopBarCover.this.getTipsViewModel();
                        String text2 = ResourcesUtils.getString(R.string.camera_flash_off);
                        TipsViewModel.showTips$default(tipsViewModel2, text2, 0L, 2, null);
                        CameraVideoRecordTopBarCover.this.getMBpCameraViewModel().setFlashMode("off");
                    }
                }
                AnrTracer.end(35467);
            }

            @Override
            public void onChanged(String str) {
                AnrTracer.begin(35466);
                handleFlashMode(str);
                AnrTracer.end(35466);
            }
        });
        getMBpCameraViewModel().getLensSwitchable().observe(getCoverContainer().getMActivity(), new Observer<Boolean>() {

            public final void handleLensSwitchable(@Nullable Boolean bool) {
                AnrTracer.begin(24578);
                if (bool != null) {
                    if (bool.booleanValue()) {
                        CoverTopBarBinding binding = CameraVideoRecordTopBarCover.this.getViewBinding();
                        if (binding != null) {
                            TextView textView = binding.iconRight;
                            if (textView != null) {
                                textView.setAlpha(1.0f);
                            }
                        }
                        CoverTopBarBinding binding2 = CameraVideoRecordTopBarCover.this.getViewBinding();
                        if (binding2 != null) {
                            IconFrontView iconFrontView = binding2.iconRight;
                            if (iconFrontView != null) {
                                iconFrontView.setNeedPressState(true);
                            }
                        }
                    } else {
                        CoverTopBarBinding binding3 = CameraVideoRecordTopBarCover.this.getViewBinding();
                        if (binding3 != null) {
                            TextView textView2 = binding3.iconRight;
                            if (textView2 != null) {
                                textView2.setAlpha(0.5f);
                            }
                        }
                        CoverTopBarBinding binding4 = CameraVideoRecordTopBarCover.this.getViewBinding();
                        if (binding4 != null) {
                            IconFrontView iconFrontView2 = binding4.iconRight;
                            if (iconFrontView2 != null) {
                                iconFrontView2.setNeedPressState(false);
                            }
                        }
                    }
                }
                AnrTracer.end(24578);
            }

            @Override
            public void onChanged(Boolean bool) {
                AnrTracer.begin(24577);
                handleLensSwitchable(bool);
                AnrTracer.end(24577);
            }
        });
        AnrTracer.end(29383);
    }
}
