/*
 * Holds a static worker-thread helper that takes a progress listener.
 */
package app.network;

import androidx.annotation.WorkerThread;

public final class ProgressUtils {
    @WorkerThread
    public static void attachListener(ProgressListener listener){

    }
}
