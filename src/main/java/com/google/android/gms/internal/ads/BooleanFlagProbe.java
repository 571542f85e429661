/*
 * Calls a reflected static method with the environment's invoke argument and records its Boolean
 * result in the signals builder as a true or false flag state.
 */
package com.google.android.gms.internal.ads;

import java.lang.reflect.InvocationTargetException;

public final class BooleanFlagProbe extends ReflectiveRunnable {
    public BooleanFlagProbe(SignalEnvironment wrapper, String className, String methodName, AdSignalsProto.AdSignals.Builder type, int cachedResult, int flag) {
        super(wrapper, className, methodName, type, cachedResult, 48);
    }

    @Override
    protected final void runCheck() throws IllegalAccessException, InvocationTargetException {
        // Failure is written first, so if invoke throws, or the result is null or not a Boolean,
        // the exception propagates and the state stays at ENUM_FAILURE.
        this.signalsBuilder.setFlagState(SignalState.ENUM_FAILURE);
        boolean boolValue = ((Boolean) this.method.invoke((Object) null, new Object[]{this.environment.getInvokeArgument()})).booleanValue();
        // The final write holds the builder's lock, so it cannot interleave with other code that
        // synchronizes on the same builder.
        synchronized (this.signalsBuilder) {
            if (boolValue) {
                this.signalsBuilder.setFlagState(SignalState.ENUM_TRUE);
            } else {
                this.signalsBuilder.setFlagState(SignalState.ENUM_FALSE);
            }
        }
    }
}
