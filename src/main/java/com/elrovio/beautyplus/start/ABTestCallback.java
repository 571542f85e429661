/*
 * Receives A/B testing results from ABTestingManager and hands the returned codes JSON to an
 * ABTestDataTask on TaskExecutor's fixed executor; errors are ignored.
 */
package com.elrovio.beautyplus.start;

import com.elrovio.util.TaskExecutor;
import com.renvozo.library.abtesting.ABTestingListener;

class ABTestCallback implements ABTestingListener {
    final StartupTasks startupTasks;

    ABTestCallback(StartupTasks startupTasks) {
        this.startupTasks = startupTasks;
    }

    @Override
    public void onResult(boolean applyuser, String abCodesJson) {
        TaskExecutor.executeFixed(new ABTestDataTask(this, "pullABTestData", abCodesJson));
    }

    @Override
    public void onError(String s) {
    }
}
