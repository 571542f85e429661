/*
 * Runs the top bar of the montage editing screen, with a back button and a save button. The bar is
 * shown or hidden as the bottom panel's function changes. Its five view models come from
 * getViewModel through lazy holders, and the bar mostly observes their LiveData and writes choices
 * back to them. Back leaves at once when MontageState has nothing to save; otherwise it asks
 * first, then clears the saved flag and re-applies the last AR material. Save either captures the
 * camera frame and stores the montage with a rounded thumbnail, or, when paid flags are set
 * without a valid subscription, reports the pending tags and starts the subscription flow.
 * initObserver registers observers that null-check the binding, while initLazyObserver reads the
 * binding for the layout margin and registers the rest.
 */
package com.elrovio.camera.xcamera.cover.montage;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.databinding.MontageTopBarViews;
import com.elrovio.camera.montage.MontagePathUtils;
import com.elrovio.camera.montage.MontageViewModel;
import com.elrovio.camera.montage.MontageViewModel2;
import com.elrovio.camera.montage.bean.MontageState;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.CaptureCallback;
import com.elrovio.camera.xcamera.bean.CaptureResultBean;
import com.elrovio.camera.xcamera.cover.AbsLazyCover;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.statistics.SpmFeatureReporter;
import com.elrovio.studio.component.SaveBtnComponent;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.elrovio.widget.dialog.alert.PositiveCallback;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.template.bean.ArMaterial;
import com.elrovio.beautyplus.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;
import app.dialog.BaseDialog;
import app.prefs.SubscribePrefs;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 蒙太奇素材顶部栏
 */
public final class MontageMaterialTopBarCover extends AbsLazyCover<MontageTopBarViews> implements View.OnClickListener {

    /**
     * Each holder calls getViewModel on the first getValue call, not in the constructor, so
     * creating the cover does not reach into its cover group; the getters below cast the result
     * back to the type the holder's lambda builds.
     */
    private final Lazy arViewModel;
    private final Lazy bottomFunctionViewModel;
    private final Lazy bpCameraViewModel;
    private final Lazy montageDressUpViewModel;
    private final Lazy montageMaterialViewModel;

    /**
     * Only builds the five lazy holders; each lambda calls getViewModel with its class and
     * brackets that call with an AnrTracer enter and exit using one id.
     */
    public MontageMaterialTopBarCover() {
        this.bottomFunctionViewModel = LazyKt.lazy(new Function0<BottomFunctionViewModel>() {
            @Override
            @NotNull
            public final BottomFunctionViewModel invoke() {
                AnrTracer.enter(39577);
                BottomFunctionViewModel viewModel = MontageMaterialTopBarCover.this.getViewModel(BottomFunctionViewModel.class);
                AnrTracer.exit(39577);
                return viewModel;
            }
        });
        this.bpCameraViewModel = LazyKt.lazy(new Function0<BpCameraViewModel>() {
            @Override
            @NotNull
            public final BpCameraViewModel invoke() {
                AnrTracer.enter(32967);
                BpCameraViewModel viewModel = MontageMaterialTopBarCover.this.getViewModel(BpCameraViewModel.class);
                AnrTracer.exit(32967);
                return viewModel;
            }
        });
        this.montageDressUpViewModel = LazyKt.lazy(new Function0<MontageViewModel2>() {
            @Override
            @NotNull
            public final MontageViewModel2 invoke() {
                AnrTracer.enter(23286);
                MontageViewModel2 viewModel = MontageMaterialTopBarCover.this.getViewModel(MontageViewModel2.class);
                AnrTracer.exit(23286);
                return viewModel;
            }
        });
        this.montageMaterialViewModel = LazyKt.lazy(new Function0<MontageViewModel>() {
            @Override
            @NotNull
            public final MontageViewModel invoke() {
                AnrTracer.enter(25117);
                MontageViewModel viewModel = MontageMaterialTopBarCover.this.getViewModel(MontageViewModel.class);
                AnrTracer.exit(25117);
                return viewModel;
            }
        });
        this.arViewModel = LazyKt.lazy(new Function0<ArGroupViewModel>() {
            @Override
            @NotNull
            public final ArGroupViewModel invoke() {
                AnrTracer.enter(42092);
                ArGroupViewModel viewModel = MontageMaterialTopBarCover.this.getViewModel(ArGroupViewModel.class);
                AnrTracer.exit(42092);
                return viewModel;
            }
        });
    }

