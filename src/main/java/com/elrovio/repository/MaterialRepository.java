package com.elrovio.repository;

import java.util.List;

/**
 * Base of the material repositories: each one registers with XRepository when it is created and
 * gets the app's init timings from it.
 */
public abstract class MaterialRepository {
    private final int level;
    private final String name;

    public MaterialRepository(int level, String name) {
        this.level = level;
        this.name = name;
        XRepository.INSTANCE.register(this);
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void onInitTiming(int timing) {
    }

    public void addControlPoints(List<ControlPoint> controlList) {
    }
}
