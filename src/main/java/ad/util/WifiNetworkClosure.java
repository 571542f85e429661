package ad.util;

import android.net.ConnectivityManager;

import org.aspectj.lang.JoinPoint;

import n.a.b.b.a;

/**
 * state[0] must be the ConnectivityManager and state[1] the JoinPoint, matching getCacheSize.
 */
public class WifiNetworkClosure extends a {
    public WifiNetworkClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NetworkUtils.wifiInfo((ConnectivityManager) state[0], (JoinPoint) state[1]);
    }
}
