// Stand-in for the native AI engine's detection result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface;

import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBodyResult;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.MTDL3DResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MTHandModule.MTHandResult;
import com.renvozo.mtlab.MTAiInterface.MTImageRecognitionModule.MTImageRecognitionResult;
import com.renvozo.mtlab.MTAiInterface.MTInstanceSegmentModule.MTInstanceSegmentResult;
import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegmentResult;
import com.renvozo.mtlab.MTAiInterface.MTShoulderModule.MTShoulderResult;
import com.renvozo.mtlab.MTAiInterface.MTTeethModule.MTTeethResult;
import com.renvozo.mtlab.MTAiInterface.MTWrinkleDetectionModule.MTWrinkleDetectionResult;

/**
 * Holds one run's results per module; MeituAiEngine.run here returns a fresh instance, so every
 * field stays null.
 */
public class MTAiEngineResult {
    public MTFaceResult faceResult;
    public MTSegmentResult segmentResult;
    public MTBodyResult bodyResult;
    public MTShoulderResult shoulderResult;
    public MTDL3DResult dl3dResult;
    public MTHandResult handResult;
    public MTInstanceSegmentResult instanceSegmentResult;
    public MTWrinkleDetectionResult wrinkleDetectionResult;
    public MTTeethResult teethResult;
    public MTImageRecognitionResult imageRecognitionResult;
}
