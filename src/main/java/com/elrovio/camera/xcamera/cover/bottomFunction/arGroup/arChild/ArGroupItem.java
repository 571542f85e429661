/*
 * Holds a mutable pair of a type code (the TYPE_1 to TYPE_6 constants) and an icon drawable
 * resource id. ArFunctionViewHolder reads the type to choose badges and padding, and it reads the
 * icon id to use as its load fallback.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

public class ArGroupItem {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;

    private int type;
    private int iconResId;

    public ArGroupItem(int type, int iconResId) {
        this.type = type;
        this.iconResId = iconResId;
    }
    /**
     * Every accessor wraps its body in try/finally, so the tracer exit call with the matching id
     * runs after the return value has been computed.
     */
    public int getType() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24972);
        try {
            return this.type;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(24972);
        }
    }

    public int getIconResId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24974);
        try {
            return this.iconResId;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(24974);
        }
    }

    public void setType(int type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24973);
        try {
            this.type = type;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(24973);
        }
    }

    public void setIconResId(int iconResId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(24975);
        try {
            this.iconResId = iconResId;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(24975);
        }
    }

}
