/*
 * Computes where a camera preview sits in a view: a display rect fitted to an aspect ratio inside
 * the configured margins, a preview rect that scales the camera size to cover that display rect,
 * and a valid rect giving the display rect's position inside the preview rect as fractions from 0
 * to 1. Inputs arrive through setViewSize, updateConfigAndRects and setPreviewInfo. Each of these
 * recomputes the preview rect from the current display rect, then the valid rect, and reports
 * through RectCallback. All rects are fields reused in place and handed to the callback directly.
 * Every method brackets its work with AnrTracer.enter and exit using its own id, and calls exit on
 * each return path.
 */
package com.renvozo.library.camera;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

public class SurfaceRectHelper {

    static String TAG;
    private MTCamera.Config cameraConfig;
    /**
     * A value of 2 makes updatePreviewRect use the camera size as given; any other value,
     * including this default, swaps its width and height.
     */
    private int scaleMode = 1;
    /**
     * When false, notifying updates pass normalizedRect rather than the computed rect to
     * onRectsUpdated, while onValidRectChanged still receives the computed one.
     */
    private boolean updateEnabled = true;
    private int viewWidth;
    private int viewHeight;
    private MTCamera.Size cameraInfo;
    /**
     * Copies of the last computed rects, compared against new results to produce the changed
     * flags; reset() empties them so the next result counts as changed.
     */
    private Rect lastPreviewRect = new Rect();
    private Rect lastDisplayRect = new Rect();
    private Rect displayRect = new Rect();
    private Rect previewRect = new Rect();
    private RectF validRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    /**
     * Never modified here, so it always spans the full 0 to 1 range.
     */
    private RectF normalizedRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    private RectCallback callback;

    public interface RectCallback {
        /**
         * The rects passed are this helper's own fields, which later updates overwrite in place,
         * so a receiver must copy any it keeps.
         */
        void onRectsUpdated(RectF validRect, boolean displayRectChanged, Rect displayRect, boolean previewRectChanged, Rect previewRect);

        void onValidRectChanged(RectF validRect, Rect displayRect);
    }

    static {
        AnrTracer.enter(44956);
        TAG = "MTCameraSurfaceRectHelper";
        AnrTracer.exit(44956);
    }

    public SurfaceRectHelper(@NonNull RectCallback callback) {
        this.callback = callback;
    }

    private void refreshValidRect(boolean isDisplayRectChange, boolean isPreviewRectChange) {
        AnrTracer.enter(44954);
        updateValidRect(isDisplayRectChange, isPreviewRectChange, true);
        AnrTracer.exit(44954);
    }

    private void updateValidRect(boolean displayRectChanged, boolean previewRectChanged, boolean notifyCallback) {
        float right;
        float left;
        float bottom;
        float top;
        AnrTracer.enter(44955);
        // With updates disabled, the full unit rect is reported first, before any readiness check.
        if (!this.updateEnabled && notifyCallback) {
            this.callback.onRectsUpdated(this.normalizedRect, displayRectChanged, this.displayRect, previewRectChanged, this.previewRect);
        }
        Rect preview = this.previewRect;
        Rect display = this.displayRect;
        // When notifyCallback is false the rect is recomputed even from empty rects and no
        // callback fires, which lets updateConfigAndRects refresh state silently.
        if ((!preview.isEmpty() && !display.isEmpty()) || !notifyCallback) {
            // Position of the display rect inside the preview rect, normalized to 0..1
            if (preview.contains(display)) {
                // Example: preview 0,0,1080,1920 and display 0,240,1080,1680 give equal widths, so
                // 0 and 1, and top 240/1920 = 0.125, bottom 1680/1920 = 0.875.
                float previewWidth = preview.width();
                float previewHeight = preview.height();
                float displayWidth = display.width();
                float displayHeight = display.height();
                float offsetLeft = display.left - preview.left;
                float offsetTop = display.top - preview.top;
                if (displayWidth != previewWidth) {
                    left = offsetLeft / previewWidth;
                    right = (offsetLeft + displayWidth) / previewWidth;
                } else {
                    left = 0.0f;
                    right = 1.0f;
                }
                if (displayHeight != previewHeight) {
                    top = offsetTop / previewHeight;
                    bottom = (offsetTop + displayHeight) / previewHeight;
                } else {
                    top = 0.0f;
                    bottom = 1.0f;
                }
            } else {
                // A display rect reaching outside the preview rect falls back to the full range.
                right = 1.0f;
                left = 0.0f;
                top = 0.0f;
                bottom = 1.0f;
            }
            this.validRect.set(left, top, right, bottom);
            if (notifyCallback) {
                this.callback.onValidRectChanged(this.validRect, this.displayRect);
                if (this.updateEnabled) {
                    this.callback.onRectsUpdated(this.validRect, displayRectChanged, this.displayRect, previewRectChanged, this.previewRect);
                }
            }
            AnrTracer.exit(44955);
            return;
        }
        // Not ready: the previous validRect is reported unchanged along with the flags.
        if (CameraLog2.isEnabled()) {
            CameraLog2.log(TAG, "updateValidRectF but neither displayRect nor previewSizeRect is ready");
        }
        this.callback.onRectsUpdated(this.validRect, displayRectChanged, this.displayRect, previewRectChanged, this.previewRect);
        AnrTracer.exit(44955);
    }

