/*
 * A final class with no members; its private constructor blocks instantiation.
 */
package com.renvozo.mtlab.constants.core;

public final class CoreConstants {
    private CoreConstants() {
    }
}
