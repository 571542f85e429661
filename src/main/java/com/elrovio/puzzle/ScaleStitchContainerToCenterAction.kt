/*
 * Runs as one step of an animation chain. Over 200 ms it moves the stitch container from its outer
 * matrix to the offset matrix, while the target view slides back to zero translation Y. On a
 * normal end it commits the offset matrix and saves the component's state. On cancel it sets the
 * shared cancel flag and animates both views back over 100 ms. Both paths report true to the end
 * callback.
 */
package com.elrovio.puzzle

import android.graphics.Matrix
import android.view.View
import com.renvozo.common.animutil.AnimChain
import com.renvozo.common.animutil.BaseCamera
import com.renvozo.common.animutil.ObjAnim
import kotlin.jvm.internal.Ref

private class ScaleStitchContainerToCenterAction(
    private val component: StitchComponent,
    private val targetView: View,
    private val leftTop: FloatArray,
    private val result: FloatArray,
    private val isCanceled: Ref.BooleanRef,
    private val offsetMatrix: Matrix,
    private val endCallback: ((Boolean) -> Unit)?,
    private val beforeAnimTransY: Float
) : (AnimChain) -> Unit {

    override fun invoke(chain: AnimChain) {
        chain.alsoWith(chain.animate { anim: ObjAnim ->
            anim.target(component.stitchContainer)
            // Sets the outer matrix as the container's starting matrix before the offset matrix is
            // given as the animation target.
            component.stitchContainer.matrix(component.outerMatrix)
            anim.matrix(offsetMatrix)
        }, chain.animate { anim: ObjAnim ->
            anim.target(targetView)
            anim.translationY(0.0f)
        })

        chain.setDuration(200L)

        chain.onEnd {
            // Applies the offset matrix directly, so the container holds the exact end matrix
            // before it is saved.
            component.stitchContainer.matrix(offsetMatrix)
            component.rotateAndSaveMatrix()
            component.refreshCorners()
            component.saveEditState()
            endCallback?.invoke(true)
        }

        // On cancel, restore the container and the target view, then report completion
        chain.onCancel {
            // Set before the reverse animation starts, so any holder of the same reference sees
            // the cancel at once.
            isCanceled.element = true

            BaseCamera.build {
                alsoWith(
                    animate {
                        it.target(component.stitchContainer)
                        // Restores scale 1 and the translation Y recorded before the animation,
                        // not the outer matrix.
                        it.scale(1f)
                        it.translationY(beforeAnimTransY)
                    },
                    animate {
                        it.target(targetView)
                        it.translationY(0f)
                    }
                )
                setDuration(100L)
                onEnd {
                    endCallback?.invoke(true)
                }
            }.start()
        }
    }
}
