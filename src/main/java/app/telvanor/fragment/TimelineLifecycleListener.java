/*
 * Watches the core application's lifecycle for one fragment. On creation it logs the event and
 * passes timeline setup to TaskExecutor.submit as an InitTimeLineTask, so the callback does not do
 * that work itself. On destruction it only logs the event.
 */
package app.telvanor.fragment;

import android.util.Log;

import com.elrovio.util.TaskExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtmvcore.application.MTMVCoreApplication;

class TimelineLifecycleListener implements MTMVCoreApplication.ApplicationListener {
    final MTMVCoreFragment owner;

    TimelineLifecycleListener(MTMVCoreFragment fragment) {
        this.owner = fragment;
    }

    @Override // com.renvozo.mtmvcore.application.MTMVCoreApplication.ApplicationListener
    public void onCreated(MTMVCoreApplication application) {
        AnrTracer.begin(15443);
        Log.d(MTMVCoreFragment.TAG, "onApplicationCreated");
        // The task gets this listener so that it can reach the owning fragment through the owner
        // field.
        TaskExecutor.submit(new InitTimeLineTask(this, "InitTimeLineTask"));
        AnrTracer.end(15443);
    }

    @Override // com.renvozo.mtmvcore.application.MTMVCoreApplication.ApplicationListener
    public void onDestroyed(MTMVCoreApplication application) {
        AnrTracer.begin(15444);
        Log.d(MTMVCoreFragment.TAG, "onApplicationDestroyed");
        AnrTracer.end(15444);
    }
}
