/*
 * Fragment shader that copies one texture as it is: it binds the Params texture to unit 0 for the
 * draw and resets the 2D binding to 0 afterwards.
 */
package com.elrovio.studio.shader;

import android.opengl.GLES20;

/**
 * Fragment shader that draws one texture as it is.
 */
public final class TextureShader extends ShaderProgram.Shader<TextureShader.Params> {
    private static final String SOURCE = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}\n";

    public TextureShader() {
        super(SOURCE, new Params());
    }

    @Override
    protected void bind(int program) {
        // The sampler uniform is set to 0 to match the active unit. The texture id is read at bind
        // time, so setInputTexture applies on the next draw.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, getParams().inputTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0);
    }

    @Override
    protected void unbind(int program) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public static final class Params {
        private int inputTexture;

        public void setInputTexture(int inputTexture) {
            this.inputTexture = inputTexture;
        }
    }
}
