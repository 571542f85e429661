/*
 * Routes a back press through a fragment hierarchy. An activity or fragment passes its manager to
 * handleManagerBack, which offers the press to its fragments from the last added to the first and
 * stops at the first one that consumes it. If none does, it pops the manager's back stack when
 * that stack has entries. Fragments take part by implementing BackPressHandler, and they can
 * forward to their own children through handleChildFragmentBack.
 */
package com.elrovio.util.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentBackUtils {

    public static boolean handleChildFragmentBack(Fragment fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37716);
        boolean handled = handleManagerBack(fragment.getChildFragmentManager());
        com.renvozo.library.appcia.anr.AnrTracer.exit(37716);
        return handled;
    }

    public static boolean handleActivityBack(FragmentActivity activity) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37717);
        FragmentManager fm = activity.getSupportFragmentManager();
        boolean handled = handleManagerBack(fm);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37717);
        return handled;
    }

    public static boolean handleManagerBack(FragmentManager fm) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37715);
        List<Fragment> fragmentList = fm.getFragments();

        if (fragmentList == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(37715);
            return false;
        }

        // Walks backwards so the most recently added fragment gets the press first.
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            if (handleFragmentBack(fragmentList.get(i))) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(37715);
                return true;
            }
        }

        // When no fragment consumed the press, one back-stack entry is popped if any exist, and
        // the press then counts as handled.
        final int count = fm.getBackStackEntryCount();
        if (count > 0) {
            fm.popBackStack();
            com.renvozo.library.appcia.anr.AnrTracer.exit(37715);
            return true;
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(37715);
        return false;
    }

    public static boolean handleFragmentBack(Fragment fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37718);
        // Only a fragment that is visible, has its user-visible hint set and implements
        // BackPressHandler is asked. Short-circuiting with && means onBackPressed is never called
        // otherwise.
        boolean handled = fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint() &&
                (fragment instanceof BackPressHandler
                        && ((BackPressHandler) fragment).onBackPressed());
        com.renvozo.library.appcia.anr.AnrTracer.exit(37718);
        return handled;
    }

    public interface BackPressHandler {
        boolean onBackPressed();
    }
}
