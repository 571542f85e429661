/*
 * Cuts a time range out of a video file by decoding its video track with a hardware MediaCodec
 * onto the surface of a FrameWriter. FrameWriter redraws each frame with a transform matrix and
 * watermark overlays, while audio samples are copied unchanged into a Muxer. doOpen reads the
 * stream properties through a temporary VideoFilterEdit. doCutVideo copies the cut parameters into
 * fields, then CodecTestTask runs encodeVideo on its own thread and waits for it. encodeVideo
 * sizes the output with computeOutputSize and computeTransformMatrix, seeks to a key frame,
 * selects tracks and sets up the decoder before pumpCodec runs the read/decode/mux loop. When the
 * hardware path throws, the task replays the same parameters through VideoFilterEdit, and many
 * other operations simply throw RuntimeException.
 */
package com.renvozo.media.tools.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.opengl.Matrix;
import android.os.Environment;

import com.renvozo.media.tools.editor.extractor.ExtractorSource;
import com.renvozo.media.tools.editor.extractor.MediaExtractor;
import com.renvozo.media.tools.utils.KeyFramePtsExtractor;
import com.renvozo.debug.Logger;
import com.renvozo.media.tools.utils.system.SystemUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

@android.annotation.TargetApi(16)
class HardwareVideoEditor extends VideoDecoder {
    private static final boolean ENABLE_TRACE = false;
    private static final boolean ENABLE_DEBUG_LOG = false;
    private static final String TAG = "VideoEditorHardware";

    private static final int MODE_DEFAULT = 0;
    /**
     * Crop-type value compared against mode; a second layout mode is tested as the literal 2 in
     * computeTransformMatrix and computeOutputSize.
     */
    private static final int MODE_SCALE_FIT = 1;
    private static final File EXTERNAL_STORAGE_DIR = Environment.getExternalStorageDirectory();
    /**
     * Set as the output bitrate in the constructor and handed to the Muxer through
     * getVideoOutputBitrate unless changed later.
     */
    private static final int DEFAULT_BITRATE = 4000 * 1000;
    /**
     * Capacity of every audio SampleBuffer that pumpCodec allocates, including each fresh one made
     * while samples are queued.
     */
    private static final int READ_BUFFER_SIZE = 2 * 1024;
    /**
     * These three are filled in doCutVideo from the parameter's fillR, fillG and fillB values.
     */
    int overlayOffsetX;
    int overlayOffsetY;
    int overlayAlpha;
    private Context context;
    /**
     * Cleared at the start of each doCutVideo, refilled from the parameters, copied into an array
     * by pumpCodec and released when its loop ends.
     */
    ArrayList<WatermarkOverlay> watermarks;
    private int videoWidth;
    private int videoHeight;
    /**
     * Read in doOpen, where a zero value makes the open fail, and used in doCutVideo to clamp the
     * clip end.
     */
    private double videoDuration;
    private long videoStreamDuration;
    private long audioStreamDuration;
    private final int sampleBufferCount = 2;
    private final int channelCount = 1;
    /**
     * Source rotation in degrees; the code branches on 90, 180 and 270 and treats anything else
     * like 0.
     */
    private int rotation = 0;
    private String sourcePath;
    private String outputPath;
    /**
     * Set only by doAbort while running is true; pumpCodec's loop and the software fallback's
     * watcher poll it, and doCutVideo clears it before each cut.
     */
    private boolean aborted = false;
    private boolean running = false;
    /**
     * Created in encodeVideo for each run and released by CodecTestTask.run or by release().
     */
    Muxer muxer;
    /**
     * 4x4 matrix in the android.opengl.Matrix array layout, rebuilt by computeTransformMatrix for
     * each cut and passed to frameWriter.writeFrame with every written frame.
     */
    private float[] transformMatrix = new float[16];
    private long videoBitrate = 0;
    private float averageFrameRate = 0;
    /**
     * Output picture size: the parameter's outWidth/outHeight, or the displayed size when either
     * is not positive.
     */
    private int sourceWidth, sourceHeight;
    /**
     * Size of the crop rectangle in displayed coordinates; equal to the displayed size when no
     * crop is given.
     */
    private int targetWidth, targetHeight;
    /**
     * Top-left corner of the crop rectangle in displayed coordinates.
     */
    private int cropLeft, cropTop;
    /**
     * Taken from the parameter's scale mode and used as the fixed side length in mode 2.
     */
    private int encodeSize;
    int overlayAnchorX;
    /**
     * Bit 0 is set when the audio track reports end of stream and bit 1 when the video track does;
     * input is finished once it equals expectedTrackMask.
     */
    private int trackStatusMask = 0;
    /**
     * Holds bit 1 if a video track was selected and bit 0 if an audio track was, so a file with
     * one kind of track only waits for that one.
     */
    private int expectedTrackMask = 0;
    /**
     * Set by CodecTestTask after the software editor has already reported through its own
     * callbacks, so doCutVideo does not report the result twice.
     */
    private boolean suppressCallbacks = false;
    /**
     * Kept so CodecTestTask can hand the identical parameters to the software editor.
     */
    private VideoSetParm currentParams = null;


    HardwareVideoEditor(Context context) {
        this.context = context;
        watermarks = new ArrayList<WatermarkOverlay>(2);
        this.setVideoOutputBitrate(DEFAULT_BITRATE);
    }

    /**
     * Logs only when the two values differ.
     */
    private void logMismatch(String message, int value1, int value2) {
        if (value1 != value2) {
            Logger.i("[" + TAG + "]" + message);
        }
    }

    private void logTiming(String logMessage, long timeFrom, long timeTo) {
    }

    private void logIfEqual(String logMessage, String value1, String value2) {
        // value1 must not be null, since equals is called on it.
        if (value1.equals(value2)) {
            Logger.i("[" + TAG + "]" + logMessage);
        }
    }

    private void setDropFrames(boolean dropFrames) {
    }

