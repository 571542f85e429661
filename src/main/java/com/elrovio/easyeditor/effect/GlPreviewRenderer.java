/*
 * Draws the edited image into a GLSurfaceView, and each GL10 callback forwards to its
 * argument-free EglThreadCallback form. The setters only store state and call requestRender;
 * onDrawFrame does the GL work. It clears to black, hands the source bitmap to the EditPipeline
 * once, and uploads and draws any pending overlay. Unless autoRender is off, it then draws either
 * the pipeline's source texture or its rendered output through a quad sized by updateMatrix.
 * updateMatrix reruns when the view size, the loaded image or the drawn frame size changes, and
 * reports each new quad to the listener.
 */
package com.elrovio.easyeditor.effect;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView.Renderer;
import android.opengl.Matrix;

import com.elrovio.easyeditor.facelift.DeviceConfig;
import com.elrovio.easyeditor.utils.opengl.EglProvider;
import com.elrovio.easyeditor.utils.opengl.EglThreadCallback;
import com.elrovio.easyeditor.utils.opengl.GlBufferUtil;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.easyeditor.utils.opengl.TextureRenderer;
import com.elrovio.easyeditor.utils.opengl.TextureTarget;
import com.elrovio.util.common.BitmapUtils;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView 预览渲染器，负责绘制编辑结果与覆盖层。
 */
public class GlPreviewRenderer implements EglThreadCallback, Renderer {

    public static final float ZERO = 0.f;
    private final FloatBuffer vertexBuffer;
    private final FloatBuffer texCoordBuffer;
    private TextureRenderer imageDrawer = new TextureRenderer();
    private TextureRenderer overlayDrawer = new TextureRenderer();
    private RenderTarget currentFrame;
    private int imageWidth;
    private int imageHeight;
    private boolean imageLoaded;
    private int viewWidth;
    private int viewHeight;
    private boolean showOriginal;
    private float[] transformMatrix;
    private EditPipeline renderEngine;
    private Bitmap sourceBitmap;
    private EglProvider eglProvider;
    private OnMatrixChangedListener matrixListener;
    private Bitmap overlayBitmap;
    private TextureTarget cachedTexture;
    private boolean autoRender = true;
    
    /**
     * 构造函数，初始化缓冲和矩阵。
     */
    public GlPreviewRenderer(EglProvider eglProvider) {
        this.eglProvider = eglProvider;
        this.renderEngine = new EditPipeline(eglProvider);
        transformMatrix = new float[16];
        Matrix.setIdentityM(transformMatrix, 0);
        vertexBuffer = GlBufferUtil.getVertexBuffer(false);
        texCoordBuffer = GlBufferUtil.getTextureBuffer();
    }

    @Override
    public void onEglCreated(EglProvider eglProvider) {

    }
    
    /**
     * 确保源图像已加载并初始化尺寸。
     */
    private boolean ensureImageLoaded() {
        if (imageLoaded) return true;
        // A bitmap that fails this check leaves the frame cleared to black, and the load is
        // retried on every frame until the check passes.
        if (!com.renvozo.library.image2.BitmapUtil.isValid(sourceBitmap)) return false;

        renderEngine.setSourceBitmap(sourceBitmap);
        imageDrawer.initPassthroughProgram();
        imageWidth = sourceBitmap.getWidth();
        imageHeight = sourceBitmap.getHeight();
        // viewChanged is false here, so a transform already set through setTransform is kept.
        updateMatrix(false, imageWidth, imageHeight);
        imageLoaded = true;
        return true;
    }
    
    /**
     * 创建覆盖层纹理并绘制
     */
    private void updateOverlay() {
        // The overlay texture is built once per overlay bitmap and then cached. The source bitmap is
        // released after upload, so later frames draw only from the cached texture.
        if (overlayBitmap != null) {
            // The overlay is cut to the view's aspect ratio using the view size known at this
            // frame.
            Bitmap b = BitmapUtils.cropToAspectRatio(overlayBitmap, (float) viewWidth / viewHeight, false);
            // The darken program is built only for the first overlay. Each later overlay deletes
            // the previous texture and reuses the program.
            boolean needsProgram = cachedTexture == null;
            if (!needsProgram) {
                GLES20.glDeleteTextures(1, new int[]{cachedTexture.textureId}, 0);
            }
            cachedTexture = TextureHelper.createTextureObject(b);
            if (needsProgram) {
                overlayDrawer.initDarkenProgram();
            }
            BitmapUtils.releaseBitmap(b);
            BitmapUtils.releaseBitmap(overlayBitmap);
            overlayBitmap = null;
        }
        
        if (cachedTexture != null) {
            overlayDrawer.drawToViewport(cachedTexture.textureId, viewWidth, viewHeight);
        }
    }
    
