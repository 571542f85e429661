/*
 * Turns face-detection results into one face rectangle in view coordinates, together with a chin
 * ratio and a roll angle, and reports them through FaceCallback. onRecordResult stores a rotation
 * taken from the frame cache, and onFocusRectsChanged stores the preview and view regions.
 * onFaceResult uses both: it picks the face whose ID matches the render proxy's face index, takes
 * the bounding box of that face's normalized points, maps the box into view pixels with
 * transformRect and measures the distance between two landmark points. The rectangle handed to the
 * callback is the reused faceRect field, so a caller that keeps it must copy it.
 */
package com.elrovio.autocamera;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.elrovio.camera.aidetect.FaceListener;
import com.elrovio.camera.newrender.renderproxy.ar.FaceRenderProxy;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.RecordListener;
import com.renvozo.library.camera.util.RectFRotation;
import com.renvozo.library.image.DeviceModels;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

public class FaceTracker implements FaceListener, RecordListener, FocusRectsListener {

    /**
     * These objects are reused on each call instead of being allocated, so their contents change
     * with every result.
     */
    private final RectF previewRect = new RectF();
    private final Rect viewRect = new Rect();
    private final RectF displayRect = new RectF();
    private final RectF faceBounds = new RectF();
    private final Matrix transformMatrix = new Matrix();

    interface FaceCallback {
        void onFaceDetected(int count, RectF faceBounds, float rectChin, float angle, int rotation);
    }

    /**
     * Written only by onRecordResult and 0 until the first recorded frame arrives.
     */
    private int rotation;
    /**
     * The constructor sets this to true, so the false initializer never applies to a constructed
     * tracker.
     */
    private boolean enabled = false;
    private RectF faceRect = new RectF();

    private FaceCallback callback;

    private FaceRenderProxy renderProxy;

    public FaceTracker(FaceRenderProxy renderProxy) {
        this.enabled = true;
        this.renderProxy = renderProxy;
    }

    public void setEnabled(boolean enabled) {
        AnrTracer.enter(3787);
        this.enabled = enabled;
        AnrTracer.exit(3787);
    }

    @Override
    public boolean isFaceEnabled() {
        AnrTracer.enter(3791);
        boolean result = enabled;
        AnrTracer.exit(3791);
        return result;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        AnrTracer.enter(3795);
        AnrTracer.exit(3795);
    }

    public void setCallback(FaceCallback callback) {
        AnrTracer.enter(3786);
        this.callback = callback;
        AnrTracer.exit(3786);
    }

    @Override
    public void onRecordStart() {
        AnrTracer.enter(3797);
        AnrTracer.exit(3797);
    }

    @Override
    public void onRecordStop() {
        AnrTracer.enter(3796);
        AnrTracer.exit(3796);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.enter(3794);
        AnrTracer.exit(3794);
        return null;
    }

    @Override
    public void onFaceResult(@Nullable MTFaceResult result) {
        AnrTracer.enter(3792);
        if (callback == null) {
            AnrTracer.exit(3792);
            return;
        }
        // Subtracts 90 and wraps; adding 360 keeps the result non-negative. Examples: 0 gives 270,
        // 90 gives 0, 270 gives 180.
        int rot = (rotation - 90 + 360) % 360;
        int faceIndex = renderProxy.getFaceIndex();

        // A missing result, missing faces or a negative face index is reported as zero faces with
        // a null rectangle.
        if (result == null || result.faces == null || faceIndex < 0) {
            callback.onFaceDetected(0, null, 0f, 0f, rot);
            AnrTracer.exit(3792);
            return;
        }

        MTFace targetFace = findFaceById(result, faceIndex);
        // Faces may be present but none has the wanted ID; this is also reported as count 0.
        if (targetFace == null) {
            callback.onFaceDetected(0, null, 0f, 0f, rot);
            AnrTracer.exit(3792);
            return;
        }

        RectF rect = computeFaceBounds(targetFace);

        transformRect(rect, faceRect, rot);

        float rollAngle = targetFace.rollAngle;
        PointF[] pts = targetFace.facePoints;
        // Needs at least 90 points, or indexing throws ArrayIndexOutOfBoundsException.
        double wDistance = distance(pts[89], pts[72]);
        if(rollAngle != 0f){
            // Scales the distance by the cosine of the roll angle, so a 60° roll halves it; for 0
            // the factor would be 1, so skipping that case changes nothing.
            wDistance *= Math.cos(Math.toRadians(rollAngle));
        }
        // Divides by the height of the normalized box, not by faceRect. Example: 0.12 / 0.4 = 0.3.
        // A zero height gives Infinity or NaN.
        float chinRatio = (float)(Math.abs(wDistance) / faceBounds.height());

        // The count is the total number of detected faces, even though only the matched face is
        // measured.
        callback.onFaceDetected(result.faces.length, faceRect, chinRatio, rollAngle, rot);
        AnrTracer.exit(3792);
    }

