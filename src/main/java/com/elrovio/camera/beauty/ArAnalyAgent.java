package com.elrovio.camera.beauty;

import java.util.HashSet;
import java.util.Set;

/**
 * Statistics of the AR materials. Keeps, for the current session, the AR materials whose
 * statistics were already sent, so each is sent once; that record is dropped when the rewarded
 * ARs change (clearCache) and when the AR state is reset (resetArState).
 */
public class ArAnalyAgent {

    /**
     * Numbers of the AR materials already reported in this session.
     */
    private static final Set<Integer> reportedMaterials = new HashSet<>();

    public static void clearCache() {
        synchronized (reportedMaterials) {
            reportedMaterials.clear();
        }
    }

    public static void resetArState() {
        clearCache();
    }
}
