/*
 * Runnable that reports a recording error to the owning worker's audio processor, bracketed by
 * trace begin and end calls sharing one id.
 */
package com.renvozo.library.camera.recorder;

import com.renvozo.library.appcia.anr.AnrTracer;

class FourthTask implements Runnable {
    final RecorderWorker owner;

    FourthTask(RecorderWorker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AnrTracer.begin(44255);
        AudioProcessor.dispatchRecordError(owner.audioProcessor);
        AnrTracer.end(44255);
    }
}
