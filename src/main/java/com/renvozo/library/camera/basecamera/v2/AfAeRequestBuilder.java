/*
 * Builds capture requests that add the current autofocus mode, AF and AE metering regions,
 * exposure compensation and AE lock on top of a parent builder's settings. setSuppliers must be
 * called before any request is configured, because configureBuilder calls get on every supplier.
 * Values are read from the suppliers each time a request is configured, so a change in a supplier
 * shows up in the next request built.
 */
package com.renvozo.library.camera.basecamera.v2;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.basecamera.v2.holder.ValueSupplier;
import com.renvozo.library.camera.basecamera.v2.capture2.CaptureRequestBuilder;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AfAeRequestBuilder extends CaptureRequestBuilder {
    private ValueSupplier<String> afModeSupplier;
    private ValueSupplier<MeteringRectangle[]> afRegionsSupplier;
    private ValueSupplier<MeteringRectangle[]> aeRegionsSupplier;
    private ValueSupplier<Integer> exposureSupplier;
    private ValueSupplier<Boolean> aeLockSupplier;

    public AfAeRequestBuilder(CaptureRequestBuilder parent) {
        super(parent);
    }

    @Override
    protected void configureBuilder(CaptureRequest.Builder builder) {
        AnrTracer.enterMethod(46939);
        // The parent's settings are applied first, so any of the same keys set below replace what
        // the parent put on the builder.
        super.configureBuilder(builder);
        String afMode = afModeSupplier.get();
        builder.set(CaptureRequest.CONTROL_AF_MODE,
                CameraInfoImpl2.afModeIndex(afMode));
        MeteringRectangle[] ae = aeRegionsSupplier.get();
        MeteringRectangle[] af = afRegionsSupplier.get();
        // A null region array leaves the key unset, so any value the parent set stays.
        if (ae != null) {
            builder.set(CaptureRequest.CONTROL_AE_REGIONS, ae);
        }
        // AF regions are sent only when the mode is not "fixed". A null afMode still passes this
        // check.
        if (af != null && !"fixed".equals(afMode)) {
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, af);
        }
        builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                exposureSupplier.get());
        Boolean aeLock = aeLockSupplier.get();
        // The Boolean is unboxed, so the supplier must return a non-null value. A false value sets
        // nothing, so it does not clear a lock the parent may have set.
        if (aeLock) {
            builder.set(CaptureRequest.CONTROL_AE_LOCK, true);
        }
        AnrTracer.exitMethod(46939);
    }

    public void setSuppliers(ValueSupplier<String> afModeSupplier,
            ValueSupplier<MeteringRectangle[]> afRegionsSupplier,
            ValueSupplier<MeteringRectangle[]> aeRegionsSupplier,
            ValueSupplier<Integer> exposureSupplier,
            ValueSupplier<Boolean> aeLockSupplier) {
        AnrTracer.enterMethod(46938);
        this.afModeSupplier = afModeSupplier;
        this.afRegionsSupplier = afRegionsSupplier;
        this.aeRegionsSupplier = aeRegionsSupplier;
        this.exposureSupplier = exposureSupplier;
        this.aeLockSupplier = aeLockSupplier;
        AnrTracer.exitMethod(46938);
    }
}
