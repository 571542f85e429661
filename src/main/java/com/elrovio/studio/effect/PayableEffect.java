/*
 * Tracks how many free uses a paid effect has left and reports its purchase state as a status
 * string. A subclass calls updateFreeUseTimes to recompute the count from subscription and
 * purchase flags, checks hasFreeUseLeft before use, and calls consumeFreeUse after each use.
 * FOREVER_USE marks unlimited use and is never decremented. The Companion combines the same state
 * with a caller flag into the text used for statistics.
 */
package com.elrovio.studio.effect;

import androidx.annotation.WorkerThread;

import com.elrovio.studio.effect.bodyshape.BodyShapeEffect;
import com.elrovio.studio.effect.remold.RemoldEffect;
import com.elrovio.studio.sub.SubModuleEnum;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.util.AppContextHolder;
import app.prefs.BeautySettings;
import app.prefs.CameraSettings;
import app.prefs.SubscribePrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PayableEffect {

    /**
     * Sentinel checked by hasFreeUseLeft and consumeFreeUse; any other negative value counts as no
     * uses left.
     */
    public static final int FOREVER_USE = -2;//无限次使用
    public static final Companion Companion = new Companion(null);

    public PayableEffect() {
    }

    /**
     * 子类可在工作线程中进行的预处理，默认空实现
     */
    @WorkerThread
    public void prepare() {
    }

    /**
     * True for the unlimited sentinel or a positive count; 0 and negatives other than -2 mean no
     * free use.
     */
    public boolean hasFreeUseLeft() {
        return this.freeUseTimes == -2 || this.freeUseTimes > 0;
    }

    /**
     * 使用次数自动-1
     */
    public final void consumeFreeUse() {
        // The sentinel must be kept as is, otherwise decrementing would turn -2 into -3 and lose
        // unlimited use.
        if (this.freeUseTimes == -2) {
            return;
        }
        this.freeUseTimes--;
        // Clamp so a count already at zero stays there, e.g. 0 becomes -1 and is reset to 0.
        if (this.freeUseTimes < 0) {
            this.freeUseTimes = 0;
        }
    }

    @Nullable
    private String imageCachePath;
    /**
     * Starts as unlimited until updateFreeUseTimes replaces it with the computed value.
     */
    private int freeUseTimes = -2;

    public final int getFreeUseTimes() {
        return freeUseTimes;
    }

    public final void setFreeUseTimes(int freeUseTimes) {
        this.freeUseTimes = freeUseTimes;
    }

    @Nullable
    public final String getImageCachePath() {
        return imageCachePath;
    }

    public final void setImageCachePath(@Nullable String imageCachePath) {
        this.imageCachePath = imageCachePath;
    }

    public abstract boolean isApplicable();

    public final void updateFreeUseTimes() {
        freeUseTimes = calcFreeUseTimes();
    }

    /**
     * A valid subscription returns FOREVER_USE for every effect; otherwise the result depends on
     * the concrete subclass, and each purchase check yields FOREVER_USE when bought and 0 when
     * not.
     */
    private int calcFreeUseTimes() {
        if (SubscribePrefs.isSubscriptionValid()) {
            return FOREVER_USE;
        }
        if (this instanceof FreeEffect) {//免费的特效
            return 0;
        } else if (this instanceof BeautyEffect) {
            BeautyEffect beautyEffect = (BeautyEffect) this;
            SubModuleEnum subModuleEnum = beautyEffect.getSubModuleEnum();
            // Sub-modules not listed below fall through to FOREVER_USE, while Evenly always gets 0
            // without a subscription.
            switch (subModuleEnum) {

                case Relight:
                    return CameraSettings.isPurchasedFor("com.elrovio.beautyplus.relight") ? FOREVER_USE : 0;
                case AiEnhance:
                    return CameraSettings.isPurchasedFor("com.elrovio.beautyplus.unlock_enhance") ? FOREVER_USE : 0;
                case AiBeauty:
                    return CameraSettings.isPurchasedFor("com.elrovio.beautyplus.unlock_ai_portrait") ? FOREVER_USE : 0;
                case EliminationPen:
                    return CameraSettings.isPurchasedFor("com.elrovio.beautyplus.unlock_remover") ? FOREVER_USE : 0;
                case RemoveWrinkle:
                    return BeautySettings.isRemoveWrinklePurchased(AppContextHolder.getContext()) ? FOREVER_USE : 0;
                case Evenly:
                    return 0;
                default:
                    return FOREVER_USE;
            }
        } else if (this instanceof RemoldEffect) {//智能重构
            return BeautySettings.isRemoldPurchased(AppContextHolder.getContext()) ? FOREVER_USE : 0;
        } else if (this instanceof DisperseEffect) {
            return CameraSettings.isPurchasedFor("com.elrovio.beautyplus.unlock_disperse") ? FOREVER_USE : 0;
        } else if (this instanceof BodyShapeEffect) {
            return 0;
        }
        // Types matched by none of the branches keep their current count, which is FOREVER_USE
        // unless setFreeUseTimes changed it.
        return this.freeUseTimes;

    }


    /** The purchase state reported with the statistics; see Companion.getStatusText. */
    @NotNull
    public static String isPurchased(@NotNull PayableEffect effectResult, boolean canFreeUse) {
        return Companion.getStatusText(effectResult, canFreeUse);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * When the mask has the 2 bit set, canFreeUse defaults to true before delegating to
         * getStatusText.
         */
        public static /* synthetic */ String getStatusText$default(Companion companion, PayableEffect effectResult, boolean z, int i2, Object obj) {
            AnrTracer.begin(13999);
            if ((i2 & 2) != 0) {
                z = true;
            }
            String statusText = companion.getStatusText(effectResult, z);
            AnrTracer.end(13999);
            return statusText;
        }

        @NotNull
        public final String getStatusText(@NotNull PayableEffect effectResult, boolean canFreeUse) {
            AnrTracer.begin(13998);
            Intrinsics.checkParameterIsNotNull(effectResult, "effectResult");

            String result;
            // Subscribers get the text meaning purchased when canFreeUse is true and yes
            // otherwise; non-subscribers get no when canFreeUse is false, else one of two
            // not-purchased texts chosen by hasFreeUseLeft, e.g. a count of 3 gives the
            // trial-available text and 0 the one without trial.
            if (SubscribePrefs.isSubscriptionValid()) {
                result = canFreeUse ? "已购买" : "是";
            } else {
                result = !canFreeUse ? "否" : effectResult.hasFreeUseLeft() ? "未购买可试用" : "未购买不可试用";
            }
            AnrTracer.end(13998);
            return result;
        }
    }
}
