package com.elrovio.studio.processor;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.util.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The elimination pen when its engine answers false: the picture keeps its pixels, nothing runs
 * before the panel has read its picture, and with too little storage the result is refused with
 * the "unable to edit" notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PenEliminationProcessorTest {

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void refusedEngineKeepsThePictureAndLowStorageRefusesTheResult() {
        PenEliminationProcessor processor = new PenEliminationProcessor();
        Bitmap mask = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertFalse(processor.applyEffectAndRender(mask));

        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        processor.setEffectBitmap(picture);
        processor.setHasInit(true);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(processor.applyEffectAndRender(mask));
        ShadowLooper.idleMainLooper();

        assertEquals(Color.GREEN, processor.getEffectBitmap().getPixel(2, 2));
        assertNotNull(ShadowToast.getLatestToast());
    }
}
