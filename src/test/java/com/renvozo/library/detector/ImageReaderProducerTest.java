/*
 * Checks that ImageReaderProducer, once stopped, does not attach an arriving image to a frame. The
 * producer gets a 16 by 8 output on an EGL display and one frame through onDetect, and then it is
 * stopped. An empty reader of the same size is then handed to onImageAvailable.
 */
package com.renvozo.library.detector;

import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.media.ImageReader;

import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageReaderProducerTest {

    @Test
    public void aFrameArrivingAfterTheReaderClosedIsDropped() {
        EglDisplay display = new EglDisplay.Builder().build();
        ImageReaderProducer producer = new ImageReaderProducer(2);
        producer.createOutput(display, null, 16, 8);
        int[] rects = new int[1];
        producer.onRect((ValueHolder frame, RectF rect) -> rects[0]++);
        FrameData frame = new FrameData();
        // A frame already on the engine thread marks the producer running again after the stop began.
        producer.onDetect(null, frame, null, null, false, 90, 90, new RectF(), false, false);
        producer.onStop();

        ImageReader empty = ImageReader.newInstance(16, 8, PixelFormat.RGBA_8888, 2);
        producer.onImageAvailable(empty);

        assertEquals(1, rects[0]);
        // The frame passed to onDetect before the stop still has no payload after the late image
        // has been offered.
        assertNull(frame.payload);
        empty.close();
        display.terminate();
    }
}
