/*
 * Holds every setting of one text layer as a mutable, serializable bean: the template it started
 * from, the typed text, the font, the formula text, and the colour, opacity and size values for
 * fill, stroke, background, shadow and spacing. TextViewModel is the writer shown here. Its
 * applyTemplate replaces the whole object with a fresh one that keeps only text and fontId. Its
 * updateProgress turns slider progress into the float fields, and its updateColor sets a colour,
 * its enable flag and the custom-colour flags together. Colour fields use Integer.MAX_VALUE and
 * Integer.MIN_VALUE as markers rather than real colours, and copy gives a shallow clone.
 */
package com.elrovio.studio.text;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.formula.convert.FormulaText;
import com.renvozo.library.apputil.ResourceUtils;

import java.io.Serializable;

/**
 * The settings of one text layer: the template it was made from and its text.
 */
public final class TextGroupParam implements Serializable, Cloneable {

    /**
     * The single shared instance: Companion's constructor is private, and as a static field it is
     * not part of the serialized state.
     */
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

    /*
     * The style the panel sets. A colour of Integer.MAX_VALUE is the template's own colour
     * ("default"), Integer.MIN_VALUE none ("clear"). The "my colour" flags tell whether the
     * picker shows the custom colour (picked from the picture) and whether it is the chosen one.
     */
    private int textColor = 0xFFFFFFFF;
    /**
     * Only updateColor with custom true writes this, so after a picture colour is picked it keeps
     * that colour even when a swatch is chosen later.
     */
    private int textCustomColor = Integer.MAX_VALUE;
    /**
     * updateColor ORs custom into the show flag, so once a picture colour is picked its swatch
     * stays shown, while the select flag follows the last choice only.
     */
    private boolean showTextMyColor;
    private boolean selectTextMyColor;
    /**
     * updateProgress maps the Text slider onto TextConfig.opacityRange here; 1f holds until the
     * slider first moves.
     */
    private float textOpacity = 1f;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean strikeThrough;

    /**
     * The fill has no such flag. updateColor sets strokeEnable false on Integer.MIN_VALUE and then
     * leaves strokeColor at its last value.
     */
    private boolean strokeEnable;
    private int strokeColor = Integer.MAX_VALUE;
    private int strokeCustomColor = Integer.MAX_VALUE;
    private boolean showStrokeMyColor;
    private boolean selectStrokeMyColor;
    /**
     * updateProgress maps the Stroke slider through TextConfig.strokeWidthRange; 3f holds until
     * then.
     */
    private float strokeWidth = 3f;

    /**
     * Turned off by updateColor on Integer.MIN_VALUE and on by any other colour, which it also
     * stores in backgroundColor.
     */
    private boolean backgroundEnable;
    private int backgroundColor = Integer.MAX_VALUE;
    private int backgroundCustomColor = Integer.MAX_VALUE;
    private boolean showBgMyColor;
    private boolean selectBgMyColor;
    private float backgroundOpacity = 1f;
    /**
     * Set from Background slider index 2 through TextConfig.radiusRange; index 1 sets
     * backgroundOpacity.
     */
    private float backgroundRadius;
    /**
     * An int because updateProgress stores the slider's raw progress here for any Background index
     * other than 1 or 2, with no range mapping, unlike radius and opacity.
     */
    private int backgroundMargin;

    /**
     * Follows the same rule as the stroke and background flags: updateColor turns it off on
     * Integer.MIN_VALUE and keeps shadowColor unchanged then.
     */
    private boolean shadowEnable;
    private int shadowColor = Integer.MAX_VALUE;
    private int shadowCustomColor = Integer.MAX_VALUE;
    private boolean showShadowMyColor;
    private boolean selectShadowMyColor;
    private float shadowOpacity = 1f;
    private float shadowBlur;
    /**
     * Mapped with progressToValue over TextConfig.centerProgressRange instead of progressRange,
     * for any Shadow slider index other than 1 (opacity) or 2 (blur).
     */
    private float shadowDistance;

