package com.renvozo.library.hwanalytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.renvozo.library.hwanalytics.device.SpmLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J#\u0010\u0007\u001a\u00020\u00062\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t", d2 = {"com/renvozo/library/hwanalytics/firebase/FirebaseManager$a",
        "Lcom/google/firebase/firestore/i;", "Lcom/google/firebase/firestore/c0;", "queryDocumentSnapshots",
        "Lcom/google/firebase/firestore/FirebaseFirestoreException;", "e", "Lcotlin/t1;", "b",
        "(Lcom/google/firebase/firestore/c0;Lcom/google/firebase/firestore/FirebaseFirestoreException;)V",
        "hwanalytics_release"}, k = 1, mv = {1, 1, 15})
public final class OverlimitUserListener implements EventListener<QuerySnapshot>
{
    final String gid;
    
    OverlimitUserListener(final String gid) {
        this.gid = gid;
    }
    
    @Override
    public void onEvent(@Nullable final QuerySnapshot snapshots, @Nullable final FirebaseFirestoreException ex) {
        AnrTracer.enter(49554);
        if (ex != null) {
            final SpmLog instance = SpmLog.INSTANCE;
            final StringBuilder sb = new StringBuilder();
            sb.append("event listener failed:");
            sb.append(ex);
            instance.logInfoTagged("firestore", sb.toString());
            AnrTracer.exit(49554);
            return;
        }
        if (snapshots != null) {
            final Iterator<DocumentChange> iterator = snapshots.getDocumentChanges().iterator();
            while (iterator.hasNext()) {
                final DocumentChange documentChange = iterator.next();
                Intrinsics.checkExpressionValueIsNotNull((Object)documentChange, "change");
                if (documentChange.getType() != DocumentChange.Type.ADDED) {
                    continue;
                }
                final QueryDocumentSnapshot document = documentChange.getDocument();
                Intrinsics.checkExpressionValueIsNotNull((Object)document, "change.document");
                final String str = (String)document.getData().get("type");
                final FirebaseManager instance2 = FirebaseManager.INSTANCE;
                final FirebaseAnalytics analytics = instance2.getAnalytics();
                if (analytics != null) {
                    analytics.c();
                }
                if (str != null) {
                    if (Intrinsics.areEqual((Object)str, (Object)"event")) {
                        instance2.recoveryProperties();
                    }
                    else {
                        final FirebaseAnalytics analyticsForGid = instance2.getAnalytics();
                        if (analyticsForGid != null) {
                            analyticsForGid.setUserProperty("gid", this.gid);
                        }
                        final String gid = this.gid;
                        if (gid == null) {
                            Intrinsics.throwNpe();
                        }
                        FirebaseManager.saveGidFor(instance2, gid);
                    }
                }
                final DocumentSnapshot snapshot = documentChange.getDocument();
                Intrinsics.checkExpressionValueIsNotNull((Object)snapshot, "change.document");
                snapshot.getReference().j();
            }
        }
        AnrTracer.exit(49554);
    }
}
