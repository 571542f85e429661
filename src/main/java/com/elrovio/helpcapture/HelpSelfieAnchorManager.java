/*
 * Render node that sends camera preview frames to an MTAnchorGeneration model for live anchor
 * matching, and separately finds anchor points in a still bitmap. The constructor builds the model
 * on a background task. anchorGenerator stays null until that task finishes, or stays null if it
 * fails, and both paths skip their work while it is null. createResult runs for each frame: it
 * latches the first frame size into targetSize, repacks the frame into tight RGBA and, after
 * setEnabled(true), hands a two-entry match array to the callback set by setMatchCallback.
 * detectAnchors runs on a background task, scales the bitmap to targetSize and maps the detected
 * points back to the bitmap's own scale.
 */
package com.elrovio.helpcapture;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.core.mtanchorgeneration.MTAnchorGeneration;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;
import com.renvozo.library.util.Debug.Debug;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.AppContextHolder;

public class HelpSelfieAnchorManager extends AbstractRenderNode {
    private static final String PROVIDER_KEY = "ProviderKey_AnchorManager";
    private static final String TAG = "AnchorManager";
    /**
     * Null until the constructor's background task stores a generator whose Init returned, and set
     * to null again if initialization throws.
     */
    private MTAnchorGeneration anchorGenerator;
    /**
     * Gates per-frame matching inside createResult only; isEnabled reports true to the node system
     * whatever this holds.
     */
    private boolean enabled;
    private MatchResultCallback matchCallback;
    /**
     * Holds the bitmap most recently scaled by detectAnchors; each call overwrites it.
     */
    private Bitmap scaledBitmap;
    /**
     * Preview width and height, both zero until createResult sees a frame that has buffer info.
     */
    private int[] targetSize = new int[2];

    public interface AnchorPointsCallback {
        void onAnchorsDetected(List<PointF> list);
    }

    public interface MatchResultCallback {
        void onMatchResult(boolean[] matches);
    }

