/*
 * Reads video metadata and frames for the editor and returns null, or -1 for duration, when
 * anything fails instead of throwing. Most methods create a VideoDecoder from DecoderFactory, open
 * the path, and then copy its values into a VideoInfo or ask it for a bitmap. Whenever a decoder
 * was created, a finally block closes and then releases it. getFirstFrame calls getFrame, which
 * calls getFrameAtPos. The thumbnail path instead uses MediaMetadataRetriever under a shared
 * static lock, then resizes the frame through scaleBitmap and computeScale.
 */
package com.renvozo.media.tools.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.renvozo.debug.Logger;

import java.io.File;

/**
 * 视频编辑相关工具类
 *
 */
public class VideoFrameTool {

    /**
     * Plain value holder that only extractVideoPropertyInfo fills, one setter per decoder getter.
     * It keeps no checks or links between its fields.
     */
    public static class VideoInfo {
        private float audioStreamDuration;

        private float videoDuration;

        private float averFrameRate;

        private float videoStreamDuration;

        /**
         * Coded picture size, kept apart from showWidth and showHeight, which hold what the
         * decoder reports as the display size.
         */
        private int videoWidth;

        private int videoHeight;

        private int showWidth;

        private int showHeight;

        private int videoRotation;

        private long videoBitrate;

        public VideoInfo() {
        }

        public float getAudioStreamDuration() {
            return audioStreamDuration;
        }

        public float getVideoDuration() {
            return videoDuration;
        }

