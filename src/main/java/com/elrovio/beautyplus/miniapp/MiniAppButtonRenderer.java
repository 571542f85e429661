/*
 * Abstract base for drawing an XSegmentButtonGroup onto a Canvas; subclasses implement draw and
 * receive the Context passed in.
 */
package com.elrovio.beautyplus.miniapp;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 迷你应用按钮渲染器
 *
 */
public abstract class MiniAppButtonRenderer {

    public Context context;
    public MiniAppButtonRenderer(Context context){
        this.context = context;
    }

    public abstract void draw(XSegmentButtonGroup button, Canvas canvas);

}