    /**
     * All five getters follow this pattern: unwrap the lazy holder and cast, so the first call
     * creates the view model and later calls return the same instance.
     */
    @NotNull
    public final ArGroupViewModel getArViewModel() {
        AnrTracer.enter(5661);
        ArGroupViewModel value = (ArGroupViewModel) this.arViewModel.getValue();
        AnrTracer.exit(5661);
        return value;
    }

    @NotNull
    public final BottomFunctionViewModel getBottomFunctionViewModel() {
        AnrTracer.enter(5657);
        BottomFunctionViewModel value = (BottomFunctionViewModel) this.bottomFunctionViewModel.getValue();
        AnrTracer.exit(5657);
        return value;
    }

    @NotNull
    public final BpCameraViewModel getBpCameraViewModel() {
        AnrTracer.enter(5658);
        BpCameraViewModel value = (BpCameraViewModel) this.bpCameraViewModel.getValue();
        AnrTracer.exit(5658);
        return value;
    }

    @NotNull
    public final MontageViewModel2 getMontageDressUpViewModel() {
        AnrTracer.enter(5659);
        MontageViewModel2 value = (MontageViewModel2) this.montageDressUpViewModel.getValue();
        AnrTracer.exit(5659);
        return value;
    }

    @NotNull
    public final MontageViewModel getMontageMaterialViewModel() {
        AnrTracer.enter(5660);
        MontageViewModel value = (MontageViewModel) this.montageMaterialViewModel.getValue();
        AnrTracer.exit(5660);
        return value;
    }

    /**
     * Back button handler: with nothing to save it hands the bottom panel straight to the function
     * MontageViewModel reports; otherwise it shows a confirm dialog, and only the positive
     * callback discards. The negative button gets no listener here, so this code changes nothing
     * on cancel.
     */
    public final void checkDiscardChanges() {
        AnrTracer.enter(5667);
        MontageState montageSuitConfig = MontageState.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(montageSuitConfig, "MontageState.getInstance()");
        if (!montageSuitConfig.canSave()) {
            getBottomFunctionViewModel().setFunction(getMontageMaterialViewModel().getBottomFunction());
            AnrTracer.exit(5667);
            return;
        }
        CommonDialog dialog = new CommonDialog.Builder().setMessage(ResourceUtils.getString(R.string.montage_discard_change)).setPositiveText(ResourceUtils.getString(R.string.ok)).setPositiveListener(new PositiveCallback() {
            @Override
            public final void onAction(@NotNull BaseDialog dialog1) {
                AnrTracer.enter(24349);
                Intrinsics.checkParameterIsNotNull(dialog1, "dialog1");
                MontageState montageSuitConfig2 = MontageState.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(montageSuitConfig2, "MontageState.getInstance()");
                // Clearing canSave first means a later back press takes the no-dialog path above.
                montageSuitConfig2.setCanSave(false);
                LiveData applyArEvent = MontageMaterialTopBarCover.this.getArViewModel().getApplyArEvent();
                Intrinsics.checkExpressionValueIsNotNull(applyArEvent, "arViewModel.applyArEvent");
                // Re-sends the last value of the AR apply event to the camera view model; if the
                // event has no value yet, this step is skipped.
                ArMaterial value = (ArMaterial) applyArEvent.getValue();
                if (value != null) {
                    BpCameraViewModel viewModel = MontageMaterialTopBarCover.this.getBpCameraViewModel();
                    Intrinsics.checkExpressionValueIsNotNull(value, "it");
                    viewModel.applyArMaterial(value);
                }
                // Same panel switch as the no-changes path, so both ways out of the bar end on the
                // function MontageViewModel reports.
                MontageMaterialTopBarCover.this.getBottomFunctionViewModel().setFunction(MontageMaterialTopBarCover.this.getMontageMaterialViewModel().getBottomFunction());
                dialog1.dismissAllowingStateLoss();
                MontageTopBarViews u = MontageMaterialTopBarCover.this.getViewBinding();
                SaveBtnComponent saveBtnComponent;
                // Clears the save button's pro state, the same state the enabled observer in
                // initLazyObserver sets; the binding and the button are both null-checked since
                // the lazy layout may not exist.
                if (u != null && (saveBtnComponent = u.saveButton) != null) {
                    saveBtnComponent.setProState(false);
                }
                AnrTracer.exit(24349);
            }
        }).setNegativeText(ResourceUtils.getString(R.string.cancel)).build();
        dialog.show();
        AnrTracer.exit(5667);
    }

