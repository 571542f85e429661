/*
 * Reports whether the current user's storage is unlocked; before API 24 it always returns true.
 */
package f.k.g0.e.device;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Helper class to check user unlocked state in multiuser environment
 *
 * @see android.os.UserManager#isUserUnlocked()
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class UserUnlockState {

    private UserUnlockState() {
    }

    public static boolean isUserUnlocked(Context context) {
        AnrTracer.enter(53095);
        // Short-circuiting means isUserUnlocked, which exists only from N onward, is never called
        // on older devices.
        boolean unlocked = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
                context.getSystemService(UserManager.class).isUserUnlocked();
        AnrTracer.exit(53095);
        return unlocked;
    }
}