    private boolean updateDisplayRect() {
        AnrTracer.enter(44952);
        // Without a config, view size or aspect ratio, displayRect keeps its old value and no
        // change is reported.
        if (this.cameraConfig == null || this.viewWidth == 0 || this.viewHeight == 0) {
            AnrTracer.exit(44952);
            return false;
        }
        MTCamera.AspectRatio ratio = this.cameraConfig.aspectRatio;
        if (ratio == null) {
            AnrTracer.exit(44952);
            return false;
        }
        int marginLeft = this.cameraConfig.marginLeft;
        int marginTop = this.cameraConfig.marginTop;
        int rightBound = this.viewWidth - this.cameraConfig.marginRight;
        int bottomBound = this.viewHeight - this.cameraConfig.marginBottom;
        int availableWidth = rightBound - marginLeft;
        int availableHeight = bottomBound - marginTop;
        if (ratio == MTCamera.AspectRatios.ORIGINAL) {
            // The view size is handed to setOriginSize before getValue is read below.
            MTCamera.AspectRatios.setOriginSize(this.viewWidth, this.viewHeight);
        }
        // The ratio is applied along the longer side: in a 1080 by 1920 area with a ratio value of
        // 1.5, aspect is 1.5 and height becomes 1620.
        float aspect = availableHeight > availableWidth ? ratio.getValue() : 1.0f / ratio.getValue();
        int width = availableWidth;
        int height = (int) ((availableWidth * aspect) + 0.5f);
        // Too tall for the area, so the rect is fitted to the full available height and the width
        // is derived from it instead.
        if (height > availableHeight) {
            width = (int) ((availableHeight / aspect) + 0.5f);
            height = availableHeight;
        }
        int right;
        int top;
        int left;
        int bottom;
        // All cases centre horizontally; 1 pins the rect to the top margin, 2 to the bottom bound,
        // and any other value centres it vertically too.
        switch (this.cameraConfig.horizontalAlign) {
            case 1:
                left = ((availableWidth - width) / 2) + this.cameraConfig.marginLeft;
                right = left + width;
                top = marginTop;
                bottom = top + height;
                break;
            case 2:
                left = ((availableWidth - width) / 2) + this.cameraConfig.marginLeft;
                right = left + width;
                top = bottomBound - height;
                bottom = bottomBound;
                break;
            default:
                left = ((availableWidth - width) / 2) + this.cameraConfig.marginLeft;
                top = ((availableHeight - height) / 2) + this.cameraConfig.marginTop;
                right = left + width;
                bottom = top + height;
                break;
        }
        // offsetY moves the rect vertically; if that pushes it past a margin it is slid back,
        // keeping its height, e.g. top 150 with offsetY -200 and marginTop 0 gives top 0 and a
        // bottom moved down by 50.
        int offsetTop = this.cameraConfig.offsetY + top;
        int offsetBottom = bottom + this.cameraConfig.offsetY;
        // Keep the shifted rect inside the vertical margins
        if (offsetTop >= marginTop) {
            if (offsetBottom > bottomBound) {
                offsetTop += bottomBound - offsetBottom;
                offsetBottom = bottomBound;
            }
        } else {
            offsetBottom += marginTop - offsetTop;
            offsetTop = marginTop;
        }
        this.displayRect.set(left, offsetTop, right, offsetBottom);
        // Returns true only when the rect differs from the last one.
        boolean z = !this.displayRect.equals(this.lastDisplayRect);
        if (z) {
            this.lastDisplayRect.set(this.displayRect);
        }
        AnrTracer.exit(44952);
        return z;
    }

