/*
 * Function object returning a newly constructed ARKernelPublicInteractionService on each
 * invocation; nothing is cached between calls.
 */
package com.elrovio.editengine.node

import com.renvozo.mtlab.arkernelinterface.interaction.ARKernelPublicInteractionService

object InteractionServiceInitializer : () -> ARKernelPublicInteractionService {

    override fun invoke(): ARKernelPublicInteractionService {
        return ARKernelPublicInteractionService()
    }

}
