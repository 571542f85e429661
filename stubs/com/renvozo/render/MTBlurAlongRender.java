// Stand-in for the native blur-along renderer (com.renvozo.render SDK, not served): nothing is drawn, and a render answers with the source texture.
package com.renvozo.render;

import com.renvozo.core.MTFilterGLRender;

public class MTBlurAlongRender extends MTFilterGLRender {
    public enum BlurAlongType {
        Blur_Normal, Blur_Line, Blur_Body, Blur_Custom
    }

    public void init() {
    }

    public void setBlurAlongType(BlurAlongType type, int level) {
    }

    public void setBlurEnabled(boolean enabled) {
    }
}
