package com.elrovio.camera.xcamera.cover;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Comparator;

final class BackPressWeightComparator<T> implements Comparator<CoverGroupListener> {
    public static final BackPressWeightComparator INSTANCE;

    static {
        AnrTracer.begin(17172);
        INSTANCE = new BackPressWeightComparator();
        AnrTracer.end(17172);
    }

    BackPressWeightComparator() {
    }

    // Higher weight sorts first.
    public final int compare(CoverGroupListener f1, CoverGroupListener f2) {
        AnrTracer.begin(17171);
        int result;
        if (f1.getBackPressedWeight() == f2.getBackPressedWeight()) {
            result = 0;
        } else if (f1.getBackPressedWeight() > f2.getBackPressedWeight()) {
            result = -1;
        } else {
            result = 1;
        }
        AnrTracer.end(17171);
        return result;
    }
}
