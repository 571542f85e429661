/*
 * A stateless singleton Runnable whose run method only calls TaskRunner.execute, so that static
 * call can be passed wherever a Runnable is expected.
 */
package com.elrovio.util;

public final class DelegatingRunnable implements java.lang.Runnable {
    
    public static final com.elrovio.util.DelegatingRunnable INSTANCE;
    
    private DelegatingRunnable() {
        super();
    }
    
    @java.lang.Override()
    public final void run() {
        TaskRunner.execute();
    }
    
    static {
        INSTANCE = new com.elrovio.util.DelegatingRunnable();
    }
}
