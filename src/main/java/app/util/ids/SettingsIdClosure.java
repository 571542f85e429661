/*
 * Holds the callable, resolver, setting name and join point at state indexes 0 to 3. run passes
 * them to SettingsIdCallable.getSecureString and ignores its own args.
 */
package app.util.ids;

import android.content.ContentResolver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsIdClosure extends AroundClosure {
    public SettingsIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SettingsIdCallable.getSecureString((SettingsIdCallable) state[0], (ContentResolver) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
