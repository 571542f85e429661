/*
 * A final class with no members; its private constructor blocks instantiation.
 */
package com.renvozo.mtlab.constants.model;

public final class ModelConstants {
    private ModelConstants() {
    }
}
