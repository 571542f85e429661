package com.elrovio.studio.text;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.elrovio.studio.formula.convert.FormulaText;

import java.io.Serializable;

/**
 * The settings of one text layer: the template it was made from.
 */
public final class TextGroupParam implements Serializable, Cloneable {

    @NonNull
    private TextTemplate template;

    /** The font the text is drawn in, by material id. */
    @Nullable
    private String fontId;

    /** The text a formula gave this layer, if it came from one. */
    @Nullable
    private FormulaText formulaText;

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

    @Nullable
    public String getFontId() {
        return fontId;
    }

    public void setFontId(@Nullable String fontId) {
        this.fontId = fontId;
    }

    @Nullable
    public FormulaText getFormulaText() {
        return formulaText;
    }

    public void setFormulaText(@Nullable FormulaText formulaText) {
        this.formulaText = formulaText;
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
