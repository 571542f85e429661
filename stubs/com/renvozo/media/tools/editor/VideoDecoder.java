// Stand-in for the native video editor of the maker's media SDK (not served): one clip is written to the output as it is; joining several clips needs the native muxer, so it fails.
package com.renvozo.media.tools.editor;

import com.renvozo.library.storage.FileUtils;

import java.io.IOException;

public class VideoDecoder {

    /** Joins the clips named by the parameter's paths into its output path; true when written. */
    public boolean concatVideo(VideoSetParm param) {
        if (param.outputPath == null || param.watermarkPaths.size() != 1 || param.watermarkPaths.get(0) == null) {
            return false;
        }
        try {
            FileUtils.copyFile(param.watermarkPaths.get(0), param.outputPath);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
