/*
 * Applies the crop editor's geometry to a rendered texture off screen. setEditState and
 * setViewSize store their input, then rebuild the MVP matrix and its buffers before the crop
 * coordinates, in that order, because the crop size is taken from the outWidth and outHeight that
 * the matrix step sets. process runs a scale pass that draws the straightened and rotated image
 * into bufferA, then a crop pass that samples the chosen region into bufferB. A pass is skipped
 * when its CropState flag is off. The helper owns both render targets and frees them in release.
 */
package com.elrovio.easyeditor.effect;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.opengl.GLES20;

import com.elrovio.easyeditor.entity.CropState;
import com.elrovio.easyeditor.utils.opengl.GlBufferUtil;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.Rotation;
import com.elrovio.easyeditor.utils.opengl.TextureRenderer;
import com.elrovio.easyeditor.utils.opengl.TextureRotationUtil;

import java.nio.FloatBuffer;

/**
 * 离屏绘制辅助类，负责缩放、裁剪与变换逻辑。
 */
public class GlDrawHelper {
    // 全局变换矩阵，用于在所有缩放、旋转操作后计算最终顶点坐标
    private float[] mvpMatrix = new float[16];                             // Model-View-Projection 矩阵
    private float[] identityMatrix = new float[16];   // 单位矩阵
    private float[] tempMatrix = new float[16];       // 中间计算矩阵
    
    // 视角和模型矩阵
    private float[] projectionMatrix = new float[16];
    private float[] viewMatrix = new float[16];
    private float[] modelMatrix = new float[16];
    
    // 顶点与纹理坐标缓冲
    private final FloatBuffer vertexBuffer;       // 顶点 Buffer
    private final FloatBuffer texCoordBuffer;     // 纹理坐标 Buffer
    private final FloatBuffer flipVertexBuffer;   // 裁剪通道使用的默认顶点 Buffer
    
    // 裁切相关
    private final FloatBuffer cropBuffer;                                    // 裁剪后顶点 Buffer
    private float[] cropCoords = new float[8];        // 顶点坐标数组
    
    // 视口尺寸
    private int viewWidth;
    private int viewHeight;
    private int outWidth;
    private int outHeight;
    private int cropWidth;
    private int cropHeight;
    
    // 渲染相关
    private TextureRenderer transformHelper;                                           // 纹理绘制器
    private CropState editState;                                     // 编辑状态（旋转、缩放、裁切）
    
    // FBO 管理
    private RenderTarget bufferA;
    private RenderTarget bufferB;
    
    /**
     * 构造方法，初始化缓冲和工具类
     */
    public GlDrawHelper() {
        // 初始化普通渲染缓冲区
        vertexBuffer = GlBufferUtil.getVertexBuffer(true);
        texCoordBuffer = GlBufferUtil.getTextureBuffer();
        
        // 初始化 FBO 相关缓冲区
        flipVertexBuffer = GlBufferUtil.getVertexBuffer(true);

        cropBuffer = GlBufferUtil.getVertexBuffer(true);
        
        // 初始化纹理绘制器
        transformHelper = new TextureRenderer();
        
        // 初始化变换矩阵
        android.opengl.Matrix.setIdentityM(mvpMatrix, 0);
        android.opengl.Matrix.setIdentityM(identityMatrix, 0);
    }

    /**
     * 根据编辑状态重新计算裁剪区域顶点与裁剪尺寸
     */
    private void updateCropBuffer() {
        if (editState == null) {
            return;
        }

        // 计算裁切区域的旋转后顶点坐标
        RectF cropRect = editState.getRotatedCropRect();
        // 更新裁剪区域顶点 Buffer（用于最终输出）
        cropCoords[0] = cropRect.left;
        cropCoords[1] = cropRect.bottom;
        cropCoords[2] = cropRect.right;
        cropCoords[3] = cropRect.bottom;
        cropCoords[4] = cropRect.left;
        cropCoords[5] = cropRect.top;
        cropCoords[6] = cropRect.right;
        cropCoords[7] = cropRect.top;
        
        cropBuffer.clear();
        cropBuffer.put(cropCoords).position(0);
        // Adding 0.5 before truncating rounds to the nearest pixel. A 1080x1920 output with a crop
        // rectangle 0.5 wide and 0.25 high gives a 540x480 crop target. While outWidth is still
        // zero, the crop size is zero too.
        cropWidth = (int) (.5f + outWidth * cropRect.width());
        cropHeight = (int) (.5f + outHeight * cropRect.height());
    }
    
