/*
 * Forwards JSON events to a reporter that can be swapped or cleared at any time, and drops each
 * event while no reporter is set. Each method is wrapped in an AnrTracer enter and exit pair.
 */
package com.renvozo.library.camera.recorder;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.trace.EngineEventReporter;
import org.json.JSONObject;

public class EventDispatcher {
    private volatile EngineEventReporter delegate;

    public void setDelegate(EngineEventReporter engineEventReporter) {
        AnrTracer.enter(44081);
        this.delegate = engineEventReporter;
        AnrTracer.exit(44081);
    }

    public void dispatch(String event, JSONObject payload, String extra) {
        AnrTracer.enter(44082);
        // The volatile field is read once so that the null check and the call use the same
        // reporter, even if setDelegate runs at the same moment.
        EngineEventReporter engineEventReporter = this.delegate;
        if (engineEventReporter == null) {
            AnrTracer.exit(44082);
        } else {
            engineEventReporter.reportJsonEvent(event, payload, extra);
            AnrTracer.exit(44082);
        }
    }
}