    @Override
    public void onRecordResult(FrameCache frameCache) {
        AnrTracer.enter(3798);
        boolean front = frameCache.flags.flagged;
        rotation = frameCache.width;
        // The first assignment is overwritten. The rotation is frameCache.width, or (width + 180)
        // % 360 when DeviceModels.isListedModel(!flagged) is true, for example 270 becomes 90.
        rotation = DeviceModels.isListedModel(!front) ? (frameCache.width + 180) % 360 : frameCache.width;
        AnrTracer.exit(3798);
    }

    @Override
    public void onFocusRectsChanged(RectF previewRegionRect, boolean sizeChange, Rect viewRegionRect, boolean sizeChange1, Rect deviationRect) {
        AnrTracer.enter(3799);
        // viewRect changes only when sizeChange is true; until then it stays empty, and
        // transformRect maps every face to a zero-size rectangle at the origin. previewRect is
        // updated on every call.
        if (sizeChange) {
            viewRect.set(viewRegionRect);
        }
        previewRect.set(previewRegionRect);
        AnrTracer.exit(3799);
    }

    @WorkerThread
    private void transformRect(RectF face, RectF dest, int rotate) {
        AnrTracer.enter(3788);
        if (face != null) {
            final float viewWidth = viewRect.width();
            final float viewHeight = viewRect.height();
            RectFRotation.mapRectByRotation(rotate, previewRect, displayRect);
            // face points are normalized, so the source area is a unit square
            final float previewWidth = 1.0f;
            final float previewHeight = 1.0f;
            final Matrix matrix = transformMatrix;
            matrix.reset();
            // Rotates the unit square by -rotate about the origin, and the translation moves it
            // back into [0,1]. At 90, (x, y) goes to (y, -x) and then to (y, 1 - x). At 270 it
            // goes to (1 - y, x), and at 180 to (1 - x, 1 - y). Any other angle is rotated without
            // translation.
            matrix.setRotate(-rotate);
            switch (rotate) {
                case 270:
                    matrix.postTranslate(previewHeight, 0.0f);
                    break;
                case 180:
                    matrix.postTranslate(previewWidth, previewHeight);
                    break;
                case 90:
                    matrix.postTranslate(0.0f, previewWidth);
                    break;
                case 0:
                default:
                    break;
            }
            // Stretches the unit square to the view size and offsets it by the view origin.
            // Example: a view of 1080 by 1440 at (0, 0), rotation 0, maps (0.5, 0.25) to (540,
            // 360).
            matrix.postScale(viewWidth / previewWidth, viewHeight / previewHeight);
            matrix.postTranslate(viewRect.left, viewRect.top);

            dest.set(face);
            // mapRect stores the axis-aligned bounds of the mapped corners. If face is null, dest
            // keeps its previous contents.
            matrix.mapRect(dest);
        }
        AnrTracer.exit(3788);
    }


    private MTFace findFaceById(MTFaceResult result, int faceIndex) {
        AnrTracer.enter(3793);
        if (result == null || result.faces == null || result.faces.length <= 0) {
            AnrTracer.exit(3793);
            return null;
        }

        MTFace[] faces = result.faces;
        // Returns the first face whose ID equals faceIndex, or null when no face matches.
        for (MTFace face : faces) {
            if (face.ID == faceIndex) {
                AnrTracer.exit(3793);
                return face;
            }
        }
        AnrTracer.exit(3793);
        return null;
    }

    /**
     * 得到人脸的最小外接矩形
     *
     * @param face 算法返回的人脸数据
     * @return 矩形
     */
    private RectF computeFaceBounds(MTFace face) {
        AnrTracer.enter(3789);
        // With no points, these start values stay as they are, giving left 1 and right 0, an
        // inverted box with negative width and height. Points outside [0,1] still widen the box.
        float minX = 1.0f;
        float minY = 1.0f;
        float maxX = 0.0f;
        float maxY = 0.0f;

        for (PointF facePoint : face.facePoints) {
            float x = facePoint.x;
            minX = (x <= minX) ? x : minX;
            maxX = (x >= maxX) ? x : maxX;

            float y = facePoint.y;
            minY = (y <= minY) ? y : minY;
            maxY = (y >= maxY) ? y : maxY;
        }

        faceBounds.left = minX;
        faceBounds.right = maxX;
        faceBounds.top = minY;
        faceBounds.bottom = maxY;
        AnrTracer.exit(3789);
        // Returns the shared faceBounds field, which every call overwrites; onFaceResult reads its
        // height afterwards.
        return faceBounds;
    }


    /**
     * 两点间距离
     *
     * @param a 点A
     * @param b 点B
     * @return 距离值
     */
    private float distance(PointF a, PointF b) {
        AnrTracer.enter(3790);
        // Computed in double and narrowed to float; for (0, 0) and (3, 4) it gives 5.
        float result = (float) Math.sqrt(Math.pow(a.x - b.x, 2) + Math.pow(a.y - b.y, 2));
        AnrTracer.exit(3790);
        return result;
    }

}
