/*
 * Holds the camera's on-screen tip requests as observable values that the UI watches through the
 * getters. Callers invoke a show method, which checks its input, stores any display settings and
 * then publishes a value on one of eight LiveData holders. The show methods use setValue on the
 * main thread and postValue elsewhere, so they can be called from any thread. The three
 * OnCameraTipsListener callbacks always use postValue. The static $default methods fill in
 * defaults selected by bits of a mask, then call the matching show method.
 */
package com.elrovio.camera.xcamera.cover.tips;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.camera.mvp.listener.OnCameraTipsListener;
import com.elrovio.camera.xcamera.cover.TipsLiveData;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.Filter;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 相机tip 浮框
 */
public final class TipsViewModel extends AndroidViewModel implements OnCameraTipsListener {
    /**
     * Pairs a tip text with its display duration, so the duration travels inside the value rather
     * than being stored on the holder as with the TipsLiveData fields.
     */
    @NotNull
    private final MutableLiveData<Pair<String, Long>> tipsEvent;
    @NotNull
    private final MutableLiveData<Boolean> showOrDismissUndoPaintEvent;
    /**
     * Carries the tips type from showArCoreTips, passed through unchanged.
     */
    @NotNull
    private final MutableLiveData<Integer> showArCoreTipsEvent;
    /**
     * The five TipsLiveData fields keep duration and direction settings beside their value, and
     * each one is written only by its own show method.
     */
    @NotNull
    private final TipsLiveData<String> floatingTipsEvent;
    @NotNull
    private final TipsLiveData<Pair<String, String>> multiFloatingTipsEvent;
    @NotNull
    private final TipsLiveData<String> confirmFloatingTipsEvent;
    @NotNull
    private final TipsLiveData<Pair<Filter, String>> filterTipsEvent;
    @NotNull
    private final TipsLiveData<Pair<String, String>> makeupTipsEvent;

    /**
     * Like every getter here, returns the single instance created in the constructor and brackets
     * the read with its own recordEnter and recordExit id.
     */
    @NotNull
    public final TipsLiveData<String> getConfirmFloatingTipsEvent() {
        AnrTracer.recordEnter(15090);
        TipsLiveData tipsLiveData = this.confirmFloatingTipsEvent;
        AnrTracer.recordExit(15090);
        return tipsLiveData;
    }

    @NotNull
    public final TipsLiveData<Pair<Filter, String>> getFilterTipsEvent() {
        AnrTracer.recordEnter(15088);
        TipsLiveData tipsLiveData = this.filterTipsEvent;
        AnrTracer.recordExit(15088);
        return tipsLiveData;
    }

    @NotNull
    public final TipsLiveData<String> getFloatingTipsEvent() {
        AnrTracer.recordEnter(15086);
        TipsLiveData tipsLiveData = this.floatingTipsEvent;
        AnrTracer.recordExit(15086);
        return tipsLiveData;
    }

    @NotNull
    public final MutableLiveData<Pair<String, Long>> getTipsEvent() {
        AnrTracer.recordEnter(15083);
        MutableLiveData<Pair<String, Long>> mutableLiveData = this.tipsEvent;
        AnrTracer.recordExit(15083);
        return mutableLiveData;
    }

    @NotNull
    public final TipsLiveData<Pair<String, String>> getMakeupTipsEvent() {
        AnrTracer.recordEnter(15089);
        TipsLiveData tipsLiveData = this.makeupTipsEvent;
        AnrTracer.recordExit(15089);
        return tipsLiveData;
    }

