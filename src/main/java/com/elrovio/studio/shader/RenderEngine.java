package com.elrovio.studio.shader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.opengl.GLES20;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import com.elrovio.easyeditor.utils.opengl.TextureTarget;
import com.elrovio.studio.GlBezierPath;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util.AppContextHolder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.List;

/**
 * 笔刷surface的渲染引擎
 */
public final class RenderEngine extends ShaderProgram<StateCamera, DeviceInfoUtils> {

    private final GlBezierPath glBezierPath;

    private float paintSize;

    @org.jetbrains.annotations.NotNull
    public RenderTarget maskFBO;

    private int width;

    private int height;

    private final boolean needFullBrush;

    private float paintMaxStep = 3.0f;

    private boolean isEraser = false;

    private TextureTarget maskPaintTexture;

    public RenderEngine(int width, int height, boolean needFullBrush) {
        super(new StateCamera(), new DeviceInfoUtils());
        this.width = width;
        this.height = height;
        this.needFullBrush = needFullBrush;
        this.glBezierPath = new GlBezierPath();
        this.paintSize = 10.0f;
    }

    public RenderEngine(int width, int height, boolean needFullBrush, int defaultMask, DefaultConstructorMarker marker) {
        this(width, height, (defaultMask & 4) != 0 ? false : needFullBrush);
    }

    public static final void access$drawIndices(RenderEngine engine, short[] indexArray) {
        AnrTracer.begin(18559);
        engine.drawIndices(indexArray);
        AnrTracer.end(18559);
    }

    public static void drawOnMove$default(RenderEngine engine, float viewPortX, float viewPortY, boolean isActionUp, int defaultMask, Object marker) {
        AnrTracer.begin(18549);
        if ((defaultMask & 4) != 0) {
            isActionUp = false;
        }
        engine.drawOnMove(viewPortX, viewPortY, isActionUp);
        AnrTracer.end(18549);
    }