    /**
     * 更新变换矩阵和顶点缓冲，用于绘制。
     */
    private void updateMatrix(boolean viewChanged, int imageWidth, int imageHeight) {
        int viewW = viewWidth;
        int viewH = viewHeight;
        
        // The image and the view size can arrive in either order, and both paths call here. The
        // quad is computed once the second of them is known; until then the buffer keeps its
        // previous contents.
        if (viewW == 0 || viewH == 0 || imageWidth == 0 || imageHeight == 0) {
            return;
        }
        
        if (viewChanged) {
            // This resets the array in place, and after setTransform that array is the caller's
            // own.
            Matrix.setIdentityM(transformMatrix, 0);
        }
        
        // 计算外接比例
        float mtxScaleRatio = Math.max((float) viewW / imageWidth, (float) viewH / imageHeight);
        int trueDstWidth = Math.round(imageWidth * mtxScaleRatio);
        int trueDstHeight = Math.round(imageHeight * mtxScaleRatio);
        
        // 计算缩放后的顶点坐标
        float scaleXRatio = trueDstHeight / (float) viewH;
        float scaleYRatio = trueDstWidth / (float) viewW;
        float scaledX1 = GlBufferUtil.CUBE_VERTEX_COORDS[0] / scaleXRatio;
        float scaledY1 = GlBufferUtil.CUBE_VERTEX_COORDS[1] / scaleYRatio;
        float scaledX2 = GlBufferUtil.CUBE_VERTEX_COORDS[2] / scaleXRatio;
        float scaledY2 = GlBufferUtil.CUBE_VERTEX_COORDS[3] / scaleYRatio;
        float scaledX3 = GlBufferUtil.CUBE_VERTEX_COORDS[4] / scaleXRatio;
        float scaledY3 = GlBufferUtil.CUBE_VERTEX_COORDS[5] / scaleYRatio;
        float scaledX4 = GlBufferUtil.CUBE_VERTEX_COORDS[6] / scaleXRatio;
        float scaledY4 = GlBufferUtil.CUBE_VERTEX_COORDS[7] / scaleYRatio;

        // 直接覆盖 vertexBuffer 内容，使用变换后的顶点坐标
        final float[] drawCoords = new float[] { //
                scaledX1, scaledY1, //
                scaledX2, scaledY2, //
                scaledX3, scaledY3, //
                scaledX4, scaledY4, //
        };
        vertexBuffer.clear();
        vertexBuffer.put(drawCoords).position(0);
        texCoordBuffer.position(0);

        // FloatBuffer.put copied the values, so the listener cannot change the buffer through this
        // array.
        if (matrixListener != null) {
            matrixListener.onMatrixChanged(viewW, viewH, drawCoords);
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        updateMatrix(true, imageWidth, imageHeight);
    }
    
    /**
     * 设置图像的变换矩阵。
     */
    public void setTransform(float[] matrix) {
        // The array is kept by reference, so later changes the caller makes to it show on the next
        // frame.
        transformMatrix = matrix;
        eglProvider.requestRender();
    }

    public EditPipeline getRenderEngine() {
        return renderEngine;
    }

    /**
     * 设置覆盖层 Bitmap。
     *
     * @param overlayBitmap 覆盖层位图
     */
    public void setOverlayBitmap(Bitmap overlayBitmap) {
        // The bitmap is handed over. After upload, the next frame passes it and its cropped copy
        // to BitmapUtils.releaseBitmap.
        this.overlayBitmap = overlayBitmap;
        eglProvider.requestRender();
    }
    
    /**
     * 设置矩阵改变监听器。
     */
    public void setListener(OnMatrixChangedListener listener) {
        matrixListener = listener;
    }
    
    /**
     * 设置是否绘制渲染结果
     * @param state 是否绘制
     */
    public void setAutoRender(boolean state) {
        autoRender = state;
        eglProvider.requestRender();
    }

    /**
     * 设置是否显示原始图片（不做任何变更）
     * @param showOrigin 显示原始图片
     */
    public void setShowOriginal(boolean showOrigin) {
        showOriginal = showOrigin;
        eglProvider.requestRender();
    }
    
    /**
     * 设置输入源图像，并重置加载标志。
     */
    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        // Clearing the flag makes the next frame hand the new bitmap to the pipeline and refit the
        // quad.
        imageLoaded = false;
        eglProvider.requestRender();
    }
    
    @Override
    public void onCreate() {
        DeviceConfig.initSmileEffectSupport();
        renderEngine.release();
    }
    
    @Override
    public void onDestroy() {
        if (renderEngine != null) {
            renderEngine.releaseTextures();
        }
        overlayDrawer.deleteProgram();
        imageDrawer.deleteProgram();
        if (cachedTexture != null) {
            GLES20.glDeleteTextures(1, new int[]{cachedTexture.textureId}, 0);
            cachedTexture = null;
        }
        // With the flag cleared, the next surface reloads the source into the pipeline and
        // rebuilds the image program.
        imageLoaded = false;
    }
    
    @Override
    public void onDrawFrame() {
        // 打底底色
        GLES20.glClearColor(0.f, 0.f, 0.f, 1.f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        
        if (!ensureImageLoaded()) return;

        updateOverlay();
        
        // With autoRender off, a frame draws only the clear and the overlay.
        if (autoRender) {
            currentFrame = showOriginal ? renderEngine.getSourceTexture() : renderEngine.renderOutput();
            
            // 当图片尺寸发生改变则重新更新顶点数据
            if (imageWidth != currentFrame.width || imageHeight != currentFrame.height) {
                imageWidth = currentFrame.width;
                imageHeight = currentFrame.height;
                updateMatrix(false, imageWidth, imageHeight);
            }
            
            // Offscreen passes such as GlDrawHelper's set their own viewport and bind their own
            // framebuffers, so the screen viewport and framebuffer 0 are restored here.
            GLES20.glViewport(0, 0, viewWidth, viewHeight);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            imageDrawer.drawWithBuffers(currentFrame.textureId, transformMatrix, vertexBuffer, texCoordBuffer);
            imageDrawer.drawQuad();
        }
    }
    
    @Override
    public void onDrawFrame(GL10 gl) {
        onDrawFrame();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        onSizeChanged(width, height);
    }
    
    @Override
    public void onSurfaceCreated() {
        // Depth testing stays off for the flat quads drawn here. The source is loaded now if it is
        // already valid.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        ensureImageLoaded();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        onSurfaceCreated();
    }

    /**
     * 变换矩阵更新监听接口。
     */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(int width, int height, float[] arrayWith2D);
    }
}
