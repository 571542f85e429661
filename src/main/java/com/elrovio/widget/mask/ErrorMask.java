package com.elrovio.widget.mask;

/**
 * The mask shown when content failed to load; registered under "error".
 */
public class ErrorMask extends Mask {
}