    public HelpSelfieAnchorManager() {
        // Model setup runs off the caller's thread, so the only sign it has finished is
        // anchorGenerator becoming non-null.
        TaskExecutor.executeFixed(new NamedTask("Help-Selfie-init-Model") {
            @Override
            public void execute() {
                try {
                    MTAnchorGeneration generator = new MTAnchorGeneration();
                    // The match threshold (0.2 from HelpSelfieConfig) is applied first. Init then
                    // loads both model files from the handover directory with detect threshold 0.2
                    // and anchor count 2.
                    generator.SetParameters(MTAnchorGeneration.Parameters.anchorMatchThreshold, HelpSelfieConfig.getMatchThreshold());
                    generator.Init(HelpSelfieConfig.MODEL_A_PATH, HelpSelfieConfig.MODEL_B_PATH, HelpSelfieConfig.getAnchorCount(), HelpSelfieConfig.getDetectThreshold(), AppContextHolder.getContext().getAssets());
                    // Stored only after Init returns without throwing.
                    HelpSelfieAnchorManager.this.anchorGenerator = generator;
                } catch (Exception e) {
                    e.printStackTrace();
                    Debug.e("yyp", "-------锚点SDK初始化失败了-------");
                    // On failure, createResult skips matching and detectAnchors reports null.
                    HelpSelfieAnchorManager.this.anchorGenerator = null;
                }
            }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getResultKey() {
        return PROVIDER_KEY;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public Object createResult(FrameData frameData, Map<String, Object> map) {
        ByteBuffer source;
        // The first frame's size is latched as the target size, so detectAnchors later scales
        // bitmaps to the preview resolution. Frames without buffer info are skipped here.
        if (frameData != null && frameData.bufferInfo != null && (this.targetSize[0] == 0 || this.targetSize[1] == 0)) {
            int[] size = this.targetSize;
            size[0] = frameData.bufferInfo.width;
            size[1] = frameData.bufferInfo.height;
        }
        // Matching needs a frame buffer, setEnabled(true) and a loaded generator; if any is
        // missing, the frame is left untouched.
        if (!(frameData == null || frameData.bufferInfo == null || (source = frameData.bufferInfo.buffer) == null || !this.enabled || this.anchorGenerator == null)) {
            int width = frameData.bufferInfo.width;
            int height = frameData.bufferInfo.height;
            // The frame is copied into a heap buffer the size of its capacity so its bytes can be
            // read out as an array.
            ByteBuffer copy = ByteBuffer.allocate(source.capacity());
            // Rewinding before the copy makes it start at position 0. Rewinding after resets the
            // position that put advanced, so the shared frame buffer can be read again from the
            // start.
            frameData.bufferInfo.buffer.rewind();
            copy.put(frameData.bufferInfo.buffer);
            frameData.bufferInfo.buffer.rewind();
            // flip sets the limit to the bytes written, so remaining() below equals the copied
            // length.
            copy.flip();
            byte[] pixels = new byte[copy.remaining()];
            copy.get(pixels);
            // The output is tightly packed with a stride of width*4, while the source rows use
            // stride frameData.bufferInfo.stride. For example, with width 720 the output is 2880 bytes per row.
            byte[] packed = new byte[(width * height * 4)];
            // The first output pixel is all zero, alpha included; the loop starts writing at byte
            // 4.
            packed[0] = 0;
            packed[1] = 0;
            packed[2] = 0;
            packed[3] = 0;
            // Repacks the strided frame row by row into RGBA with opaque alpha, skipping the first pixel of row 0.
            int out = 4;
            for (int row = 0; row < height; row++) {
                // Start of the source row. With stride 2944 and row 2 this is byte 5888, and
                // column c reads bytes 5888 + 4c through 5888 + 4c + 2.
                int rowOffset = frameData.bufferInfo.stride * row;
                for (int col = 0; col < width; col++) {
                    if (row != 0 || col > 0) {
                        int offset = (col * 4) + rowOffset;
                        packed[out] = pixels[offset];
                        out++;
                        packed[out] = pixels[(offset + 1)];
                        out++;
                        packed[out] = pixels[(offset + 2)];
                        out++;
                        // The byte -1 is 0xFF, so every written pixel is opaque whatever the
                        // source's fourth byte held.
                        packed[out] = -1;
                        out++;
                    }
                }
            }
            // The stride passed is width * 4 because packed has no row padding.
            MTAnchorGeneration.MTAnchorMatchingResult result = this.anchorGenerator.DetectMatch(packed, width, height, width * 4, 1);
            // The callback fires only when the result has exactly getAnchorCount() entries (2) and
            // a callback is set; any other result is dropped.
            if (!(result == null || result.match_array == null || result.match_array.length != HelpSelfieConfig.getAnchorCount() || this.matchCallback == null)) {
                this.matchCallback.onMatchResult(result.match_array);
            }
        }
        // Always returns null, so this node produces no result for onResult.
        return null;
    }

    @Override
    public void onDataUpdate(@Nullable Object data, FrameSnapshot snapshot) {
    }

    @Override
    public boolean isEnabled() {
        // Reports true regardless of setEnabled; the enabled field is checked inside createResult
        // instead.
        return true;
    }

    @Override
    public int getOrder() {
        return 2;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public NodesServer getNodesServer() {
        return null;
    }

    @Override
    public void onFrame(@Nullable MTCamera host, long frameTimeNs) {
    }

    /**
     * Replaces any earlier callback. It is invoked on whichever thread calls createResult.
     */
    public void setMatchCallback(MatchResultCallback matchResultCallback) {
        this.matchCallback = matchResultCallback;
    }

    /**
     * Reports points through the callback from a background task, or null when the bitmap is
     * invalid or the model is not loaded. The bitmap is scaled to targetSize, so a preview frame
     * must have reached createResult first, because Bitmap.createScaledBitmap rejects zero
     * dimensions.
     */
    public void detectAnchors(final Bitmap bitmap, final AnchorPointsCallback anchorPointsCallback) {
        TaskExecutor.executeFixed(new NamedTask("detectAnchor") {
            @Override
            public void execute() {
                if (!BitmapUtil.isValid(bitmap) || HelpSelfieAnchorManager.this.anchorGenerator == null) {
                    AnchorPointsCallback callback = anchorPointsCallback;
                    if (callback != null) {
                        callback.onAnchorsDetected(null);
                        return;
                    }
                    return;
                }
                // A mutable ARGB_8888 copy is scaled to the preview size without filtering, so
                // DetectAnchor gets the same resolution as the live frames.
                HelpSelfieAnchorManager.this.scaledBitmap = Bitmap.createScaledBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true), HelpSelfieAnchorManager.this.targetSize[0], HelpSelfieAnchorManager.this.targetSize[1], false);
                int width = HelpSelfieAnchorManager.this.scaledBitmap.getWidth();
                int height = HelpSelfieAnchorManager.this.scaledBitmap.getHeight();
                // ARGB_8888 uses 4 bytes per pixel, so width * height * 4 exactly fits what
                // copyPixelsToBuffer writes.
                ByteBuffer buffer = ByteBuffer.allocate(height * width * 4);
                HelpSelfieAnchorManager.this.scaledBitmap.copyPixelsToBuffer(buffer);
                // The scale is bitmap width over preview width and is applied to both axes. With a
                // 1440-wide bitmap and a 720-wide preview, an anchor at (100, 50) becomes (200,
                // 100).
                List<PointF> points = HelpSelfieAnchorManager.this.buildAnchorPoints(HelpSelfieAnchorManager.this.anchorGenerator.DetectAnchor(buffer.array(), width, height, width * 4, 1), (((float) bitmap.getWidth()) * 1.0f) / ((float) HelpSelfieAnchorManager.this.targetSize[0]));
                AnchorPointsCallback callback = anchorPointsCallback;
                if (callback != null) {
                    callback.onAnchorsDetected(points);
                }
            }
        });
    }

    /**
     * Returns null for a missing array or a negative size, an empty list for size 0, and otherwise
     * one scaled point per anchor; the radius is only logged.
     */
    private List<PointF> buildAnchorPoints(MTAnchorGeneration.MTAnchorArray anchorArray, float scale) {
        if (anchorArray == null || anchorArray.size < 0) {
            return null;
        }
        Debug.e("yyp", "=======================锚点信息 start========================");
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < anchorArray.size; i++) {
            Debug.e("yyp", "calculate: x[" + i + "]: " + anchorArray.anchor_point[i].x);
            Debug.e("yyp", "calculate: y[" + i + "]: " + anchorArray.anchor_point[i].y);
            Debug.e("yyp", "calculate: raius[" + i + "]: " + anchorArray.anchor_point[i].radius);
            PointF pointF = new PointF(anchorArray.anchor_point[i].x * scale, anchorArray.anchor_point[i].y * scale);
            arrayList.add(pointF);
            Debug.e("yyp", "---xxxx---->" + pointF.x + "--yyyy---> " + pointF.y);
        }
        Debug.e("yyp", "=======================锚点信息end========================");
        return arrayList;
    }
}