    /**
     * Fills matrix with the transform FrameWriter applies to each decoded frame. Without a crop it
     * scales for the layout mode and undoes rotation; with a crop it maps the crop rectangle onto
     * the whole normalized device range. width and height are the output size computed in
     * computeOutputSize before rounding to 16.
     */
    private void computeTransformMatrix(int width, int height, float[] matrix, int videoRotation) {
        // No-crop case: offset zero and crop size equal to the displayed size.
        if (cropLeft == 0 && cropTop == 0 && targetWidth == this.getShowWidth() && targetHeight == this.getShowHeight()) {
            // no crop: only scaling and rotation are applied
            int appliedRotation = videoRotation;
            if (matrix != null) {
                Matrix.setIdentityM(matrix, 0);
                // Mode 1 scales each axis by output size over source size; for 90 or 270 degrees
                // the frame is first rotated back and the axes are swapped, so output height pairs
                // with sourceHeight on the x scale.
                if (mode == MODE_SCALE_FIT) {
                    if (SystemUtils.ignoreVideoRotation) {
                        appliedRotation = 0;
                    }
                    if ((appliedRotation == 90) || (appliedRotation == 270)) {
                        rotateMatrix(matrix, -appliedRotation);
                        Matrix.scaleM(matrix, 0, (float) height / sourceHeight, (float) width / sourceWidth, 1);
                    } else {
                        Matrix.scaleM(matrix, 0, (float) width / sourceWidth, (float) height / sourceHeight, 1);
                    }
                } else if (mode == 2) {
                    if (SystemUtils.ignoreVideoRotation) {
                        appliedRotation = 0;
                    }
                    if ((appliedRotation == 90) || (appliedRotation == 270)) {
                        rotateMatrix(matrix, -appliedRotation);
                        if (height == encodeSize) {
                            Matrix.scaleM(matrix, 0, (float) height / encodeSize, (float) height / encodeSize, 1);
                        } else {
                            Matrix.scaleM(matrix, 0, (float) width / encodeSize, (float) width / encodeSize, 1);
                        }
                    } else {
                        if (height == encodeSize) {
                            Matrix.scaleM(matrix, 0, (float) height / encodeSize, (float) height / encodeSize, 1);
                        } else {
                            Matrix.scaleM(matrix, 0, (float) width / encodeSize, (float) width / encodeSize, 1);
                        }
                    }
                }
            }
            // For 90 or 270 degrees the rotation by the video angle follows the scaling,
            // bracketing it with the earlier inverse rotation; in modes other than 1 and 2 this is
            // the only rotation, applied to the identity.
            if ((appliedRotation == 90) || (appliedRotation == 270)) {
                Matrix.rotateM(matrix, 0, videoRotation, 0, 0, 1);
            }
            return;
        }
        if (cropLeft != 0 || cropTop != 0 || targetWidth != this.getShowWidth() || targetHeight != this.getShowHeight()) {
            // The crop mapping needs a nonzero size and a matrix; otherwise control falls through
            // to the identity at the end.
            if ((width != 0) && (height != 0) && (matrix != null)) {
                float saveAspectRatio = (float) width * 1.0f / (float) height;
                float wantAspectRatio = (float) targetWidth * 1.0f / (float) targetHeight;
                float scaleX, scaleY;
                // Picks per-axis factors by comparing the output aspect ratio with the crop aspect
                // ratio; they feed only the mode-dependent scaling below.
                if (saveAspectRatio > wantAspectRatio) {
                    int targetCropHeight = targetWidth * height / targetHeight;
                    scaleX = ((float) height) / targetHeight;
                    scaleY = scaleX;
                } else {
                    int targetCropWidth = targetHeight * width / targetWidth;
                    scaleX = (((float) width) / targetWidth) * (this.getShowWidth() / targetWidth);
                    scaleY = (((float) targetCropWidth) / targetHeight) * (this.getShowHeight() / targetHeight);
                }

                float cropTL_X, cropTL_Y;
                float cropW, cropH;
                float videoVisibleW, videoVisibleH;

                // Converts the crop rectangle from displayed coordinates into the stored frame's
                // orientation. For example, a frame stored 1280x720 with rotation 90 displays as
                // 720x1280; a 720x640 crop at left 0, top 320 becomes x 320..960, y 0..720 in a
                // 1280x720 visible area.
                if (SystemUtils.ignoreVideoRotation) {
                    cropTL_X = cropLeft;
                    cropTL_Y = cropTop;
                    cropW = targetWidth;
                    cropH = targetHeight;
                    videoVisibleW = this.getShowWidth();
                    videoVisibleH = this.getShowHeight();
                } else if (videoRotation == 90) {
                    cropW = targetHeight;
                    cropH = targetWidth;
                    cropTL_X = cropTop;
                    cropTL_Y = this.getShowWidth() - targetWidth - cropLeft;
                    videoVisibleW = this.getShowHeight();
                    videoVisibleH = this.getShowWidth();
                } else if (videoRotation == 180) {
                    cropW = targetWidth;
                    cropH = targetHeight;
                    cropTL_X = this.getShowWidth() - cropLeft - targetWidth;
                    cropTL_Y = this.getShowHeight() - cropTop - targetHeight;
                    videoVisibleW = this.getShowWidth();
                    videoVisibleH = this.getShowHeight();
                } else if (videoRotation == 270) {
                    cropW = targetHeight;
                    cropH = targetWidth;
                    cropTL_X = this.getShowHeight() - targetHeight - cropTop;
                    cropTL_Y = cropLeft;
                    videoVisibleW = this.getShowHeight();
                    videoVisibleH = this.getShowWidth();
                } else {
                    cropTL_X = cropLeft;
                    cropTL_Y = cropTop;
                    // With rotation ignored, or any angle other than 90, 180 or 270, the crop is
                    // used as given.
                    cropW = targetWidth;
                    cropH = targetHeight;
                    videoVisibleW = this.getShowWidth();
                    videoVisibleH = this.getShowHeight();
                }

                if (mode == MODE_SCALE_FIT) {
                    if (SystemUtils.ignoreVideoRotation) {
                        videoRotation = 0;
                    }
                    if ((videoRotation == 90) || (videoRotation == 270)) {
                        Matrix.scaleM(matrix, 0, scaleY / sourceHeight, scaleX / sourceWidth, 1);
                    } else {
                        Matrix.scaleM(matrix, 0, scaleX / sourceWidth, scaleY / sourceHeight, 1);
                    }
                } else if (mode == 2) {
                    if (SystemUtils.ignoreVideoRotation) {
                        videoRotation = 0;
                    }
                    if ((videoRotation == 90) || (videoRotation == 270)) {
                        if (height == encodeSize) {
                            Matrix.scaleM(matrix, 0, scaleY / encodeSize, scaleY / encodeSize, 1);
                        } else {
                            Matrix.scaleM(matrix, 0, scaleX / encodeSize, scaleX / encodeSize, 1);
                        }

                    } else {
                        if (height == encodeSize) {
                            Matrix.scaleM(matrix, 0, scaleX / encodeSize, scaleX / encodeSize, 1);
                        } else {
                            Matrix.scaleM(matrix, 0, scaleY / encodeSize, scaleY / encodeSize, 1);
                        }

                    }
                } else {
                    Logger.v("[" + TAG + "]normal model");
                }

                // Turns the crop edges into fractions of the visible frame and then into
                // normalized device coordinates, with y flipped so the top edge maps to +1.
                float cropLeftR = cropTL_X / videoVisibleW;
                float cropRightR = (cropTL_X + cropW) / videoVisibleW;
                float cropBottomR = (cropH + cropTL_Y) / videoVisibleH;
                float cropTopR = cropTL_Y / videoVisibleH;
                float cropLeftNDC = cropLeftR * 2 - 1;
                float cropRightNDC = cropRightR * 2 - 1;
                float cropTopNDC = -(cropTopR * 2 - 1);
                float cropBottomNDC = -(cropBottomR * 2 - 1);
                // Centre and half-extent of the crop in device coordinates; translating by minus
                // the centre and scaling by one over the half-extent sends the crop edges to -1
                // and +1.
                float proportional_centerX = (cropLeftNDC + cropRightNDC) / 2;
                float proportional_centerY = (cropBottomNDC + cropTopNDC) / 2;
                float proportional_scaleX = (cropRightNDC - cropLeftNDC) / 2;
                float proportional_scaleY = (cropTopNDC - cropBottomNDC) / 2;
                float NDCTranslateX = -proportional_centerX;
                float NDCTranslateY = -proportional_centerY;

                // Rebuilds the result from the identity as scale times translate, so a point is
                // translated first. Example: a 640-wide crop at left 0 of a 1280-wide frame gives
                // left -1, right 0, centre -0.5, half-extent 0.5; x=-1 becomes -0.5 then -1, and
                // x=0 becomes 0.5 then 1.
                Matrix.setIdentityM(matrix, 0);
                float cropTranslateMatrix[] = new float[16];
                float cropScaleMatrix[] = new float[16];
                Matrix.setIdentityM(cropTranslateMatrix, 0);
                Matrix.setIdentityM(cropScaleMatrix, 0);

                Matrix.translateM(cropTranslateMatrix, 0, NDCTranslateX, NDCTranslateY, 0);
                Matrix.scaleM(cropScaleMatrix, 0, 1 / proportional_scaleX, 1 / proportional_scaleY, 1);

                Matrix.multiplyMM(matrix, 0, cropScaleMatrix, 0, cropTranslateMatrix, 0);
                return;
            }
        }
        if (matrix != null)
            Matrix.setIdentityM(matrix, 0);
    }