    /**
     * Both observers use the host activity as their lifecycle owner, so they follow the activity's
     * lifecycle rather than the cover's.
     */
    @Override
    public void initObserver() {
        AnrTracer.enter(5665);
        // The AR material applied is the montage that the dress-up page dresses (the view model
        // keeps only a montage's, group 6).
        getArViewModel().getApplyArEvent().observe(getCoverGroup().getMActivity(), new Observer<ArMaterial>() {
            public final void onChanged(ArMaterial material) {
                getMontageDressUpViewModel().selectMaterial(material);
            }
        });
        ((LiveData) getBottomFunctionViewModel().getFunctionLiveData()).observe(getCoverGroup().getMActivity(), new Observer<BottomFunction>() {
            public final void onChanged(BottomFunction bottomFunction) {
                FrameLayout frameLayout;
                AnrTracer.enter(14430);
                // A null function, or one whose SWITCH_MAP entry is neither 1 nor 2, falls through
                // to hiding the root layout; an entry of 2 shows the bar only, while 1 also
                // schedules the reload below.
                if (bottomFunction != null) {
                    int i2 = BottomFunctionOrdinals.SWITCH_MAP[bottomFunction.ordinal()];
                    if (i2 == 1 || i2 == 2) {
                        // initLazily comes before getViewBinding because the binding may be null
                        // until the lazy cover is inflated.
                        MontageMaterialTopBarCover.this.initLazily();
                        MontageTopBarViews u = MontageMaterialTopBarCover.this.getViewBinding();
                        if (u != null && (frameLayout = u.rootLayout) != null) {
                            frameLayout.setVisibility(View.VISIBLE);
                            // The dress-up page loads the montage's parts, once past the click
                            // throttle of the tap that opened it.
                            if (i2 == 1) {
                                frameLayout.postDelayed(getMontageDressUpViewModel()::reloadMaterial, ClickThrottle.THRESHOLD_LONG);
                            }
                        }
                        AnrTracer.exit(14430);
                        return;
                    }
                }
                // Hiding never inflates: if the bar was never shown the binding is null and
                // nothing happens.
                MontageTopBarViews u2 = MontageMaterialTopBarCover.this.getViewBinding();
                if (u2 != null && (frameLayout = u2.rootLayout) != null) {
                    frameLayout.setVisibility(View.GONE);
                }
                AnrTracer.exit(14430);
            }
        });
        AnrTracer.exit(5665);
    }

