// Stand-in for the native AI engine's detected body (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTBodyModule;

import android.graphics.PointF;
import android.graphics.RectF;

public class MTBody {
    public RectF boundRect;
    public float boundScore;
    public PointF[] bodyPoints;
    public float[] bodyScores;
}
