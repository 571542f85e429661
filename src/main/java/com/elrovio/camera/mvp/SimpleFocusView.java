package com.elrovio.camera.mvp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.camera.xcamera.widget.LoadingInterpolator;
import com.elrovio.util.VibratorUtils;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.focus2.FocusManager;
import com.renvozo.library.util.Debug.Debug;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimpleFocusView extends View implements FocusManager.FocusView {
    private static final float FOCUS_RADIUS;
    public static final Companion Companion;
    @Nullable
    private FocusListener mOnFocusListener;
    private final FloatAnimator waveAnimator;
    private int mWidth;
    private int mHeight;
    private HashMap findViewCache;
    private final Lazy focusPaint = LazyKt.lazy(FocusPaintProvider.INSTANCE);
    private final Lazy wavePaint = LazyKt.lazy(WavePaintProvider.INSTANCE);
    private boolean needDraw;
    // Hides the focus ring once the wave animation has finished.
    private Runnable focusGoneTask = new Runnable() {
        @Override
        public final void run() {
            AnrTracer.recordEnter(22706);
            SimpleFocusView.this.needDraw = false;
            SimpleFocusView.this.setShouldShowFocusView(false);
            SimpleFocusView.this.postInvalidate();
            AnrTracer.recordExit(22706);
        }
    };
    private float waveRadius = FOCUS_RADIUS;
    @NotNull
    private final Rect rect = new Rect();
    private boolean shouldShowFocusView;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final float getFocusRadius() {
            AnrTracer.recordEnter(4373);
            float radius = SimpleFocusView.FOCUS_RADIUS;
            AnrTracer.recordExit(4373);
            return radius;
        }
    }

    public interface FocusListener {
        void onFocus(boolean isFocus);
    }

    static {
        AnrTracer.recordEnter(33007);
        Companion = new Companion(null);
        FOCUS_RADIUS = ViewUtils.dp2px(20);
        AnrTracer.recordExit(33007);
    }

    @JvmOverloads
    public SimpleFocusView(@Nullable Context context) {
        this(context, null, 2, null);
    }

    @Override // com.renvozo.library.camera.focus2.FocusManager.FocusView
    public void onAutoFocusCanceled() {
        AnrTracer.recordEnter(33006);
        Debug.log("MTCameraFocuser", "onAutoFocusCanceled");
        AnrTracer.recordExit(33006);
    }

    @Override // com.renvozo.library.camera.focus2.FocusManager.FocusView
    public void onAutoFocusSuccess(@NotNull Rect rect) {
        AnrTracer.recordEnter(33004);
        StringBuilder sb = new StringBuilder();
        sb.append("onAutoFocusSuccess:");
        sb.append(rect);
        Debug.log("MTCameraFocuser", sb.toString());
        FocusListener listener = this.mOnFocusListener;
        if (listener != null) {
            listener.onFocus(true);
        }
        AnrTracer.recordExit(33004);
    }

    @Override // com.renvozo.library.camera.focus2.FocusManager.FocusView
    public void onAutoFocusStart(@NotNull Rect rect) {
        AnrTracer.recordEnter(32996);
        if (!this.shouldShowFocusView) {
            AnrTracer.recordExit(32996);
            return;
        }
        this.rect.set(rect);
        this.waveAnimator.cancel();
        this.waveAnimator.start();
        AnrTracer.recordExit(32996);
    }

    @Override // com.renvozo.library.camera.focus2.FocusManager.FocusView
    public void onAutoFocusFailed(@NotNull Rect rect) {
        AnrTracer.recordEnter(33005);
        StringBuilder sb = new StringBuilder();
        sb.append("onAutoFocusFailed:");
        sb.append(rect);
        Debug.log("MTCameraFocuser", sb.toString());
        FocusListener listener = this.mOnFocusListener;
        if (listener != null) {
            listener.onFocus(false);
        }
        AnrTracer.recordExit(33005);
    }

    private final Paint getFocusPaint() {
        AnrTracer.recordEnter(32987);
        Paint paint = (Paint) this.focusPaint.getValue();
        AnrTracer.recordExit(32987);
        return paint;
    }

    private final Paint getWavePaint() {
        AnrTracer.recordEnter(32988);
        Paint paint = (Paint) this.wavePaint.getValue();
        AnrTracer.recordExit(32988);
        return paint;
    }

    public final void disableFocusView() {
        AnrTracer.recordEnter(32995);
        this.shouldShowFocusView = false;
        AnrTracer.recordExit(32995);
    }

    public final void enableFocusView() {
        AnrTracer.recordEnter(32994);
        this.shouldShowFocusView = true;
        AnrTracer.recordExit(32994);
    }

    public void _$_clearFindViewByIdCache() {
        AnrTracer.recordEnter(33016);
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        AnrTracer.recordExit(33016);
    }

    public View _$_findCachedViewById(int i) {
        AnrTracer.recordEnter(33015);
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        AnrTracer.recordExit(33015);
        return view;
    }

    @Nullable
    public final FocusListener getMOnFocusListener() {
        AnrTracer.recordEnter(32992);
        FocusListener listener = this.mOnFocusListener;
        AnrTracer.recordExit(32992);
        return listener;
    }

    public final int getMHeight() {
        AnrTracer.recordEnter(33000);
        int i = this.mHeight;
        AnrTracer.recordExit(33000);
        return i;
    }

    public final int getMWidth() {
        AnrTracer.recordEnter(32998);
        int i = this.mWidth;
        AnrTracer.recordExit(32998);
        return i;
    }

    @NotNull
    public final Rect getRect() {
        AnrTracer.recordEnter(32989);
        Rect rect = this.rect;
        AnrTracer.recordExit(32989);
        return rect;
    }

    public final boolean isShouldShowFocusView() {
        AnrTracer.recordEnter(32990);
        boolean z = this.shouldShowFocusView;
        AnrTracer.recordExit(32990);
        return z;
    }

    @Override // android.view.View
    protected void onDraw(@NotNull Canvas canvas) {
        AnrTracer.recordEnter(32997);
        super.onDraw(canvas);
        if (this.needDraw) {
            canvas.drawCircle(this.rect.centerX(), this.rect.centerY(), this.waveRadius, getWavePaint());
            canvas.drawCircle(this.rect.centerX(), this.rect.centerY(), FOCUS_RADIUS, getFocusPaint());
        }
        AnrTracer.recordExit(32997);
    }

    @Override // android.view.View
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        AnrTracer.recordEnter(33002);
        super.onSizeChanged(i, i2, i3, i4);
        this.mWidth = i;
        this.mHeight = i2;
        AnrTracer.recordExit(33002);
    }

    public final void setMHeight(int i) {
        AnrTracer.recordEnter(33001);
        this.mHeight = i;
        AnrTracer.recordExit(33001);
    }

    public final void setMOnFocusListener(@Nullable FocusListener listener) {
        AnrTracer.recordEnter(32993);
        this.mOnFocusListener = listener;
        AnrTracer.recordExit(32993);
    }

    public final void setMWidth(int i) {
        AnrTracer.recordEnter(32999);
        this.mWidth = i;
        AnrTracer.recordExit(32999);
    }

    public final void setOnFocusListener(@NotNull FocusListener listener) {
        AnrTracer.recordEnter(33003);
        this.mOnFocusListener = listener;
        AnrTracer.recordExit(33003);
    }

    public final void setShouldShowFocusView(boolean z) {
        AnrTracer.recordEnter(32991);
        this.shouldShowFocusView = z;
        AnrTracer.recordExit(32991);
    }

    @JvmOverloads
    public SimpleFocusView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.waveAnimator = FloatAnimator.ofFloat(1.0F, 1.8F, 1.6F, 1.8F, 1.5F).setDuration(1000L).setInterpolator(new LoadingInterpolator()).setListener(new FloatAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(@Nullable FloatAnimator animator) {
                AnrTracer.recordEnter(37823);
                super.onAnimationStart(animator);
                SimpleFocusView.this.removeCallbacks(SimpleFocusView.this.focusGoneTask);
                SimpleFocusView.this.needDraw = true;
                AnrTracer.recordExit(37823);
            }

            @Override
            public void onAnimationEnd(@Nullable FloatAnimator animator) {
                AnrTracer.recordEnter(37825);
                super.onAnimationEnd(animator);
                VibratorUtils.vibrateShort();
                SimpleFocusView.this.postDelayed(SimpleFocusView.this.focusGoneTask, 200L);
                AnrTracer.recordExit(37825);
            }

            @Override
            public void onAnimationUpdate(float fraction, float value) {
                AnrTracer.recordEnter(37824);
                super.onAnimationUpdate(fraction, value);
                SimpleFocusView.this.waveRadius = value * SimpleFocusView.Companion.getFocusRadius();
                SimpleFocusView.this.invalidate();
                AnrTracer.recordExit(37824);
            }
        });
    }

    public SimpleFocusView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
