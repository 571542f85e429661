/*
 * Runnable that tells the owning worker's audio processor that recording has started, bracketed by
 * trace begin and end calls sharing one id.
 */
package com.renvozo.library.camera.recorder;

import com.renvozo.library.appcia.anr.AnrTracer;

class FirstTask implements Runnable {

    final RecorderWorker owner;

    FirstTask(RecorderWorker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AnrTracer.begin(44222);
        AudioProcessor.dispatchRecordStart(owner.audioProcessor);
        AnrTracer.end(44222);
    }
}
