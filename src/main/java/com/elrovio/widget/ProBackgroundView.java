/*
 * Paints a diagonal multi-color gradient that slides left in a loop and fades toward the bottom
 * through a multiplied white-to-transparent mask. The animator is built lazily on the first
 * startAnimation or stopAnimation call. Each update writes transLateX and posts an invalidate, and
 * onDraw reads that offset to shift the gradient while the drawn rectangle stays over the view's
 * bounds.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * @description 背景渐变View
 */
public final class ProBackgroundView extends View {

    private final Paint paint;
    /**
     * 渐变的一半颜色Paint
     */
    private final Paint alphaPaint;

    private float transLateX;
    private final RectF rect;
    private final int gradientW;
    /**
     * Holds a FloatAnimator created on the first getValue(), so no animator exists until one of
     * the animation methods runs.
     */
    private final Lazy valueAnimator;

    public ProBackgroundView(@NonNull Context context) {
        this(context, null);
    }

    public ProBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        gradientW = DeviceUtils.getShortSide();
        valueAnimator = LazyKt.lazy(new Function0<FloatAnimator>() {
            @Override
            public FloatAnimator invoke() {
                return FloatAnimator.ofFloat(0f, 1f)
                        .withLinearInterpolator()
                        .setRepeatCount(-1)
                        .setDuration(9 * 1000)
                        .setListener(new FloatAnimator.EngineListener() {
                            @Override
                            public void onAnimationStart(@Nullable FloatAnimator engine) {

                            }

                            @Override
                            public void onAnimationEnd(@Nullable FloatAnimator engine) {

                            }

                            @Override
                            public void onAnimationCancel(@Nullable FloatAnimator engine) {
                            }

                            @Override
                            public void onAnimationUpdate(float value, float rate) {
                                // The offset goes from 0 to -2 * gradientW as rate goes from 0 to
                                // 1; with gradientW 1080, a rate of 0.5 gives -1080.
                                // postInvalidate lets this run off the UI thread.
                                transLateX = -2 * gradientW * rate;
                                postInvalidate();
                            }
                        });
            }
        });
        initPaints();
    }

    /**
     * 初始化笔刷
     */
    private void initPaints() {
        float h = ViewUtils.dpToPx(331);
        @ColorInt int firstColor = 0xFF98B1FF;
        @ColorInt int secondColor = 0xFFB3A1FF;
        @ColorInt int thirdColor = 0xFFFF87F7;
        @ColorInt int forthColor = 0xFFFFA295;
        @ColorInt int fifthColor = 0xFFFFD88C;
        // The gradient spans three gradientW across and 331dp down, and the slide moves it at most
        // two gradientW. The visible window therefore stays inside the gradient while the view is
        // no wider than gradientW, and past the ends CLAMP repeats the end colors.
        Shader shader = new LinearGradient(0, 0, gradientW * 3F, h, new int[]{
                firstColor, secondColor, thirdColor, forthColor, fifthColor
        }, new float[]{
                0.0418F, 0.2863F, 0.5508F, 0.7904F, 1F
        }, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        Shader alphaShader = new LinearGradient(0, 0, 0, h,
                0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
        alphaPaint.setShader(alphaShader);
        // MULTIPLY keeps the gradient where the mask is opaque white at the top and drives alpha
        // to zero toward 331dp down; below that, CLAMP keeps it transparent.
        alphaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
    }

    /**
     * 开启动画
     */
    public final void startAnimation() {
        if (getValueAnimator().isRunning()) {
            return;
        }
        getValueAnimator().start();
    }

    /**
     * 结束动画
     */
    public final void stopAnimation() {
        if (getValueAnimator().isRunning()) {
            getValueAnimator().cancel();
        }
    }

    private FloatAnimator getValueAnimator() {
        return (FloatAnimator) valueAnimator.getValue();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer makes the multiply blend only against this view's gradient, not
        // against whatever is drawn beneath the view.
        int saveIndex = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.translate(transLateX, 0);
        rect.set(0, 0, getWidth(), getHeight());
        // The canvas moves left by the offset while the rectangle moves right by the same amount,
        // so the rectangle still covers the view and only the shader appears to slide. At offset
        // -2160, the rect spans x 2160 to 2160 plus the width.
        rect.offset(-transLateX, 0);
        canvas.drawRect(rect, paint);
        canvas.drawPaint(alphaPaint);
        canvas.restoreToCount(saveIndex);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
    }
}
