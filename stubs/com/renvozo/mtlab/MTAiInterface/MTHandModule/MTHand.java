// Stand-in for the native AI engine's detected hand (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTHandModule;

import android.graphics.PointF;
import android.graphics.RectF;

public class MTHand {
    public RectF handBounds;
    public PointF handPoint;
    public PointF[] handPosePoints;
    public int gesture;
    public float score;
}
