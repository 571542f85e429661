package com.elrovio.studio.effect;

/**
 * An effect that needs no purchase: teeth correction, whose mode 2 is the natural result and any
 * other mode but 0 (none) the enhanced one.
 */
public final class FreeEffect extends StudioEffect {

    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean hasChanges() {
        return mode != 0;
    }
}
