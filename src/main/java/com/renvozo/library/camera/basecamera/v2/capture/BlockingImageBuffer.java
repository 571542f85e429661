/*
 * Holds camera images handed in by a producer until a consumer asks for one that fits a given
 * capture result, blocking that consumer until such an image arrives. releaseImage appends to a
 * list in arrival order and wakes every waiter. acquireImage, under the same lock, scans that
 * list, then removes and returns the first match, or waits on the condition and rescans. close
 * closes and drops every buffered image, sets the closed flag and wakes all waiters so they throw
 * ImageBufferClosedException. After close, acquire and release both throw.
 */
package com.renvozo.library.camera.basecamera.v2.capture;

import android.hardware.camera2.CaptureResult;
import android.media.Image;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An {@link ImageBuffer} that has an unbounded capacity, and would block on {@link #acquireImage}.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class BlockingImageBuffer implements ImageBuffer {

    private ReentrantLock lock;
    private Condition condition;
    private LinkedList<Image> images;
    private LinkedList<Long> timestamps;
    private boolean closed;

    public BlockingImageBuffer() {
        // A fair lock hands itself to the thread that has waited longest, so no caller waits
        // forever while others keep taking it.
        lock = new ReentrantLock(true);
        condition = lock.newCondition();
        images = new LinkedList<>();
        timestamps = new LinkedList<>();
        closed = false;
    }

    @Override
    public Image acquireImage(CaptureResult result, ImageMatcher matcher) {
        AnrTracer.enter(45116);
        lock.lock();
        try {
            // Checked on entry and again after every wakeup, so close ends any waiter.
            if (closed) {
                ImageBufferClosedException exception = new ImageBufferClosedException();
                AnrTracer.exit(45116);
                throw exception;
            }
            while (true) {
                // The scan goes oldest first, so if two buffered images both match, the earlier
                // one is returned.
                for (Iterator<Image> iterator = images.iterator(); iterator.hasNext(); ) {
                    Image image = iterator.next();
                    if (matcher.matches(result, image)) {
                        // Removing the image means each one is handed out only once; the caller
                        // then owns it, and close will not close it.
                        iterator.remove();
                        return image;
                    }
                }
                try {
                    // await gives up the lock so releaseImage can add images. Any wakeup, even a
                    // spurious one, just loops back to rescan.
                    condition.await();
                } catch (InterruptedException e) {
                    // The interrupt flag is set again before the unchecked exception is thrown, so
                    // code further up can still see it.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while acquiring image", e);
                }
                if (closed) {
                    throw new ImageBufferClosedException();
                }
            }
        } finally {
            lock.unlock();
            AnrTracer.exit(45116);
        }
    }

    @Override
    public void releaseImage(Image image) {
        AnrTracer.enter(45114);
        lock.lock();
        try {
            if (closed) {
                ImageBufferClosedException exception = new ImageBufferClosedException();
                AnrTracer.exit(45114);
                throw exception;
            }
            for (Long timestamp : timestamps) {
                if (timestamp == image.getTimestamp()) {
                    timestamps.remove(timestamp);
                    CameraLog2.warn("BlockingImageBuffer", "abandon image: " + timestamp);
                    return;
                }
            }
            CameraLog2.debug("BlockingImageBuffer", "Update image: " + image.getTimestamp());
            images.addLast(image);
            // signalAll is used because each waiter has its own matcher. Waking just one could
            // pick a thread whose matcher rejects the new image, while the thread it would suit
            // stays asleep.
            condition.signalAll();
        } finally {
            lock.unlock();
            AnrTracer.exit(45114);
        }
    }

    @Override
    public void close() {
        AnrTracer.enter(45115);
        lock.lock();
        try {
            if (!closed) {
                closed = true;
                // Only images not yet acquired are closed here; ones already handed out belong to
                // their callers.
                for (Image image : images) {
                    image.close();
                }
                images.clear();
                condition.signalAll();
            }
        } finally {
            lock.unlock();
            AnrTracer.exit(45115);
        }
    }
}
