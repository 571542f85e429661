/*
 * Turns a still image, supplied as a FrameInfo, into a GL texture and sends it on as a frame.
 * Setter methods do not touch the shared RenderParams and PreviewInfoManager state directly: they
 * wrap each change in a NamedRunnable and hand it to postAction or postSimpleAction. When an image
 * arrives, or on onPrepare, prepareBitmap copies the bitmap pixels into a pooled framebuffer
 * texture. It then calls onFrameAvailable, whose packRenderParams fills a FrameContext from the
 * current crop and orientation state and obtains an output surface of the cropped size before
 * notifyData forwards it. Every texture comes from one FboPool2, which onStop empties.
 */
package com.renvozo.library.n.a.p.preview;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.renvozo.library.camera.pipeline.OrientedBase;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.engine.callback.EngineController;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.fbocache.FboAllocator;
import com.renvozo.library.fbocache.FboPool2;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.preview.bitmap.BitmapFrame;
import com.renvozo.library.preview.bitmap.FrameInfo;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameConfig;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameContext;
import com.renvozo.library.renderarch.arch.data.frame.state.FrameRecord;
import com.renvozo.library.renderarch.arch.data.frame.state.TextureData;

import java.nio.ByteBuffer;

public class ImageInputEngine extends OrientedBase {

    private static final String TAG = "ImageInputEngine";

    /**
     * Read each time a frame is packed. Its texture field is replaced with every new image.
     */
    private RenderParams renderParams = new RenderParams();

    /**
     * Groups the inputs for packing a frame: the uploaded image texture, the crop and orientation
     * bookkeeping, and a one-shot FrameConfig.
     */
    public class RenderParams {
        private long timestamp;
        private Framebuffer texture;
        private float[] vertexMatrix;
        private float[] textureMatrix;

        private PreviewInfoManager previewInfoManager = new PreviewInfoManager();
        /**
         * While enabled, the next packed frame copies this config into its record, marked not
         * visible, and then switches it off.
         */
        private FrameConfig textureState = new FrameConfig();
    }

    /**
     * Supplies both the input image texture and every frame's output surface. It is cleared when
     * the output size really changes and on stop.
     */
    private FboPool2 textureCache;
    /**
     * Volatile because the posted runnable writes it and prepareBitmap reads it. It stays set
     * after an early return, so a later prepareBitmap call, such as the one in onPrepare, can
     * still upload the image.
     */
    private volatile FrameInfo inputData;
    /**
     * Last output size for which the pool was kept. It starts at 0x0, so the first frame with a
     * nonzero output size clears the cache.
     */
    private int previewWidth;
    private int previewHeight;

    public ImageInputEngine(EngineController controller) {
        super(controller);
    }

    @Override
    protected void onPrepare() {
        // The pool is created only here, so stopping and packing depend on onPrepare having run
        // first.
        textureCache = new FboAllocator();
        // Uploads an image that was cached before preparation. It returns with a log if the state
        // is not prepare-finished or no image is set.
        prepareBitmap();
    }

    @Override
    protected void onStop() {
        // Nulling the field after recycling keeps a later prepareBitmap from recycling the same
        // texture a second time.
        if (renderParams != null && renderParams.texture != null) {
            textureCache.recycle(renderParams.texture);
            renderParams.texture = null;
        }
        if (textureCache != null) {
            textureCache.clear();
        }
    }

    @Override
    public String getName2() {
        return null;
    }

    /**
     * The flag is read only at the next updateCrop, where it chooses between the cropped size and
     * the full preview size for the output.
     */
    public boolean setEnableCropOutputTexture(final boolean enable) {
        return postAction(new NamedRunnable("setEnableCropOutputTexture") {
            @Override
            public void doWork() {
                renderParams.previewInfoManager.setEnableCropOutputTexture(enable);
            }
        });
    }

