/*
 * Converts an engine body result into an ARKernelBodyInterfaceJNI object by loading it into a
 * BodyDetector and then copying pose and inner-contour points body by body. Both objects are
 * lazily created statics that every buildBodyInterface call reuses.
 */
package app.ai.engine2;

import com.elrovio.camera.detect.BodyDetector;
import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBodyResult;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelBodyInterfaceJNI;

/**
 * 将ai引擎返回的body数据转换为原有算法的ARKernelBodyInterfaceJNI接口
 */
public class BodyInterfaceHelper {

    private static BodyDetector bodyData;
    private static ARKernelBodyInterfaceJNI bodyInterface;

    /**
     * Returns the same shared interface object on every call, refilled from res, so a later call
     * overwrites data an earlier caller still holds.
     */
    public static ARKernelBodyInterfaceJNI buildBodyInterface(MTBodyResult res) {
        if (bodyData == null) {
            bodyData = new BodyDetector();
        }
        if (bodyInterface == null) {
            bodyInterface = new ARKernelBodyInterfaceJNI();
        }
        bodyData.updateFromResult(res);
        fillBodyInterface(bodyData, bodyInterface);
        return bodyInterface;
    }

    /**
     * Does nothing if either argument is null. Otherwise sets the count to the complete-body count
     * and, for each index, passes pose or contour arrays only when they are present and non-empty.
     */
    public static void fillBodyInterface(BodyDetector bodyDetector, ARKernelBodyInterfaceJNI bodyInterfaceJNI) {
        if (bodyDetector == null || bodyInterfaceJNI == null) {
            return;
        }
        int count = bodyDetector.getCompleteBodyCount();
        bodyInterfaceJNI.setBodyCount(count);
        for (int i = 0; i < count; ++i) {
            if (bodyDetector.getPosePoints() != null && bodyDetector.getPoseScores() != null && bodyDetector.getPosePointCount() > 0) {
                bodyInterfaceJNI.setBodyData(i, bodyDetector.getPosePoints(), bodyDetector.getPoseScores(), bodyDetector.getPosePointCount());
            }
            if (bodyDetector.getInnerContourPoints() != null && bodyDetector.getInnerContourScores() != null && bodyDetector.getInnerContourPointCount() > 0) {
                bodyInterfaceJNI.setContourData(i, bodyDetector.getInnerContourPoints(), bodyDetector.getInnerContourScores(), bodyDetector.getInnerContourPointCount());
            }
        }
    }
}
