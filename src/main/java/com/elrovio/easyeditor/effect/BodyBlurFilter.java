/*
 * Render step that applies a blur filter driven by a body texture. init builds the renderer from a
 * blur plist and subscribes to TextureHolder data. renderToTexture2 passes the source frame
 * through until init has run and a non-zero degree is set; otherwise it binds the latest body
 * texture and renders. setDegree stores the strength and, once the renderer exists, pushes it to
 * the shader as a float uniform.
 */
package com.elrovio.easyeditor.effect;

import com.elrovio.camera.detect.TextureHolder;
import com.elrovio.camera.newrender.renderproxy.RenderProxy;
import com.renvozo.core.MTFilterType;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.parse.FilterDataHelper;
import com.renvozo.render.MeiYanFilterRender;

public class BodyBlurFilter extends RenderProxy {

    private MeiYanFilterRender render;
    private float degree;

    @Override
    public void init() {
        AnrTracer.enter(35726);
        render = new MeiYanFilterRender();
        render.setSmoothAlpha(0);

        render.setFilterData(FilterDataHelper.parserFilterData("", "baseadjust/blur/drawArrayBlur.plist", 0, 0));
        // Enables TextureHolder data so that getData(TextureHolder.class) in renderToTexture2 can
        // supply the body texture.
        setDataEnabled(true, TextureHolder.class);
        AnrTracer.exit(35726);
    }

    @Override
    public void release() {
        AnrTracer.enter(35728);
        if (render != null) {
            render.releaseGL();
        }
        AnrTracer.exit(35728);
    }

    @Override
    public int renderToTexture2(int textureId, int cache, int srcFrame, int width, int height, int mListenerType, boolean orders) {
        AnrTracer.enter(35727);
        // Pass-through case: returns srcFrame unchanged, not textureId, when there is no renderer
        // or the degree is exactly 0.
        if (render == null || degree == 0) {
            AnrTracer.exit(35727);
            return srcFrame;
        }
        // With no TextureHolder available, rendering still goes ahead without binding a new body
        // texture.
        applyBodyTexture(getData(TextureHolder.class));
        textureId = render.renderToTexture(textureId, srcFrame, cache, width, height, mListenerType);
        AnrTracer.exit(35727);
        return textureId;
    }

    public void setDegree(float degree) {
        AnrTracer.enter(35730);
        this.degree = degree;
        // Before init only the field is stored. init does not push it, so the uniform is set by
        // the first setDegree call made after init.
        if (render == null) {
            AnrTracer.exit(35730);
            return;
        }
        render.changeUniformValue(0x449, "degree", degree, MTFilterType.uvt_FLOAT);
        AnrTracer.exit(35730);
    }

    private void applyBodyTexture(TextureHolder bodyTextureHolder) {
        AnrTracer.enter(35729);
        if (bodyTextureHolder == null || render == null) {
            AnrTracer.exit(35729);
            return;
        }

        render.setBodyTexture(bodyTextureHolder.getTextureId());
        AnrTracer.exit(35729);
    }
}
