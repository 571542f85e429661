/*
 * Around-advice closure that, when run, performs the plain Settings.System.getString call through
 * AppUtil.getSettingString.
 */
package app.util;

import android.content.ContentResolver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsStringClosure extends AroundClosure {
    public SettingsStringClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) { Object[] state = this.state; return AppUtil.getSettingString((ContentResolver) state[0], (String) state[1], (JoinPoint) state[2]); }
}
