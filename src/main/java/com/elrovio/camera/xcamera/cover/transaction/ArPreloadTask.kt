/*
 * Runnable singleton that, when run, asks the PurchasedSubsScript instance to preload with the
 * application context and -1.
 */
package com.elrovio.camera.xcamera.cover.transaction

import app.util.AppContextHolder
import com.elrovio.beautyplus.advert.PurchasedSubsScript

object ArPreloadTask : Runnable {
    override fun run() {
        PurchasedSubsScript.getInstance().preload(AppContextHolder.getContext(), -1)
    }
}
