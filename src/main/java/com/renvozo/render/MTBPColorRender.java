/*
 * Java wrapper around a native color render object identified by the handle from nCreate. create
 * must be called first; each public method after it checks the handle and does nothing while it is
 * 0, as after an UnsatisfiedLinkError when the native code is not linked. Filters are added as
 * vertex and fragment shader source, uniforms are set singly or from a JSON object of numbers, and
 * renderToOutTexture draws into the output texture. glRelease frees GL-side resources, and
 * finalize passes the handle to nFinalizer when the object is collected.
 */
package com.renvozo.render;

import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.Iterator;

import org.json.JSONObject;

public class MTBPColorRender {

    /**
     * 0 means no native object exists; only create assigns it.
     */
    private long nativePointer = 0;

    private native long nCreate(int useMSAA);

    private native void nAddFilter(long nativePointer, String shaderVertex, String shaderFragment);

    private native void nChangeUniformParam(long nativePointer, String paramString, String[] names, float[] params);

    private native void nChangeUniformValue(long nativePointer, String paramString, float param);

    private native void nGLRelease(long nativePointer);

    private native int nRenderToOutTexture(long nativePointer, int inTexture, int outTexture, int width, int height, int orientation, int degree);

    private native void nFinalizer(long nativePointer);

    @WorkerThread
    public void create(int useMSAA) {
        AnrTracer.enter(48938);
        try {
            // On UnsatisfiedLinkError the trace is printed and the pointer keeps its previous
            // value, 0 unless an earlier create succeeded.
            this.nativePointer = nCreate(useMSAA);
        } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            unsatisfiedLinkError.printStackTrace();
        }
        AnrTracer.exit(48938);
    }

    public void addFilter(String shaderVertex, String shaderFragment) {
        AnrTracer.enter(48940);
        if (nativePointer != 0) {
            nAddFilter(nativePointer, shaderVertex, shaderFragment);
        }
        AnrTracer.exit(48940);
    }

    public void changeUniformParams(String paramString, JSONObject jsonParams) {
        AnrTracer.enter(48942);
        // A null paramString or jsonParams skips the call entirely.
        if (nativePointer != 0 && paramString != null && jsonParams != null) {
            try {
                // Keys and values fill parallel arrays in the object's iteration order, so a key
                // "a" mapped to 0.5 puts "a" and 0.5f at the same index.
                int keysSize = jsonParams.length();
                String[] keys = new String[keysSize];
                float[] values = new float[keysSize];
                Iterator iterator = jsonParams.keys();
                for (int i = 0; iterator.hasNext(); i++) {
                    String key = (String) iterator.next();
                    // A value that is not a number throws here; the catch below then skips
                    // nChangeUniformParam, so no uniforms from this object are sent.
                    double value = jsonParams.getDouble(key);
                    keys[i] = key;
                    values[i] = (float) value;
                }
                nChangeUniformParam(nativePointer, paramString, keys, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AnrTracer.exit(48942);
    }

    public void changeUniformValue(String paramString, float value) {
        AnrTracer.enter(48941);
        if (nativePointer != 0) {
            nChangeUniformValue(nativePointer, paramString, value);
        }
        AnrTracer.exit(48941);
    }

    public void glRelease() {
        AnrTracer.enter(48944);
        // Like the other calls, nothing is passed when creation failed and the pointer is zero.
        if (nativePointer != 0) {
            nGLRelease(nativePointer);
        }
        AnrTracer.exit(48944);
    }

    public int renderToOutTexture(int inTexture, int outTexture, int width, int height, int orientation, int degree) {
        AnrTracer.enter(48943);
        // Without a native object the given output texture ID is returned unchanged; otherwise the
        // native result is returned.
        int texture = outTexture;
        if (nativePointer != 0) {
            texture = nRenderToOutTexture(nativePointer, inTexture, outTexture, width, height, orientation, degree);
        }
        AnrTracer.exit(48943);
        return texture;
    }

    @Override
    protected void finalize() throws Throwable {
        AnrTracer.enter(48939);
        try {
            nFinalizer(nativePointer);
        } finally {
            super.finalize();
            AnrTracer.exit(48939);
        }
    }
}
