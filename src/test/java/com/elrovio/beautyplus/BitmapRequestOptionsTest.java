/*
 * Tests BitmapRequestOptions, the Glide request options type. Each builder setter must land on the
 * Glide option it names. autoClone must make later changes return a copy, leave the original
 * untouched and add no transformation.
 */
package com.elrovio.beautyplus;

import android.app.Application;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.graphics.Bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapRequestOptionsTest {

    @Test
    public void settersReachTheGlideOptionOfTheirName() {
        // Each call returns the options to chain on, and the last object returned is the one
        // checked below.
        BitmapRequestOptions options = new BitmapRequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(30, 20)
                .centerInside();
        assertFalse(options.isMemoryCacheable());
        assertEquals(DiskCacheStrategy.NONE, options.getDiskCacheStrategy());
        assertEquals(30, options.getOverrideWidth());
        assertEquals(20, options.getOverrideHeight());
        // Glide stores transformations per resource class, so the test looks up the one kept for
        // Bitmap.
        assertTrue(options.getTransformations().get(Bitmap.class) instanceof CenterInside);
    }

    @Test
    public void autoCloneCopiesInsteadOfTransforming() {
        // The request manager stores its defaults through clone().autoClone(): that must only
        // switch on copying, not add a transformation.
        BitmapRequestOptions defaults = new BitmapRequestOptions().clone().autoClone();
        // An empty map shows that clone().autoClone() added no transformation.
        assertTrue(defaults.getTransformations().isEmpty());
        BitmapRequestOptions changed = defaults.placeholder(7);
        // With autoClone on, placeholder(7) must give back a new object rather than change
        // defaults in place.
        assertNotSame(defaults, changed);
        // The original keeps its placeholder id of 0, while only the copy holds 7.
        assertEquals(0, defaults.getPlaceholderId());
        assertEquals(7, changed.getPlaceholderId());
    }
}
