package com.elrovio.util;

/**
 * The name some callers use for AppTools' flags and device helpers.
 */
public class PushConfig extends AppTools {
}