    /**
     * Fills textureParams with the encoded width and height, rounded up to multiples of 16, and a
     * 0 that encodeVideo passes on to the Muxer. It also rebuilds transformMatrix from the
     * unrounded size.
     */
    private void computeOutputSize(int[] textureParams) {
        float sourceAspectRatio, saveAspectRatio;

        // For output rotations of 90 or 270 the source aspect ratio is taken with width and height
        // swapped.
        if (((mOutVideoRotate == 90) || (mOutVideoRotate == 270))) {
            sourceAspectRatio = (float) sourceHeight * 1.0f / (float) sourceWidth;
        } else {
            sourceAspectRatio = (float) sourceWidth * 1.0f / (float) sourceHeight;
        }
        saveAspectRatio = (float) targetWidth * 1.0f / (float) targetHeight;

        int saveWidth, saveHeight;

        // Mode 1 keeps one source side and derives the other from the crop aspect ratio. Example:
        // source 1280x720 (ratio 1.78) with a 720x720 crop keeps height 720 and gets width
        // (int)(0.5 + 720) = 720.
        if (mode == MODE_SCALE_FIT) {
            if (sourceAspectRatio > saveAspectRatio) {
                saveHeight = sourceHeight;
                saveWidth = (int) (0.5f + (saveAspectRatio * saveHeight));
            } else {
                saveWidth = sourceWidth;
                saveHeight = (int) (0.5f + (saveWidth / saveAspectRatio));
            }
        } else if (mode == 2) {
            if (targetWidth <= targetHeight) {
                saveWidth = encodeSize;
                saveHeight = (int) (0.5f + (saveWidth * 1.0f / targetWidth * targetHeight));
            } else {
                saveHeight = encodeSize;
                saveWidth = (int) (0.5f + (saveHeight * 1.0f / targetHeight * targetWidth));
            }

        } else {
            saveWidth = sourceWidth;
            saveHeight = sourceHeight;
        }

        Logger.v("[" + TAG + "]mVideoRotation " + rotation);
        // The matrix is computed from the fitted size before mode 1 replaces it with the source
        // size below.
        computeTransformMatrix(saveWidth, saveHeight, transformMatrix, rotation);

        if (MODE_SCALE_FIT == this.mode) {
            saveWidth = this.sourceWidth;
            saveHeight = this.sourceHeight;
        }

        // Round both sides up to a multiple of 16 by counting 16-pixel blocks: 1080 gives
        // (1080+15)/16 = 68 blocks, so 1088.
        int cropWidth = (saveWidth + 15) / 16;
        int cropHeight = (saveHeight + 15) / 16;
        saveWidth = cropWidth * 16;
        saveHeight = cropHeight * 16;

        textureParams[0] = saveWidth;
        textureParams[1] = saveHeight;
        textureParams[2] = 0;
    }

