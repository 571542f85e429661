// Stand-in for the native AR kernel SDK's loaded plist (native AR engine, not served): without the engine a plist has no parts and no music.
package com.renvozo.mtlab.arkernelinterface.core;

public class ARKernelPlistDataInterfaceJNI {
    private final String path;
    private boolean prepared;
    private boolean interactive;

    public ARKernelPlistDataInterfaceJNI(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Loads the plist's resources; nothing to load without the native engine. */
    public boolean prepare() {
        prepared = true;
        return true;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Marks a plist whose parts react to touch. */
    public void setIsInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** Sets a 3D light: strength, range and softness from 0 to 1, its source and its position. */
    public void setLight3D(int faceId, float intensity, float range, float softness, int sourceType, float x, float y) {
    }

    public ARKernelPartControlInterfaceJNI[] getPartControl() {
        return new ARKernelPartControlInterfaceJNI[0];
    }

    /** The plist's configuration as JSON. */
    public String getPlistDataJSONBuffer() {
        return "{}";
    }

    /** Memory the plist's resources take, in bytes. */
    public long getMemoryUsage() {
        return 0L;
    }

    public void controlResetState() {
    }

    public boolean hasBGM() {
        return false;
    }

    public void playBGM() {
    }

    public void replayBGM() {
    }
}
