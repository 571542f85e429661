/*
 * Fragment shader for brush dabs: it samples the mask texture at the interpolated coordinate and
 * multiplies all four channels, colour and alpha alike, by alpha. Params holds the texture id and
 * the alpha, and both are bound on texture unit 0 each time the program is used.
 */
package com.elrovio.studio.shader;

import android.opengl.GLES20;

/**
 * Fragment shader of the brush: one dab of the brush texture, weighted by the stroke's alpha.
 */
public final class DeviceInfoUtils extends ShaderProgram.Shader<DeviceInfoUtils.Params> {
    private static final String SOURCE = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D maskTexture;\n"
            + "uniform float alpha;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(maskTexture, textureCoordinate) * alpha;\n"
            + "}\n";

    public DeviceInfoUtils() {
        super(SOURCE, new Params());
    }

    @Override
    protected void bind(int program) {
        // Unit 0 is made active and the sampler uniform is set to 0 to match. Params are read at
        // bind time, so changes apply on the next draw.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, getParams().maskTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "maskTexture"), 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "alpha"), getParams().alpha);
    }

    public static final class Params {
        private int maskTexture;
        /**
         * The default of 1 draws the mask at full weight.
         */
        private float alpha = 1.0f;

        public void setMaskTexture(int maskTexture) {
            this.maskTexture = maskTexture;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }
    }
}