    /**
     * Runs one hardware cut: size the output, find the start key frame, select tracks, read their
     * formats, build the Muxer, FrameWriter and decoder, then hand off to pumpCodec. Any failure
     * inside the try comes out as IllegalStateException, which makes CodecTestTask fall back to
     * the software editor.
     */
    private void encodeVideo(String outputFileName, double startTimeMs, double endTimeMs) throws IOException {
        int videoTrackIndex = -1;
        int audioTrackIndex = -1;
        int trackCount;
        int textureParams[] = new int[3];

        MediaExtractor extractor = null;
        MediaCodec ffCodec = null;
        FrameWriter frameWriter = null;

        int ffWidth, ffHeight;
        SampleBuffer muxerSampleInfo = new SampleBuffer(0);
        FormatHolder sampleDataTrackInfo = new FormatHolder();

        computeOutputSize(textureParams);

        // start reading at the key frame at or before the start time
        long[] keyFrameList = KeyFramePtsExtractor.getKeyFramePtsTimeList(sourcePath);
        long startTimeUs = (long) (startTimeMs * 1000000);
        long resolvedStartTimeUs = startTimeUs;
        // Decoding must begin at a key frame, so the start moves back to the nearest one at or
        // before it. Example: key frames 0, 2000000 and 4000000 with a start of 3500000 give
        // 2000000. A start at or after the last key frame uses the last one, a single key frame is
        // used whatever the start, and a start before the first of several key frames is kept as
        // is.
        if (keyFrameList != null) {
            if (keyFrameList.length == 1) {
                resolvedStartTimeUs = keyFrameList[0];
            } else if (startTimeUs >= keyFrameList[keyFrameList.length - 1]) {
                resolvedStartTimeUs = keyFrameList[keyFrameList.length - 1];
            } else {
                for (int i = 1; i < keyFrameList.length; i++) {
                    if (startTimeUs >= keyFrameList[i - 1] &&
                            startTimeUs < keyFrameList[i]) {
                        resolvedStartTimeUs = keyFrameList[i - 1];
                        break;
                    }
                }
            }
        }

        // Only a size with both sides zero is rejected here; this is thrown before the try, so it
        // is not rewrapped.
        if ((textureParams[0] == 0) && (textureParams[1] == 0)) {
            throw new IllegalStateException("Output video size is zero.! please check input !!");
        }

        ffWidth = textureParams[0];
        ffHeight = textureParams[1];
        ffCodec = null;
        muxer = null;
        // Track masks start empty for every run, because pumpCodec compares them to decide when
        // input has ended.
        trackStatusMask = 0;
        expectedTrackMask = 0;

        try {
            String inputFileName = sourcePath;
            File inputFile = new File(inputFileName);
            if (!inputFile.canRead()) {
                throw new FileNotFoundException("Unable to read " + inputFile);
            }

            ExtractorSource videoFileSource = new ExtractorSource(inputFileName, null);
            extractor = new MediaExtractor(videoFileSource, 2);

            if (!extractor.prepare()) {
                throw new IllegalStateException("Input file sample source prepare fail!");
            }
            trackCount = extractor.getTrackCount();
            TrackInfo mediaFormat;
            final int trackTag_Video = 0;
            int trackTag_left = 2;
            // Selects audio and video tracks, both seeking to the resolved start. The loop stops
            // once two tracks have been selected or the tracks run out, and each selection sets
            // its bit in expectedTrackMask.
            for (int flagIterator = trackTag_Video; flagIterator < trackCount && trackTag_left != 0; ++flagIterator) {
                mediaFormat = extractor.getTrackFormat(flagIterator);
                if (mediaFormat.mime.startsWith("video/")) {
                    videoTrackIndex = flagIterator;
                    extractor.selectTrack(videoTrackIndex, resolvedStartTimeUs);
                    --trackTag_left;
                    expectedTrackMask |= (1 << 1);
                    continue;
                }

                if (mediaFormat.mime.startsWith("audio/")) {
                    audioTrackIndex = flagIterator;
                    extractor.selectTrack(audioTrackIndex, resolvedStartTimeUs);
                    --trackTag_left;
                    expectedTrackMask |= (1 << 0);

                    // These audio types throw here; through the catch below, the whole cut then
                    // falls back to the software editor.
                    if ((mediaFormat.mime.compareToIgnoreCase("audio/mpeg") == 0) ||
                            (mediaFormat.mime.compareToIgnoreCase("audio/3gpp") == 0) || (mediaFormat.mime.compareToIgnoreCase("audio/amr-wb") == 0)) {
                        throw new IllegalStateException(
                                "Unknown mime type 'audio/mpeg, 3gpp ,amr-wb Software encode replace Mediacodec!");
                    }

                    continue;
                }
            }

            // retrieve video track format
            TrackFormat videoMediaFormat = null;
            // Reads until a status of -4 supplies the track format or -1 ends the track; other
            // statuses just loop again.
            if (videoTrackIndex >= 0) {
                for (; ; ) {
                    int status;
                    status = extractor.readSample(
                            videoTrackIndex, resolvedStartTimeUs, sampleDataTrackInfo, muxerSampleInfo, false);
                    if (status == -4) {
                        // format available
                        videoMediaFormat = sampleDataTrackInfo.frame;
                    } else if (status == -1) {
                        // end of stream
                        Logger.d("[" + TAG + "]video track cannot found");
                        break;
                    }
                    if (videoMediaFormat != null)
                        break;
                }
            }

            // retrieve audio track format
            TrackFormat audioMediaFormat = null;
            if (audioTrackIndex >= 0) {
                for (; ; ) {
                    int status = extractor.readSample(
                            audioTrackIndex, resolvedStartTimeUs, sampleDataTrackInfo, muxerSampleInfo, false);
                    if (status == -4) {
                        audioMediaFormat = sampleDataTrackInfo.frame;
                    } else if (status == -1) {
                        Logger.d("[" + TAG + "]Audio track cannot found");
                        break;
                    }
                    if (audioMediaFormat != null)
                        break;
                }
            }

            File outputFile = new File(outputFileName);
            // Any existing output file is removed before the Muxer writes a new one.
            if (outputFile.exists()) {
                outputFile.delete();
            }

            int outFrameRate;
            float calFrameRate = mOutFrameRate;
            // A positive configured frame rate wins; otherwise the source average is used,
            // truncated to int, so 29.97 becomes 29.
            if (calFrameRate > 0.0d) {
                outFrameRate = (int) calFrameRate;
            } else {
                outFrameRate = (int) averageFrameRate;
            }
            muxer = new Muxer(context, textureParams[0], textureParams[1], ((int) getVideoOutputBitrate()),
                    outputFile, textureParams[2], outFrameRate, audioMediaFormat);

            Logger.i("[" + TAG + "]saveWidth " + ffWidth + " saveHeight " + ffHeight + " outbitrate " + getVideoOutputBitrate() + " audioFormat " + audioMediaFormat);

            // Only the audio track is added here, using the format read above.
            if (audioMediaFormat != null) {
                muxer.addTrack(audioMediaFormat.toMediaFormat());
            }

            // The decoder renders into FrameWriter's surface, so decoded video never passes
            // through ByteBuffers in this class.
            frameWriter = new FrameWriter(textureParams[0], textureParams[1], this);

            ffCodec = MediaCodec.createDecoderByType(videoMediaFormat.mime);
            ffCodec.configure(videoMediaFormat.toMediaFormat(), frameWriter.getSurface(), null, 0);
            ffCodec.start();

            pumpCodec(extractor, new int[]{videoTrackIndex, audioTrackIndex},
                    ffCodec, frameWriter, startTimeMs, endTimeMs);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("ffCodec start fail!");
        } finally {
            if (ffCodec != null) {
                ffCodec.stop();
                ffCodec.release();
            }

            if (frameWriter != null) {
                frameWriter.close();
            }
            if (extractor != null) {
                extractor.release();
                extractor.release();
            }
        }
    }

    private static void logError(String message) {
        Logger.d("[" + TAG + "]" + message);
    }

    private void rotateMatrix(float[] matrix, int rotation) {
        // Rotates in place by the given degrees about the z axis.
        Matrix.rotateM(matrix, 0, rotation, 0, 0, 1);
    }

    @Override
    protected long _getAudioBitrate() {
        return 0;
    }

    @Override
    protected long _getVideoBitrate() {
        return videoBitrate;
    }

    @Override
    public void abortCombineMedia() {
        // This and the other operations that throw RuntimeException here are only provided by the
        // software editor.
        throw new RuntimeException("Hardware video Combine not support, Try software FFmpeg concat version");
    }

    @Override
    protected void addCombineAudioSrcFile(String audioInput, boolean repeat, float volume) {
        throw new RuntimeException("Hardware video Combine not support, Try software FFmpeg concat version");
    }

    @Override
    protected int addConcatVideo(String filePath) {
        throw new RuntimeException("Hardware video Concat not support, Try software FFmpeg concat version");
    }

    @Override
    public int convertAudio(String inputAudioFileName, String outputAudioFileName,
                            int outputAudioSampleRate, int outputAudioChannel, int outputAudioBitrate) {
        throw new RuntimeException("Hardware video convertAudio not support, Try software FFmpeg concat version");

    }

    @Override
    public int cutVideo(String videoInput, String videoOutput, float startTime, float endTime) {
        if (!this.open(videoInput)) {
            return -1;
        }

        VideoSetParm videoSetParm = new VideoSetParm();
        videoSetParm.setCropType(1);
        videoSetParm.setClipRegion(0, 0, this.getShowWidth(), this.getShowHeight(), startTime, endTime);
        videoSetParm.setOutputSize(videoOutput, this.getShowWidth(), this.getShowHeight());
        if (this.cutVideo(videoSetParm)) {
            return 0;
        }

        return -1;
    }

