/*
 * Identifies a frame stream by title, mode, tag and a FrameSize transform, and compares labels
 * field by field. The constructors and copyFrom fill the fields. copyFrom copies the transform's
 * contents into this label's own FrameSize, so two labels never share one. sameAs treats two null
 * strings as equal. isRecord tests the mode against "record".
 */
package com.renvozo.library.renderarch.arch.data.frame;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.lifecycle.FrameSize;

public class FrameLabel {

    /**
     * Default tag. A label keeps it unless copyFrom overwrites it.
     */
    public static final String EMPTY = "";

    /**
     * Expected to be one of the Mode constants; nothing in this class checks the value, and it is
     * null until a constructor or copyFrom sets it.
     */
    @Mode
    private String mode;

    private String title;

    /**
     * Final and owned. The setters copy into it, and getTransform returns this live instance, so
     * any change a caller makes to it changes the label.
     */
    private final FrameSize transform = new FrameSize();

    private String tag = EMPTY;

    /**
     * Throws NullPointerException for a null label, because copyFrom reads its fields directly.
     */
    public FrameLabel(FrameLabel label) {
        copyFrom(label);
    }

    public FrameLabel() {
    }

    public FrameLabel(String title) {
        this.title = title;
    }

    public FrameLabel(String title, @Mode String mode) {
        this(title);
        this.mode = mode;
    }

    /**
     * Copies every field from label, then replaces only the title.
     */
    public FrameLabel(String title, FrameLabel label) {
        copyFrom(label);
        this.title = title;
    }

    public void copyFrom(FrameLabel v) {
        AnrTracer.enter(46605);
        this.title = v.title;
        this.mode = v.mode;
        this.tag = v.tag;
        this.transform.copyFrom(v.transform);
        AnrTracer.exit(46605);
    }

    @Mode
    public String getMode() {
        AnrTracer.enter(46600);
        String str = this.mode;
        AnrTracer.exit(46600);
        return str;
    }

    public String getTag() {
        AnrTracer.enter(46601);
        String str = this.tag;
        AnrTracer.exit(46601);
        return str;
    }

    public FrameSize getTransform() {
        AnrTracer.enter(46602);
        FrameSize frameSize = this.transform;
        AnrTracer.exit(46602);
        return frameSize;
    }

    /**
     * Returns false for null and true for the same instance. Otherwise all four parts must match,
     * with the transform compared through FrameSize.equals.
     */
    public boolean sameAs(FrameLabel frameLabel) {
        AnrTracer.enter(46607);
        if (frameLabel == null) {
            AnrTracer.exit(46607);
            return false;
        }
        if (this == frameLabel) {
            AnrTracer.exit(46607);
            return true;
        }
        boolean sameTransform = true;
        // Null-safe string equality. The first clause rejects null here against non-null there,
        // and the second requires equals when this side is non-null. For example, null vs null
        // gives true, and null vs "a" gives false.
        boolean sameTitle = (this.title != null || frameLabel.title == null) && (this.title == null || this.title.equals(frameLabel.title));
        boolean sameMode = (this.mode != null || frameLabel.mode == null) && (this.mode == null || this.mode.equals(frameLabel.mode));
        boolean sameTag = (this.tag != null || frameLabel.tag == null) && (this.tag == null || this.tag.equals(frameLabel.tag));
        if (!this.transform.equals(frameLabel.transform)) {
            sameTransform = false;
        }
        boolean result = sameTitle && sameMode && sameTag && sameTransform;
        AnrTracer.exit(46607);
        return result;
    }

    public boolean isRecord() {
        AnrTracer.enter(46599);
        // Calling equals on the literal means a null mode yields false instead of throwing.
        boolean equals = "record".equals(this.mode);
        AnrTracer.exit(46599);
        return equals;
    }

    public void setSize(int width, int height) {
        AnrTracer.enter(46604);
        this.transform.set(width, height);
        AnrTracer.exit(46604);
    }

    public void setTransform(FrameSize frameSize) {
        AnrTracer.enter(46603);
        this.transform.copyFrom(frameSize);
        AnrTracer.exit(46603);
    }

    @Override
    public String toString() {
        AnrTracer.enter(46606);
        // The title is left out of this text, so labels that differ only by title print the same.
        String str = this.mode + ":" + this.tag + ":" + this.transform;
        AnrTracer.exit(46606);
        return str;
    }

    /**
     * Holds the two accepted mode strings and marks the mode field and parameters.
     */
    public @interface Mode {
        public static final String preview = "preview";
        public static final String record = "record";
    }
}
