/*
 * Extends FboPool2 with calls to register and clear a set of sizes.
 */
package com.renvozo.library.fbocache;

public interface SizedFboCache extends FboPool2 {
    void addAllowedSize(int width, int height);

    void clearAllowedSizes();
}
