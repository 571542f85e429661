/*
 * Combines a keyed, ordered set of layers behind the single LayerHost interface, so a host view
 * can treat many layers as one. Every lifecycle, drawing, image and gesture callback is forwarded
 * to each stored layer in the order its key was first added. Boolean callbacks are combined so the
 * group reports true when at least one layer returned true. The key map is the only shared state:
 * addLayer, removeLayer and clearLayers change which layers receive later callbacks, while the
 * visibility methods only toggle each layer's enabled flag. Each method brackets its work with an
 * AnrTracer enter and exit call carrying the same id.
 */
package com.renvozo.widget.layeredimageview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.widget.layeredimageview.layer.BaseLayer2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements LayerHost purely by delegation; it holds no drawing or gesture state of its own
 * beyond the layer map.
 */
public class LayerGroup implements LayerHost {
    private static final String TAG;

    /**
     * Keys are caller-chosen strings. LinkedHashMap keeps insertion order, which sets both event
     * order and draw order. Putting an existing key again replaces the layer but keeps the key's
     * original position. The map must not be changed from inside a layer callback during dispatch,
     * because the running iteration would then throw ConcurrentModificationException.
     */
    private LinkedHashMap<String, BaseLayer2> layers = new LinkedHashMap<>();

    static {
        // The static initialiser fills TAG with the fully qualified class name, wrapped in the
        // same enter and exit pairing that the methods use.
        AnrTracer.enter(42536);
        TAG = LayerGroup.class.getName();
        AnrTracer.exit(42536);
    }

