/*
 * Each call returns a new, separate String MutableLiveData instance.
 */
package com.elrovio.studio.component

import androidx.lifecycle.MutableLiveData

object FreeUseTimesTipsEventSource : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
