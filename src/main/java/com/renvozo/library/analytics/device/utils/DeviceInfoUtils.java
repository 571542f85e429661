package com.renvozo.library.analytics.device.utils;

/**
 * Shortens the ids that the SPM parameters carry: a decimal id is written in base 62 and padded
 * with leading zeros to a common width, so a reader can cut a joined run of ids back apart.
 */
public final class DeviceInfoUtils {

    private static final char[] ALPHABET =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private DeviceInfoUtils() {
    }

    /**
     * Writes a non-negative decimal id in base 62. A value that is not such a number, or whose
     * base-62 form is longer than maxLength, is returned unchanged.
     */
    public static String encodeValue(String value, int maxLength) {
        long number;
        try {
            number = Long.parseLong(value);
        } catch (NumberFormatException e) {
            return value;
        }
        if (number < 0) {
            return value;
        }
        StringBuilder sb = new StringBuilder();
        do {
            sb.append(ALPHABET[(int) (number % ALPHABET.length)]);
            number /= ALPHABET.length;
        } while (number > 0);
        if (sb.length() > maxLength) {
            return value;
        }
        return sb.reverse().toString();
    }

    /** Pads value with leading zeros to digits characters; a longer value is returned as it is. */
    public static String padToDigits(String value, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = value.length(); i < digits; i++) {
            sb.append('0');
        }
        return sb.append(value).toString();
    }
}
