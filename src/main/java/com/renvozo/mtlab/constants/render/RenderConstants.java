/*
 * A final class with no members; its private constructor blocks instantiation.
 */
package com.renvozo.mtlab.constants.render;

public final class RenderConstants {
    private RenderConstants() {
    }
}
