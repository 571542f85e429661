/*
 * Builds a layer manager with three pictures and then backgrounds, and checks the list order,
 * bottom first, after each add and move. A background goes to index 0 whatever index it is added
 * at, and a second background takes the first one's place. Moves stop at the background's edge and
 * at the top.
 */
package com.elrovio.studio.bean;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The order of the canvas's layers: the background always lies under everything, and moving a
 * layer down or to the bottom never takes it under the layer at the base.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayerOrderTest {

    @Test
    public void backgroundStaysUndermostAndLayersMoveAboveTheBase() {
        LayerInfoManager manager = new LayerInfoManager();
        PictureLayerInfo base = new PictureLayerInfo();
        base.updateSize(80, 60);
        PictureLayerInfo a = new PictureLayerInfo();
        PictureLayerInfo b = new PictureLayerInfo();
        manager.addLayer(base, -1, false);
        manager.addLayer(a, -1, false);
        manager.addLayer(b, -1, false);

        BgLayerInfo background = new BgLayerInfo();
        // The pictures kept their add order with -1, but the background still lands at index 0.
        manager.addLayer(background, -1, false);
        assertEquals(Arrays.asList(background, base, a, b), manager.getLayerInfos());
        BgLayerInfo other = new BgLayerInfo();
        // Index 2 is asked for, yet the new background replaces the old one at index 0 and the
        // list stays four long.
        manager.addLayer(other, 2, false);
        assertEquals(Arrays.asList(other, base, a, b), manager.getLayerInfos());

        manager.moveToBottom(b);
        assertEquals(Arrays.asList(other, b, base, a), manager.getLayerInfos());
        // b already sits right above the background, so moving it down changes nothing.
        manager.moveDown(b);
        assertEquals(Arrays.asList(other, b, base, a), manager.getLayerInfos());
        manager.moveUp(b);
        assertEquals(Arrays.asList(other, base, b, a), manager.getLayerInfos());
        manager.moveToTop(base);
        assertEquals(Arrays.asList(other, b, a, base), manager.getLayerInfos());
        // base is already on top, so moveUp leaves the list as it is.
        manager.moveUp(base);
        assertEquals(Arrays.asList(other, b, a, base), manager.getLayerInfos());
    }
}
