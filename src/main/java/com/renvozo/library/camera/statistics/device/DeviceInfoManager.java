/*
 * Routes camera-device facts to a swappable DeviceInfoReporter and, when asked, sends what was
 * gathered as one statistics event. The delegate starts as the shared DeviceInfoWrapper singleton,
 * so every setter call lands in its map. reportAndSwitch reads that map, reports it under
 * "camera_sdk_device_info", releases the wrapper and swaps in closedReporter, after which calls
 * only log. setCollectionEnabled can swap between the two reporters at any time, and re-enabling
 * brings back the same singleton with whatever its map still holds.
 */
package com.renvozo.library.camera.statistics.device;

import android.content.Context;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.statistics.AbsBaseStatistics;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.List;
import java.util.Map;

public class DeviceInfoManager {
    private final AbsBaseStatistics statistics;
    /**
     * Shared singleton, so every manager instance writes into the same wrapper and the same map.
     */
    private DeviceInfoReporter delegate = DeviceInfoWrapper.getInstance();
    // Used once collection is switched off; every call is ignored.
    private DeviceInfoReporter closedReporter = new DeviceInfoReporter() {
        @Override
        public void collectDeviceInfo(Context context) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","newInfo,but collection is close");
            }

        }

        @Override
        public void setGpuInfo(String renderer, String vendor) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","setGpuInfo,but collection is close");
            }
        }

        @Override
        public void setZslAndZsd(String zsl, String zsd, String zslValues, String zslHdrSupported, String zsdModeValues, String zsdMode) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","setZslAndZsd,but collection is close");
            }
        }

        @Override
        public void setPreviewSize(String facing, List<MTCamera.PreviewSize> sizes) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","setPreviewSize,but collection is close");
            }
        }

        @Override
        public void setFpsRange(List<int[]> fpsRange) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","setFpsRange,but collection is close");
            }
        }



        @Override
        public void setUseCamera2(boolean use) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","setUseCamera2,but collection is close");
            }
        }

        // Answers true for any key, so while collection is off hasInfo reports every key as
        // already present.
        @Override
        public boolean containsInfo(String key) {
            return true;
        }

        @Override
        public void setApplicationReqGlVersion(String version) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","setApplicationReqGlVersion,but collection is close");
            }
        }

        @Override
        public void setPictureSize(String facing, List<MTCamera.PictureSize> sizes) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","setPictureSize,but collection is close");
            }
        }

        @Override
        public void setFlashMode(String facing, List<String> modes) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.debug("DeviceInfoManager","setFlashMode,but collection is close");
            }
        }
    };

    public DeviceInfoManager(AbsBaseStatistics statistics) {
        this.statistics = statistics;
    }

    /**
     * Does nothing unless the wrapper is the current delegate and its map has at least one entry;
     * an empty map leaves the wrapper active so a later call can still report. The map passed to
     * reportEventMap is the wrapper's own map object, the same one getInfoMap returns.
     */
    public void reportAndSwitch() {
        if (delegate instanceof DeviceInfoWrapper) {
            Map<String, String> map =
                    ((DeviceInfoWrapper) delegate).getInfoMap();
            if (map != null && map.size() > 0) {
                statistics.reportEventMap("camera_sdk_device_info", map);
                ((DeviceInfoWrapper) delegate).release();
                delegate = closedReporter;
            }
        }
    }

    public void collectDeviceInfo(Context context) {
        delegate.collectDeviceInfo(context);
    }

    public void setGpuInfo(String renderer, String vendor) {
        delegate.setGpuInfo(renderer, vendor);
    }

    public void setApplicationReqGlVersion(String version) {
        delegate.setApplicationReqGlVersion(version);
    }

    public void setFpsRange(List<int[]> fpsRange) {
        delegate.setFpsRange(fpsRange);
    }

    public void setCollectionEnabled(boolean enabled) {
        // Re-enabling returns the singleton even after release, so its setters write to the map
        // again while its collectDeviceInfo stays blocked.
        delegate = enabled ? DeviceInfoWrapper.getInstance() : closedReporter;
    }

    public void setPreviewSize(String facing, List<MTCamera.PreviewSize> sizes) {
        delegate.setPreviewSize(facing, sizes);
    }

    public void setPictureSize(String mFacing, List<MTCamera.PictureSize> sizes) {
        delegate.setPictureSize(mFacing, sizes);

    }

    public void setZslAndZsd(String zsl, String zsd, String zslValues, String zslHdrSupported, String zsdModeValues, String zsdMode) {
        delegate.setZslAndZsd(zsl, zsd, zslValues, zslHdrSupported, zsdModeValues, zsdMode);
    }


    public void setUseCamera2(boolean use) {
        delegate.setUseCamera2(use);
    }

    /**
     * Resolves to a key lookup in the wrapper's map, or to true for any key while closedReporter
     * is the delegate.
     */
    public boolean hasInfo(String key) {
        return delegate.containsInfo(key);
    }

    public void setFlashMode(String mFacing, List<String>  flashModes) {
        delegate.setFlashMode(mFacing, flashModes);
    }
}