    @NotNull
    public final MutableLiveData<Integer> getShowArCoreTipsEvent() {
        AnrTracer.recordEnter(15085);
        MutableLiveData<Integer> mutableLiveData = this.showArCoreTipsEvent;
        AnrTracer.recordExit(15085);
        return mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowOrDismissUndoPaintEvent() {
        AnrTracer.recordEnter(15084);
        MutableLiveData<Boolean> mutableLiveData = this.showOrDismissUndoPaintEvent;
        AnrTracer.recordExit(15084);
        return mutableLiveData;
    }

    @NotNull
    public final TipsLiveData<Pair<String, String>> getMultiFloatingTipsEvent() {
        AnrTracer.recordEnter(15087);
        TipsLiveData tipsLiveData = this.multiFloatingTipsEvent;
        AnrTracer.recordExit(15087);
        return tipsLiveData;
    }

    /**
     * All eight holders start empty, so an observer receives nothing until a show method or
     * listener callback publishes a value.
     */
    public TipsViewModel(@NotNull Application application) {
        super(application);
        this.tipsEvent = new MutableLiveData<>();
        this.showOrDismissUndoPaintEvent = new MutableLiveData<>();
        this.showArCoreTipsEvent = new MutableLiveData<>();
        this.floatingTipsEvent = new TipsLiveData<>();
        this.multiFloatingTipsEvent = new TipsLiveData<>();
        this.filterTipsEvent = new TipsLiveData<>();
        this.makeupTipsEvent = new TipsLiveData<>();
        this.confirmFloatingTipsEvent = new TipsLiveData<>();
    }

    /**
     * Bit 2 of mask replaces duration with 800 and bit 4 replaces isLeftToRight with true, so
     * callers pass placeholders for the parameters they leave out; mask 6 applies both defaults.
     */
    public static /* synthetic */ void showConfirmFloatingTips$default(TipsViewModel tipsViewModel, String tips, long duration, boolean isLeftToRight, int mask, Object handler) {
        AnrTracer.recordEnter(15096);
        if ((mask & 2) != 0) {
            duration = 800;
        }
        if ((mask & 4) != 0) {
            isLeftToRight = true;
        }
        tipsViewModel.showConfirmFloatingTips(tips, duration, isLeftToRight);
        AnrTracer.recordExit(15096);
    }

    /**
     * The bits move up one place because categoryName takes the second position: bit 4 sets
     * duration to 2000 and bit 8 sets isLeftToRight to true.
     */
    public static /* synthetic */ void showFilterTips$default(TipsViewModel tipsViewModel, Filter filter, String categoryName, long duration, boolean isLeftToRight, int mask, Object handler) {
        AnrTracer.recordEnter(15100);
        if ((mask & 4) != 0) {
            duration = 2000;
        }
        if ((mask & 8) != 0) {
            isLeftToRight = true;
        }
        tipsViewModel.showFilterTips(filter, categoryName, duration, isLeftToRight);
        AnrTracer.recordExit(15100);
    }

    public static /* synthetic */ void showFloatingTips$default(TipsViewModel tipsViewModel, String tips, long duration, boolean isLeftToRight, int mask, Object handler) {
        AnrTracer.recordEnter(15094);
        if ((mask & 2) != 0) {
            duration = 800;
        }
        if ((mask & 4) != 0) {
            isLeftToRight = true;
        }
        tipsViewModel.showFloatingTips(tips, duration, isLeftToRight);
        AnrTracer.recordExit(15094);
    }

    /**
     * No duration parameter exists here, so only bit 4 is checked, and it sets isLeftToRight to
     * true.
     */
    public static /* synthetic */ void showMakeupTips$default(TipsViewModel tipsViewModel, String tips, String color, boolean isLeftToRight, int mask, Object handler) {
        AnrTracer.recordEnter(15102);
        if ((mask & 4) != 0) {
            isLeftToRight = true;
        }
        tipsViewModel.showMakeupTips(tips, color, isLeftToRight);
        AnrTracer.recordExit(15102);
    }

    /**
     * Bit 4 sets duration to 800 and bit 8 sets isLeftToRight to true, since multiTips takes the
     * third position.
     */
    public static /* synthetic */ void showMultiFloatingTips$default(TipsViewModel tipsViewModel, String tips, String multiTips, long duration, boolean isLeftToRight, int mask, Object handler) {
        AnrTracer.recordEnter(15098);
        if ((mask & 4) != 0) {
            duration = 800;
        }
        if ((mask & 8) != 0) {
            isLeftToRight = true;
        }
        tipsViewModel.showMultiFloatingTips(tips, multiTips, duration, isLeftToRight);
        AnrTracer.recordExit(15098);
    }

    /**
     * Only bit 2 is checked, and it sets duration to 800.
     */
    public static /* synthetic */ void showTips$default(TipsViewModel tipsViewModel, String tips, long duration, int mask, Object handler) {
        AnrTracer.recordEnter(15092);
        if ((mask & 2) != 0) {
            duration = 800;
        }
        tipsViewModel.showTips(tips, duration);
        AnrTracer.recordExit(15092);
    }

    /**
     * A null tips publishes nothing and leaves the stored duration and direction as they were.
     */
    public final void showConfirmFloatingTips(@Nullable String tips, long duration, boolean isLeftToRight) {
        AnrTracer.recordEnter(15095);
        if (tips != null) {
            // The settings are stored on the holder before the value, so the observer notified by
            // setValue reads this call's settings.
            this.confirmFloatingTipsEvent.setDuration(duration);
            this.confirmFloatingTipsEvent.setLeftToRight(isLeftToRight);
            // Under LiveData rules setValue must run on the main thread, so other threads use
            // postValue, which delivers later on the main thread and keeps only the latest pending
            // value.
            if (MainThreadUtils.isOnMainThread()) {
                this.confirmFloatingTipsEvent.setValue(tips);
            } else {
                this.confirmFloatingTipsEvent.postValue(tips);
            }
        }
        AnrTracer.recordExit(15095);
    }

    /**
     * Nothing is shown unless both filter and categoryName are non-null.
     */
    public final void showFilterTips(@Nullable Filter filter, @Nullable String categoryName, long duration, boolean isLeftToRight) {
        AnrTracer.recordEnter(15099);
        if (filter != null && categoryName != null) {
            // A filter id of 0 produces no tip; recordExit is called before this early return so
            // that every recordEnter stays paired with an exit.
            if (filter.getFilterId() == 0) {
                AnrTracer.recordExit(15099);
                return;
            }
            // Id -17111 gets an empty caption, while any other id gets the category name wrapped
            // in dashes, for example categoryName "Food" gives "- Food -".
            String text = filter.getFilterId() == -17111 ? "" : "- " + categoryName + " -";
            this.filterTipsEvent.setDuration(duration);
            this.filterTipsEvent.setLeftToRight(isLeftToRight);
            if (MainThreadUtils.isOnMainThread()) {
                this.filterTipsEvent.setValue(new Pair<>(filter, text));
            } else {
                this.filterTipsEvent.postValue(new Pair<>(filter, text));
            }
        }
        AnrTracer.recordExit(15099);
    }

    /**
     * Shows a floating tip for the default time, from left to right.
     */
    public final void showFloatingTipsWithDefault(@Nullable String tips) {
        // Mask 6 sets bits 2 and 4, so the placeholder 0 and false are replaced by 800 and true
        // before showFloatingTips runs.
        showFloatingTips$default(this, tips, 0L, false, 6, null);
    }

    public final void showFloatingTips(@Nullable String tips, long duration, boolean isLeftToRight) {
        AnrTracer.recordEnter(15093);
        if (tips != null) {
            this.floatingTipsEvent.setDuration(duration);
            this.floatingTipsEvent.setLeftToRight(isLeftToRight);
            if (MainThreadUtils.isOnMainThread()) {
                this.floatingTipsEvent.setValue(tips);
            } else {
                this.floatingTipsEvent.postValue(tips);
            }
        }
        AnrTracer.recordExit(15093);
    }

    /**
     * Unlike the other floating tips, no duration is stored here, so the holder keeps whatever
     * duration it already had.
     */
    public final void showMakeupTips(@Nullable String tips, @Nullable String color, boolean isLeftToRight) {
        AnrTracer.recordEnter(15101);
        if (tips == null) {
            AnrTracer.recordExit(15101);
            return;
        }
        this.makeupTipsEvent.setLeftToRight(isLeftToRight);
        if (MainThreadUtils.isOnMainThread()) {
            // A null color is sent as an empty string, so observers always get a non-null second
            // element.
            this.makeupTipsEvent.setValue(new Pair<>(tips, color == null ? "" : color));
        } else {
            this.makeupTipsEvent.postValue(new Pair<>(tips, color == null ? "" : color));
        }
        AnrTracer.recordExit(15101);
    }

    /**
     * Only tips is checked for null; multiTips goes into the pair's second element as given.
     */
    public final void showMultiFloatingTips(@Nullable String tips, @NotNull String multiTips, long duration, boolean isLeftToRight) {
        AnrTracer.recordEnter(15097);
        if (tips != null) {
            this.multiFloatingTipsEvent.setDuration(duration);
            this.multiFloatingTipsEvent.setLeftToRight(isLeftToRight);
            if (MainThreadUtils.isOnMainThread()) {
                this.multiFloatingTipsEvent.setValue(new Pair<>(tips, multiTips));
            } else {
                this.multiFloatingTipsEvent.postValue(new Pair<>(tips, multiTips));
            }
        }
        AnrTracer.recordExit(15097);
    }

    /**
     * No null check is made: tips goes straight into the pair with the duration boxed as a Long.
     */
    public final void showTips(@NotNull String tips, long duration) {
        AnrTracer.recordEnter(15091);
        if (MainThreadUtils.isOnMainThread()) {
            this.tipsEvent.setValue(new Pair<>(tips, Long.valueOf(duration)));
        } else {
            this.tipsEvent.postValue(new Pair<>(tips, Long.valueOf(duration)));
        }
        AnrTracer.recordExit(15091);
    }

    @Override // com.elrovio.camera.mvp.listener.OnCameraTipsListener
    public void showOrDismissUndoPaint(boolean isShow) {
        AnrTracer.recordEnter(15103);
        // postValue is used from any calling thread, so the value always reaches observers later
        // on the main thread, and rapid successive calls may arrive only as the last one.
        this.showOrDismissUndoPaintEvent.postValue(Boolean.valueOf(isShow));
        AnrTracer.recordExit(15103);
    }

    @Override // com.elrovio.camera.mvp.listener.OnCameraTipsListener
    public void onFpsChanged(int fps) {
        AnrTracer.recordEnter(15105);
        AnrTracer.recordExit(15105);
    }

    @Override // com.elrovio.camera.mvp.listener.OnCameraTipsListener
    public void showArCoreTips(int tipsType) {
        AnrTracer.recordEnter(15104);
        // As with showOrDismissUndoPaint, postValue is used regardless of thread, so delivery is
        // always deferred to the main thread.
        this.showArCoreTipsEvent.postValue(Integer.valueOf(tipsType));
        AnrTracer.recordExit(15104);
    }
}
