/*
 * Runnable that hands the owning worker's audio processor its own pending buffer, bracketed by
 * trace begin and end calls.
 */
package com.renvozo.library.camera.recorder;

import com.renvozo.library.appcia.anr.AnrTracer;

class SecondTask implements Runnable {
    final RecorderWorker owner;

    SecondTask(RecorderWorker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AnrTracer.begin(44225);
        // The buffer's full length is passed as both size arguments, and the getter is called
        // three times, so a null buffer throws at the first length read.
        AudioProcessor.dispatchData(owner.audioProcessor, AudioProcessor.getPendingBuffer(owner.audioProcessor), AudioProcessor.getPendingBuffer(owner.audioProcessor).length, AudioProcessor.getPendingBuffer(owner.audioProcessor).length);
        AnrTracer.end(44225);
    }
}
