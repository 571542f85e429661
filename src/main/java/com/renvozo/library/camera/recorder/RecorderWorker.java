package com.renvozo.library.camera.recorder;

import android.os.Handler;
import android.os.Looper;

import com.renvozo.library.camera.util.thread.NamedRunnable;

/**
 * Feeds an empty (silent) audio track to the processor's listeners while no microphone is used:
 * start, stop and error are posted to the main thread, buffers are dispatched on this worker
 * thread at the pace of real-time audio.
 */
class RecorderWorker extends NamedRunnable {
    final AudioProcessor audioProcessor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    RecorderWorker(AudioProcessor audioProcessor, String threadName) {
        super(threadName);
        this.audioProcessor = audioProcessor;
    }

    @Override
    public void doWork() {
        mainHandler.post(new FirstTask(this));
        byte[] buffer = AudioProcessor.getPendingBuffer(audioProcessor);
        // 16-bit samples: one buffer lasts size / (bytes per frame * sample rate) seconds.
        int bytesPerSecond = audioProcessor.getSampleRate() * 2 * AudioProcessor.getChannelCount(audioProcessor);
        long bufferMs = Math.max(1L, buffer.length * 1000L / bytesPerSecond);
        try {
            while (AudioProcessor.isEmptyTrackRunning(audioProcessor)) {
                AudioProcessor.waitWhilePaused(audioProcessor);
                if (!AudioProcessor.isEmptyTrackRunning(audioProcessor)) {
                    break;
                }
                new SecondTask(this).run();
                Thread.sleep(bufferMs);
            }
            mainHandler.post(new ThirdTask(this));
        } catch (InterruptedException e) {
            mainHandler.post(new FourthTask(this));
        }
    }
}
