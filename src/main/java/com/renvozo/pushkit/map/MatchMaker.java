package com.renvozo.pushkit.map;

import com.renvozo.pushkit.listener.PushEventListener;

/**
 * Finds the listener the app supplies under the fixed class name pushkit.action.PushkitListener.
 */
public final class MatchMaker {

    public static final String PUSHKIT_LISTENER_CLASS = "pushkit.action.PushkitListener";

    private MatchMaker() {
    }

    /**
     * Throws when the app holds no such class or it is not a PushEventListener.
     */
    public static PushEventListener getPushkitListener() throws ReflectiveOperationException {
        Class<?> listenerClass = Class.forName(PUSHKIT_LISTENER_CLASS);
        return (PushEventListener) listenerClass.getDeclaredConstructor().newInstance();
    }
}
