/*
 * Holds a width and height that callers change in place; every setter ends in set(int, int), and
 * equality and hashing use both values.
 */
package com.renvozo.library.lifecycle;

/**
 * A mutable width and height of a frame, texture or surface; equal sizes are equal keys.
 */
public class FrameSize {
    public int width;
    public int height;

    public FrameSize() {
    }

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void set(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setSize(int width, int height) {
        set(width, height);
    }

    public boolean isSameSize(int width, int height) {
        return this.width == width && this.height == height;
    }

    public void set(FrameSize other) {
        set(other.width, other.height);
    }

    public void copyFrom(FrameSize other) {
        set(other.width, other.height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrameSize)) {
            return false;
        }
        FrameSize that = (FrameSize) o;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        // Width is weighted by 31 so swapped sizes differ, e.g. 2x3 gives 65 and 3x2 gives 95. A
        // size changed while it is a hash key is no longer found under that key.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "FrameSize{" + width + "x" + height + "}";
    }
}
