/*
 * Mutable holder for two ints, both public and zero by default.
 */
package com.kwai.koom.javaoom.analysis;

public class IntPair {
    public int firstValue;
    public int secondValue;
}
