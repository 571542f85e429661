package com.renvozo.library.render.consumer;

import com.renvozo.library.gl.fbo.Framebuffer;

/**
 * Receives a framebuffer holding a rendered texture.
 */
public interface TextureConsumer {

    /**
     * @param framebuffer texture frame buffer
     */
    void consume(Framebuffer framebuffer);

    /**
     * Frees whatever the consumer holds.
     */
    void release();
}
