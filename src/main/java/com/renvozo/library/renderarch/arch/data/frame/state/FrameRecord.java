/*
 * Describes a recorded frame: display rect, viewport, size, timestamp, texture data, readiness,
 * config and flags.
 */
package com.renvozo.library.renderarch.arch.data.frame.state;

import android.graphics.Rect;
import android.graphics.RectF;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.renderarch.arch.data.frame.FrameFlags;

public class FrameRecord {

    /**
     * 显示矩阵
     */
    public final RectF displayRect = new RectF();

    /**
     * 图像显示窗口
     */
    public final Rect viewport = new Rect();

    /**
     * 宽
     */
    public int width;

    /**
     * 高
     */
    public int height;

    /**
     * 当前帧更新时间
     */
    public long timestamp;

    /**
     * 纹理信息
     */
    public final TextureData texture = new TextureData();

    /**
     * 当前帧可用状态
     */
    public boolean ready;

    /**
     * 帧配置信息
     */
    public final FrameConfig config = new FrameConfig();

    /**
     * 帧标记信息
     */
    public final FrameFlags flags = new FrameFlags();

    /**
     * Clears ready and resets config so that it is disabled, has null listeners and index -1.
     * flags.release changes nothing. Geometry, size, timestamp and texture keep their values until
     * they are overwritten.
     */
    public void reset() {
        AnrTracer.enter(47156);
        this.ready = false;
        this.config.reset();
        this.flags.release();
        AnrTracer.exit(47156);
    }
}
