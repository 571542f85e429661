/*
 * Static helpers for OpenGL ES 2.0 setup: generating textures with clamp-to-edge wrapping and
 * linear filtering, allocating empty RGBA storage, and attaching textures to framebuffers. They
 * also compile and link shader programs, clear a texture and pack floats into direct buffers.
 * Every GLES20 call acts on the context current on the calling thread, and several helpers leave
 * their last texture or framebuffer bound.
 */
package com.renvozo.library.image;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class BufferUtils {
    /**
     * Fills the array with new external OES texture names, each set to clamp-to-edge and linear
     * filtering.
     */
    public static void initTextureOes(int[] textures) {
        AnrTracer.enter(45876);
        genTextures(textures, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_LINEAR);
        AnrTracer.exit(45876);
    }

    public static void initTexture2D(int[] textures) {
        AnrTracer.enter(45877);
        genTextures(textures, GLES20.GL_TEXTURE_2D, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_LINEAR);
        AnrTracer.exit(45877);
    }

    /**
     * Gives each new 2D texture width by height RGBA unsigned-byte storage with no initial data,
     * so its contents are undefined until drawn. A 1280 by 720 texture takes 1280 * 720 * 4 =
     * 3,686,400 bytes.
     */
    public static void allocateTextures(int[] textures, int width, int height) {
        AnrTracer.enter(45878);
        initTexture2D(textures);
        for (int i = 0; i < textures.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        AnrTracer.exit(45878);
    }

    /**
     * Builds fbo.length framebuffers, each with its own newly generated RGBA texture as color
     * attachment 0. textures must be at least as long as fbo, and names already in either array
     * are overwritten. An incomplete framebuffer is only logged, and the last framebuffer and
     * texture stay bound.
     */
    public static void createFramebuffers(int[] fbo, int[] textures, int width, int height) {
        AnrTracer.enter(45879);
        initTexture2D(textures);
        GLES20.glGenFramebuffers(fbo.length, fbo, 0);
        for (int i = 0; i < fbo.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[i]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textures[i], 0);
            // glGetError also resets the GL error flag, so an earlier error is reported here once
            // and then cleared.
            CameraLog2.debug("MTGLUtils", "initFBO error status: " + GLES20.glGetError());
            int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
            if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                CameraLog2.info("MTGLUtils", "initFBO failed, status: " + status);
            }
        }
        AnrTracer.exit(45879);
    }

    public static FloatBuffer createFloatBuffer(float[] array) {
        FloatBuffer result;
        AnrTracer.enter(45883);
        // Four bytes per float in native byte order, allocated direct so GL can read it. Rewinding
        // to position 0 after put lets the reader start at the first element.
        ByteBuffer bb = ByteBuffer.allocateDirect(array.length * 4);
        bb.order(ByteOrder.nativeOrder());
        result = bb.asFloatBuffer();
        result.put(array);
        result.position(0);
        AnrTracer.exit(45883);
        return result;
    }

    /**
     * Writes buf.length texture names into buf and gives each the same wrap mode on S and T and
     * the same filter for minification and magnification; the last texture stays bound to target.
     */
    public static void genTextures(int[] buf, int target, int wrap, int filter) {
        AnrTracer.enter(45880);
        GLES20.glGenTextures(buf.length, buf, 0);
        for (int i = 0; i < buf.length; i++) {
            GLES20.glBindTexture(target, buf[i]);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, wrap);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, wrap);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, filter);
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        }
        AnrTracer.exit(45880);
    }

    /**
     * Returns a linked program handle, or 0 if either shader fails to compile or linking fails. A
     * failing fragment shader also deletes the already compiled vertex shader.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        AnrTracer.enter(45882);
        int vshader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vshader == 0) {
            AnrTracer.exit(45882);
            return 0;
        }
        int fshader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fshader == 0) {
            GLES20.glDeleteShader(vshader);
            AnrTracer.exit(45882);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            CameraLog2.info("MTGLUtils", "Could not create program");
        }
        GLES20.glAttachShader(program, vshader);
        GLES20.glAttachShader(program, fshader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != 1) {
            CameraLog2.info("MTGLUtils", "Could not link program: ");
            CameraLog2.info("MTGLUtils", GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        // Deleting shaders still attached to the program only flags them; GL frees them when the
        // program itself is deleted.
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);
        AnrTracer.exit(45882);
        return program;
    }

    /**
     * Returns the shader handle, or 0 after logging the info log and deleting the shader when
     * compilation fails.
     */
    public static int compileShader(int shaderType, String source) {
        AnrTracer.enter(45881);
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            CameraLog2.info("MTGLUtils", "Could not compile shader " + shaderType + ":");
            CameraLog2.info("MTGLUtils", " " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        AnrTracer.exit(45881);
        return shader;
    }

    /**
     * Clears a 2D texture that already has storage to opaque black, through a temporary
     * framebuffer. Deleting that bound framebuffer makes framebuffer 0 bound again. The clear
     * color stays black for later clears.
     */
    public static void clearTexture(int texture) {
        AnrTracer.enter(45884);
        int[] frameBuffer = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
        AnrTracer.exit(45884);
    }
}
