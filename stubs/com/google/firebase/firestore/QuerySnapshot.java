// Stand-in for Cloud Firestore (not available here): no server is reached, so listeners are never called.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;

public class QuerySnapshot {
    public List<DocumentChange> getDocumentChanges() {
        return Collections.emptyList();
    }
}
