/*
 * AspectJ around-closure whose state array holds a ConnectivityManager and a JoinPoint; run
 * returns NetworkUtils.wifiInfo for them.
 */
package ad.util;

import android.net.ConnectivityManager;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class WifiNetworkClosure extends AroundClosure {
    public WifiNetworkClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NetworkUtils.wifiInfo((ConnectivityManager) state[0], (JoinPoint) state[1]);
    }
}
