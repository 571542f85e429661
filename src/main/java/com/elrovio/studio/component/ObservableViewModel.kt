package com.elrovio.studio.component

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.elrovio.studio.layer.GestureLayer2
import com.elrovio.studio.layer.MosaicLayer

/**
 * A panel's view model that its canvas layers observe: the listener their touches go to.
 */
class ObservableViewModel : ViewModel() {

    val gestureListenerEvent = MutableLiveData<GestureLayer2.GestureListener?>()

    private val modelObservers = ArrayList<Observer<ModelEvent>>()

    /**
     * The mosaic panel's layer, which takes the pen's touches.
     */
    lateinit var mosaicLayer: MosaicLayer

    fun setGestureListener(listener: GestureLayer2.GestureListener?) {
        gestureListenerEvent.value = listener
    }

    /**
     * The panel's processors hear its events (a slider moved) through observer.
     */
    fun registerObserver(observer: Observer<ModelEvent>) {
        modelObservers.add(observer)
    }

    fun postEvent(event: ModelEvent) {
        modelObservers.forEach { it.onChanged(event) }
    }

    /**
     * An event of the panel: its id and its value.
     */
    class ModelEvent(val id: Int, val intAttr0: Int = 0) {
        companion object {
            const val PROCESSOR_MOSAIC_PAINT_PROGRESS = 1
        }
    }
}
