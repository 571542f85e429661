/*
 * AspectJ around-closure whose state array holds a ConnectivityManager and a JoinPoint; run
 * ignores args and returns NetworkUtils.connectionTypeInfo for them.
 */
package ad.util;

import android.net.ConnectivityManager;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ConnectionTypeClosure extends AroundClosure {
    public ConnectionTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NetworkUtils.connectionTypeInfo((ConnectivityManager) state[0], (JoinPoint) state[1]);
    }
}