    /**
     * 根据当前编辑状态更新 MVP 变换矩阵
     */
    private void updateMatrices() {
        // Without a view size the ratios below cannot be formed, so the matrices keep their last
        // values until setViewSize supplies one.
        if (editState == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        
        // 视口宽高比
        float ratioViewport = isRotated90() ? 1.f : (float) viewWidth / viewHeight;
        float ratioViewportInv = !isRotated90() ? 1.f : (float) viewWidth / viewHeight;
        
        // 设置投影矩阵
        android.opengl.Matrix.frustumM(projectionMatrix, 0, -1.f / ratioViewport, 1.f / ratioViewport, -1.f / ratioViewportInv, 1.f / ratioViewportInv, 1, 2);
        
        // 设置视图矩阵
        android.opengl.Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f);
        
        // 设置模型矩阵（缩放+旋转）
        android.opengl.Matrix.setIdentityM(modelMatrix, 0);
        float scaleRatio = computeScale();
        android.opengl.Matrix.scaleM(modelMatrix, 0, (isRotated90() ? editState.getRatioWidth() : editState.getRatioHeight()) * scaleRatio, (isRotated90() ? editState.getRatioHeight() : editState.getRatioWidth()) * scaleRatio, 1.f);
        android.opengl.Matrix.rotateM(modelMatrix, 0, editState.getStraighten(), 0f, 0f, 1f);
        
        // 计算顶点坐标 Buffer
        float aspectTx = GlBufferUtil.FLIPPED_VERTEX_COORDS[0] / ratioViewport, aspectTy = GlBufferUtil.FLIPPED_VERTEX_COORDS[1] / ratioViewportInv;
        float aspectBx = GlBufferUtil.FLIPPED_VERTEX_COORDS[2] / ratioViewport, aspectBy = GlBufferUtil.FLIPPED_VERTEX_COORDS[3] / ratioViewportInv;
        float aspectTxr = GlBufferUtil.FLIPPED_VERTEX_COORDS[4] / ratioViewport, aspectTyr = GlBufferUtil.FLIPPED_VERTEX_COORDS[5] / ratioViewportInv;
        float aspectBxr = GlBufferUtil.FLIPPED_VERTEX_COORDS[6] / ratioViewport, aspectByr = GlBufferUtil.FLIPPED_VERTEX_COORDS[7] / ratioViewportInv;

        // 更新顶点缓冲，处理宽高比适配
        final float[] flipCoords = new float[] { //
                aspectTx, aspectTy, //
                aspectBx, aspectBy, //
                aspectTxr, aspectTyr, //
                aspectBxr, aspectByr //
        };
        vertexBuffer.clear();
        vertexBuffer.put(flipCoords).position(0);
        
        // 设置纹理坐标 Buffer（旋转）
        float[] textureCords = TextureRotationUtil.getRotatedTextureCoords(editState.getRotation(), false, false);
        texCoordBuffer.clear();
        texCoordBuffer.put(textureCords).position(0);
        texCoordBuffer.position(0);
        
        // 计算最终 MVP 矩阵
        android.opengl.Matrix.multiplyMM(tempMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
        android.opengl.Matrix.multiplyMM(mvpMatrix, 0, tempMatrix, 0, modelMatrix, 0);
        
        // A 90 or 270 degree rotation swaps the output sides, so a 1080x1920 view yields a
        // 1920x1080 output.
        outWidth = isRotated90() ? viewWidth : viewHeight;
        outHeight = !isRotated90() ? viewWidth : viewHeight;
    }

    private Matrix rotateMatrix = new Matrix();
    
    /**
     * 计算缩放比例，用于维持图片不变形且充满视图
     */
    private float computeScale() {
        // The scale is how much the view's bounding box grows once it is rotated by the straighten
        // angle about its centre. A 1000x1000 view turned 45 degrees has a box about 1414 wide,
        // which gives a scale near 1.41. The height is compared when the view is wider than tall,
        // and the width otherwise.
        RectF mViewRectRotate = new RectF(0, 0, viewWidth, viewHeight);
        rotateMatrix.reset();  //旋转
        rotateMatrix.postRotate(editState.getStraighten(), mViewRectRotate.centerX(), mViewRectRotate.centerY());
        rotateMatrix.mapRect(mViewRectRotate);

        float mtxScaleRatio = viewWidth > viewHeight ? mViewRectRotate.height() / viewHeight : mViewRectRotate.width() / viewWidth;
        return mtxScaleRatio;
        
    }
    
    /**
     * 判断当前旋转是否为 0 度或 180 度
     */
    private boolean isRotated90() {
        // True for NORMAL and ROTATION_180, where width and height keep their axes. Callers pick
        // ratios and output sides from this result.
        return editState.getRotation() == Rotation.NORMAL || editState.getRotation() == Rotation.ROTATION_180;
    }
    
    /**
     * 裁剪处理通道
     * @param input 上一个渲染目标
     * @return 包含裁剪结果的 RenderTarget
     */
    private RenderTarget cropPass(RenderTarget input) {
        if (!editState.isCropped()) {
            return input; // 未裁剪，直接返回输入
        }
        
        // 设置视口为裁剪尺寸
        GLES20.glViewport(0, 0, cropWidth, cropHeight);
        
        // 绑定裁剪缓冲 FBO
        bufferB = RenderTarget.obtain(bufferB, cropWidth, cropHeight);
        // bufferB is separate from the bufferA that scalePass writes, so this pass never samples
        // the texture it renders into. The identity matrix leaves the vertices in place, so the
        // crop happens only through the texture coordinates.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, bufferB.framebufferId);
        
        // 使用单位矩阵绘制裁剪顶点
        transformHelper.drawWithBuffers(input.textureId, identityMatrix, flipVertexBuffer, cropBuffer);
        transformHelper.drawQuad();
        
        // 返回包含裁剪内容的 bufferB
        return bufferB;
    }
    
    /**
     * 缩放处理通道
     * @param input 上一个渲染目标
     * @return 包含缩放结果的 RenderTarget
     */
    private RenderTarget scalePass(RenderTarget input) {
        // The pass runs only when the crop state is transformed (straightened, rotated or flipped)
        // and is skipped otherwise.
        if (!editState.isTransformed()) {
            return input; // 直接返回输入
        }
        
        // 设置视口为输出尺寸
        GLES20.glViewport(0, 0, outWidth, outHeight);
        
        // 绑定缩放缓冲 FBO
        bufferA = RenderTarget.obtain(bufferA, outWidth, outHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, bufferA.framebufferId);
        
        // 使用 MVP 矩阵绘制顶点
        transformHelper.drawWithBuffers(input.textureId, mvpMatrix, vertexBuffer, texCoordBuffer);
        transformHelper.drawQuad();

        // 返回包含缩放内容的 bufferA
        return bufferA;
    }

    /**
     * 设置视口尺寸并更新矩阵
     */
    public void setViewSize(int width, int height) {
        // The output size starts equal to the view size. updateMatrices swaps it for a 90 or 270
        // degree rotation before updateCropBuffer reads it.
        viewWidth = width;
        viewHeight = height;
        outWidth = width;
        outHeight = height;
        
        updateMatrices();
        updateCropBuffer();
    }
    
    /**
     * 初始化默认纹理绘制程序
     */
    public void endFrame() {
        // Sets up the passthrough program on transformHelper, which is the drawer both passes use.
        transformHelper.initPassthroughProgram();
    }
    
    /**
     * 释放所有 OpenGL 资源和缓冲
     */
    public void release() {
        transformHelper.deleteProgram();
        // Nulling each target after freeing it keeps a second release from freeing it twice.
        if (bufferB != null) {
            bufferB.releaseResources();
            bufferB = null;
        }
        if (bufferA != null) {
            bufferA.releaseResources();
            bufferA = null;
        }
    }
    
    /**
     * 渲染流程主入口，依次执行：缩放 → 裁剪。
     * @param input  渲染输入目标
     * @return 最终渲染的 RenderTarget
     */
    public RenderTarget process(RenderTarget input) {
        if (editState == null) {
            return input;
        }
        // Scaling runs first, so the crop rectangle and its size apply to the already rotated and
        // straightened image.
        return cropPass(scalePass(input)); // 最终返回裁剪后的 RenderTarget
    }

    /**
     * 设置编辑状态并更新矩阵和裁剪缓冲
     */
    public void setEditState(CropState editState) {
        this.editState = editState;
        
        updateMatrices();
        updateCropBuffer();
    }
}
