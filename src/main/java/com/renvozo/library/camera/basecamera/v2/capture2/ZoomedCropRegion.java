/*
 * Computes a crop rectangle centred on a sensor active array for a zoom factor. The zoom is
 * clamped, the rect is shrunk to 1/zoom of the array's width and height around the centre, and its
 * edges are moved inward to even values. The latest rect is cached for getCropRegion and get.
 */
package com.renvozo.library.camera.basecamera.v2.capture2;

import android.graphics.Rect;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.basecamera.v2.holder.ValueSupplier;
import com.renvozo.library.camera.util.CameraLog2;

/**
 * 维护比例朝着中央缩放的Rect
 */
public class ZoomedCropRegion implements ValueSupplier {

    private final Rect activeArray;
    private Rect cropRegion;
    private float maxZoom;

    public ZoomedCropRegion(Rect activeArray, float maxZoom) {
        this.activeArray = activeArray;
        this.maxZoom = maxZoom;
        setZoom(1.f);
    }

    /**
     * 根据传入的zoom值计算crop区域
     * @param zoomValue ： zoom值
     * @return 限制在 [1, maxZoom] 内后实际使用的zoom值
     */
    public float setZoom(float zoomValue) {
        AnrTracer.begin(45506);
        if (zoomValue > maxZoom) {
            zoomValue = maxZoom;
        }
        // This check runs after the upper bound, so a maxZoom below 1 still yields 1.
        if (zoomValue < 1.f) {
            zoomValue = 1.f;
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.log("ZoomedCropRegion", "setZoom Value : " + zoomValue);
        }
        Rect rect = activeArray;
        int xCenter = rect.width() / 2;
        int yCenter = rect.height() / 2;
        int xDelta = (int) (0.5f * activeArray.width() / zoomValue);
        int yDelta = (int) (0.5f * activeArray.height() / zoomValue);
        int left = xCenter - xDelta;
        int top = yCenter - yDelta;
        int right = xCenter + xDelta;
        int bottom = yCenter + yDelta;
        // Left and top round up and right and bottom round down, so the rect stays inside the
        // exact bounds. For example, 4000x3000 at zoom 1.5 gives xDelta 1333: left 667 becomes 668
        // and right 3333 becomes 3332, while top 500 and bottom 2500 stay.
        if (left % 2 != 0) {
            left++;
        }
        if (top % 2 != 0) {
            top++;
        }
        if (right % 2 != 0) {
            right--;
        }
        if (bottom % 2 != 0) {
            bottom--;
        }
        // Each call makes a new Rect, so a rect handed out earlier keeps its old bounds.
        cropRegion = new Rect(left, top, right, bottom);
        AnrTracer.end(45506);
        return zoomValue;
    }

    @Override
    public Object get() {
        AnrTracer.begin(45508);
        Rect rect = getCropRegion();
        AnrTracer.end(45508);
        return rect;
    }

    /**
     * 获取crop区域
     * @return crop区域
     */
    public Rect getCropRegion() {
        AnrTracer.begin(45507);
        Rect rect = cropRegion;
        AnrTracer.end(45507);
        return rect;
    }
}
