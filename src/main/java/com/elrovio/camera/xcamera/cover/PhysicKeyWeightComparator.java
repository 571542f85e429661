package com.elrovio.camera.xcamera.cover;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Comparator;

final class PhysicKeyWeightComparator<T> implements Comparator<CoverGroupListener> {
    public static final PhysicKeyWeightComparator INSTANCE;

    static {
        AnrTracer.begin(34441);
        INSTANCE = new PhysicKeyWeightComparator();
        AnrTracer.end(34441);
    }

    PhysicKeyWeightComparator() {
    }

    // Higher weight sorts first.
    public final int compare(CoverGroupListener f1, CoverGroupListener f2) {
        AnrTracer.begin(34440);
        int result;
        if (f1.getPhysicKeyEventWeight() == f2.getPhysicKeyEventWeight()) {
            result = 0;
        } else if (f1.getPhysicKeyEventWeight() > f2.getPhysicKeyEventWeight()) {
            result = -1;
        } else {
            result = 1;
        }
        AnrTracer.end(34440);
        return result;
    }
}
