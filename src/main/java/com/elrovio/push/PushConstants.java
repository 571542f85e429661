/*
 * Integer constants: a code limit, kinds one to three, and two modes.
 */
package com.elrovio.push;

public interface PushConstants {
    int CODE_LIMIT = 21;
    int KIND_FIRST = 1;
    int KIND_SECOND = 2;
    int KIND_THIRD = 3;
    int MODE_DEFAULT = 1;
    int MODE_ENABLED = 1;
}
