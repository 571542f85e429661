// Stand-in for the native AI engine's per-run options (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.common;

import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBodyOption;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.MTDL3DOption;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceOption;
import com.renvozo.mtlab.MTAiInterface.MTHandModule.MTHandOption;
import com.renvozo.mtlab.MTAiInterface.MTImageRecognitionModule.MTImageRecognitionOption;
import com.renvozo.mtlab.MTAiInterface.MTInstanceSegmentModule.MTInstanceSegmentOption;
import com.renvozo.mtlab.MTAiInterface.MTSegmentModule.MTSegmentOption;
import com.renvozo.mtlab.MTAiInterface.MTShoulderModule.MTShoulderOption;
import com.renvozo.mtlab.MTAiInterface.MTTeethModule.MTTeethOption;
import com.renvozo.mtlab.MTAiInterface.MTWrinkleDetectionModule.MTWrinkleDetectionOption;

import java.util.ArrayList;

/**
 * Each module option starts as a fresh instance, so callers can set its fields without a null
 * check; MeituAiEngine.run in this stub ignores the whole object.
 */
public class MTAiEngineEnableOption {
    public MTFaceOption faceOption = new MTFaceOption();
    public MTBodyOption bodyOption = new MTBodyOption();
    public MTDL3DOption dl3dOption = new MTDL3DOption();
    public MTHandOption handOption = new MTHandOption();
    public MTTeethOption teethOption = new MTTeethOption();
    public MTImageRecognitionOption imageRecognitionOption = new MTImageRecognitionOption();
    public MTShoulderOption shoulderOption = new MTShoulderOption();
    public MTInstanceSegmentOption instanceSegmentOption = new MTInstanceSegmentOption();
    public MTWrinkleDetectionOption wrinkleDetectionOption = new MTWrinkleDetectionOption();
    public MTSegmentOption segmentOption = new MTSegmentOption();
    public MTAiEngineImage skinMask;
    public int[] faceIds;
    public MTAiEngineImage[] mouthMasks;
    public ArrayList maskMatrixs;
    public ArrayList facePointsList;
    public int nImageWidth;
    public int nImageHeight;
    public int nImageOrientation;
}
