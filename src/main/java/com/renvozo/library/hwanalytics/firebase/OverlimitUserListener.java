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

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.jetbrains.annotations.Nullable;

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
                    analytics.resetAnalyticsData();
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
                snapshot.getReference().delete();
            }
        }
        AnrTracer.exit(49554);
    }
}
