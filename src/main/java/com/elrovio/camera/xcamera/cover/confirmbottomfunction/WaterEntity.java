/*
 * Serializable holder of an id, a material path, a thumbnail and a title, with plain getters and
 * setters. Its isSame check treats two entries as equal by id alone.
 */
package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.Serializable;

public class WaterEntity implements Serializable {
    /**
     * The only field isSame compares; it stays 0 until setId is called, so two entries that were
     * never given an id match each other.
     */
    private int id;
    private String materialPath;
    private String thumb;
    private String title;

    /**
     * Null-safe: the same reference, including both null, gives true, and exactly one null gives
     * false. Otherwise only id is compared, so two entries with id 5 but different titles or paths
     * count as the same.
     */
    public static boolean isSame(WaterEntity waterEntity1, WaterEntity waterEntity2) {
        AnrTracer.begin(25459);
        if (waterEntity1 == waterEntity2) {
            AnrTracer.end(25459);
            return true;
        } else if (waterEntity1 == null || waterEntity2 == null) {
            AnrTracer.end(25459);
            return false;
        } else {
            boolean z = waterEntity1.id == waterEntity2.id;
            AnrTracer.end(25459);
            return z;
        }
    }

    public int getId() {
        AnrTracer.begin(25460);
        int i = this.id;
        AnrTracer.end(25460);
        return i;
    }

    public String getMaterialPath() {
        AnrTracer.begin(25466);
        String str = this.materialPath;
        AnrTracer.end(25466);
        return str;
    }

    public String getThumb() {
        AnrTracer.begin(25464);
        String str = this.thumb;
        AnrTracer.end(25464);
        return str;
    }

    public String getTitle() {
        AnrTracer.begin(25462);
        String str = this.title;
        AnrTracer.end(25462);
        return str;
    }

    public void setId(int i) {
        AnrTracer.begin(25461);
        this.id = i;
        AnrTracer.end(25461);
    }

    public void setMaterialPath(String str) {
        AnrTracer.begin(25467);
        this.materialPath = str;
        AnrTracer.end(25467);
    }

    public void setThumb(String str) {
        AnrTracer.begin(25465);
        this.thumb = str;
        AnrTracer.end(25465);
    }

    public void setTitle(String str) {
        AnrTracer.begin(25463);
        this.title = str;
        AnrTracer.end(25463);
    }
}