        public float getAverFrameRate() {
            return averFrameRate;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public int getShowHeight() {
            return showHeight;
        }

        public int getShowWidth() {
            return showWidth;
        }

        public long getVideoBitrate() {
            return videoBitrate;
        }

        public int getVideoRotation() {
            return videoRotation;
        }

        public float getVideoStreamDuration() {
            return videoStreamDuration;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        /**
         * 设置音频流时长
         *
         * @param duration
         *         音频流时长
         */
        public void setAudioStreamDuration(float duration) {
            audioStreamDuration = duration;
        }

        /**
         * 媒体播放时长
         *
         * @param duration
         *         秒
         */
        public void setVideoDuration(float duration) {
            videoDuration = duration;
        }

        /**
         * 视频平均帧率
         *
         * @param avrFrameRate
         */
        public void setAverFrameRate(float avrFrameRate) {
            averFrameRate = avrFrameRate;
        }

        /**
         * 视频真实高度
         *
         * @param height
         */
        public void setVideoHeight(int height) {
            this.videoHeight = height;
        }

        /**
         * 视频显示高度
         *
         * @param height
         */
        public void setShowHeight(int height) {
            this.showHeight = height;
        }

        /**
         * 视频显示宽度
         *
         * @param width
         */
        public void setShowWidth(int width) {
            this.showWidth = width;
        }

        /**
         * 视频码率
         *
         * @param vbps
         */
        public void setVideoBitrate(long vbps) {
            this.videoBitrate = vbps;
        }

        /**
         * 视频旋转
         *
         * @param rotation
         *         旋转角度
         */
        public void setVideoRotation(int rotation) {
            this.videoRotation = rotation;
        }

        /**
         * 视频流播放时长
         *
         * @param duration
         *         视频流时长
         */
        public void setVideoStreamDuration(float duration) {
            videoStreamDuration = duration;
        }

        /**
         * 视频真实宽度
         *
         * @param width
         */
        public void setVideoWidth(int width) {
            this.videoWidth = width;
        }
    }

    // MVEditorTool
    private static final String TAG = "MVEditorTool";

    /**
     * Shared by every getFrameThumbAtPos call, so at most one MediaMetadataRetriever from this
     * class is working at a time across threads.
     */
    private static final Object LOCK = new Object();

    /**
     * 检测文件路径
     *
     * @param videoPath
     */
    private static boolean isVideoPathValid(String videoPath) {
        Logger.debug("[" + TAG + "]checkVideoPathValid:" + videoPath);
        // Null and empty strings both count as invalid. Past that, only existence is checked, so a
        // directory path also passes.
        if (TextUtils.isEmpty(videoPath)) {
            return false;
        } else {
            File file = new File(videoPath);
            if (!file.exists()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取视频文件相关信息
     *
     * @param videoPath
     *         文件路径
     * @param context
     *         上下文实例
     */
    public static VideoInfo extractVideoPropertyInfo(Context context, String videoPath) {
        // Stays null if creating or opening the decoder fails, so callers must check for null.
        VideoInfo info = null;
        VideoDecoder mediaCtrl = null;
        Logger.debug("[" + TAG + "]extractVideoPropertyInfo:" + videoPath);

        try {
            mediaCtrl = DecoderFactory.createDecoder(context);

            boolean isoepn;
            // The getters below are only read after a successful open.
            isoepn = mediaCtrl.open(videoPath);
            Logger.debug("[" + TAG + "]extractVideoPropertyInfo isOpen:" + isoepn);
            if (!isoepn)
                return info;
            // The holder is created before the copying starts, so an exception thrown by a later
            // getter returns a partly filled VideoInfo.
            info = new VideoInfo();

            info.setAverFrameRate(mediaCtrl.getAverFrameRate());
            info.setVideoDuration((float) (mediaCtrl.getVideoDuration()));
            info.setAudioStreamDuration(mediaCtrl.getAudioStreamDuration());
            info.setVideoStreamDuration(mediaCtrl.getVideoStreamDuration());
            info.setShowWidth(mediaCtrl.getShowWidth());
            info.setShowHeight(mediaCtrl.getShowHeight());
            info.setVideoRotation(mediaCtrl.getVideoRotation());
            info.setVideoBitrate(mediaCtrl.getVideoBitrate());
            info.setVideoHeight(mediaCtrl.getVideoHeight());
            info.setVideoWidth(mediaCtrl.getVideoWidth());
        } catch (Exception e) {
            Logger.i("[" + TAG + "]" + e.getMessage());
        } finally {
            // Runs on success and on failure; close comes before release on the same decoder.
            if (mediaCtrl != null)
                try {
                    mediaCtrl.close();
                    mediaCtrl.release();
                } catch (Exception re) {
                    Logger.i("[" + TAG + "]" + re.getMessage());
                }
        }
        return info;
    }

    /**
     * 根据输入的宽高，进行bitmap等比缩放
     *
     * @param input
     *         需要缩放的目标bitmap
     * @param dstWidth
     *         需要输出的宽
     * @param dstHeight
     *         需要输出的高
     * @param needBitmapFit
     *         true:bitmap完整缩放到目标宽高之内， false:bitmap填满目标宽高，可能会显示不完整
     * @param isRecycle
     *         whether recycle origin bitmap when generated thumb
     * @return bitmap采样最终的bitmap
     */
    public static Bitmap scaleBitmap(Bitmap input, float dstWidth, float dstHeight, boolean needBitmapFit, boolean isRecycle) {
        Bitmap outputBitmap = null;
        // A null or recycled input returns null at once, and nothing is recycled.
        if (null == input || input.isRecycled()) {
            return null;
        }

        float bitmapWidth = input.getWidth();
        float bitmapHeight = input.getHeight();

        try {
            // The flag is inverted: fit means the whole bitmap lands inside the target, and cover
            // means the target is filled and the bitmap may be cropped.
            float scale = computeScale(dstWidth, dstHeight, bitmapWidth, bitmapHeight, !needBitmapFit);
            // At an exact scale of 1, a mutable ARGB_8888 copy is made so the result is a separate
            // bitmap that survives when isRecycle recycles the input.
            if (scale == 1.0f) {
                outputBitmap = input.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                // rescale image
                outputBitmap = Bitmap.createScaledBitmap(input, (int) Math.ceil(scale * bitmapWidth), (int) Math.ceil(scale * bitmapHeight), true);
            }
        } catch (OutOfMemoryError e) {
            Logger.i("[" + TAG + "]" + e.getMessage());
        }
        // Recycling depends only on isRecycle, not on whether scaling worked, so callers must not
        // touch the input afterwards.
        if (isRecycle && !input.isRecycled()) {
            input.recycle();
        }
        return outputBitmap;
    }

    /**
     * 提取第一帧视频缩略图
     *
     * @param videoPath
     *         文件路径
     * @return 视频的指定帧
     */
    public static Bitmap getFirstFrame(Context context, String videoPath) {
        Logger.debug("[" + TAG + "]getFirstFrame:");
        // Asks for the frame at position 0.
        return getFrame(context, videoPath, 0);
    }

    /**
     * 获取视频文件某帧图像
     *
     * @param videoPath
     *         文件路径
     * @param context
     *         上下文实例
     * @param seekPos
     *         指定时间
     * @return 视频的指定帧
     */
    public static Bitmap getFrame(Context context, String videoPath, float seekPos) {
        // Passes -1 for both width and height, and getFrameAtPos hands these on unchanged to
        // getVideoBitmap.
        return getFrameAtPos(context, videoPath, seekPos, -1, -1);
    }

    /**
     * 获取视频文件某帧图像
     *
     * @param videoPath
     *         文件路径
     * @param context
     *         上下文实例
     * @param seekPos
     *         指定时间
     * @param height
     *         高
     * @param width
     *         宽
     * @return 视频的指定帧
     */
    public static Bitmap getFrameAtPos(Context context, String videoPath, float seekPos, int width, int height) {
        Bitmap frame = null;
        VideoDecoder mediaCtrl = null;
        Logger.debug("[" + TAG + "]getFrameAtPos:" + videoPath + " seekPos:" + seekPos + "specifiedWidth:" + width + "specifiedHeight:" + height);

        try {
            mediaCtrl = DecoderFactory.createDecoder(context);

            boolean state;
            state = mediaCtrl.open(videoPath);
            Logger.debug("[" + TAG + "]state:" + state);
            if (state) {
                // If open returns false, no frame is requested and null is returned.
                frame = mediaCtrl.getVideoBitmap(seekPos, width, height);
            }
        } catch (Exception e) {
            Logger.i("[" + TAG + "]" + e.getMessage());
        } finally {
            if (mediaCtrl != null)
                try {
                    mediaCtrl.close();
                    mediaCtrl.release();
                } catch (Exception re) {
                    Logger.i("[" + TAG + "]" + re.getMessage());
                }
        }
        Logger.debug("[" + TAG + "]frame:" + frame);
        return frame;
    }

    /**
     * 使用MediaMetadataRetriever接口获取视频指定帧的缩略图
     */
    public static Bitmap getFrameThumbAtPos(String videoPath, long timeAt, float dstWidth, float dstHeight, boolean needBitmapFit) {
        Bitmap result = null;
        Logger.debug("[" + TAG + "]getFrameThumbAtPos:" + videoPath + " timeAt:" + timeAt + " dstWidth:" + dstWidth + " dstHeight:" + dstHeight);
        // The path is checked before the lock is taken, so invalid paths never wait on other
        // threads.
        boolean isPathVaild = isVideoPathValid(videoPath);
        if (!isPathVaild) {
            Logger.i("[" + TAG + "]getBitmapFrameAtTimeFromVideo videoPath is null or file not exist!");
            return result;
        }
        Bitmap temp = null;
        synchronized (LOCK) {
            Logger.debug("[" + TAG + "]getFrameThumbAtPos Get sGetFrameThumbLockObject lock");
            // A new retriever is made for each call and released in finally, even when
            // setDataSource or frame extraction throws.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                // timeAt is in milliseconds and is multiplied into microseconds, so 1500 ms
                // becomes 1,500,000. OPTION_CLOSEST_SYNC returns the nearest sync frame, which can
                // be earlier or later than the requested time.
                temp = retriever.getFrameAtTime(timeAt * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                Logger.debug("[" + TAG + "]getFrameThumbAtPos temp:" + temp);
                // With isRecycle true, the full-size frame is recycled after scaling. If the
                // retriever returned null, scaleBitmap also returns null.
                result = scaleBitmap(temp, dstWidth, dstHeight, needBitmapFit, true);
            } catch (NoClassDefFoundError noClassDefErr) {
                Logger.i("[" + TAG + "]  NoClassDefFoundError   " + noClassDefErr.getMessage());
            } catch (Exception e) {
                Logger.i("[" + TAG + "]  Exception   " + e.getMessage());
            } finally {
                retriever.release();
            }
        }
        Logger.debug("[" + TAG + "]getFrameThumbAtPos result bitmap:" + result);

        return result;
    }

    /**
     * 计算缩放比例：coverDestination为true时缩放后填满目标宽高，为false时缩放后完整落在目标宽高之内
     */
    public static float computeScale(float maxWidth, float maxHeight, float actualWidth, float actualHeight, boolean coverDestination) {

        // Float division by a zero actual size gives infinity or NaN rather than throwing.
        float dh = (float) maxHeight / (float) actualHeight;
        float dw = (float) maxWidth / (float) actualWidth;

        // Compares aspect ratios by cross-multiplying instead of dividing. For 1920x1080 against
        // 320x240, 460800 > 345600, so the source is wider than the target.
        boolean widerThanTarget = actualWidth * maxHeight > actualHeight * maxWidth;
        // Fit on a wider source picks dw and cover picks dh, so the chosen factor either bounds or
        // fills the limiting side. With 1920x1080 into 320x240, fit gives 320/1920, about 0.1667,
        // which yields 320x180.
        return (coverDestination ? !widerThanTarget : widerThanTarget) ? dw : dh;
    }

    /**
     * 获取文件的时长，返回毫秒 ms
     *
     * @param videoPath
     * @param context
     * @return 当为-1时表示出错
     */
    public static long getVideoDuration(Context context, String videoPath) {
        // 返回毫秒
        long duration = -1;
        // -1 stays the result whenever the decoder cannot be created or opened, or throws.
        Logger.debug("[" + TAG + "]getVideoDuration path:" + videoPath);
        VideoDecoder videoDrawer = null;
        try {
            // Unlike the other methods, this one uses createAppDecoder and passes the application
            // context rather than the caller's context.
            videoDrawer = DecoderFactory.createAppDecoder(context.getApplicationContext());
            if (videoDrawer.open(videoPath)) {
                double video_duration = videoDrawer.getVideoDuration();
                // Multiplying seconds by 1000 and casting truncates, so 12.3456 s becomes 12345
                // ms.
                duration = (long) (video_duration * 1000.0);
                Logger.debug("[" + TAG + "]duration:" + duration);
            }
        } catch (Exception e) {
            Logger.i("[" + TAG + "]" + e.getMessage());
        } finally {
            if (videoDrawer != null)
                try {
                    // Same cleanup order as the other decoder paths: close, then release, with any
                    // error only logged.
                    videoDrawer.close();
                    videoDrawer.release();
                } catch (Exception re) {
                    Logger.i("[" + TAG + "]" + re.getMessage());
                }

        }
        return duration;
    }
}
