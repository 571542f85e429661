package com.elrovio.studio.function

import android.util.SparseIntArray
import androidx.lifecycle.ViewModel

/**
 * The teeth correction strength set for each face of the picture (0 where none is set).
 */
class TeethCorrectViewModel : ViewModel() {

    private val strengths = SparseIntArray()

    fun getStrength(faceIndex: Int): Int = strengths.get(faceIndex)

    fun updateStrength(strength: Int, faceIndex: Int) {
        strengths.put(faceIndex, strength)
    }
}
