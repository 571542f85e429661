/*
 * Mutable record of per-image state flags plus a source path, made Parcelable so it can be written
 * to and read from a Parcel. A Parcel is read back by position, so writeToParcel and the Parcel
 * constructor must use the same field order: cached, dirty, enabled, processed, visible,
 * sourcePath, rendering, pending. Reordering one side shifts every later field.
 */
package com.elrovio.puzzle.patchedworld.imageware.image_process;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvozo.library.appcia.anr.AnrTracer;

class ImageStateFlags implements Parcelable {
    /**
     * Android finds this static field by name. createFromParcel goes through parse to the Parcel
     * constructor, and newArray goes through createArray.
     */
    public static final Parcelable.Creator<ImageStateFlags> CREATOR;

    static {
        AnrTracer.recordExit(17192);
        CREATOR = new Parcelable.Creator<ImageStateFlags>() {

            public ImageStateFlags[] createArray(int i2) {
                AnrTracer.recordExit(11444);
                ImageStateFlags[] imageStateFlagsArr = new ImageStateFlags[i2];
                AnrTracer.recordEnter(11444);
                return imageStateFlagsArr;
            }

            public ImageStateFlags parse(Parcel parcel) {
                AnrTracer.recordExit(11443);
                ImageStateFlags imageStateFlags = new ImageStateFlags(parcel);
                AnrTracer.recordEnter(11443);
                return imageStateFlags;
            }

            @Override
            public ImageStateFlags[] newArray(int i2) {
                AnrTracer.recordExit(11445);
                ImageStateFlags[] createArray = createArray(i2);
                AnrTracer.recordEnter(11445);
                return createArray;
            }

            @Override
            public ImageStateFlags createFromParcel(Parcel parcel) {
                AnrTracer.recordExit(11445);
                ImageStateFlags parse = parse(parcel);
                AnrTracer.recordEnter(11445);
                return parse;
            }
        };
        AnrTracer.recordEnter(17192);
    }

    public boolean cached;
    public boolean dirty;
    public boolean enabled;
    public boolean pending;
    public boolean processed;
    public boolean rendering;
    public String sourcePath;
    public boolean visible;

    /**
     * Returning 0 means the parcelled form carries no special objects such as file descriptors.
     */
    public int describeContents() {
        AnrTracer.recordExit(17190);
        AnrTracer.recordEnter(17190);
        return 0;
    }

    /**
     * Defaults: enabled and visible start true, sourcePath starts empty and every other flag
     * starts false.
     */
    public ImageStateFlags() {
        this.cached = false;
        this.dirty = false;
        this.enabled = true;
        this.processed = false;
        this.visible = true;
        this.sourcePath = "";
        this.rendering = false;
        this.pending = false;
    }

    protected ImageStateFlags(Parcel parcel) {
        boolean z2 = false;
        // These defaults are all overwritten below, so every field comes from the parcel.
        // sourcePath comes back null if null was written.
        this.cached = false;
        this.dirty = false;
        this.enabled = true;
        this.processed = false;
        this.visible = true;
        this.sourcePath = "";
        this.rendering = false;
        this.pending = false;
        this.cached = parcel.readByte() != 0;
        this.dirty = parcel.readByte() != 0;
        this.enabled = parcel.readByte() != 0;
        this.processed = parcel.readByte() != 0;
        this.visible = parcel.readByte() != 0;
        this.sourcePath = parcel.readString();
        this.rendering = parcel.readByte() != 0;
        this.pending = parcel.readByte() != 0 ? true : z2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        AnrTracer.recordExit(17191);
        // Each boolean is written as one byte, 1 or 0, and read back as true for any non-zero
        // byte.
        parcel.writeByte(this.cached ? (byte) 1 : 0);
        parcel.writeByte(this.dirty ? (byte) 1 : 0);
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeByte(this.processed ? (byte) 1 : 0);
        parcel.writeByte(this.visible ? (byte) 1 : 0);
        parcel.writeString(this.sourcePath);
        parcel.writeByte(this.rendering ? (byte) 1 : 0);
        parcel.writeByte(this.pending ? (byte) 1 : 0);
        AnrTracer.recordEnter(17191);
    }
}
