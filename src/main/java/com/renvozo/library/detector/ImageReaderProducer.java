/*
 * Receives rendered frames through an RGBA ImageReader and turns each one into a grayscale array
 * for the Detector set by onDetect, then reports the result through the RectCallback. createOutput
 * builds the reader and wraps its Surface in an EGL window surface for rendering. The pipeline
 * callbacks drive the shared state: onDetect supplies the detector, FrameData and rotations and
 * enables processing, onStart sets stopped so frames are dropped, and onStop releases the reader
 * and surface. ReaderHolder counts Images still held by consumers, so a replaced reader closes
 * only after all of them come back through recycleFrame. recycleFrame also returns gray arrays to
 * a small pool.
 */
package com.renvozo.library.detector;

import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.BoundedObjectPool;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.ExifOrientation;
import com.renvozo.library.camera.yuvutil.YuvUtils;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.callback.ErrorCallback;
import com.renvozo.library.callback.RectCallback;
import com.renvozo.library.camera.trace.CameraTracerHub;
import com.renvozo.library.egl.EglContextHolder;
import com.renvozo.library.egl.EglDisplay;
import com.renvozo.library.egl.WindowSurface;
import com.renvozo.library.image.TraceUtils;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class ImageReaderProducer implements ImageReader.OnImageAvailableListener, PipelineListener {

    private static final String TAG = "ImageReaderProducer";

    /**
     * Cap on the reader height; computeSize scales taller requests down to this height and keeps
     * the aspect ratio.
     */
    private final int targetLongSide = 640;

    /**
     * Reader size; createOutput replaces these defaults, and processFrame reads both as the gray
     * array dimensions.
     */
    private int imageWidth = 480;
    private int imageHeight = targetLongSide;

    private Detector detector = null;
    private FrameData frameData = null;
    private int orientation = 90;
    private int displayRotation = 90;
    /**
     * Must be set through onRect before frames arrive, since onImageAvailable calls it without a
     * null check.
     */
    private RectCallback callback = null;

    //复用灰度数组的对象池，避免频繁申请和释放
    private BoundedObjectPool<byte[]> bufferPool = new BoundedObjectPool<>(4);
    /**
     * Written by processFrame and read when reporting; every early return in onImageAvailable
     * reports the previous value again.
     */
    private volatile ValueHolder detectResult;

    /**
     * Passed to ImageReader.newInstance as the most images that can be acquired at once.
     */
    private int maxImages = 0;

    /**
     * Width times height of the reader, one gray byte per pixel; pooled arrays of any other length
     * are not reused.
     */
    private int grayBufferSize = 0;
    /**
     * Row stride of plane 0 from the latest image, which can exceed width times four when rows are
     * padded.
     */
    private int rowStride = 0;

    private boolean flipped;
    /**
     * Set when acquiring an image is unsupported and an error callback exists; the finally block
     * of onImageAvailable then clears it and runs onStop.
     */
    private boolean stopOnError = false;

    /**
     * False from createOutput until onDetect; frames arriving meanwhile are reported with a null
     * result and are not acquired.
     */
    private boolean inited = false;

    /**
     * Read several times within one frame so that a stop set meanwhile skips detection; volatile
     * makes a write from another thread visible.
     */
    private volatile boolean stopped;

    /**
     * The whole normalized area; this class never changes it, copies it into each FrameData and
     * sends it with every callback.
     */
    private final RectF cropRect = new RectF(0, 0, 1, 1);
    /**
     * Ratio of the requested height to the reader height, or 1 when no scaling was applied; read
     * through getScale.
     */
    private float scale = 1;
    private WindowSurface surfaceOutput;
    private ReaderHolder readerHolder;
    private Surface surface;
    private TimeConsumingCollector timeCollector;
    private ErrorCallback errorCallback;
    /**
     * Read only by computeSize, so a change takes effect at the next createOutput.
     */
    private boolean scaleEnabled = true;

    public ImageReaderProducer(int maxImages) {
        this.maxImages = maxImages;
    }

    /**
     * Rounds an odd value up by one, e.g. 359 becomes 360; even values pass through unchanged.
     */
    private int alignEven(int value) {
        AnrTracer.enter(45999);
        int result = value % 2 == 0 ? value : (value + 1);
        AnrTracer.exit(45999);
        return result;
    }

    /**
     * Picks the reader size. With scaling off, the size is used as given. Otherwise a height under
     * 640 keeps its size rounded to even, e.g. 479x500 becomes 480x500. A taller one is scaled to
     * height 640, e.g. 1080x1920 gives ratio 3.0, width 360 and scale 3. As a side effect, scale
     * is updated for getScale.
     */
    private FrameSize computeSize(int width, int height) {
        AnrTracer.enter(45998);
        FrameSize result;
        if (!scaleEnabled) {
            scale = 1;
            result = new FrameSize(width, height);
        } else {
            result = new FrameSize();
            if (height < targetLongSide) {
                result.width = alignEven(width);
                result.height = alignEven(height);
                scale = 1;
            } else {
                float ratio = height / (float) targetLongSide;
                result.width = alignEven((int) (width / ratio));
                result.height = targetLongSide;
                scale = ratio;
            }
        }
        AnrTracer.exit(45998);
        return result;
    }

    /**
     * Fills the shared FrameData from the RGBA plane and runs the detector. A pooled array of the
     * right length is reused, otherwise a new one is allocated; recycleFrame returns it to the
     * pool. Without a detector, the stored result becomes null.
     */
    private void processFrame(ByteBuffer buffer) {
        AnrTracer.enter(46007);
        frameData.valid = true;
        ValueHolder result;
        if (detector != null) {
            byte[] dst = bufferPool.acquire();
            if (dst == null || dst.length != grayBufferSize) {
                dst = new byte[grayBufferSize];
            }
            TraceUtils.beginSection("MTArgbToGray");
            if (timeCollector != null) {
                timeCollector.startProcess("primary_rgba_to_gray");
            }
            YuvUtils.rgba8888ToGrayIntoArray(buffer, rowStride, dst, imageWidth, imageHeight);
            if (timeCollector != null) {
                timeCollector.endProcess("primary_rgba_to_gray");
            }
            TraceUtils.endSection();

            frameData.arrayInfo.bytes = dst;
            frameData.arrayInfo.width = imageWidth;
            frameData.arrayInfo.height = imageHeight;
            frameData.flags = displayRotation;
            frameData.arrayInfo.flipped = true;

            // Rotation offset from 90 degrees, or from 180 when flipped; e.g. displayRotation 90
            // gives 0 unflipped and -90 flipped, which the next step turns into 270.
            int offset = flipped ? displayRotation - 180 : displayRotation - 90;
            //offset的正负都取模360转成正数做offset
            offset = (offset + 360) % 360;
            frameData.arrayInfo.offset = offset;
            frameData.bufferInfo.buffer = buffer;
            frameData.bufferInfo.width = imageWidth;
            frameData.bufferInfo.height = imageHeight;
            frameData.bufferInfo.offset = offset;
            // The same EXIF-style orientation code is stored for both the buffer view and the
            // array view.
            frameData.bufferInfo.count = ExifOrientation.getUprightExifOrientation(offset);
            frameData.bufferInfo.stride = rowStride;
            frameData.arrayInfo.count = frameData.bufferInfo.count;
            frameData.sequence = orientation;
            frameData.collector = timeCollector;
            frameData.displayRect.set(cropRect);
            // A stop that arrives after the frame was filled skips detection and leaves
            // detectResult unchanged.
            if (stopped) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.debug(TAG, "onImageAvailable processDetectData onData begin, return .the curr state is stopping");
                }
                AnrTracer.exit(46007);
                return;
            }
            // Trace records are made only when onDetect passed dirty as true.
            if (frameData.dirty) {
                CameraTracerHub.getTracer().getRecorder().record("prepare_detect", 7);
            }
            result = detector.detect(frameData);
            if (frameData.dirty) {
                CameraTracerHub.getTracer().getRecorder().record("detected_ext", 8);
            }
            // The result is tagged with the orientation given to onDetect.
            if (result != null) {
                result.index = orientation;
            }
        } else {
            result = null;
        }
        detectResult = result;
        AnrTracer.exit(46007);
    }

    /**
     * Closes the current reader at once, even if images are still out, unlike the deferred close
     * in createOutput.
     */
    private void releaseReader() {
        AnrTracer.enter(46001);
        if (readerHolder != null) {
            ReaderHolder.forceClose(readerHolder);
            readerHolder = null;
        }
        AnrTracer.exit(46001);
    }

    @Override
    public void onStart() {
        AnrTracer.enter(46005);
        // Frames are dropped with a null report until onDetect clears this.
        stopped = true;
        AnrTracer.exit(46005);
    }

    @Override
    public void onDetect(Detector detector, FrameData frameData, FrameSize previewSize, FrameSize previewOutSize, boolean isCameraZoomSupported, int orientation, int displayRotation, RectF displayRect, boolean dirty, boolean flipped) {
        AnrTracer.enter(46003);
        // Stores everything processFrame needs and enables processing; frames are handled only
        // after this call.
        this.detector = detector;
        this.frameData = frameData;
        this.orientation = orientation;
        this.displayRotation = displayRotation;
        inited = true;
        stopped = false;
        this.frameData.flags = this.displayRotation;
        this.frameData.sequence = this.orientation;
        this.frameData.dirty = dirty;
        this.flipped = flipped;
        AnrTracer.exit(46003);
    }

    @Override
    public void onPauseChanged(boolean paused) {
        AnrTracer.enter(45996);
        // The paused flag becomes the scaling flag; frames keep their current size until the
        // reader is recreated.
        scaleEnabled = paused;
        AnrTracer.exit(45996);
    }

    @Override
    public void onStop() {
        AnrTracer.enter(46000);
        // Force-closes the reader first, then releases the EGL surface built on its Surface.
        releaseReader();
        if (surfaceOutput != null) {
            surfaceOutput.release();
            surfaceOutput = null;
        }
        AnrTracer.exit(46000);
    }

    @Override
    public void onTimed(TimeConsumingCollector timed) {
        AnrTracer.enter(46009);
        timeCollector = timed;
        AnrTracer.exit(46009);
    }

    @Override
    public void onRect(RectCallback callback) {
        AnrTracer.enter(46003);
        this.callback = callback;
        AnrTracer.exit(46003);
    }

    /**
     * Builds a new reader of the computed size and returns a window surface over it for rendering,
     * with processing off until onDetect. The previous holder only requests closing, so its reader
     * stays open until every image it produced has been recycled. The image listener runs on the
     * given handler.
     */
    public EglContextHolder createOutput(EglDisplay eglDisplay, Handler handler, int width, int height) {
        AnrTracer.enter(45997);
        inited = false;
        FrameSize size = computeSize(width, height);
        imageWidth = size.width;
        imageHeight = size.height;
        final ImageReader imageReader = ImageReader.newInstance(imageWidth, imageHeight,
                PixelFormat.RGBA_8888, maxImages);
        if (readerHolder != null) {
            ReaderHolder.requestClose(readerHolder);
        }
        readerHolder = new ReaderHolder(imageReader);
        surface = imageReader.getSurface();
        imageReader.setOnImageAvailableListener(this, handler);
        // One byte per pixel, so pooled arrays match the gray conversion.
        grayBufferSize = imageWidth * imageHeight;
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "image reader width,height:" + imageWidth + "," + imageHeight);
        }

        surfaceOutput = new WindowSurface(eglDisplay, surface, false);
        AnrTracer.exit(45997);
        return surfaceOutput;
    }

    /**
     * Returns the gray array to the pool and clears the ArrayInfo. When extra is an ImageWrapper,
     * its Image is closed through the holder that produced it. That may also close the holder's
     * reader, if closing was requested and this was its last image.
     */
    public void recycleFrame(ArrayInfo arrayInfo, Object extra) {
        AnrTracer.enter(46004);
        if (arrayInfo.bytes != null) {
            bufferPool.release(arrayInfo.bytes);
        }
        arrayInfo.reset();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && extra instanceof ImageWrapper) {
            ReaderHolder.recycleImage(ImageWrapper.getOwner((ImageWrapper) extra), (ImageWrapper) extra);
        }
        AnrTracer.exit(46004);
    }

    public void setErrorCallback(ErrorCallback callback) {
        AnrTracer.enter(46008);
        this.errorCallback = callback;
        AnrTracer.exit(46008);
    }

    /**
     * Returns the ratio set by the last computeSize; 1 means no scaling.
     */
    float getScale() {
        AnrTracer.enter(46002);
        float result = scale;
        AnrTracer.exit(46002);
        return result;
    }

    /**
     * Handles each reader frame on the listener's handler. Every return after the state check
     * reports through the callback: with a null result when processing is off, and with the last
     * stored result otherwise. The finally block ends the trace section and runs onStop when an
     * error was flagged.
     */
    @Override
    public void onImageAvailable(ImageReader reader) {
        AnrTracer.enter(46006);
        TraceUtils.beginSection("MTReader");
        if (timeCollector != null) {
            // Ends the arrival timing span, if a collector was set through onTimed.
            timeCollector.endProcess("primary_imr_image_available");
        }
        try {
            if (stopped || !inited) {
                callback.onRectChanged(null, cropRect);
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "onImageAvailable begin，" +
                            " return .the curr state is stopping " +
                            "mIsInited：" + inited + " mIsStop:" + stopped);
                }
                return;
            }
            Image image = null;
            try {
                if (timeCollector != null) {
                    timeCollector.startProcess("primary_acquire_next_image");
                }
                image = reader.acquireNextImage();
                if (timeCollector != null) {
                    timeCollector.endProcess("primary_acquire_next_image");
                }
            } catch (IllegalStateException e) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "acquireNextImage IllegalStateException:" + e.toString(), e);
                }
            } catch (UnsupportedOperationException e) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error(TAG, "acquireNextImage UnsupportedOperationException:" + e.toString(), e);
                }
                if (errorCallback != null) {
                    errorCallback.onError(e);
                    callback.onRectChanged(detectResult, cropRect);
                    stopOnError = true;
                    return;
                }
            }
            if (image == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "onImageAvailable image is null");
                }
                callback.onRectChanged(detectResult, cropRect);
                return;
            }
            // The image is tracked by the holder that produced it before its planes are read, so
            // it counts as outstanding until recycleFrame returns it.
            ImageWrapper wrapper = new ImageWrapper(readerHolder, image);
            ReaderHolder.addImage(readerHolder, wrapper);
            frameData.payload = wrapper;

            Image.Plane[] planes = null;
            try {
                planes = image.getPlanes();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (planes == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "onImageAvailable planes is null");
                }
                callback.onRectChanged(detectResult, cropRect);
                return;
            }

            // RGBA_8888 has a single plane, so plane 0 holds the whole frame.
            rowStride = planes[0].getRowStride();
            ByteBuffer planeBuffer = planes[0].getBuffer();
            // Checked again because stopped is volatile and may have changed while the image was
            // being acquired.
            if (stopped) {
                callback.onRectChanged(detectResult, cropRect);
                if (CameraLog2.isEnabled()) {
                    CameraLog2.warn(TAG, "onImageAvailable processDetectData begin, return .the curr state is stopping");
                }
                return;
            }
            processFrame(planeBuffer);
            callback.onRectChanged(detectResult, cropRect);
        } finally {
            if (stopOnError) {
                stopOnError = false;
                onStop();
            }
            TraceUtils.endSection();
            AnrTracer.exit(46006);
        }
    }

    //记录未关闭的Image，请求关闭后待全部回收再关闭ImageReader
    private static class ReaderHolder {
        /**
         * Set to null after closing, so each holder closes its reader at most once.
         */
        private ImageReader reader;
        /**
         * Images handed out and not yet recycled; every access holds the holder's own lock.
         */
        private Set<ImageWrapper> unclosedImages = new HashSet<>();
        /**
         * Set by requestClose; the reader then closes as soon as the set of outstanding images is
         * empty.
         */
        private boolean closed;

        private ReaderHolder(ImageReader reader) {
            this.reader = reader;
        }

        /**
         * Closes immediately if no images are out; otherwise the last recycleTracked call closes
         * the reader.
         */
        private void markClosing() {
            synchronized (this) {
                AnrTracer.enter(46754);
                closed = true;
                closeIfIdle();
                AnrTracer.exit(46754);
            }
        }

        private void trackImage(ImageWrapper image) {
            synchronized (this) {
                AnrTracer.enter(46755);
                unclosedImages.add(image);
                AnrTracer.exit(46755);
            }
        }

        /**
         * Closes the image only if it is still tracked, so a second recycle, or one after
         * forceClose, leaves it alone. Then it closes the reader if closing was requested and
         * nothing is left.
         */
        private void recycleTracked(ImageWrapper image) {
            synchronized (this) {
                AnrTracer.enter(46756);
                if (unclosedImages.remove(image)) {
                    Image image1 = ImageWrapper.getImage(image);
                    if (image1 != null) {
                        try {
                            image1.close();
                        } catch (Exception ex) {
                            if (CameraLog2.isEnabled()) {
                                CameraLog2.error(TAG, "close image error!" + ex.getMessage(), ex);
                            }
                        }
                    }
                } else {
                    CameraLog2.debug(TAG, "recycleImage cancel,the object is no longer in the mUnClosedImage cache");
                }
                closeIfIdle();
                AnrTracer.exit(46756);
            }
        }

        /**
         * Stops tracking outstanding images without closing them, and closes the reader whether or
         * not closing was requested.
         */
        private void closeReaderAndImages() {
            synchronized (this) {
                AnrTracer.enter(46757);
                if (!unclosedImages.isEmpty()) {
                    CameraLog2.debug(TAG, "forceClose mUnClosedImage is not empty!");
                    unclosedImages.clear();
                }
                if (reader != null) {
                    reader.close();
                    reader = null;
                }
                AnrTracer.exit(46757);
            }
        }

        /**
         * Synchronized blocks are reentrant, so methods already holding this lock can call it.
         */
        private void closeIfIdle() {
            synchronized (this) {
                AnrTracer.enter(46758);
                if (closed && unclosedImages.isEmpty()) {
                    CameraLog2.debug(TAG, "recycle all image, close imageReader");
                    if (reader != null) {
                        reader.close();
                        reader = null;
                    }
                }
                AnrTracer.exit(46758);
            }
        }

        /**
         * Static entry points for the outer class; each delegates to a synchronized instance
         * method.
         */
        static void requestClose(ReaderHolder holder) {
            AnrTracer.enter(46759);
            holder.markClosing();
            AnrTracer.exit(46759);
        }

        static void forceClose(ReaderHolder holder) {
            AnrTracer.enter(46760);
            holder.closeReaderAndImages();
            AnrTracer.exit(46760);
        }

        static void addImage(ReaderHolder holder, ImageWrapper wrapper) {
            AnrTracer.enter(46762);
            holder.trackImage(wrapper);
            AnrTracer.exit(46762);
        }

        static void recycleImage(ReaderHolder holder, ImageWrapper image) {
            AnrTracer.enter(46761);
            holder.recycleTracked(image);
            AnrTracer.exit(46761);
        }
    }

    private static class ImageWrapper {
        /**
         * The holder whose reader produced the image, so recycling reaches the right reader even
         * after createOutput has replaced readerHolder.
         */
        private final ReaderHolder owner;
        private Image image;

        private ImageWrapper(ReaderHolder owner, Image image) {
            this.owner = owner;
            this.image = image;
        }

        static ReaderHolder getOwner(ImageWrapper wrapper) {
            AnrTracer.enter(46656);
            ReaderHolder owner = wrapper.owner;
            AnrTracer.exit(46656);
            return owner;
        }

        static Image getImage(ImageWrapper wrapper) {
            AnrTracer.enter(46657);
            Image image = wrapper.image;
            AnrTracer.exit(46657);
            return image;
        }
    }
}
