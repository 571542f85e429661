/*
 * Wraps a NativeBitmap's pixel pointer in an MTAiEngineFrame marked as both a capture frame and
 * the first frame, and returns null for a null bitmap.
 */
package com.elrovio.beautyplus.face;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;

/**
 * 将 NativeBitmap 转换成 MTAiEngineFrame 对象帮助类
 */
public class FrameConverter {

    public static MTAiEngineFrame createFrame(final NativeBitmap bmp) {
        MTAiEngineFrame aiFrame = null;
        if (bmp != null) {
            aiFrame = new MTAiEngineFrame();
            aiFrame.captureFrame = true;
            aiFrame.firstFrame = true;
            // 每像素 4 字节，行宽为 width * 4
            aiFrame.colorImage = MTAiEngineImage.createImageFromFormatBytePointer(bmp.getWidth(), bmp.getHeight(), bmp.getPixelsPointer(),
                    1, 1, bmp.getWidth() * 4);
        }

        // Null here means the input bitmap was null, and in that case no image is created.
        return aiFrame;
    }
}