    @Override
    protected void doAbort() {
        // An abort outside a running cut is ignored, and doCutVideo clears the flag when a cut
        // starts anyway.
        if (this.running) {
            this.aborted = true;
        }
    }

    @Override
    protected void doClose() {
    }

    @Override
    protected int doCombineMedia(String audioSrcFile, String destFile) {
        throw new RuntimeException("Hardware video combine media not support, Try software FFmpeg concat version");
    }

    /**
     * Runs one cut. Returns whether the output file exists. Throws when it failed without being
     * aborted. The params are kept in currentParams so the software fallback can replay
     * the same cut.
     */
    @Override
    protected boolean doCutVideo(VideoSetParm videoParm) throws Exception {
        if (videoParm == null) {
            return false;
        }
        currentParams = videoParm;

        // Overlays from an earlier cut are dropped before this cut's overlays are built.
        watermarks.clear();
        boolean result = false;

        try {
            if ((videoParm.outHeight <= 0 || videoParm.outWidth <= 0)) {
                sourceWidth = this.getShowWidth();
                sourceHeight = this.getShowHeight();
            } else {
                sourceWidth = videoParm.outWidth;
                sourceHeight = videoParm.outHeight;
            }

            // In this class clipX and clipY give the crop's width and height, and clipWidth and
            // clipHeight give its left and top offset; a zero clipX and clipY means no crop.
            if (videoParm.clipX == 0 && videoParm.clipY == 0) {
                targetWidth = this.getShowWidth();
                targetHeight = this.getShowHeight();
            } else {
                targetWidth = videoParm.clipX;
                targetHeight = videoParm.clipY;
            }

            cropLeft = videoParm.clipWidth;
            cropTop = videoParm.clipHeight;
            outputPath = videoParm.outputPath;

            // onStart is sent before running is set, so an abort from inside the callback is
            // ignored.
            if (this.getListener() != null) {
                this.getListener().onStart(this);
            }

            this.running = true;
            this.aborted = false;

            // watermarks
            Logger.d("[" + TAG + "]ready to add watermark");
            // Each overlay is given the clip range so its timing can be related to the cut.
            for (VideoSetParm.Watermark wm : videoParm.watermarks) {
                Logger.i("[" + TAG + "]originWatermarks x " + wm.posX + "y" + wm.posY);
                WatermarkOverlay overlay = WatermarkOverlay.create(wm.bitmap, wm.posX, wm.posY, wm.width, wm.height, wm.startTime, wm.duration);
                overlay.clipStart = videoParm.clipStart;
                overlay.clipEnd = videoParm.clipEnd;
                this.watermarks.add(overlay);
            }

            // an unset or too large clip end is clamped to the video duration
            double endTimeMilliseconds = videoParm.clipEnd;
            // Example: with a duration of 10000, a clip end of 0 or 12000 both become 10000, while
            // 8000 is kept.
            if ((endTimeMilliseconds > this.videoDuration) || endTimeMilliseconds == 0) {
                endTimeMilliseconds = this.videoDuration;
            }

            mode = videoParm.getCropType();
            overlayOffsetX = videoParm.fillR;
            overlayOffsetY = videoParm.fillG;
            overlayAlpha = videoParm.fillB;
            encodeSize = videoParm.getScaleMode();

            // A value above 1 is taken as the output frame rate, and mHlfFrameDelta becomes half
            // of one output frame interval in microseconds: 15 gives 1000000 / 15 / 2 = 33333.
            if (videoParm.getVolume() > 1) {
                mOutFrameRate = videoParm.getVolume();
                mHlfFrameDelta = (long) (1000000f / mOutFrameRate / 2);
            }

            if (videoParm.getFlags() > 0) {
                mOutVideoRotate = videoParm.getFlags();
            }

            // encode with the hardware codec; on failure the task falls back to the software editor
            CodecTestTask.runCodecTest(this, context, outputPath, videoParm.clipStart, endTimeMilliseconds);

            File outputFile = new File(outputPath);
            // Success is judged only by whether the output file exists afterwards.
            boolean outputExists = outputFile.exists();

            // suppressCallbacks is set when the software fallback has already reported the result
            if (!this.suppressCallbacks && this.getListener() != null) {
                // An aborted cut is reported as a failure rather than a completion.
                if (!this.aborted) {
                    this.getListener().onComplete(this);
                } else {
                    this.getListener().onFailure(this);
                }
            }
            result = outputExists;
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            // Reset running flag
            this.running = false;

            // Throwing from finally replaces any return value. A failed, non-aborted cut always
            // ends in an exception.
            if (!result && !this.aborted) {
                throw new Exception("Do cut video fail!");
            }
        }
        return result;
    }

