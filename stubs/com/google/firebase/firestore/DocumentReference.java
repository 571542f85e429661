// Stand-in for Cloud Firestore (not available here): no server is reached, so listeners are never called.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class DocumentReference {
    public void delete() {
    }

    public Task<Void> set(Object data) {
        return new TaskCompletionSource<Void>().getTask();
    }
}
