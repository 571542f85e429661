package com.elrovio.repository;

/**
 * A point that a material repository hands to XRepository's sync checker; points run in order of
 * their level, lowest first, whenever syncing goes on.
 */
public class ControlPoint {
    private final int level;

    public ControlPoint(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public void onSync() {
    }
}
