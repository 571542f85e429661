/*
 * Holds a filter's parameters: path, name, strength, type, size and count. Only path and name get
 * the prefix, and it is prepended at the moment they are set. So setPrefix has to run first, and a
 * later prefix change leaves already stored values as they were.
 */
package com.renvozo.realtimefilter.parse;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FilterParams {
    private String path = null;
    private String name = null;

    /**
     * Starts as "" so path and name are stored unchanged until a prefix is set.
     */
    private String prefix = "";

    /**
     * Defaults to 1f; count has no initialiser and starts at 0.
     */
    private float strength = 1f;
    private int type = 0;
    /**
     * Width and height stay 0 until set, and nothing here checks their range.
     */
    private int width = 0;
    private int height = 0;

    private int count;

    public int getCount() {
        AnrTracer.enter(48858);
        int count = this.count;
        AnrTracer.exit(48858);
        return count;
    }

    public int getHeight() {
        AnrTracer.enter(48862);
        int height = this.height;
        AnrTracer.exit(48862);
        return height;
    }

    public float getStrength() {
        AnrTracer.enter(48856);
        float strength = this.strength;
        AnrTracer.exit(48856);
        return strength;
    }

    public String getPath() {
        AnrTracer.enter(48852);
        String path = this.path;
        AnrTracer.exit(48852);
        return path;
    }

    public int getType() {
        AnrTracer.enter(48864);
        int type = this.type;
        AnrTracer.exit(48864);
        return type;
    }

    public String getName() {
        AnrTracer.enter(48854);
        String name = this.name;
        AnrTracer.exit(48854);
        return name;
    }

    public int getWidth() {
        AnrTracer.enter(48860);
        int width = this.width;
        AnrTracer.exit(48860);
        return width;
    }

    public String getPrefix() {
        AnrTracer.enter(48866);
        String prefix = this.prefix;
        AnrTracer.exit(48866);
        return prefix;
    }

    public void setCount(int count) {

        AnrTracer.enter(48859);
        this.count = count;
        AnrTracer.exit(48859);
    }

    public void setHeight(int height) {
        AnrTracer.enter(48863);
        this.height = height;
        AnrTracer.exit(48863);
    }

    public void setStrength(float strength) {
        AnrTracer.enter(48857);
        this.strength = strength;
        AnrTracer.exit(48857);
    }

    public void setPath(String path) {
        AnrTracer.enter(48853);
        // With prefix "res/", setPath("lut.png") stores "res/lut.png", and a null path becomes
        // "res/null".
        this.path = prefix + path;
        AnrTracer.exit(48853);
    }

    public void setType(int type) {
        AnrTracer.enter(48865);
        this.type = type;
        AnrTracer.exit(48865);
    }

    public void setName(String name) {
        AnrTracer.enter(48855);
        // Prefixed the same way as setPath; the default prefix "" keeps the name as given.
        this.name = prefix + name;
        AnrTracer.exit(48855);
    }

    public void setWidth(int width) {
        AnrTracer.enter(48861);
        this.width = width;
        AnrTracer.exit(48861);
    }

    public void setPrefix(String prefix) {
        AnrTracer.enter(48867);
        // Affects only later setPath and setName calls.
        this.prefix = prefix;
        AnrTracer.exit(48867);
    }
}
