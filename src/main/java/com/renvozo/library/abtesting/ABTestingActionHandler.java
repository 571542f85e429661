/*
 * Answers two action requests that arrive through TeemoContext's action-handler hook. One returns
 * the stored AB info string. The other enters an AB code chosen from one test's codes and returns
 * it. Both delegate to ABTestingManager and answer in a Bundle, and any other action gets null.
 */
package com.renvozo.library.abtesting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

class ABTestingActionHandler implements TeemoContext.ActionHandler {

    public static final String ACTION_GET_AB_INFO = "absdk_getAbInfo";
    public static final String ACTION_ENTER_RESULT = "absdk_enterResult";

    public static final String EXTRA_ALL_CODES_IN_ONE_TEST = "EXTRA_KEY_ALL_CODES_IN_ONE_TEST";
    public static final String EXTRA_DEFAULT_CODE = "EXTRA_KEY_DEFAULT_CODE";
    public static final String EXTRA_DRY_RUN = "EXTRA_KEY_DRY_RUN";

    public static final String RESULT_KEY_ABINFO = "RESULT_KEY_ABINFO";
    public static final String RESULT_KEY_ENTERED_CODE = "RESULT_KEY_ENTERED_CODE";

    protected ABTestingActionHandler() {}

    @Override
    public Bundle handleAction(TeemoContext teemoContext, @NonNull String action, @Nullable String ignore, @Nullable Bundle extra) {
        AnrTracer.enter(51751);
        if (ACTION_GET_AB_INFO.equals(action)) {
            Bundle b = new Bundle();
            b.putString(RESULT_KEY_ABINFO, ABTestingManager.getAbInfo(teemoContext.getContext()));
            AnrTracer.exit(51751);
            return b;
        } else if (ACTION_ENTER_RESULT.equals(action)) {
            // Without extras there is nothing to enter, so null is returned instead of a result
            // Bundle.
            if (extra == null) {
                AnrTracer.exit(51751);
                return null;
            }
            // Missing keys fall back to Bundle defaults (a null array, code 0 and dryRun false),
            // and these reach enterAbCode unchanged.
            int[] codes = extra.getIntArray(EXTRA_ALL_CODES_IN_ONE_TEST);
            int defaultCode = extra.getInt(EXTRA_DEFAULT_CODE);
            boolean dryRun = extra.getBoolean(EXTRA_DRY_RUN);
            Bundle b = new Bundle();
            int code = ABTestingManager.enterAbCode(teemoContext.getContext(), codes, defaultCode, dryRun);
            b.putInt(RESULT_KEY_ENTERED_CODE, code);
            AnrTracer.exit(51751);
            return b;
        }
        AnrTracer.exit(51751);
        return null;
    }

}
