/*
 * Every invocation builds a new Boolean MutableLiveData, unshared with earlier callers.
 */
package com.elrovio.studio.component

import androidx.lifecycle.MutableLiveData

object ProSubscribeBackEventSource : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
