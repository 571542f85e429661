/*
 * Starts and cancels an autofocus scan by passing one AfScanCommand, built once from the session,
 * request settings and callback, to an executor. Each call to start submits that same command, so
 * run and its blocking wait happen on an executor thread. cancel calls the command directly on the
 * caller's thread and reaches whichever waiter the running scan holds.
 */
package com.renvozo.library.camera.basecamera.v2;

import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.basecamera.v2.holder.ValueSupplier;
import com.renvozo.library.camera.basecamera.v2.capture2.CaptureRequestBuilder;
import com.renvozo.library.camera.basecamera.v2.capture2.SafeCaptureSession;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.concurrent.Executor;

/**
 * This is the controller that used AF scan. And it will let the AF finished in the certain time
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AfScanController {
    private Executor executor;
    /**
     * Created once in the constructor and reused by every start, so all runs and cancels share its
     * one waiter field.
     */
    private AfScanCommand scanCommand;
    private ValueSupplier<MeteringRectangle[]> afRegions;
    private ValueSupplier<MeteringRectangle[]> aeRegions;

    public AfScanController(Executor executor, SafeCaptureSession session,
                            CaptureRequestBuilder requestBuilder,
                            ValueSupplier<MeteringRectangle[]> afRegions,
                            ValueSupplier<MeteringRectangle[]> aeRegions,
                            AfScanCommand.ScanCallback callback) {
        this.executor = executor;
        scanCommand = new AfScanCommand(session, requestBuilder, callback);
        this.afRegions = afRegions;
        this.aeRegions = aeRegions;
    }

    /**
     * Start AF scan
     */
    public void start() {
        AnrTracer.enterMethod(46239);
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("AFAEScanController", "AFScanCommand before execute");
        }
        // Returns without waiting for the scan. The outcome arrives later through the
        // ScanCallback, on the executor's thread.
        executor.execute(scanCommand);
        AnrTracer.exitMethod(46239);
    }

    /**
     * Cancel AF scan
     */
    public void cancel() {
        AnrTracer.enterMethod(46240);
        // Has no effect unless a run is in progress, because the command holds a waiter only
        // during run.
        scanCommand.cancel();
        AnrTracer.exitMethod(46240);
    }
}
