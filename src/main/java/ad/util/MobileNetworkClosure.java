/*
 * AspectJ around-closure whose state array holds a ConnectivityManager and a JoinPoint; run
 * returns NetworkUtils.mobileInfo for them.
 */
package ad.util;

import android.net.ConnectivityManager;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class MobileNetworkClosure extends AroundClosure {
    public MobileNetworkClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NetworkUtils.mobileInfo((ConnectivityManager) state[0], (JoinPoint) state[1]);
    }
}