    private boolean updatePreviewRect() {
        int cropY;
        AnrTracer.enter(44953);
        MTCamera.Size size = this.cameraInfo;
        // Only a config is required here; the camera size may still be null.
        if (this.cameraConfig == null) {
            AnrTracer.exit(44953);
            return false;
        }
        Rect rect = this.displayRect;
        int sourceHeight = 0;
        int sourceWidth = 0;
        // With no camera size both source sides stay 0, the scale is NaN and the scaled sides cast
        // to 0, so the preview rect has zero width and updateValidRect treats it as not ready.
        if (size != null) {
            if (this.scaleMode == 2) {
                sourceWidth = size.width;
                sourceHeight = size.height;
            } else {
                sourceWidth = size.height;
                sourceHeight = size.width;
            }
        }
        // Dividing by the smaller ratio makes the scaled size cover the display rect: source 1080
        // by 1440 on a 1080 by 1620 display gives scale 0.889 and scaled 1215 by 1620.
        float scale = Math.min(sourceWidth / (rect.width() / 1.0f), sourceHeight / (this.displayRect.height() / 1.0f));
        int scaledWidth = (int) ((sourceWidth / scale) + 0.5f);
        int scaledHeight = (int) ((sourceHeight / scale) + 0.5f);
        int left = rect.left;
        int top = rect.top;
        // Centres the overflow horizontally; in the example cropX is 135/2 = 67 by integer
        // division.
        int cropX = (scaledWidth - rect.width()) / 2;
        // 0 and unknown values centre the vertical overflow, 1 keeps the top edge aligned, 2 the
        // bottom edge.
        switch (this.cameraConfig.verticalAlign) {
            case 0:
                cropY = (scaledHeight - rect.height()) / 2;
                break;
            case 1:
                cropY = 0;
                break;
            case 2:
                cropY = scaledHeight - rect.height();
                break;
            default:
                cropY = (scaledHeight - rect.height()) / 2;
                break;
        }
        // offsetX shifts the preview vertically; newBottom stays newTop plus scaledHeight.
        int newTop = (top - cropY) + this.cameraConfig.offsetX;
        int newBottom = (top + scaledHeight) - cropY + this.cameraConfig.offsetX;
        int resultTop = rect.top;
        // The preview rect must keep covering the display rect vertically
        if (newTop > resultTop) {
            // Top is snapped to the display top and the bottom moves up by the same amount,
            // keeping the height.
            newBottom -= newTop - resultTop;
        } else {
            int bottom = rect.bottom;
            resultTop = newTop;
            if (newBottom < bottom) {
                // The bottom fell short of the display bottom, so the whole rect moves down by the
                // gap.
                resultTop = newTop - (newBottom - bottom);
                newBottom = bottom;
            }
        }
        this.previewRect.set(left - cropX, resultTop, (left + scaledWidth) - cropX, newBottom);
        boolean z = !this.previewRect.equals(this.lastPreviewRect);
        if (z) {
            this.lastPreviewRect.set(this.previewRect);
        }
        AnrTracer.exit(44953);
        return z;
    }

    void setScaleMode(int scaleMode) {
        AnrTracer.enter(44945);
        this.scaleMode = scaleMode;
        AnrTracer.exit(44945);
    }

    void setViewSize(int width, int height) {
        AnrTracer.enter(44947);
        this.viewWidth = width;
        this.viewHeight = height;
        // Java evaluates arguments left to right, so the display rect is updated before
        // updatePreviewRect reads it.
        refreshValidRect(updateDisplayRect(), updatePreviewRect());
        AnrTracer.exit(44947);
    }

    void setUpdateEnabled(boolean updateEnabled) {
        AnrTracer.enter(44946);
        this.updateEnabled = updateEnabled;
        AnrTracer.exit(44946);
    }

    /**
     * View size, scale mode, update flag and callback are kept and no callback fires; updates
     * before the next config report no change.
     */
    public void reset() {
        AnrTracer.enter(44950);
        this.cameraConfig = null;
        this.cameraInfo = null;
        this.lastPreviewRect.set(0, 0, 0, 0);
        this.lastDisplayRect.set(0, 0, 0, 0);
        this.displayRect.set(0, 0, 0, 0);
        this.previewRect.set(0, 0, 0, 0);
        this.validRect.set(0.0f, 0.0f, 1.0f, 1.0f);
        AnrTracer.exit(44950);
    }

    public boolean updateConfig(MTCamera.Config cameraConfig) {
        AnrTracer.enter(44949);
        boolean updateConfigAndRects = updateConfigAndRects(cameraConfig, true);
        AnrTracer.exit(44949);
        return updateConfigAndRects;
    }

    public boolean updateConfigAndRects(MTCamera.Config cameraConfig, boolean updateValidRect) {
        AnrTracer.enter(44951);
        this.cameraConfig = cameraConfig;
        // Positive preview dimensions override the view size, swapped: previewHeight becomes the
        // width.
        if (cameraConfig.previewWidth > 0 && cameraConfig.previewHeight > 0) {
            this.viewWidth = cameraConfig.previewHeight;
            this.viewHeight = cameraConfig.previewWidth;
        }
        boolean updateDisplayRect = updateDisplayRect();
        // The display rect is computed first because the preview rect is derived from it; the
        // boolean argument decides whether callbacks fire.
        updateValidRect(updateDisplayRect, updatePreviewRect(), updateValidRect);
        AnrTracer.exit(44951);
        // Only the display rect change is returned; a preview rect change is reported solely
        // through the callback.
        return updateDisplayRect;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void setPreviewInfo(MTCamera.Size cameraInfo) {
        AnrTracer.enter(44948);
        // Without a config the preview rect is not recomputed, but the valid rect path still runs
        // and reports.
        this.cameraInfo = cameraInfo;
        // The preview size does not affect the display rect, so it is passed as unchanged.
        refreshValidRect(false, updatePreviewRect());
        AnrTracer.exit(44948);
    }
}
