// Stand-in for Cloud Firestore (not available here): no server is reached, so listeners are never called.
package com.google.firebase.firestore;

import java.util.concurrent.Executor;

public class Query {
    public Query whereEqualTo(String field, Object value) {
        return this;
    }

    public void addSnapshotListener(Executor executor, EventListener<QuerySnapshot> listener) {
    }
}
