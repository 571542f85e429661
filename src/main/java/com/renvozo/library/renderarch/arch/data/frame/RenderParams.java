package com.renvozo.library.renderarch.arch.data.frame;

/**
 * Render parameters of the preview data, handed to the camera input engine.
 */
public class RenderParams {
}
