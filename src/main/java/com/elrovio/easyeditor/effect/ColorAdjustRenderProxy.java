/*
 * Wraps an MTBPColorRender behind the RenderProxy lifecycle. init creates it and registers four
 * named filters, each read from a drawArray.plist under baseadjust. setFloatParam changes a
 * filter's uniform by its key, and renderToTexture2 draws with it. Before init and after release,
 * rendering returns its third int argument untouched and parameter changes are ignored.
 */
package com.elrovio.easyeditor.effect;

import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.renvozo.render.MTBPColorRender;

public class ColorAdjustRenderProxy extends RenderProxy {

    public static final String BRIGHTNESS = "brightness";
    public static final String SATURATION = "saturation";
    public static final String COMPARISON = "comparison";
    public static final String TEMPERATURE = "temperature";
    public static final String DETAIL = "detail";

    @interface ColorParam {}

    private MTBPColorRender render;

    @Override
    public void init() {
        render = new MTBPColorRender();
        render.create(0);
        render.addFilter(BRIGHTNESS, "baseadjust/" + BRIGHTNESS + "/drawArray.plist");
        render.addFilter(SATURATION, "baseadjust/" + SATURATION + "/drawArray.plist");
        render.addFilter(COMPARISON, "baseadjust/" + COMPARISON + "/drawArray.plist");
        render.addFilter(TEMPERATURE, "baseadjust/" + TEMPERATURE + "/drawArray.plist");
    }

    @Override
    public void release() {
        if (render != null) {
            render.glRelease();
            // Clearing the field sends later renders down the pass-through path and makes a second
            // release do nothing.
            render = null;
        }
    }

    @Override
    public int renderToTexture2(int faceCount, int items, int items2, int width, int height, int textureYUV, boolean flip) {
        if(render == null) {
            return items2;
        }
        return render.renderToOutTexture(faceCount, items2, items, width, height, textureYUV);
    }

    public void setFloatParam(@ColorParam String key, float value) {
        if(render != null) {
            render.changeUniformValue(key, value);
        }
    }
}
