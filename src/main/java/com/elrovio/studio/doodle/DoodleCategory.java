package com.elrovio.studio.doodle;

/**
 * One of the doodle panel's built-in tabs (premium, new, hot, all ...): its type, id, status and
 * shown name.
 */
public final class DoodleCategory {
    private int type;
    private String id;
    private int status;
    private String name;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }
}
