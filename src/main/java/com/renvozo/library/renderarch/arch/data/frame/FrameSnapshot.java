/*
 * A consumer-side snapshot of one frame: array and buffer descriptors, a framebuffer and the pool
 * object beside it, crop, display and viewport geometry, rotation, mirroring, timing, format and
 * flags. reset drops the texture, resets both descriptors, calls flags.release, and clears paused
 * and ready. Geometry, sequence, timestamp, frameId, locked, flipped and processor keep their
 * values.
 */
package com.renvozo.library.renderarch.arch.data.frame;

import android.graphics.Rect;
import android.graphics.RectF;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.fbocache.FboPool2;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;

public class FrameSnapshot {

    public final BufferInfo bufferInfo = new BufferInfo();

    public final ArrayInfo arrayInfo = new ArrayInfo();

    public FboPool2 processor;

    public Framebuffer texture;

    public boolean locked;

    public boolean flipped;

    public int sequence;

    /**
     * 图像数据旋转角度
     */
    public int rotation;

    /**
     * 图像数据是否镜像
     */
    public boolean mirrored;

    /**
     * 数据裁剪矩阵
     */
    public final RectF cropRect = new RectF();

    /**
     * 画面显示矩阵
     */
    public final RectF displayRect = new RectF();

    /**
     * 图像显示窗口
     */
    public final Rect viewport = new Rect();

    public final FrameFlags flags = new FrameFlags();

    public ValueHolder format;

    /**
     * 当前帧时间绑定的帧序号
     */
    public long frameId;

    /**
     * 当前帧更新时间
     */
    public long timestamp;

    /**
     * 当前帧数据是否可用
     */
    public boolean ready;

    /**
     * 当前帧数据是否已暂停
     */
    public boolean paused;

    public TimeConsumingCollector collector;

    public void reset() {
        AnrTracer.enter(45522);
        // Only the reference is dropped here; nothing in this method hands the framebuffer back to
        // processor.
        this.texture = null;
        this.arrayInfo.reset();
        this.bufferInfo.reset();
        // FrameFlags.release is empty, so flagged survives this reset.
        this.flags.release();
        this.paused = false;
        this.ready = false;
        AnrTracer.exit(45522);
    }
}
