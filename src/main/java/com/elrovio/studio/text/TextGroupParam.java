package com.elrovio.studio.text;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * The settings of one text layer: the template it was made from.
 */
public final class TextGroupParam implements Serializable, Cloneable {

    @NonNull
    private TextTemplate template;

    public TextGroupParam(@NonNull TextTemplate template) {
        this.template = template;
    }

    @NonNull
    public TextTemplate getTemplate() {
        return template;
    }

    public void setTemplate(@NonNull TextTemplate template) {
        this.template = template;
    }

    @NonNull
    public TextGroupParam copy() {
        try {
            return (TextGroupParam) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
