/*
 * Builds capture requests whose auto-exposure and flash settings follow a flash mode string, read
 * from a supplier each time a request is configured. The parent's settings are applied first, then
 * one of four mode names selects an AE mode and flash mode pair.
 */
package com.renvozo.library.camera.basecamera.v2;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.basecamera.v2.holder.ValueSupplier;
import com.renvozo.library.camera.basecamera.v2.capture2.CaptureRequestBuilder;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class FlashModeRequestBuilder extends CaptureRequestBuilder {
    private ValueSupplier<String> modeSupplier;

    public FlashModeRequestBuilder(CameraDevice device,
                                   ValueSupplier<String> modeSupplier) {
        super(device);
        this.modeSupplier = modeSupplier;
    }

    @Override
    protected void configureBuilder(CaptureRequest.Builder builder) {
        AnrTracer.enterMethod(47002);
        super.configureBuilder(builder);
        String mode = modeSupplier.get();
        // A null mode returns after the parent's settings, leaving the AE and flash keys as they
        // were. The exitMethod call keeps enter and exit paired on this early return.
        if (mode == null) {
            AnrTracer.exitMethod(47002);
            return;
        }
        switch (mode) {
            // AE fires the flash on every capture, and FLASH_MODE_SINGLE is set as well.
            case "on":
                builder.set(CaptureRequest.CONTROL_AE_MODE,
                        CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_SINGLE);
                break;
            // AE runs without flash control while the flash stays lit continuously.
            case "torch":
                builder.set(CaptureRequest.CONTROL_AE_MODE,
                        CameraMetadata.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                break;
            // AE decides when to fire the flash; FLASH_MODE_OFF leaves firing entirely to the AE
            // routine.
            case "auto":
                builder.set(CaptureRequest.CONTROL_AE_MODE,
                        CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                break;
            case "off":
                builder.set(CaptureRequest.CONTROL_AE_MODE,
                        CameraMetadata.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                break;
            // Any other string changes nothing, the same as a null mode.
            default:
                break;
        }
        AnrTracer.exitMethod(47002);
    }
}
