package com.elrovio.camera.xcamera.cover;

import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Metadata;

import java.util.Comparator;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\u0010\u0005\u001a\u00020\u00042\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\u00002\u000e\u0010\u0003\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"Lcom/elrovio/camera/xcamera/cover/f;", "kotlin.jvm.PlatformType", "o1", "o2", "", "a", "(Lcom/elrovio/camera/xcamera/cover/f;Lcom/elrovio/camera/xcamera/cover/f;)I"}, k = 3, mv = {1, 1, 15})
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
