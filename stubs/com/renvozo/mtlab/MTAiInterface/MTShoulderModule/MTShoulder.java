// Stand-in for the native AI engine's detected shoulder (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTShoulderModule;

import android.graphics.PointF;

public class MTShoulder {
    public PointF[] shoulderPoints;
    public float[] pointScores;
    public float boxScore;
}
