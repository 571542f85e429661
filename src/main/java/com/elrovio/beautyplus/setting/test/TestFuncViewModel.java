package com.elrovio.beautyplus.setting.test;

import android.app.Activity;
import android.app.Application;
import android.os.Debug;
import android.os.Environment;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.billing.BillingCallback;
import com.elrovio.billing.pro.GmsManager;
import com.elrovio.billing.pro.PurchaseCallback;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.binding.ToastUtils;
import app.billing.listener.CodeListener;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TestFuncViewModel extends AndroidViewModel implements LifecycleObserver, BillingCallback {

    @NotNull
    private final Lazy consumeData;

    @NotNull
    private final Lazy dialogEvent;

    @NotNull
    private final Lazy switchCrashDebugState;

    @NotNull
    private final Lazy switchCppCrashDebugState;

    @NotNull
    private final Lazy switchSoMissState;

    private int crashDebugClickCount;

    private int cppCrashDebugClickCount;

    private int soMissDebugClickCount;

    public TestFuncViewModel(@NotNull Application application) {
        super(application);
        this.consumeData = LazyKt.lazy(TestFuncViewModel$consumeData$2.INSTANCE);
        this.dialogEvent = LazyKt.lazy(TestFuncViewModel$dialogEvent$2.INSTANCE);
        this.switchCrashDebugState = LazyKt.lazy(TestFuncViewModel$switchCrashDebugState$2.INSTANCE);
        this.switchCppCrashDebugState = LazyKt.lazy(TestFuncViewModel$switchCppCrashDebugState$2.INSTANCE);
        this.switchSoMissState = LazyKt.lazy(TestFuncViewModel$switchSoMissState$2.INSTANCE);
        this.crashDebugClickCount = 5;
        this.cppCrashDebugClickCount = 5;
        this.soMissDebugClickCount = 5;
    }

    @Override
    public void onErrorCode(int callbackValue) {
        AnrTracer.recordEnter(10186);
        AnrTracer.recordExit(10186);
    }

    @Override
    public void onProductsLoaded(int callbackValue, @Nullable Map<String, Product> results) {
        AnrTracer.recordEnter(10185);
        AnrTracer.recordExit(10185);
    }

    @Override
    public void onRefreshed() {
        AnrTracer.recordEnter(10189);
        ToastUtils.show(R.string.google_play_setup_failure);
        AnrTracer.recordExit(10189);
    }

    @Override
    public void onSkusQueried(int callbackValue, @Nullable List<String> restoreIds) {
        AnrTracer.recordEnter(10187);
        AnrTracer.recordExit(10187);
    }

    @Override
    public void onStatusChanged(int callbackValue, int target) {
        AnrTracer.recordEnter(10188);
        AnrTracer.recordExit(10188);
    }

    @NotNull
    public final MutableLiveData<Integer> getConsumeData() {
        AnrTracer.recordEnter(10175);
        MutableLiveData value = (MutableLiveData) this.consumeData.getValue();
        AnrTracer.recordExit(10175);
        return value;
    }

    @NotNull
    public final MutableLiveData<Boolean> getDialogEvent() {
        AnrTracer.recordEnter(10176);
        MutableLiveData value = (MutableLiveData) this.dialogEvent.getValue();
        AnrTracer.recordExit(10176);
        return value;
    }

    @NotNull
    public final NoStickLiveData<Integer> getSwitchCppCrashDebugState() {
        AnrTracer.recordEnter(10178);
        NoStickLiveData value = (NoStickLiveData) this.switchCppCrashDebugState.getValue();
        AnrTracer.recordExit(10178);
        return value;
    }

    @NotNull
    public final NoStickLiveData<Integer> getSwitchCrashDebugState() {
        AnrTracer.recordEnter(10177);
        NoStickLiveData value = (NoStickLiveData) this.switchCrashDebugState.getValue();
        AnrTracer.recordExit(10177);
        return value;
    }

    @NotNull
    public final NoStickLiveData<Integer> getSwitchSoMissState() {
        AnrTracer.recordEnter(10179);
        NoStickLiveData value = (NoStickLiveData) this.switchSoMissState.getValue();
        AnrTracer.recordExit(10179);
        return value;
    }

    public final void clickCppCrashDebug() {
        AnrTracer.recordEnter(10191);
        this.cppCrashDebugClickCount--;
        getSwitchCppCrashDebugState().setValue(Integer.valueOf(this.cppCrashDebugClickCount));
        if (this.cppCrashDebugClickCount <= 0) {
            this.cppCrashDebugClickCount = 5;
        }
        AnrTracer.recordExit(10191);
    }

    public final void clickCrashDebug() {
        AnrTracer.recordEnter(10190);
        this.crashDebugClickCount--;
        getSwitchCrashDebugState().setValue(Integer.valueOf(this.crashDebugClickCount));
        if (this.crashDebugClickCount <= 0) {
            this.crashDebugClickCount = 5;
        }
        AnrTracer.recordExit(10190);
    }

    public final void clickSoMissDebug() {
        AnrTracer.recordEnter(10192);
        this.soMissDebugClickCount--;
        getSwitchSoMissState().setValue(Integer.valueOf(this.soMissDebugClickCount));
        if (this.soMissDebugClickCount <= 0) {
            this.soMissDebugClickCount = 5;
        }
        AnrTracer.recordExit(10192);
    }

    public final void purchase(@NotNull Activity activity, @NotNull String productId, @NotNull PurchaseListener listener) {
        AnrTracer.recordEnter(10183);
        GmsManager.Companion.getInstance().launchPurchase(activity, productId, -1);
        AnrTracer.recordExit(10183);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AnrTracer.recordEnter(10181);
        GmsManager.Companion.getInstance().removeListener(this);
        AnrTracer.recordExit(10181);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        AnrTracer.recordEnter(10180);
        GmsManager.Companion.getInstance().addListener(this);
        AnrTracer.recordExit(10180);
    }

    public final void consume() {
        AnrTracer.recordEnter(10182);
        GmsManager.Companion.getInstance().consumePurchases(new CodeListener() {
            @Override
            public final void onCode(int code) {
                AnrTracer.recordEnter(20031);
                if (code == 0) {
                    TestFuncViewModel.this.getConsumeData().postValue(1);
                } else {
                    TestFuncViewModel.this.getConsumeData().postValue(0);
                }
                AnrTracer.recordExit(20031);
            }
        });
        AnrTracer.recordExit(10182);
    }

    // Writes an hprof heap dump into <external storage>/dump on a background task.
    public final void createHeapDump() {
        AnrTracer.recordEnter(10184);
        getDialogEvent().setValue(true);
        TaskExecutor.executeFixed(new NamedTask("Test-Create-DUMP") {
            @Override
            public void execute() {
                AnrTracer.recordEnter(37994);
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                String absolutePath = externalStorageDirectory.getAbsolutePath();
                File file = new File(absolutePath + "/dump");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String dumpDirPath = file.getAbsolutePath();
                String basePath = dumpDirPath + "/" + System.currentTimeMillis();
                try {
                    Debug.dumpHprofData(basePath + ".hprof");
                } catch (Exception e) {
                    com.renvozo.library.util.Debug.Debug.e("jdoe", "--错误->" + e.getMessage());
                }
                TestFuncViewModel.this.getDialogEvent().postValue(false);
                AnrTracer.recordExit(37994);
            }
        });
        AnrTracer.recordExit(10184);
    }
}
