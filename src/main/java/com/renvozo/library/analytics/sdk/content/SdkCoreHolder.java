/*
 * Implemented by objects that receive and expose the shared TeemoContext.
 */
package com.renvozo.library.analytics.sdk.content;

public interface SdkCoreHolder {
    void setSdkCore(TeemoContext teemoContext);

    TeemoContext getSdkCore();
}
