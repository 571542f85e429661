/*
 * Holds a key, a value and three flags for one status entry, with getters and setters that each
 * wrap their single field access in an AnrTracer enter and exit pair using one number. The strings
 * start as null and the flags as false. No field is volatile and no method locks, so callers
 * sharing an instance across threads must order access themselves.
 */
package com.renvozo.library.camera.recorder;

import com.renvozo.library.appcia.anr.AnrTracer;

public class StatusHolder {
    private String key;
    private String value;
    private boolean enabled;
    private boolean visible;
    private boolean active;

    public String getValue() {
        AnrTracer.enter(44005);
        // The field is copied to a local so that exit is called before the method returns; the
        // other getters work the same way.
        String value = this.value;
        AnrTracer.exit(44005);
        return value;
    }

    public String getKey() {
        AnrTracer.enter(44003);
        String key = this.key;
        AnrTracer.exit(44003);
        return key;
    }

    public boolean isEnabled() {
        AnrTracer.enter(44007);
        boolean enabled = this.enabled;
        AnrTracer.exit(44007);
        return enabled;
    }

    public boolean isVisible() {
        AnrTracer.enter(44009);
        boolean visible = this.visible;
        AnrTracer.exit(44009);
        return visible;
    }

    public boolean isActive() {
        AnrTracer.enter(44002);
        boolean active = this.active;
        AnrTracer.exit(44002);
        return active;
    }

    public void setValue(String value) {
        AnrTracer.enter(44006);
        this.value = value;
        AnrTracer.exit(44006);
    }

    public void setEnabled(boolean enabled) {
        AnrTracer.enter(44008);
        this.enabled = enabled;
        AnrTracer.exit(44008);
    }

    public void setVisible(boolean visible) {
        AnrTracer.enter(44010);
        this.visible = visible;
        AnrTracer.exit(44010);
    }

    public void setActive(boolean active) {
        AnrTracer.enter(44001);
        this.active = active;
        AnrTracer.exit(44001);
    }

    public void setKey(String key) {
        AnrTracer.enter(44004);
        this.key = key;
        AnrTracer.exit(44004);
    }
}
