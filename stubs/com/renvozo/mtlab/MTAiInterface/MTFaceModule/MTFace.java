// Stand-in for the native AI engine's detected face (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTFaceModule;

import android.graphics.PointF;
import android.graphics.RectF;

import com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute.MTAge;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute.MTGender;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute.MTRace;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineImage;

import java.nio.ByteBuffer;

/**
 * Plain public fields without checks; the stub engine's empty result carries no faces.
 */
public class MTFace {
    public int ID;
    public RectF faceBounds;
    public PointF[] facePoints;
    public float[] visibility;
    public float pitchAngle;
    public float rollAngle;
    public float yawAngle;
    public MTAge age;
    public MTGender gender;
    public MTRace race;
    public PointF[] leftEarPoints;
    public PointF[] rightEarPoints;
    public RectF neckBounds;
    public PointF[] neckPoints;
    public MTAiEngineImage lipMask;
    public ByteBuffer lipMaskData;
    public float[] maskMatrix;
    public int maskWidth;
    public int maskHeight;
}
