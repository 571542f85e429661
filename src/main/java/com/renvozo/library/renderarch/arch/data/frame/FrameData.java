/*
 * Carries one frame's array and buffer descriptors together with a display rect, sequence, flags,
 * validity, time collector and an external payload.
 */
package com.renvozo.library.renderarch.arch.data.frame;

import android.graphics.RectF;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;

public class FrameData {

    public final ArrayInfo arrayInfo = new ArrayInfo();

    public final BufferInfo bufferInfo = new BufferInfo();

    public boolean dirty;

    public TimeConsumingCollector collector;

    public int sequence;

    /**
     * 画面显示矩阵
     */
    public final RectF displayRect = new RectF();

    public int flags;

    /**
     * 当前帧数据是否有效
     */
    public boolean valid;

    /**
     * 外部使用的数据
     */
    public Object payload;

    /**
     * Clears only the two descriptors and the payload. dirty, sequence, flags, valid, collector
     * and displayRect keep their values, so callers must clear those themselves when reusing an
     * instance.
     */
    public void reset() {
        AnrTracer.enter(45711);
        arrayInfo.reset();
        bufferInfo.reset();
        payload = null;
        AnrTracer.exit(45711);
    }
}
