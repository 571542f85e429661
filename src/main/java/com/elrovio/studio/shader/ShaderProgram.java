package com.elrovio.studio.shader;

import android.opengl.GLES20;

import com.renvozo.library.image.BufferUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A GL program built from one vertex and one fragment shader. Each shader carries its own
 * parameters and binds them when the program is used; init and release must run on the GL thread.
 */
public abstract class ShaderProgram<V extends ShaderProgram.Shader<?>, F extends ShaderProgram.Shader<?>> {
    private final V vertexShader;
    private final F fragmentShader;
    private final GlExecutor glExecutor = new GlExecutor();
    private int program;

    public ShaderProgram(V vertexShader, F fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public final V getVertexShader() {
        return vertexShader;
    }

    public final F getFragmentShader() {
        return fragmentShader;
    }

    public final GlExecutor getGlExecutor() {
        return glExecutor;
    }

    public final int getProgram() {
        return program;
    }

    /**
     * Compiles and links the two shaders, then lets the subclass create its own GL resources.
     */
    public final void init() {
        program = BufferUtils.createProgram(vertexShader.getSource(), fragmentShader.getSource());
        onInit();
    }

    public void onInit() {
    }

    public final void release() {
        onRelease();
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    public void onRelease() {
    }

    /**
     * Makes the program current and binds both shaders' parameters.
     */
    public void useProgram() {
        GLES20.glUseProgram(program);
        vertexShader.bind(program);
        fragmentShader.bind(program);
    }

    /**
     * Draws the vertex shader's quad (four vertices, triangle strip) into the bound framebuffer.
     */
    public void draw() {
        useProgram();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        vertexShader.unbind(program);
        fragmentShader.unbind(program);
    }

    /**
     * One shader of a program: its source and the parameters it binds.
     */
    public abstract static class Shader<P> {
        private final String source;
        private final P params;

        protected Shader(String source, P params) {
            this.source = source;
            this.params = params;
        }

        public final String getSource() {
            return source;
        }

        public final P getParams() {
            return params;
        }

        protected abstract void bind(int program);

        protected void unbind(int program) {
        }
    }

    /**
     * Work posted from other threads that must run on the GL thread; the owner of the GL thread
     * runs it with runPending.
     */
    public static final class GlExecutor {
        private final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

        public void post(Runnable runnable) {
            pending.add(runnable);
        }

        public void runPending() {
            Runnable runnable;
            while ((runnable = pending.poll()) != null) {
                runnable.run();
            }
        }
    }
}
