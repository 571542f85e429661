/*
 * Worker-thread progress hooks: onStart once before transfer, then onProgress repeatedly.
 */
package app.network;

import androidx.annotation.WorkerThread;

public interface ProgressListener {
    @WorkerThread
    void onStart();

    @WorkerThread
    void onProgress(long current, long total);
}
