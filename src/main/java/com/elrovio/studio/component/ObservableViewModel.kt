package com.elrovio.studio.component

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrovio.studio.layer.GestureLayer2

/**
 * A panel's view model that its canvas layers observe: the listener their touches go to.
 */
class ObservableViewModel : ViewModel() {

    val gestureListenerEvent = MutableLiveData<GestureLayer2.GestureListener?>()

    fun setGestureListener(listener: GestureLayer2.GestureListener?) {
        gestureListenerEvent.value = listener
    }
}
