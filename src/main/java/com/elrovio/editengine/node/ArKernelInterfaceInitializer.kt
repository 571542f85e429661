/*
 * Function object whose every invocation constructs and returns a new ARKernelInterfaceJNI
 * instance.
 */
package com.elrovio.editengine.node

import com.renvozo.mtlab.arkernelinterface.core.ARKernelInterfaceJNI

object ArKernelInterfaceInitializer: () -> ARKernelInterfaceJNI{
    override fun invoke(): ARKernelInterfaceJNI {
        return ARKernelInterfaceJNI()
    }
}
