/*
 * Draws one light of the manual relight over the studio canvas and lets the user drag it. The
 * light's position and region live in the LightParams it is given, in the space the layer's matrix
 * box maps from: drawing maps them to the screen with that matrix, and touches are mapped back
 * with its inverse. Drawing and dragging both happen only while the layer is enabled, active and
 * holds params. Each drag step clamps the light into its region, writes it into the params and
 * calls the listener, with true only on up or cancel.
 */
package com.elrovio.studio.function.relight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.elrovio.studio.StudioCanvasBase;
import com.elrovio.studio.layer.StudioLayer;

import kotlin.jvm.functions.Function1;

/**
 * The manual relight's layer: draws the selected light's region and the light, and lets the user
 * drag the light; each move tells the listener (false while moving, true when the finger lifts).
 */
public final class NewRelightLayer extends StudioLayer {
    private LightParams lightParams;
    /**
     * Enabled by default but inactive, so nothing draws or reacts until setActive(true) and params
     * are given.
     */
    private boolean layerEnable = true;
    private boolean active;
    private boolean showGuide;
    private Function1<Boolean, ?> onLightChangeListener;
    private final Paint regionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final StudioCanvasBase.GestureListener gestureListener = new StudioCanvasBase.GestureListener() {
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returns false so the event is not consumed when the layer does not handle it.
            if (!layerEnable || !active || lightParams == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                // A down moves the light straight to the finger, as a move does.
                case MotionEvent.ACTION_MOVE:
                    moveLight(event.getX(), event.getY(), false);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    moveLight(event.getX(), event.getY(), true);
                    break;
                default:
                    break;
            }
            // While the layer is handling touches, every action is consumed, including ones it
            // ignores.
            return true;
        }
    };

    public NewRelightLayer(Context context) {
        super(context);
        regionPaint.setStyle(Paint.Style.STROKE);
        regionPaint.setColor(Color.argb(128, 255, 255, 255));
        regionPaint.setStrokeWidth(2.0F);
        lightPaint.setStyle(Paint.Style.FILL);
        lightPaint.setColor(Color.WHITE);
    }

    public void setOnLightChangeListener(Function1<Boolean, ?> listener) {
        this.onLightChangeListener = listener;
    }

    public void setLightParams(LightParams lightParams) {
        this.lightParams = lightParams;
        // postInvalidate lets these setters be called off the UI thread.
        getLayerView().postInvalidate();
    }

    public void setLayerEnable(boolean enable) {
        this.layerEnable = enable;
        getLayerView().postInvalidate();
    }

    public void setActive(boolean active) {
        this.active = active;
        getLayerView().postInvalidate();
    }

    /**
     * Shows the region outline until the light is first moved.
     */
    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
        getLayerView().postInvalidate();
    }

    private void moveLight(float x, float y, boolean stop) {
        Matrix inverse = new Matrix();
        // Maps the screen touch back to the light's space; a matrix that cannot be inverted leaves
        // inverse as the identity, and the screen point is used as it is.
        getMatrixBox().getMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        RectF region = lightParams.getRegion();
        // Clamped into the region's rectangle: with a region from 100 to 300 wide, a touch at 350
        // puts x at 300, and setLightPosition may clamp x again to its min and max.
        float px = Math.max(region.left, Math.min(region.right, point[0]));
        float py = Math.max(region.top, Math.min(region.bottom, point[1]));
        lightParams.setLightPosition(px, py);
        // The first move hides the guide.
        showGuide = false;
        getLayerView().invalidate();
        if (onLightChangeListener != null) {
            onLightChangeListener.invoke(stop);
        }
    }

    @Override
    public StudioCanvasBase.GestureListener getGestureListener() {
        return gestureListener;
    }

    @Override
    protected View createView() {
        return new LightView(getLayerContext());
    }

    private final class LightView extends View {
        LightView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (!layerEnable || !active || lightParams == null) {
                return;
            }
            Matrix matrix = getMatrixBox().getMatrix();
            if (showGuide) {
                // Copied so mapping it to the screen leaves the params' own region unchanged.
                RectF rect = new RectF(lightParams.getRegion());
                matrix.mapRect(rect);
                canvas.drawOval(rect, regionPaint);
            }
            float[] point = {lightParams.getLightX(), lightParams.getLightY()};
            matrix.mapPoints(point);
            // The light dot has a 16 px radius on screen at any zoom, since only its centre is
            // mapped.
            canvas.drawCircle(point[0], point[1], 16.0F, lightPaint);
        }
    }
}
