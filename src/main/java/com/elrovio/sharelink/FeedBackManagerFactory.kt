/*
 * Supplies a new AdCapture instance every time it is invoked.
 */
package com.elrovio.sharelink

import com.elrovio.beautyplus.adfilter.AdCapture

object FeedBackManagerFactory: () -> AdCapture {
    override fun invoke(): AdCapture {
        return AdCapture()
    }
}
