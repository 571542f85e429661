/*
 * Holds an untyped payload and a boolean flag with plain getters and setters. Nothing ties the two
 * together, and a reader must cast the payload to whatever type the writer stored.
 */
package com.elrovio.camera.detect;

public class ValueHolder {
    private Object payload;
    /**
     * flag is false until setFlag is called.
     */
    private boolean flag;

    public Object getPayload() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33693);
        Object payload = this.payload;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33693);
        return payload;
    }

    public boolean isFlag() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33695);
        boolean flag = this.flag;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33695);
        return flag;
    }

    public void setPayload(Object payload) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33694);
        this.payload = payload;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33694);
    }

    public void setFlag(boolean flag) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(33696);
        this.flag = flag;
        com.renvozo.library.appcia.anr.AnrTracer.exit(33696);
    }
}
