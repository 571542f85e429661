package com.elrovio.studio.text;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.elrovio.studio.formula.convert.FormulaText;
import com.renvozo.library.apputil.ResourceUtils;
import com.res.provider.ResSTRING;

import java.io.Serializable;

/**
 * The settings of one text layer: the template it was made from and its text.
 */
public final class TextGroupParam implements Serializable, Cloneable {

    public static final Companion Companion = new Companion();

    /** The text the user typed; null while it is none. */
    @Nullable
    private String text;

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
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    /** What a text without typed text shows. */
    @NonNull
    public static String defaultText() {
        return Companion.getDefaultText();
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

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public String getDefaultText() {
            return ResourceUtils.getString(ResSTRING.tap_to_edit);
        }
    }
}
