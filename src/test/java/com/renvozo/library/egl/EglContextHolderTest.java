/*
 * Checks that an EglContextHolder keeps one surface at a time. setDefaultBufferSize records the
 * size; a second call throws IllegalStateException while the first surface exists. After
 * releaseEglSurface, a new size is accepted.
 */
package com.renvozo.library.egl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EglContextHolderTest {

    @Test
    public void aSecondSurfaceIsRefusedUntilTheFirstIsReleased() {
        EglDisplay display = new EglDisplay.Builder().build();
        // The empty braces make an anonymous subclass that overrides nothing.
        EglContextHolder holder = new EglContextHolder(display) {
        };
        holder.setDefaultBufferSize(16, 8);
        assertEquals(16, holder.getWidth());
        assertEquals(8, holder.getHeight());
        try {
            holder.setDefaultBufferSize(4, 4);
            fail("a second surface must not be created over the first");
        } catch (IllegalStateException expected) {
        }
        holder.releaseEglSurface();
        holder.setDefaultBufferSize(4, 2);
        assertEquals(4, holder.getWidth());
        assertEquals(2, holder.getHeight());
        display.terminate();
    }
}
