package com.elrovio.camera.xcamera;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.camera.xcamera.cover.CameraCaptureCover;
import com.elrovio.camera.xcamera.cover.CameraSettingCover;
import com.elrovio.camera.xcamera.cover.CameraTopBarCover;
import com.elrovio.camera.xcamera.cover.CoverContainer;
import com.elrovio.camera.xcamera.cover.CoverGroup;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterViewModel;
import com.renvozo.template.bean.ArMaterial;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupViewModel;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.renvozo.template.bean.Filter;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionCover;
import com.elrovio.camera.xcamera.cover.montage.MontageMaterialTopBarCover;
import com.elrovio.camera.xcamera.cover.confirm.ConfirmTransaction;
import com.elrovio.camera.xcamera.cover.tips.TipsCover;
import com.elrovio.camera.xcamera.cover.window.ArPreviewCover;
import com.elrovio.beautyplus.R;

/**
 * The selfie camera screen: the camera's preview, and over it the covers (top bar, settings
 * panel, shutter bar, bottom panels, tips) in one cover group. A deep link that opened it comes
 * in the "DEEP_LINK" extra.
 */
public class CameraNewActivity extends BaseActivity {

    public static final String EXTRA_DEEP_LINK = "DEEP_LINK";

    /**
     * Launches closer together than this are dropped, so a double tap opens the camera once.
     */
    private static final long MIN_LAUNCH_INTERVAL_MS = 1000;

    public static final Companion Companion = new Companion();

    private static long lastLaunchTime;

    private FrameLayout root;
    private RouterEntity deepLink;
    private CoverContainer coverContainer;
    private BpCameraViewModel cameraViewModel;

    public static final class Companion {
        private Companion() {
        }

        /**
         * True when the camera may be opened now; a launch counts from this call on.
         */
        public boolean canLaunch() {
            return isLaunchAllowed();
        }
    }

    public static synchronized boolean isLaunchAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastLaunchTime != 0 && now - lastLaunchTime < MIN_LAUNCH_INTERVAL_MS) {
            return false;
        }
        lastLaunchTime = now;
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_new);
        root = findViewById(R.id.camera_new_root);
        deepLink = readDeepLink(getIntent() == null ? null : getIntent().getExtras());
        cameraViewModel = new ViewModelProvider(this).get(BpCameraViewModel.class);
        // Permissions first: the view model sets up the video recorder only when audio was asked for.
        cameraViewModel.requestPermissions(this, true);
        cameraViewModel.openCamera(this, 0, R.id.camera_new_preview);

        // The filter chosen in the filter tab (or kept from the last session) goes to the camera.
        new ViewModelProvider(this).get(FilterViewModel.class).getSelectedFilterLiveData().observe(this, new Observer<Filter>() {
            @Override
            public void onChanged(Filter filter) {
                cameraViewModel.applyFilter(filter);
            }
        });
        // The makeup of each type chosen in the makeup tab goes to the camera's makeup renderer.
        new ViewModelProvider(this).get(MakeupViewModel.class).getMakeupMaterials().observe(this, new Observer<SparseArray<MakeupMaterial2>>() {
            @Override
            public void onChanged(SparseArray<MakeupMaterial2> materials) {
                cameraViewModel.applyMakeup(null, MakeupSuitUtils.buildParamMap(materials, null), null, null);
            }
        });
        // The AR material chosen in the AR panel goes to the camera's AR renderer; null takes it off.
        new ViewModelProvider(this).get(ArGroupViewModel.class).getApplyArEvent().observe(this, new Observer<ArMaterial>() {
            @Override
            public void onChanged(ArMaterial material) {
                cameraViewModel.applyArMaterial(material);
            }
        });
        coverContainer = findViewById(R.id.camera_new_covers);
        CoverGroup coverGroup = new CoverGroup(this);
        coverContainer.addCoverGroup(coverGroup);
        coverGroup.bindActivity(this)
                .addCover(new CameraTopBarCover())
                .addCover(new CameraCaptureCover())
                .addCover(new BottomFunctionCover())
                .addCover(new ArPreviewCover())
                .addCover(new MontageMaterialTopBarCover())
                .addCover(new CameraSettingCover())
                .addCover(new TipsCover())
                .addTransaction(new ConfirmTransaction())
                .build();
        coverContainer.sortTransactions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraViewModel.onResume();
        coverContainer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraViewModel.pauseCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraViewModel.onStop();
    }

    @Override
    protected void onDestroy() {
        cameraViewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        cameraViewModel.onPermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        coverContainer.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!coverContainer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return coverContainer.onKeyEvent(event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        RouterEntity entity = readDeepLink(intent == null ? null : intent.getExtras());
        if (entity != null) {
            deepLink = entity;
        }
    }

    private static RouterEntity readDeepLink(@Nullable Bundle extras) {
        Object value = extras == null ? null : extras.getSerializable(EXTRA_DEEP_LINK);
        return value instanceof RouterEntity ? (RouterEntity) value : null;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The deep link the camera was opened with, or null.
     */
    public RouterEntity getDeepLink() {
        return deepLink;
    }
}
