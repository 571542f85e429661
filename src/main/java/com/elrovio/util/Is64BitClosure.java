package com.elrovio.util;

/**
 * The reflective is64Bit call on the VM runtime, with the same state layout as GetRuntimeClosure.
 */
public class Is64BitClosure extends GetRuntimeClosure {
    public Is64BitClosure(Object[] state) {
        super(state);
    }
}