    @Override
    public void onPrepare(GestureHandler gestureHandler) {
        AnrTracer.enter(42532);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            layer.onPrepare(gestureHandler);
        }
        AnrTracer.exit(42532);
    }

    /**
     * The non-short-circuit |= makes sure every layer is asked, even after one has returned true.
     * With layers A returning true and then B returning false, the result is true and B still ran.
     * Using || instead would stop later layers from seeing the event. An empty group returns
     * false.
     */
    @Override
    public boolean onInterceptEvent(GestureHandler gestureHandler) {
        AnrTracer.enter(42530);
        boolean intercep = false;

        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercep |= layer.onInterceptEvent(gestureHandler);
        }

        boolean boo = intercep;
        AnrTracer.exit(42530);
        return boo;
    }

    /**
     * Layers draw in insertion order onto the same canvas, so a layer added later paints over the
     * earlier ones. Null entries are skipped.
     */
    @Override
    public void drawLayers(Canvas canvas) {
        AnrTracer.enter(42511);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 baseLayer = entry.getValue();
            if (baseLayer != null) {
                baseLayer.drawLayers(canvas);
            }
        }
        AnrTracer.exit(42511);
    }

    /**
     * Returns true for a direction if any layer can scroll that way; with no layers the result is
     * false.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        AnrTracer.enter(42534);
        boolean result = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            result |= layer.canScrollHorizontally(direction);
        }
        AnrTracer.exit(42534);
        return result;
    }

    /**
     * Applies the same any-layer rule as canScrollHorizontally to the vertical direction value.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        AnrTracer.enter(42535);
        boolean result = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            result |= layer.canScrollVertically(direction);
        }
        AnrTracer.exit(42535);
        return result;
    }

    /**
     * The result is true when at least one layer handled the event, and every layer is still
     * called whatever the earlier results were.
     */
    @Override
    public boolean onHandleEvent(GestureHandler gestureHandler) {
        AnrTracer.enter(42531);
        boolean result = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            result |= layer.onHandleEvent(gestureHandler);
        }
        AnrTracer.exit(42531);
        return result;
    }

    /**
     * A duplicate key silently replaces the previous layer, which then stops receiving callbacks,
     * while the ordering slot stays where the key was first added. A null layer can be stored,
     * because LinkedHashMap accepts null values.
     */
    public void addLayer(String key, BaseLayer2 layer) {
        AnrTracer.enter(42498);
        layers.put(key, layer);
        AnrTracer.exit(42498);
    }

    /**
     * Drops every layer. Afterwards all boolean callbacks return false and drawing does nothing
     * until layers are added again.
     */
    public void clearLayers() {
        AnrTracer.enter(42500);
        layers.clear();
        AnrTracer.exit(42500);
    }

    /**
     * Hiding only clears each layer's enabled flag. The layers stay in the map and still receive
     * every callback from this class, so any skipping of drawing or events for a disabled layer
     * depends on the layer itself.
     */
    public void hideLayers() {
        AnrTracer.enter(42504);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 baseLayer = entry.getValue();
            if (baseLayer != null) {
                baseLayer.setEnabled(false);
            }
        }
        AnrTracer.exit(42504);
    }

    /**
     * Re-enables every non-null layer, including ones that were hidden one at a time through
     * setLayerVisible.
     */
    public void showLayers() {
        AnrTracer.enter(42505);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 baseLayer = entry.getValue();
            if (baseLayer != null) {
                baseLayer.setEnabled(true);
            }
        }
        AnrTracer.exit(42505);
    }

    /**
     * Returns the layer cast to clazz, or null when the key is absent, maps to null, or holds a
     * layer that is not an instance of clazz. For example, asking for a subclass type under a key
     * holding a plain BaseLayer2 gives null rather than a ClassCastException. Both return paths
     * call AnrTracer.exit before returning, which keeps enter and exit paired.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseLayer2> T getLayer(Class<T> clazz, String key) {
        AnrTracer.enter(42501);
        BaseLayer2 layer = layers.get(key);
        if (layer != null && clazz.isInstance(layer)) {
            T object = clazz.cast(layer);
            AnrTracer.exit(42501);
            return object;
        }

        AnrTracer.exit(42501);
        return null;
    }

    /**
     * Visibility here means the layer's enabled flag; a missing key or a null layer counts as not
     * visible.
     */
    public boolean isLayerVisible(String key) {
        AnrTracer.enter(42503);
        BaseLayer2 layer = layers.get(key);
        boolean boo = layer != null && layer.isEnabled();
        AnrTracer.exit(42503);
        return boo;
    }

    /**
     * Returns the removed layer, or null if the key was absent or held null. Callers cannot tell
     * those two cases apart from the result.
     */
    public BaseLayer2 removeLayer(String key) {
        AnrTracer.enter(42499);
        BaseLayer2 remove = layers.remove(key);
        AnrTracer.exit(42499);
        return remove;
    }

    /**
     * Unknown keys are ignored without error, so a call made before addLayer has no effect and is
     * not remembered for later.
     */
    public void setLayerVisible(String key, boolean visible) {
        AnrTracer.enter(42502);
        BaseLayer2 layer = layers.get(key);
        if (layer != null) {
            layer.setEnabled(visible);
        }
        AnrTracer.exit(42502);
    }

    /**
     * Void callbacks like this one are pure broadcasts: every layer is notified and no result is
     * combined.
     */
    @Override
    public void onCancel(PointF point, MotionEvent event) {
        AnrTracer.enter(42533);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            layer.onCancel(point, event);
        }
        AnrTracer.exit(42533);
    }

    /**
     * Combined like the other gesture callbacks: the result is true if any layer returned true,
     * and every layer is called regardless of earlier results.
     */
    @Override
    public boolean onDoubleTap(MotionEvent event, MotionEvent event1, MotionEvent event2) {
        AnrTracer.enter(42520);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onDoubleTap(event, event1, event2);
        }
        AnrTracer.exit(42520);
        return intercept;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        AnrTracer.enter(42512);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onDown(event);
        }
        AnrTracer.exit(42512);
        return intercept;
    }

    @Override
    public boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        AnrTracer.enter(42525);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onFling(event, event1, velocityX, velocityY);
        }
        AnrTracer.exit(42525);
        return intercept;
    }

    /**
     * The directional fling callbacks pass the same two events and velocities unchanged to each
     * layer. The group does no direction classification of its own.
     */
    @Override
    public boolean onFlingFromBottomToTop(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        AnrTracer.enter(42529);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onFlingFromBottomToTop(event, event1, velocityX, velocityY);
        }
        AnrTracer.exit(42529);
        return intercept;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        AnrTracer.enter(42526);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onFlingFromLeftToRight(event, event1, velocityX, velocityY);
        }
        AnrTracer.exit(42526);
        return intercept;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        AnrTracer.enter(42527);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onFlingFromRightToLeft(event, event1, velocityX, velocityY);
        }
        AnrTracer.exit(42527);
        return intercept;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        AnrTracer.enter(42528);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onFlingFromTopToBottom(event, event1, velocityX, velocityY);
        }
        AnrTracer.exit(42528);
        return intercept;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        AnrTracer.enter(42521);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            layer.onLongPress(event);
        }
        AnrTracer.exit(42521);
    }

    @Override
    public boolean onLongPressUp(MotionEvent event) {
        AnrTracer.enter(42522);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onLongPressUp(event);
        }
        AnrTracer.exit(42522);
        return intercept;
    }

    /**
     * Each layer receives the same MotionEvent object in turn. A layer that changes it, for
     * example by offsetting its location, would pass that change on to the layers after it.
     */
    @Override
    public boolean onMajorFingerDown(MotionEvent event) {
        AnrTracer.enter(42515);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onMajorFingerDown(event);
        }
        AnrTracer.exit(42515);
        return intercept;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        AnrTracer.enter(42516);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onMajorFingerUp(event);
        }
        AnrTracer.exit(42516);
        return intercept;
    }

    /**
     * distanceX and distanceY reach every layer unchanged; one layer's result does not alter what
     * the next layer sees.
     */
    @Override
    public boolean onMajorScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        AnrTracer.enter(42524);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onMajorScroll(event, event1, distanceX, distanceY);
        }
        AnrTracer.exit(42524);
        return intercept;
    }

    /**
     * Measure specs are passed through unchanged to each non-null layer. The group neither
     * combines layer sizes nor sets a measured dimension itself.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AnrTracer.enter(42509);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 baseLayer = entry.getValue();
            if (baseLayer != null) {
                baseLayer.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        AnrTracer.exit(42509);
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent event) {
        AnrTracer.enter(42517);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onMinorFingerDown(event);
        }
        AnrTracer.exit(42517);
        return intercept;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        AnrTracer.enter(42518);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onMinorFingerUp(event);
        }
        AnrTracer.exit(42518);
        return intercept;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        AnrTracer.enter(42523);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onScroll(event, event1, distanceX, distanceY);
        }
        AnrTracer.exit(42523);
        return intercept;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        AnrTracer.enter(42514);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            layer.onShowPress(event);
        }
        AnrTracer.exit(42514);
    }

    @Override
    public void onSingleTap(MotionEvent event, MotionEvent event1) {
        AnrTracer.enter(42519);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            layer.onSingleTap(event, event1);
        }
        AnrTracer.exit(42519);
    }

    /**
     * Forwards the new and old sizes unchanged to each non-null layer in insertion order.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AnrTracer.enter(42510);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 baseLayer = entry.getValue();
            if (baseLayer != null) {
                baseLayer.onSizeChanged(w, h, oldw, oldh);
            }
        }
        AnrTracer.exit(42510);
    }

    /**
     * Unlike onSingleTap, which is a void broadcast, this method returns true when any layer
     * consumed the tap.
     */
    @Override
    public boolean onTap(MotionEvent event, MotionEvent event1) {
        AnrTracer.enter(42513);
        boolean intercept = false;
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 layer = entry.getValue();
            intercept |= layer.onTap(event, event1);
        }
        AnrTracer.exit(42513);
        return intercept;
    }

    /**
     * The same bitmap reference is given to every non-null layer. This method makes no copy, so
     * the layers share one instance.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        AnrTracer.enter(42506);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 baseLayer = entry.getValue();
            if (baseLayer != null) {
                baseLayer.setImageBitmap(bitmap);
            }
        }
        AnrTracer.exit(42506);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        AnrTracer.enter(42507);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 baseLayer = entry.getValue();
            if (baseLayer != null) {
                baseLayer.setImageDrawable(drawable);
            }
        }
        AnrTracer.exit(42507);
    }

    /**
     * The same Matrix object is handed to each layer in turn. A layer that modifies it instead of
     * copying it changes what later layers receive.
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        AnrTracer.enter(42508);
        for (Map.Entry<String, BaseLayer2> entry : layers.entrySet()) {
            BaseLayer2 baseLayer = entry.getValue();
            if (baseLayer != null) {
                baseLayer.setImageMatrix(matrix);
            }
        }
        AnrTracer.exit(42508);
    }
}
