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
import com.elrovio.billing.IabManager;
import com.elrovio.billing.pro.GmsManager;
import com.elrovio.billing.pro.PurchaseCallback;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.global.billing.product.data.Product;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResSTRING;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;

import ui.binding.ToastUtils;
import app.billing.listener.CodeListener;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\0\n\u0002\u0010%\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003B\u000f\u0012\u0006\u0010B\u001a\u00020A\u00a2\u0006\u0004\bC\u0010DJ\u000f\u0010\u0005\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\u0007\u0010\u0006J\r\u0010\b\u001a\u00020\u0004\u00a2\u0006\u0004\b\b\u0010\u0006J+\u0010\u0010\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\u000b2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000e0\r\u00a2\u0006\u0004\b\u0010\u0010\u0011J\r\u0010\u0012\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0012\u0010\u0006J-\u0010\u0018\u001a\u00020\u00042\u0006\u0010\u0014\u001a\u00020\u00132\u0014\u0010\u0017\u001a\u0010\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u0015H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0017\u0010\u001a\u001a\u00020\u00042\u0006\u0010\u0014\u001a\u00020\u0013H\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bJ'\u0010\u001e\u001a\u00020\u00042\u0006\u0010\u0014\u001a\u00020\u00132\u000e\u0010\u001d\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b\u001e\u0010\u001fJ\u001f\u0010!\u001a\u00020\u00042\u0006\u0010\u0014\u001a\u00020\u00132\u0006\u0010 \u001a\u00020\u0013H\u0016\u00a2\u0006\u0004\b!\u0010\"J\u000f\u0010#\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b#\u0010\u0006J\r\u0010$\u001a\u00020\u0004\u00a2\u0006\u0004\b$\u0010\u0006J\r\u0010%\u001a\u00020\u0004\u00a2\u0006\u0004\b%\u0010\u0006J\r\u0010&\u001a\u00020\u0004\u00a2\u0006\u0004\b&\u0010\u0006R#\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00130'8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b(\u0010)\u001a\u0004\b*\u0010+R#\u00101\u001a\b\u0012\u0004\u0012\u00020\u000e0-8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b.\u0010)\u001a\u0004\b/\u00100R#\u00104\u001a\b\u0012\u0004\u0012\u00020\u00130-8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b2\u0010)\u001a\u0004\b3\u00100R\u0016\u00106\u001a\u00020\u00138\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b5\u0010\u0010R#\u00109\u001a\b\u0012\u0004\u0012\u00020\u00130'8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b7\u0010)\u001a\u0004\b8\u0010+R#\u0010<\u001a\b\u0012\u0004\u0012\u00020\u00130'8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b:\u0010)\u001a\u0004\b;\u0010+R\u0016\u0010>\u001a\u00020\u00138\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b=\u0010\u0010R\u0016\u0010@\u001a\u00020\u00138\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b?\u0010\u0010\u00a8\u0006E", d2 = {"Lcom/elrovio/beautyplus/setting/test/TestFuncViewModel;",
        "Landroidx/lifecycle/AndroidViewModel;", "Landroidx/lifecycle/LifecycleObserver;",
        "Lcom/elrovio/billing/b$c;", "Lcotlin/t1;", "onResume", "()V", "onDestroy", "y", "Landroid/app/Activity;",
        "activity", "", "productId", "Lcom/elrovio/billing/pro/e;", "", "listener", "I",
        "(Landroid/app/Activity;Ljava/lang/String;Lcom/elrovio/billing/pro/e;)V", "z", "", "callbackValue", "",
        "Lcom/renvozo/global/billing/product/data/Product;", "results", "o", "(ILjava/util/Map;)V", "s", "(I)V", "",
        "restoreIds", "r", "(ILjava/util/List;)V", "target", "k", "(II)V", "q", "G", "F", "H",
        "Lcom/elrovio/beautyfilter/NoStickLiveData;", "f", "Lcotlin/w;", "E",
        "()Lcom/elrovio/beautyfilter/NoStickLiveData;", "switchSoMissState", "Landroidx/lifecycle/MutableLiveData;",
        "b", "B", "()Landroidx/lifecycle/MutableLiveData;", "dialogEvent", "a", "A", "consumeData", "J",
        "soMissDebugClickCount", "c", "D", "switchCrashDebugState", "d", "C", "switchCppCrashDebugState", "g",
        "crashDebugClickCount", "p", "cppCrashDebugClickCount", "Landroid/app/Application;", "application", "<init>",
        "(Landroid/app/Application;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class TestFuncViewModel extends AndroidViewModel implements LifecycleObserver, IabManager.BillingListener {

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
        ToastUtils.show(ResSTRING.google_play_setup_failure);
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

    public final void purchase(@NotNull Activity activity, @NotNull String productId, @NotNull PurchaseCallback<Boolean> listener) {
        AnrTracer.recordEnter(10183);
        GmsManager.Companion.getInstance().purchase(activity, productId, null, "测试", -1, listener);
        AnrTracer.recordExit(10183);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AnrTracer.recordEnter(10181);
        GmsManager.Companion.getInstance().removeBillingListener(this);
        AnrTracer.recordExit(10181);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        AnrTracer.recordEnter(10180);
        GmsManager.Companion.getInstance().addBillingListener(this);
        AnrTracer.recordExit(10180);
    }

    public final void consume() {
        AnrTracer.recordEnter(10182);
        GmsManager.Companion.getInstance().consumePurchases(new CodeListener() {
            @Override
            public final void onResult(int code) {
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
        TaskExecutor.execute(new NamedTask("Test-Create-DUMP") {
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