    /**
     * Compares the clicked view with the back and save buttons of the current binding; back goes
     * to checkDiscardChanges, save to the capture or paid branch, and any other view does nothing.
     */
    @Override
    public void onClick(@Nullable View v) {
        AnrTracer.enter(5662);
        MontageTopBarViews u = getViewBinding();
        IconFrontView backButton = u != null ? u.backButton : null;
        SaveBtnComponent saveBtnComponent = null;
        if (Intrinsics.areEqual(v, backButton)) {
            checkDiscardChanges();
        } else {
            MontageTopBarViews u2 = getViewBinding();
            if (u2 != null) {
                saveBtnComponent = u2.saveButton;
            }
            if (Intrinsics.areEqual(v, saveBtnComponent)) {
                final MontageState suitConfig = MontageState.getInstance();
                // Capture goes ahead when the subscription feature is off, the subscription is
                // valid, or MontageState has no enabled flags; for example, feature on, no valid
                // subscription and an enabled flag skips capture and takes the paid branch below.
                if (!SubscribePrefs.isFeatureEnabled() || SubscribePrefs.isSubscriptionValid() || !suitConfig.hasEnabledFlags()) {
                    // Everything after the capture, saving included, runs in this callback once
                    // the frame arrives, not in onClick itself.
                    getBpCameraViewModel().capture(false, new CaptureCallback() {
                        @Override
                        public void onCaptureResult(@NotNull CaptureResultBean captureResultBean) {
                            AnrTracer.enter(30651);
                            Intrinsics.checkParameterIsNotNull(captureResultBean, "captureResultBean");
                            // Without a current material there is nothing to save, so the captured
                            // frame is dropped.
                            if (MontageMaterialTopBarCover.this.getMontageDressUpViewModel().getCurrentMaterial() == null) {
                                AnrTracer.exit(30651);
                                return;
                            }
                            // The montage state is saved before the bitmap check, so an invalid
                            // bitmap still saves the state but skips the thumbnail, the manager
                            // insert and the panel reset.
                            suitConfig.save(MontageMaterialTopBarCover.this.getCoverGroup().getMActivity(), MontageMaterialTopBarCover.this.getMontageDressUpViewModel().getCurrentMaterial());
                            if (!BitmapUtil.isValid(captureResultBean.getBitmap())) {
                                AnrTracer.exit(30651);
                                return;
                            }
                            // 截取当前画面，裁成圆角方图作为素材缩略图
                            Bitmap rotateBitmap = BitmapUtil.rotateBitmapRecycle(BitmapUtil.cropToSquare(captureResultBean.getBitmap(), true), -(float) captureResultBean.getOrientation(), true);
                            // The square was turned by the negated capture orientation (90 gives
                            // -90 degrees); its side is now scaled to 80 dp, for example 240 px at
                            // a density of 3.0.
                            float dpToPx = DeviceUtils.dpToPx(AppContextHolder.getContext(), 80.0f);
                            // The scaled square gets a corner radius of 5 before it is written as
                            // the thumbnail.
                            Bitmap roundCorners = BitmapUtil.roundCorners(BitmapUtils.scaleBitmap(rotateBitmap, dpToPx, dpToPx, true, true), 5.0f, true);
                            // The snapshot path is derived from the current material, and the
                            // material's thumbnail points at it before the PNG is written, so the
                            // material and the file share one path.
                            String snapshotPath = MontagePathUtils.getSnapshotPath(MontageMaterialTopBarCover.this.getMontageDressUpViewModel().getCurrentMaterial());
                            ArMaterial currentMaterial = MontageMaterialTopBarCover.this.getMontageDressUpViewModel().getCurrentMaterial();
                            Intrinsics.checkExpressionValueIsNotNull(currentMaterial, "montageDressUpViewModel.currentArMaterial");
                            currentMaterial.setThumbnail(snapshotPath);
                            BitmapUtils.saveToFile(roundCorners, snapshotPath, 100, Bitmap.CompressFormat.PNG);
                            // The insert comes after the thumbnail path is set and the file
                            // written, so ArMaterialManager receives the material already holding
                            // its new thumbnail path; resetFunction is then called on the bottom
                            // panel.
                            ArMaterialManager.getInstance().insertMontage(MontageMaterialTopBarCover.this.getMontageDressUpViewModel().getCurrentMaterial());
                            MontageMaterialTopBarCover.this.getBottomFunctionViewModel().resetFunction();
                            AnrTracer.exit(30651);
                        }
                    });
                    AnrTracer.exit(5662);
                    return;
                }
                // Paid branch: records the click source for the SPM report, reports the pending
                // tags, then starts the subscription flow instead of capturing.
                SpmParamMap.instance.put("source_click_position", "蒙太奇确认形象");
                MontageState montageSuitConfig2 = MontageState.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(montageSuitConfig2, "MontageState.getInstance()");
                SparseArray<String> pendingTags = montageSuitConfig2.getPendingTags();
                Intrinsics.checkExpressionValueIsNotNull(pendingTags, "needPaidMaterials");
                // Reporting is skipped when there are no pending tags; empty or null values are
                // dropped and duplicates collapse in the set, so values {a, a, empty} report one
                // entry with the fixed prefix.
                if (!(pendingTags.size() == 0)) {
                    HashSet<String> hashSet = new HashSet<>(4);
                    int size = pendingTags.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        String str = pendingTags.get(pendingTags.keyAt(i2));
                        if (!TextUtils.isEmpty(str)) {
                            hashSet.add(new StringBuilder().append("1ANM").append(str).toString());
                        }
                    }
                    SpmFeatureReporter.reportFeatureContent(hashSet);
                }
                // ProcessRunner runs ProStateListener against the host activity with this cover
                // and the source name Montage; nothing is captured or saved on this path.
                new ProcessRunner(getCoverGroup().getMActivity()).execute(new ProStateListener(this, "Montage"));
                AnrTracer.exit(5662);
                return;
            }
        }
        AnrTracer.exit(5662);
    }

    /**
     * Layout that the lazy base class inflates into the binding.
     */
    @Override
    public int getLayoutId() {
        AnrTracer.enter(5663);
        AnrTracer.exit(5663);
        return R.layout.cover_montage_material_top_bar;
    }

    /**
     * Wires both buttons to onClick; each is null-checked because the binding may be absent.
     */
    @Override
    public void initView() {
        AnrTracer.enter(5664);
        MontageTopBarViews u = getViewBinding();
        TextView textView = u != null ? u.backButton : null;
        if (textView != null) {
            textView.setOnClickListener(this);
        }
        MontageTopBarViews u2 = getViewBinding();
        SaveBtnComponent saveBtnComponent = u2 != null ? u2.saveButton : null;
        if (saveBtnComponent != null) {
            saveBtnComponent.setOnClickListener(this);
        }
        AnrTracer.exit(5664);
    }

    /**
     * Reads the binding to set the top margin, then registers observers for the save button's pro
     * state, the panel choice, the camera's montage material list, the material reload and the
     * refreshing state.
     */
    @Override
    public void initLazyObserver() {
        FrameLayout frameLayout;
        AnrTracer.enter(5666);
        MontageTopBarViews u = getViewBinding();
        if (u != null) {
            frameLayout = u.rootLayout;
        } else {
            frameLayout = null;
        }
        // Pushes the root layout down by CameraConfigViewModel's top margin; with no binding, a
        // null view is passed.
        ViewUtils2.setTopMargin(frameLayout, CameraConfigViewModel.Companion.getTopMargin());
        ((LiveData) getMontageMaterialViewModel().getEnabledLiveData()).observe(getCoverGroup().getMActivity(), new Observer<Boolean>() {
            public final void onChanged(Boolean it) {
                SaveBtnComponent saveBtnComponent;
                AnrTracer.enter(6421);
                if (it != null) {
                    boolean booleanValue = it.booleanValue();
                    MontageTopBarViews u2 = MontageMaterialTopBarCover.this.getViewBinding();
                    if (u2 != null && (saveBtnComponent = u2.saveButton) != null) {
                        saveBtnComponent.setProState(booleanValue);
                    }
                }
                AnrTracer.exit(6421);
            }
        });
        ((LiveData) getMontageDressUpViewModel().getLoadingState()).observe(getCoverGroup().getMActivity(), new Observer<Boolean>() {
            public final void onChanged(@Nullable Boolean it) {
                AnrTracer.enter(33781);
                // Loading true selects MONTAGE_DRESS; false or null selects MONTAGE_ADJUST, so
                // each loading value moves the bottom panel.
                if (it == null || !it.booleanValue()) {
                    MontageMaterialTopBarCover.this.getBottomFunctionViewModel().setFunction(BottomFunction.MONTAGE_ADJUST);
                } else {
                    MontageMaterialTopBarCover.this.getBottomFunctionViewModel().setFunction(BottomFunction.MONTAGE_DRESS);
                }
                AnrTracer.exit(33781);
            }
        });
        ((LiveData) getMontageDressUpViewModel().getCategoryIds()).observe(getCoverGroup().getMActivity(), new Observer<List<String>>() {
            public final void onChanged(List<String> it) {
                AnrTracer.enter(30740);
                BpCameraViewModel viewModel = MontageMaterialTopBarCover.this.getBpCameraViewModel();
                // The category id list is passed to the camera view model as is; the Kotlin null
                // check throws if the LiveData emits null.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                viewModel.updateMontageMaterials(it);
                AnrTracer.exit(30740);
            }
        });
        // The montage's parts read, the page lists the part groups of its gender.
        getMontageDressUpViewModel().getApplyResult().observe(getCoverGroup().getMActivity(), new Observer<Boolean>() {
            public final void onChanged(Boolean applied) {
                // Boolean.TRUE.equals treats null and false alike, so only a true result reloads
                // MontageViewModel.
                if (Boolean.TRUE.equals(applied)) {
                    getMontageMaterialViewModel().reload();
                }
            }
        });
        ((LiveData) getMontageDressUpViewModel().getRefreshing()).observe(getCoverGroup().getMActivity(), new MontageMaterialTopBarCover$initViewModel$4<>(this));
        AnrTracer.exit(5666);
    }
}