    @Override
    protected int doGenerateThumb(String inputFileName, String outputPicFileName, double[] timestampArray, int maxHeight) {
        ThumbnailGenerator thumbGen = new ThumbnailGenerator();
        try {
            thumbGen.generate(inputFileName, timestampArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected long doGetAudioStreamDuration() {
        return this.audioStreamDuration;
    }

    @Override
    protected float doGetAverFramerate() {
        return averageFrameRate;
    }

    @Override
    protected String doGetCodecName(int flag) {
        return null;
    }

    @Override
    protected float[] doGetConcatSegmentDuration() {
        return null;
    }

    @Override
    protected int doGetShowHeight() {
        // Displayed size swaps the stored sides for 90 and 270 degrees: a 1920x1080 frame with
        // rotation 90 shows as 1080x1920.
        if (this.rotation == 90 || this.rotation == 270) {
            return this.videoWidth;
        } else {
            return this.videoHeight;
        }
    }

    @Override
    protected int doGetShowWidth() {
        if (this.rotation == 90 || this.rotation == 270) {
            return this.videoHeight;
        } else {
            return this.videoWidth;
        }
    }

    @Override
    protected int doGetStreamNum() {
        return -1;
    }

    @Override
    protected double doGetVideoDuration() {
        return this.videoDuration;
    }

    @Override
    protected Bitmap doGetVideoFrame(float timemMilliseconds, int textureId, int flag) {
        throw new RuntimeException("Hardware video get video frame not support, Try software FFmpeg get video frame version");

    }

    @Override
    protected int doGetVideoHeight() {
        return this.videoHeight;
    }

    @Override
    protected int doGetVideoRotation() {
        return this.rotation;
    }

    @Override
    protected long doGetVideoStreamDuration() {
        return this.videoStreamDuration;
    }

    @Override
    protected int doGetVideoWidth() {
        return this.videoWidth;
    }

    @Override
    protected boolean doIsAborted() {
        // Reports whether the current or last cut was aborted.
        return this.aborted;
    }

    @Override
    protected boolean doOpen(String videoFilePath) {
        VideoFilterEdit videoFilterEdit = new VideoFilterEdit(context);
        if (!videoFilterEdit.open(videoFilePath)) {
            Logger.i("[" + TAG + "]Open file error!:" + videoFilePath);
            return false;
        }

        this.rotation = videoFilterEdit.getVideoRotation();
        this.videoWidth = videoFilterEdit.getVideoWidth();
        this.videoHeight = videoFilterEdit.getVideoHeight();
        this.videoDuration = videoFilterEdit.getVideoDuration();
        this.videoStreamDuration = videoFilterEdit.getVideoStreamDuration();
        this.audioStreamDuration = videoFilterEdit.getAudioStreamDuration();
        this.videoBitrate = videoFilterEdit.getVideoBitrate();
        this.averageFrameRate = videoFilterEdit.getAverFrameRate();
        videoFilterEdit.close();
        videoFilterEdit.release();
        Logger.d("[" + TAG + "]Message : " + videoHeight + " : " + videoWidth + " : " + videoDuration + " " + rotation);
        // A zero width, height or duration fails the open; sourcePath is only replaced after these
        // checks pass.
        if (this.videoHeight == 0 || this.videoWidth == 0 || this.videoDuration == 0) {
            return false;
        }
        this.sourcePath = videoFilePath;
        return true;
    }

    @Override
    protected int doReverseVideo(VideoSetParm vp) {
        throw new RuntimeException("Hardware video reverse has not been done yet! Try software FFmpeg reverse version");
    }

    @Override
    protected int doReverseVideo(String outputFileName, int flag) {
        throw new RuntimeException("Hardware video reverse has not been done yet! Try software FFmpeg reverse version");
    }

    @Override
    protected int doconcatVideo(VideoSetParm vp) {
        throw new RuntimeException("Hardware video Concat not support, Try software FFmpeg concat version");
    }

    @Override
    protected int doremuxStripMedia(String inputFile, String outputFile, int mediaType) {
        throw new RuntimeException("Hardware video strip not support, Try software FFmpeg Strip version");
    }

    @Override
    public int getNextResampleOutBufferSizeWithNextInputSamples(int nb_samples) {
        throw new RuntimeException("Hardware video resample not support, Try software FFmpeg concat version");
    }

    @Override
    public int getNextResampleOutBufferSizeWithNextInputSize(int input_size) {
        throw new RuntimeException("Hardware video resample not support, Try software FFmpeg concat version");
    }

    @Override
    public int getVideoRGBAFrameSize() {
        throw new RuntimeException("Hardware video get video rgba frame size not support, Try software FFmpeg get video frame version");
    }

    @Override
    public void initResample(int input_sample, int input_channels, int match_input_channel_layout, int output_sample, int output_channels, int match_input_channel_layout_or_auto_detect) {
        throw new RuntimeException("Hardware video resample not support, Try software FFmpeg concat version");
    }

    /**
     * Single-threaded loop that, on each pass, reads one audio sample and muxes it, feeds one
     * video sample to the decoder when an input buffer is free, and drains at most one decoded
     * frame into FrameWriter. It ends on the decoder's end of stream, a frame past the end time or
     * an abort. videoAudioTrackIndex holds the video index first and the audio index second.
     */
    void pumpCodec(MediaExtractor extractor, int videoAudioTrackIndex[], MediaCodec ffCodec, FrameWriter frameWriter,
                   double startTimeMs, double endTimeMs) throws IOException {
        ByteBuffer[] videoDecodeInputBuffers = ffCodec.getInputBuffers();
        MediaCodec.BufferInfo videoDecodeBufferInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo muxerBufferInfo = new MediaCodec.BufferInfo();
        ArrayList<SampleBuffer> muxerSampleList = new ArrayList<>(10);
        SampleBuffer audioInputSourceInfo;
        SampleBuffer videoInputSample;
        boolean outputDone = false;
        boolean inputDone = false;
        int videoDecodeInputBufIndex = -1;
        boolean writtenAudioSample = false;
        int frameSaved = 0;
        long totalTime = 0;
        long availDataInStream = 0;

        double encodeCompletedRatio = 0.0d; // the ratio of muxed video's length(time offset) and total length(time)
        double audioMuxedCompletedRatio = 0.0d;

        long startTimeUs = (long) (startTimeMs * 1E6);

        audioInputSourceInfo = new SampleBuffer(2);
        audioInputSourceInfo.allocate(READ_BUFFER_SIZE);
        videoInputSample = new SampleBuffer(0);

        // The overlays are copied into an array once so every frame uses the same set, and the
        // same array is released after the loop.
        final int howManyWatermarksToDraw = this.watermarks.size();
        WatermarkOverlay[] arrayWatermarks = new WatermarkOverlay[howManyWatermarksToDraw];
        this.watermarks.toArray(arrayWatermarks);
        // Retimed frames count from the start time, so the first kept frame gets the start plus
        // one output interval.
        this.mLastVideoPts = startTimeUs;

        while (!outputDone && !this.aborted) {
            int mediaDataTrackIndex;

            // Read the next audio sample and pass it to the muxer.
            mediaDataTrackIndex = extractor.readSample(videoAudioTrackIndex[1], startTimeUs, null,
                    audioInputSourceInfo, false);

            // -3 is the status on which the code treats the buffer as holding a sample; the ratio
            // computed here only appears in a log message.
            if (-3 == mediaDataTrackIndex) {
                audioMuxedCompletedRatio = (double) audioInputSourceInfo.presentationTimeUs / 1E6 / endTimeMs;

                // Only samples inside the clip range are written
                double audioPresentationTimeMs = (double) audioInputSourceInfo.presentationTimeUs / 1E6;
                // Samples before the start or after the end are discarded and the buffer is
                // reused.
                if (audioPresentationTimeMs < startTimeMs || audioPresentationTimeMs > endTimeMs) {
                    audioInputSourceInfo.buffer.clear();
                } else {
                    // Queued samples are written first, in arrival order, so audio reaches the
                    // muxer in time order.
                    if (muxer.isStarted()) {
                        for (SampleBuffer i : muxerSampleList) {
                            muxerBufferInfo.offset = 0;
                            muxerBufferInfo.size = i.size;
                            muxerBufferInfo.flags = i.flags;
                            muxerBufferInfo.presentationTimeUs = i.presentationTimeUs;
                            muxer.writeSample(i.buffer, muxerBufferInfo);
                        }

                        if (muxerSampleList.size() > 0)
                            muxerSampleList.clear();

                        muxerBufferInfo.offset = 0;
                        muxerBufferInfo.size = audioInputSourceInfo.size;
                        muxerBufferInfo.flags = audioInputSourceInfo.flags;
                        muxerBufferInfo.presentationTimeUs = audioInputSourceInfo.presentationTimeUs;
                        muxer.writeSample(audioInputSourceInfo.buffer, muxerBufferInfo);

                        audioInputSourceInfo.buffer.clear();
                        writtenAudioSample = true;
                    } else {
                        // keep the sample until the muxer has started
                        muxerSampleList.add(audioInputSourceInfo);
                        audioInputSourceInfo = new SampleBuffer(2);
                        audioInputSourceInfo.allocate(READ_BUFFER_SIZE);
                    }

                }
            } else if (-1 == mediaDataTrackIndex) {
                // At the end of the audio track, anything still queued is written out and bit 0 is
                // recorded.
                for (SampleBuffer i : muxerSampleList) {
                    muxerBufferInfo.offset = 0;
                    muxerBufferInfo.size = i.size;
                    muxerBufferInfo.flags = i.flags;
                    muxerBufferInfo.presentationTimeUs = i.presentationTimeUs;
                    muxer.writeSample(i.buffer, muxerBufferInfo);
                    writtenAudioSample = true;
                }
                if (muxerSampleList.size() > 0)
                    muxerSampleList.clear();
                trackStatusMask |= (1 << 0);
                Logger.i("[" + TAG + "]Read Audio end");
                if (trackStatusMask == this.expectedTrackMask) {
                    // When every expected track has ended, the last written presentation time must
                    // reach 10% of the audio stream duration. Example: a duration of 10000000
                    // gives 1000000, and a last time of 500000 throws, which leads to the software
                    // fallback.
                    double audioWaveDelta = (double) this.audioStreamDuration * 0.1d;
                    if (audioWaveDelta > muxerBufferInfo.presentationTimeUs) {
                        Logger.i("[" + TAG + "]audio  IllegalStateException" + ", progress v: " + encodeCompletedRatio + " a:" + audioMuxedCompletedRatio);
                        throw new IllegalStateException("Illegal file!");
                    }
                    inputDone = true;
                }
            }

            // Non-blocking request; the index is kept across passes until a sample has been queued
            // into that buffer.
            if (videoDecodeInputBufIndex < 0 && !inputDone) {
                videoDecodeInputBufIndex = ffCodec.dequeueInputBuffer(0);
                if (videoDecodeInputBufIndex >= 0) {
                    videoInputSample.buffer = videoDecodeInputBuffers[videoDecodeInputBufIndex];
                    videoInputSample.buffer.clear();
                }
            }

            if (videoDecodeInputBufIndex >= 0) {
                mediaDataTrackIndex = extractor.readSample(videoAudioTrackIndex[0], startTimeUs, null,
                        videoInputSample, false);
                // The sample size is the buffer position after the read. Once input is done,
                // samples are read but no longer queued.
                if (-3 == mediaDataTrackIndex && !inputDone) {
                    int sampleSize = videoInputSample.buffer.position();
                    availDataInStream = videoInputSample.presentationTimeUs;
                    encodeCompletedRatio = (double) availDataInStream / (endTimeMs * 1E6);
                    ffCodec.queueInputBuffer(videoDecodeInputBufIndex, 0,
                            sampleSize,
                            videoInputSample.presentationTimeUs, 0);
                    videoDecodeInputBufIndex = -1;
                } else if (-1 == mediaDataTrackIndex) {
                    // End of the video track sets bit 1. End of stream is queued to the decoder
                    // when all expected tracks have ended, or when video has passed 90% of its
                    // stream duration and audio has been written past 90% of its own. Example:
                    // video duration 10000000 with the last sample at 9500000 passes the 9000000
                    // mark.
                    trackStatusMask |= (1 << 1);
                    boolean stopContral = false;

                    if (trackStatusMask == this.expectedTrackMask) {
                        stopContral = true;
                    }

                    // also stop when both streams are close to their end
                    if (stopContral || (availDataInStream > this.videoStreamDuration * 0.9
                            && muxerBufferInfo.presentationTimeUs > this.audioStreamDuration * 0.9)) {
                        Logger.i("[" + TAG + "]video  stopContral " + stopContral);

                        ffCodec.queueInputBuffer(videoDecodeInputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                        videoDecodeInputBufIndex = -1;
                    }
                }
            }

            // Drains at most one decoder output per pass, without waiting.
            if (!outputDone) {
                int encoderStatus = ffCodec.dequeueOutputBuffer(videoDecodeBufferInfo, 0);
                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // nothing to do
                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    ffCodec.getOutputFormat();
                } else if (encoderStatus < 0) {
                    logError("unexpected result from decoder.dequeueOutputBuffer: " + encoderStatus);
                } else { // encoderStatus >= 0
                    // The decoder's end-of-stream buffer ends the loop.
                    if ((videoDecodeBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;

                    } else {
                        // Render the output buffer to the output surface
                        boolean doRender = (videoDecodeBufferInfo.size != 0);
                        if ((!doRender) && ((0 == videoDecodeBufferInfo.size) && (videoDecodeBufferInfo.presentationTimeUs >= 0))) {
                            doRender = true;
                        }

                        long doRenderTimeStart = System.nanoTime();

                        // Releasing with render set sends the frame to FrameWriter's surface
                        // before frameWriter is notified.
                        ffCodec.releaseOutputBuffer(encoderStatus, doRender);
                        if (doRender) {
                            frameWriter.onFrameRendered();
                            double decodePresentationTimeMs = (double) videoDecodeBufferInfo.presentationTimeUs / 1E6;
                            // Decoding starts at a key frame before the start time, so early
                            // frames are rendered but not written; the first frame past the end
                            // time stops the loop.
                            if (decodePresentationTimeMs < startTimeMs || decodePresentationTimeMs > endTimeMs) {
                                if (decodePresentationTimeMs > endTimeMs) {
                                    outputDone = true;
                                }
                            } else {
                                // adjust pts
                                if (mOutFrameRate > 0.0 && mOutFrameRate < averageFrameRate) {
                                    if (videoDecodeBufferInfo.presentationTimeUs <= mLastVideoPts) {
                                        Logger.v("[" + TAG + "]Drop frame");
                                        muxer.setFinished(false);
                                        continue;
                                    } else {
                                        mLastVideoPts = mLastVideoPts + 2 * mHlfFrameDelta;
                                        videoDecodeBufferInfo.presentationTimeUs = mLastVideoPts;
                                    }
                                }

                                // Each kept frame is drawn with the same transform matrix and
                                // overlay array.
                                frameWriter.writeFrame((muxer.getState() == 1), videoDecodeBufferInfo.presentationTimeUs,
                                        this.transformMatrix, arrayWatermarks);
                                muxer.setFinished(false);

                                totalTime += System.nanoTime() - doRenderTimeStart;
                                frameSaved += 1;

                                if (this.getListener() != null) {
                                    // Progress is measured from the start time: elapsed against
                                    // the total clip length.
                                    this.getListener().onProgress(this, decodePresentationTimeMs - startTimeMs, endTimeMs - startTimeMs);
                                }
                            }
                        }
                    }
                }
            }
        }

        // No audio sample was written although there is an audio track: write a placeholder sample.
        if (writtenAudioSample == false && videoAudioTrackIndex[1] >= 0) {
            // A 325-byte sync sample stamped at the start time is written from the audio buffer.
            muxerBufferInfo.offset = 0;
            audioInputSourceInfo.size = 325;
            muxerBufferInfo.size = 325;
            audioInputSourceInfo.flags = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
            muxerBufferInfo.flags = MediaCodec.BUFFER_FLAG_SYNC_FRAME;
            muxerBufferInfo.presentationTimeUs = startTimeUs;
            muxer.writeSample(audioInputSourceInfo.buffer, muxerBufferInfo);
            audioInputSourceInfo.buffer.clear();
        }

        // Release watermarks
        for (int i = 0; i < howManyWatermarksToDraw; i++) {
            WatermarkOverlay w = arrayWatermarks[i];
            if (w != null) {
                w.release();
            }
        }

        // Average per frame in microseconds: 150000000 ns over 30 frames gives 5000.
        if (frameSaved > 0) {
            Logger.i("[" + TAG + "]Saving " + frameSaved + " frames took " +
                    (totalTime / frameSaved / 1000) + " us per frame");
        }
    }

    @Override
    public void release() {
        if (this.muxer != null) {
            muxer.release();
        }
    }

    @Override
    public int resample(byte[] input_buffer, int input_size, byte[] output_buffer, int[] output_size) {
        throw new RuntimeException("Hardware video resample not support, Try software FFmpeg concat version");
    }

    @Override
    public byte[] resample(byte[] input_buffer, int input_size, int[] output_size) {
        throw new RuntimeException("Hardware video resample not support, Try software FFmpeg concat version");
    }

    @Override
    public int stripVideo(String videoInput, String videoOutput, float startTime, float endTime) {
        throw new RuntimeException("Hardware video strip video not support, Try software FFmpeg concat version");
    }

    /**
     * Runs the hardware cut on a separate thread while the caller waits, and falls back to
     * VideoFilterEdit with the same parameters when it throws. While the fallback runs, this task
     * is the software editor's listener and forwards each callback to the owner's listener.
     */
    private static class CodecTestTask implements Runnable, VideoDecoder.VideoEditorListener {

        private String path;
        private double startSec;
        private double endSec;
        /**
         * Set only when the final result is a failure; runCodecTest rethrows it on the caller's
         * thread.
         */
        private Throwable error;
        private Context context;
        private HardwareVideoEditor owner;
        /**
         * The software editor, created only on fallback and released from the completion or
         * failure callback.
         */
        VideoFilterEdit editor = null;

        private CodecTestTask(HardwareVideoEditor owner, Context context) {
            this.owner = owner;
            this.context = context;
        }


        public static void runCodecTest(HardwareVideoEditor editor, Context context, String path, double startSec, double endSec) throws Throwable {
            CodecTestTask task = new CodecTestTask(editor, context);
            task.path = path;
            task.startSec = startSec;
            task.endSec = endSec;

            Thread th = new Thread(task, "codec test");
            th.start();
            // join blocks the caller, so doCutVideo sees the outcome synchronously.
            th.join();
            if (task.error != null) {
                throw task.error;
            }
        }

        // forward the callbacks of the software editor to the owner's listener
        @Override
        public void onComplete(VideoDecoder videoFilterEdit) {
            if (this.owner.getListener() != null) {
                this.owner.getListener().onComplete(this.owner);
            }
            // The software editor is released once it has reported completion.
            if (editor != null) {
                editor.release();
            }
        }

        @Override
        public void onStart(VideoDecoder videoFilterEdit) {
            if (this.owner.getListener() != null) {
                this.owner.getListener().onStart(this.owner);
            }
        }

        @Override
        public void onProgress(VideoDecoder videoFilterEdit, double progressSec, double totalSec) {
            if (this.owner.getListener() != null) {
                // Progress is capped at the total so the listener never sees more than 100%.
                if (progressSec > totalSec) {
                    progressSec = totalSec;
                }
                this.owner.getListener().onProgress(this.owner, progressSec, totalSec);
            }
        }

        @Override
        public void onFailure(VideoDecoder videoFilterEdit) {
            if (this.owner.getListener() != null) {
                this.owner.getListener().onFailure(this.owner);
            }
            if (editor != null) {
                editor.release();
            }

        }

        @Override
        public void run() {
            boolean result = false;
            try {
                // hardwareExceptionFlag forces the software path without trying the hardware
                // codec.
                if (this.owner.hardwareExceptionFlag) {
                    throw new Throwable("TEST: Hardware to software");
                }
                this.owner.encodeVideo(path, startSec, endSec);
                // The Muxer is marked finished only when the cut was not aborted, but it is
                // released either way.
                if (!this.owner.aborted) {
                    this.owner.muxer.setFinished(true);
                }
                this.owner.muxer.release();
                // After a hardware success, doCutVideo sends the callbacks itself.
                this.owner.suppressCallbacks = false;
            } catch (Throwable hardwareThrowable) {
                hardwareThrowable.printStackTrace();
                // The partly written Muxer is released and cleared before falling back, so a later
                // release() does not touch it again.
                if (this.owner.muxer != null) {
                    this.owner.muxer.release();
                    this.owner.muxer = null;
                }
                Logger.i("[" + TAG + "]Hardware encoder fail! Try to encode with FFmpeg!");
                // switch to ffmpeg editor
                if (!this.owner.aborted) {
                    editor = new VideoFilterEdit(context);
                    editor.setListener(this);
                    boolean opened = editor.open(this.owner.sourcePath);
                    // A one-element array gives the anonymous watcher a flag it can read while
                    // this method changes it.
                    boolean[] flag = new boolean[1];
                    flag[0] = true;
                    Thread th = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Polls every 30 ms until the owner is aborted, the flag is cleared or
                            // the thread is interrupted; only an owner abort passes on to the
                            // software editor.
                            while (!CodecTestTask.this.owner.aborted && !Thread.interrupted()) {
                                if (flag[0]) {
                                    try {
                                        Thread.sleep(30);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (CodecTestTask.this.owner.aborted) {
                                try {
                                    editor.abort();
                                } catch (Exception abortException) {
                                    abortException.printStackTrace();
                                }
                            }
                        }
                    });

                    if (opened) {
                        // abort the software editor when the owner is aborted
                        th.start();

                        // Replays the exact parameters of the hardware cut; the software editor's
                        // callbacks arrive through this task.
                        result = editor.cutVideo(this.owner.currentParams);
                        if (!result) {
                            Logger.i("[" + TAG + "]VideoEditorAny cut fail! Please check media file format!");
                        }
                        // The software editor has already sent callbacks through this task, so
                        // doCutVideo must not send them again. The flag belongs to the owning
                        // editor.
                        this.owner.suppressCallbacks = true;
                    }

                    // stop the abort watcher
                    flag[0] = false;
                    th.interrupt();

                    if (opened) {
                        editor.close();
                    }
                }
                // On a failed or skipped fallback the partial output is deleted and the hardware
                // Throwable stored. If the owner was aborted, doCutVideo still gets the rethrow
                // but does not throw itself.
                if (!result) {
                    // delete exist file
                    File outFile = new File(this.path);
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    this.error = hardwareThrowable;
                }
            }
        }
    }
}
