/*
 * Live state of the current frame: pixel descriptors, crop, display and viewport geometry, format,
 * rotation and mirroring, timing, lock, pause and readiness switches, an extra payload, config and
 * flags. FrameContext owns one instance and resets it together with its FrameRecord.
 */
package com.renvozo.library.renderarch.arch.data.frame.state;

import android.graphics.Rect;
import android.graphics.RectF;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.BufferInfo;
import com.renvozo.library.renderarch.arch.data.frame.FrameFlags;

public class FrameState {

    public final BufferInfo bufferInfo = new BufferInfo();

    public final ArrayInfo arrayInfo = new ArrayInfo();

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

    public ValueHolder format;

    public int sequence;

    /**
     * 图像数据旋转角度
     */
    public int rotation;

    /**
     * 图像数据是否镜像
     */
    public boolean mirrored;

    public boolean paused;

    /**
     * 当前帧更新时间
     */
    public long timestamp;

    /**
     * 当前帧时间绑定的帧序号
     */
    public long frameId;

    /**
     * 当前帧可用状态
     */
    public boolean ready;

    /**
     * 当前帧数据上锁状态
     */
    public boolean locked;

    /**
     * 当前帧扩展数据
     */
    public Object payload;

    /**
     * 帧配置信息
     */
    public final FrameConfig config = new FrameConfig();

    /**
     * 帧标记信息
     */
    public final FrameFlags flags = new FrameFlags();

    /**
     * Touches only the nested objects. The descriptors go back to defaults with count 1, config
     * becomes disabled with index -1, and flags stay unchanged. ready, locked, paused, payload,
     * timing and geometry keep their values, so callers must clear them explicitly.
     */
    public void reset() {
        AnrTracer.enter(45510);
        this.arrayInfo.reset();
        this.bufferInfo.reset();
        this.config.reset();
        this.flags.release();
        AnrTracer.exit(45510);
    }
}
