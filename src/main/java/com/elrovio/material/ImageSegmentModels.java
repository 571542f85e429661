/*
 * Collects the names of the four image segmentation models from ImageSegmentExecutor into a list,
 * in the order color, clrs, outline, segment.
 */
package com.elrovio.material;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 照片分割模型文件相关信息
 */

public class ImageSegmentModels {

    public static List<String> getModelNames() {
        AnrTracer.methodEnter(13016);
        String colorModel = ImageSegmentExecutor.getColorModel();
        String clrsModel = ImageSegmentExecutor.getClrsModel();
        String outLineModel = ImageSegmentExecutor.getOutLineModel();
        String segmentModel = ImageSegmentExecutor.getSegmentModel();
        // A new mutable list is built on each call, so callers may change it freely.
        List<String> asList = new ArrayList<String>();
        asList.add(colorModel);
        asList.add(clrsModel);
        asList.add(outLineModel);
        asList.add(segmentModel);
        AnrTracer.methodExit(13016);
        return asList;
    }
}
