package com.elrovio.util;

/**
 * The name some callers use for CountryUtils' location and country helpers.
 */
public class BPLocationUtils extends CountryUtils {
}
