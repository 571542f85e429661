package com.elrovio.studio.text;

import com.elrovio.beautyplus.R;
import java.util.Arrays;
import java.util.List;

/**
 * Settings of the text feature.
 */
public final class TextConfig {
    /** The one instance, under the name its callers read it by. */
    public static final TextConfig Companion = new TextConfig();

    /**
     * The attributes of the style panel, one page each, in the order of its tab bar.
     */
    public enum TemplateAttrEnum {
        Font(0, R.string.t_font),
        Text(1, R.string.t_text),
        Stroke(2, R.string.t_stroke),
        Background(3, R.string.t_text_background),
        Shadow(4, R.string.t_shadow),
        Space(5, R.string.t_space);

        private final int id;
        private final int attName;

        TemplateAttrEnum(int id, int attName) {
            this.id = id;
            this.attName = attName;
        }

        public int getId() {
            return id;
        }

        /** The attribute's name, a string resource. */
        public int getAttName() {
            return attName;
        }
    }

    /**
     * The default font is the system typeface, which is no font material, so it has no id.
     */
    private static final String DEFAULT_FONT_ID = null;

    private static final List<String> DEFAULT_COLORS = Arrays.asList("#FFFFFF", "#000000", "#9B9B9B",
            "#FF3B30", "#FF9500", "#FFCC00", "#4CD964", "#5AC8FA", "#007AFF", "#5856D6", "#FF2D55");

    private TextConfig() {
    }

    public String getDefaultFontId() {
        return DEFAULT_FONT_ID;
    }

    /** The colours of the colour picker, as colour strings. */
    public List<String> getDefaultColors() {
        return DEFAULT_COLORS;
    }

    public int[] getProgressRange() {
        return new int[]{0, 100};
    }

    public int[] getCenterProgressRange() {
        return new int[]{-50, 50};
    }

    public float[] getOpacityRange() {
        return new float[]{0f, 1f};
    }

    public float[] getStrokeWidthRange() {
        return new float[]{0f, 10f};
    }

    public float[] getRadiusRange() {
        return new float[]{0f, 50f};
    }

    public float[] getBlurRange() {
        return new float[]{0f, 25f};
    }

    public float[] getShadowDistanceRange() {
        return new float[]{-20f, 20f};
    }

    public float[] getLineSpacingRange() {
        return new float[]{-1f, 1f};
    }

    public float[] getLetterSpacingRange() {
        return new float[]{-0.5f, 0.5f};
    }

    /** A value of the range, as the progress at the same place of the progress range. */
    public float valueToProgress(int[] progressRange, float[] valueRange, float value) {
        return progressRange[0] + (value - valueRange[0]) / (valueRange[1] - valueRange[0]) * (progressRange[1] - progressRange[0]);
    }

    /** The progress, as the value at the same place of the value range. */
    public float progressToValue(int[] progressRange, float[] valueRange, int progress) {
        return valueRange[0] + (progress - progressRange[0]) / (float) (progressRange[1] - progressRange[0]) * (valueRange[1] - valueRange[0]);
    }

    /**
     * A signed value, as the progress of a centred range: 0 stays at the centre, each side of
     * the value range maps onto its half of the progress range.
     */
    public float valueToCenterProgress(int[] progressRange, float[] valueRange, float value) {
        float center = (progressRange[0] + progressRange[1]) / 2f;
        if (value >= 0) {
            return center + value / valueRange[1] * (progressRange[1] - center);
        }
        return center - value / valueRange[0] * (center - progressRange[0]);
    }

    public float centerProgressToValue(int[] progressRange, float[] valueRange, int progress) {
        float center = (progressRange[0] + progressRange[1]) / 2f;
        if (progress >= center) {
            return (progress - center) / (progressRange[1] - center) * valueRange[1];
        }
        return (center - progress) / (center - progressRange[0]) * valueRange[0];
    }
}