    /**
     * computeCrop compares this value with Configuration.ORIENTATION_LANDSCAPE to pick which
     * validRect mapping table applies.
     */
    public void setActivityOrientation(final int orientation) {
        postAction(new NamedRunnable("setActivityOrientation") {
            @Override
            public void doWork() {
                renderParams.previewInfoManager.setActivityOrientation(orientation);
            }
        });
    }

    /**
     * Sets the preview size that computeCrop scales from. packRenderParams may later overwrite it
     * with the output size while textureState is enabled.
     */
    public void setPreviewTextureSize(final int width, final int height) {
        postAction(new NamedRunnable("setPreviewTextureSize") {
            @Override
            public void doWork() {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "setPreviewTextureSize w,h:" + width + "," + height);
                }
                renderParams.previewInfoManager.setPreviewTextureSize(width, height);
            }
        });
    }

    /**
     * 设置预览画面有效区域，相对当前surface顺时针旋转0度时
     */
    public void setValidRect(final RectF validRect) {
        // PreviewInfoManager copies the rectangle into its own RectF, so the caller may reuse it.
        // A zero-width or zero-height rectangle becomes the full 0..1 frame at the next
        // updateCrop.
        postAction(new NamedRunnable("setValidRect") {
            @Override
            public void doWork() {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "handle setValidRect:" + validRect);
                }
                renderParams.previewInfoManager.setValidRect(validRect);
            }
        });
    }

    /**
     * 缓存输入图片的数据
     */
    public void setPictureInputData(final FrameInfo data) {
        postSimpleAction(new NamedRunnable("setPictureInputData") {
            @Override
            public void doWork() {
                // The image is stored before the upload attempt, so an early return in
                // prepareBitmap still leaves it cached.
                inputData = data;
                prepareBitmap();
            }
        });
    }

    /**
     * @param orientation 设备朝向
     */
    public boolean setDeviceOrientation(final int orientation) {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "new processOrientation:" + orientation);
        }
        // The value is stored only if it differs from the current one. It decides whether
        // computeCrop swaps the preview width and height and how validRect is mapped.
        boolean post = postAction(new NamedRunnable("setDeviceOrientation") {
            @Override
            public void doWork() {
                renderParams.previewInfoManager.setOrientation(orientation);
            }
        });
        return post;
    }

    /**
     * Packing always happens first, then the frame goes to output 0 only when preparation has
     * finished or the engine is stopping. Otherwise it is logged and not forwarded.
     */
    private void onFrameAvailable(FrameContext frameContext) {
        packRenderParams(frameContext);
        if ("STATE_PREPARE_FINISH".equals(state) || stopping) {
            notifyData(0, frameContext);
        } else {
            CameraLog2.error(TAG, "frame available but surfaceEngine not prepared");
        }
    }

    @GlThreadOnly
    private void packRenderParams(FrameContext frameContext) {
        // A reused context first returns its previous output surface to the pool and is reset
        // before it is filled again.
        if (frameContext != null) {
            textureCache.recycle(frameContext.surface);
            frameContext.surface = null;
            frameContext.reset();
        }

        renderParams.previewInfoManager.updateCrop();
        //输出尺寸变化且不只是宽高互换时才需要清理缓存
        boolean texNeedUpdate = false;
        // Example: stored 1080x1920, new output 1920x1080. The first test is true, but the second
        // finds a pure swap, so the cache is kept and the stored size stays 1080x1920. A new
        // output of 720x1280 passes both tests, so the cache is cleared and 720x1280 is stored.
        if (previewWidth != renderParams.previewInfoManager.getOutputWidth()
                || previewHeight != renderParams.previewInfoManager.getOutputHeight()) {
            if (previewHeight != renderParams.previewInfoManager.getOutputWidth()
                    || previewWidth != renderParams.previewInfoManager.getOutputHeight()) {
                texNeedUpdate = true;
                previewWidth = renderParams.previewInfoManager.getOutputWidth();
                previewHeight = renderParams.previewInfoManager.getOutputHeight();
            }
        }
        if (texNeedUpdate) {
            CameraLog2.debug(TAG, "clear cache");
            textureCache.clear();
        }
        FrameRecord record = frameContext.record;
        record.timestamp = renderParams.timestamp;
        // Tells downstream code whether the texture cache was cleared for this frame.
        record.ready = texNeedUpdate;
        record.flags.flagged = true;
        record.width = renderParams.previewInfoManager.getCorrectedOrientation();
        record.height = renderParams.previewInfoManager.getOrientation();

        //公用的纠正区域
        record.displayRect.set(renderParams.previewInfoManager.getValidRect());

        TextureData texture = record.texture;
        texture.params.set(renderParams.previewInfoManager.getCropInfo());
        texture.dirty = renderParams.previewInfoManager.isCropOutputEnabled();
        texture.transform = renderParams.previewInfoManager.getTransformMatrix();
        texture.current.set(renderParams.previewInfoManager.getCropSize());
        texture.vertices = renderParams.textureMatrix;
        texture.coords = renderParams.vertexMatrix;
        // The id of the texture uploaded by prepareBitmap, so an image must have been uploaded
        // before packing.
        texture.ids = new int[] {renderParams.texture.getTexture().getTextureId()};
        texture.count = GLES20.GL_TEXTURE_2D;

        // One-shot: the config is copied once, disabled, and the preview size is reset to the
        // output size.
        if (renderParams.textureState.enabled) {
            record.config.copyFrom(renderParams.textureState);
            record.config.visible = false;
            renderParams.textureState.enabled = false;
            //修正texture size
            renderParams.previewInfoManager.setPreviewSizeInfo(renderParams.previewInfoManager.getOutputSize());
            CameraLog2.debug(TAG,
                    "packRenderParamInfo SurfaceTextureSize w，h:" +
                            renderParams.previewInfoManager.getPreviewSize().width + " " +
                            renderParams.previewInfoManager.getPreviewSize().height);
        }
        // The output surface is sized to the crop computed by updateCrop. It goes back to the pool
        // the next time this context is packed.
        frameContext.surface = textureCache.obtain(
                renderParams.previewInfoManager.getOutputWidth(),
                renderParams.previewInfoManager.getOutputHeight()
        );
    }

    private void prepareBitmap() {
        // Uploading only after preparation finishes, and not while stopping, keeps the pool and
        // the GL state in use only between onPrepare and onStop.
        if (!"STATE_PREPARE_FINISH".equals(state) || stopping) {
            CameraLog2.error(TAG, "prepareBitmap return .state:" + state);
            return;
        }

        if (inputData == null) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "input data is empty!");
            }
            return;
        }
        if (!(inputData instanceof BitmapFrame)) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error(TAG, "input data is not instanceof !");
            }
            return;
        }

        Bitmap bitmap = ((BitmapFrame) inputData).getBitmap();
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        // Sized for 4 bytes per pixel; for example, 1920x1080 gives 8,294,400 bytes.
        // copyPixelsToBuffer advances the buffer position, so it is rewound before glTexImage2D
        // reads from it.
        ByteBuffer byteBuffer = ByteBuffer.allocate(width * height * 4);
        bitmap.copyPixelsToBuffer(byteBuffer);
        byteBuffer.position(0);
        // The old image texture goes back to the pool before a new one sized to this bitmap is
        // obtained.
        if (renderParams.texture != null) {
            textureCache.recycle(renderParams.texture);
        }
        renderParams.texture = textureCache.obtain(width, height);

        //上传纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderParams.texture.getTexture().getTextureId());
        // Uploads the RGBA bytes into the pooled texture bound on the line above, replacing its
        // level 0 image at the bitmap's size.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, byteBuffer);

        // Each upload produces exactly one frame, packed into a new context.
        onFrameAvailable(new FrameContext());
    }

}
