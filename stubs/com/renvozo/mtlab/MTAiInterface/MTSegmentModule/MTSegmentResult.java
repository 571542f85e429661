// Stand-in for the native AI engine's segmentation result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTSegmentModule;

import java.util.ArrayList;

/**
 * One mask slot per segmentation kind; the stub engine's empty result leaves this null.
 */
public class MTSegmentResult {
    public MTSegment halfBodySegment;
    public MTSegment wholeBodySegment;
    public MTSegment cwSegment;
    public MTSegment hairSegment;
    public MTSegment faceContourBackgroudSegment;
    public MTSegment faceContourSkinSegment;
    public MTSegment facialBeardSegment;
    public MTSegment facialBrowSegment;
    public MTSegment skySegment;
    public MTSegment skinSegment;
    public MTSegment headSegment;
    public MTSegment facialBackgroundSegment;
    public MTSegment facialEyeSegment;
    public MTSegment facialLipSegment;
    public MTSegment facialNoseSegment;
    public MTSegment facialGlassesSegment;
    public MTSegment facialTeethSegment;
    public MTSegment facialPupillaSegment;
    public MTSegment facialFaceSkinSegment;
    public ArrayList<MTBrowSegment> browSegments;
}
