/*
 * Background task that builds the owner fragment's timeline from its core application and tells
 * any registered callback to stop. It then hands the new timeline to the fragment's player.
 */
package app.telvanor.fragment;

import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;

class InitTimeLineTask extends NamedTask {

    final TimelineLifecycleListener listener;


    InitTimeLineTask(TimelineLifecycleListener listener, String name) {
        super(name);
        this.listener = listener;
    }

    @Override
    public void execute() {
        AnrTracer.begin(8441);
        MTMVCoreFragment mtmvCoreFragment = this.listener.owner;
        MTMVCoreFragment.initTimelineWith(mtmvCoreFragment, MTMVCoreFragment.peekApplication(mtmvCoreFragment));
        if (MTMVCoreFragment.peekCallback(mtmvCoreFragment) != null) {
            MTMVCoreFragment.peekCallback(mtmvCoreFragment).notifyCallbackStop();
        }
        // Runs last so that the player receives the timeline built above.
        MTMVCoreFragment.peekPlayer(mtmvCoreFragment).setTimeline(MTMVCoreFragment.peekTimeline(mtmvCoreFragment), true);
        AnrTracer.end(8441);
    }
}