    /**
     * Both spacing values go through TextConfig.centerProgressToValue: Space slider index 1 writes
     * line height, any other index writes letter spacing, and both start at 0f.
     */
    private float spaceLineHeight;
    private float spaceLineLetterSpace;

    /** What the template lets the user change; null where it says nothing (changeable). */
    @Nullable
    private Boolean fontEditable, textEditable, strokeEditable, backgroundEditable, shadowEditable, spaceEditable;

    /**
     * Only the template is required and every other field takes its initializer, which is how
     * applyTemplate resets a layer's style while copying text and fontId by hand.
     */
    public TextGroupParam(@NonNull TextTemplate template) {
        this.template = template;
    }

    @NonNull
    public TextTemplate getTemplate() {
        return template;
    }

    /**
     * Swaps only the template reference and keeps every style field, unlike applyTemplate, which
     * builds a new object.
     */
    public void setTemplate(@NonNull TextTemplate template) {
        this.template = template;
    }

    @Nullable
    public String getText() {
        return text;
    }

    /**
     * Null is stored as given; nothing here turns an empty string into null or the other way
     * round.
     */
    public void setText(@Nullable String text) {
        this.text = text;
    }

    /** What a text without typed text shows. */
    @NonNull
    public static String defaultText() {
        // Delegates to the single Companion instance, so callers need no Companion reference.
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

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextCustomColor() {
        return textCustomColor;
    }

    public void setTextCustomColor(int textCustomColor) {
        this.textCustomColor = textCustomColor;
    }

    public boolean getShowTextMyColor() {
        return showTextMyColor;
    }

    public void setShowTextMyColor(boolean showTextMyColor) {
        this.showTextMyColor = showTextMyColor;
    }

    public boolean getSelectTextMyColor() {
        return selectTextMyColor;
    }

    public void setSelectTextMyColor(boolean selectTextMyColor) {
        this.selectTextMyColor = selectTextMyColor;
    }

    /**
     * The primitive is boxed on return, so the Float is never null though the type allows it; the
     * other Float getters behave the same way.
     */
    public Float getTextOpacity() {
        return textOpacity;
    }

    public void setTextOpacity(float textOpacity) {
        this.textOpacity = textOpacity;
    }

    @NonNull
    public Boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    @NonNull
    public Boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    @NonNull
    public Boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    @NonNull
    public Boolean isStrikeThrough() {
        return strikeThrough;
    }

    public void setStrikeThrough(boolean strikeThrough) {
        this.strikeThrough = strikeThrough;
    }

    public boolean getStrokeEnable() {
        return strokeEnable;
    }

    public void setStrokeEnable(boolean strokeEnable) {
        this.strokeEnable = strokeEnable;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getStrokeCustomColor() {
        return strokeCustomColor;
    }

    public void setStrokeCustomColor(int strokeCustomColor) {
        this.strokeCustomColor = strokeCustomColor;
    }

    public boolean getShowStrokeMyColor() {
        return showStrokeMyColor;
    }

    public void setShowStrokeMyColor(boolean showStrokeMyColor) {
        this.showStrokeMyColor = showStrokeMyColor;
    }

    public boolean getSelectStrokeMyColor() {
        return selectStrokeMyColor;
    }

    public void setSelectStrokeMyColor(boolean selectStrokeMyColor) {
        this.selectStrokeMyColor = selectStrokeMyColor;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public boolean getBackgroundEnable() {
        return backgroundEnable;
    }

    public void setBackgroundEnable(boolean backgroundEnable) {
        this.backgroundEnable = backgroundEnable;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundCustomColor() {
        return backgroundCustomColor;
    }

    public void setBackgroundCustomColor(int backgroundCustomColor) {
        this.backgroundCustomColor = backgroundCustomColor;
    }

    public boolean getShowBgMyColor() {
        return showBgMyColor;
    }

    public void setShowBgMyColor(boolean showBgMyColor) {
        this.showBgMyColor = showBgMyColor;
    }

    public boolean getSelectBgMyColor() {
        return selectBgMyColor;
    }

    public void setSelectBgMyColor(boolean selectBgMyColor) {
        this.selectBgMyColor = selectBgMyColor;
    }

    public Float getBackgroundOpacity() {
        return backgroundOpacity;
    }

    public void setBackgroundOpacity(float backgroundOpacity) {
        this.backgroundOpacity = backgroundOpacity;
    }

    public Float getBackgroundRadius() {
        return backgroundRadius;
    }

    public void setBackgroundRadius(float backgroundRadius) {
        this.backgroundRadius = backgroundRadius;
    }

    public int getBackgroundMargin() {
        return backgroundMargin;
    }

    public void setBackgroundMargin(int backgroundMargin) {
        this.backgroundMargin = backgroundMargin;
    }

    public boolean getShadowEnable() {
        return shadowEnable;
    }

    public void setShadowEnable(boolean shadowEnable) {
        this.shadowEnable = shadowEnable;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowCustomColor() {
        return shadowCustomColor;
    }

    public void setShadowCustomColor(int shadowCustomColor) {
        this.shadowCustomColor = shadowCustomColor;
    }

    public boolean getShowShadowMyColor() {
        return showShadowMyColor;
    }

    public void setShowShadowMyColor(boolean showShadowMyColor) {
        this.showShadowMyColor = showShadowMyColor;
    }

    public boolean getSelectShadowMyColor() {
        return selectShadowMyColor;
    }

    public void setSelectShadowMyColor(boolean selectShadowMyColor) {
        this.selectShadowMyColor = selectShadowMyColor;
    }

    public Float getShadowOpacity() {
        return shadowOpacity;
    }

    public void setShadowOpacity(float shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
    }

    public Float getShadowBlur() {
        return shadowBlur;
    }

    public void setShadowBlur(float shadowBlur) {
        this.shadowBlur = shadowBlur;
    }

    public Float getShadowDistance() {
        return shadowDistance;
    }

    public void setShadowDistance(float shadowDistance) {
        this.shadowDistance = shadowDistance;
    }

    public Float getSpaceLineHeight() {
        return spaceLineHeight;
    }

    public void setSpaceLineHeight(float spaceLineHeight) {
        this.spaceLineHeight = spaceLineHeight;
    }

    public Float getSpaceLineLetterSpace() {
        return spaceLineLetterSpace;
    }

    public void setSpaceLineLetterSpace(float spaceLineLetterSpace) {
        this.spaceLineLetterSpace = spaceLineLetterSpace;
    }

    @Nullable
    public Boolean getFontEditable() {
        return fontEditable;
    }

    @Nullable
    public Boolean getTextEditable() {
        return textEditable;
    }

    @Nullable
    public Boolean getStrokeEditable() {
        return strokeEditable;
    }

    @Nullable
    public Boolean getBackgroundEditable() {
        return backgroundEditable;
    }

    @Nullable
    public Boolean getShadowEditable() {
        return shadowEditable;
    }

    @Nullable
    public Boolean getSpaceEditable() {
        return spaceEditable;
    }

    /**
     * Object.clone copies every field as is: primitives are duplicated, but template, formulaText
     * and the strings are shared, so changing the copy's TextTemplate also changes this one's.
     */
    @NonNull
    public TextGroupParam copy() {
        try {
            return (TextGroupParam) clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this cannot happen; wrapping in AssertionError
            // keeps the checked exception out of copy's signature.
            throw new AssertionError(e);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public String getDefaultText() {
            // Resolves the tap_to_edit string resource through ResourceUtils on each call.
            return ResourceUtils.getString(R.string.tap_to_edit);
        }
    }
}