    private final void drawIndices(short[] indexArray) {
        AnrTracer.begin(18550);
        useProgram();
        RenderTarget renderTarget = this.maskFBO;
        if (renderTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskFBO");
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderTarget.framebufferId);
        GLES20.glEnable(GLES20.GL_BLEND);
        if (this.isEraser) {
            GLES20.glBlendEquation(GLES20.GL_FUNC_REVERSE_SUBTRACT);
        } else {
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
        }
        GLES20.glBlendFunc(1, 1);
        RenderTarget renderTarget2 = this.maskFBO;
        if (renderTarget2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskFBO");
        }
        int viewportWidth = renderTarget2.width;
        RenderTarget renderTarget3 = this.maskFBO;
        if (renderTarget3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskFBO");
        }
        GLES20.glViewport(0, 0, viewportWidth, renderTarget3.height);
        ShortBuffer indexBuffer = ByteBuffer.allocateDirect(indexArray.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(indexArray).position(0);
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexArray.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
        GLES20.glDisable(GLES20.GL_BLEND);
        AnrTracer.end(18550);
    }

    private final float brushHeightRatio() {
        AnrTracer.begin(18553);
        float ratio = this.paintSize / this.height;
        AnrTracer.end(18553);
        return ratio;
    }

    private final float brushWidthRatio() {
        AnrTracer.begin(18552);
        float ratio = this.paintSize / this.width;
        AnrTracer.end(18552);
        return ratio;
    }

    // Converts a point in mask pixels to normalized device coordinates, in place.
    private final PointF toNdc(float[] point) {
        AnrTracer.begin(18551);
        RenderTarget renderTarget = this.maskFBO;
        if (renderTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskFBO");
        }
        point[0] = (point[0] / renderTarget.width) * 2.0f;
        point[0] = point[0] - 1.0f;
        RenderTarget renderTarget2 = this.maskFBO;
        if (renderTarget2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskFBO");
        }
        point[1] = (point[1] / renderTarget2.height) * 2.0f;
        point[1] = -(point[1] - 1.0f);
        PointF pointF = new PointF(point[0], point[1]);
        AnrTracer.end(18551);
        return pointF;
    }

    public final void setHeight(int height) {
        AnrTracer.begin(18557);
        this.height = height;
        AnrTracer.end(18557);
    }

    public final void setMaskFBO(@org.jetbrains.annotations.NotNull RenderTarget renderTarget) {
        AnrTracer.begin(18544);
        Intrinsics.checkParameterIsNotNull(renderTarget, "<set-?>");
        this.maskFBO = renderTarget;
        AnrTracer.end(18544);
    }

    public final void setPaintMaxStep(float paintMaxStep) {
        AnrTracer.begin(18540);
        this.paintMaxStep = paintMaxStep;
        AnrTracer.end(18540);
    }

    public final void setPaintSize(float paintSize) {
        AnrTracer.begin(18542);
        this.paintSize = paintSize;
        if (this.needFullBrush) {
            this.glBezierPath.setStep(RangesKt.coerceAtLeast(paintSize / 20.0f, 1.0f));
        } else {
            this.glBezierPath.setStep(RangesKt.coerceAtLeast(paintSize / 10.0f, 1.0f));
        }
        AnrTracer.end(18542);
    }

    public final void setWidth(int width) {
        AnrTracer.begin(18555);
        this.width = width;
        AnrTracer.end(18555);
    }

    @Override
    public void onInit() {
        AnrTracer.begin(18545);
        super.onInit();
        RenderTarget transparentFBO = TextureHelper.createTransparentFBO(this.width, this.height);
        Intrinsics.checkExpressionValueIsNotNull(transparentFBO, "TextureHelper.createTransparentFBO(width, height)");
        this.maskFBO = transparentFBO;
        Context context = AppContextHolder.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getContext()");
        Resources resources = context.getResources();
        TextureTarget texture = TextureHelper.createTexture(BitmapFactory.decodeResource(resources, R.drawable.cover));
        Intrinsics.checkExpressionValueIsNotNull(texture, "TextureHelper.createText\u2026r else R.drawable.cover))");
        this.maskPaintTexture = texture;
        DeviceInfoUtils.Params fragmentParams = getFragmentShader().getParams();
        TextureTarget textureTarget = this.maskPaintTexture;
        if (textureTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskPaintTexture");
        }
        fragmentParams.setMaskTexture(textureTarget.textureId);
        AnrTracer.end(18545);
    }

    @Override
    public void onRelease() {
        AnrTracer.begin(18546);
        super.onRelease();
        RenderTarget renderTarget = this.maskFBO;
        if (renderTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskFBO");
        }
        renderTarget.releaseResources();
        TextureTarget textureTarget = this.maskPaintTexture;
        if (textureTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskPaintTexture");
        }
        textureTarget.releaseResources();
        AnrTracer.end(18546);
    }

    public final void drawOnMove(float viewPortX, float viewPortY, boolean isActionUp) {
        AnrTracer.begin(18548);
        GlBezierPath bezierPath = this.glBezierPath;
        float[] touchPoint = {viewPortX, viewPortY};
        List<float[]> points = bezierPath.addPoint(touchPoint);
        if (points == null) {
            AnrTracer.end(18548);
            return;
        }
        final Ref.FloatRef alphaRef = new Ref.FloatRef();
        alphaRef.element = 1.0f / (this.paintMaxStep * 5);
        // A stroke that ends with few points is padded with the last touch point and drawn stronger.
        if (isActionUp && this.glBezierPath.getPointCount() < 2) {
            int pointCount = this.glBezierPath.getPointCount();
            for (int i = 0; i < 4 - pointCount; i++) {
                points.add(new float[]{viewPortX, viewPortY});
            }
            alphaRef.element = RangesKt.coerceAtMost(1.0f, alphaRef.element * 2);
        }
        if (points.isEmpty()) {
            AnrTracer.end(18548);
            return;
        }
        final float[] vertices = new float[points.size() * 8];
        final float[] texCoords = new float[points.size() * 8];
        final short[] indices = new short[points.size() * 6];
        int index = 0;
        for (Object obj : points) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // One quad per point, sized by the brush.
            PointF point = toNdc((float[]) obj);
            int base = index * 8;
            vertices[base] = point.x - brushWidthRatio();
            int y0 = base + 1;
            vertices[y0] = brushHeightRatio() - point.y;
            int x1 = base + 2;
            vertices[x1] = point.x + brushWidthRatio();
            int y1 = base + 3;
            vertices[y1] = brushHeightRatio() - point.y;
            int x2 = base + 4;
            vertices[x2] = point.x - brushWidthRatio();
            int y2 = base + 5;
            vertices[y2] = -point.y - brushHeightRatio();
            int x3 = base + 6;
            vertices[x3] = point.x + brushWidthRatio();
            int y3 = base + 7;
            vertices[y3] = -point.y - brushHeightRatio();
            texCoords[base] = 0.0f;
            texCoords[y0] = 1.0f;
            texCoords[x1] = 1.0f;
            texCoords[y1] = 1.0f;
            texCoords[x2] = 0.0f;
            texCoords[y2] = 0.0f;
            texCoords[x3] = 1.0f;
            texCoords[y3] = 0.0f;
            int indexBase = index * 6;
            int vertexBase = index * 4;
            indices[indexBase] = (short) vertexBase;
            indices[indexBase + 1] = (short) (vertexBase + 1);
            indices[indexBase + 2] = (short) (vertexBase + 2);
            indices[indexBase + 3] = (short) (vertexBase + 1);
            indices[indexBase + 4] = (short) (vertexBase + 3);
            indices[indexBase + 5] = (short) (vertexBase + 2);
            index = nextIndex;
        }
        getGlExecutor().post(new Runnable() {
            @Override
            public final void run() {
                AnrTracer.begin(2521);
                StateCamera.CloseCameraAction vertexParams = RenderEngine.this.getVertexShader().getParams();
                FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                vertexBuffer.put(vertices).position(0);
                vertexParams.setVertexBuffer(vertexBuffer);
                StateCamera.CloseCameraAction vertexParams2 = RenderEngine.this.getVertexShader().getParams();
                FloatBuffer texCoordBuffer = ByteBuffer.allocateDirect(texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                texCoordBuffer.put(texCoords).position(0);
                vertexParams2.setTextureCoordBuffer(texCoordBuffer);
                RenderEngine.this.getFragmentShader().getParams().setAlpha(alphaRef.element);
                RenderEngine.access$drawIndices(RenderEngine.this, indices);
                AnrTracer.end(2521);
            }
        });
        AnrTracer.end(18548);
    }

    public final int getHeight() {
        AnrTracer.begin(18556);
        int height = this.height;
        AnrTracer.end(18556);
        return height;
    }

    @org.jetbrains.annotations.NotNull
    public final RenderTarget getMaskFBO() {
        AnrTracer.begin(18543);
        RenderTarget renderTarget = this.maskFBO;
        if (renderTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskFBO");
        }
        AnrTracer.end(18543);
        return renderTarget;
    }

    public final boolean getNeedFullBrush() {
        AnrTracer.begin(18558);
        boolean needFullBrush = this.needFullBrush;
        AnrTracer.end(18558);
        return needFullBrush;
    }

    public final float getPaintMaxStep() {
        AnrTracer.begin(18539);
        float paintMaxStep = this.paintMaxStep;
        AnrTracer.end(18539);
        return paintMaxStep;
    }

    public final float getPaintSize() {
        AnrTracer.begin(18541);
        float paintSize = this.paintSize;
        AnrTracer.end(18541);
        return paintSize;
    }

    public final int getWidth() {
        AnrTracer.begin(18554);
        int width = this.width;
        AnrTracer.end(18554);
        return width;
    }

    public final boolean isEraser() {
        AnrTracer.begin(18537);
        boolean isEraser = this.isEraser;
        AnrTracer.end(18537);
        return isEraser;
    }

    public final void resetPath() {
        AnrTracer.begin(18547);
        this.glBezierPath.reset();
        AnrTracer.end(18547);
    }

    public final void setEraser(boolean isEraser) {
        AnrTracer.begin(18538);
        this.isEraser = isEraser;
        AnrTracer.end(18538);
    }
}
