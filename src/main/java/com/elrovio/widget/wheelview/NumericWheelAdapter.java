package com.elrovio.widget.wheelview;

import java.util.Locale;

/**
 * Wheel adapter over the inclusive integer range minValue..maxValue, with optional format.
 */
public class NumericWheelAdapter implements WheelAdapter {

    public static final int DEFAULT_MAX = 9;
    private static final int DEFAULT_MIN = 0;

    /**
     * The maximum value
     */
    private int maxValue;

    /**
     * The minimum value
     */
    private int minValue;

    private String format;

    public NumericWheelAdapter() {
        this(DEFAULT_MIN, DEFAULT_MAX);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel minimum value
     * @param maxValue the wheel maximum value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel minimum value
     * @param maxValue the wheel maximum value
     * @param format   the format string
     */
    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public int getItemCount() {
        // Inclusive, so 1..12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        // Returns null for any index outside the range.
        if (index >= 0 && index < getItemCount()) {
            int value = minValue + index;
            return format != null ? String.format(new Locale("en"), format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getMaxLength() {
        // Length of the larger magnitude, plus one for the minus sign. For example, -5..12 gives
        // 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int len = Integer.toString(max).length();
        return minValue < 0 ? len + 1 : len;
    }


}
