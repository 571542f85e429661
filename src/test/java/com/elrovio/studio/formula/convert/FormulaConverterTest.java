/*
 * Converts a two-entry formula config, parsed with Gson, into a layer chain for a manager holding
 * one 80x60 picture, and checks the picture's new state. The first entry marks its picture as main
 * and carries position, crop and overlay style; the second has type 42, for which the test expects
 * no layer.
 */
package com.elrovio.studio.formula.convert;

import android.app.Application;
import android.graphics.Color;

import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.studio.bean.LayerInfoManager;
import com.elrovio.studio.bean.PictureLayerInfo;
import com.elrovio.studio.formula.JsFormula;
import com.google.gson.Gson;

import app.util.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A formula's config file turned into the canvas's layers: the main picture keeps its layer and
 * takes the formula's place, crop shape and look; a layer kind with no converter is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormulaConverterTest {

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The type 1 entry with picture.main true maps onto the existing picture; its overlayAlpha 0.4
     * is expected as 40 and overlayColor 0xff0000 as Color.RED.
     */
    private static final String CONFIG = "{\"datas\":["
            + "{\"type\":1,\"effectParams\":{\"picture\":{\"main\":true}},"
            + "\"position\":{\"width\":40,\"height\":30,\"flipX\":true,\"flipY\":false,\"centerX\":0.5,"
            + "\"centerY\":0.25,\"widthRatio\":0.5,\"rotate\":90,\"cropInfo\":{\"type\":1}},"
            + "\"layerStyle\":{\"overlayColor\":\"0xff0000\",\"overlayAlpha\":0.4}},"
            + "{\"type\":42}]}";

    @Test
    public void mainPictureTakesTheFormulasPlaceAndUnknownLayersAreDropped() {
        LayerInfoManager manager = new LayerInfoManager();
        PictureLayerInfo picture = new PictureLayerInfo();
        picture.updateSize(80, 60);
        // The picture goes straight into the manager's list, and the wrapper is given both the
        // picture and the manager.
        manager.getLayerInfos().add(picture);
        FormulaWrapper2 wrapper = new FormulaWrapper2(new JsFormula(), picture, manager, false);
        FormulaConverter converter = new FormulaConverter();

        List<BaseLayerInfo> chain = converter.convertFormula(wrapper, new Gson().fromJson(CONFIG, Formula.class));

        // One layer comes back, the very same picture object rather than a new one, and the type
        // 42 entry adds nothing.
        assertEquals(1, chain.size());
        assertSame(picture, chain.get(0));
        assertTrue(picture.isFromFormula());
        assertTrue(picture.isFlipX());
        // centerY 0.25 becomes the centre offset's y unchanged, and crop type 1 is expected as
        // shape id 2.
        assertEquals(0.25f, picture.getPosition().getCenterOffset().y, 0f);
        assertEquals(90f, picture.getPosition().getRotate(), 0f);
        assertEquals(2, picture.getShapeId());
        assertEquals(Color.RED, picture.getImageStyleConfig().getMixColor());
        assertEquals(40, picture.getImageStyleConfig().getMixColorAlpha());
        // A null formula gives null rather than an empty chain.
        assertNull(converter.convertFormula(wrapper, null));
    }
}
