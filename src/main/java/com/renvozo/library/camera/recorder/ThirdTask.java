/*
 * Runnable that tells the owning worker's audio processor that recording has stopped, bracketed by
 * trace begin and end calls sharing one id.
 */
package com.renvozo.library.camera.recorder;

import com.renvozo.library.appcia.anr.AnrTracer;

class ThirdTask implements Runnable {
    final RecorderWorker owner;

    ThirdTask(RecorderWorker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AnrTracer.begin(43811);
        AudioProcessor.dispatchRecordStop(owner.audioProcessor);
        AnrTracer.end(43811);
    }
}
